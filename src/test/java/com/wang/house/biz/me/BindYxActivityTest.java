/*
 * Binds an email address from settings the same way as a phone: empty fields are refused, the
 * mailed code binds, and the user record on the server then holds the address.
 */
package com.wang.house.biz.me;

import com.wang.house.biz.R;

import org.junit.Test;

import static org.junit.Assert.*;

public class BindYxActivityTest extends FromMeTab {

    @Test
    public void emptyFieldsAreRefusedAndTheMailedCodeBinds() {
        SetUpActivity set = settings();
        BindYxActivity bind = tapOpen(set, R.id.tv_bind_yx);
        assertRefusesEmpty(bind, "zhang@example.com", "邮箱不能为空", "验证码不能为空");
        enter(bind, "zhang@example.com", "", R.id.btn_bind_send);
        await(() -> dialogText().contains("获取成功，请注意查收"));
        assertEquals("59秒", text(bind, R.id.btn_bind_send));
        assertBindsWithSentCode(bind, "zhang@example.com");
        assertEquals("zhang@example.com", fields(user(1), "email"));
    }
}
