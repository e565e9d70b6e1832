/* Replacement of the com.baichang.android library member ImageLoader, written from this app's callers. */
package com.baichang.android.widget.banner.loader;

import android.content.Context;
import android.widget.ImageView;

/** Loads one banner image (path as given to Banner.setImages) into the page's ImageView. */
public interface ImageLoader {
    void displayImage(Context context, Object path, ImageView imageView);
}
