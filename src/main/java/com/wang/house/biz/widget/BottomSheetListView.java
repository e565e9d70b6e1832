/*
 * ListView that stops its parent from intercepting touches while the list is not at its top.
 */
package com.wang.house.biz.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.ListView;

public class BottomSheetListView extends ListView {
    public BottomSheetListView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        // Direction -1 asks whether content can scroll up; at the top nothing is requested, so the
        // parent may take the drag.
        if (canScrollVertically(-1)) {
            //子View 可以向下滑动 请父View不要拦截 让子View自己去处理
            this.getParent().requestDisallowInterceptTouchEvent(true);
        }
        return super.onTouchEvent(ev);
    }
}
