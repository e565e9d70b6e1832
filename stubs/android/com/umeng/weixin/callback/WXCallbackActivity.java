/* Stand-in for the Umeng WeChat callback screen (service not rebuilt): it has nothing to receive and closes at once. Not the real library. */
package com.umeng.weixin.callback;

import android.app.Activity;
import android.os.Bundle;

public class WXCallbackActivity extends Activity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        finish();
    }
}
