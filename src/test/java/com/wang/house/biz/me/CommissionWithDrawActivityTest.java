/*
 * Withdraws commission from a withdrawable row. openWithdraw opens the withdraw screen from the
 * first row and waits for its notice text. chooseAccount picks a payout account from the account
 * list, which closes on selection. The tests check the prompts for a missing account and for a
 * missing, zero or too large amount, and what the all button copies into the amount field.
 */
package com.wang.house.biz.me;

import android.widget.ListView;

import com.wang.house.biz.R;

import org.junit.Test;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

public class CommissionWithDrawActivityTest extends FromMeTab {
    /**
     * Kept so the test can return to it and check the totals after withdrawing.
     */
    private CommissionActivity commission;
    private CommissionWithDrawActivity w;

    private void openWithdraw() {
        commission = fromMe("13800000009", R.id.tv_me_commission);
        ListView can = view(commission, R.id.lv_commission_can);
        awaitRows(can, 2);
        tap(row(can, 0), R.id.tv_tixian);
        w = open(commission);
        await(() -> text(w, R.id.tv_tixian_info).equals("提现申请提交后3个工作日内到账，每月最多提现两次。"));
    }

    private void chooseAccount(int position) {
        CommissionAccountActivity a = tapOpen(w, R.id.ll_account);
        ListView lv = view(a, R.id.lv_commission_account);
        awaitRows(lv, 2);
        tapRow(lv, position);
        assertTrue(a.isFinishing());
    }

    @Test
    public void chosenCardAndAmountAreWithdrawnFromTheCommission() {
        openWithdraw();
        tap(w, R.id.btn_save);
        assertPrompt("请选择提现账户信息");
        chooseAccount(0);
        assertEquals("中国工商银行", text(w, R.id.tv_commission_bank_name));
        assertEquals("尾号3445  储蓄卡", text(w, R.id.tv_commission_bank_type));
        tap(w, R.id.btn_save);
        assertPrompt("请填写提现的金额");
        tap(w, R.id.btn_all_money);
        // The all button copies the row's full amount, 3000, which the test then overwrites with
        // 1000.
        assertEquals("3000", text(w, R.id.et_money));
        type(w, R.id.et_money, "1000");
        tap(w, R.id.btn_save);
        awaitToast("提现成功");
        assertTrue(w.isFinishing());
        comeBack(commission);
        // Withdrawing 1000 lowers the withdrawable total from 4500 to 3500 and adds a third row to
        // the withdrawn preview.
        await(() -> text(commission, R.id.tv_commission_can_money).equals("3500") && count(commission, R.id.lv_commission_out) == 3);
    }

    @Test
    public void walletShowsItsAccountAndZeroOrTooLargeAmountsAreRefused() {
        // Setting the row's amount to 0 makes the all button refuse with 金额不足 and leave the field
        // empty.
        stored("commissions", "id", "1").addProperty("money", "0");
        openWithdraw();
        chooseAccount(1);
        assertEquals("支付宝", text(w, R.id.tv_commission_bank_name));
        assertEquals("zhangwei@example.com", text(w, R.id.tv_commission_bank_type));
        tap(w, R.id.btn_all_money);
        assertPrompt("金额不足");
        assertEquals("", text(w, R.id.et_money));
        type(w, R.id.et_money, "0");
        tap(w, R.id.btn_save);
        await(() -> dialogText().contains("请填写正确的提现金额"));
        assertPrompt("请填写正确的提现金额");
        type(w, R.id.et_money, "100");
        tap(w, R.id.btn_save);
        await(() -> dialogText().contains("可提现金额不足"));
        assertFalse(w.isFinishing());
    }

    @Test
    public void allCopiesADecimalBalance() {
        // A decimal amount is copied as stored, keeping its two decimals.
        stored("commissions", "id", "1").addProperty("money", "2999.50");
        openWithdraw();
        tap(w, R.id.btn_all_money);
        assertEquals("2999.50", text(w, R.id.et_money));
    }
}
