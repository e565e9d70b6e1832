/*
 * Renders client pool rows with name, phone, state, address and point balance. Each row has an
 * exchange icon that opens ExchangeClientActivity with that row's ClientData. Fields are repointed
 * at the current row through ButterKnife before they are filled.
 */
package com.wang.house.biz.client.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.baichang.android.common.BCAdapterBase;
import com.wang.house.biz.R;
import com.wang.house.biz.client.ExchangeClientActivity;
import com.wang.house.biz.client.entity.ClientData;

public class ClientPondAdapter extends BCAdapterBase<ClientData> {
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.tv_phone)
    TextView tvPhone;
    @BindView(R.id.tv_state)
    TextView tvState;
    @BindView(R.id.tv_address)
    TextView tvAddress;
    @BindView(R.id.tv_point)
    TextView tvPoint;
    @BindView(R.id.iv_client_pond_add)
    ImageView ivExchange;

    public ClientPondAdapter(Context mContext, int itemXmlId) {
        super(mContext, itemXmlId);
    }

    @Override
    protected void setItemData(View view, final ClientData data, int position) {
        ButterKnife.bind(this, view);
        // There is no null check here, so every item in the list must be non-null.
        tvName.setText(data.name);
        tvPhone.setText(data.mobile);
        tvState.setText(data.state);
        tvAddress.setText(data.areaName + "-" + data.buildName);
        // The balance is shown after the fixed "客户币：" label, so POINT 12 shows as "客户币：12".
        tvPoint.setText("客户币：" + data.POINT);

        ivExchange.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Passes the captured item under "Data", which compiles because ClientData is
                // Serializable or Parcelable.
                mContext.startActivity(new Intent(mContext, ExchangeClientActivity.class)
                        .putExtra("Data", data));
            }
        });
    }
}
