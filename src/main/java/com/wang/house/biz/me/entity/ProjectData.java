/*
 * Project list entry read by Gson with every value, including state, ishelp and money, kept as a
 * string, so status checks compare text.
 */
package com.wang.house.biz.me.entity;

import com.google.gson.annotations.Expose;

import java.io.Serializable;

// 工程--项目列表界面
public class ProjectData implements Serializable {

    @Expose
    public String id;
    @Expose
    public String customerName;
    @Expose
    public String buildName;
    @Expose
    public String roomName;
    @Expose
    public String state;
    @Expose
    public String ishelp;
    @Expose
    public String helpName;
    @Expose
    public String money;
    @Expose
    public String inviterName;

}
