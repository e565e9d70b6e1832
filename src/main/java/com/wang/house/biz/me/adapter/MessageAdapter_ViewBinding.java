/*
 * Binds the two TextViews tv_content and tv_time from a source view into the target adapter's
 * tvContent and tvTime fields. Unbind nulls both fields and then the target. Any later unbind
 * throws IllegalStateException rather than clearing again.
 */
package com.wang.house.biz.me.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.wang.house.biz.R;

public class MessageAdapter_ViewBinding<T extends MessageAdapter> implements Unbinder {
  protected T target;

  @UiThread
  public MessageAdapter_ViewBinding(T target, View source) {
    this.target = target;

    target.tvContent = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'tvContent'", TextView.class);
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.tvContent = null;
    target.tvTime = null;

    this.target = null;
  }
}
