/*
 * One customer state with its display name and count, each a Gson-exposed string.
 */
package com.wang.house.biz.client.entity;

import com.google.gson.annotations.Expose;

import java.io.Serializable;

public class ClientStatusData implements Serializable {
    @Expose public String state;
    @Expose public String name;
    @Expose public String num;
}
