/*
 * Checks the poster detail screen. The web view loads the poster URL. A cancelled share shows 分享取消
 * and counts nothing, while a share through 微信 raises the stored share count to 6 and updates the
 * list row. Copying puts the URL on the clipboard, and a tapped link loads in the same web view.
 * linkTo builds the request a tapped link passes to shouldOverrideUrlLoading.
 */
package com.wang.house.biz.me;

import android.app.Activity;
import android.content.*;
import android.net.Uri;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.widget.ListView;

import com.wang.house.biz.R;

import org.junit.Test;
import org.robolectric.shadows.*;

import java.util.Map;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

public class PosterDetailActivityTest extends FromMeTab {

    @Test
    public void aStartedShareCountsACancelledOneNotAndCopyTakesTheLink() {
        String url = "http://app.estate.example/wwinter/web/wwebview/poster/opening?id=2";
        Activity posters = fromMe("13800000009", R.id.tv_me_poster);
        ListView list = posters.findViewById(R.id.lv_poster);
        awaitRows(list, 2);
        tapRow(list, 1);
        Activity detail = open(posters);
        assertEquals(url, shadowOf((WebView) detail.findViewById(R.id.webView)).getLastLoadedUrl());

        tap(detail, R.id.tv_share);
        // The cancel listener runs through the main looper, so the looper is idled before the
        // toast is read.
        ShadowDialog.getLatestDialog().cancel();
        ShadowLooper.idleMainLooper();
        assertEquals("分享取消", ShadowToast.getTextOfLatestToast());
        tap(detail, R.id.tv_share);
        pick("微信");
        // Poster 2 starts with 5 shares, so the completed share makes 6.
        await(() -> fields(stored("posters", "id", "2"), "shareNum").equals("6"));
        // Waiting on the row text after coming back checks that the list shows the new count.
        comeBack(posters);
        await(() -> text(row(list, 1), R.id.tv_poster_share_num).equals("6次"));

        tap(detail, R.id.tv_copy_phone);
        ClipboardManager cm = (ClipboardManager) detail.getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals(url, cm.getPrimaryClip().getItemAt(0).getText().toString());
        assertTrue(dialogText().contains("复制成功，可以发给朋友们了。。。"));
    }

    @Test
    public void aTappedLinkLoadsThatLink() {
        Activity posters = fromMe("13800000009", R.id.tv_me_poster);
        ListView list = posters.findViewById(R.id.lv_poster);
        awaitRows(list, 2);
        tapRow(list, 0);
        WebView web = open(posters).findViewById(R.id.webView);
        String link = "http://app.estate.example/wwinter/web/wwebview/house?id=9";
        // true means the client handled the URL itself, and the next assertion checks it was
        // loaded in this same view.
        assertTrue(shadowOf(web).getWebViewClient().shouldOverrideUrlLoading(web, linkTo(link)));
        assertEquals(link, shadowOf(web).getLastLoadedUrl());
    }

    /** The request the page makes when a link to url is tapped. */
    private static WebResourceRequest linkTo(String url) {
        // Only getUrl carries test data. The other methods describe a main-frame GET started by a
        // user gesture, with no headers.
        return new WebResourceRequest() {
            public Uri getUrl() { return Uri.parse(url); }
            public boolean isForMainFrame() { return true; }
            public boolean isRedirect() { return false; }
            public boolean hasGesture() { return true; }
            public String getMethod() { return "GET"; }
            public Map<String, String> getRequestHeaders() { return null; }
        };
    }
}
