/*
 * Binds the TextView with id tv_recharge from a source view into the target adapter's field name,
 * and unbind clears it. The lookup throws if tv_recharge is missing or is not a TextView, and
 * unbind throws if called twice.
 */
package com.wang.house.biz.me.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.wang.house.biz.R;

public class IntegralRechargeAdapter_ViewBinding<T extends IntegralRechargeAdapter> implements Unbinder {
  protected T target;

  @UiThread
  public IntegralRechargeAdapter_ViewBinding(T target, View source) {
    this.target = target;

    target.name = Utils.findRequiredViewAsType(source, R.id.tv_recharge, "field 'name'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.name = null;

    this.target = null;
  }
}
