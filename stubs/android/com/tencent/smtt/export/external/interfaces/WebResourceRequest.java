/* Stand-in for the X5 engine's WebResourceRequest, backed by android.webkit. Not the real library. */
package com.tencent.smtt.export.external.interfaces;

import android.net.Uri;

public interface WebResourceRequest {
    Uri getUrl();

    boolean isForMainFrame();
}
