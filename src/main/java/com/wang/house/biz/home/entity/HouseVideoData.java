/*
 * Two lists of video entries read from JSON, under videoList and video360. Each starts empty, not
 * null, when its key is absent.
 */
package com.wang.house.biz.home.entity;

import com.google.gson.annotations.Expose;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class HouseVideoData implements Serializable {

    @Expose
    public List<VideoOrHouseData> videoList = new ArrayList<>();
    @Expose
    public List<VideoOrHouseData> video360 = new ArrayList<>();
}
