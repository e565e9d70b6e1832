/*
 * Empty AppGlideModule subclass; Glide's annotation processor uses it to generate the app's Glide
 * API.
 */
package com.wang.house.biz.utils;

import com.bumptech.glide.module.AppGlideModule;

public final class MyAppGlideModule extends AppGlideModule {
}
