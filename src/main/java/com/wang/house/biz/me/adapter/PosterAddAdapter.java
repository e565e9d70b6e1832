/*
 * Shows each poster template as an image with two actions. One opens the full image in a photo
 * gallery screen, and the other opens a web page that submits the poster for the logged-in user.
 * Each row's listeners capture that row's own data item, so a tap acts on the poster shown in that
 * row even though the view fields are rebound for every row.
 */
package com.wang.house.biz.me.adapter;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.baichang.android.common.BCAdapterBase;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.wang.house.biz.R;
import com.wang.house.biz.common.AppDiskCache;
import com.wang.house.biz.common.WebViewData;
import com.wang.house.biz.common.X5WebViewActivity;
import com.wang.house.biz.me.entity.PosterData;
import com.wang.house.biz.widget.PhotoGalleryActivity;
import com.wang.house.biz.widget.PhotoGalleryData;

import java.util.ArrayList;
import java.util.List;

public class PosterAddAdapter extends BCAdapterBase<PosterData> {

    @BindView(R.id.tv_item_poster_add_look)
    TextView tvLook;
    @BindView(R.id.iv_poster)
    ImageView ivPoster;
    @BindView(R.id.tv_item_poster_add_use)
    TextView tvUse;

    public PosterAddAdapter(Context context, int viewXml) {
        super(context, viewXml);
    }


    @Override
    protected void setItemData(View itemView, PosterData data, int position) {
        ButterKnife.bind(this, itemView);
        // If loading fails, the default icon is shown instead of the poster.
        Glide.with(mContext).load("http://203.0.113.1:8081/images/" + data.picpath)
                .apply(new RequestOptions().error(R.drawable.icon_default))
                .into(ivPoster);
        tvLook.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The gallery is handed a one-element list built from the same image path that was
                // loaded into the row.
                List<String> strings = new ArrayList<>();
                strings.add("http://203.0.113.1:8081/images/" + data.picpath);
                mContext.startActivity(new Intent(mContext, PhotoGalleryActivity.class)
                        .putExtra("Data", new PhotoGalleryData(0, strings)));
            }
        });

        // The userId is read from the cached login data when the button is tapped, not when the
        // row is bound. The page is opened with the title 生成海报.
        tvUse.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // posterId, the logged-in userId and posterLink go into the query string; posterLink
                // is encoded (but for its slashes) so its own query characters stay in its value.
                mContext.startActivity(new Intent(mContext, X5WebViewActivity.class)
                        .putExtra("Data", new WebViewData("http://app.example/wwinter/web/" + "wwebview/submitPoster?" +
                                "posterId=" + data.id + "&userId=" + AppDiskCache.getLoginData().userId + "&posterLink=" +
                                Uri.encode(data.posterLink, "/"), "生成海报")));
            }
        });
    }

}
