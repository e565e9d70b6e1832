/*
 * Attaches BuyAdapter's five TextView fields to the matching views under a row view and later
 * clears them. The constructor must run before the fields are read, and unbind drops both the
 * fields and the stored target.
 */
package com.wang.house.biz.me.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.wang.house.biz.R;

public class BuyAdapter_ViewBinding<T extends BuyAdapter> implements Unbinder {
    protected T target;

    @UiThread
    public BuyAdapter_ViewBinding(T target, View source) {
        this.target = target;

        // Each lookup fails at once if the id is absent under source or the view is not a
        // TextView, rather than leaving a null field.
        target.tvPackageName = Utils.findRequiredViewAsType(source, R.id.tv_item_buy_package_name, "field 'tvPackageName'", TextView.class);
        target.tvBeforePrice = Utils.findRequiredViewAsType(source, R.id.tv_item_buy_before_price, "field 'tvBeforePrice'", TextView.class);
        target.tvNowPrice = Utils.findRequiredViewAsType(source, R.id.tv_item_buy_now_price, "field 'tvNowPrice'", TextView.class);
        target.tvDetail = Utils.findRequiredViewAsType(source, R.id.tv_item_buy_detail, "field 'tvDetail'", TextView.class);
        target.tvBuy = Utils.findRequiredViewAsType(source, R.id.tv_buy, "field 'tvBuy'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        T target = this.target;
        // A second unbind reaches here with target already null and throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        target.tvPackageName = null;
        target.tvBeforePrice = null;
        target.tvNowPrice = null;
        target.tvDetail = null;
        target.tvBuy = null;

        this.target = null;
    }
}
