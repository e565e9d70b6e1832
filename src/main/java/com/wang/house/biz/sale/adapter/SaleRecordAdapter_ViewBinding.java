/*
 * Binds six TextViews from a source view into the target adapter: area size, price, time, total
 * price, name and people. The size field is read from id tv_area_size and the total price from
 * tv_all_price, so field names and ids differ. Unbind nulls the six fields in the same order and
 * then the target, and it throws if it has already run.
 */
package com.wang.house.biz.sale.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.wang.house.biz.R;

public class SaleRecordAdapter_ViewBinding<T extends SaleRecordAdapter> implements Unbinder {
  protected T target;

  @UiThread
  public SaleRecordAdapter_ViewBinding(T target, View source) {
    this.target = target;

    target.tvSize = Utils.findRequiredViewAsType(source, R.id.tv_area_size, "field 'tvSize'", TextView.class);
    target.tvPrice = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'tvPrice'", TextView.class);
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
    target.tvAllPrice = Utils.findRequiredViewAsType(source, R.id.tv_all_price, "field 'tvAllPrice'", TextView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvPeople = Utils.findRequiredViewAsType(source, R.id.tv_people, "field 'tvPeople'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.tvSize = null;
    target.tvPrice = null;
    target.tvTime = null;
    target.tvAllPrice = null;
    target.tvName = null;
    target.tvPeople = null;

    this.target = null;
  }
}
