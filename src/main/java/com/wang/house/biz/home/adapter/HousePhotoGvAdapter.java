/*
 * Grid adapter that shows one picture per cell, loading it as a bitmap with Glide from a fixed
 * image server prefix joined to the picture's relative imageUrl.
 */
package com.wang.house.biz.home.adapter;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.baichang.android.common.BCAdapterBase;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.wang.house.biz.R;
import com.wang.house.biz.home.entity.HouseItemPhotoData;

public class HousePhotoGvAdapter extends BCAdapterBase<HouseItemPhotoData> {

    @BindView(R.id.house_photo_image)
    ImageView image;

    public HousePhotoGvAdapter(Context context, int xmlResId) {
        super(context, xmlResId);
    }

    @Override
    protected void setItemData(View itemView, final HouseItemPhotoData data, final int position) {
        ButterKnife.bind(this, itemView);
        // Center-crop fills the cell. If the load fails, the default icon is drawn instead, so a
        // bad path still leaves the cell filled.
        Glide.with(mContext)
                .asBitmap()
                .load("http://203.0.113.10:8081/images/" + data.imageUrl)
                .apply(new RequestOptions().error(R.drawable.icon_default).centerCrop())
                .into(image);
    }
}
