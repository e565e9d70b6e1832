/*
 * Displays a poster page in a WebView and lets the user share or copy its link. onCreate takes a
 * PosterShareDetail from the launching intent, and its url drives both the page load and the
 * sharing. initWebView configures the WebView, registers a JavaScript bridge, starts loading and
 * shows a loading prompt while each page loads. The share button opens a share panel built from
 * the poster's name and url, and when a share starts, updateSharePosterNum reports the poster id
 * to the server. The copy button puts the url on the clipboard.
 */
package com.wang.house.biz.me;

import android.content.Context;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.text.ClipboardManager;
import android.view.View;
import android.webkit.GeolocationPermissions;
import android.webkit.WebChromeClient;
import android.webkit.WebResourceRequest;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.baichang.android.request.HttpErrorListener;
import com.baichang.android.request.HttpSubscriber;
import com.baichang.android.request.HttpSuccessListener;
import com.umeng.socialize.ShareAction;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;
import com.umeng.socialize.media.UMWeb;
import com.wang.house.biz.R;
import com.wang.house.biz.common.APIWrapper;
import com.wang.house.biz.common.CommonActivity;
import com.wang.house.biz.common.JSInterfaceUtils;
import com.wang.house.biz.me.entity.PosterShareDetail;

import java.util.HashMap;
import java.util.Map;

import me.leefeng.promptlibrary.PromptDialog;

public class PosterDetailActivity extends CommonActivity {

    @BindView(R.id.webView)
    WebView mWebView;

    private PromptDialog mDialog;
    private String url = "";
    /**
     * This default instance is replaced in onCreate by the intent data, so data.url, data.name and
     * data.posterId used later all come from the launching screen.
     */
    private PosterShareDetail data = new PosterShareDetail();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_poster_detail);
        ButterKnife.bind(this);
        mDialog = new PromptDialog(this);

        // getIntentData is cast directly, so the launching screen must pass a PosterShareDetail.
        // url is read here, before initWebView loads it.
        data = (PosterShareDetail) getIntentData();
        url = data.url;
        initWebView();
    }

    public void initWebView() {
        WebSettings webSetting = mWebView.getSettings();
        webSetting.setAllowFileAccess(true);
        webSetting.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.NARROW_COLUMNS);
        webSetting.setSupportZoom(true);
        webSetting.setBuiltInZoomControls(true);
        webSetting.setUseWideViewPort(true);
        webSetting.setSupportMultipleWindows(false);
        webSetting.setAppCacheEnabled(true);
        webSetting.setDomStorageEnabled(true);
        webSetting.setJavaScriptEnabled(true);
        webSetting.setGeolocationEnabled(true);
        // Sets the largest possible app-cache size. The app cache, databases and geolocation data
        // go in private app directories that getDir creates if needed.
        webSetting.setAppCacheMaxSize(Long.MAX_VALUE);
        webSetting.setAppCachePath(this.getDir("appcache", Context.MODE_PRIVATE).getPath());
        webSetting.setDatabasePath(this.getDir("databases", Context.MODE_PRIVATE)
                .getPath());
        webSetting
                .setGeolocationDatabasePath(this.getDir("geolocation", Context.MODE_PRIVATE)
                        .getPath());
        webSetting.setPluginState(WebSettings.PluginState.ON_DEMAND);
        webSetting.setJavaScriptCanOpenWindowsAutomatically(true);
        // Pages are fetched from the network rather than served from the HTTP cache.
        webSetting.setCacheMode(WebSettings.LOAD_NO_CACHE);
        // Page scripts reach JSInterfaceUtils under the global name "android". It is added before
        // loadUrl so the first page loaded already sees it.
        mWebView.addJavascriptInterface(new JSInterfaceUtils(this), "android");
        mWebView.loadUrl(url);
        mWebView.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view,
                                                    WebResourceRequest request) {
                // Every link is loaded inside this same WebView instead of an outside browser, and
                // returning true tells the WebView the app handled the navigation.
                view.loadUrl(request.getUrl().toString());
                return true;
            }

            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                mDialog.dismiss();
            }

            @Override
            public void onPageStarted(WebView view, String url,
                                      Bitmap favicon) {
                super.onPageStarted(view, url, favicon);
                // Each page start shows the loading prompt and onPageFinished dismisses it, so
                // redirects and followed links repeat the pair.
                mDialog.showLoading("正在加载...");
            }

        });
        mWebView.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onGeolocationPermissionsShowPrompt(String origin,
                                                           GeolocationPermissions.Callback callback) {
                // Grants geolocation to any requesting origin without asking the user; the false
                // argument means the grant is not remembered.
                callback.invoke(origin, true, false);
                super.onGeolocationPermissionsShowPrompt(origin, callback);

            }
        });
    }

    @OnClick({R.id.tv_share, R.id.tv_copy_phone})
    void allOnClick(View view) {
        // Both bound views arrive here, and any other id falls to the empty default.
        switch (view.getId()) {
            case R.id.tv_share:
                // Title and summary both use the poster's name, with the launcher icon as the
                // thumbnail.
                share(data.name, data.name, url, R.mipmap.ic_launcher);
                break;
            case R.id.tv_copy_phone:
                ClipboardManager cm = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
                // Copies the poster url so it can be pasted elsewhere, then confirms with a
                // success prompt.
                cm.setText(url);
                mDialog.showSuccess("复制成功，可以发给朋友们了。。。");
                break;
            default:
                break;
        }
    }

    /**
     * 分享内容
     *
     * @param title   标题
     * @param summary 分享内容文字介绍
     * @param url     跳转页面
     */
    public void share(final String title, final String summary, String url,
                      int image) {

        // The thumbnail comes from a drawable resource id, and the link card wraps url with the
        // given title and description.
        UMImage thumb = new UMImage(this, image);
        UMWeb web = new UMWeb(url);
        web.setTitle(title);// 标题
        web.setDescription(summary);// 描述

        // The share panel offers these six targets in this order.
        SHARE_MEDIA [] displaylist =
                new SHARE_MEDIA [] {SHARE_MEDIA.WEIXIN, SHARE_MEDIA.WEIXIN_CIRCLE, SHARE_MEDIA.QQ, SHARE_MEDIA.QZONE, SHARE_MEDIA.WEIXIN_FAVORITE, SHARE_MEDIA.SINA};

        new ShareAction(this).setDisplayList(displaylist)
                .withMedia(thumb)
                .withMedia(web)
                .withSubject(title)
                .withText(summary)
                .setCallback(new UMShareListener() {
                    @Override
                    public void onStart(SHARE_MEDIA share_media) {
                        // The share count is reported in onStart, before it is known whether
                        // onResult, onError or onCancel will follow.
                        updateSharePosterNum(data.posterId);
                    }

                    @Override
                    public void onResult(SHARE_MEDIA share_media) {

                    }

                    @Override
                    public void onError(SHARE_MEDIA share_media, Throwable throwable) {
                        // The toast is posted through runOnUiThread, so it shows on the UI thread
                        // whichever thread invokes the callback.
                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                Toast.makeText(getAty(), "分享失败：" + throwable.getMessage(), Toast.LENGTH_SHORT).show();
                            }
                        });
                    }

                    @Override
                    public void onCancel(SHARE_MEDIA share_media) {
                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                Toast.makeText(getAty(), "分享取消", Toast.LENGTH_SHORT).show();
                            }
                        });
                    }
                }).open();

    }


    /**
     * Sends posterId to the server. Both the result and any error are ignored, so this screen
     * never reflects whether the count changed.
     */
    private void updateSharePosterNum(String posterId) {
        Map<String, String> map = new HashMap<>();
        map.put("posterId", posterId);
        APIWrapper.getInstance().updateSharePosterNum(map)
                .compose(HttpSubscriber.applySchedulers())
                .subscribe(new HttpSubscriber(new HttpSuccessListener<Boolean>() {
                    @Override
                    public void success(Boolean result) {

                    }
                }, new HttpErrorListener() {
                    @Override
                    public void error(Throwable throwable) {

                    }
                }));
    }
}
