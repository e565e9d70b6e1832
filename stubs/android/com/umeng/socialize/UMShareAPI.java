/* Stand-in for the Umeng sign-in SDK's UMShareAPI (service not rebuilt): asks the user to confirm and answers a local account. Not the real library. */
package com.umeng.socialize;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.provider.Settings;

import com.umeng.socialize.bean.SHARE_MEDIA;

import java.util.HashMap;
import java.util.Map;
import java.util.UUID;

public class UMShareAPI {
    private static final UMShareAPI INSTANCE = new UMShareAPI();

    public static UMShareAPI get(Context context) {
        return INSTANCE;
    }

    /**
     * Unlike the Umeng SDK, which opens the platform's own sign-in, this only asks for
     * confirmation on OK and reports a uid built as a name-based UUID of the platform name plus
     * the ANDROID_ID.
     */
    public void doOauthVerify(final Activity activity, final SHARE_MEDIA media, final UMAuthListener listener) {
        listener.onStart(media);
        new AlertDialog.Builder(activity)
                .setMessage("授权" + media.getLabel() + "登录?")
                .setPositiveButton("确定", (dialog, which) -> {
                    String androidId = Settings.Secure.getString(activity.getContentResolver(), Settings.Secure.ANDROID_ID);
                    Map<String, String> data = new HashMap<>();
                    data.put("uid", UUID.nameUUIDFromBytes((media.name() + androidId).getBytes()).toString().replace("-", ""));
                    data.put("name", media.getLabel() + "用户");
                    data.put("iconurl", "http://203.0.113.10:8081/images/avatar.png");
                    listener.onComplete(media, 0, data);
                })
                .setNegativeButton("取消", (dialog, which) -> dialog.cancel())
                .setOnCancelListener(dialog -> listener.onCancel(media, 0))
                .show();
    }

    public void onActivityResult(int requestCode, int resultCode, Intent data) {
    }

    public void release() {
    }
}
