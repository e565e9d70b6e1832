/*
 * Adapter for the ViewDownLv2 lists that shows strings and highlights one row: setData stores the
 * selected index, and each row gets the cm_tv_black4 color if its position matches, else white.
 */
package com.wang.house.biz.widget.adapter;

import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.baichang.android.common.BCAdapterBase;
import com.wang.house.biz.R;

import java.util.List;

public class ViewDownAdapter2 extends BCAdapterBase<String>{

    @BindView(R.id.tv_view_down_name)
    TextView tvName;

    private int posi = 0;

    public ViewDownAdapter2(Context context, int viewViewDownXmlId) {
        super(context, viewViewDownXmlId);
    }

    public void setData(List<String> dataList, int posi){
        super.setData(dataList);
        this.posi = posi;
    }

    @Override
    protected void setItemData(View view, String data, int position) {
        ButterKnife.bind(this, view);
        // With posi 2, row 2 gets the highlight and rows 0, 1, 3 get white; an index outside the
        // list highlights nothing.
        if(posi == position){
            tvName.setBackgroundColor(mContext.getResources().getColor(R.color.cm_tv_black4));
        }else {
            tvName.setBackgroundColor(Color.WHITE);
        }
        tvName.setText(data);
    }
}
