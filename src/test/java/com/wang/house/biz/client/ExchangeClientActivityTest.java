/*
 * Covers exchanging a pool customer for coins: a pool row's add icon opens the exchange screen.
 * Its confirm either spends the user's coins and moves the customer into the client list, or
 * leaves both stores unchanged and shows the server's shortage message. openExchange keeps the tab
 * and the pond in fields so that a test can return to them after the exchange screen finishes.
 */
package com.wang.house.biz.client;

import android.widget.ListView;

import com.wang.house.biz.R;

import org.junit.Test;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;

public class ExchangeClientActivityTest extends ClientScreens {

    private ClientFragment tab;
    private ClientPondActivity pond;

    private ExchangeClientActivity openExchange(int row) {
        tab = clientTab("13800000009");
        pond = tapOpen(tab.getActivity(), R.id.tv_client_pond);
        // Waits for the four server pool rows, so that the row index tapped next exists.
        awaitRows(view(pond, R.id.lv_client_pond), 4);
        tap(row(view(pond, R.id.lv_client_pond), row), R.id.iv_client_pond_add);
        return open(pond);
    }

    @Test
    public void exchangeSpendsCoinsAndMovesTheCustomerToTheList() {
        ExchangeClientActivity exchange = openExchange(0);
        assertEquals("何先生|13700000001|朝阳区|50|花费50客户币兑换",
                texts(exchange, R.id.tv_name, R.id.tv_phone, R.id.tv_address, R.id.tv_point, R.id.tv_content));
        tap(exchange, R.id.tv_exchange);
        await(exchange::isFinishing);
        assertPrompt("兑换成功");
        // The user's points drop by the customer's price: 300 less 50 leaves 250.
        assertEquals("250", fields(user(1), "points"));

        comeBack(pond);
        // The pool goes from 4 rows to 3, and the client list grows to 8 with the exchanged
        // customer first.
        awaitRows(view(pond, R.id.lv_client_pond), 3);
        comeBack(tab.getActivity());
        ListView lv = view(tab.getView(), R.id.lv_client);
        awaitRows(lv, 8);
        assertStarts(rows(lv).get(0), "何先生|来访|13700000001|朝阳区-阳光花园|");
    }

    @Test
    public void tooFewCoinsShowsTheServersMessage() {
        ExchangeClientActivity exchange = openExchange(3); // 张女士 costs 500, the user has 300
        tap(exchange, R.id.tv_exchange);
        await(() -> dialogText().contains("客户币不足，当前300客户币，需要500客户币"));
        // A refused exchange keeps the screen open, leaves the customer in the pool and adds
        // nothing to customers.
        assertFalse(exchange.isFinishing());
        assertNotNull(stored("pool", "name", "张女士"));
        assertNull(stored("customers", "mobile", "13700000004"));
    }
}
