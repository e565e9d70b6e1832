/* Replacement of the com.baichang.android library member BCAppUpdateManager, written from this app's callers. */
package com.baichang.android.common;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.support.v4.content.ContextCompat;
import android.support.v7.app.AlertDialog;
import android.widget.Toast;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;

/** Offers a new app version; 立即更新 downloads the apk from url and hands it to the installer. */
public class BCAppUpdateManager {

    private final Context mContext;
    private final String mUrl;
    private final String mUpdateInfo;
    private final boolean mForce;

    public BCAppUpdateManager(Context context, String url, String updateInfo, boolean force) {
        mContext = context;
        mUrl = url;
        mUpdateInfo = updateInfo;
        mForce = force;
    }

    /** Shows the update dialog; a forced one has no 以后再说 and cannot be cancelled. */
    public void checkUpdateInfo(int colorRes) {
        AlertDialog.Builder builder = new AlertDialog.Builder(mContext)
                .setTitle("发现新版本")
                .setMessage(mUpdateInfo)
                .setCancelable(!mForce)
                .setPositiveButton("立即更新", (dialog, which) -> download());
        if (!mForce) {
            builder.setNegativeButton("以后再说", null);
        }
        AlertDialog dialog = builder.show();
        int color = ContextCompat.getColor(mContext, colorRes);
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).setTextColor(color);
        dialog.getButton(DialogInterface.BUTTON_NEGATIVE).setTextColor(color);
    }

    private void download() {
        final ProgressDialog progress = new ProgressDialog(mContext);
        progress.setTitle("正在下载");
        progress.setProgressStyle(ProgressDialog.STYLE_HORIZONTAL);
        progress.setCancelable(false);
        progress.show();
        final Handler main = new Handler(Looper.getMainLooper());
        new Thread(() -> {
            File dir = mContext.getExternalCacheDir() != null ? mContext.getExternalCacheDir() : mContext.getCacheDir();
            String name = Uri.parse(mUrl).getLastPathSegment();
            File file = new File(dir, name != null ? name : "update.apk");
            boolean ok = true;
            try {
                HttpURLConnection conn = (HttpURLConnection) new URL(mUrl).openConnection();
                long total = conn.getContentLength();
                try (InputStream in = conn.getInputStream(); OutputStream out = new FileOutputStream(file)) {
                    byte[] buffer = new byte[8192];
                    long done = 0;
                    for (int n; (n = in.read(buffer)) > 0; ) {
                        out.write(buffer, 0, n);
                        done += n;
                        final int percent = total > 0 ? (int) (done * 100 / total) : 0;
                        main.post(() -> progress.setProgress(percent));
                    }
                }
            } catch (IOException e) {
                ok = false;
            }
            final boolean success = ok;
            main.post(() -> {
                progress.dismiss();
                if (success) {
                    mContext.startActivity(new Intent(Intent.ACTION_VIEW)
                            .setDataAndType(Uri.fromFile(file), "application/vnd.android.package-archive")
                            .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
                } else {
                    Toast.makeText(mContext, "下载失败", Toast.LENGTH_SHORT).show();
                }
            });
        }).start();
    }
}
