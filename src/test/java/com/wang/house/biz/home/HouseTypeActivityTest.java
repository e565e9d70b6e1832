/*
 * Opens the house type grid from home, checks the text of one type cell, and checks that tapping a
 * cell opens a gallery showing that type's caption.
 */
package com.wang.house.biz.home;

import android.widget.GridView;

import com.wang.house.biz.R;

import org.junit.Test;

import static org.junit.Assert.assertEquals;

public class HouseTypeActivityTest extends FromHome {

    @Test
    public void typesListAndTapOpensGalleryWithCaptions() {
        HouseTypeActivity types = tapOpen(home(), R.id.tv_index_house_type);
        GridView grid = (GridView) types.findViewById(R.id.gv_house_type);
        awaitRows(grid, 3);
        assertEquals("B户型|两室两厅一卫 89㎡|56000/平|", allText(row(grid, 1)));
        // Position 2 is the last of three cells, hence the counter 3/3.
        tapRow(grid, 2);
        assertEquals("顶层复式，带露台", text(gallery(types, 0, "http://203.0.113.10:8081/images/b1_l1.png", "3/3"),
                R.id.tv_photo_gallery_caption));
    }
}
