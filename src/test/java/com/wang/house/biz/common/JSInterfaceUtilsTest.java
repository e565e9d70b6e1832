/*
 * Calls the JavaScript bridge registered as "android" on the building book page directly, as the
 * page's script would. It checks what each call starts: the poster detail screen, the sales record
 * screen with four extras, a detail web page, and the share data. bridge opens the book from home
 * and keeps it in a field. Later checks read the intents and dialogs started from that activity.
 */
package com.wang.house.biz.common;

import android.content.ContextWrapper;
import android.content.Intent;
import android.os.Looper;

import com.umeng.share.BCUmUtil;
import com.wang.house.biz.R;
import com.wang.house.biz.home.FromHome;
import com.wang.house.biz.me.PosterDetailActivity;
import com.wang.house.biz.me.entity.PosterShareDetail;
import com.wang.house.biz.sale.SaleRecordActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.robolectric.Shadows.shadowOf;

public class JSInterfaceUtilsTest extends FromHome {

    private X5WebViewActivity book;

    /** The bridge the 微楼书 page calls as "android". */
    private JSInterfaceUtils bridge() {
        book = tapOpen(home(), R.id.iv_index_book);
        // Reads the object the book's web view registered under the name the page calls.
        return (JSInterfaceUtils) shadowOf(X5WebViewActivityTest.web(book)).getJavascriptInterface("android");
    }

    @Test
    public void pageCallsOpenScreensAndShare() {
        JSInterfaceUtils android = bridge();
        android.startToPosterDetailActivity("http://app.example/wwinter/web/wwebview/poster/spring?id=1", "阳光花园春季特惠", "1");
        // The poster detail receives the url, name and id passed in.
        PosterShareDetail poster = started(book, PosterDetailActivity.class);
        assertEquals("http://app.example/wwinter/web/wwebview/poster/spring?id=1|阳光花园春季特惠|1",
                poster.url + "|" + poster.name + "|" + poster.posterId);

        // The four arguments become the unitId, buildId, type and hint extras, in that order.
        android.startToUpdateRecordActivity("1", "1", "1", "1号楼 1单元");
        Intent next = shadowOf(book).getNextStartedActivity();
        assertEquals(SaleRecordActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("1|1|1|1号楼 1单元", next.getStringExtra("unitId") + "|" + next.getStringExtra("buildId") + "|"
                + next.getStringExtra("type") + "|" + next.getStringExtra("hint"));

        // A share call records its title, content and url in BCUmUtil's last fields.
        android.share("阳光花园五一特惠", "限时95折", "http://app.example/wwinter/web/wwebview/sale?id=5");
        assertEquals("阳光花园五一特惠|限时95折|http://app.example/wwinter/web/wwebview/sale?id=5",
                BCUmUtil.lastTitle + "|" + BCUmUtil.lastContent + "|" + BCUmUtil.lastUrl);
    }

    @Test
    public void untitledPageOpensAsDetailAndEachPageSharesFromItself() {
        JSInterfaceUtils android = bridge();
        // An empty title makes the detail screen fall back to its default title.
        android.startToWebViewDetailActivity("http://app.example/wwinter/web/wwebview/news?id=4", "");
        ActivityController<WebViewDetailActivity> detail =
                Robolectric.buildActivity(WebViewDetailActivity.class, shadowOf(book).getNextStartedActivity()).setup();
        assertEquals("详情", text(detail.get(), R.id.tv_cm_wv_title));
        assertEquals("http://app.example/wwinter/web/wwebview/news?id=4",
                shadowOf(X5WebViewActivityTest.web(detail.get())).getLastLoadedUrl());
        // back from the opened page, the book page's share board opens on the book page
        detail.pause().stop().destroy();
        android.share("阳光花园微楼书", "阳光花园", "http://app.example/wwinter/web/wwebview/weiloushu?buildId=1");
        // Idling the main looper lets the share board show before the latest dialog is read.
        shadowOf(Looper.getMainLooper()).idle();
        // Unwrapping the dialog's context reaches the activity the board was created on.
        assertSame(book, ((ContextWrapper) ShadowDialog.getLatestDialog().getContext()).getBaseContext());
    }
}
