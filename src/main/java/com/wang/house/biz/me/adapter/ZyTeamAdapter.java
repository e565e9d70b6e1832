/*
 * Fills one row of a consultant list from a ConsultantData. The base adapter calls setItemData
 * with the row view. The method binds this adapter's view fields to that row, loads the avatar
 * through Glide and writes the name, phone, state, role and two customer figures. The bound fields
 * are shared by all rows and are reassigned on every call, so they point at the current row only
 * during that call.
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

public class ZyTeamAdapter extends BCAdapterBase<ConsultantData> {

    @BindView(R.id.riv_me_icon)
    RoundedImageView icon;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.tv_phone)
    TextView tvPhone;
    @BindView(R.id.tv_state)
    TextView tvState;
    @BindView(R.id.tv_job)
    TextView tvJob;
    @BindView(R.id.tv_customer)
    TextView tvCustomer;
    @BindView(R.id.tv_success)
    TextView tvSuccess;

    public ZyTeamAdapter(Context context, int viewXml) {
        super(context, viewXml);
    }

    @Override
    protected void setItemData(View view, ConsultantData data, int position) {
        // This must run before any field is used, because until it runs the fields still point at
        // the previously bound row.
        ButterKnife.bind(this, view);
        Glide.with(mContext)
                .asBitmap()
                .load("http://203.0.113.10:8081/images/" + data.picpath)
                .apply(new RequestOptions().error(R.mipmap.wodetouxiang))
                .into(icon);
        tvName.setText(data.name);
        tvPhone.setText(data.mobile);
        tvState.setText(data.state);
        tvJob.setText(data.roleName);
        // String concatenation turns a null count into the text null after the label.
        tvCustomer.setText("客户：" + data.customerNum);
        tvSuccess.setText("成交量：" + data.customerOkNum);
    }
}
