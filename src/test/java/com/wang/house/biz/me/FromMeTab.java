package com.wang.house.biz.me;

import android.app.Activity;
import android.view.View;

import com.wang.house.biz.R;
import com.wang.house.biz.ServerTest;
import com.wang.house.biz.common.AppDiskCache;

import static org.junit.Assert.assertTrue;

/** Steps the tests of 我的 and the screens it opens share. */
abstract class FromMeTab extends ServerTest {
    protected Activity home;

    /** Logs in, waits for the current building, opens 我的 and taps the entry; returns the screen it opens. */
    protected <T extends Activity> T fromMe(String phone, int entry) {
        home = login(phone, "123456");
        await(() -> AppDiskCache.getBuildingData() != null);
        meTab(home);
        return tapOpen(home, entry);
    }

    /** Opens 我的 and waits for the header. */
    static View meTab(Activity home) {
        View me = tab(home, "我的").getView();
        await(() -> text(me, R.id.tv_me_phone).length() > 0);
        return me;
    }

    /** Opens 设置 of the adviser once it shows the bound phone. */
    SetUpActivity settings() {
        SetUpActivity set = fromMe("13800000009", R.id.iv_me_set);
        await(() -> text(set, R.id.tv_bind_phone_number_show).contains("****"));
        return set;
    }

    /** Fills a bind screen (phone or e-mail, code) and taps the button. */
    static void enter(Activity bind, String account, String code, int button) {
        type(bind, R.id.tv_bind_phone, account);
        type(bind, R.id.tv_bind_code, code);
        tap(bind, button);
    }

    /** Checks that a bind screen refuses an empty account (saying accountMsg), with a code or not, then an empty code. */
    static void assertRefusesEmpty(Activity bind, String account, String accountMsg, String codeMsg) {
        enter(bind, "", "", R.id.btn_bind_send);
        assertTrue(dialogText().contains(accountMsg));
        enter(bind, "", "123456", R.id.btn_save_phone);
        assertTrue(dialogText().contains(accountMsg));
        enter(bind, account, "", R.id.btn_save_phone);
        assertTrue(dialogText().contains(codeMsg));
    }

    /** Checks that a wrong code fails and the code the server sent binds account. */
    void assertBindsWithSentCode(Activity bind, String account) {
        String code = server.codes.get(account);
        enter(bind, account, code + "0", R.id.btn_save_phone);
        await(() -> dialogText().contains("绑定失败"));
        enter(bind, account, code, R.id.btn_save_phone);
        await(() -> dialogText().contains("绑定成功"));
    }
}
