/*
 * Points exchange entry filled by Gson. points and flag are strings, so any numeric or flag test
 * compares text.
 */
package com.wang.house.biz.me.entity;

import com.google.gson.annotations.Expose;

import java.io.Serializable;

// 我的--积分兑换列表返回
public class IntegralData implements Serializable {

    @Expose
    public String id;
    @Expose
    public String name;
    @Expose
    public String points;
    @Expose
    public String flag;
    @Expose
    public String created;
}
