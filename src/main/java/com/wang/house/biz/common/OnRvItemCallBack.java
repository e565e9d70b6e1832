/*
 * Callback that hands back one value of type T when a child view is clicked.
 */
package com.wang.house.biz.common;

public interface OnRvItemCallBack<T> {
    //子view点击
    void onRvOperaCallBack(T t);
}
