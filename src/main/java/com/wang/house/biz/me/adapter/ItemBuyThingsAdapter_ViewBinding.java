/*
 * Connects the four view fields of an ItemBuyThingsAdapter to the views inside one row, and later
 * disconnects them. ButterKnife.bind in the adapter creates an instance from the adapter and the
 * row view. The constructor looks up each id and casts the view it finds, and unbind nulls the
 * same fields.
 */
package com.wang.house.biz.me.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.wang.house.biz.R;

public class ItemBuyThingsAdapter_ViewBinding<T extends ItemBuyThingsAdapter> implements Unbinder {
  protected T target;

  @UiThread
  public ItemBuyThingsAdapter_ViewBinding(T target, View source) {
    this.target = target;

    // findRequiredViewAsType throws an exception naming the field if the id is absent from source
    // or the view found has another type.
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_buy_thing_name, "field 'tvName'", TextView.class);
    target.usedNum = Utils.findRequiredViewAsType(source, R.id.tv_buy_thing_used_num, "field 'usedNum'", TextView.class);
    target.surplusNum = Utils.findRequiredViewAsType(source, R.id.tv_buy_thing_surplus_num, "field 'surplusNum'", TextView.class);
    target.progressBar = Utils.findRequiredViewAsType(source, R.id.pb_buy_thing_bar, "field 'progressBar'", ProgressBar.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // After the first unbind has cleared target, any further call is refused with this exception.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.tvName = null;
    target.usedNum = null;
    target.surplusNum = null;
    target.progressBar = null;

    this.target = null;
  }
}
