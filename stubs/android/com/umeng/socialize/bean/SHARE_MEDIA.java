/* Stand-in for the Umeng share SDK's platform enum (service not rebuilt). Not the real library. */
package com.umeng.socialize.bean;

public enum SHARE_MEDIA {
    WEIXIN("微信"), WEIXIN_CIRCLE("微信朋友圈"), QQ("QQ"), QZONE("QQ空间"), WEIXIN_FAVORITE("微信收藏"), SINA("新浪微博");

    private final String mLabel;

    SHARE_MEDIA(String label) {
        mLabel = label;
    }

    /** The platform name shown to the user. */
    public String getLabel() {
        return mLabel;
    }
}
