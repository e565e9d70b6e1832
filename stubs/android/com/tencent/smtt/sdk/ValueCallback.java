/* Stand-in for the X5 engine's ValueCallback. Not the real library. */
package com.tencent.smtt.sdk;

public interface ValueCallback<T> {
    void onReceiveValue(T value);
}
