/*
 * Poster record filled by Gson, with share and visit counts kept as strings.
 */
package com.wang.house.biz.me.entity;

import com.google.gson.annotations.Expose;

import java.io.Serializable;

// 海报返回
public class PosterData implements Serializable {

    @Expose
    public String id;
    @Expose
    public String name; // 海报名字
    @Expose
    public String shareNum; // 分享量
    @Expose
    public String visitNum; // 访问量
    @Expose
    public String picpath; // 海报图片
    @Expose
    public String posterLink; // 海报链接
}
