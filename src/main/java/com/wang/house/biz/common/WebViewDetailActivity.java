package com.wang.house.biz.common;

/**
 * 网页详情，与 X5WebViewActivity 相同（参数 WebViewData）
 */
public class WebViewDetailActivity extends X5WebViewActivity {
}
