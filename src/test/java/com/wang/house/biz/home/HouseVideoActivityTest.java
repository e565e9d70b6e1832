/*
 * Drives the house video screen, whose video and 720° tabs each fill a featured item and a grid of
 * further items from the test server's building data. Tests tap the play button or the first grid
 * cell and read the page data handed to the web view screen. One test trims the stored lists first
 * to check how the screen copes with a single video and an empty 720 list.
 */
package com.wang.house.biz.home;

import android.view.View;
import android.widget.GridView;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.wang.house.biz.R;
import com.wang.house.biz.common.WebViewData;
import com.wang.house.biz.common.X5WebViewActivity;
import com.wang.house.biz.common.X5WebViewVideoActivity;

import org.junit.Test;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

public class HouseVideoActivityTest extends FromHome {

    /**
     * The screen under test; open sets it before any helper reads it.
     */
    private HouseVideoActivity videos;

    /** Taps play (or the grid's first cell) and returns the page it opens on the screen class given. */
    private WebViewData play(boolean grid, Class<?> screen) {
        if (grid) {
            tapRow(view(videos, R.id.gv_more), 0);
        } else {
            tap(videos, R.id.iv_play);
        }
        return started(videos, screen);
    }

    /**
     * Builds one comparable string from the featured name, a plus sign, the first grid row's text
     * and the grid's item count.
     */
    private String lists() {
        GridView grid = view(videos, R.id.gv_more);
        return text(videos, R.id.tv_first_name) + "+" + allText(row(grid, 0)) + grid.getAdapter().getCount();
    }

    private void open() {
        videos = tapOpen(home(), R.id.tv_index_house_video);
        // Waits for the featured name to appear before any test reads the lists.
        await(() -> text(videos, R.id.tv_first_name).equals("阳光花园宣传片"));
    }

    @Test
    public void videoAnd720TabsSwitchListsAndOpenTheirPages() {
        open();
        assertEquals("阳光花园宣传片+样板间实拍|1", lists());
        WebViewData page = play(false, X5WebViewVideoActivity.class);
        assertEquals("http://app.estate-demo.example/wwweb/web/system/webView/playvideo?vId=v101", page.url);
        assertEquals("阳光花园宣传片", page.title);
        assertEquals("样板间实拍", play(true, X5WebViewVideoActivity.class).title);

        tap(videos, R.id.rb_720);
        assertEquals("A户型720°全景+B户型720°全景|1", lists());
        assertEquals("http://app.example/wwinter/web/wwebview/vr?id=1", play(false, X5WebViewActivity.class).url);
        page = play(true, X5WebViewActivity.class);
        assertEquals("http://app.example/wwinter/web/wwebview/vr?id=2", page.url);
        assertEquals("B户型720°全景", page.title);
    }

    @Test
    public void singleVideoHidesTheGridAndAnEmpty720TabKeepsTheView() {
        // Edits the first building's video lists on the test server before the screen loads them,
        // removing one video and emptying the 720 list.
        JsonObject lists = server.data.getAsJsonArray("buildings").get(0).getAsJsonObject().getAsJsonObject("videos");
        lists.getAsJsonArray("videoList").remove(1);
        lists.add("video360", new JsonArray());
        open();
        assertEquals(View.GONE, videos.findViewById(R.id.gv_more).getVisibility());
        tap(videos, R.id.rb_720);
        assertEquals("阳光花园宣传片", text(videos, R.id.tv_first_name));
        tap(videos, R.id.iv_play);
        assertNull(shadowOf(videos).getNextStartedActivity());
    }
}
