/*
 * Attaches BuyThingsAdapter's name TextView and nested ListView to views under a row, and clears
 * them on unbind. The ListView lookup also checks the view's type.
 */
package com.wang.house.biz.me.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.wang.house.biz.R;

public class BuyThingsAdapter_ViewBinding<T extends BuyThingsAdapter> implements Unbinder {
    protected T target;

    @UiThread
    public BuyThingsAdapter_ViewBinding(T target, View source) {
        this.target = target;

        target.packageName = Utils.findRequiredViewAsType(source, R.id.tv_buy_thing_package_name, "field 'packageName'", TextView.class);
        target.lvBuy = Utils.findRequiredViewAsType(source, R.id.lv_item_buy_things, "field 'lvBuy'", ListView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        T target = this.target;
        // Guards against unbinding twice: the first call nulls target, so a repeat call throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        target.packageName = null;
        target.lvBuy = null;

        this.target = null;
    }
}
