/* Replacement of the com.baichang.android library member BaseEventData, written from this app's callers. */
package com.baichang.android.common;

/** EventBus event: key is one of the app's Flag.Event constants. */
public class BaseEventData<T> {

    public int key;
    public T value;

    public BaseEventData(int key, T value) {
        this.key = key;
        this.value = value;
    }
}
