/*
 * Serializable bundle of arguments for the web view pages. url and title come from the
 * constructors, isShare stays false unless the three-argument constructor sets it, and the share
 * title and text are set only through their setters.
 */
package com.wang.house.biz.common;

import java.io.Serializable;

/**
 * 网页页面的参数：地址、标题、是否可分享及分享文字
 */
public class WebViewData implements Serializable {
    public String url;
    public String title;
    public boolean isShare;
    private String shareTitle;
    private String shareContent;

    public WebViewData() {
    }

    public WebViewData(String url, String title) {
        this.url = url;
        this.title = title;
    }

    public WebViewData(String url, String title, boolean isShare) {
        this(url, title);
        this.isShare = isShare;
    }

    public String getShareTitle() {
        return shareTitle;
    }

    public void setShareTitle(String shareTitle) {
        this.shareTitle = shareTitle;
    }

    public String getShareContent() {
        return shareContent;
    }

    public void setShareContent(String shareContent) {
        this.shareContent = shareContent;
    }
}
