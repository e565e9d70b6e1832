/*
 * Carries one customer's full profile as Gson-exposed strings: contact details, work and living
 * area, budget, purchase intent and preferences.
 */
package com.wang.house.biz.client.entity;

import com.google.gson.annotations.Expose;

import java.io.Serializable;

public class ClientDetailData implements Serializable {
    @Expose public String id;
    @Expose public String userName;
    @Expose public String sex;
    @Expose public String mobile;
    @Expose public String areaName;
    @Expose public String state;
    @Expose public String buildName;
    @Expose public String age;//年龄
    @Expose public String customerRelations;//与购买人关系
    @Expose public String BuyReason;
    @Expose public String workProName;
    @Expose public String workAreaName;
    @Expose public String workCityName;
    @Expose public String provinceName;
    @Expose public String cityName;
    /**
     * Starts as an empty string rather than null. If a reply omits this key, Gson leaves it at "",
     * so string calls on it do not throw.
     */
    @Expose public String fangType = "";
    @Expose public String houseName;
    @Expose public String houseType;
    @Expose public String structrue;//户型
    @Expose public String apartmentCase;//套数
    @Expose public String decorationStyle;//装修风格
    @Expose public String price;//购买价格
    @Expose public String lifeProname;
    @Expose public String lifeAreaname;
    @Expose public String lifeName;
    @Expose public String floorSpace;//建面
    @Expose public String jobCategory;//行业
    @Expose public String jobLevel;//职务
    @Expose public String totalPrice;//预算总价
    @Expose public String intent;//意向品质
    @Expose public String providentFund;//是否有公积金
    @Expose public String community;//小区名称
    @Expose public String houseNum;//期望购买套数
    /**
     * Also defaults to an empty string, so it behaves like fangType when the response has no such
     * key.
     */
    @Expose public String userType = "";//成交方式
}
