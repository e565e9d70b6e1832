/*
 * Shows recharge options as labels whose style marks the selected option.
 */
package com.wang.house.biz.me.adapter;

import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.baichang.android.common.BCAdapterBase;
import com.wang.house.biz.R;
import com.wang.house.biz.me.entity.PointData;

public class IntegralRechargeAdapter extends BCAdapterBase<PointData> {
    public IntegralRechargeAdapter(Context context, int layoutResource) {
        super(context, layoutResource);
    }

    @BindView(R.id.tv_recharge)
    TextView name;

    @Override
    protected void setItemData(View view, PointData data, int position) {
        ButterKnife.bind(this, view);
        if (data != null) {
            // Both branches set background and text colour, so a row that goes from checked to
            // unchecked loses the white text and green shape.
            if (data.isChecked) {
                name.setTextColor(Color.WHITE);
                name.setBackground(mContext.getResources().getDrawable(R.drawable.shape_rectangle_green2));
            } else {
                name.setBackground(mContext.getResources().getDrawable(R.drawable.shape_rectangle_gray3));
                name.setTextColor(mContext.getResources().getColor(R.color.cm_tv_black3));
            }
            // The suffix "客户币" follows the option name, e.g. name "100" shows "100客户币".
            name.setText(data.name + "客户币");
        }
    }
}
