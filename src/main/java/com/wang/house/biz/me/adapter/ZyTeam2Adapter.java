/*
 * Fills a company member row with an avatar, name, phone, role, customer count and deal count.
 * Glide loads the avatar as a bitmap from the image-server path given by picpath, with the default
 * avatar shown on failure.
 */
package com.wang.house.biz.me.adapter;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.baichang.android.common.BCAdapterBase;
import com.baichang.android.widget.roundedimageview.RoundedImageView;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.wang.house.biz.R;
import com.wang.house.biz.me.entity.CompanyMemberData;

public class ZyTeam2Adapter extends BCAdapterBase<CompanyMemberData> {
    @BindView(R.id.riv_me_icon)
    RoundedImageView icon;
    @BindView(R.id.tv_name)
    TextView tvName;//姓名
    @BindView(R.id.tv_phone)
    TextView tvPhone;//电话
    @BindView(R.id.tv_state)
    TextView tvState;//角色
    @BindView(R.id.tv_customer)
    TextView tvCustomer;//客户
    @BindView(R.id.tv_success)
    TextView tvSuccess;//成交量

    public ZyTeam2Adapter(Context context, int viewXml) {
        super(context, viewXml);
    }

    @Override
    protected void setItemData(View itemView, CompanyMemberData data, int position) {
        ButterKnife.bind(this, itemView);
        // asBitmap decodes the image as a single still bitmap, so an animated GIF shows only its
        // first frame.
        Glide.with(mContext)
                .asBitmap()
                .load("http://203.0.113.1:8081/images/" + data.picpath)
                .apply(new RequestOptions().error(R.mipmap.wodetouxiang))
                .into(icon);
        tvName.setText(data.name);
        tvPhone.setText(data.mobile);
        tvState.setText(data.roleName);
        // The counts are shown as labelled text; a customerNum of 5 and a customerOkNum of 2 show
        // as 客户：5 and 成交量：2.
        tvCustomer.setText("客户：" + data.customerNum);
        tvSuccess.setText("成交量：" + data.customerOkNum);
    }
}
