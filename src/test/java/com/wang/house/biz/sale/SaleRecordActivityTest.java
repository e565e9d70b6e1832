package com.wang.house.biz.sale;

import android.app.Activity;
import android.os.Looper;
import android.support.v4.app.FragmentActivity;
import android.support.v4.app.FragmentTabHost;
import android.view.View;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.wang.house.biz.R;
import com.wang.house.biz.ServerTest;
import com.wang.house.biz.common.JSInterfaceUtils;

import org.junit.Test;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class SaleRecordActivityTest extends ServerTest {

    /** Logs in, opens 销控 and lets its page call android.startToUpdateRecordActivity. */
    SaleRecordActivity openRecords(String unitId, String buildId, String type, String hint) {
        FragmentActivity home = (FragmentActivity) login("13800000012", "123456");
        ((FragmentTabHost) home.findViewById(android.R.id.tabhost)).setCurrentTabByTag("销控");
        home.getSupportFragmentManager().executePendingTransactions();
        WebView web = home.getSupportFragmentManager().findFragmentByTag("销控").getView().findViewById(R.id.wv_sale);
        ((JSInterfaceUtils) shadowOf(web).getJavascriptInterface("android")).startToUpdateRecordActivity(unitId, buildId, type, hint);
        SaleRecordActivity records = open(home);
        await(() -> records.<ListView>findViewById(R.id.lv_sale_record).getAdapter().getCount() > 0);
        return records;
    }

    static String rows(Activity activity) {
        ListView list = activity.findViewById(R.id.lv_sale_record);
        StringBuilder out = new StringBuilder();
        for (int i = 0; i < list.getAdapter().getCount(); i++) {
            out.append(allText(list.getAdapter().getView(i, null, list))).append('\n');
        }
        return out.toString();
    }

    @Test
    public void pageOpensUnitLogAndKeyFilters() {
        SaleRecordActivity records = openRecords("1", "1", "1", "请输入房号");
        assertEquals("请输入房号", ((TextView) records.findViewById(R.id.tv_hint_search_index_search)).getText().toString());
        assertEquals("1号楼 1单元 101|2024-04-01 10:20:00|单价：|58000|总价：|742.4万|面积：128㎡|修改人：王强|\n"
                + "1号楼 1单元 102|2024-04-03 15:00:00|单价：|56000|总价：|498.4万|面积：89㎡|修改人：王强|\n", rows(records));

        ((EditText) records.findViewById(R.id.et_index_search)).setText("102");
        await(() -> rows(records).split("\n").length == 1);
        assertTrue(rows(records).startsWith("1号楼 1单元 102|"));
        assertEquals(View.GONE, records.findViewById(R.id.tv_hint_search_index_search).getVisibility());
    }

    @Test
    public void pullsLoadMoreAndRefreshFromFirstPage() {
        for (int i = 1; i <= 25; i++) {
            JsonObject log = server.data.getAsJsonArray("houseLogs").get(0).getAsJsonObject().deepCopy();
            log.addProperty("id", String.valueOf(100 + i));
            log.addProperty("unitId", "3");
            log.addProperty("houseName", String.valueOf(300 + i));
            server.data.getAsJsonArray("houseLogs").add(log);
        }
        SaleRecordActivity records = openRecords("3", "1", "1", "搜索");
        ListView list = records.findViewById(R.id.lv_sale_record);
        View refresh = records.findViewById(R.id.refresh);
        assertEquals(20, list.getAdapter().getCount());
        list.setSelection(19);
        shadowOf(Looper.getMainLooper()).idle();
        pull(refresh, false);
        await(() -> list.getAdapter().getCount() == 25);
        assertTrue(rows(records).split("\n")[24].startsWith("1号楼 1单元 325|"));
        list.setSelection(0);
        shadowOf(Looper.getMainLooper()).idle();
        pull(refresh, true);
        await(() -> list.getAdapter().getCount() == 20);
        assertTrue(rows(records).startsWith("1号楼 1单元 301|"));
    }
}
