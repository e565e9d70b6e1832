package com.wang.house.biz.home;

import android.view.View;
import android.widget.GridView;
import android.widget.ListView;

import com.wang.house.biz.R;
import com.wang.house.biz.widget.PhotoGalleryActivity;
import com.wang.house.biz.widget.PhotoGalleryData;

import org.junit.Test;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

public class HousePhotoActivityTest extends FromHome {

    @Test
    public void albumsEachHaveTheirGridAndTapOpensGalleryAtPhoto() {
        HousePhotoActivity photos = tap(home(), R.id.tv_index_house_photo);
        ListView albums = (ListView) photos.findViewById(R.id.lv_house_photo);
        await(() -> albums.getAdapter().getCount() == 2);
        assertEquals("实景图(2)|", allText(albums.getAdapter().getView(0, null, albums).findViewById(R.id.tv_photo_name)));
        View row = albums.getAdapter().getView(1, null, albums);
        assertEquals("样板间(3)|", allText(row.findViewById(R.id.tv_photo_name)));
        GridView grid = (GridView) row.findViewById(R.id.gv_house_photo);
        assertEquals(3, grid.getAdapter().getCount());
        tapItem(grid, 1);
        PhotoGalleryData data = (PhotoGalleryData) shadowOf(photos).peekNextStartedActivity().getSerializableExtra("Data");
        assertEquals("http://203.0.113.10:8081/images/b1_p3.png", data.urls.get(0));
        PhotoGalleryActivity gallery = open(photos);
        assertEquals("2/3", text(gallery, R.id.tv_photo_gallery_index));
        assertEquals("A户型主卧", text(gallery, R.id.tv_photo_gallery_caption));
    }
}
