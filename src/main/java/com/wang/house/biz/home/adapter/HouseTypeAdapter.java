/*
 * Lists floor-plan types. Each row shows the plan's name, its layout together with its area, its
 * average price with a per-area suffix, and its plan image. Glide loads the image from the image
 * server prefix joined to the stored picpath.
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
import com.wang.house.biz.home.entity.HouseTypeData;

public class HouseTypeAdapter extends BCAdapterBase<HouseTypeData> {

    @BindView(R.id.house_type_image)
    ImageView image;
    @BindView(R.id.house_type_name)
    TextView name;
    @BindView(R.id.house_type_price)
    TextView price;
    @BindView(R.id.house_type_layout)
    TextView tvLayout;

    Context context;

    public HouseTypeAdapter(Context context, int xmlResId) {
        super(context, xmlResId);
        this.context = context;
    }

    @Override
    protected void setItemData(View itemView, HouseTypeData data, int position) {
        ButterKnife.bind(this, itemView);
        // A null item skips every setter, so the row keeps whatever its views showed before.
        if (data != null) {
            name.setText(data.name);
            // Layout and area are joined by a space and end in a square-metre sign. For example,
            // layout 3-2-1-2 with areaNum 120 gives "3-2-1-2 120㎡".
            tvLayout.setText(data.layout + " " + data.areaNum + "㎡");
            price.setText(data.average + "/平");
            // centerInside keeps the whole plan visible without cropping. The launcher icon is
            // shown when the image cannot be loaded.
            Glide.with(mContext)
                    .load("http://203.0.113.10:8081/images/" + data.picpath)
                    .apply(new RequestOptions()
                            .centerInside()
                            .error(R.mipmap.ic_launcher))
                    .into(image);
        }
    }
}
