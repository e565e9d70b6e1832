/*
 * Plain holder of a poster url, name and id. The no-argument form leaves all three as empty
 * strings, while the three-argument constructor stores its arguments as given, null included.
 */
package com.wang.house.biz.me.entity;

import java.io.Serializable;

// 保存海报、分享海报 进行数据传递的实体类
public class PosterShareDetail implements Serializable {
    public String url = "";
    public String name = "";
    public String posterId = "";

    public PosterShareDetail() {

    }

    public PosterShareDetail(String url, String name, String posterId) {
        this.url = url;
        this.name = name;
        this.posterId = posterId;
    }
}
