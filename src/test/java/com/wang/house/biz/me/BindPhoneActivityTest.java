package com.wang.house.biz.me;

import android.os.Looper;
import android.widget.Button;

import com.wang.house.biz.R;
import com.wang.house.biz.ServerTest;

import org.junit.Test;

import java.time.Duration;

import static com.wang.house.biz.me.MeFragmentTest.*;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

public class BindPhoneActivityTest extends ServerTest {

    @Test
    public void emptyFieldsAreRefusedCodeCountsDownAndOnlyTheRightCodeBinds() {
        SetUpActivity set = SetUpActivityTest.settings(login("13800000009", "123456"));
        BindPhoneActivity bind = tapOpen(set, set.findViewById(R.id.tv_bind_phone_number));
        enter(bind, "", "", R.id.btn_bind_send);
        assertTrue(dialogText().contains("手机号不能为空"));
        enter(bind, "", "123456", R.id.btn_save_phone);
        assertTrue(dialogText().contains("手机号不能为空"));
        enter(bind, "13900000001", "", R.id.btn_save_phone);
        assertTrue(dialogText().contains("短信验证码不能为空"));
        assertTrue(server.codes.isEmpty());
        enter(bind, "13900000001", "", R.id.btn_bind_send);
        await(() -> dialogText().contains("获取成功，请注意查收"));
        Button send = bind.findViewById(R.id.btn_bind_send);
        assertEquals("59秒", send.getText().toString());
        assertFalse(send.isClickable());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(60));
        assertEquals("重新获取", send.getText().toString());
        assertTrue(send.isClickable());

        String code = server.codes.get("13900000001");
        enter(bind, "13900000001", code + "0", R.id.btn_save_phone);
        await(() -> dialogText().contains("绑定失败"));
        enter(bind, "13900000001", code, R.id.btn_save_phone);
        await(() -> dialogText().contains("绑定成功"));
        bind.finish();
        comeBack(set);
        await(() -> text(set, R.id.tv_bind_phone_number_show).equals("139****0001"));
    }
}
