/*
 * One fund movement read by Gson. money, flag and state are strings, so any amount or status check
 * works on text.
 */
package com.wang.house.biz.me.entity;

import com.google.gson.annotations.Expose;

import java.io.Serializable;

// 我的--资金详情列表返回
public class MoneyDetailData implements Serializable {

    @Expose
    public String id;
    @Expose
    public String money;
    @Expose
    public String remark;
    @Expose
    public String flag;
    @Expose
    public String state;
    @Expose
    public String created;
}
