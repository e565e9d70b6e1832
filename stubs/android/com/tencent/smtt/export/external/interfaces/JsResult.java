/* Stand-in for the X5 engine's JsResult (answer to a page's JS dialog), backed by android.webkit. Not the real library. */
package com.tencent.smtt.export.external.interfaces;

public interface JsResult {
    void confirm();

    void cancel();
}
