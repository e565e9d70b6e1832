/*
 * Loads a banner image from a path with Glide, center-cropped into the ImageView and replaced by
 * icon_default if loading fails. The path must be a String, because any other non-null object
 * makes the cast throw ClassCastException.
 */
package com.wang.house.biz.utils;

import android.content.Context;
import android.widget.ImageView;

import com.baichang.android.widget.banner.loader.ImageLoader;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.wang.house.biz.R;

/**
 * 轮播图的图片加载（图片为地址字符串）
 */
public class GlideImageLoader implements ImageLoader {

    @Override
    public void displayImage(Context context, Object path, ImageView imageView) {
        Glide.with(context).load((String) path)
                .apply(new RequestOptions().error(R.drawable.icon_default).centerCrop())
                .into(imageView);
    }
}
