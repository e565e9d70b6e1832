/*
 * Works like the consultant team adapter but leaves out the role field. Each setItemData call
 * rebinds the shared view fields to the given row, loads the avatar through Glide with an error
 * image, and writes the name, phone, state and the customer and deal counts. The fields point at
 * the current row only during that call.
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
import com.wang.house.biz.me.entity.ConsultantData;

public class ZyTeamFenPeiAdapter extends BCAdapterBase<ConsultantData> {
    @BindView(R.id.riv_me_icon)
    RoundedImageView icon;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.tv_phone)
    TextView tvPhone;
    @BindView(R.id.tv_state)
    TextView tvState;
    @BindView(R.id.tv_customer)
    TextView tvCustomer;
    @BindView(R.id.tv_success)
    TextView tvSuccess;

    public ZyTeamFenPeiAdapter(Context context, int viewXml) {
        super(context, viewXml);
    }

    @Override
    protected void setItemData(View view, ConsultantData data, int position) {
        // Rebinding must come first, since before it the six fields still reference the last row,
        // and a row view missing any bound id makes the bind throw.
        ButterKnife.bind(this, view);
        Glide.with(mContext)
                .asBitmap()
                .load("http://203.0.113.10:8081/images/" + data.picpath)
                .apply(new RequestOptions().error(R.mipmap.wodetouxiang))
                .into(icon);
        tvName.setText(data.name);
        tvPhone.setText(data.mobile);
        tvState.setText(data.state);
        tvCustomer.setText("客户：" + data.customerNum);
        tvSuccess.setText("成交量：" + data.customerOkNum);
    }
}
