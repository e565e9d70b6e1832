/*
 * One customer follow-up log entry: id, remark, state and creation time, all as Gson-exposed
 * strings.
 */
package com.wang.house.biz.client.entity;

import com.google.gson.annotations.Expose;

import java.io.Serializable;

public class ClientLogData implements Serializable {
    @Expose public String id;
    @Expose public String remark;
    @Expose public String state;
    @Expose public String created;
}
