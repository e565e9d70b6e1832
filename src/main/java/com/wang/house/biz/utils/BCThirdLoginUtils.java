/*
 * Starts a third-party OAuth authorization through the UMeng share API for the given activity and
 * platform, and reports the outcome to the listener.
 */
package com.wang.house.biz.utils;

import android.app.Activity;

import com.umeng.socialize.UMAuthListener;
import com.umeng.socialize.UMShareAPI;
import com.umeng.socialize.bean.SHARE_MEDIA;

/**
 * 第三方授权（友盟）
 */
public class BCThirdLoginUtils {

    public static void doOauthVerify(Activity activity, SHARE_MEDIA media, UMAuthListener listener) {
        UMShareAPI.get(activity).doOauthVerify(activity, media, listener);
    }
}
