/*
 * Package list entry whose nested mealList is filled by Gson with one ChildMealDetailData per JSON
 * element.
 */
package com.wang.house.biz.me.entity;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

// 套餐列表返回
public class MealListData implements Serializable {

    @Expose
    public String id; // id
    @Expose
    public String mealName;
    @Expose
    public String yuanPrice;
    @Expose
    public String currentPrice; // 现在价格
    @Expose
    public String userTime; // 使用时间
    /**
     * Starts as an empty list, so a response without this key leaves an empty list instead of
     * null.
     */
    @Expose
    public List<ChildMealDetailData> mealList = new ArrayList<>(); // 包含信息


    public class ChildMealDetailData implements Serializable {

        @Expose
        @SerializedName("protect_name")
        public String name; // 详情中的名字
    }
}
