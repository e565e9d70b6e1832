/*
 * Tests the change-password screen opened from settings. A valid change shows success, finishes
 * the screen and lets only the new password sign in. Blank or mismatched fields and a wrong
 * current password are each rejected.
 */
package com.wang.house.biz.me;

import com.wang.house.biz.R;
import com.wang.house.biz.common.HomeMainActivity;

import org.junit.Test;

import static org.junit.Assert.*;

public class UpdatePwdActivityTest extends FromMeTab {

    private UpdatePwdActivity screen() {
        SetUpActivity set = settings();
        return tapOpen(set, R.id.tv_update_pwd);
    }

    /**
     * Fills all three fields before tapping save, so each call overwrites whatever the previous
     * one typed.
     */
    private static void save(UpdatePwdActivity pwd, String old, String new1, String new2) {
        type(pwd, R.id.et_old_pwd, old);
        type(pwd, R.id.et_new_pwd, new1);
        type(pwd, R.id.et_new_pwd2, new2);
        tap(pwd, R.id.btn_save_pwd);
    }

    @Test
    public void newPasswordLogsInAndOldOneNoLonger() {
        UpdatePwdActivity pwd = screen();
        save(pwd, "123456", "654321", "654321");
        await(() -> dialogText().contains("修改成功"));
        assertTrue(pwd.isFinishing());
        assertTrue(login("13800000009", "654321") instanceof HomeMainActivity);
        // Sign-in with the old password yields null here, so it must no longer work.
        assertNull(login("13800000009", "123456"));
    }

    @Test
    public void checksInOrderAndWrongOldPasswordFails() {
        UpdatePwdActivity pwd = screen();
        // The cases follow the order the checks run in: each fills one more field, so its message
        // comes from the first check that still fails.
        String[][] cases = {{"", "", "", "当前密码不能为空"}, {"123456", "", "", "新密码不能为空"},
                {"123456", "654321", "", "确认密码不能为空"}, {"123456", "654321", "654320", "新密码和确认密码不一致"}};
        for (String[] c : cases) {
            save(pwd, c[0], c[1], c[2]);
            assertTrue(c[3], dialogText().contains(c[3]));
        }
        save(pwd, "111111", "654321", "654321");
        await(() -> dialogText().contains("修改失败"));
        assertFalse(pwd.isFinishing());
        // A wrong current password keeps user 1's stored password unchanged.
        assertEquals("123456", fields(user(1), "pwd"));
    }
}
