/*
 * Shows money movement records, each with amount, remark, time and a state whose text colour
 * reflects that state.
 */
package com.wang.house.biz.me.adapter;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.baichang.android.common.BCAdapterBase;
import com.wang.house.biz.R;
import com.wang.house.biz.me.entity.MoneyDetailData;

public class CommissionDetailAdapter extends BCAdapterBase<MoneyDetailData> {
    /**
     * Holds the constructor's context for the colour lookups in setItemData.
     */
    Context context;

    public CommissionDetailAdapter(Context context, int layoutResource) {
        super(context, layoutResource);
        this.context = context;
    }

    @BindView(R.id.tv_commission_detail_num)
    TextView tvNum;
    @BindView(R.id.tv_commission_detail_address)
    TextView tvAddress;
    @BindView(R.id.tv_commission_detail_time)
    TextView tvTime;
    @BindView(R.id.tv_commission_detail_state)
    TextView tvState;

    @Override
    protected void setItemData(View view, MoneyDetailData data, int position) {
        ButterKnife.bind(this, view);
        if (data != null) {
            // Sign and amount are joined with a space, e.g. flag "+" and money "50" give "+ 50".
            tvNum.setText(data.flag+" "+data.money);
            tvAddress.setText(data.remark);
            tvTime.setText(data.created);
            tvState.setText(data.state);
            // Only "成功", "申请中" and "失败" set a colour. Any other state leaves the colour the view
            // already had.
            if ("成功".equals(data.state)) {
                tvState.setTextColor(context.getResources().getColor(R.color.color_blue2));
            } else if ("申请中".equals(data.state)) {
                tvState.setTextColor(context.getResources().getColor(R.color.color_bg_yellow2));
            } else if ("失败".equals(data.state)) {
                tvState.setTextColor(context.getResources().getColor(R.color.color_font_red2));
            }
        }
    }
}
