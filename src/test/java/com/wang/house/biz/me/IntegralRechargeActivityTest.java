package com.wang.house.biz.me;

import com.wang.house.biz.R;

import org.junit.Test;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

public class IntegralRechargeActivityTest extends MeTabSteps {

    private IntegralActivity points;

    private IntegralRechargeActivity recharge(String phone) {
        points = fromMe(phone, R.id.tv_me_integral);
        click(points.findViewById(R.id.tv_integral_recharge));
        IntegralRechargeActivity r = open(points);
        await(() -> count(r, R.id.gv_integral_rechange) == 4);
        return r;
    }

    @Test
    public void balancePaysForTheChosenPointsAndTheScreenCloses() {
        IntegralRechargeActivity r = recharge("13800000009");
        assertTrue(allText(r.findViewById(R.id.gv_integral_rechange)).contains("100客户币|500客户币|1000客户币|5000客户币|"));
        click(r.findViewById(R.id.btn_pay));
        assertTrue(said().contains("请选择要充值的客户币"));
        tapRow(r, R.id.gv_integral_rechange, 1);
        assertEquals("5.00元", text(r, R.id.tv_money));
        click(r.findViewById(R.id.rl_yue));
        click(r.findViewById(R.id.btn_pay));
        await(r::isFinishing);
        assertTrue(dialogText().contains("支付成功"));
        assertEquals("495.00", user(1, "balanceMoney"));
        comeBack(points);
        await(() -> text(points, R.id.tv_integral_total_points).equals("800"));
        await(() -> allText(points.findViewById(R.id.lv_integral)).startsWith("充值500客户币|"));
    }

    @Test
    public void shortBalanceIsRefused() {
        IntegralRechargeActivity r = recharge("13800000016");
        tapRow(r, R.id.gv_integral_rechange, 0);
        click(r.findViewById(R.id.rl_yue));
        click(r.findViewById(R.id.btn_pay));
        await(() -> dialogText().contains("支付失败"));
        assertFalse(r.isFinishing());
        assertEquals("0", user(6, "points"));
    }

    @Test
    public void alipayAndWechatAnswerUnpaid() {
        IntegralRechargeActivity r = recharge("13800000009");
        tapRow(r, R.id.gv_integral_rechange, 0);
        click(r.findViewById(R.id.btn_pay));
        awaitToast("支付失败!");
        click(r.findViewById(R.id.rl_weixin));
        click(r.findViewById(R.id.btn_pay));
        awaitToast("请先安装微信客户端");
        assertFalse(r.isFinishing());
        assertEquals("500.00", user(1, "balanceMoney"));
        assertEquals("300", user(1, "points"));
        assertEquals(2, server.data.getAsJsonArray("orders").size());
    }
}
