/* Stand-in for the X5 engine's WebSettings, wrapping android.webkit.WebSettings. Not the real library. */
package com.tencent.smtt.sdk;

public class WebSettings {
    private final android.webkit.WebSettings mSettings;

    WebSettings(android.webkit.WebSettings settings) {
        mSettings = settings;
    }

    /** The platform WebView has no application cache any more; kept as a no-op. */
    public void setAppCachePath(String path) {
    }

    public void setDatabasePath(String path) {
        mSettings.setDatabasePath(path);
    }

    public void setGeolocationDatabasePath(String path) {
        mSettings.setGeolocationDatabasePath(path);
    }
}
