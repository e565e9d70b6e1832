/*
 * Binds one LogClientAdapter row: three text views and two plain views are placed in the adapter's
 * fields, and unbind releases them all and refuses a second call.
 */
package com.wang.house.biz.client.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.wang.house.biz.R;

public class LogClientAdapter_ViewBinding<T extends LogClientAdapter> implements Unbinder {
  protected T target;

  @UiThread
  public LogClientAdapter_ViewBinding(T target, View source) {
    this.target = target;

    target.tvState = Utils.findRequiredViewAsType(source, R.id.tv_state, "field 'tvState'", TextView.class);
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
    target.tvRemark = Utils.findRequiredViewAsType(source, R.id.tv_remark, "field 'tvRemark'", TextView.class);
    // line and oval are bound with findRequiredView, which makes no type check, so any View
    // subclass under these ids is accepted.
    target.line = Utils.findRequiredView(source, R.id.tv_line, "field 'line'");
    target.oval = Utils.findRequiredView(source, R.id.tv_oval, "field 'oval'");
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.tvState = null;
    target.tvTime = null;
    target.tvRemark = null;
    target.line = null;
    target.oval = null;

    // Clearing target last is what lets the null check at the top of unbind catch repeat calls.
    this.target = null;
  }
}
