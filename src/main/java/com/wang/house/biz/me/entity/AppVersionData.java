/*
 * Gson fills these string fields from a version response. version and isForce are kept as text, so
 * callers compare or test them as strings.
 */
package com.wang.house.biz.me.entity;

import com.google.gson.annotations.Expose;

import java.io.Serializable;

// android 版本返回
public class AppVersionData implements Serializable {

    @Expose
    public String id;
    @Expose
    public String platform;
    @Expose
    public String version;
    @Expose
    public String url;
    @Expose
    public String updated;
    @Expose
    public String updateInfo;
    @Expose
    public String isForce;

}
