/*
 * Renders customer rows for an allocation list. Each row shows the client, the agent, allocator
 * and consultant names, and a checkbox whose state lives on the item's isChecked flag. The
 * constructor reads the logged-in user's role once from AppDiskCache, and setItemData uses it to
 * hide the call and SMS icons for two role codes. Tapping the allocation area flips isChecked and
 * redraws the list, so a caller can read the selection back from the items. Opening a log stamps
 * the item with the userId given at construction.
 */
package com.wang.house.biz.client.adapter;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.baichang.android.common.BCAdapterBase;
import com.baichang.android.utils.BCStringUtil;
import com.baichang.android.utils.BCToolsUtil;
import com.wang.house.biz.R;
import com.wang.house.biz.client.ClientInfoActivity;
import com.wang.house.biz.client.LogClientActivity;
import com.wang.house.biz.common.AppDiskCache;
import com.wang.house.biz.home.entity.CustomerData;

public class ClientFenPeiAdapter extends BCAdapterBase<CustomerData> {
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
    @BindView(R.id.cb_client_fen_pei)
    CheckBox cbFenPei;
    @BindView(R.id.ll_client_fen_pei)
    LinearLayout llFenPei;
    @BindView(R.id.tv_jingjiren)
    TextView tvJingjiren;
    @BindView(R.id.tv_fenpeiren)
    TextView tvFenpeiren;
    @BindView(R.id.tv_zhiyeguwen)
    TextView tvZhiyeguwen;

    /**
     * Read once in the constructor; a role change after the adapter is built is not seen.
     */
    private String role = "";
    private String userId = "";

    public ClientFenPeiAdapter(Context mContext, int itemXmlId, String userId) {
        super(mContext, itemXmlId);
        // Needs login data already cached, since .role is read straight from its result.
        role = AppDiskCache.getLoginData().role;
        this.userId = userId;
    }

    @Override
    protected void setItemData(View view, final CustomerData data, int position) {
        ButterKnife.bind(this, view);
        if (data != null) {
            // Items whose isAlloc equals "是" get no checkbox; any other value, including an empty
            // one, shows it.
            cbFenPei.setVisibility(data.isAlloc.equals("是") ? View.GONE : View.VISIBLE);
            // The checkbox is drawn from the item's flag, so a reused row view shows the right
            // state for whichever item it now holds.
            cbFenPei.setChecked(data.isChecked);
            tvUserName.setText(data.userName);
            tvMobile.setText(data.mobile);
            String houseName = "";
            // With areaName "A", buildName "B" and houseName "3" the address reads "A-B-3"; an
            // empty houseName gives "A-B".
            if (!BCStringUtil.isEmpty(data.houseName)) houseName = "-" + data.houseName;
            tvAddress.setText(data.areaName + "-" + data.buildName + houseName);
            tvStatus.setText(data.state);
        }

        // Only role codes "10" and "20" hide the two icons; the icons are not set back to visible
        // here for other roles.
        if (role.equals("10") || role.equals("20")) {
            ivPhone.setVisibility(View.GONE);
            ivSms.setVisibility(View.GONE);
        }

        llFenPei.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                data.isChecked = !data.isChecked;
                notifyDataSetChanged();
            }
        });
        ivPhone.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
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
                // These two fields are written into the shared item before it is passed on, so the
                // change stays on the item in this adapter's list as well.
                data.isShow = false;
                data.userId = userId;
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
        // These three texts are set outside the null check above, so they read from data directly.
        tvJingjiren.setText(data.jjrName);
        tvFenpeiren.setText(data.fenpeiName);
        tvZhiyeguwen.setText(data.zygwName);
    }
}
