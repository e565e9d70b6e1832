/*
 * Checks the leave application. Its agreement link opens the agreement page. Submitting is refused
 * first for an empty reason and then for an unticked agreement. Once both are met, one record
 * holding user 1 and the typed reason is stored.
 */
package com.wang.house.biz.me;

import com.wang.house.biz.R;

import org.junit.Test;

import static org.junit.Assert.*;

public class JobLeaveActivityTest extends FromMeTab {

    @Test
    public void agreementOpensAndOnlyAFilledTickedApplicationIsSubmitted() {
        JobLeaveActivity leave = fromMe("13800000009", R.id.tv_me_job_leave);
        assertEquals("离职交接协议", text(tapOpen(leave, R.id.tv_agree_job), R.id.tv_cm_wv_title));
        tap(leave, R.id.btn_job_leave);
        assertTrue(dialogText().contains("申请内容不能为空"));
        type(leave, R.id.et_job_content, "家中有事");
        tap(leave, R.id.btn_job_leave);
        assertTrue(dialogText().contains("请先同意离职协议"));
        // After both refusals, the server's leaves list is still empty.
        assertEquals(0, server.data.getAsJsonArray("leaves").size());
        tap(leave, R.id.cb_agree_job);
        tap(leave, R.id.btn_job_leave);
        await(() -> dialogText().contains("提交成功"));
        assertTrue(leave.isFinishing());
        assertEquals("1|家中有事", fields(server.data.getAsJsonArray("leaves").get(0).getAsJsonObject(), "userId", "reason"));
    }
}
