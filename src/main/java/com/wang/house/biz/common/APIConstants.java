/*
 * Holds app-wide constants: the WeChat app id, fixed server and download addresses, and the page
 * size.
 */
package com.wang.house.biz.common;

public class APIConstants {
    public static final String APP_ID = "YOUR_WECHAT_APP_ID";//微信的app_ID

    public static final String API_DOWNLOAD = "https://sm.wdjcdn.com/release/files/jupiter/5.24.1.12069/";
    public static final String API_WEB_VIEW = "http://app.example/wwinter/web/wwebview/";
    /**
     * Ends with the vId= query key, so a video id is appended directly to form the playback
     * address.
     */
    public static final String API_WEB_VIEW_VIDEO = "http://app.example/wwweb/web/system/webView/playvideo?vId=";
    public static final String API_DEFAULT_HOST = "http://app.example/wwinter/mobile/";
    public static final String API_UPLOAD_IMAGE = "http://203.0.113.10:8081/fileUpload/";
    public static final String API_LOAD_IMAGE = "http://203.0.113.10:8081/images/";


    public static final int PAGE_SIZE = 20;
}
