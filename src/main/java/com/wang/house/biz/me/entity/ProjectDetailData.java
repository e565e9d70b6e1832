/*
 * Project detail read by Gson into one object that holds both outcomes: the finish date for a
 * completed deal, and the cancel reason and date for a cancelled one. All values are strings, so
 * callers test state and endState as text.
 */
package com.wang.house.biz.me.entity;

import com.google.gson.annotations.Expose;

import java.io.Serializable;

// 工程--项目详情界面
public class ProjectDetailData implements Serializable {

    @Expose
    public String id;
    @Expose
    public String customerName;
    @Expose
    public String content; // 信息内容
    @Expose
    public String state; // 交易完成-交易取消
    @Expose
    public String ishelp;
    @Expose
    public String buildName;
    @Expose
    public String roomName;
    @Expose
    public String helpName;
    @Expose
    public String helpDate; // 带看申请时间
    @Expose
    public String finishDate; // 交易完成时间
    @Expose
    public String cancelReason;
    @Expose
    public String cancelDate; // 交易取消时间
    @Expose
    public String endState;
    @Expose
    public String money;
}
