/*
 * Adds commission payout accounts through the add screen reached from the commission account list.
 * Each test taps save with fields still missing and checks each prompt, in the order the form
 * validates them. It then saves and checks the result in the list or in the server's stored cards.
 */
package com.wang.house.biz.me;

import android.view.View;

import com.wang.house.biz.R;

import org.junit.Test;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

public class AccountAddActivityTest extends FromMeTab {
    /**
     * Kept across openAdd calls so that a second add screen opens from the same account list
     * instead of logging in again.
     */
    private CommissionAccountActivity accounts;
    private AccountAddActivity add;

    /**
     * Logs in and waits for the two stored accounts only on the first call; every call opens a
     * fresh add screen from the list.
     */
    private void openAdd() {
        if (accounts == null) {
            CommissionActivity c = fromMe("13800000009", R.id.tv_me_commission);
            accounts = tapOpen(c, R.id.tv_commission_account);
            awaitRows(view(accounts, R.id.lv_commission_account), 2);
        }
        add = tapOpen(accounts, R.id.iv_account_add);
    }

    /** Types into field id (none for 0), taps save and checks the prompt (none for null). */
    private void save(int id, String text, String prompt) {
        if (id != 0) {
            type(add, id, text);
        }
        tap(add, R.id.btn_account_save);
        if (prompt != null) {
            assertPrompt(prompt);
        }
    }

    @Test
    public void bankCardIsCheckedInOrderAndShowsInTheList() {
        openAdd();
        // With nothing filled in, the bank name is the first thing save asks for.
        save(0, "", "请选择银行名称");
        tap(add, R.id.et_account_bank_name);
        await(() -> dialogText().startsWith("选择银行|中国工商银行|中国建设银行|招商银行|"));
        pick("招商银行");
        assertEquals("招商银行", text(add, R.id.et_account_bank_name));
        save(0, "", "请填写银行卡号");
        save(R.id.et_account_bank_card, "6225880099887766", "请填写真实姓名");
        save(R.id.et_bank_name, "张伟", null);
        await(add::isFinishing);
        assertTrue(dialogText().contains("绑定成功"));
        comeBack(accounts);
        // The new card makes a third row after the two stored ones.
        awaitRows(view(accounts, R.id.lv_commission_account), 3);
        assertTrue(allText(accounts.findViewById(R.id.lv_commission_account)).contains("招商银行|储蓄卡|张伟|6225880099887766|"));
    }

    @Test
    public void alipayAndWechatCheckTheirTwoFieldsAndWechatLinksThroughSignIn() {
        openAdd();
        tap(add, R.id.rb_alipay);
        assertEquals(View.VISIBLE, add.findViewById(R.id.ll_account_ali).getVisibility());
        save(0, "", "请填写支付宝账号");
        save(R.id.et_account_ali, "zw2@alipay.example", "请填写真实姓名");
        save(R.id.et_account_ali_name, "张伟", null);
        await(add::isFinishing);

        openAdd();
        tap(add, R.id.rb_wx);
        assertEquals(View.VISIBLE, add.findViewById(R.id.ll_account_wx).getVisibility());
        save(0, "", "请选择微信账号");
        // The account field is filled by tapping it and confirming the dialog; its resulting value
        // is read back rather than assumed.
        tap(add, R.id.tv_account_wx);
        confirm();
        String uid = text(add, R.id.tv_account_wx);
        save(0, "", "请填写真实姓名");
        save(R.id.et_account_wx_name, "张伟", null);
        await(add::isFinishing);

        String cards = server.data.getAsJsonArray("cards").toString();
        assertTrue(cards, cards.contains("\"bankType\":\"支付宝\",\"bankCard\":\"zw2@alipay.example\""));
        assertTrue(cards, cards.contains("\"bankType\":\"微信\",\"bankCard\":\"" + uid + "\""));
    }
}
