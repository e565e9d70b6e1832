/*
 * A drop-down popup base class. From API 24 on, it sets its height to the screen space below the
 * anchor just before showing.
 */
package com.wang.house.biz.widget;

import android.app.Activity;
import android.graphics.Rect;
import android.os.Build;
import android.view.View;
import android.widget.PopupWindow;

/**
 * 下拉弹窗基类（内容、大小、背景由子类设置）；Android 7.0 起全屏高度的下拉弹窗会盖住锚点，这里改为锚点下方剩余的高度
 */
public class BCChangePopupWindow extends PopupWindow {

    public BCChangePopupWindow(Activity context) {
        super(context);
    }

    @Override
    public void showAsDropDown(View anchor) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            Rect rect = new Rect();
            anchor.getGlobalVisibleRect(rect);
            // For example, a 1920 px screen with the anchor's visible bottom at 300 px gives 1620
            // px. Below API 24, the height a subclass set is kept.
            setHeight(anchor.getResources().getDisplayMetrics().heightPixels - rect.bottom);
        }
        super.showAsDropDown(anchor);
    }
}
