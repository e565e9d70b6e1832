/*
 * Named photo group with a count and its pictures. The list starts empty, not null, when the JSON
 * has no such key.
 */
package com.wang.house.biz.home.entity;

import com.google.gson.annotations.Expose;

import java.util.ArrayList;
import java.util.List;

public class HousePhotoData {

    @Expose
    public String name;
    @Expose
    public int num;
    @Expose
    public List<HouseItemPhotoData> picpaths = new ArrayList<>();
}
