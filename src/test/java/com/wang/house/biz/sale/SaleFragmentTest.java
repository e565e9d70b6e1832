/*
 * Tests the sale-control tab, whose WebView shows one unit's page chosen through a three-level
 * popup of building, block and unit. openSale logs in and waits for the first sellControl URL, url
 * reads the WebView's last loaded URL, and highlighted finds the row drawn with the cm_tv_black4
 * background. Picking a building or block loads its first unit and keeps the popup open, while
 * picking a unit closes it. Other tests cover the kept choice on reopening, closing by a tap below
 * the lists, retry, in-page links and a user without buildings.
 */
package com.wang.house.biz.sale;

import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.widget.ListView;
import android.widget.PopupWindow;

import com.wang.house.biz.R;
import com.wang.house.biz.ServerTest;
import com.wang.house.biz.common.JSInterfaceUtils;

import org.junit.Test;

import java.util.Map;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class SaleFragmentTest extends ServerTest {
    /**
     * The userId follows this prefix, then &unitId=; for example, user 13800000009's first unit
     * ends with PAGE + "1&unitId=1".
     */
    static final String PAGE = "/wwinter/web/wwebview/markCtrl/sellControl?userId=";

    /** Logs in, opens 销控 and waits until the first unit's page is loaded. */
    View openSale(String phone) {
        View view = tab(login(phone, "123456"), "销控").getView();
        await(() -> shadowOf((WebView) view.findViewById(R.id.wv_sale)).getLastLoadedUrl().contains("sellControl"));
        return view;
    }

    static String url(View view) {
        return shadowOf((WebView) view.findViewById(R.id.wv_sale)).getLastLoadedUrl();
    }

    /** Index of the row drawn highlighted (cm_tv_black4). */
    static int highlighted(ListView list) {
        // Every row must have a ColorDrawable background, since each one is cast before its color
        // is compared; -1 means no row matches.
        for (int i = 0; i < list.getAdapter().getCount(); i++) {
            View row = row(list, i);
            if (((ColorDrawable) row.getBackground()).getColor() == row.getResources().getColor(R.color.cm_tv_black4)) {
                return i;
            }
        }
        return -1;
    }

    @Test
    public void opensFirstUnitPageAndPickerChangesIt() {
        View view = openSale("13800000009");
        assertEquals("阳光花园", text(view, R.id.tv_sale_house_name));
        assertEquals("1号楼", text(view, R.id.tv_sale_house_num));
        assertEquals("1单元", text(view, R.id.tv_sale_house_unit));
        assertTrue(url(view), url(view).endsWith(PAGE + "1&unitId=1"));
        // The sale page gets the android JavaScript bridge, which SaleRecordActivityTest calls
        // directly.
        assertTrue(shadowOf((WebView) view.findViewById(R.id.wv_sale)).getJavascriptInterface("android") instanceof JSInterfaceUtils);

        tap(view, R.id.tv_sale_house_unit);
        PopupWindow pop = popup();
        assertTrue(pop.isShowing());
        ListView builds = pop.getContentView().findViewById(R.id.lv_view_down);
        ListView blocks = pop.getContentView().findViewById(R.id.lv_view_down2);
        ListView units = pop.getContentView().findViewById(R.id.lv_view_down3);
        assertEquals("阳光花园|滨江壹号|", String.join("", rows(builds)));
        assertEquals("1号楼|2号楼|", String.join("", rows(blocks)));
        assertEquals("1单元|2单元|", String.join("", rows(units)));

        // Choosing 滨江壹号 refills blocks and units from that building and loads its first unit, 4,
        // while the popup stays open.
        tapRow(builds, 1);
        await(() -> url(view).endsWith("unitId=4"));
        assertEquals("滨江壹号", text(view, R.id.tv_sale_house_name));
        assertEquals("1栋", text(view, R.id.tv_sale_house_num));
        assertEquals("1栋|2栋|", String.join("", rows(blocks)));
        assertEquals("1单元|", String.join("", rows(units)));
        assertTrue(pop.isShowing());

        // Block 2栋 starts at unit 5; tapping its unit row afterwards keeps that URL but sets the
        // unit label and closes the popup.
        tapRow(blocks, 1);
        await(() -> url(view).endsWith("unitId=5"));
        assertEquals("2栋", text(view, R.id.tv_sale_house_num));
        tapRow(units, 0);
        assertEquals("1单元", text(view, R.id.tv_sale_house_unit));
        assertTrue(url(view).endsWith(PAGE + "1&unitId=5"));
        assertFalse(pop.isShowing());
    }

    @Test
    public void reopenedPickerKeepsChoiceAndTapBelowListsCloses() {
        View view = openSale("13800000010");
        tap(view, R.id.tv_sale_house_name);
        PopupWindow pop = popup();
        ListView builds = pop.getContentView().findViewById(R.id.lv_view_down);
        assertEquals("阳光花园|滨江壹号|翡翠城|", String.join("", rows(builds)));
        // 翡翠城 loads unit 6 and its second block B座 loads unit 7; these choices must come back
        // highlighted when the picker is built again.
        tapRow(builds, 2);
        await(() -> url(view).endsWith("unitId=6"));
        tapRow(pop.getContentView().findViewById(R.id.lv_view_down2), 1);
        await(() -> url(view).endsWith("unitId=7"));
        pop.dismiss();

        tap(view, R.id.tv_sale_house_num);
        PopupWindow again = popup();
        // Each open builds a new popup, yet it keeps the earlier choice.
        assertTrue(again != pop && again.isShowing());
        builds = again.getContentView().findViewById(R.id.lv_view_down);
        ListView blocks = again.getContentView().findViewById(R.id.lv_view_down2);
        assertEquals("阳光花园|滨江壹号|翡翠城|", String.join("", rows(builds)));
        assertEquals("A座|B座|", String.join("", rows(blocks)));
        assertEquals(2, highlighted(builds));
        assertEquals(1, highlighted(blocks));
        View content = again.getContentView();
        // The lists must be laid out, or getBottom would be 0 and the touch positions below would
        // mean nothing.
        assertTrue(builds.getBottom() > 0);
        long t = SystemClock.uptimeMillis();
        // An ACTION_UP one pixel inside the building list's bottom keeps the popup; one 10 pixels
        // below it, outside the lists, dismisses it.
        content.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_UP, 10, builds.getBottom() - 1, 0));
        assertTrue(again.isShowing());
        content.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_UP, 10, builds.getBottom() + 10, 0));
        assertFalse(again.isShowing());
    }

    @Test
    public void failedPageShowsErrorImageThatLoadsAgain() {
        View view = openSale("13800000012");
        // User 13800000012 opens with userId 3 and unit 1, and the retry must load that same URL.
        assertTrue(url(view).endsWith(PAGE + "3&unitId=1"));
        WebView web = view.findViewById(R.id.wv_sale);
        failLoad(web, url(view));
        assertRetry(view.findViewById(R.id.iv_network_no), web, web);
        assertTrue(url(view).endsWith(PAGE + "3&unitId=1"));
    }

    @Test
    public void linkTappedInPageOpensThatLink() {
        View view = openSale("13800000009");
        WebView web = view.findViewById(R.id.wv_sale);
        String link = "http://app.housing.example/wwinter/web/wwebview/markCtrl/houseInfo?houseId=101";
        // The request is built by hand so the client sees a main-frame GET with a gesture; a true
        // result plus the URL check show it loaded the link into the same WebView.
        assertTrue(shadowOf(web).getWebViewClient().shouldOverrideUrlLoading(web, new WebResourceRequest() {
            public Uri getUrl() { return Uri.parse(link); }
            public boolean isForMainFrame() { return true; }
            public boolean isRedirect() { return false; }
            public boolean hasGesture() { return true; }
            public String getMethod() { return "GET"; }
            public Map<String, String> getRequestHeaders() { return null; }
        }));
        assertEquals(link, url(view));
    }

    @Test
    public void userWithoutBuildingsIsNotLeftUnderLoading() {
        // With buildIds emptied for user 5 there is nothing to pick, so the name keeps its default
        // 楼盘 and no loading dialog may remain after settle.
        stored("users", "userId", "5").addProperty("buildIds", "");
        View view = tab(login("13800000015", "123456"), "销控").getView();
        settle();
        assertEquals("楼盘", text(view, R.id.tv_sale_house_name));
        assertEquals("", dialogText());
    }
}
