/* Stand-in for the Umeng share SDK's UMImage: an image resource to share (service not rebuilt). Not the real library. */
package com.umeng.socialize.media;

import android.content.Context;

public class UMImage {
    private final int mResId;

    public UMImage(Context context, int resId) {
        mResId = resId;
    }
}
