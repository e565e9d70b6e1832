package com.wang.house.biz.me;

import android.widget.EditText;

import com.wang.house.biz.R;

import org.junit.Test;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

public class CommissionWithDrawActivityTest extends MeTabSteps {
    private CommissionActivity commission;
    private CommissionWithDrawActivity w;

    private void openWithdraw() {
        commission = fromMe("13800000009", R.id.tv_me_commission);
        await(() -> count(commission, R.id.lv_commission_can) == 2);
        click(row(commission, R.id.lv_commission_can, 0).findViewById(R.id.tv_tixian));
        w = open(commission);
        await(() -> text(w, R.id.tv_tixian_info).equals("提现申请提交后3个工作日内到账，每月最多提现两次。"));
    }

    private void chooseAccount(int position) {
        click(w.findViewById(R.id.ll_account));
        CommissionAccountActivity a = open(w);
        await(() -> count(a, R.id.lv_commission_account) == 2);
        tapRow(a, R.id.lv_commission_account, position);
        assertTrue(a.isFinishing());
    }

    @Test
    public void chosenCardAndAmountAreWithdrawnFromTheCommission() {
        openWithdraw();
        click(w.findViewById(R.id.btn_save));
        assertTrue(said().contains("请选择提现账户信息"));
        chooseAccount(0);
        assertEquals("中国工商银行", text(w, R.id.tv_commission_bank_name));
        assertEquals("尾号3445  储蓄卡", text(w, R.id.tv_commission_bank_type));
        click(w.findViewById(R.id.btn_save));
        assertTrue(said().contains("请填写提现的金额"));
        click(w.findViewById(R.id.btn_all_money));
        assertEquals("3000", text(w, R.id.et_money));
        ((EditText) w.findViewById(R.id.et_money)).setText("1000");
        click(w.findViewById(R.id.btn_save));
        awaitToast("提现成功");
        assertTrue(w.isFinishing());
        comeBack(commission);
        await(() -> text(commission, R.id.tv_commission_can_money).equals("3500") && count(commission, R.id.lv_commission_out) == 3);
    }

    @Test
    public void walletShowsItsAccountAndZeroPartOrTooLargeAmountsAreRefused() {
        server.data.getAsJsonArray("commissions").get(0).getAsJsonObject().addProperty("money", "0");
        openWithdraw();
        chooseAccount(1);
        assertEquals("支付宝", text(w, R.id.tv_commission_bank_name));
        assertEquals("zhangwei@example.com", text(w, R.id.tv_commission_bank_type));
        click(w.findViewById(R.id.btn_all_money));
        assertTrue(said().contains("金额不足"));
        assertEquals("", text(w, R.id.et_money));
        ((EditText) w.findViewById(R.id.et_money)).setText("0.5");
        click(w.findViewById(R.id.btn_save));
        await(() -> dialogText().contains("请填写正确的提现金额"));
        said();
        ((EditText) w.findViewById(R.id.et_money)).setText("100");
        click(w.findViewById(R.id.btn_save));
        await(() -> dialogText().contains("可提现金额不足"));
        assertFalse(w.isFinishing());
    }
}
