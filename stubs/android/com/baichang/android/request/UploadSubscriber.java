/* Replacement of the com.baichang.android library member UploadSubscriber, written from this app's callers. */
package com.baichang.android.request;

import android.app.Activity;
import android.widget.Toast;

import rx.Subscriber;

/** Upload result subscriber: the caller handles onNext; a failure is shown as a Toast. */
public abstract class UploadSubscriber<T> extends Subscriber<T> {

    private final Activity mActivity;

    public UploadSubscriber(Activity activity) {
        mActivity = activity;
    }

    @Override
    public void onError(Throwable e) {
        Toast.makeText(mActivity, e.getMessage(), Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onCompleted() {
    }
}
