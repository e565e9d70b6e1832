/*
 * Holds a purchased package with one MealNumDetailData per item, giving its used and remaining
 * counts as strings.
 */
package com.wang.house.biz.me.entity;

import com.google.gson.annotations.Expose;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

// 我的套餐次数返回
public class MealNumData implements Serializable {

    @Expose
    public String mealName;
    @Expose
    public String buyDate;
    /**
     * The JSON key must be spelled meallist, all lowercase, and an absent key leaves this empty
     * list in place.
     */
    @Expose
    public List<MealNumDetailData> meallist = new ArrayList<>();


    public class MealNumDetailData implements Serializable {

        @Expose
        public String itemName;
        @Expose
        public String usedNum;
        @Expose
        public String surplusNum;
    }

}
