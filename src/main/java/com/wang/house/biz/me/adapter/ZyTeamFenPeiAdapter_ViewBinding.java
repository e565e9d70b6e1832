/*
 * Binds the same six views as the second team adapter into the target adapter: a RoundedImageView
 * icon from riv_me_icon plus name, phone, state, customer and success TextViews. There is no click
 * handling, so unbind only nulls the six fields and the target. The constructor fails fast if any
 * id is absent or holds another widget type, and unbind fails if repeated.
 */
package com.wang.house.biz.me.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.baichang.android.widget.roundedimageview.RoundedImageView;
import com.wang.house.biz.R;

public class ZyTeamFenPeiAdapter_ViewBinding<T extends ZyTeamFenPeiAdapter> implements Unbinder {
  protected T target;

  @UiThread
  public ZyTeamFenPeiAdapter_ViewBinding(T target, View source) {
    this.target = target;

    target.icon = Utils.findRequiredViewAsType(source, R.id.riv_me_icon, "field 'icon'", RoundedImageView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvPhone = Utils.findRequiredViewAsType(source, R.id.tv_phone, "field 'tvPhone'", TextView.class);
    target.tvState = Utils.findRequiredViewAsType(source, R.id.tv_state, "field 'tvState'", TextView.class);
    target.tvCustomer = Utils.findRequiredViewAsType(source, R.id.tv_customer, "field 'tvCustomer'", TextView.class);
    target.tvSuccess = Utils.findRequiredViewAsType(source, R.id.tv_success, "field 'tvSuccess'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.icon = null;
    target.tvName = null;
    target.tvPhone = null;
    target.tvState = null;
    target.tvCustomer = null;
    target.tvSuccess = null;

    this.target = null;
  }
}
