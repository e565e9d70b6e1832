/*
 * Binds the row views of a ClientPondAdapter: the constructor fills six fields from one row's
 * source view, and unbind clears them. No click listener is attached in this binding.
 */
package com.wang.house.biz.client.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.wang.house.biz.R;

public class ClientPondAdapter_ViewBinding<T extends ClientPondAdapter> implements Unbinder {
  protected T target;

  @UiThread
  public ClientPondAdapter_ViewBinding(T target, View source) {
    this.target = target;

    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvPhone = Utils.findRequiredViewAsType(source, R.id.tv_phone, "field 'tvPhone'", TextView.class);
    target.tvState = Utils.findRequiredViewAsType(source, R.id.tv_state, "field 'tvState'", TextView.class);
    target.tvAddress = Utils.findRequiredViewAsType(source, R.id.tv_address, "field 'tvAddress'", TextView.class);
    target.tvPoint = Utils.findRequiredViewAsType(source, R.id.tv_point, "field 'tvPoint'", TextView.class);
    // The field ivExchange is bound to the id iv_client_pond_add; renaming either side means
    // updating this lookup.
    target.ivExchange = Utils.findRequiredViewAsType(source, R.id.iv_client_pond_add, "field 'ivExchange'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second unbind throws because the first one has already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.tvName = null;
    target.tvPhone = null;
    target.tvState = null;
    target.tvAddress = null;
    target.tvPoint = null;
    target.ivExchange = null;

    this.target = null;
  }
}
