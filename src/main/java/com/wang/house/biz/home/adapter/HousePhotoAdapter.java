/*
 * Shows one row per photo group: a caption with the group's name and picture count, and a
 * scrolling grid of that group's pictures. Each row gets its own grid adapter filled from the
 * group's picture list. Tapping a grid cell builds full URLs and captions for the whole group and
 * opens PhotoGalleryActivity at the tapped cell.
 */
package com.wang.house.biz.home.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.baichang.android.common.BCAdapterBase;
import com.baichang.android.widget.BCScrollGridView;
import com.wang.house.biz.R;
import com.wang.house.biz.home.entity.HouseItemPhotoData;
import com.wang.house.biz.home.entity.HousePhotoData;
import com.wang.house.biz.widget.PhotoGalleryActivity;
import com.wang.house.biz.widget.PhotoGalleryData;

import java.util.ArrayList;
import java.util.List;

public class HousePhotoAdapter extends BCAdapterBase<HousePhotoData> {

    @BindView(R.id.tv_photo_name)
    TextView tvPhotoName;

    public HousePhotoAdapter(Context context, int xmlResId) {
        super(context, xmlResId);
    }

    @Override
    protected void setItemData(View itemView, final HousePhotoData data, int position) {
        ButterKnife.bind(this, itemView);
        BCScrollGridView gvPhoto = (BCScrollGridView) itemView.findViewById(R.id.gv_house_photo);
        // A fresh grid adapter for every row, so each grid holds only the pictures of the group
        // bound to that row.
        final HousePhotoGvAdapter mAdapter = new HousePhotoGvAdapter(mContext, R.layout.item_house_photo);
        gvPhoto.setAdapter(mAdapter);
        mAdapter.setData(data.picpaths);
        gvPhoto.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // URLs and captions are built in picture-list order, so the tapped cell's position
                // indexes the same picture here. For example, tapping the third cell passes
                // position 2, and the gallery opens on the third URL.
                List<String> strings = new ArrayList<>();
                List<String> nameStrings = new ArrayList<>();
                for (HouseItemPhotoData photo : data.picpaths) {
                    strings.add("http://203.0.113.10:8081/images/" + photo.imageUrl);
                    nameStrings.add(photo.remark);
                }
                // The whole group goes into one PhotoGalleryData extra, so the gallery can page
                // through every picture, not only the tapped one.
                mContext.startActivity(new Intent(mContext, PhotoGalleryActivity.class)
                        .putExtra("Data", new PhotoGalleryData(position, strings, nameStrings)));
            }
        });
        // Caption is the name followed by the count in parentheses; a group named Kitchen with num
        // 4 shows Kitchen(4).
        tvPhotoName.setText(data.name + "(" + data.num + ")");
    }
}
