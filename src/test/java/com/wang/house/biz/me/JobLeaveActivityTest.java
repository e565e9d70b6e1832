package com.wang.house.biz.me;

import android.app.Activity;
import android.widget.EditText;

import com.google.gson.JsonObject;
import com.wang.house.biz.R;
import com.wang.house.biz.ServerTest;

import org.junit.Test;

import static com.wang.house.biz.me.MeFragmentTest.*;
import static org.junit.Assert.*;

public class JobLeaveActivityTest extends ServerTest {

    @Test
    public void agreementOpensAndOnlyAFilledTickedApplicationIsSubmitted() {
        Activity home = login("13800000009", "123456");
        JobLeaveActivity leave = tapOpen(home, meTab(home).findViewById(R.id.tv_me_job_leave));
        assertEquals("离职交接协议", text(tapOpen(leave, leave.findViewById(R.id.tv_agree_job)), R.id.tv_cm_wv_title));
        click(leave.findViewById(R.id.btn_job_leave));
        assertTrue(dialogText().contains("申请内容不能为空"));
        ((EditText) leave.findViewById(R.id.et_job_content)).setText("家中有事");
        click(leave.findViewById(R.id.btn_job_leave));
        assertTrue(dialogText().contains("请先同意离职协议"));
        assertEquals(0, server.data.getAsJsonArray("leaves").size());
        click(leave.findViewById(R.id.cb_agree_job));
        click(leave.findViewById(R.id.btn_job_leave));
        await(() -> dialogText().contains("提交成功"));
        assertTrue(leave.isFinishing());
        JsonObject row = server.data.getAsJsonArray("leaves").get(0).getAsJsonObject();
        assertEquals("1 家中有事", row.get("userId").getAsString() + " " + row.get("reason").getAsString());
    }
}
