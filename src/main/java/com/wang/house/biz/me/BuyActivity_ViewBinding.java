/*
 * Looks up the lv_buy list in a source view and stores it in the target activity's lvBuy field,
 * and unbind reverses this. The constructor is meant for the UI thread. Unbind works only once,
 * because it nulls the stored target.
 */
package com.wang.house.biz.me;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ListView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.wang.house.biz.R;

public class BuyActivity_ViewBinding<T extends BuyActivity> implements Unbinder {
  protected T target;

  @UiThread
  public BuyActivity_ViewBinding(T target, View source) {
    this.target = target;

    target.lvBuy = Utils.findRequiredViewAsType(source, R.id.lv_buy, "field 'lvBuy'", ListView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.lvBuy = null;

    this.target = null;
  }
}
