/*
 * Project message entry read by Gson. It has the same keys as the project list entry except ishelp
 * and inviterName, and all are kept as strings.
 */
package com.wang.house.biz.me.entity;

import com.google.gson.annotations.Expose;

import java.io.Serializable;

// 工程--项目消息界面
public class ProjectMsgData implements Serializable {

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
    public String helpName;
    @Expose
    public String money;
}
