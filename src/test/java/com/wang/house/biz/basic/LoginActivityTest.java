/*
 * Login screen tests against the stub server. The right phone and password open HomeMainActivity,
 * store user id 1, and prefill both fields when the login screen next opens. An empty phone, then
 * an empty password, then a wrong password are each refused with a prompt.
 */
package com.wang.house.biz.basic;

import android.app.Activity;

import com.wang.house.biz.R;
import com.wang.house.biz.ServerTest;
import com.wang.house.biz.common.AppDiskCache;
import com.wang.house.biz.common.HomeMainActivity;

import org.junit.Test;
import org.robolectric.Robolectric;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

public class LoginActivityTest extends ServerTest {

    @Test
    public void rightPasswordOpensHomeAndIsFilledInNextTime() {
        Activity home = login("13800000009", "123456");
        assertTrue(home instanceof HomeMainActivity);
        assertEquals("1", AppDiskCache.getLoginData().userId);
        // A newly built LoginActivity shows that the phone and password were kept beyond the first
        // screen instance.
        LoginActivity again = Robolectric.buildActivity(LoginActivity.class).setup().get();
        assertEquals("13800000009", text(again, R.id.et_pwd_login_phone));
        assertEquals("123456", text(again, R.id.et_pwd_login_pwd));
    }

    @Test
    public void emptyFieldsAndWrongPasswordAreRefused() {
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        tap(login, R.id.btn_login);
        assertTrue(dialogText().contains("手机号不能为空"));
        type(login, R.id.et_pwd_login_phone, "13800000009");
        tap(login, R.id.btn_login);
        assertTrue(dialogText().contains("密码不能为空"));
        // login returns null because nothing was started, and only the error prompt showed.
        assertNull(login("13800000009", "bad"));
        assertTrue(dialogText(), dialogText().contains("账号或密码错误"));
    }
}
