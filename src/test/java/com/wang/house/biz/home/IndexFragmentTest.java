/*
 * Checks the home dashboard: the first building is shown and cached as the current one, its counts
 * fill the tiles, and the first banner image matches what the server serves. Picking another
 * building from the popup stores it and reloads the counts. A user with no buildings keeps the
 * placeholder label and gets no picker.
 */
package com.wang.house.biz.home;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.support.v4.view.ViewPager;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ListView;

import com.wang.house.biz.R;
import com.wang.house.biz.common.AppDiskCache;

import org.junit.Test;
import org.robolectric.annotation.GraphicsMode;

import java.io.InputStream;
import java.net.URL;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;

/**
 * Native graphics mode makes decoded bitmaps hold real pixels, so the banner image can be compared
 * with one fetched directly.
 */
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class IndexFragmentTest extends FromHome {

    @Test
    public void dashboardShowsFirstBuildingCountsAndBanner() throws Exception {
        home();
        assertEquals("阳光花园", text(home, R.id.tv_index_house));
        assertEquals("1", AppDiskCache.getBuildingData().buildId);
        assertEquals("5", text(home, R.id.tv_index_td_num));
        assertEquals("5", text(home, R.id.tv_index_fy_num));
        assertEquals("7", text(home, R.id.tv_index_kh_num));
        ViewPager pager = (ViewPager) ((ViewGroup) home.findViewById(R.id.banner_index)).getChildAt(0);
        assertEquals(3, pager.getAdapter().getCount());
        Bitmap served;
        // Fetches the same image straight from the test server so that its middle value can serve
        // as the expected one.
        try (InputStream in = new URL("http://203.0.113.10:8081/images/b1_banner1.png").openStream()) {
            served = BitmapFactory.decodeStream(in);
        }
        ImageView first = (ImageView) pager.getChildAt(0);
        // Waits until the first banner page holds a bitmap whose middle value equals the served
        // image's.
        await(() -> first.getDrawable() instanceof BitmapDrawable
                && middle(((BitmapDrawable) first.getDrawable()).getBitmap()) == middle(served));
    }

    @Test
    public void pickingAnotherBuildingStoresItAndReloadsCounts() {
        tap(home(), R.id.ll_index_house_select);
        ListView names = popup().getContentView().findViewById(R.id.lv_view_down);
        assertEquals("阳光花园|滨江壹号|", allText(row(names, 0)) + allText(row(names, 1)));
        tapRow(names, 1);
        await(() -> text(home, R.id.tv_index_jj_num).equals("18"));
        assertFalse(popup().isShowing());
        assertEquals("滨江壹号", text(home, R.id.tv_index_house));
        assertEquals("2|滨江壹号", AppDiskCache.getBuildingData().buildId + "|" + AppDiskCache.getBuildingData().buildName);
    }

    @Test
    public void userWithoutBuildingsSeesNoBuildingAndNoPicker() {
        // Clears the user record's buildIds before logging in, so the account has no buildings to
        // list.
        user(5).addProperty("buildIds", "");
        Activity home = login("13800000015", "123456");
        settle();
        assertEquals("楼盘", text(home, R.id.tv_index_house));
        assertNull(AppDiskCache.getBuildingData());
        tap(home, R.id.ll_index_house_select);
        assertNull(popup());
    }
}
