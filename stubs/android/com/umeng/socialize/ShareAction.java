/* Stand-in for the Umeng share SDK's ShareAction (service not rebuilt): a share board dialog; picking a platform reports success. Not the real library. */
package com.umeng.socialize;

import android.app.Activity;
import android.app.AlertDialog;

import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;
import com.umeng.socialize.media.UMWeb;

public class ShareAction {
    private final Activity mActivity;
    private SHARE_MEDIA[] mMedia = SHARE_MEDIA.values();
    private UMShareListener mListener;

    public ShareAction(Activity activity) {
        mActivity = activity;
    }

    public ShareAction setDisplayList(SHARE_MEDIA... media) {
        mMedia = media;
        return this;
    }

    /**
     * The image, web link, subject and text are dropped, so nothing is shared. Unlike the Umeng
     * SDK, picking a platform only calls onStart and onResult.
     */
    public ShareAction withMedia(UMImage image) {
        return this;
    }

    public ShareAction withMedia(UMWeb web) {
        return this;
    }

    public ShareAction withSubject(String subject) {
        return this;
    }

    public ShareAction withText(String text) {
        return this;
    }

    public ShareAction setCallback(UMShareListener listener) {
        mListener = listener;
        return this;
    }

    /** Shows the share board on the UI thread. */
    public void open() {
        mActivity.runOnUiThread(() -> {
            String[] labels = new String[mMedia.length];
            for (int i = 0; i < mMedia.length; i++) labels[i] = mMedia[i].getLabel();
            new AlertDialog.Builder(mActivity)
                    .setTitle("分享")
                    .setItems(labels, (dialog, which) -> {
                        if (mListener != null) {
                            mListener.onStart(mMedia[which]);
                            mListener.onResult(mMedia[which]);
                        }
                    })
                    .setNegativeButton("取消", (dialog, which) -> dialog.cancel())
                    .setOnCancelListener(dialog -> {
                        // Closing the board passes null as the platform to onCancel.
                        if (mListener != null) mListener.onCancel(null);
                    })
                    .show();
        });
    }
}
