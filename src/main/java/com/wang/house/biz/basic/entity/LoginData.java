/*
 * Serializable holder for a login: the account and pwd entered, plus the user's profile, role and
 * token. A Gson set to honour @Expose reads and writes only the profile fields.
 */
package com.wang.house.biz.basic.entity;

import com.google.gson.annotations.Expose;

import java.io.Serializable;

public class LoginData implements Serializable {
    public String account;
    public String pwd;

    @Expose public String userId;
    @Expose public String userName;
    @Expose public String userPhone;
    @Expose public String photoPath;
    @Expose public String userAccount;
    @Expose public String tags;
    @Expose public String role;
    @Expose public String token;
}
