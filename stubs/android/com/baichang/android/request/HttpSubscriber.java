/* Replacement of the com.baichang.android library member HttpSubscriber, written from this app's callers. */
package com.baichang.android.request;

import android.app.Activity;
import android.util.Log;

import rx.Observable;
import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/** Hands a request's result to the success listener and its failure to the error listener. */
public class HttpSubscriber<T> extends Subscriber<T> {

    private final HttpSuccessListener<T> mSuccess;
    private final HttpErrorListener mError;

    public HttpSubscriber(HttpSuccessListener<T> success) {
        this(success, null);
    }

    public HttpSubscriber(HttpSuccessListener<T> success, HttpErrorListener error) {
        mSuccess = success;
        mError = error;
    }

    /** Runs the request on the io scheduler and delivers on the main thread. */
    public static <T> Observable.Transformer<T, T> applySchedulers() {
        return observable -> observable.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
    }

    public static <T> Observable.Transformer<T, T> applySchedulers(Activity activity) {
        return applySchedulers();
    }

    @Override
    public void onNext(T t) {
        mSuccess.success(t);
    }

    @Override
    public void onError(Throwable e) {
        if (mError != null) {
            mError.error(e);
        } else {
            Log.e("HttpSubscriber", "request failed", e);
        }
    }

    @Override
    public void onCompleted() {
    }
}
