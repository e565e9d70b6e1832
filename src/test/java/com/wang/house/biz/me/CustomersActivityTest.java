/*
 * Opens one team member's customers from the team list and checks paging, the state filter and
 * search. It also checks each row's actions: calling, messaging, and opening the customer log and
 * the customer info. A second test checks that a failed load-more pull is made good by the next
 * one.
 */
package com.wang.house.biz.me;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.ListView;

import com.wang.house.biz.R;
import com.wang.house.biz.client.*;
import com.wang.house.biz.home.entity.CustomerData;

import org.junit.Test;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

public class CustomersActivityTest extends FromMeTab {

    @Test
    public void listsTheMembersCustomersPagedByStateAndKeyWithRowActions() {
        copies("customers", "id", "2", 20); // 20 more of 张伟's customers, state 来访
        Activity team = fromMe("13800000012", R.id.tv_me_team);
        ListView consultants = team.findViewById(R.id.lv_zy_team);
        awaitRows(consultants, 4);
        tapRow(consultants, 0); // 张伟
        Activity customers = open(team);
        ListView list = customers.findViewById(R.id.lv_client);
        await(() -> list.getCount() == 20 && text(customers, R.id.tv_client_state).equals("全部"));
        pullAt(list, false);
        // The member has 27 customers in all, so the first page holds 20 and the pull adds the
        // other 7; row 26 is the last.
        awaitRows(list, 27);
        assertEquals("王先生", text(row(list, 26), R.id.tv_item_client_username));
        // Pulling down reloads from page one, so the count falls back to 20.
        pullAt(list, true);
        awaitRows(list, 20);

        tap(customers, R.id.fl_client_state);
        pick("签约");
        awaitRows(list, 1);
        assertEquals("签约|郑先生", text(customers, R.id.tv_client_state) + "|" + text(row(list, 0), R.id.tv_item_client_username));
        tap(customers, R.id.fl_client_state);
        pick("来访"); // 23 of them
        // Only the first page of 20 shows.
        awaitRows(list, 20);
        type(customers, R.id.et_search, "陈");
        awaitRows(list, 1);
        View row = row(list, 0);
        assertEquals("陈先生|来访|13900000007|海淀区-滨江壹号|陈静|王强|张伟", texts(row, R.id.tv_item_client_username,
                R.id.tv_item_client_status, R.id.tv_item_client_mobile, R.id.tv_item_client_address, R.id.tv_jingjiren,
                R.id.tv_fenpeiren, R.id.tv_zhiyeguwen));

        tap(row, R.id.iv_phone);
        Intent call = shadowOf(customers).getNextStartedActivity();
        tap(row, R.id.iv_sms);
        Intent sms = shadowOf(customers).getNextStartedActivity();
        // The phone and message taps start dial and sendto intents on the row's mobile number.
        assertEquals(Intent.ACTION_DIAL + " tel:13900000007|" + Intent.ACTION_SENDTO + " smsto:13900000007",
                call.getAction() + " " + call.getData() + "|" + sms.getAction() + " " + sms.getData());
        tap(row, R.id.tv_item_client_log);
        CustomerData log = (CustomerData) started(customers, LogClientActivity.class);
        // The log screen gets the row's CustomerData, here with id 7, user id 1 and isShow false.
        assertEquals("7|1|false", log.id + "|" + log.userId + "|" + log.isShow);
        tap(row, R.id.tv_item_client_info);
        assertEquals("7", ((CustomerData) started(customers, ClientInfoActivity.class)).id);
    }

    @Test
    public void aFailedLoadMoreStopsTheSpinnerAndTheNextPullLoadsThatPage() {
        copies("customers", "id", "2", 20);
        Activity team = fromMe("13800000012", R.id.tv_me_team);
        ListView consultants = team.findViewById(R.id.lv_zy_team);
        awaitRows(consultants, 4);
        tapRow(consultants, 0);
        Activity customers = open(team);
        ListView list = customers.findViewById(R.id.lv_client);
        await(() -> list.getCount() == 20 && text(customers, R.id.tv_client_state).equals("全部"));
        settle();
        // The pull made while customer requests fail adds nothing; the next pull must still load
        // the 7 rows of page two.
        failing("customers", () -> pullAt(list, false));
        pullAt(list, false);
        awaitRows(list, 27);
    }
}
