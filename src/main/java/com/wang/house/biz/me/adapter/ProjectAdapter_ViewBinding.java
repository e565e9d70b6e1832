/*
 * Binds six TextViews from a source view into the target adapter: build name, state, house number,
 * customer name, help name and money. All six are required, so construction fails if the source
 * lacks any of these ids or holds a non-TextView under one. Unbind nulls the six fields in the
 * same order and releases the target, and it works only once.
 */
package com.wang.house.biz.me.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.wang.house.biz.R;

public class ProjectAdapter_ViewBinding<T extends ProjectAdapter> implements Unbinder {
  protected T target;

  @UiThread
  public ProjectAdapter_ViewBinding(T target, View source) {
    this.target = target;

    target.tvBuildName = Utils.findRequiredViewAsType(source, R.id.tv_build_name, "field 'tvBuildName'", TextView.class);
    target.tvState = Utils.findRequiredViewAsType(source, R.id.tv_state, "field 'tvState'", TextView.class);
    target.tvHouseNum = Utils.findRequiredViewAsType(source, R.id.tv_house_num, "field 'tvHouseNum'", TextView.class);
    target.tvCustomerName = Utils.findRequiredViewAsType(source, R.id.tv_customer_name, "field 'tvCustomerName'", TextView.class);
    target.tvHelpName = Utils.findRequiredViewAsType(source, R.id.tv_help_name, "field 'tvHelpName'", TextView.class);
    // The money text is the last lookup, so a failure on any earlier one leaves the target partly
    // filled.
    target.tvMoney = Utils.findRequiredViewAsType(source, R.id.tv_money, "field 'tvMoney'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.tvBuildName = null;
    target.tvState = null;
    target.tvHouseNum = null;
    target.tvCustomerName = null;
    target.tvHelpName = null;
    target.tvMoney = null;

    this.target = null;
  }
}
