/*
 * Object handed to page JavaScript; each method marked @JavascriptInterface turns string arguments
 * from the page into an activity launch or a share call on the held Activity. Screens opened this
 * way get their data as Intent extras, either one Serializable or Parcelable-style object under
 * "Data" or separate string extras.
 */
package com.wang.house.biz.common;

import android.app.Activity;
import android.content.Intent;
import android.webkit.JavascriptInterface;

import com.umeng.share.BCUmUtil;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.wang.house.biz.R;
import com.wang.house.biz.me.PosterDetailActivity;
import com.wang.house.biz.me.entity.PosterShareDetail;
import com.wang.house.biz.sale.SaleRecordActivity;

/**
 * 跳转网页所需的方法向h5页面
 */

public class JSInterfaceUtils {
    /**
     * The activity used both as the Intent context and to start screens; it is held for as long as
     * this bridge object lives.
     */
    private Activity context = null;

    public JSInterfaceUtils(Activity context) {
        this.context = context;
    }

    /**
     * 海报转发
     */
    @JavascriptInterface
    public void startToPosterDetailActivity(String url,String name,String posterId) {
        // The three page strings are packed into one PosterShareDetail under the key "Data" for
        // PosterDetailActivity to read.
        context.startActivity(new Intent(context, PosterDetailActivity.class).putExtra("Data", new PosterShareDetail(url,name,posterId)));

    }

    /**
     * 打开webView 网页
     *
     * @param url
     * @param title
     */
    @JavascriptInterface
    public void startToWebViewDetailActivity(String url, String title) {
        context.startActivity(new Intent(context, WebViewDetailActivity.class).putExtra("Data", new WebViewData(url, title)));
    }

    @JavascriptInterface
    public void startToUpdateRecordActivity(String unitId, String buildId, String type, String hint) {
        // Unlike the other launches, the four values go as separate string extras keyed by their
        // parameter names.
        context.startActivity(new Intent(context, SaleRecordActivity.class).putExtra("unitId", unitId)
                .putExtra("buildId", buildId).putExtra("type", type).putExtra("hint", hint));
    }

    @JavascriptInterface
    public void share(String title,String content,String url){
        // The set of share targets is passed to the share helper before each share, so the list
        // below is what the user sees for shares started from the page.
        SHARE_MEDIA [] displayList = {
                SHARE_MEDIA.WEIXIN,SHARE_MEDIA.WEIXIN_CIRCLE,SHARE_MEDIA.QQ,
                SHARE_MEDIA.QZONE, SHARE_MEDIA.WEIXIN_FAVORITE,SHARE_MEDIA.SINA};
        BCUmUtil.setShareMedia(displayList);
        BCUmUtil.share(context,title,content,url, R.mipmap.ic_launcher);
    }


}
