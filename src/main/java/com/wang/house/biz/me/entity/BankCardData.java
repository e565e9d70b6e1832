/*
 * Bank card record filled by Gson from JSON keys that match the field names exactly. Being
 * Serializable lets it be put into an Intent or Bundle.
 */
package com.wang.house.biz.me.entity;

import com.google.gson.annotations.Expose;

import java.io.Serializable;

public class BankCardData implements Serializable {
    @Expose
    public String id;
    @Expose
    public String name; // 真实姓名
    @Expose
    public String picpath;
    @Expose
    public String userName;
    @Expose
    public String bankType;
    @Expose
    public String bankCard;
    @Expose
    public String userId;
}
