/*
 * Binds the four view fields of a HouseTypeAdapter to views found by id in a row, and clears them
 * again on unbind.
 */
package com.wang.house.biz.home.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.wang.house.biz.R;

public class HouseTypeAdapter_ViewBinding<T extends HouseTypeAdapter> implements Unbinder {
  protected T target;

  @UiThread
  public HouseTypeAdapter_ViewBinding(T target, View source) {
    this.target = target;

    // Each lookup is required: a missing id or a view of the wrong type throws here, and the
    // message names the field.
    target.image = Utils.findRequiredViewAsType(source, R.id.house_type_image, "field 'image'", ImageView.class);
    target.name = Utils.findRequiredViewAsType(source, R.id.house_type_name, "field 'name'", TextView.class);
    target.price = Utils.findRequiredViewAsType(source, R.id.house_type_price, "field 'price'", TextView.class);
    target.tvLayout = Utils.findRequiredViewAsType(source, R.id.house_type_layout, "field 'tvLayout'", TextView.class);
  }

  @CallSuper
  @Override
  public void unbind() {
    T target = this.target;
    // The target is nulled at the end of the first unbind, so calling unbind a second time throws
    // instead of clearing anything.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.image = null;
    target.name = null;
    target.price = null;
    target.tvLayout = null;

    this.target = null;
  }
}
