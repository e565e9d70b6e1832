/*
 * Shows a content view pinned to the bottom of the screen at full width, with its list sized so
 * that every row fits without scrolling.
 */
package com.wang.house.biz.widget;

import android.app.Activity;
import android.app.Dialog;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

/**
 * 屏幕底部弹出的对话框，列表高度 = 行数 × 行高
 */
public class BCBottomSheetDialog extends Dialog {

    public BCBottomSheetDialog(Activity activity) {
        super(activity);
        // Window features must be requested before any content is set, and
        // setWrapContentWithListView sets the content later.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
    }

    /**
     * The list's layout params and adapter must already exist, and content must hold the list. For
     * example, 5 rows of 48 dp at density 2.0 give 480 px; the int cast truncates any fraction.
     */
    public void setWrapContentWithListView(View content, BottomSheetListView listView, int rowHeightDp) {
        ViewGroup.LayoutParams params = listView.getLayoutParams();
        params.height = (int) (listView.getAdapter().getCount() * rowHeightDp
                * getContext().getResources().getDisplayMetrics().density);
        listView.setLayoutParams(params);
        setContentView(content);
        getWindow().setGravity(Gravity.BOTTOM);
        getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
    }
}
