/*
 * Serializable id and name pair whose two fields are marked for Gson Expose handling.
 */
package com.wang.house.biz.utils.entity;

import com.google.gson.annotations.Expose;

import java.io.Serializable;

public class CityData implements Serializable {

    @Expose
    public String id;
    @Expose
    public String name;
}
