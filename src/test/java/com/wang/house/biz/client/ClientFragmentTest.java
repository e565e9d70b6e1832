/*
 * Tests the client tab against stub-server data. It covers the state strip counts, the customer
 * list, the state filter and search, and bottom pulls that append the next page. It also checks
 * that top pulls, a new filter and returning to the screen bring back the first page. Row actions
 * that dial, text or open screens are tested, as is retrying a bottom pull after a server error.
 * The first page shows 20 rows, so the tests seed 25 or 45 extra customers for user 1 to make
 * paging visible.
 */
package com.wang.house.biz.client;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;

import com.wang.house.biz.R;
import com.wang.house.biz.home.entity.CustomerData;
import com.wang.house.biz.me.CommissionActivity;

import org.junit.Test;

import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class ClientFragmentTest extends ClientScreens {

    @Test
    public void listShowsStateCountsAndTheUsersCustomers() {
        ClientFragment tab = clientTab("13800000009");
        View v = tab.getView();
        RecyclerView strip = (RecyclerView) v.findViewById(R.id.rv_client);
        assertEquals(5, strip.getAdapter().getItemCount());
        // Each of the 5 strip items gives a count before its state name: 3 in 来访, then 1 each in
        // 小定, 大定 and 签约.
        assertStarts(allText(strip), "3|来访|1|小定|1|大定|1|签约|");
        assertEquals("全部", text(v, R.id.tv_client_state));
        List<String> rows = rows(view(v, R.id.lv_client));
        // Account 13800000009 owns 7 seeded customers, and ll_client_group stays hidden for it.
        assertEquals(7, rows.size());
        assertStarts(rows.get(0), "陈先生|来访|13900000007|海淀区-滨江壹号|");
        assertStarts(rows.get(6), "王先生|来访|13900000001|朝阳区-阳光花园|");
        assertEquals(View.GONE, v.findViewById(R.id.ll_client_group).getVisibility());

        // Switching to 首页 and back, with settle after each so that late replies land, must keep
        // the same view and still show 7 rows.
        tab(tab.getActivity(), "首页");
        settle();
        tab(tab.getActivity(), "客户"); // the kept view is attached again
        settle();
        assertTrue(tab.getView() == v && v.getParent() != null);
        assertEquals(7, count(v, R.id.lv_client));
    }

    @Test
    public void stateFilterSearchAndPulls() {
        // 25 added 签约 customers plus the one seeded make 26 in 签约, and 32 in all, so both lists
        // need a second page.
        addRows("customers", 25, "userName", "客户", "userId", "1", "state", "签约");
        View v = clientTab("13800000009").getView();
        ListView lv = view(v, R.id.lv_client);
        settle();
        assertEquals(20, lv.getCount());

        tap(v, R.id.fl_client_state);
        pick("来访");
        assertEquals("来访", text(v, R.id.tv_client_state));
        // 来访 holds 3 customers. Typing 孙 narrows them to one, and clearing the search brings back
        // all 3.
        awaitRows(lv, 3);
        type(v, R.id.et_search, "孙");
        await(() -> lv.getCount() == 1 && rows(lv).get(0).startsWith("孙女士|"));
        type(v, R.id.et_search, "");
        awaitRows(lv, 3);
        tap(v, R.id.fl_client_state);
        pick("签约");
        awaitRows(lv, 20);

        ViewGroup refresh = (ViewGroup) v.findViewById(R.id.refresh);
        // Scrolling the refresh layout's first child to its end makes the upward drag a bottom
        // pull. It loads the rest of 签约: 20 + 6 = 26 rows.
        refresh.getChildAt(0).scrollTo(0, 100000);
        pull(refresh, false);
        awaitRows(lv, 26);
        assertStarts(rows(lv).get(25), "郑先生|签约|");
        refresh.getChildAt(0).scrollTo(0, 0);
        // A top pull from the start reloads page one only, back to 20 rows.
        pull(refresh, true);
        awaitRows(lv, 20);
    }

    @Test
    public void afterPageTwoAFilterOrComingBackLoadsPageOne() {
        addRows("customers", 25, "userName", "客户", "userId", "1", "state", "签约");
        ClientFragment tab = clientTab("13800000009");
        View v = tab.getView();
        ListView lv = view(v, R.id.lv_client);
        settle();
        pageTwo(v, lv);
        tap(v, R.id.fl_client_state);
        pick("大定");
        awaitRows(lv, 1);
        // 大定 holds a single customer, so one row replaces the 32.
        assertStarts(rows(lv).get(0), "吴女士|大定|");

        tap(v, R.id.fl_client_state);
        pick("全部");
        awaitRows(lv, 20);
        pageTwo(v, lv);
        // Resuming the activity, as when a screen above closes, reloads page one: 20 rows, not 32.
        comeBack(tab.getActivity());
        awaitRows(lv, 20);
    }

    /**
     * Loads page two of all states, 20 + 12 = 32 rows. It then scrolls back to the top so later
     * pulls start from there.
     */
    private static void pageTwo(View v, ListView lv) {
        ViewGroup refresh = (ViewGroup) v.findViewById(R.id.refresh);
        refresh.getChildAt(0).scrollTo(0, 100000);
        pull(refresh, false);
        awaitRows(lv, 32);
        refresh.getChildAt(0).scrollTo(0, 0);
    }

    @Test
    public void rowActionsCallTextAndOpenTheCustomer() {
        ClientFragment tab = clientTab("13800000009");
        // Row 6 is the customer with phone 13900000001 and id 1.
        View row = clientRow(tab, 6);
        int[] taps = {R.id.iv_phone, R.id.iv_sms, R.id.tv_item_client_log, R.id.tv_item_client_info, R.id.tv_client_commission};
        Intent[] started = new Intent[taps.length];
        for (int i = 0; i < taps.length; i++) {
            // The first four taps hit controls inside the row. The fifth hits tv_client_commission
            // on the tab view. Each started intent is collected in tap order.
            click((i < 4 ? row : tab.getView()).findViewById(taps[i]));
            started[i] = shadowOf(tab.getActivity()).getNextStartedActivity();
        }
        assertEquals(Intent.ACTION_DIAL + " tel:13900000001", started[0].getAction() + " " + started[0].getDataString());
        assertEquals(Intent.ACTION_SENDTO + " smsto:13900000001", started[1].getAction() + " " + started[1].getDataString());
        assertEquals(LogClientActivity.class.getName(), started[2].getComponent().getClassName());
        // Both opened screens receive the CustomerData under the "Data" extra.
        assertEquals("1", ((CustomerData) started[2].getSerializableExtra("Data")).id);
        assertEquals(ClientInfoActivity.class.getName(), started[3].getComponent().getClassName());
        assertEquals("王先生", ((CustomerData) started[3].getSerializableExtra("Data")).userName);
        assertEquals(CommissionActivity.class.getName(), started[4].getComponent().getClassName());
    }

    @Test
    public void aFailedBottomPullCanBeTriedAgain() {
        // 7 + 45 = 52 customers, so a successful second page fills a full 20 rows, for 40 in
        // total.
        addRows("customers", 45, "userName", "客户", "userId", "1", "state", "签约");
        View v = clientTab("13800000009").getView();
        ListView lv = view(v, R.id.lv_client);
        settle();
        ViewGroup refresh = (ViewGroup) v.findViewById(R.id.refresh);
        refresh.getChildAt(0).scrollTo(0, 100000);
        // failing removes the customers table while the pull runs, so the pull ends in the 服务器错误
        // prompt. Once the table is back, the same pull must load page two.
        failing("customers", () -> pull(refresh, false));
        pull(refresh, false);
        awaitRows(lv, 40);
    }
}
