/*
 * Lists promotion packages that are bought with a choice of payment method. The buy helper taps a
 * row's buy button, checks that the payment dialog offers all four methods, and picks one. The
 * tests then check the toast and the user's points and balance on the server.
 */
package com.wang.house.biz.me;

import android.graphics.Paint;
import android.view.View;
import android.widget.TextView;

import com.wang.house.biz.R;

import org.junit.Test;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

public class BuyActivityTest extends FromMeTab {

    private BuyActivity packages() {
        BuyActivity b = fromMe("13800000009", R.id.tv_me_buy);
        awaitRows(view(b, R.id.lv_buy), 3);
        return b;
    }

    private static void buy(BuyActivity b, int position, String method) {
        tap(row(view(b, R.id.lv_buy), position), R.id.tv_buy);
        assertTrue(dialogText().contains("支付宝|微信|余额|积分|"));
        pick(method);
    }

    @Test
    public void packagesShowAndOneBoughtWithBalanceShowsInMyPackages() {
        BuyActivity b = packages();
        View first = row(view(b, R.id.lv_buy), 0);
        assertEquals("基础推广套餐|购买|99|原价：199|楼盘置顶3次\n海报模板10张|", allText(first));
        TextView old = first.findViewById(R.id.tv_item_buy_before_price);
        // The original price is drawn struck through.
        assertTrue((old.getPaintFlags() & Paint.STRIKE_THRU_TEXT_FLAG) != 0);

        buy(b, 0, "余额");
        awaitToast("支付成功");
        // Paying the 99 price from a balance of 500.00 leaves 401.00.
        assertEquals("401.00", fields(user(1), "balanceMoney"));
        BuyThingsActivity mine = tapOpen(home, R.id.tv_me_buy_thing);
        awaitRows(view(mine, R.id.lv_buy_things), 3);
    }

    @Test
    public void shortPointsFailAndAlipayAndWechatAnswerUnpaid() {
        BuyActivity b = packages();
        buy(b, 0, "积分");
        awaitToast("支付失败");
        buy(b, 0, "支付宝");
        awaitToast("支付失败!");
        buy(b, 0, "微信");
        awaitToast("请先安装微信客户端");
        // None of the failed or unpaid attempts changes the points or the balance.
        assertEquals("300|500.00", fields(user(1), "points", "balanceMoney"));
        assertEquals(4, server.data.getAsJsonArray("mealBuys").size());
    }
}
