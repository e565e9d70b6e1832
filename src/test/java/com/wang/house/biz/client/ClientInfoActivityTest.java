/*
 * Tests the customer profile screen opened from a client row's info action. It shows stored values
 * and saves edits, and the server keeps them for the next opening. An empty profile is checked one
 * field at a time: each submit prompts for the first empty field in a fixed order until all are
 * filled.
 */
package com.wang.house.biz.client;

import android.widget.EditText;
import android.widget.RadioButton;

import com.wang.house.biz.R;

import org.junit.Test;

import java.util.Arrays;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

public class ClientInfoActivityTest extends ClientScreens {

    /**
     * Waits until tv_yixiang shows any text before the test reads or edits fields.
     */
    private ClientInfoActivity openInfo(ClientFragment tab, int row) {
        tap(clientRow(tab, row), R.id.tv_item_client_info);
        ClientInfoActivity info = open(tab.getActivity());
        await(() -> text(info, R.id.tv_yixiang).length() > 0);
        return info;
    }

    /** Sets one field as a user does: typing, or tapping it and picking the values in turn. */
    private static void set(ClientInfoActivity info, int id, String... values) {
        // A region field such as tv_gongzuo takes three picks: province, then city, then district.
        // A type field such as tv_fangyuan_type takes one pick.
        if (info.findViewById(id) instanceof EditText) {
            type(info, id, values[0]);
            return;
        }
        tap(info, id);
        for (String value : values) {
            pick(value);
        }
    }

    @Test
    public void profileShowsSavesAndShowsTheSavedValues() {
        ClientFragment tab = clientTab("13800000009");
        ClientInfoActivity info = openInfo(tab, 6); // 王先生
        // Row 6 has a stored profile: age 35, with rb_sex_b checked.
        assertEquals("35", text(info, R.id.et_age));
        assertTrue(((RadioButton) info.findViewById(R.id.rb_sex_b)).isChecked());
        assertEquals("北京市 北京市 朝阳区|北京市 北京市 东城区|三口之家|住宅",
                texts(info, R.id.tv_yixiang, R.id.tv_gongzuo, R.id.et_jiating, R.id.tv_fangyuan_type));
        set(info, R.id.et_age, "36");
        set(info, R.id.tv_gongzuo, "广东省", "深圳市", "南山区");
        set(info, R.id.tv_fangyuan_type, "商业");
        // On success the activity finishes. assertPrompt then lets 提交成功 time out so that no stale
        // prompt remains.
        tap(info, R.id.btn_submit);
        await(info::isFinishing);
        assertPrompt("提交成功");

        // Reopening reads the saved values back from the server. Age, work region and type have
        // changed, while the family field is unchanged.
        ClientInfoActivity again = openInfo(tab, 6);
        assertEquals("36|广东省 深圳市 南山区|三口之家|商业",
                texts(again, R.id.et_age, R.id.tv_gongzuo, R.id.et_jiating, R.id.tv_fangyuan_type));
    }

    @Test
    public void emptyProfileIsCheckedFieldByFieldInOrder() {
        ClientInfoActivity info = openInfo(clientTab("13800000009"), 5); // 孙女士, nothing filled in yet
        // ids and steps line up by index. Each submit must prompt with steps[i][0] for ids[i],
        // which is then filled from the rest of steps[i]. Filling in another order would bring up
        // a different prompt than expected.
        int[] ids = {R.id.et_age, R.id.tv_yixiang, R.id.et_yixiang_huxin, R.id.et_xinli, R.id.et_yusuan, R.id.et_gongjijin,
                R.id.tv_shenghuo, R.id.tv_gongzuo, R.id.et_goufang, R.id.et_xianju, R.id.et_jiating, R.id.et_xingzhi,
                R.id.et_zhiwu, R.id.tv_fangyuan_type, R.id.tv_kehu_type};
        String[][] steps = {{"年龄不能为空", "28"}, {"请选择意向区域", "浙江省", "杭州市", "西湖区"}, {"请填写意向户型", "两居"},
                {"请填写心里价", "40000"}, {"请填写总预算", "300万"}, {"请填写公积金", "有"},
                {"请选择生活区域", "江苏省", "南京市", "鼓楼区"}, {"请选择工作区域", "四川省", "成都市", "武侯区"},
                {"请填写购房原因", "刚需"}, {"请填写现居情况", "租房"}, {"请填写家庭情况", "两口之家"}, {"请填写工作性质", "企业"},
                {"请填写工作职务", "职员"}, {"请选择房源类型", "住宅"}, {"请选择客户来源", "中介"}};
        for (int i = 0; i < ids.length; i++) {
            tap(info, R.id.btn_submit);
            assertPrompt(steps[i][0]);
            set(info, ids[i], Arrays.copyOfRange(steps[i], 1, steps[i].length));
        }
        // Once all 15 fields are set, choosing rb_sex_g lets the submit go through. Stored row 2
        // then holds 女士 and the last pick of the intent and living regions.
        tap(info, R.id.rb_sex_g);
        tap(info, R.id.btn_submit);
        await(info::isFinishing);
        assertEquals("女士|西湖区|鼓楼区|中介", fields(stored("customers", "id", "2"), "sex", "areaName", "lifeAreaname", "userType"));
    }
}
