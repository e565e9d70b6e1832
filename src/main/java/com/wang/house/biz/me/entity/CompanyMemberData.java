/*
 * Team member record filled by Gson. The two customer figures are strings, so any arithmetic on
 * them needs parsing first.
 */
package com.wang.house.biz.me.entity;

import com.google.gson.annotations.Expose;

import java.io.Serializable;

// 我的--团队人员列表返回
public class CompanyMemberData implements Serializable {

    @Expose
    public String id;
    @Expose
    public String name;
    @Expose
    public String mobile;
    @Expose
    public String roleName;
    @Expose
    public String customerNum;
    @Expose
    public String customerOkNum;
    @Expose
    public String picpath;

}
