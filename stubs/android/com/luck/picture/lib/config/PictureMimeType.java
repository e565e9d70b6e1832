/* Replacement for PictureSelector's PictureMimeType: the media kind to pick. Not the real library. */
package com.luck.picture.lib.config;

public final class PictureMimeType {
    public static final int TYPE_IMAGE = 1;

    public static int ofImage() {
        return TYPE_IMAGE;
    }
}
