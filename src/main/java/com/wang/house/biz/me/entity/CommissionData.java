/*
 * Commission record read by Gson, with money and dates kept as strings.
 */
package com.wang.house.biz.me.entity;

import com.google.gson.annotations.Expose;

import java.io.Serializable;

// 提成界面返回
public class CommissionData implements Serializable {

    @Expose
    public String id; // id
    @Expose
    public String username;
    @Expose
    public String address;
    @Expose
    public String mobile;
    @Expose
    public String money;
    @Expose
    public String moneyType;
    @Expose
    public String created;
    @Expose
    public String customerId;
    @Expose
    public String remark;
    @Expose
    public String userId;
    /**
     * Because the class has a no-argument constructor, Gson keeps this initial value when a
     * response omits the type key.
     */
    @Expose
    public String type = "是"; // 钱款已被领取状态，是否领取了钱
}
