/*
 * Tests the sale record screen, which the sale page opens through the android JavaScript bridge
 * with a unit id, building id, type and search hint. openRecords calls that bridge method directly
 * and waits for the first rows. The tests check row text, filtering by room number, paging by 20
 * with pull up and pull down, and retrying a failed pull.
 */
package com.wang.house.biz.sale;

import android.app.Activity;
import android.view.View;
import android.webkit.WebView;
import android.widget.ListView;

import com.google.gson.JsonObject;
import com.wang.house.biz.R;
import com.wang.house.biz.ServerTest;
import com.wang.house.biz.common.JSInterfaceUtils;

import org.junit.Test;

import java.util.Arrays;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

public class SaleRecordActivityTest extends ServerTest {

    /** Logs in, opens 销控 and lets its page call android.startToUpdateRecordActivity. */
    SaleRecordActivity openRecords(String unitId, String buildId, String type, String hint) {
        Activity home = login("13800000012", "123456");
        WebView web = tab(home, "销控").getView().findViewById(R.id.wv_sale);
        ((JSInterfaceUtils) shadowOf(web).getJavascriptInterface("android")).startToUpdateRecordActivity(unitId, buildId, type, hint);
        SaleRecordActivity records = open(home);
        await(() -> count(records, R.id.lv_sale_record) > 0);
        return records;
    }

    @Test
    public void pageOpensUnitLogAndKeyFilters() {
        SaleRecordActivity records = openRecords("1", "1", "1", "请输入房号");
        ListView list = records.findViewById(R.id.lv_sale_record);
        assertEquals("请输入房号", text(records, R.id.tv_hint_search_index_search));
        assertEquals(Arrays.asList("1号楼 1单元 101|2024-04-01 10:20:00|单价：|58000|总价：|742.4万|面积：128㎡|修改人：王强|",
                "1号楼 1单元 102|2024-04-03 15:00:00|单价：|56000|总价：|498.4万|面积：89㎡|修改人：王强|"), rows(list));

        type(records, R.id.et_index_search, "102");
        awaitRows(list, 1);
        assertStarts(rows(list).get(0), "1号楼 1单元 102|");
        assertEquals(View.GONE, records.findViewById(R.id.tv_hint_search_index_search).getVisibility());
    }

    @Test
    public void pullsLoadMoreAndRefreshFromFirstPage() {
        addUnit3Logs();
        SaleRecordActivity records = openRecords("3", "1", "1", "搜索");
        ListView list = records.findViewById(R.id.lv_sale_record);
        // The first page holds 20 of the 25 added logs; pulling up fetches the other 5, ending
        // with room 325 at index 24, and pulling down reloads only page one.
        assertEquals(20, list.getAdapter().getCount());
        pullAt(list, false);
        awaitRows(list, 25);
        assertStarts(rows(list).get(24), "1号楼 1单元 325|");
        pullAt(list, true);
        awaitRows(list, 20);
        assertStarts(rows(list).get(0), "1号楼 1单元 301|");
    }

    @Test
    public void failedPullStopsSpinnerAndNextPullAsksSamePage() {
        addUnit3Logs();
        SaleRecordActivity records = openRecords("3", "1", "1", "搜索");
        ListView list = records.findViewById(R.id.lv_sale_record);
        // The failed pull must not advance the page, so the next pull still fetches rooms 321 to
        // 325.
        failing("houseLogs", () -> pullAt(list, false));
        pullAt(list, false);
        awaitRows(list, 25);
        assertStarts(rows(list).get(24), "1号楼 1单元 325|");
    }

    /** Adds 25 change logs to unit 3, rooms 301 to 325. */
    private void addUnit3Logs() {
        for (int i = 1; i <= 25; i++) {
            JsonObject log = server.data.getAsJsonArray("houseLogs").get(0).getAsJsonObject().deepCopy();
            log.addProperty("id", String.valueOf(100 + i));
            log.addProperty("unitId", "3");
            log.addProperty("houseName", String.valueOf(300 + i));
            server.data.getAsJsonArray("houseLogs").add(log);
        }
    }
}
