/*
 * Exchange option read by Gson, plus a local selection flag.
 */
package com.wang.house.biz.me.entity;

import com.google.gson.annotations.Expose;

import java.io.Serializable;

// 我的--我的业绩--积分兑换返回
public class PointData implements Serializable {

    @Expose
    public String id;
    @Expose
    public String vkey;
    @Expose
    public String name;
    public boolean isChecked = false;
}
