/*
 * Entry with an id, a name, a target URL and an icon path. VideoAdapter loads the icon from
 * picpath under the image server prefix.
 */
package com.wang.house.biz.home.entity;

import com.google.gson.annotations.Expose;

import java.io.Serializable;

public class VideoOrHouseData implements Serializable {

    @Expose
    public String id;
    @Expose
    public String name;//视频名称
    @Expose
    public String url;//跳转地址
    @Expose
    public String picpath;//图标
}
