/*
 * Checks the template grid. A row's look button opens the photo gallery on that template's image.
 * Its use button opens X5WebViewActivity on the maker page, built from posterId, userId and the
 * template's posterLink, and that page's file input receives the image picked from the gallery.
 * The second test checks that a posterLink carrying its own query arrives as one whole parameter.
 */
package com.wang.house.biz.me;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.GridView;

import com.wang.house.biz.R;
import com.wang.house.biz.common.WebViewData;
import com.wang.house.biz.common.X5WebViewActivity;
import com.wang.house.biz.widget.*;

import org.junit.Test;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

public class PosterAddActivityTest extends FromMeTab {

    @Test
    public void templatesShowTheirImageAndOpenTheMakerPageWithItsPhotoChooser() {
        Activity posters = fromMe("13800000009", R.id.tv_me_poster);
        Activity add = tapOpen(posters, R.id.iv_poster_add);
        GridView grid = add.findViewById(R.id.gv_poster_add);
        awaitRows(grid, 3);
        tap(row(grid, 1), R.id.tv_item_poster_add_look);
        PhotoGalleryData photos = (PhotoGalleryData) started(add, PhotoGalleryActivity.class);
        // Position 0 in a one-element list, so the gallery shows only this template's image.
        assertEquals("0[http://203.0.113.1:8081/images/tpl_2.png]", photos.position + "" + photos.urls);

        tap(row(grid, 2), R.id.tv_item_poster_add_use);
        Activity maker = open(add);
        assertEquals("X5WebViewActivity|生成海报", maker.getClass().getSimpleName() + "|" + text(maker, R.id.tv_cm_wv_title));
        WebView page = (WebView) ((ViewGroup) maker.findViewById(R.id.webView)).getChildAt(0);
        assertEquals("http://app.example/wwinter/web/wwebview/submitPoster?posterId=3&userId=1&posterLink=poster/festival",
                shadowOf(page).getLastLoadedUrl());

        // the page's file input: the picked image goes back to the page
        Uri[][] got = new Uri[1][];
        // The callback writes into a one-slot array because a lambda can only assign through an
        // effectively final holder. got[0] is compared with the picked image below.
        shadowOf(page).getWebChromeClient().onShowFileChooser(page, uris -> got[0] = uris, null);
        // The for-result record holds the exact intent, so receiveResult below answers that same
        // request.
        Intent pick = shadowOf(maker).getNextStartedActivityForResult().intent;
        assertEquals(Intent.ACTION_PICK + " content://media/external/images/media", pick.getAction() + " " + pick.getData());
        Uri image = Uri.parse("content://media/external/images/media/7");
        shadowOf(maker).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(image));
        assertEquals(image, got[0][0]);
    }

    @Test
    public void aTemplateLinkWithItsOwnQueryReachesTheMakerPageWhole() {
        String link = "poster/festival?city=sh&day=5";
        // Template 3 gets a link with its own ? and &. getQueryParameter decodes, so the equality
        // below holds only if the whole link, query included, reached the page as the single
        // posterLink value rather than being split at the &.
        stored("posterTemplates", "id", "3").addProperty("posterLink", link);
        Activity add = tapOpen(fromMe("13800000009", R.id.tv_me_poster), R.id.iv_poster_add);
        GridView grid = add.findViewById(R.id.gv_poster_add);
        awaitRows(grid, 3);
        tap(row(grid, 2), R.id.tv_item_poster_add_use);
        Uri page = Uri.parse(((WebViewData) started(add, X5WebViewActivity.class)).url);
        assertEquals("3|1|" + link, page.getQueryParameter("posterId") + "|" + page.getQueryParameter("userId")
                + "|" + page.getQueryParameter("posterLink"));
    }
}
