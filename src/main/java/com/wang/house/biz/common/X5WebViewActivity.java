/*
 * Screen that shows a page in an X5 WebView, described by a WebViewData passed in the Intent that
 * supplies the url, title and share flag. onCreate reads that data, sets the title and share
 * button, configures storage paths, loads the url, exposes JSInterfaceUtils to the page and
 * installs two clients. The view client hides the loading dialog when a page finishes or swaps in
 * a no-network image that reloads on tap. The chrome client routes page file choosers to the image
 * gallery; their callbacks are kept in fields and answered in onActivityResult for request code
 * 1001.
 */
package com.wang.house.biz.common;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.util.Log;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.baichang.android.utils.BCStringUtil;
import com.tencent.smtt.export.external.interfaces.JsResult;
import com.tencent.smtt.export.external.interfaces.WebResourceError;
import com.tencent.smtt.export.external.interfaces.WebResourceRequest;
import com.tencent.smtt.sdk.CookieSyncManager;
import com.tencent.smtt.sdk.ValueCallback;
import com.tencent.smtt.sdk.WebChromeClient;
import com.tencent.smtt.sdk.WebView;
import com.tencent.smtt.sdk.WebViewClient;
import com.umeng.share.BCUmUtil;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.wang.house.biz.R;
import com.wang.house.biz.widget.X5WebView;

import me.leefeng.promptlibrary.PromptDialog;

/**
 * 基于腾讯X5的WebView
 */

public class X5WebViewActivity extends CommonActivity {
    @BindView(R.id.iv_network_no)
    ImageView ivNoNetwork;
    @BindView(R.id.webView)
    X5WebView mX5WebView;
    //标题
    @BindView(R.id.tv_cm_wv_title)
    TextView tvTitle;
    //分享
    @BindView(R.id.btn_share)
    ImageButton btnShare;
    private PromptDialog mDialog;

    /**
     * Stays empty unless the intent carries data; the error image reloads this same address, not
     * the request that failed.
     */
    private String url = "";
    /**
     * Starts as an empty instance so the share click never sees null data when the intent has
     * none.
     */
    private WebViewData mData = new WebViewData();


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_x5_web_view);
        ButterKnife.bind(this);

        mDialog = new PromptDialog(this);
        // Shown until onPageFinished dismisses it; after an error the retry tap shows it again.
        mDialog.showLoading("正在加载...");


        if (getIntentData() != null) {
            mData = (WebViewData) getIntentData();
            Log.d("WebView地址", mData.url);
            url = mData.url;
            // Example: an empty title with isShare false shows "详情"; an empty title with isShare
            // true sets the empty title as is.
            if (BCStringUtil.isEmpty(mData.title) && !mData.isShare) {
                tvTitle.setText("详情");
            } else {
                tvTitle.setText(mData.title);
            }
            btnShare.setVisibility(mData.isShare ? View.VISIBLE : View.GONE);
        }

        btnShare.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                SHARE_MEDIA[] displayList = {
                        SHARE_MEDIA.WEIXIN, SHARE_MEDIA.WEIXIN_CIRCLE, SHARE_MEDIA.QQ,
                        SHARE_MEDIA.QZONE, SHARE_MEDIA.WEIXIN_FAVORITE,SHARE_MEDIA.SINA};
                BCUmUtil.setShareMedia(displayList);
                // Shares the url given in the intent data, not the page the user has navigated to.
                BCUmUtil.share(getAty(), mData.getShareTitle(), mData.getShareContent(), mData.url,  R.mipmap.ic_launcher);
            }
        });

        //腾讯X5  相关配置
        mX5WebView.getSettings().setAppCachePath(this.getDir("appcache", MODE_PRIVATE).getPath());
        // Each store lives in its own app-private directory under the activity's data folder.
        mX5WebView.getSettings().setDatabasePath(this.getDir("databases", MODE_PRIVATE).getPath());
        mX5WebView.getSettings().setGeolocationDatabasePath(this.getDir("geolocation", MODE_PRIVATE).getPath());
        mX5WebView.loadUrl(url);

        //与h5交互桥梁
        mX5WebView.addJavascriptInterface(new JSInterfaceUtils(this), "android");
        //自定义 WebViewClient 重写部分方法
        mX5WebView.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView webView, String url) {
                super.onPageFinished(webView, url);
                mDialog.dismiss();
            }

            @Override
            public void onReceivedError(WebView webView, WebResourceRequest webResourceRequest, WebResourceError webResourceError) {
                super.onReceivedError(webView, webResourceRequest, webResourceError);
                // On an error the WebView is hidden behind the image; each error sets a new tap
                // listener that restores the WebView and reloads the field url.
                ivNoNetwork.setVisibility(View.VISIBLE);
                mX5WebView.setVisibility(View.GONE);
                ivNoNetwork.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        mDialog.showLoading("正在加载...");
                        ivNoNetwork.setVisibility(View.GONE);
                        mX5WebView.setVisibility(View.VISIBLE);
                        mX5WebView.loadUrl(url);
                    }
                });
            }
        });
        //自定义 WebChromeClient 重写部分方法
        mX5WebView.setWebChromeClient(new WebChromeClient() {
            @Override
            public boolean onJsConfirm(WebView webView, String url, String message, JsResult jsResult) {
                return super.onJsConfirm(webView, url, message, jsResult);
            }

            // The three openFileChooser forms receive a single-Uri callback, while
            // onShowFileChooser receives an array callback; all store the callback and open the
            // same gallery picker.
            public void openFileChooser(ValueCallback<Uri> valueCallback, String acceptType) {
                uploadFile = valueCallback;
                openFileChooseProcess();
            }

            public void openFileChooser(ValueCallback<Uri> valueCallback) {
                uploadFile = valueCallback;
                openFileChooseProcess();
            }

            @Override
            public void openFileChooser(ValueCallback<Uri> valueCallback, String acceptType, String capture) {
                uploadFile = valueCallback;
                openFileChooseProcess();
            }

            @Override
            public boolean onShowFileChooser(WebView webView, ValueCallback<Uri[]> filePathCallback, WebChromeClient.FileChooserParams fileChooserParams) {
                uploadFiles = filePathCallback;
                openFileChooseProcess();

                // Returning true tells the WebView this screen will answer filePathCallback, which
                // onActivityResult does.
                return true;
            }
        });
        // createInstance has to run before getInstance can return the cookie sync manager.
        CookieSyncManager.createInstance(this);
        CookieSyncManager.getInstance().sync();
    }

    /**
     * At most one pending callback of each kind is kept; a new chooser request replaces the
     * previous one.
     */
    private ValueCallback<Uri> uploadFile;
    private ValueCallback<Uri[]> uploadFiles;

    private void openFileChooseProcess() {
        // ACTION_PICK on the external image store limits the choice to images; 1001 is the code
        // matched in onActivityResult.
        startActivityForResult(new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI), 1001);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent intent) {
        super.onActivityResult(requestCode, resultCode, intent);
        // Only a successful pick with returned data delivers a Uri; the array-style callback gets
        // it wrapped in a one-element array.
        if (requestCode == 1001 && Activity.RESULT_OK == resultCode && null != intent) {
            Uri result = intent.getData();
            if (null != uploadFile) {
                uploadFile.onReceiveValue(result);
                // Cleared after answering so the same callback is never invoked twice.
                uploadFile = null;
            }
            if (null != uploadFiles) {
                uploadFiles.onReceiveValue(new Uri[]{result});
                uploadFiles = null;
            }
        } else {
            // A cancel, a missing result or any other request code answers pending callbacks with
            // null, so the page's chooser request is closed rather than left open.
            if (null != uploadFile) {
                uploadFile.onReceiveValue(null);
                uploadFile = null;
            }
            if (null != uploadFiles) {
                uploadFiles.onReceiveValue(null);
                uploadFiles = null;
            }
        }
    }

    @Override
    protected void onDestroy() {
        if (mX5WebView != null) {
            // The WebView is destroyed before super.onDestroy so it is released while the activity
            // still exists.
            mX5WebView.destroy();
        }
        super.onDestroy();
    }
}
