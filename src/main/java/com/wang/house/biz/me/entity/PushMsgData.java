/*
 * Push message record read by Gson. The pushPersion field is filled only from a key with that
 * exact spelling.
 */
package com.wang.house.biz.me.entity;

import com.google.gson.annotations.Expose;

import java.io.Serializable;

// 推送消息界面
public class PushMsgData implements Serializable {

    @Expose
    public String title;
    @Expose
    public String id;
    @Expose
    public String pushPersion;
    @Expose
    public String content;
    @Expose
    public String created;
}
