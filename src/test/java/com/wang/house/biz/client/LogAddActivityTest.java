/*
 * Exercises the follow-up form reached from a client row's log screen. It covers the status
 * picker, a date dialog, and the building, block and unit/room pickers that each depend on the one
 * before, then saving back to the log. openAdd stores the log activity in a field so a test can
 * return to it after the form finishes. It also waits for the status text, so the states have
 * loaded before any picking.
 */
package com.wang.house.biz.client;

import android.app.DatePickerDialog;
import android.view.View;
import android.widget.ListView;

import com.wang.house.biz.R;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

import static org.junit.Assert.assertEquals;

public class LogAddActivityTest extends ClientScreens {

    private LogClientActivity log;

    /** Opens the log of the row's customer and from it the add screen, with the states loaded. */
    private LogAddActivity openAdd(int row) {
        ClientFragment tab = clientTab("13800000009");
        tap(clientRow(tab, row), R.id.tv_item_client_log);
        log = open(tab.getActivity());
        LogAddActivity add = tapOpen(log, R.id.iv_client_add);
        await(() -> text(add, R.id.tv_status).equals("来访"));
        return add;
    }

    /**
     * Taps the field to open its list, then picks the entry with the given text.
     */
    private static void choose(LogAddActivity add, int id, String item) {
        tap(add, id);
        pick(item);
    }

    @Test
    public void followUpWithDateAndRoomShowsInTheLog() {
        LogAddActivity add = openAdd(4); // 周先生
        choose(add, R.id.tv_status, "大定");
        tap(add, R.id.tv_time);
        ((DatePickerDialog) ShadowDialog.getLatestDialog()).updateDate(2024, 4, 20);
        confirm();
        assertEquals("2024-5-20", text(add, R.id.tv_time));
        choose(add, R.id.tv_select_build, "阳光花园");
        choose(add, R.id.et_build_num, "1号楼");
        choose(add, R.id.et_room_num, "1单元");
        pick("201在售"); // the room list follows the unit
        // The chosen unit and room are joined with a space into the one room field.
        assertEquals("1单元 201", text(add, R.id.et_room_num));
        type(add, R.id.et_content, "交大定5万");
        tap(add, R.id.btn_save);
        await(add::isFinishing);
        assertPrompt("添加成功");
        // Saving with this status changes the chosen room's stored status on the server.
        assertEquals("已定", fields(stored("rooms", "id", "3"), "status"));

        comeBack(log);
        ListView lv = view(log, R.id.lv_log_client);
        awaitRows(lv, 3);
        await(() -> text(log, R.id.tv_address).contains("201")); // the details come by a second request
        // The new entry comes third, after the customer's two earlier entries, with its date
        // written with dots.
        assertEquals("2024.05.20|大定|交大定5万|", rows(lv).get(2));
        assertEquals("大定|朝阳区-阳光花园-1号楼 1单元 201", texts(log, R.id.tv_state, R.id.tv_address));
    }

    @Test
    public void skippedStepsAreNamedAndOnlyThreeStatesNeedARoom() {
        LogAddActivity add = openAdd(5); // 孙女士
        // Under the default status the room fields are hidden.
        assertEquals(View.GONE, add.findViewById(R.id.ll_log_add_room).getVisibility());
        tap(add, R.id.btn_save);
        assertPrompt("跟进内容不能为空");
        type(add, R.id.et_content, "准备签约");
        choose(add, R.id.tv_status, "签约");
        // Opening the block list before a building is chosen is refused with a prompt.
        tap(add, R.id.et_build_num);
        assertPrompt("请先选择楼盘");
        // Each save names the first missing step in order: building, then block, then unit and
        // room.
        tap(add, R.id.btn_save);
        assertPrompt("请选择楼盘");
        choose(add, R.id.tv_select_build, "滨江壹号");
        tap(add, R.id.btn_save);
        assertPrompt("请选择楼号");
        choose(add, R.id.et_build_num, "2栋");
        tap(add, R.id.btn_save);
        assertPrompt("请选择单元房间号");

        choose(add, R.id.tv_status, "来访");
        assertEquals(View.GONE, add.findViewById(R.id.ll_log_add_room).getVisibility());
        choose(add, R.id.tv_status, "小定");
        assertEquals(View.VISIBLE, add.findViewById(R.id.ll_log_add_room).getVisibility());
        tap(add, R.id.btn_save);
        await(add::isFinishing);
        // Under this status the room fields show, yet the save succeeds with no room picked, so
        // the stored roomId is empty.
        assertEquals("小定|", fields(stored("customerLogs", "remark", "准备签约"), "state", "roomId"));
    }
}
