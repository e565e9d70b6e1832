package com.wang.house.biz.me;

import android.view.View;
import android.view.ViewGroup;

import com.wang.house.biz.R;
import com.wang.house.biz.common.WebViewData;
import com.wang.house.biz.common.WebViewDetailActivity;

import org.junit.Test;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

public class IntegralActivityTest extends MeTabSteps {

    @Test
    public void headerHistoryAndRulePage() {
        IntegralActivity i = fromMe("13800000009", R.id.tv_me_integral);
        await(() -> text(i, R.id.tv_integral_total_points).equals("300") && count(i, R.id.lv_integral) == 3);
        assertEquals("张伟", text(i, R.id.tv_integral_username));
        assertEquals("13800000009", text(i, R.id.tv_integral_phone));
        assertTrue(allText(i.findViewById(R.id.lv_integral)).contains("兑换客户马先生|2024-02-01 10:00:00|- 50|"));

        click(i.findViewById(R.id.tv_integral_rule));
        WebViewData page = (WebViewData) started(i, WebViewDetailActivity.class).getSerializableExtra("Data");
        assertEquals("客户币规则", page.title);
        assertTrue(page.url, page.url.endsWith("/findPointRule?buildId=1"));
    }

    @Test
    public void pullingUpAppendsTheNextPageAndPullingDownReloadsTheFirst() {
        for (int n = 0; n < 20; n++) {
            server.data.getAsJsonArray("pointLogs").add(server.data.getAsJsonArray("pointLogs").get(0).deepCopy());
        }
        IntegralActivity i = fromMe("13800000009", R.id.tv_me_integral);
        await(() -> count(i, R.id.lv_integral) == 20);
        View scroll = ((ViewGroup) i.findViewById(R.id.refresh)).getChildAt(0);
        scroll.scrollTo(0, 100000);
        pull(i.findViewById(R.id.refresh), false);
        await(() -> count(i, R.id.lv_integral) == 23);
        scroll.scrollTo(0, 0);
        pull(i.findViewById(R.id.refresh), true);
        await(() -> count(i, R.id.lv_integral) == 20);
    }
}
