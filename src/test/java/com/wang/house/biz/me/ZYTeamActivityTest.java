/*
 * Tests the team screen for manager 13800000012. Four consultants load with job, status, phone,
 * customer count and deal count, and a search for 刘 leaves one row and hides the search hint.
 */
package com.wang.house.biz.me;

import android.app.Activity;
import android.widget.ListView;

import com.wang.house.biz.R;

import org.junit.Test;

import static org.junit.Assert.*;

public class ZYTeamActivityTest extends FromMeTab {

    @Test
    public void listsTheManagersConsultantsAndSearches() {
        Activity team = fromMe("13800000012", R.id.tv_me_team);
        ListView list = team.findViewById(R.id.lv_zy_team);
        awaitRows(list, 4);
        int[] ids = {R.id.tv_name, R.id.tv_job, R.id.tv_state, R.id.tv_phone, R.id.tv_customer, R.id.tv_success};
        assertEquals("张伟|置业顾问|在职|13800000009|客户：7|成交量：2", texts(row(list, 0), ids));
        tap(team, R.id.iv_search);
        type(team, R.id.et_search, "刘");
        awaitRows(list, 1);
        assertFalse(shown(team, R.id.tv_hint_search_search));
    }
}
