/*
 * Tests the group customer screen that account 13800000010 opens from ll_client_group on the
 * client tab. The screen loads 20 rows first and appends the rest on a bottom pull. It goes back
 * to page one after a top pull and when resumed. It filters by state and searches, and a bottom
 * pull that failed with a server error can be repeated.
 */
package com.wang.house.biz.client;

import android.view.View;
import android.widget.ListView;

import com.wang.house.biz.R;

import org.junit.Test;

import static org.junit.Assert.assertEquals;

public class ClientGroupActivityTest extends ClientScreens {

    @Test
    public void supervisorSeesTheGroupsCustomersFilteredSearchedAndPaged() {
        // The 15 added visits bring the group to 24 customers: 20 on page one, 4 on page two.
        addRows("customers", 15, "userName", "组客户", "userId", "5", "state", "来访"); // 刘洋, led by 李娜
        ClientFragment tab = clientTab("13800000010");
        View entry = tab.getView().findViewById(R.id.ll_client_group);
        assertEquals(View.VISIBLE, entry.getVisibility());
        click(entry);
        ClientGroupActivity group = open(tab.getActivity());
        ListView lv = view(group, R.id.lv_client);
        await(() -> lv.getCount() == 20 && text(group, R.id.tv_client_state).equals("全部"));
        settle();

        // pullAt scrolls the list to its end first, so the drag counts as a bottom pull.
        pullAt(lv, false);
        awaitRows(lv, 24);
        assertStarts(rows(lv).get(15), "杨女士|大定|13900000013|朝阳区-阳光花园|");
        assertStarts(rows(lv).get(23), "王先生|来访|");

        pullAt(lv, true);
        awaitRows(lv, 20);
        tap(group, R.id.fl_client_state);
        pick("大定");
        // 大定 holds 2 customers in this group, and the search narrows them to one.
        awaitRows(lv, 2);
        type(group, R.id.et_search, "杨");
        await(() -> lv.getCount() == 1 && rows(lv).get(0).startsWith("杨女士|"));
    }

    @Test
    public void aFailedBottomPullCanBeTriedAgainAndComingBackShowsPageOne() {
        // 35 more rows make a full second page, so the repeated pull reaches 40.
        addRows("customers", 35, "userName", "组客户", "userId", "5", "state", "来访");
        ClientFragment tab = clientTab("13800000010");
        tap(tab.getView(), R.id.ll_client_group);
        ClientGroupActivity group = open(tab.getActivity());
        ListView lv = view(group, R.id.lv_client);
        awaitRows(lv, 20);
        settle();
        failing("customers", () -> pullAt(lv, false));
        pullAt(lv, false);
        awaitRows(lv, 40);
        // After page two, pausing and resuming reloads only the first 20 rows.
        comeBack(group);
        awaitRows(lv, 20);
    }
}
