/*
 * Tests the team screen for user 13800000020, which lists consultants per building. With 20 extra
 * copies of user 5 the list loads 20 rows; pulling up adds the rest and pulling down goes back to
 * the first page. Picking 翡翠城 switches the building and its id in AppDiskCache, search narrows the
 * rows, and a failed load-more can be retried.
 */
package com.wang.house.biz.me;

import android.app.Activity;
import android.widget.ListView;

import com.wang.house.biz.R;
import com.wang.house.biz.common.AppDiskCache;

import org.junit.Test;

import static org.junit.Assert.*;

public class ZYTeam2ActivityTest extends FromMeTab {

    @Test
    public void listsEachBuildingsMembersPagedAndSearchable() {
        copies("users", "userId", "5", 20); // 20 more consultants on 阳光花园
        Activity team = fromMe("13800000020", R.id.tv_me_team);
        ListView list = team.findViewById(R.id.lv_zy_team);
        awaitRows(list, 20);
        assertEquals("阳光花园|1", text(team, R.id.tv_index_house) + "|" + AppDiskCache.getBuildingData().buildId);
        assertEquals("王强|销售经理|13800000012|客户：14|成交量：3", texts(row(list, 2), R.id.tv_name, R.id.tv_state,
                R.id.tv_phone, R.id.tv_customer, R.id.tv_success));
        pullAt(list, false);
        // 24 rows means the second page holds 4 more members beyond the first 20.
        awaitRows(list, 24);
        pullAt(list, true);
        awaitRows(list, 20);

        tap(team, R.id.ll_index_house_select);
        pick("翡翠城");
        awaitRows(list, 2);
        assertEquals("翡翠城|3", text(team, R.id.tv_index_house) + "|" + AppDiskCache.getBuildingData().buildId);
        tap(team, R.id.iv_search);
        type(team, R.id.et_search, "王");
        awaitRows(list, 1);
        tapRow(list, 0);
        assertEquals("3", started(team, CustomersActivity.class));
    }

    @Test
    public void aFailedLoadMoreStopsTheSpinnerAndTheNextPullLoadsThatPage() {
        copies("users", "userId", "5", 20);
        Activity team = fromMe("13800000020", R.id.tv_me_team);
        ListView list = team.findViewById(R.id.lv_zy_team);
        awaitRows(list, 20);
        // The failing pull must leave the list at 20 rows, so the next pull asks for the same
        // second page and reaches 24.
        failing("users", () -> pullAt(list, false));
        pullAt(list, false);
        awaitRows(list, 24);
    }
}
