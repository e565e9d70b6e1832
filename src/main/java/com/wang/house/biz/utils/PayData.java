/*
 * Gson-mapped payment parameters, with WeChat fields plus an Alipay payInfo string; every field
 * defaults to an empty string rather than null.
 */
package com.wang.house.biz.utils;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class PayData implements Serializable{
    @Expose
    public String isSuccess="";
    @Expose
    public String timestamp="";
    @Expose
    public String paySign="";
    @Expose
    public String noncestr="";
    @Expose
    public String partnerid="";
    @Expose
    public String prepayid="";

    /**
     * The JSON key is package, a Java keyword, so it maps to packageValue.
     */
    @Expose
    @SerializedName("package")
    public String packageValue="";
    @Expose
    public String appid="";
    @Expose
    public String out_trade_no="";
    @Expose
    public String signType="";
    @Expose
    public String payInfo="";
}
