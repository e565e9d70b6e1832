/*
 * Sales team member read by Gson. depth is a string, so any level comparison must parse it first.
 */
package com.wang.house.biz.me.entity;

import com.google.gson.annotations.Expose;

import java.io.Serializable;

// 我的--销售团队
public class SaleTeamData implements Serializable {

    @Expose
    public String id;
    @Expose
    public String depth;
    @Expose
    public String name;
    @Expose
    public String mobile;
    @Expose
    public String parentName;
    @Expose
    public String picpath;
}
