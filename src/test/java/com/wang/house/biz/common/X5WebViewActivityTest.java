/*
 * Checks the web page screens opened from home. For the building book it covers title, loaded url,
 * the bridge and sharing. It also covers the detail variant used for the sand table, which has no
 * share button, and the no-network image with its retry. web returns the android.webkit.WebView
 * held as the first child of the layout's webView container. That lets the shadow's loaded url,
 * client and interfaces be read, and the bridge and QR tests use it too.
 */
package com.wang.house.biz.common;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import com.umeng.share.BCUmUtil;
import com.wang.house.biz.R;
import com.wang.house.biz.home.FromHome;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class X5WebViewActivityTest extends FromHome {

    /** The android.webkit.WebView inside the page's X5 stand-in. */
    static WebView web(Activity page) {
        return (WebView) ((ViewGroup) page.findViewById(R.id.webView)).getChildAt(0);
    }

    private static String url(Activity page) {
        return shadowOf(web(page)).getLastLoadedUrl();
    }

    @Test
    public void homePagesLoadTheirUrlWithTitleBridgeAndShare() {
        X5WebViewActivity book = tapOpen(home(), R.id.iv_index_book);
        assertEquals("微楼书", text(book, R.id.tv_cm_wv_title));
        assertEquals("http://app.example/wwinter/web/wwebview/weiloushu?buildId=1", url(book));
        assertTrue(shadowOf(web(book)).getJavascriptInterface("android") instanceof JSInterfaceUtils);
        assertTrue(dialogText().contains("正在加载..."));
        // Reporting the page as finished hides the loading dialog.
        shadowOf(web(book)).getWebViewClient().onPageFinished(web(book), url(book));
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
        // Sharing sends the page's title, building name and url, then opens the share board.
        tap(book, R.id.btn_share);
        assertEquals("阳光花园微楼书|阳光花园|http://app.example/wwinter/web/wwebview/weiloushu?buildId=1",
                BCUmUtil.lastTitle + "|" + BCUmUtil.lastContent + "|" + BCUmUtil.lastUrl);
        assertTrue(dialogText().contains("微信"));

        X5WebViewActivity sand = tapOpen(home, R.id.tv_index_electronic);
        // The sand table opens as the detail variant, which hides the share button and loads from
        // a different host.
        assertEquals(WebViewDetailActivity.class, sand.getClass());
        assertEquals("电子沙盘", text(sand, R.id.tv_cm_wv_title));
        assertEquals(View.GONE, sand.findViewById(R.id.btn_share).getVisibility());
        assertEquals("http://app.estate-demo.example/wwinter/web/wwebview/buidingInformation?buildId=1", url(sand));
    }

    @Test
    public void failedLoadShowsNoNetworkImageAndTapLoadsAgain() {
        X5WebViewActivity near = tapOpen(home(), R.id.tv_index_near);
        WebView web = web(near);
        String url = url(near);
        assertEquals("周边配套|http://app.example/wwinter/web/wwebview/nearby?buildId=1", text(near, R.id.tv_cm_wv_title) + "|" + url);
        failLoad(web, url);
        assertRetry(near.findViewById(R.id.iv_network_no), near.findViewById(R.id.webView), web);
        // After the failed load and the retry tap, the same url is loaded again and the loading
        // dialog shows once more.
        assertEquals(url, url(near));
        assertTrue(dialogText().contains("正在加载..."));
    }
}
