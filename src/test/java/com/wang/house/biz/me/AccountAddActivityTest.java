package com.wang.house.biz.me;

import android.content.DialogInterface;
import android.view.View;
import android.widget.EditText;

import com.wang.house.biz.R;

import org.junit.Test;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

public class AccountAddActivityTest extends MeTabSteps {
    private CommissionAccountActivity accounts;
    private AccountAddActivity add;

    private void openAdd() {
        if (accounts == null) {
            CommissionActivity c = fromMe("13800000009", R.id.tv_me_commission);
            click(c.findViewById(R.id.tv_commission_account));
            accounts = open(c);
            await(() -> count(accounts, R.id.lv_commission_account) == 2);
        }
        click(accounts.findViewById(R.id.iv_account_add));
        add = open(accounts);
    }

    /** Types into field id (none for 0), taps save, returns the message. */
    private String save(int id, String text) {
        if (id != 0) {
            ((EditText) add.findViewById(id)).setText(text);
        }
        click(add.findViewById(R.id.btn_account_save));
        return said();
    }

    @Test
    public void bankCardIsCheckedInOrderAndShowsInTheList() {
        openAdd();
        assertTrue(save(0, "").contains("请选择银行名称"));
        click(add.findViewById(R.id.et_account_bank_name));
        await(() -> dialogText().startsWith("选择银行|中国工商银行|中国建设银行|招商银行|"));
        pick(2);
        assertEquals("招商银行", text(add, R.id.et_account_bank_name));
        assertTrue(save(0, "").contains("请填写银行卡号"));
        assertTrue(save(R.id.et_account_bank_card, "6225880099887766").contains("请填写真实姓名"));
        save(R.id.et_bank_name, "张伟");
        await(add::isFinishing);
        assertTrue(dialogText().contains("绑定成功"));
        comeBack(accounts);
        await(() -> count(accounts, R.id.lv_commission_account) == 3);
        assertTrue(allText(accounts.findViewById(R.id.lv_commission_account)).contains("招商银行|储蓄卡|张伟|6225880099887766|"));
    }

    @Test
    public void alipayAndWechatCheckTheirTwoFieldsAndWechatLinksThroughSignIn() {
        openAdd();
        click(add.findViewById(R.id.rb_alipay));
        assertEquals(View.VISIBLE, add.findViewById(R.id.ll_account_ali).getVisibility());
        assertTrue(save(0, "").contains("请填写支付宝账号"));
        assertTrue(save(R.id.et_account_ali, "zw2@alipay.example").contains("请填写真实姓名"));
        save(R.id.et_account_ali_name, "张伟");
        await(add::isFinishing);

        openAdd();
        click(add.findViewById(R.id.rb_wx));
        assertEquals(View.VISIBLE, add.findViewById(R.id.ll_account_wx).getVisibility());
        assertTrue(save(0, "").contains("请选择微信账号"));
        click(add.findViewById(R.id.tv_account_wx));
        answer(DialogInterface.BUTTON_POSITIVE);
        String uid = text(add, R.id.tv_account_wx);
        assertTrue(save(0, "").contains("请填写真实姓名"));
        save(R.id.et_account_wx_name, "张伟");
        await(add::isFinishing);

        String cards = server.data.getAsJsonArray("cards").toString();
        assertTrue(cards, cards.contains("\"bankType\":\"支付宝\",\"bankCard\":\"zw2@alipay.example\""));
        assertTrue(cards, cards.contains("\"bankType\":\"微信\",\"bankCard\":\"" + uid + "\""));
    }
}
