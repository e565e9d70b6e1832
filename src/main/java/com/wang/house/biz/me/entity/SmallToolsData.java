/*
 * Tool entry read by Gson, with a display name, an image path and a link value.
 */
package com.wang.house.biz.me.entity;

import com.google.gson.annotations.Expose;

import java.io.Serializable;

// 我的--小工具
public class SmallToolsData implements Serializable {

    @Expose
    public String name;
    @Expose
    public String picpath;
    @Expose
    public String link; // 小程序id
}
