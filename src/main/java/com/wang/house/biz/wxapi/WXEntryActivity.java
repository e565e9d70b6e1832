/*
 * Empty subclass taking all behaviour from Umeng's WXCallbackActivity.
 */
package com.wang.house.biz.wxapi;

import com.umeng.weixin.callback.WXCallbackActivity;

public class WXEntryActivity extends WXCallbackActivity {
}
