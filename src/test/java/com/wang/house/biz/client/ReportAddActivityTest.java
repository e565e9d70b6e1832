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
        await(() -> AppDiskCache.getBuildingData() != null);
        if (!buildingCached) {
            AppDiskCache.setBuildData(null); // as before the home tab has loaded the buildings
        }
        press(tab.getView(), R.id.tv_client_report);
        return open(tab.getActivity());
    }

    private static void fill(ReportAddActivity report, String name, String mobile, String description) {
        type(report, R.id.et_report_add_name, name);
        type(report, R.id.et_report_add_mobile, mobile);
        type(report, R.id.et_report_add_description, description);
        press(report, R.id.btn_report_add_submit);
    }

    @Test
    public void reportWithTheCachedBuildingJoinsTheList() {
        ReportAddActivity report = openReport(true);
        assertEquals("阳光花园", text(report, R.id.et_report_add_build_name));
        fill(report, "钱先生", "13911112222", "想看三居");
        await(report::isFinishing);
        shows("报备成功");
        assertEquals("1|阳光花园|想看三居|", fields(stored("customers", "mobile", "13911112222"), "buildId", "buildName", "remark"));

        returnTo(tab.getActivity());
        ListView lv = list(tab.getView(), R.id.lv_client);
        await(() -> lv.getCount() == 8);
        assertStarts(rows(lv).get(0), "钱先生|来访|13911112222|朝阳区-阳光花园|");
    }

    @Test
    public void eachEmptyFieldIsNamedAndAPickedBuildingIsSent() {
        ReportAddActivity report = openReport(false);
        fill(report, "", "", "");
        shows("推荐楼盘不能为空");
        press(report, R.id.et_report_add_build_name);
        pick("滨江壹号");
        fill(report, "", "", "");
        shows("客户姓名不能为空");
        fill(report, "钱先生", "", "");
        shows("手机号不能为空");
        fill(report, "钱先生", "13911112222", "");
        shows("意向描述不能为空");
        assertNull(stored("customers", "mobile", "13911112222"));
        fill(report, "钱先生", "13911112222", "江景房");
        await(report::isFinishing);
        assertEquals("2", stored("customers", "mobile", "13911112222").get("buildId").getAsString());
    }
}
