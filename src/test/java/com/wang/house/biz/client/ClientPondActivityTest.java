/*
 * Drives the customer pool screen, opened from the client tab, against the test server. It checks
 * the first page, filtering by search text, and paging with pulls at the bottom and top. It also
 * checks that paging recovers after one pool request fails, and that returning to the screen
 * reloads page one. Each test seeds extra pool rows with addRows before logging in, so the
 * asserted counts are those seeds plus the server's own pool rows.
 */
package com.wang.house.biz.client;

import android.widget.ListView;

import com.wang.house.biz.R;

import org.junit.Test;

import static org.junit.Assert.assertEquals;

public class ClientPondActivityTest extends ClientScreens {

    @Test
    public void poolListsSearchesAndPages() {
        // Twenty seeded rows plus the server's four pool rows make 24 in all: the first page stops
        // at 20, and one bottom pull adds the last 4.
        addRows("pool", 20, "name", "池客户", "POINT", "10");
        ClientFragment tab = clientTab("13800000009");
        ClientPondActivity pond = tapOpen(tab.getActivity(), R.id.tv_client_pond);
        ListView lv = view(pond, R.id.lv_client_pond);
        awaitRows(lv, 20);
        assertEquals("何先生|来访|13700000001|朝阳区-阳光花园|客户币：50|", rows(lv).get(0));

        type(pond, R.id.et_search, "吕");
        awaitRows(lv, 1);
        assertStarts(rows(lv).get(0), "吕女士|来访|13700000002|海淀区-滨江壹号|客户币：100|");
        type(pond, R.id.et_search, "");
        awaitRows(lv, 20);

        // A bottom pull (false) appends the next page. A top pull (true) reloads page one, which
        // drops the list back to 20 rows.
        pullAt(lv, false);
        awaitRows(lv, 24);
        assertStarts(rows(lv).get(23), "池客户19|");
        pullAt(lv, true);
        awaitRows(lv, 20);
    }

    @Test
    public void aFailedBottomPullCanBeTriedAgainAndComingBackShowsPageOne() {
        addRows("pool", 40, "name", "池客户", "POINT", "10");
        ClientFragment tab = clientTab("13800000009");
        ClientPondActivity pond = tapOpen(tab.getActivity(), R.id.tv_client_pond);
        ListView lv = view(pond, R.id.lv_client_pond);
        awaitRows(lv, 20);
        settle();
        // The pull made while the pool request fails must leave paging usable. The next pull then
        // reaches 40 of the 44 rows, and row 39 is seeded row 35 because the four server rows come
        // first.
        failing("pool", () -> pullAt(lv, false));
        pullAt(lv, false);
        awaitRows(lv, 40);
        assertStarts(rows(lv).get(39), "池客户35|");
        // Returning to the pond reloads it from page one, so the 40 rows shrink back to 20.
        comeBack(pond);
        awaitRows(lv, 20);
    }
}
