/*
 * Holds one customer row as public strings; every field carries @Expose, so Gson still reads and
 * writes it when it excludes fields that lack the annotation.
 */
package com.wang.house.biz.client.entity;

import com.google.gson.annotations.Expose;

import java.io.Serializable;

public class ClientData implements Serializable{
    @Expose public String id;
    @Expose public String name;
    @Expose public String mobile;
    @Expose public String state;
    @Expose public String areaName;
    @Expose public String buildName;
    @Expose public String POINT;
}
