/*
 * Eight string fields read from JSON: four ending in Num, two ending in Url, a path and an info
 * text. None of them is parsed into a number here.
 */
package com.wang.house.biz.home.entity;

import com.google.gson.annotations.Expose;

import java.io.Serializable;

public class IndexInfoData implements Serializable {

    @Expose
    public String lunboPath;
    @Expose
    public String hezuojjrNum;
    @Expose
    public String zaishouHouseNum;
    @Expose
    public String nearbyUrl;
    @Expose
    public String xixiangkehuNum;
    @Expose
    public String zhiyetuanduiNum;
    @Expose
    public String tixianInfo;
    @Expose
    public String weiloushuUrl;

}
