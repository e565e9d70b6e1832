/* Replacement of the com.baichang.android library member HttpSuccessListener, written from this app's callers. */
package com.baichang.android.request;

public interface HttpSuccessListener<T> {
    void success(T t);
}
