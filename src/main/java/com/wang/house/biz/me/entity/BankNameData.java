/*
 * An id and name pair filled by Gson, with both kept as strings.
 */
package com.wang.house.biz.me.entity;

import com.google.gson.annotations.Expose;

import java.io.Serializable;

public class BankNameData implements Serializable {
    @Expose
    public String id;
    @Expose
    public String name;
}
