/*
 * Opens the building detail from home and checks the fields that arrive from the server. It then
 * checks the image carousel: the test waits for three pages, moves to the second and taps it. The
 * gallery must open on that image and show 2 of 3.
 */
package com.wang.house.biz.home;

import android.support.v4.view.ViewPager;
import android.view.ViewGroup;

import com.wang.house.biz.R;

import org.junit.Test;

import static org.junit.Assert.assertEquals;

public class HouseDetailActivityTest extends FromHome {

    @Test
    public void detailShowsFieldsAndCarouselOpensGalleryAtTappedImage() {
        HouseDetailActivity detail = tapOpen(home(), R.id.tv_index_house_detail);
        await(() -> text(detail, R.id.developerName).equals("北京阳光地产开发有限公司"));
        assertEquals("阳光花园", text(detail, R.id.tv_title));
        assertEquals("2017-05-01", text(detail, R.id.openingTime));
        assertEquals("2019-12-31", text(detail, R.id.othersTime));
        assertEquals("京房售证字(2017)第012号", text(detail, R.id.preSalePermit));
        // The carousel's ViewPager is the first child of the banner view.
        ViewPager pager = (ViewPager) ((ViewGroup) detail.findViewById(R.id.banner_house_detail)).getChildAt(0);
        await(() -> pager.getAdapter().getCount() == 3);
        pager.setCurrentItem(1);
        // Waits until the pager holds three page views before tapping its second child.
        await(() -> pager.getChildCount() == 3);
        click(pager.getChildAt(1));
        // The gallery must list the tapped image at index 1 and show its place as 2/3.
        gallery(detail, 1, "http://203.0.113.10:8081/images/b1_c2.png", "2/3");
    }
}
