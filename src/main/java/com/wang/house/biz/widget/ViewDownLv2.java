/*
 * Full-screen popup with three lists, each filled by its own ViewDownAdapter2 with one row marked
 * by the position passed in. Taps go to a single listener as a triple of indices: the tapped list
 * supplies its index, lists before it supply the constructor's positions, and later lists report
 * 0. Unlike ViewDownLv, a row tap does not close the window; only a release below the first list's
 * bottom does.
 */
package com.wang.house.biz.widget;

import android.app.Activity;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.widget.AdapterView;
import android.widget.LinearLayout;
import android.widget.ListView;

import com.wang.house.biz.R;
import com.wang.house.biz.widget.adapter.ViewDownAdapter2;

import java.util.List;

/**
 * 三个分隔列表
 */
public class ViewDownLv2 extends BCChangePopupWindow {

    public interface OnItemClickListenerViewDown {
        void onItemClick(int positionParent, int positionTwo, int positionThree);
    }

    public ViewDownLv2(Activity context, List<String> datasParent, List<String> datasTwo, List<String> datasThree, final int positionParent, final int positionTwo, final int positionThree, final OnItemClickListenerViewDown listener) {
        super(context);
        View view = LayoutInflater.from(context).inflate(R.layout.inflate_view_down2, null);
        final ListView lvViewDown = (ListView) view.findViewById(R.id.lv_view_down);
        final ViewDownAdapter2 mAdapter = new ViewDownAdapter2(context, R.layout.item_view_down);
        lvViewDown.setAdapter(mAdapter);
        mAdapter.setData(datasParent, positionParent);
        lvViewDown.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                // Picking a parent row resets the other two levels to 0, e.g. tapping row 4 sends
                // (4, 0, 0); the popup stays open, so the caller decides what to show next.
                listener.onItemClick(i, 0, 0);
            }
        });

        final ListView lvViewDown2 = (ListView) view.findViewById(R.id.lv_view_down2);
        ViewDownAdapter2 mAdapter2 = new ViewDownAdapter2(context, R.layout.item_view_down);
        lvViewDown2.setAdapter(mAdapter2);
        mAdapter2.setData(datasTwo, positionTwo);
        lvViewDown2.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                listener.onItemClick(positionParent, i, 0);
            }
        });

        final ListView lvViewDown3 = (ListView) view.findViewById(R.id.lv_view_down3);
        final ViewDownAdapter2 mAdapter3 = new ViewDownAdapter2(context, R.layout.item_view_down);
        lvViewDown3.setAdapter(mAdapter3);
        mAdapter3.setData(datasThree, positionThree);
        lvViewDown3.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                // positionParent and positionTwo are the constructor's values, not rows tapped
                // since, e.g. opened with (1, 2, x), a tap on row 5 sends (1, 2, 5).
                listener.onItemClick(positionParent, positionTwo, i);
            }
        });

        this.setContentView(view);
        this.setWidth(LinearLayout.LayoutParams.MATCH_PARENT);
        this.setHeight(LinearLayout.LayoutParams.MATCH_PARENT);
        this.setFocusable(true);
        this.setBackgroundDrawable(new ColorDrawable(0xB0000000));
        view.setOnTouchListener(new View.OnTouchListener() {

            public boolean onTouch(View v, MotionEvent event) {

                int height = lvViewDown.getBottom();
                int y = (int) event.getY();

                if (event.getAction() == MotionEvent.ACTION_UP) {
                    // The test uses only the first list's bottom, so the heights of the second and
                    // third lists play no part.
                    if (y > height) {
                        dismiss();
                    }
                }

                return true;
            }

        });
    }
}
