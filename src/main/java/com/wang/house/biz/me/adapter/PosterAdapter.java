/*
 * Fills a poster row with the poster name, its visit and share counts suffixed with 次, and an
 * image that Glide loads from an image-server path built from picpath.
 */
package com.wang.house.biz.me.adapter;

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
import com.wang.house.biz.me.entity.PosterData;

public class PosterAdapter extends BCAdapterBase<PosterData> {
    @BindView(R.id.iv_poster_image)
    ImageView image;
    @BindView(R.id.tv_poster_name)
    TextView name;
    @BindView(R.id.tv_poster_visit_num)
    TextView visitNum;
    @BindView(R.id.tv_poster_share_num)
    TextView shareNum;
    Context context;


    public PosterAdapter(Context context, int viewXml) {
        super(context, viewXml);
        this.context = context;
    }

    @Override
    protected void setItemData(View itemView, PosterData data, int position) {
        ButterKnife.bind(this, itemView);
        if (data != null) {
            name.setText(data.name);
            // The counts are joined as text, so a visit count of 12 shows as 12次.
            visitNum.setText(data.visitNum + "次");
            shareNum.setText(data.shareNum + "次");
            // centerInside scales the image to fit within the view without cropping, and a failed
            // load shows the launcher icon. A picpath of a/b.png is appended directly after the
            // images base path.
            Glide.with(mContext).load("http://203.0.113.1:8081/images/" + data.picpath).apply(new RequestOptions().centerInside().error(R.mipmap.ic_launcher)).into(image);
        }
    }
}
