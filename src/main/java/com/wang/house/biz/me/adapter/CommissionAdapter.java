/*
 * Lists commission records and offers two actions per row. Withdraw opens
 * CommissionWithDrawActivity with the record itself. The log button opens LogClientActivity with a
 * CustomerData built from the record's customer fields. Both put their payload under the extra key
 * "Data".
 */
package com.wang.house.biz.me.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.baichang.android.common.BCAdapterBase;
import com.wang.house.biz.R;
import com.wang.house.biz.client.LogClientActivity;
import com.wang.house.biz.home.entity.CustomerData;
import com.wang.house.biz.me.CommissionWithDrawActivity;
import com.wang.house.biz.me.entity.CommissionData;

public class CommissionAdapter extends BCAdapterBase<CommissionData> {
    @BindView(R.id.tv_commission_num)
    TextView tvNum;
    @BindView(R.id.tv_commission_address)
    TextView tvAddress;
    @BindView(R.id.tv_commission_time)
    TextView tvTime;
    @BindView(R.id.tv_tixian)
    TextView tvTiXian;
    @BindView(R.id.tv_commission_log)
    TextView tvLog;

    public CommissionAdapter(Context context, int layoutResource) {
        super(context, layoutResource);
    }

    @Override
    protected void setItemData(View view, final CommissionData data, int position) {
        ButterKnife.bind(this, view);
        // With null data the three texts are left as they were.
        if (data != null) {
            tvNum.setText(data.money);
            tvAddress.setText(data.remark);
            tvTime.setText(data.created);
        }
        // The withdraw button shows only when type equals "可提现" exactly.
        if (data != null && "可提现".equals(data.type)) {
            tvTiXian.setVisibility(View.VISIBLE);
        } else {
            tvTiXian.setVisibility(View.GONE);
        }
        // Both listeners are attached whether or not the button is visible. The visibility check
        // above is what keeps withdraw out of reach for other types.
        tvTiXian.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mContext.startActivity(new Intent(mContext, CommissionWithDrawActivity.class)
                        .putExtra("Data", data));
            }
        });
        tvLog.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // CustomerData gets id, name, mobile, address and two empty strings, read from the
                // captured data when the button is tapped.
                mContext.startActivity(new Intent(mContext, LogClientActivity.class)
                        .putExtra("Data", new CustomerData(data.customerId, data.username,
                                data.mobile, data.address, "", "")));

            }
        });
    }
}
