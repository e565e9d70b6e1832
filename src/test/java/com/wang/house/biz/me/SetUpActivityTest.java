/*
 * Tests the settings screen reached through the me tab as user 13800000009. It covers the masked
 * phone, the notification sound switch and the entry links. It also covers third-party binding as
 * recorded by the test server, the version check against the server's version record, and clearing
 * the cache before logging out.
 */
package com.wang.house.biz.me;

import android.app.Notification;
import android.os.Looper;

import com.wang.house.biz.R;
import com.wang.house.biz.basic.LoginActivity;
import com.wang.house.biz.common.AppDiskCache;

import org.junit.Test;

import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;

import cn.jpush.android.api.JPushInterface;
import ch.ielse.view.SwitchView;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

public class SetUpActivityTest extends FromMeTab {

    @Test
    public void phoneShowsMaskedSoundSwitchesAndEntriesOpen() {
        SetUpActivity set = settings();
        assertEquals("138****0009", text(set, R.id.tv_bind_phone_number_show));
        SwitchView sound = set.findViewById(R.id.sv_tip);
        // The switch changes only DEFAULT_SOUND on JPush builder 1; lights and vibration stay set
        // in both states, so on reads quiet | DEFAULT_SOUND and off reads quiet.
        int quiet = Notification.DEFAULT_LIGHTS | Notification.DEFAULT_VIBRATE;
        click(sound);
        assertEquals("true " + (quiet | Notification.DEFAULT_SOUND), sound.isOpened() + " " + JPushInterface.getPushNotificationBuilder(1).notificationDefaults);
        click(sound);
        assertEquals("false " + quiet, sound.isOpened() + " " + JPushInterface.getPushNotificationBuilder(1).notificationDefaults);
        assertTrue(tapOpen(set, R.id.tv_update_pwd) instanceof UpdatePwdActivity);
        assertTrue(tapOpen(set, R.id.tv_bind_phone_number) instanceof BindPhoneActivity);
        assertTrue(tapOpen(set, R.id.tv_bind_yx) instanceof BindYxActivity);
        assertEquals("关于我们", text(tapOpen(set, R.id.tv_set_up_about_us), R.id.tv_cm_wv_title));
    }

    @Test
    public void weChatAndWeiboBindThroughSignIn() {
        SetUpActivity set = settings();
        tap(set, R.id.tv_bind_wx);
        confirm();
        await(() -> dialogText().contains("绑定成功"));
        tap(set, R.id.tv_bind_wb);
        confirm();
        // The second bind is awaited through the server's stored binds, which must hold a weixin
        // entry for user 1 followed by a weibo entry.
        await(() -> server.data.getAsJsonArray("binds").size() == 2);
        String binds = server.data.getAsJsonArray("binds").toString();
        assertTrue(binds, binds.matches("\\[\\{\"userId\":\"1\",\"thirdUser\":\"weixin\",\"openId\":\"\\w+\".*"
                + "\\{\"userId\":\"1\",\"thirdUser\":\"weibo\".*"));
    }

    @Test
    public void checkUpdateOffersANewerVersionOnly() {
        SetUpActivity set = settings();
        tap(set, R.id.tv_check_version);
        await(() -> dialogText().contains("已是最新版本"));
        // Raising the server's version to "2" makes the same tap offer a new version with its
        // notes.
        server.data.getAsJsonObject("version").addProperty("version", "2");
        tap(set, R.id.tv_check_version);
        await(() -> dialogText().contains("发现新版本"));
        assertTrue(dialogText(), dialogText().contains("1. 优化客户跟进") && dialogText().contains("以后再说"));
    }

    @Test
    public void clearCacheThenLogOut() throws Exception {
        SetUpActivity set = settings();
        // A 4096-byte file in the cache directory gives the clear-cache prompt a size in KB to
        // show.
        File junk = new File(set.getCacheDir(), "junk.bin");
        try (FileOutputStream out = new FileOutputStream(junk)) {
            out.write(new byte[4096]);
        }
        tap(set, R.id.tv_clear_cache);
        assertTrue(dialogText(), dialogText().matches("提示\\|确定清理[0-9.]+KB缓存？\\|.*"));
        confirm();
        // The file is gone right after confirming, while the in-progress dialog stays until two
        // seconds of main-looper time pass.
        assertFalse(junk.exists());
        assertTrue(dialogText().contains("正在清理"));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        assertTrue(dialogText().contains("清理成功"));

        tap(set, R.id.btn_login_out);
        assertTrue(dialogText().contains("确定退出当前账号？"));
        confirm();
        // Logging out finishes both settings and home, and empties the stored password but keeps
        // the phone, which the login screen then prefills.
        assertTrue(set.isFinishing() && home.isFinishing());
        assertEquals("", AppDiskCache.getLoginData().pwd);
        LoginActivity login = open(set);
        assertEquals("13800000009|", texts(login, R.id.et_pwd_login_phone, R.id.et_pwd_login_pwd));
    }
}
