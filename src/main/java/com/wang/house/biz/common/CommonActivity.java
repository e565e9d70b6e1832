package com.wang.house.biz.common;

import com.baichang.android.common.BaseActivity;

/**
 * 项目页面的公共基类（通用方法都在 BaseActivity 中）
 */
public class CommonActivity extends BaseActivity {
}
