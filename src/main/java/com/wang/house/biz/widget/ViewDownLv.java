/*
 * Full-screen popup that lists strings, reports the tapped row's index to a listener and then
 * closes. The constructor builds everything: it inflates the layout, fills a ViewDownAdapter with
 * the strings and wires the row click. It then sizes the window to the whole screen and adds a
 * touch listener on the root view that dismisses when a release lands below the list.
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
import com.wang.house.biz.widget.adapter.ViewDownAdapter;

import java.util.List;

public class ViewDownLv extends BCChangePopupWindow {

    public interface OnItemClickListenerViewDown {
        void onItemClick(int position);
    }

    public ViewDownLv(Activity context, List<String> datas, OnItemClickListenerViewDown listener){
        super(context);
        View view = LayoutInflater.from(context).inflate(R.layout.inflate_view_down, null);
        final ListView lvViewDown = (ListView) view.findViewById(R.id.lv_view_down);
        final ViewDownAdapter mAdapter = new ViewDownAdapter(context, R.layout.item_view_down);
        lvViewDown.setAdapter(mAdapter);
        mAdapter.setData(datas);
        lvViewDown.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                // The listener runs before dismiss, with i as the adapter position, e.g. tapping
                // the third row sends 2.
                listener.onItemClick(i);
                ViewDownLv.this.dismiss();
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
                    // Only ACTION_UP below the list's bottom edge dismisses; a release at or above
                    // that height keeps the popup open.
                    if (y > height) {
                        dismiss();
                    }
                }

                return true;
            }

        });
    }
}
