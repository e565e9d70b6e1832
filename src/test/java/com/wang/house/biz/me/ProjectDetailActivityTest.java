/*
 * Tests the project detail screen opened from the me tab's project list as user 13800000009,
 * reusing that one list for three openings. The list must show seven rows before row 0 or row 2 is
 * tapped. On the helped project, confirming the cancel dialog without a note is refused and leaves
 * the stored state as it was. With a note the screen finishes, and reopening the same row shows
 * the cancelled state, the note and today's date.
 */
package com.wang.house.biz.me;

import android.app.Activity;
import android.widget.*;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;
import com.wang.house.biz.R;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

import java.text.SimpleDateFormat;
import java.util.Date;

import static org.junit.Assert.*;

public class ProjectDetailActivityTest extends FromMeTab {

    @Test
    public void onlyTheHelperCancelsWithANoteAndTheDetailThenShowsIt() {
        Activity projects = fromMe("13800000009", R.id.tv_me_project);
        ListView list = projects.findViewById(R.id.lv_project);
        awaitRows(list, 7);
        tapRow(list, 0); // project 12: the user invited, so cannot cancel
        Activity own = open(projects);
        await(() -> text(own, R.id.tv_name).equals("阳光花园"));
        assertFalse(shown(own, R.id.btn_cancel_project));

        tapRow(list, 2); // project 5: the user helps
        Activity detail = open(projects);
        await(() -> text(detail, R.id.tv_name).equals("滨江壹号"));
        assertEquals("1栋 1单元 101|800|同意帮办|朱先生|张伟|2024-04-11|小定|跟进客户交小定", texts(detail, R.id.tv_build_num,
                R.id.tv_money, R.id.tv_state, R.id.tv_customer_name, R.id.tv_help_name, R.id.tv_created_time,
                R.id.tv_end_state, R.id.tv_content));
        // The cancel-note row stays hidden while the project is still active.
        assertFalse(shown(detail, R.id.ll_cancel_content));
        tap(detail, R.id.btn_cancel_project);
        click(((MaterialDialog) ShadowDialog.getLatestDialog()).getActionButton(DialogAction.POSITIVE));
        assertPrompt("请填写办理进度信息");
        assertEquals("同意帮办", fields(stored("projects", "id", "5"), "state"));
        tap(detail, R.id.btn_cancel_project);
        MaterialDialog note = (MaterialDialog) ShadowDialog.getLatestDialog();
        type(note.getCustomView(), R.id.et_me_info_dilog, "客户暂缓购房");
        click(note.getActionButton(DialogAction.POSITIVE));
        // A successful cancel finishes the detail screen, so the result dialog is read only after
        // that.
        await(detail::isFinishing);
        assertTrue(dialogText().contains("取消成功"));

        tapRow(list, 2);
        Activity again = open(projects);
        await(() -> text(again, R.id.tv_state).equals("已取消"));
        assertTrue(shown(again, R.id.ll_cancel_date));
        // Both sides format today as yyyy-MM-dd, so this check holds only when the cancel and this
        // line run on the same day.
        assertEquals("客户暂缓购房|" + new SimpleDateFormat("yyyy-MM-dd").format(new Date()),
                texts(again, R.id.tv_cancel_content, R.id.tv_cancel_date));
    }
}
