/*
 * Gson-filled consultant record that both team adapters read to fill each row. There picpath is
 * joined to an image host, and the two customer figures are shown after fixed labels.
 */
package com.wang.house.biz.me.entity;

import com.google.gson.annotations.Expose;

import java.io.Serializable;

// 我的--顾问团队列表返回
public class ConsultantData implements Serializable {

    @Expose
    public String name;
    @Expose
    public String state;
    @Expose
    public String picpath;
    @Expose
    public String id;
    @Expose
    public String mobile;
    @Expose
    public String roleName;
    @Expose
    public String customerNum;
    @Expose
    public String customerOkNum;

}
