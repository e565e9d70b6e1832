/* Replacement of the com.baichang.android library member BCScrollGridView, written from this app's callers. */
package com.baichang.android.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.GridView;

/** GridView that is as tall as all its rows, for grids inside scrolling pages. */
public class BCScrollGridView extends GridView {

    public BCScrollGridView(Context context) {
        super(context);
    }

    public BCScrollGridView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, MeasureSpec.makeMeasureSpec(Integer.MAX_VALUE >> 2, MeasureSpec.AT_MOST));
    }
}
