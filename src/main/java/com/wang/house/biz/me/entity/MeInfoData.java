/*
 * Profile of the signed-in user, filled by Gson from keys matching the field names. The money and
 * points fields are strings, so sums or comparisons must parse them.
 */
package com.wang.house.biz.me.entity;

import com.google.gson.annotations.Expose;

import java.io.Serializable;

// 获取我自己的信息返回
public class MeInfoData implements Serializable {

    @Expose
    public String username;
    @Expose
    public String nickName;
    @Expose
    public String mobile;
    @Expose
    public String company;
    @Expose
    public String groupName;
    @Expose
    public String address;
    @Expose
    public String picpath;
    @Expose
    public String created;
    @Expose
    public String id;
    @Expose
    public String isAudit;
    @Expose
    public String chengjiaoMoney;
    @Expose
    public String okMoney;
    @Expose
    public String waitMoney;
    @Expose
    public String points;
    @Expose
    public String balanceMoney;
    @Expose
    public String roleName;
    @Expose
    public String qrcode;
    /**
     * Gson matches keys case-sensitively, so this field and username are filled from two different
     * keys.
     */
    @Expose
    public String userName;
}
