/* Replacement of the com.baichang.android library member HttpErrorListener, written from this app's callers. */
package com.baichang.android.request;

public interface HttpErrorListener {
    void error(Throwable e);
}
