/*
 * Tests the report tab's WebView. After login the report page loads with the user's id, a popup
 * picker swaps among nine report pages, and downloads and document resources go to an ACTION_VIEW
 * intent. A failed load shows a retry image. openReport keeps the home activity, the tab's view
 * and its WebView in fields that each test reads afterwards.
 */
package com.wang.house.biz.report;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.webkit.WebView;
import android.widget.ListView;
import android.widget.PopupWindow;

import com.wang.house.biz.R;
import com.wang.house.biz.ServerTest;

import org.junit.Test;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class ReportFragmentTest extends ServerTest {
    /**
     * Path shared by every report URL; the page name and its userId query follow it.
     */
    static final String REPORT = "/wwinter/web/wwebview/report/";

    Activity home;
    View view;
    WebView web;

    /**
     * Must run first in each test, since home, view and web are set only here.
     */
    void openReport(String phone) {
        home = login(phone, "123456");
        view = tab(home, "报表").getView();
        web = view.findViewById(R.id.wv_report);
    }

    @Test
    public void pickerLoadsChosenReportAndDownloadGoesToSystem() {
        openReport("13800000012");
        assertTrue(shadowOf(web).getLastLoadedUrl().endsWith(REPORT + "findJjrgrowData?userId=3"));
        // No JavaScript bridge named android is attached to this page, unlike the sale tab's page.
        assertNull(shadowOf(web).getJavascriptInterface("android"));
        assertTrue(web.getSettings().getDomStorageEnabled());

        tap(view, R.id.fl_report_tip);
        PopupWindow pop = popup();
        ListView list = pop.getContentView().findViewById(R.id.lv_view_down);
        assertEquals("经纪人增长趋势|客户增长趋势|楼盘客户数|区域楼盘数|楼盘成交量|客户状态数|活跃经纪人推荐量|活跃经纪人类型|客户素材统计|",
                String.join("", rows(list)));
        // Row 4 is 楼盘成交量, which loads findBuildOkNum and closes the popup.
        tapRow(list, 4);
        assertFalse(pop.isShowing());
        assertEquals("楼盘成交量", text(view, R.id.tv_report_tip));
        assertTrue(shadowOf(web).getLastLoadedUrl().endsWith(REPORT + "findBuildOkNum?userId=3"));

        String file = "http://app.example/files/report.xls";
        // The download listener is called directly with an xls link, and the next started activity
        // must be a view intent for that same URL.
        shadowOf(web).getDownloadListener().onDownloadStart(file, "Mozilla", "attachment", "application/vnd.ms-excel", 1024);
        Intent view2 = shadowOf(home).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, view2.getAction());
        assertEquals(file, view2.getDataString());
    }

    @Test
    public void onlyDocumentResourcesOpenInSystem() {
        openReport("13800000020");
        assertTrue(shadowOf(web).getLastLoadedUrl().endsWith("findJjrgrowData?userId=4"));
        // The image load must start no activity, so the intent read after the pdf load can only
        // come from the pdf.
        shadowOf(web).getWebViewClient().onLoadResource(web, "http://app.example/images/chart.png");
        assertNull(shadowOf(home).getNextStartedActivity());
        shadowOf(web).getWebViewClient().onLoadResource(web, "http://app.example/files/summary.pdf");
        Intent open = shadowOf(home).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, open.getAction());
        assertEquals("http://app.example/files/summary.pdf", open.getDataString());
    }

    @Test
    public void failedPageShowsRetryImageThatLoadsAgain() {
        openReport("13800000012");
        // After the simulated failure and the retry tap, the first report URL is loaded again and
        // a loading dialog shows.
        failLoad(web, shadowOf(web).getLastLoadedUrl());
        assertRetry(view.findViewById(R.id.iv_network_no), web, web);
        assertTrue(shadowOf(web).getLastLoadedUrl().endsWith(REPORT + "findJjrgrowData?userId=3"));
        assertTrue(dialogText().contains("正在加载"));
    }
}
