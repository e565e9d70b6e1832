package com.wang.house.biz.common;

import java.io.Serializable;

// 启动页广告（API.findAppStartup 的返回，代码中未使用）
public class AppStartupData implements Serializable {
}
