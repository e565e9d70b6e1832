/*
 * Tests reporting a new customer from the client tab. The recommended building is filled from
 * AppDiskCache when the cache holds building data; otherwise it must be picked by hand. The form
 * then checks its fields one at a time before sending. openReport waits for login to fill the
 * cache, then clears it when the test needs the uncached case.
 */
package com.wang.house.biz.client;

import android.widget.ListView;

import com.wang.house.biz.R;
import com.wang.house.biz.common.AppDiskCache;

import org.junit.Test;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

public class ReportAddActivityTest extends ClientScreens {

    private ClientFragment tab;

    private ReportAddActivity openReport(boolean buildingCached) {
        tab = clientTab("13800000009");
        // The cache is filled after login, so it is awaited first; the uncached case then clears
        // it before the report screen opens.
        await(() -> AppDiskCache.getBuildingData() != null);
        if (!buildingCached) {
            AppDiskCache.setBuildData(null); // as before the home tab has loaded the buildings
        }
        return tapOpen(tab.getActivity(), R.id.tv_client_report);
    }

    private static void fill(ReportAddActivity report, String name, String mobile, String description) {
        type(report, R.id.et_report_add_name, name);
        type(report, R.id.et_report_add_mobile, mobile);
        type(report, R.id.et_report_add_description, description);
        tap(report, R.id.btn_report_add_submit);
    }

    @Test
    public void reportWithTheCachedBuildingJoinsTheList() {
        ReportAddActivity report = openReport(true);
        assertEquals("阳光花园", text(report, R.id.et_report_add_build_name));
        fill(report, "钱先生", "13911112222", "想看三居");
        await(report::isFinishing);
        assertPrompt("报备成功");
        // The stored customer keeps the cached building's id and name, with the description saved
        // as its remark.
        assertEquals("1|阳光花园|想看三居", fields(stored("customers", "mobile", "13911112222"), "buildId", "buildName", "remark"));

        comeBack(tab.getActivity());
        ListView lv = view(tab.getView(), R.id.lv_client);
        awaitRows(lv, 8);
        assertStarts(rows(lv).get(0), "钱先生|来访|13911112222|朝阳区-阳光花园|");
    }

    @Test
    public void eachEmptyFieldIsNamedAndAPickedBuildingIsSent() {
        ReportAddActivity report = openReport(false);
        fill(report, "", "", "");
        // The building is checked first, then name, phone and description, each with its own
        // prompt.
        assertPrompt("推荐楼盘不能为空");
        tap(report, R.id.et_report_add_build_name);
        pick("滨江壹号");
        fill(report, "", "", "");
        assertPrompt("客户姓名不能为空");
        fill(report, "钱先生", "", "");
        assertPrompt("手机号不能为空");
        fill(report, "钱先生", "13911112222", "");
        assertPrompt("意向描述不能为空");
        // No customer is stored until every field is filled.
        assertNull(stored("customers", "mobile", "13911112222"));
        fill(report, "钱先生", "13911112222", "江景房");
        await(report::isFinishing);
        // The building picked from the list supplies the stored id, 2, rather than the cached
        // building's 1.
        assertEquals("2", fields(stored("customers", "mobile", "13911112222"), "buildId"));
    }
}
