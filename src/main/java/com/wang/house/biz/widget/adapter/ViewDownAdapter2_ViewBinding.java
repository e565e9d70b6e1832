/*
 * A ButterKnife binding that fills the adapter's tvName from the source view when built and clears
 * it on unbind. A second unbind throws.
 */
package com.wang.house.biz.widget.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.wang.house.biz.R;

public class ViewDownAdapter2_ViewBinding<T extends ViewDownAdapter2> implements Unbinder {
  protected T target;

  @UiThread
  public ViewDownAdapter2_ViewBinding(T target, View source) {
    this.target = target;

    // Throws if tv_view_down_name is missing or is not a TextView, naming tvName in the message.
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_view_down_name, "field 'tvName'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.tvName = null;

    // Nulling target marks the binding as cleared and drops the reference to the adapter.
    this.target = null;
  }
}
