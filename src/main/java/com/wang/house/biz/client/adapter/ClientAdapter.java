/*
 * Renders customer rows in a list: each row shows name, mobile, area-building address and state,
 * and offers call, text message, log and detail actions. The base adapter hands each row view and
 * its CustomerData to setItemData. That method first points the adapter's annotated fields at that
 * row through ButterKnife, then fills the texts and installs click listeners that capture that
 * row's data.
 */
package com.wang.house.biz.client.adapter;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.baichang.android.common.BCAdapterBase;
import com.baichang.android.utils.BCToolsUtil;
import com.wang.house.biz.R;
import com.wang.house.biz.client.ClientInfoActivity;
import com.wang.house.biz.client.LogClientActivity;
import com.wang.house.biz.home.entity.CustomerData;

public class ClientAdapter extends BCAdapterBase<CustomerData> {
    /**
     * These fields belong to the adapter, not to a row, so every setItemData call repoints them at
     * the row being drawn; only the listeners, which capture their own data, stay tied to a row.
     */
    @BindView(R.id.tv_item_client_log)
    TextView tvLog;
    @BindView(R.id.tv_item_client_info)
    TextView tvInfo;
    @BindView(R.id.tv_item_client_username)
    TextView tvUserName;
    @BindView(R.id.tv_item_client_mobile)
    TextView tvMobile;
    @BindView(R.id.tv_item_client_address)
    TextView tvAddress;
    @BindView(R.id.tv_item_client_status)
    TextView tvStatus;
    @BindView(R.id.iv_phone)
    ImageView ivPhone;
    @BindView(R.id.iv_sms)
    ImageView ivSms;

    public ClientAdapter(Context mContext, int itemXmlId) {
        super(mContext, itemXmlId);
    }

    @Override
    protected void setItemData(View view, final CustomerData data, int position) {
        // Must run before any field is touched, because the fields are only set to this row's
        // views here; the returned Unbinder is not kept.
        ButterKnife.bind(this, view);
        if (data != null) {
            tvUserName.setText(data.userName);
            tvMobile.setText(data.mobile);
            // An item with areaName "A" and buildName "B" shows "A-B"; a null part shows as "null"
            // through string concatenation.
            tvAddress.setText(data.areaName + "-" + data.buildName);
            tvStatus.setText(data.state);
        }
        ivPhone.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The cast requires the adapter's context to be an Activity; the same item's
                // mobile is used for the SMS action below.
                BCToolsUtil.call((Activity) mContext, data.mobile);
            }
        });
        ivSms.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                BCToolsUtil.sendMessage((Activity) mContext, data.mobile);
            }
        });
        tvLog.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Both screens receive the whole item under the "Data" key, which compiles only
                // because CustomerData is Serializable or Parcelable.
                mContext.startActivity(new Intent(mContext, LogClientActivity.class).putExtra("Data", data));
            }
        });
        tvInfo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mContext.startActivity(new Intent(mContext, ClientInfoActivity.class)
                        .putExtra("Data", data));
            }
        });
    }
}
