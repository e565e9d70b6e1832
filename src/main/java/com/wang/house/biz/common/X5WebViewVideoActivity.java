package com.wang.house.biz.common;

/**
 * 视频播放网页，与 X5WebViewActivity 相同（参数 WebViewData）
 */
public class X5WebViewVideoActivity extends X5WebViewActivity {
}
