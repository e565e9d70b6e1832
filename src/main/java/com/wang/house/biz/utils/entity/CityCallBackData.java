/*
 * Serializable holder for a chosen province, city and area, each with its name and id.
 */
package com.wang.house.biz.utils.entity;

import java.io.Serializable;

public class CityCallBackData implements Serializable {

    public String provinceName;
    public String provinceId;
    public String cityName;
    public String cityId;
    public String areaName;
    public String areaId;

}
