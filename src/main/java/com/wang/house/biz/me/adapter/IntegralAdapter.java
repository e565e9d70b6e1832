/*
 * Lists points records, one per row, showing the signed amount, description and time.
 */
package com.wang.house.biz.me.adapter;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.baichang.android.common.BCAdapterBase;
import com.wang.house.biz.R;
import com.wang.house.biz.me.entity.IntegralData;

public class IntegralAdapter extends BCAdapterBase<IntegralData> {
    public IntegralAdapter(Context context, int layoutResource) {
        super(context, layoutResource);
    }

    @BindView(R.id.tv_integral_num)
    TextView num;
    @BindView(R.id.tv_integral_sign)
    TextView sign;
    @BindView(R.id.tv_integral_time)
    TextView time;

    @Override
    protected void setItemData(View view, IntegralData data, int position) {
        ButterKnife.bind(this, view);
        if (data != null) {
            // Sign and points are joined with a space, e.g. flag "-" and points "20" give "- 20".
            // With null data the row keeps its old text.
            num.setText(data.flag + " " + data.points);
            sign.setText(data.name);
            time.setText(data.created);
        }
    }
}
