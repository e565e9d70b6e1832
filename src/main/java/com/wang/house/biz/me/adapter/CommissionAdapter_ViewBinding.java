/*
 * Attaches CommissionAdapter's five TextView fields to views under a row and clears them on
 * unbind. Lookups fail at once on a missing id or a non-TextView. unbind may run only once, since
 * it nulls target.
 */
package com.wang.house.biz.me.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.wang.house.biz.R;

public class CommissionAdapter_ViewBinding<T extends CommissionAdapter> implements Unbinder {
    protected T target;

    @UiThread
    public CommissionAdapter_ViewBinding(T target, View source) {
        this.target = target;

        target.tvNum = Utils.findRequiredViewAsType(source, R.id.tv_commission_num, "field 'tvNum'", TextView.class);
        target.tvAddress = Utils.findRequiredViewAsType(source, R.id.tv_commission_address, "field 'tvAddress'", TextView.class);
        target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_commission_time, "field 'tvTime'", TextView.class);
        // The withdraw button is bound like the others even though the adapter may hide it,
        // because a hidden view is still found by id.
        target.tvTiXian = Utils.findRequiredViewAsType(source, R.id.tv_tixian, "field 'tvTiXian'", TextView.class);
        target.tvLog = Utils.findRequiredViewAsType(source, R.id.tv_commission_log, "field 'tvLog'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        T target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        target.tvNum = null;
        target.tvAddress = null;
        target.tvTime = null;
        target.tvTiXian = null;
        target.tvLog = null;

        this.target = null;
    }
}
