/*
 * Checks the points screen opened from 我的: its header and history rows for the adviser, the rule
 * page it links to, and paging through the history by pulling, including after a failed pull. Each
 * test reaches the screen through fromMe, which logs in and taps the points entry on 我的.
 */
package com.wang.house.biz.me;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;

import com.wang.house.biz.R;
import com.wang.house.biz.common.WebViewData;
import com.wang.house.biz.common.WebViewDetailActivity;

import org.junit.Test;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

public class IntegralActivityTest extends FromMeTab {

    @Test
    public void headerHistoryAndRulePage() {
        IntegralActivity i = fromMe("13800000009", R.id.tv_me_integral);
        // Both conditions are awaited together, so the asserts below never read a screen where
        // only the total or only the list has filled. The seed gives this adviser three history
        // rows.
        await(() -> text(i, R.id.tv_integral_total_points).equals("300") && count(i, R.id.lv_integral) == 3);
        assertEquals("张伟", text(i, R.id.tv_integral_username));
        assertEquals("13800000009", text(i, R.id.tv_integral_phone));
        // allText joins the row texts with "|", so this matches one whole row, a spent entry shown
        // as "- 50".
        assertTrue(allText(i.findViewById(R.id.lv_integral)).contains("兑换客户马先生|2024-02-01 10:00:00|- 50|"));

        tap(i, R.id.tv_integral_rule);
        WebViewData page = started(i, WebViewDetailActivity.class);
        assertEquals("客户币规则", page.title);
        assertTrue(page.url, page.url.endsWith("/findPointRule?buildId=1"));
    }

    @Test
    public void pullingUpAppendsTheNextPageAndPullingDownReloadsTheFirst() {
        // The three seeded rows plus 20 copies make 23. The first page shows 20, so a pull up from
        // the bottom adds the last 3, and a pull down from the top brings the list back to 20.
        copies("pointLogs", "id", "1", 20);
        IntegralActivity i = fromMe("13800000009", R.id.tv_me_integral);
        ListView lv = view(i, R.id.lv_integral);
        awaitRows(lv, 20);
        // The refresh layout's first child is what scrolls. It is put at its end before the pull
        // up and back at its top before the pull down, the positions each pull starts from.
        View scroll = ((ViewGroup) i.findViewById(R.id.refresh)).getChildAt(0);
        scroll.scrollTo(0, 100000);
        pull(i.findViewById(R.id.refresh), false);
        awaitRows(lv, 23);
        scroll.scrollTo(0, 0);
        pull(i.findViewById(R.id.refresh), true);
        awaitRows(lv, 20);
    }

    @Test
    public void aFailedPullStopsTheSpinnerKeepsThePageAndComingBackShowsPageOne() {
        copies("pointLogs", "id", "1", 20);
        IntegralActivity i = fromMe("13800000009", R.id.tv_me_integral);
        ListView lv = view(i, R.id.lv_integral);
        awaitRows(lv, 20);
        ((ViewGroup) i.findViewById(R.id.refresh)).getChildAt(0).scrollTo(0, 100000);
        // The pull made while pointLogs fails leaves the first 20 rows. The next pull still loads
        // page 2 (23 rows), and coming back to the screen reloads page 1 (20).
        failing("pointLogs", () -> pull(i.findViewById(R.id.refresh), false));
        pull(i.findViewById(R.id.refresh), false);
        awaitRows(lv, 23);
        comeBack(i);
        awaitRows(lv, 20);
    }
}
