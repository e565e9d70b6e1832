/*
 * Attaches CommissionDetailAdapter's four TextView fields to views under a row and clears them
 * again. The constructor fails at once if any id is missing or is not a TextView. unbind nulls
 * every field and the target, so calling it twice throws.
 */
package com.wang.house.biz.me.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.wang.house.biz.R;

public class CommissionDetailAdapter_ViewBinding<T extends CommissionDetailAdapter> implements Unbinder {
    protected T target;

    @UiThread
    public CommissionDetailAdapter_ViewBinding(T target, View source) {
        this.target = target;

        target.tvNum = Utils.findRequiredViewAsType(source, R.id.tv_commission_detail_num, "field 'tvNum'", TextView.class);
        target.tvAddress = Utils.findRequiredViewAsType(source, R.id.tv_commission_detail_address, "field 'tvAddress'", TextView.class);
        target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_commission_detail_time, "field 'tvTime'", TextView.class);
        // tvState is bound as a TextView because the adapter changes both its text and its colour.
        target.tvState = Utils.findRequiredViewAsType(source, R.id.tv_commission_detail_state, "field 'tvState'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        T target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        target.tvNum = null;
        target.tvAddress = null;
        target.tvTime = null;
        target.tvState = null;

        this.target = null;
    }
}
