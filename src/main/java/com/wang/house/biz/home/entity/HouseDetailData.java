/*
 * Serializable detail record of a property development. Every field arrives from JSON as a plain
 * string, even prices, ratios, counts and dates, so a caller must parse any number it needs.
 */
package com.wang.house.biz.home.entity;

import com.google.gson.annotations.Expose;

import java.io.Serializable;

/**
 * Implementing Serializable lets a whole record be put into an Intent or Bundle as a single extra.
 */
public class HouseDetailData implements Serializable {

    @Expose
    public String location;//房产位置
    @Expose
    public String salesOfficesLocation;//售楼处位置
    @Expose
    public String averagePrice;//均价
    @Expose
    public String propertyCategory;//物业类别
    @Expose
    public String propertyRightYears;//产权年限
    @Expose
    public String decorationSituation;//装修情况
    @Expose
    public String openingTime;//开盘时间
    @Expose
    public String buildingName;//楼盘名称
    @Expose
    public String planningNum;//规划户数
    @Expose
    public String volumeRatio;//容积率
    @Expose
    public String greeningRate;//绿化率
    @Expose
    public String coveredArea;//占地面积
    @Expose
    public String constructionType;//建造类型
    @Expose
    public String propertyFee;//物业费
    @Expose
    public String parkingSpace;//停车位
    @Expose
    public String developerName;//开发商
    @Expose
    public String propertyCompany;//物业公司
    @Expose
    public String preSalePermit;//预售许可证
    @Expose
    public String othersTime;//交房时间
    @Expose
    public String areaName;//区域
    /**
     * coveredArea and areaCovered are separate JSON keys that carry the same note. Each is filled
     * independently.
     */
    @Expose
    public String areaCovered;//占地面积

}
