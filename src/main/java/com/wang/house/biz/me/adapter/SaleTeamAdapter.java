/*
 * Fills a sales team member row with an avatar, name, phone, level and the superior's name. Glide
 * loads the avatar from the image server using picpath and shows the default avatar image if
 * loading fails.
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
import com.wang.house.biz.me.entity.SaleTeamData;

public class SaleTeamAdapter extends BCAdapterBase<SaleTeamData> {

    @BindView(R.id.riv_me_icon)
    RoundedImageView icon;
    @BindView(R.id.tv_name)
    TextView tvName;//姓名
    @BindView(R.id.tv_phone)
    TextView tvPhone;//电话
    @BindView(R.id.tv_level)
    TextView tvLevel;//级别
    @BindView(R.id.tv_parent_name)
    TextView tvParentName;//上级名称

    public SaleTeamAdapter(Context context, int viewXml) {
        super(context, viewXml);
    }

    @Override
    protected void setItemData(View itemView, SaleTeamData data, int position) {
        ButterKnife.bind(this, itemView);
        Glide.with(mContext).load("http://203.0.113.1:8081/images/"+data.picpath).apply(new RequestOptions()
                .error(R.mipmap.wodetouxiang)).into(icon);
        tvName.setText(data.name);
        tvPhone.setText(data.mobile);
        tvLevel.setText(data.depth);
        // The superior's name is prefixed with 上级：, and a null parentName shows as 上级：null through
        // string concatenation.
        tvParentName.setText("上级：" + data.parentName);
    }
}
