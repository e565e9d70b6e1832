/*
 * Shows video or house entries as rows of an icon and a name. Glide fetches each icon as a bitmap
 * from the image server prefix joined to the entry's picpath.
 */
package com.wang.house.biz.home.adapter;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.baichang.android.common.BCAdapterBase;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.wang.house.biz.R;
import com.wang.house.biz.home.entity.VideoOrHouseData;

public class VideoAdapter extends BCAdapterBase<VideoOrHouseData> {

    @BindView(R.id.iv_icon)
    ImageView icIcon;
    @BindView(R.id.tv_name)
    TextView tvName;

    public VideoAdapter(Context context, int xmlResId) {
        super(context, xmlResId);
    }

    @Override
    protected void setItemData(View itemView, VideoOrHouseData data, int position) {
        ButterKnife.bind(this, itemView);
        // Unlike the photo grid, no crop is applied. A failed load falls back to the default icon.
        Glide.with(mContext)
                .asBitmap()
                .load("http://203.0.113.10:8081/images/" + data.picpath)
                .apply(new RequestOptions().error(R.drawable.icon_default))
                .into(icIcon);
        tvName.setText(data.name);
    }
}
