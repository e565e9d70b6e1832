/*
 * Connects a CommissionDetailActivity to its layout by looking up the list and the empty-state
 * image by id and storing them in the activity's fields. unbind nulls both fields and then the
 * target, so a second unbind throws IllegalStateException.
 */
package com.wang.house.biz.me;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.wang.house.biz.R;

public class CommissionDetailActivity_ViewBinding<T extends CommissionDetailActivity> implements Unbinder {
    protected T target;

    @UiThread
    public CommissionDetailActivity_ViewBinding(T target, View source) {
        this.target = target;

        // Fails with an error naming the field if either id is missing from source or holds
        // another view type.
        target.lvTrade = Utils.findRequiredViewAsType(source, R.id.lv_commission_trade_detail, "field 'lvTrade'", ListView.class);
        target.ivNo = Utils.findRequiredViewAsType(source, R.id.iv_network_no, "field 'ivNo'", ImageView.class);
    }

    @CallSuper
    @Override
    public void unbind() {
        T target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        target.lvTrade = null;
        target.ivNo = null;

        this.target = null;
    }
}
