/* Replacement of the com.baichang.android library member BCTimeCount, written from this app's callers. */
package com.baichang.android.utils;

import android.os.CountDownTimer;

/** Countdown that reports the seconds left on each tick. */
public class BCTimeCount extends CountDownTimer {

    public interface TimeCountListener {
        void onTick(long secondsLeft);

        void onFinish();
    }

    private TimeCountListener mListener;

    private BCTimeCount(long total, long interval) {
        super(total, interval);
    }

    public static BCTimeCount create(long total, long interval) {
        return new BCTimeCount(total, interval);
    }

    public BCTimeCount setListener(TimeCountListener listener) {
        mListener = listener;
        return this;
    }

    @Override
    public void onTick(long millisUntilFinished) {
        mListener.onTick((millisUntilFinished + 500) / 1000);
    }

    @Override
    public void onFinish() {
        mListener.onFinish();
    }
}
