/* Stand-in for the X5 engine's WebResourceError, backed by android.webkit. Not the real library. */
package com.tencent.smtt.export.external.interfaces;

public interface WebResourceError {
    CharSequence getDescription();

    int getErrorCode();
}
