/*
 * One picture in a photo group. imageUrl is a path relative to the image server, and remark is
 * passed to the gallery as the picture's caption.
 */
package com.wang.house.biz.home.entity;

import com.google.gson.annotations.Expose;

public class HouseItemPhotoData {

    @Expose
    public String id;
    @Expose
    public String imageUrl;
    @Expose
    public String imageName;
    @Expose
    public String remark;//户型
    @Expose
    public String name;//标题
    @Expose
    public String picpath;//图片
}
