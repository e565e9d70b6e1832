/*
 * Covers the commission screen reached from the Me tab: its totals and four preview lists, and the
 * more link beside each preview. It also covers the entry points from the client tab and from
 * customer allocation, and the row actions that open a customer log or a withdrawal.
 */
package com.wang.house.biz.me;

import android.view.View;
import android.widget.ListView;

import com.wang.house.biz.R;
import com.wang.house.biz.client.LogClientActivity;
import com.wang.house.biz.me.entity.CommissionData;

import org.junit.Test;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

public class CommissionActivityTest extends FromMeTab {

    @Test
    public void totalsAndFourPreviewsShowAndEachMoreOpensItsState() {
        CommissionActivity c = fromMe("13800000009", R.id.tv_me_commission);
        // Waits for one total and every preview count at once, so that the later plain assertions
        // read a fully loaded screen.
        await(() -> text(c, R.id.tv_commission_can_money).equals("4500") && count(c, R.id.lv_commission_all) == 3
                && count(c, R.id.lv_commission_can) == 2 && count(c, R.id.lv_commission_out) == 2
                && count(c, R.id.lv_wait_commission_all) == 2);
        assertEquals("小张|13800000009", texts(c, R.id.tv_commission_user_name, R.id.tv_commission_phone));
        assertEquals("7600", text(c, R.id.tv_commission_wait_money));
        assertEquals("14900", text(c, R.id.tv_commission_trade_money));
        assertEquals("500.00", text(c, R.id.tv_commission_balance_money));
        assertTrue(allText(c.findViewById(R.id.lv_commission_out)).contains("阳光花园 带看奖励"));

        // These are parallel arrays: more[i] opens a page titled titles[i] holding rows[i] rows,
        // and the full list holds 6 where its preview shows 3.
        int[] more = {R.id.tv_all_more, R.id.tv_can_more, R.id.tv_can_not_more, R.id.tv_wait_more};
        String[] titles = {"全部佣金", "可提现佣金", "已提现佣金", "待结佣金"};
        int[] rows = {6, 2, 2, 2};
        for (int i = 0; i < 4; i++) {
            CommissionMoreActivity m = tapOpen(c, more[i]);
            assertEquals(titles[i], text(m, R.id.tv_title));
            awaitRows(view(m, R.id.lv_commission_all), rows[i]);
        }
    }

    @Test
    public void clientTabAndCustomerAllocationOpenIt() {
        home = login("13800000009", "123456");
        tab(home, "客户");
        assertTrue(tapOpen(home, R.id.tv_client_commission) instanceof CommissionActivity);
        // A different user opens the customer allocation screen, whose commission link starts the
        // commission screen as well.
        CustomerAllotActivity allot = fromMe("13800000012", R.id.tv_me_customer);
        tap(allot, R.id.tv_client_commission);
        started(allot, CommissionActivity.class);
    }

    @Test
    public void rowOpensTheCustomerLogAndOnlyWithdrawableRowsOfferWithdrawal() {
        CommissionActivity c = fromMe("13800000009", R.id.tv_me_commission);
        ListView all = view(c, R.id.lv_commission_all);
        awaitRows(all, 3);
        // Only withdrawable rows show the withdraw link, and row 2 is not one of them.
        assertEquals(View.VISIBLE, row(all, 0).findViewById(R.id.tv_tixian).getVisibility());
        assertEquals(View.GONE, row(all, 2).findViewById(R.id.tv_tixian).getVisibility());

        tap(row(all, 2), R.id.tv_commission_log);
        LogClientActivity log = open(c);
        await(() -> allText(log.getWindow().getDecorView()).contains("已签购房合同")
                && allText(log.getWindow().getDecorView()).contains("郑先生"));
        assertTrue(allText(log.getWindow().getDecorView()).contains("郑先生"));

        tap(row(all, 1), R.id.tv_tixian);
        // The withdraw screen receives the row's CommissionData, and row 1 carries id 2.
        assertEquals("2", ((CommissionData) started(c, CommissionWithDrawActivity.class)).id);
    }
}
