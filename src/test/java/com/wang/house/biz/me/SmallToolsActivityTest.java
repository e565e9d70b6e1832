/*
 * Tests the small tools grid: four tools load, the first opens the QR scanner, and the third opens
 * the web detail page with its title and tax-calculator URL passed through WebViewData.
 */
package com.wang.house.biz.me;

import android.widget.GridView;

import com.wang.house.biz.R;
import com.wang.house.biz.common.QrCodeScanActivity;
import com.wang.house.biz.common.WebViewData;
import com.wang.house.biz.common.WebViewDetailActivity;

import org.junit.Test;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

public class SmallToolsActivityTest extends FromMeTab {

    @Test
    public void toolsShowAndOpenTheScannerOrTheirPage() {
        SmallToolsActivity s = fromMe("13800000009", R.id.tv_small_tools);
        GridView grid = view(s, R.id.gv_tools);
        awaitRows(grid, 4);
        assertTrue(allText(grid).contains("扫一扫|房贷计算器|税费计算|面积换算|"));
        tapRow(grid, 0);
        // Only the launch of the scanner is checked here; the value returned for it is not used.
        started(s, QrCodeScanActivity.class);
        tapRow(grid, 2);
        WebViewData page = started(s, WebViewDetailActivity.class);
        assertEquals("税费计算", page.title);
        assertEquals("http://app.example/wwinter/web/wwebview/tools/taxCalc", page.url);
    }
}
