/*
 * Floor-plan type read from JSON. Area and price stay strings and are shown as text, and picpath
 * is a path under the image server.
 */
package com.wang.house.biz.home.entity;

import com.google.gson.annotations.Expose;

public class HouseTypeData {

    @Expose
    public String id;
    @Expose
    public String name;//户型名称
    @Expose
    public String layout;//几室几厅几厨几卫
    @Expose
    public String areaNum;//面积
    @Expose
    public String picpath;//户型图
    @Expose
    public String average;//均价
    @Expose
    public String remark;//描述
}
