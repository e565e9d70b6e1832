/*
 * A WebView from the X5 SDK. The AttributeSet constructor is the one that layout inflation calls.
 */
package com.wang.house.biz.widget;

import android.content.Context;
import android.util.AttributeSet;

import com.tencent.smtt.sdk.WebView;

/**
 * 腾讯X5 WebView（布局中使用）
 */
public class X5WebView extends WebView {

    public X5WebView(Context context) {
        super(context);
    }

    public X5WebView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
