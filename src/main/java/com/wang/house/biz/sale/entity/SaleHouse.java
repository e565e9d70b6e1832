/*
 * Gson-mapped house with its id, name, building id and name, and status, all held as Strings.
 */
package com.wang.house.biz.sale.entity;

import com.google.gson.annotations.Expose;

import java.io.Serializable;

public class SaleHouse implements Serializable{
    @Expose
    public String id;
    @Expose
    public String name;
    @Expose
    public String buildId;
    @Expose
    public String buildName;
    @Expose
    public String status;


}
