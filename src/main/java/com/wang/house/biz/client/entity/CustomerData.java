/*
 * Summary of one customer with building, name, state, mobile and area, each a public Gson-exposed
 * string.
 */
package com.wang.house.biz.client.entity;

import com.google.gson.annotations.Expose;

import java.io.Serializable;

public class CustomerData implements Serializable {
    @Expose public String id;
    @Expose public String buildName;
    @Expose public String userName;
    @Expose public String state;
    @Expose public String mobile;
    @Expose public String areaName;
}
