/* Stand-in for the X5 engine's WebChromeClient; sdk.WebView forwards android.webkit callbacks to it. Not the real library. */
package com.tencent.smtt.sdk;

import android.net.Uri;

import com.tencent.smtt.export.external.interfaces.JsResult;

public class WebChromeClient {

    /** false: the default confirm dialog is shown. */
    public boolean onJsConfirm(WebView view, String url, String message, JsResult result) {
        return false;
    }

    /** File input of older engines; the android.webkit engine only calls onShowFileChooser. */
    public void openFileChooser(ValueCallback<Uri> callback, String acceptType, String capture) {
        callback.onReceiveValue(null);
    }

    /** false: the page's file input gets nothing. */
    public boolean onShowFileChooser(WebView view, ValueCallback<Uri[]> callback, FileChooserParams params) {
        return false;
    }

    public static class FileChooserParams {
        private final android.webkit.WebChromeClient.FileChooserParams mParams;

        FileChooserParams(android.webkit.WebChromeClient.FileChooserParams params) {
            mParams = params;
        }

        public String[] getAcceptTypes() {
            return mParams.getAcceptTypes();
        }
    }
}
