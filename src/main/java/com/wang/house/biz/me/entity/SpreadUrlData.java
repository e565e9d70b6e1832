/*
 * Wraps the single url string that Gson reads from the response.
 */
package com.wang.house.biz.me.entity;

import com.google.gson.annotations.Expose;

import java.io.Serializable;

// 获取二维码下载的url
public class SpreadUrlData implements Serializable {

    @Expose
    public String url;
}
