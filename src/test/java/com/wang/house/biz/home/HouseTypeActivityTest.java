package com.wang.house.biz.home;

import android.widget.GridView;

import com.wang.house.biz.R;
import com.wang.house.biz.widget.PhotoGalleryActivity;
import com.wang.house.biz.widget.PhotoGalleryData;

import org.junit.Test;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

public class HouseTypeActivityTest extends FromHome {

    @Test
    public void typesListAndTapOpensGalleryWithCaptions() {
        HouseTypeActivity types = tap(home(), R.id.tv_index_house_type);
        GridView grid = (GridView) types.findViewById(R.id.gv_house_type);
        await(() -> grid.getAdapter().getCount() == 3);
        assertEquals("B户型|两室两厅一卫 89㎡|56000/平|", allText(grid.getAdapter().getView(1, null, grid)));
        tapItem(grid, 2);
        PhotoGalleryData data = (PhotoGalleryData) shadowOf(types).peekNextStartedActivity().getSerializableExtra("Data");
        assertEquals("http://203.0.113.10:8081/images/b1_l1.png", data.urls.get(0));
        PhotoGalleryActivity gallery = open(types);
        assertEquals("3/3", text(gallery, R.id.tv_photo_gallery_index));
        assertEquals("顶层复式，带露台", text(gallery, R.id.tv_photo_gallery_caption));
    }
}
