/*
 * Checks buying points from the points screen: the four packages, paying from the balance, a
 * balance too small to pay, and the two other payment routes, which both end unpaid. recharge
 * keeps the points screen in a field so a test can come back to it after the recharge screen
 * closes.
 */
package com.wang.house.biz.me;

import com.wang.house.biz.R;

import org.junit.Test;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

public class IntegralRechargeActivityTest extends FromMeTab {

    private IntegralActivity points;

    private IntegralRechargeActivity recharge(String phone) {
        points = fromMe(phone, R.id.tv_me_integral);
        IntegralRechargeActivity r = tapOpen(points, R.id.tv_integral_recharge);
        // Waiting for the four packages means tapRow has rows to hit.
        awaitRows(view(r, R.id.gv_integral_rechange), 4);
        return r;
    }

    @Test
    public void balancePaysForTheChosenPointsAndTheScreenCloses() {
        IntegralRechargeActivity r = recharge("13800000009");
        assertTrue(allText(r.findViewById(R.id.gv_integral_rechange)).contains("100客户币|500客户币|1000客户币|5000客户币|"));
        tap(r, R.id.btn_pay);
        assertPrompt("请选择要充值的客户币");
        // Row 1 is the 500 package, priced 5.00元. Paying it from a 500.00 balance leaves 495.00,
        // raises the points from 300 to 800, and puts the recharge at the top of the history.
        tapRow(view(r, R.id.gv_integral_rechange), 1);
        assertEquals("5.00元", text(r, R.id.tv_money));
        tap(r, R.id.rl_yue);
        tap(r, R.id.btn_pay);
        await(r::isFinishing);
        assertTrue(dialogText().contains("支付成功"));
        assertEquals("495.00", fields(user(1), "balanceMoney"));
        comeBack(points);
        await(() -> text(points, R.id.tv_integral_total_points).equals("800"));
        await(() -> allText(points.findViewById(R.id.lv_integral)).startsWith("充值500客户币|"));
    }

    @Test
    public void shortBalanceIsRefused() {
        // This phone is user 6, whose balance cannot cover the package. The screen stays open and
        // the user's points stay at 0.
        IntegralRechargeActivity r = recharge("13800000016");
        tapRow(view(r, R.id.gv_integral_rechange), 0);
        tap(r, R.id.rl_yue);
        tap(r, R.id.btn_pay);
        await(() -> dialogText().contains("支付失败"));
        assertFalse(r.isFinishing());
        assertEquals("0", fields(user(6), "points"));
    }

    @Test
    public void alipayAndWechatAnswerUnpaid() {
        IntegralRechargeActivity r = recharge("13800000009");
        tapRow(view(r, R.id.gv_integral_rechange), 0);
        // No route is tapped before this first pay, and it fails with 支付失败!. The WeChat route then
        // stops because its client is not installed.
        tap(r, R.id.btn_pay);
        awaitToast("支付失败!");
        tap(r, R.id.rl_weixin);
        tap(r, R.id.btn_pay);
        awaitToast("请先安装微信客户端");
        assertFalse(r.isFinishing());
        // Neither route changes the balance or the points, and the orders array ends with two
        // entries.
        assertEquals("500.00|300", fields(user(1), "balanceMoney", "points"));
        assertEquals(2, server.data.getAsJsonArray("orders").size());
    }
}
