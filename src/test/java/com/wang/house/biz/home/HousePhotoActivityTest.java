/*
 * Opens the house photo screen from the home tab and checks that each album row carries its name
 * with a photo count and its own grid, and that tapping a grid cell opens the gallery at that
 * photo.
 */
package com.wang.house.biz.home;

import android.view.View;
import android.widget.GridView;
import android.widget.ListView;

import com.wang.house.biz.R;

import org.junit.Test;

import static org.junit.Assert.assertEquals;

public class HousePhotoActivityTest extends FromHome {

    @Test
    public void albumsEachHaveTheirGridAndTapOpensGalleryAtPhoto() {
        HousePhotoActivity photos = tapOpen(home(), R.id.tv_index_house_photo);
        ListView albums = (ListView) photos.findViewById(R.id.lv_house_photo);
        awaitRows(albums, 2);
        assertEquals("实景图(2)", text(row(albums, 0), R.id.tv_photo_name));
        View row = row(albums, 1);
        assertEquals("样板间(3)", text(row, R.id.tv_photo_name));
        GridView grid = (GridView) row.findViewById(R.id.gv_house_photo);
        assertEquals(3, grid.getAdapter().getCount());
        // The gallery is expected to show the counter 2/3 for the cell at position 1, so the
        // counter is one-based.
        tapRow(grid, 1);
        assertEquals("A户型主卧", text(gallery(photos, 0, "http://203.0.113.10:8081/images/b1_p3.png", "2/3"),
                R.id.tv_photo_gallery_caption));
    }
}
