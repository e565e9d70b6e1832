/*
 * Carousel item read from JSON: an id, an image path, a display name and a type string.
 */
package com.wang.house.biz.home.entity;

import com.google.gson.annotations.Expose;

import java.io.Serializable;

public class HouseCarouselData implements Serializable {

    @Expose
    public String id;
    @Expose
    public String imageUrl;
    @Expose
    public String name;
    @Expose
    public String type;
}
