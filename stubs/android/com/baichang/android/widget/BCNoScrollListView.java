/* Replacement of the com.baichang.android library member BCNoScrollListView, written from this app's callers. */
package com.baichang.android.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ListView;

/** ListView that is as tall as all its rows, for lists inside scrolling pages. */
public class BCNoScrollListView extends ListView {

    public BCNoScrollListView(Context context) {
        super(context);
    }

    public BCNoScrollListView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, MeasureSpec.makeMeasureSpec(Integer.MAX_VALUE >> 2, MeasureSpec.AT_MOST));
    }
}
