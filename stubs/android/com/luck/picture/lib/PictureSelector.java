/* Replacement for the PictureSelector library: picks images with the system picker and hands them back as files in the app cache. Not the real library. */
package com.luck.picture.lib;

import android.app.Activity;
import android.content.ClipData;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;

import com.luck.picture.lib.entity.LocalMedia;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.List;

public final class PictureSelector {
    private static Context sAppContext;
    /**
     * The cap is kept in a static field, so the limit set by the last forResult call is the one
     * the next obtainMultipleResult applies, whichever activity asked.
     */
    private static int sMaxSelectNum = 1;
    private final Activity mActivity;

    private PictureSelector(Activity activity) {
        mActivity = activity;
    }

    public static PictureSelector create(Activity activity) {
        sAppContext = activity.getApplicationContext();
        return new PictureSelector(activity);
    }

    public Builder openGallery(int mimeType) {
        return new Builder(mActivity, mimeType);
    }

    /** The picked images copied into the app cache dir; empty when nothing was picked. */
    public static List<LocalMedia> obtainMultipleResult(Intent data) {
        List<LocalMedia> result = new ArrayList<>();
        if (data == null) return result;
        List<Uri> uris = new ArrayList<>();
        ClipData clip = data.getClipData();
        if (clip != null) {
            for (int i = 0; i < clip.getItemCount() && uris.size() < sMaxSelectNum; i++) {
                uris.add(clip.getItemAt(i).getUri());
            }
        } else if (data.getData() != null) {
            uris.add(data.getData());
        }
        for (int i = 0; i < uris.size(); i++) {
            Uri uri = uris.get(i);
            String name = uri.getLastPathSegment();
            String ext = name != null && name.lastIndexOf('.') > 0 ? name.substring(name.lastIndexOf('.')) : ".jpg";
            // Unlike the library's result list, each pick is copied into the app cache under a new
            // name made from the time and its index. Example: a second picked URI ending in
            // "a.png" becomes "picked_<millis>_1.png". A name with no dot gets ".jpg".
            File file = new File(sAppContext.getCacheDir(), "picked_" + System.currentTimeMillis() + "_" + i + ext);
            try (InputStream in = "file".equals(uri.getScheme())
                    ? new FileInputStream(uri.getPath()) : sAppContext.getContentResolver().openInputStream(uri);
                 OutputStream out = new FileOutputStream(file)) {
                byte[] buf = new byte[8192];
                for (int n; (n = in.read(buf)) > 0; ) out.write(buf, 0, n);
                // No compression is done here, so the compress path is the same copied file,
                // unlike the library, which fills it only when compress(true) is set.
                result.add(new LocalMedia(file.getPath(), file.getPath()));
            } catch (IOException e) {
                file.delete();
            }
        }
        return result;
    }

    /** The gallery options; all are kept, only selectionMode and maxSelectNum change what is picked. */
    public static final class Builder {
        private final Activity mActivity;
        private final Bundle mOptions = new Bundle();

        Builder(Activity activity, int mimeType) {
            mActivity = activity;
            mOptions.putInt("mimeType", mimeType);
            mOptions.putInt("selectionMode", 1);
            mOptions.putInt("maxSelectNum", 9);
        }

        public Builder theme(int v) { mOptions.putInt("theme", v); return this; }
        public Builder imageSpanCount(int v) { mOptions.putInt("imageSpanCount", v); return this; }
        public Builder selectionMode(int v) { mOptions.putInt("selectionMode", v); return this; }
        public Builder maxSelectNum(int v) { mOptions.putInt("maxSelectNum", v); return this; }
        public Builder previewImage(boolean v) { mOptions.putBoolean("previewImage", v); return this; }
        public Builder compressGrade(int v) { mOptions.putInt("compressGrade", v); return this; }
        public Builder isCamera(boolean v) { mOptions.putBoolean("isCamera", v); return this; }
        public Builder sizeMultiplier(float v) { mOptions.putFloat("sizeMultiplier", v); return this; }
        public Builder enableCrop(boolean v) { mOptions.putBoolean("enableCrop", v); return this; }
        public Builder compress(boolean v) { mOptions.putBoolean("compress", v); return this; }
        public Builder compressMode(int v) { mOptions.putInt("compressMode", v); return this; }
        public Builder isGif(boolean v) { mOptions.putBoolean("isGif", v); return this; }
        public Builder freeStyleCropEnabled(boolean v) { mOptions.putBoolean("freeStyleCropEnabled", v); return this; }
        public Builder circleDimmedLayer(boolean v) { mOptions.putBoolean("circleDimmedLayer", v); return this; }
        public Builder showCropFrame(boolean v) { mOptions.putBoolean("showCropFrame", v); return this; }
        public Builder openClickSound(boolean v) { mOptions.putBoolean("openClickSound", v); return this; }
        public Builder previewEggs(boolean v) { mOptions.putBoolean("previewEggs", v); return this; }
        public Builder cropWH(int w, int h) { mOptions.putInt("cropW", w); mOptions.putInt("cropH", h); return this; }
        public Builder rotateEnabled(boolean v) { mOptions.putBoolean("rotateEnabled", v); return this; }
        public Builder scaleEnabled(boolean v) { mOptions.putBoolean("scaleEnabled", v); return this; }

        public void forResult(int requestCode) {
            boolean multiple = mOptions.getInt("selectionMode") == 2;
            sMaxSelectNum = multiple ? mOptions.getInt("maxSelectNum") : 1;
            Intent intent = new Intent(Intent.ACTION_PICK);
            // The system image picker opens instead of the library's own gallery screen, so the
            // crop, camera and preview options have no effect.
            intent.setDataAndType(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, "image/*");
            intent.putExtra(Intent.EXTRA_ALLOW_MULTIPLE, multiple);
            mActivity.startActivityForResult(intent, requestCode);
        }
    }
}
