/*
 * Runs once per app process, before any activity starts, and sets up the disk cache's preferences
 * and the push service with the application context.
 */
package com.wang.house.biz;

import android.app.Application;

import cn.jpush.android.api.JPushInterface;

import com.wang.house.biz.common.AppDiskCache;

/**
 * 应用入口：打开第一个页面前初始化本地缓存和推送
 */
public class HouseApplication extends Application {

    @Override
    public void onCreate() {
        super.onCreate();
        AppDiskCache.init(this);
        JPushInterface.init(this);
    }
}
