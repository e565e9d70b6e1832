/* Replacement for PictureSelector's LocalMedia: one picked image as a local file path. Not the real library. */
package com.luck.picture.lib.entity;

public class LocalMedia {
    private final String mPath;
    private final String mCompressPath;

    public LocalMedia(String path, String compressPath) {
        mPath = path;
        mCompressPath = compressPath;
    }

    public String getPath() {
        return mPath;
    }

    public String getCompressPath() {
        return mCompressPath;
    }
}
