/*
 * Checks the add-project form. Each submit names the first field still missing. Building number
 * and room cannot be chosen before a building. A full form saves, and the new project tops the
 * list. The second test checks that changing the building, building number or unit clears the room
 * already chosen.
 */
package com.wang.house.biz.me;

import android.app.Activity;
import android.widget.ListView;

import com.wang.house.biz.R;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.*;

public class ProjectAddActivityTest extends FromMeTab {

    @Test
    public void checksEachFieldInOrderThenSavesAndTheProjectShowsInTheList() {
        Activity projects = fromMe("13800000009", R.id.tv_me_project);
        ListView list = projects.findViewById(R.id.lv_project);
        awaitRows(list, 7);
        Activity add = tapOpen(projects, R.id.iv_project_add);
        // The submits follow the form order: building, building number, room, customer, money,
        // helper phone, end stage, content.
        submit(add, "请选择楼盘");
        tap(add, R.id.et_build_num);
        assertPrompt("请先选择楼盘");
        tap(add, R.id.et_room_num);
        assertPrompt("请先选择楼盘");
        tap(add, R.id.tv_select_build);
        pick("滨江壹号");
        submit(add, "请选择楼号");
        tap(add, R.id.et_build_num);
        pick("2栋");
        submit(add, "请选择房间号");
        tap(add, R.id.et_room_num);
        // The room is picked in two steps, unit then room, and the field shows them together as
        // "1单元 102".
        pick("1单元");
        pick("102");
        assertEquals("2栋|1单元 102", texts(add, R.id.et_build_num, R.id.et_room_num));
        submit(add, "请选择客户");
        tap(add, R.id.et_client);
        pick("冯女士");
        submit(add, "请填写佣金");
        type(add, R.id.et_money, "1800");
        submit(add, "请填写帮办人手机号");
        // The helper is entered by phone number, and the list later shows that user's name, 李娜.
        type(add, R.id.et_help_name, "13800000010");
        submit(add, "请选择截至阶段");
        tap(add, R.id.tv_end_date);
        pick("签约");
        submit(add, "请填写帮办内容");
        type(add, R.id.et_content, "协助办理网签");
        tap(add, R.id.btn_submit);
        await(add::isFinishing);
        assertEquals("添加成功", ShadowToast.getTextOfLatestToast());

        comeBack(projects);
        // The 7 seeded projects plus the new one make 8. The new project is row 0 and is stored
        // under id 14.
        awaitRows(list, 8);
        assertEquals("滨江壹号|发起邀请|2栋 1单元 102|客户：冯女士|帮办人：李娜|1800", texts(row(list, 0), ProjectActivityTest.ROW));
        assertEquals("签约|协助办理网签", fields(stored("projects", "id", "14"), "endState", "content"));
    }

    @Test
    public void anotherBuildingBuildingNumberOrUnitDropsTheRoomPickedUnderTheOldOne() {
        Activity projects = fromMe("13800000009", R.id.tv_me_project);
        Activity add = tapOpen(projects, R.id.iv_project_add);
        tap(add, R.id.tv_select_build);
        pick("滨江壹号");
        tap(add, R.id.et_build_num);
        pick("2栋");
        tap(add, R.id.et_room_num);
        pick("1单元");
        pick("102");
        tap(add, R.id.tv_select_build);
        pick("阳光花园");
        // Switching the building empties both the building number and the room.
        assertEquals("|", texts(add, R.id.et_build_num, R.id.et_room_num));
        submit(add, "请选择楼号");
        tap(add, R.id.et_build_num);
        pick("2号楼");
        tap(add, R.id.et_room_num);
        pick("1单元");
        pick("101");
        tap(add, R.id.et_build_num);
        pick("1号楼");
        assertEquals("", text(add, R.id.et_room_num));
        submit(add, "请选择房间号");
        tap(add, R.id.et_room_num);
        pick("1单元");
        pick("101");
        tap(add, R.id.et_room_num);
        // Picking another unit opens the room list again. Cancelling that list leaves no room set,
        // so submit still asks for one.
        pick("2单元");
        await(() -> dialogText().contains("选择房间号"));
        ShadowDialog.getLatestDialog().cancel(); // the user backs out of the room list
        submit(add, "请选择房间号");
    }

    /**
     * Taps submit and expects message as the prompt.
     */
    static void submit(Activity add, String message) {
        tap(add, R.id.btn_submit);
        assertPrompt(message);
    }
}
