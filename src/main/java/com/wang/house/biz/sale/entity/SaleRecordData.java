/*
 * Gson-mapped sale record for one house, read by SaleRecordAdapter; every field, including prices,
 * area and update time, is a String shown as received with no formatting.
 */
package com.wang.house.biz.sale.entity;

import com.google.gson.annotations.Expose;

import java.io.Serializable;

public class SaleRecordData implements Serializable{
    @Expose
    public String id;
    @Expose
    public String houseName;
    @Expose
    public String unitName;
    @Expose
    public String buildingName;
    @Expose
    public String areaSize;
    @Expose
    public String updated;
    @Expose
    public String updateUserName;
    @Expose
    public String price;
    @Expose
    public String totalPrice;
}
