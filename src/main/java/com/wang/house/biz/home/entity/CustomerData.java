/*
 * Customer record filled from JSON for its @Expose fields, plus three fields that hold list state
 * on the device only.
 */
package com.wang.house.biz.home.entity;

import com.google.gson.annotations.Expose;

import java.io.Serializable;

public class CustomerData implements Serializable {

    @Expose
    public String id;
    @Expose
    public String userName;
    @Expose
    public String mobile;
    @Expose
    public String areaName;//意向区域
    @Expose
    public String state;
    @Expose
    public String buildName;//意向楼盘
    @Expose
    public String isAlloc;//是否分配
    @Expose
    public String houseName;//房产名称
    @Expose
    public String fenpeiName;//分配人
    @Expose
    public String fenpeiState;//分配状态
    @Expose
    public String zygwName;//置业顾问
    @Expose
    public String jjrName;//经纪人

    public boolean isChecked = false;
    public boolean isShow = true;
    public String userId = "";

    public CustomerData() {
    }

    public CustomerData(String id) {
        this.id = id;
    }

    /**
     * Sets only the first six fields. The allocation, house and staff name fields stay null.
     */
    public CustomerData(String id, String userName, String mobile, String areaName, String state, String buildName) {
        this.id = id;
        this.userName = userName;
        this.mobile = mobile;
        this.areaName = areaName;
        this.state = state;
        this.buildName = buildName;
    }
}
