/*
 * Binds a new phone number from settings. Empty fields are refused, sending a code starts a
 * countdown on the send button, and after binding the settings row shows the masked number.
 */
package com.wang.house.biz.me;

import android.os.Looper;
import android.widget.Button;

import com.wang.house.biz.R;

import org.junit.Test;

import java.time.Duration;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

public class BindPhoneActivityTest extends FromMeTab {

    @Test
    public void emptyFieldsAreRefusedCodeCountsDownAndOnlyTheRightCodeBinds() {
        SetUpActivity set = settings();
        BindPhoneActivity bind = tapOpen(set, R.id.tv_bind_phone_number);
        assertRefusesEmpty(bind, "13900000001", "手机号不能为空", "短信验证码不能为空");
        assertTrue(server.codes.isEmpty());
        enter(bind, "13900000001", "", R.id.btn_bind_send);
        await(() -> dialogText().contains("获取成功，请注意查收"));
        Button send = bind.findViewById(R.id.btn_bind_send);
        // The button reads 59秒 right after sending and is not clickable; idling the main looper
        // for 60 seconds runs the countdown out.
        assertEquals("59秒", send.getText().toString());
        assertFalse(send.isClickable());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(60));
        assertEquals("重新获取", send.getText().toString());
        assertTrue(send.isClickable());

        assertBindsWithSentCode(bind, "13900000001");
        bind.finish();
        comeBack(set);
        // The masked form keeps the first three and the last four digits.
        await(() -> text(set, R.id.tv_bind_phone_number_show).equals("139****0001"));
    }
}
