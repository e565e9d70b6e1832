/*
 * Attaches IntegralAdapter's num, sign and time TextViews to views under a row and nulls them in
 * unbind. A missing id or wrong view type fails in the constructor, and a second unbind throws
 * because target is already null.
 */
package com.wang.house.biz.me.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.wang.house.biz.R;

public class IntegralAdapter_ViewBinding<T extends IntegralAdapter> implements Unbinder {
    protected T target;

    @UiThread
    public IntegralAdapter_ViewBinding(T target, View source) {
        this.target = target;

        // These names must match the adapter's package-visible fields, which this class writes
        // directly.
        target.num = Utils.findRequiredViewAsType(source, R.id.tv_integral_num, "field 'num'", TextView.class);
        target.sign = Utils.findRequiredViewAsType(source, R.id.tv_integral_sign, "field 'sign'", TextView.class);
        target.time = Utils.findRequiredViewAsType(source, R.id.tv_integral_time, "field 'time'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        T target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        target.num = null;
        target.sign = null;
        target.time = null;

        this.target = null;
    }
}
