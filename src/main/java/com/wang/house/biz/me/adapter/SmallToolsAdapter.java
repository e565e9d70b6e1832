/*
 * Fills a tool row with the tool's name and a round icon that Glide loads from picpath on the
 * image server. If the image fails to load, the default avatar drawable is shown instead.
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
import com.wang.house.biz.me.entity.SmallToolsData;

public class SmallToolsAdapter extends BCAdapterBase<SmallToolsData> {
    @BindView(R.id.riv_me_icon)
    RoundedImageView icon;
    @BindView(R.id.tv_name)
    TextView tvName;//姓名

    public SmallToolsAdapter(Context context, int viewXml) {
        super(context, viewXml);

    }

    @Override
    protected void setItemData(View itemView, SmallToolsData data, int position) {
        ButterKnife.bind(this, itemView);
        // data must be non-null, because picpath is read from it without a check.
        Glide.with(mContext).load("http://203.0.113.1:8081/images/" + data.picpath).apply(new RequestOptions()
                .error(R.mipmap.wodetouxiang)).into(icon);
        tvName.setText(data.name);
    }
}
