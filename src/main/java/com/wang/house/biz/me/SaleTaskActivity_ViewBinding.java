/*
 * Puts the list view lv_sale_task into the target activity's lvTask field and throws at bind time
 * if the layout lacks it or it is not a ListView. Unbind nulls the field and the target, so it
 * works only once.
 */
package com.wang.house.biz.me;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ListView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.wang.house.biz.R;

public class SaleTaskActivity_ViewBinding<T extends SaleTaskActivity> implements Unbinder {
  protected T target;

  @UiThread
  public SaleTaskActivity_ViewBinding(T target, View source) {
    this.target = target;

    target.lvTask = Utils.findRequiredViewAsType(source, R.id.lv_sale_task, "field 'lvTask'", ListView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.lvTask = null;

    this.target = null;
  }
}
