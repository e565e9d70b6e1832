/*
 * Tests the sales team screen for user 13800000009. The default tab, the rb_team_down tab and the
 * rb_me_up tab each load two members, and one id array reads name, level, phone and superior from
 * a row.
 */
package com.wang.house.biz.me;

import android.app.Activity;
import android.widget.ListView;

import com.wang.house.biz.R;

import org.junit.Test;

import static org.junit.Assert.*;

public class SaleTeamActivityTest extends FromMeTab {

    @Test
    public void eachTabListsItsOwnMembers() {
        Activity team = fromMe("13800000009", R.id.tv_me_sale_team);
        ListView list = team.findViewById(R.id.lv_sale_team);
        int[] ids = {R.id.tv_name, R.id.tv_level, R.id.tv_phone, R.id.tv_parent_name};
        await(() -> list.getCount() == 2 && text(row(list, 0), R.id.tv_name).equals("马超"));
        assertEquals("黄丽|1|13600000002|上级：张伟", texts(row(list, 1), ids));
        tap(team, R.id.rb_team_down);
        // Waiting on the first row's name confirms the new tab's members have replaced the old
        // ones before row 1 is read.
        await(() -> text(row(list, 0), R.id.tv_name).equals("许刚"));
        assertEquals("何芳|3|13600000004|上级：许刚", texts(row(list, 1), ids));
        tap(team, R.id.rb_me_up);
        await(() -> text(row(list, 0), R.id.tv_name).equals("李娜"));
        assertEquals("王强|2|13800000012|上级：赵敏", texts(row(list, 1), ids));
    }
}
