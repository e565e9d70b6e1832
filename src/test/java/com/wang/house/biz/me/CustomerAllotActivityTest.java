/*
 * Exercises customer allocation. Filter tabs, a state picker and a search box narrow the customer
 * list, and the ticked customers are allocated to a consultant picked on a second screen. A second
 * user, a general manager, sees no allocate button and no call or message icons. The last test
 * pages more customers in through a pull at the end of the list's scroll view.
 */
package com.wang.house.biz.me;

import android.app.Activity;
import android.support.v7.widget.RecyclerView;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.ScrollView;

import com.wang.house.biz.R;

import org.junit.Test;
import org.robolectric.shadows.*;

import static org.junit.Assert.*;

public class CustomerAllotActivityTest extends FromMeTab {

    @Test
    public void filtersAndAllocatesTheTickedCustomersWhichAGeneralManagerCannot() {
        Activity allot = fromMe("13800000012", R.id.tv_me_customer);
        ListView list = allot.findViewById(R.id.lv_client);
        RecyclerView strip = allot.findViewById(R.id.rv_client);
        // Waits for the list, the state label and the state strip together before reading any of
        // them.
        await(() -> list.getCount() == 14 && text(allot, R.id.tv_client_state).equals("全部") && strip.getChildCount() > 0);
        assertStarts(allText(strip), "7|来访|2|小定|2|大定|");
        tap(allot, R.id.rb_fen_customer);
        // The two tabs split the 14 customers into 2 already allocated and 12 not yet allocated;
        // the allocate button only shows on the unallocated tab.
        awaitRows(list, 2);
        assertFalse(shown(allot, R.id.tv_fen_pei));
        tap(allot, R.id.rb_no_customer);
        awaitRows(list, 12);
        assertTrue(shown(allot, R.id.tv_fen_pei));
        tap(allot, R.id.fl_client_state);
        pick("大定");
        awaitRows(list, 2);
        assertEquals("大定|杨女士", text(allot, R.id.tv_client_state) + "|" + text(row(list, 0), R.id.tv_item_client_username));
        type(allot, R.id.et_search, "吴");
        await(() -> list.getCount() == 1 && text(row(list, 0), R.id.tv_item_client_username).equals("吴女士"));

        // Clearing the search and choosing 全部 again restores the 12 unallocated customers, and the
        // all tab then restores 14.
        type(allot, R.id.et_search, "");
        awaitRows(list, 2);
        tap(allot, R.id.fl_client_state);
        pick("全部");
        awaitRows(list, 12);
        tap(allot, R.id.rb_all_customer);
        awaitRows(list, 14);
        tap(allot, R.id.tv_fen_pei);
        assertPrompt("请选择要分配的客户");
        tap(row(list, 0), R.id.ll_client_fen_pei);
        tap(row(list, 1), R.id.ll_client_fen_pei);
        tap(allot, R.id.tv_fen_pei);
        Activity pick = open(allot);
        ListView consultants = pick.findViewById(R.id.lv_zy_team);
        awaitRows(consultants, 4);
        tapRow(consultants, 2);
        assertTrue(dialogText().contains("确定分配给刘洋吗？"));
        confirm();
        await(pick::isFinishing);
        assertEquals("分配成功", ShadowToast.getTextOfLatestToast());

        comeBack(allot);
        await(() -> text(row(list, 0), R.id.tv_zhiyeguwen).equals("刘洋"));
        // Both ticked rows now name 刘洋; row 1's tick box is hidden once it is allocated, and row 2
        // was not ticked, so it stays empty.
        assertEquals("刘洋|王强", texts(row(list, 1), R.id.tv_zhiyeguwen, R.id.tv_fenpeiren));
        assertFalse(shown(row(list, 1), R.id.cb_client_fen_pei));
        assertEquals("", text(row(list, 2), R.id.tv_zhiyeguwen));

        // a general manager neither allocates nor calls
        Activity gm = fromMe("13800000020", R.id.tv_me_customer);
        ListView rows = gm.findViewById(R.id.lv_client);
        awaitRows(rows, 14);
        assertFalse(shown(gm, R.id.tv_fen_pei) || shown(row(rows, 0), R.id.iv_phone) || shown(row(rows, 0), R.id.iv_sms));
        tap(gm, R.id.rb_all_customer);
        assertFalse(shown(gm, R.id.tv_fen_pei));
    }

    @Test
    public void aFailedLoadMoreStopsTheSpinnerAndTheNextPullLoadsThatPage() {
        copies("customers", "id", "2", 20);
        Activity allot = fromMe("13800000012", R.id.tv_me_customer);
        ListView list = allot.findViewById(R.id.lv_client);
        await(() -> list.getCount() == 20 && text(allot, R.id.tv_client_state).equals("全部"));
        settle();
        // The pull made while customer requests fail adds no rows; the next pull loads that page,
        // 14 plus 20 copies giving 34.
        failing("customers", () -> pullUp(allot));
        pullUp(allot);
        awaitRows(list, 34);
    }

    /** Scrolls the list's scroll view to its end, then pulls up there. */
    private static void pullUp(Activity allot) {
        // The refresh view's first child is the scroll view holding the list; scrolling to
        // Integer.MAX_VALUE reaches its end, which is confirmed by waiting until it can no longer
        // scroll down.
        ScrollView scroll = (ScrollView) ((ViewGroup) view(allot, R.id.refresh)).getChildAt(0);
        scroll.scrollTo(0, Integer.MAX_VALUE);
        await(() -> !scroll.canScrollVertically(1));
        pull(view(allot, R.id.refresh), false);
    }
}
