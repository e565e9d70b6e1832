package com.wang.house.biz.sale;

import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.SystemClock;
import android.support.v4.app.FragmentActivity;
import android.support.v4.app.FragmentTabHost;
import android.view.MotionEvent;
import android.view.View;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.wang.house.biz.R;
import com.wang.house.biz.ServerTest;
import com.wang.house.biz.common.JSInterfaceUtils;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import java.util.Map;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class SaleFragmentTest extends ServerTest {
    static final String PAGE = "/wwinter/web/wwebview/markCtrl/sellControl?userId=";

    /** Logs in, opens 销控 and waits until the first unit's page is loaded. */
    View openSale(String phone) {
        FragmentActivity home = (FragmentActivity) login(phone, "123456");
        ((FragmentTabHost) home.findViewById(android.R.id.tabhost)).setCurrentTabByTag("销控");
        home.getSupportFragmentManager().executePendingTransactions();
        View view = home.getSupportFragmentManager().findFragmentByTag("销控").getView();
        await(() -> shadowOf((WebView) view.findViewById(R.id.wv_sale)).getLastLoadedUrl().contains("sellControl"));
        return view;
    }

    static String text(View view, int id) {
        return ((TextView) view.findViewById(id)).getText().toString();
    }

    static String url(View view) {
        return shadowOf((WebView) view.findViewById(R.id.wv_sale)).getLastLoadedUrl();
    }

    static String column(ListView list) {
        StringBuilder out = new StringBuilder();
        for (int i = 0; i < list.getAdapter().getCount(); i++) {
            out.append(allText(list.getAdapter().getView(i, null, list)));
        }
        return out.toString();
    }

    /** Index of the row drawn highlighted (cm_tv_black4). */
    static int highlighted(ListView list) {
        for (int i = 0; i < list.getAdapter().getCount(); i++) {
            View row = list.getAdapter().getView(i, null, list);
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
        assertTrue(shadowOf((WebView) view.findViewById(R.id.wv_sale)).getJavascriptInterface("android") instanceof JSInterfaceUtils);

        click(view.findViewById(R.id.tv_sale_house_unit));
        PopupWindow pop = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        assertTrue(pop.isShowing());
        ListView builds = pop.getContentView().findViewById(R.id.lv_view_down);
        ListView blocks = pop.getContentView().findViewById(R.id.lv_view_down2);
        ListView units = pop.getContentView().findViewById(R.id.lv_view_down3);
        assertEquals("阳光花园|滨江壹号|", column(builds));
        assertEquals("1号楼|2号楼|", column(blocks));
        assertEquals("1单元|2单元|", column(units));

        builds.performItemClick(null, 1, 1);
        await(() -> url(view).endsWith("unitId=4"));
        assertEquals("滨江壹号", text(view, R.id.tv_sale_house_name));
        assertEquals("1栋", text(view, R.id.tv_sale_house_num));
        assertEquals("1栋|2栋|", column(blocks));
        assertEquals("1单元|", column(units));
        assertTrue(pop.isShowing());

        blocks.performItemClick(null, 1, 1);
        await(() -> url(view).endsWith("unitId=5"));
        assertEquals("2栋", text(view, R.id.tv_sale_house_num));
        units.performItemClick(null, 0, 0);
        assertEquals("1单元", text(view, R.id.tv_sale_house_unit));
        assertTrue(url(view).endsWith(PAGE + "1&unitId=5"));
        assertFalse(pop.isShowing());
    }

    @Test
    public void reopenedPickerKeepsChoiceAndTapBelowListsCloses() {
        View view = openSale("13800000010");
        click(view.findViewById(R.id.tv_sale_house_name));
        PopupWindow pop = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        ListView builds = pop.getContentView().findViewById(R.id.lv_view_down);
        assertEquals("阳光花园|滨江壹号|翡翠城|", column(builds));
        builds.performItemClick(null, 2, 2);
        await(() -> url(view).endsWith("unitId=6"));
        ((ListView) pop.getContentView().findViewById(R.id.lv_view_down2)).performItemClick(null, 1, 1);
        await(() -> url(view).endsWith("unitId=7"));
        pop.dismiss();

        click(view.findViewById(R.id.tv_sale_house_num));
        PopupWindow again = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        assertTrue(again != pop && again.isShowing());
        builds = again.getContentView().findViewById(R.id.lv_view_down);
        ListView blocks = again.getContentView().findViewById(R.id.lv_view_down2);
        assertEquals("阳光花园|滨江壹号|翡翠城|", column(builds));
        assertEquals("A座|B座|", column(blocks));
        assertEquals(2, highlighted(builds));
        assertEquals(1, highlighted(blocks));
        View content = again.getContentView();
        assertTrue(builds.getBottom() > 0);
        long t = SystemClock.uptimeMillis();
        content.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_UP, 10, builds.getBottom() - 1, 0));
        assertTrue(again.isShowing());
        content.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_UP, 10, builds.getBottom() + 10, 0));
        assertFalse(again.isShowing());
    }

    @Test
    public void failedPageShowsErrorImageThatLoadsAgain() {
        View view = openSale("13800000012");
        assertTrue(url(view).endsWith(PAGE + "3&unitId=1"));
        WebView web = view.findViewById(R.id.wv_sale);
        WebResourceRequest request = new WebResourceRequest() {
            public Uri getUrl() { return Uri.parse(url(view)); }
            public boolean isForMainFrame() { return true; }
            public boolean isRedirect() { return false; }
            public boolean hasGesture() { return false; }
            public String getMethod() { return "GET"; }
            public Map<String, String> getRequestHeaders() { return null; }
        };
        WebResourceError error = new WebResourceError() {
            public int getErrorCode() { return -2; }
            public CharSequence getDescription() { return "net::ERR_NAME_NOT_RESOLVED"; }
        };
        shadowOf(web).getWebViewClient().onReceivedError(web, request, error);
        View retry = view.findViewById(R.id.iv_network_no);
        assertEquals(View.VISIBLE, retry.getVisibility());
        assertEquals(View.GONE, web.getVisibility());
        web.loadUrl("about:blank");
        click(retry);
        assertEquals(View.GONE, retry.getVisibility());
        assertEquals(View.VISIBLE, web.getVisibility());
        assertTrue(url(view).endsWith(PAGE + "3&unitId=1"));
    }
}
