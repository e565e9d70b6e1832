/* Replacement for me.leefeng.promptlibrary.PromptDialog (one plain Dialog with a message and a loading spinner). Not the real library. */
package me.leefeng.promptlibrary;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.Color;
import android.os.Handler;
import android.os.Looper;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

public class PromptDialog {
    private static final long AUTO_DISMISS_MS = 1500;

    private final Activity mActivity;
    private final Handler mHandler = new Handler(Looper.getMainLooper());
    private final Runnable mDismiss = this::dismiss;
    private Dialog mDialog;
    private ProgressBar mProgress;
    private TextView mText;

    public PromptDialog(Activity activity) {
        mActivity = activity;
    }

    public void showLoading(String msg) {
        show(msg, true, Color.DKGRAY);
    }

    /**
     * Unlike the library, which shows an error or success icon, error and success here show only
     * colored text, and the spinner is hidden.
     */
    public void showError(String msg) {
        show(msg, false, 0xFFD32F2F);
    }

    public void showSuccess(String msg) {
        show(msg, false, 0xFF388E3C);
    }

    public void dismiss() {
        mHandler.removeCallbacks(mDismiss);
        if (mDialog != null && mDialog.isShowing() && !mActivity.isDestroyed()) {
            mDialog.dismiss();
        }
    }

    private void show(String msg, boolean loading, int color) {
        if (mActivity.isFinishing() || mActivity.isDestroyed()) return;
        if (mDialog == null) {
            int pad = (int) (16 * mActivity.getResources().getDisplayMetrics().density);
            LinearLayout content = new LinearLayout(mActivity);
            content.setGravity(Gravity.CENTER_VERTICAL);
            content.setPadding(pad, pad, pad, pad);
            mProgress = new ProgressBar(mActivity);
            mText = new TextView(mActivity);
            mText.setPadding(pad, 0, 0, 0);
            mText.setTextSize(16);
            content.addView(mProgress);
            content.addView(mText);
            mDialog = new Dialog(mActivity);
            mDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            mDialog.setContentView(content);
            mDialog.setCanceledOnTouchOutside(false);
        }
        mHandler.removeCallbacks(mDismiss);
        mText.setText(msg);
        mText.setTextColor(color);
        mProgress.setVisibility(loading ? View.VISIBLE : View.GONE);
        if (!mDialog.isShowing()) mDialog.show();
        if (!loading) mHandler.postDelayed(mDismiss, AUTO_DISMISS_MS);
    }
}
