package com.wang.house.biz.me;

import com.wang.house.biz.R;
import com.wang.house.biz.common.QrCodeScanActivity;
import com.wang.house.biz.common.WebViewData;
import com.wang.house.biz.common.WebViewDetailActivity;

import org.junit.Test;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

public class SmallToolsActivityTest extends MeTabSteps {

    @Test
    public void toolsShowAndOpenTheScannerOrTheirPage() {
        SmallToolsActivity s = fromMe("13800000009", R.id.tv_small_tools);
        await(() -> count(s, R.id.gv_tools) == 4);
        assertTrue(allText(s.findViewById(R.id.gv_tools)).contains("扫一扫|房贷计算器|税费计算|面积换算|"));
        tapRow(s, R.id.gv_tools, 0);
        started(s, QrCodeScanActivity.class);
        tapRow(s, R.id.gv_tools, 2);
        WebViewData page = (WebViewData) started(s, WebViewDetailActivity.class).getSerializableExtra("Data");
        assertEquals("税费计算", page.title);
        assertEquals("http://app.example/wwinter/web/wwebview/tools/taxCalc", page.url);
    }
}
