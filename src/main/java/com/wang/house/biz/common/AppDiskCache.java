/*
 * Keeps the logged-in user's data, a token string and the currently selected building across
 * restarts in one private SharedPreferences file, with objects turned into JSON by a shared Gson.
 * init must run before any other method, because every getter and setter uses the preferences it
 * sets; HouseApplication calls it in onCreate.
 */
package com.wang.house.biz.common;

import android.content.Context;
import android.content.SharedPreferences;

import com.google.gson.Gson;
import com.wang.house.biz.basic.entity.LoginData;
import com.wang.house.biz.sale.entity.SaleHouse;

/**
 * 本地缓存：登录信息、token、当前楼盘，以 Gson 存在 SharedPreferences 中，应用重启后仍在
 */
public class AppDiskCache {
    private static final String KEY_LOGIN = "login_data";
    private static final String KEY_TOKEN = "token";
    private static final String KEY_BUILD = "build_data";
    private static final Gson mGson = new Gson();
    private static SharedPreferences mPreferences;

    public static void init(Context context) {
        mPreferences = context.getSharedPreferences("app_disk_cache", Context.MODE_PRIVATE);
    }

    public static LoginData getLoginData() {
        // When nothing is stored, the default null goes to Gson, which returns null, so callers
        // get null before the first save.
        return mGson.fromJson(mPreferences.getString(KEY_LOGIN, null), LoginData.class);
    }

    public static void setLoginData(LoginData data) {
        mPreferences.edit().putString(KEY_LOGIN, mGson.toJson(data)).commit();
    }

    public static void setToken(String token) {
        mPreferences.edit().putString(KEY_TOKEN, token).commit();
    }

    public static SaleHouse getBuildingData() {
        return mGson.fromJson(mPreferences.getString(KEY_BUILD, null), SaleHouse.class);
    }

    public static void setBuildData(SaleHouse data) {
        mPreferences.edit().putString(KEY_BUILD, mGson.toJson(data)).commit();
    }
}
