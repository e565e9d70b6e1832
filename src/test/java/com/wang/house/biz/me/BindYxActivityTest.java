package com.wang.house.biz.me;

import android.widget.Button;

import com.wang.house.biz.R;
import com.wang.house.biz.ServerTest;

import org.junit.Test;

import static com.wang.house.biz.me.MeFragmentTest.*;
import static org.junit.Assert.*;

public class BindYxActivityTest extends ServerTest {

    @Test
    public void emptyFieldsAreRefusedAndTheMailedCodeBinds() {
        SetUpActivity set = SetUpActivityTest.settings(login("13800000009", "123456"));
        BindYxActivity bind = tapOpen(set, set.findViewById(R.id.tv_bind_yx));
        enter(bind, "", "", R.id.btn_bind_send);
        assertTrue(dialogText().contains("邮箱不能为空"));
        enter(bind, "", "123456", R.id.btn_save_phone);
        assertTrue(dialogText().contains("邮箱不能为空"));
        enter(bind, "zhang@example.com", "", R.id.btn_save_phone);
        assertTrue(dialogText().contains("验证码不能为空"));
        enter(bind, "zhang@example.com", "", R.id.btn_bind_send);
        await(() -> dialogText().contains("获取成功，请注意查收"));
        assertEquals("59秒", ((Button) bind.findViewById(R.id.btn_bind_send)).getText().toString());
        String code = server.codes.get("zhang@example.com");
        enter(bind, "zhang@example.com", code + "0", R.id.btn_save_phone);
        await(() -> dialogText().contains("绑定失败"));
        enter(bind, "zhang@example.com", code, R.id.btn_save_phone);
        await(() -> dialogText().contains("绑定成功"));
        assertEquals("zhang@example.com", user(server, 1).get("email").getAsString());
    }
}
