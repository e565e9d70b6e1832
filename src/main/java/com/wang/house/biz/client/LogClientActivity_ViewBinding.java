/*
 * Binds a LogClientActivity to its layout. Four text views, the add icon and the log list go into
 * the activity's fields, and taps on the add icon are sent to allOnClick. unbind nulls every
 * field, detaches that listener and refuses a repeat call.
 */
package com.wang.house.biz.client;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.wang.house.biz.R;

public class LogClientActivity_ViewBinding<T extends LogClientActivity> implements Unbinder {
  protected T target;

  private View ivClientAddView;

  @UiThread
  public LogClientActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvPhone = Utils.findRequiredViewAsType(source, R.id.tv_phone, "field 'tvPhone'", TextView.class);
    target.tvAddress = Utils.findRequiredViewAsType(source, R.id.tv_address, "field 'tvAddress'", TextView.class);
    target.tvState = Utils.findRequiredViewAsType(source, R.id.tv_state, "field 'tvState'", TextView.class);
    // The add icon is both a field and a click source, so it is looked up once as a plain View.
    // castView then casts it and throws IllegalStateException if it is not an ImageView.
    view = Utils.findRequiredView(source, R.id.iv_client_add, "field 'ivAdd' and method 'allOnClick'");
    target.ivAdd = Utils.castView(view, R.id.iv_client_add, "field 'ivAdd'", ImageView.class);
    ivClientAddView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.allOnClick(p0);
      }
    });
    target.lvLog = Utils.findRequiredViewAsType(source, R.id.lv_log_client, "field 'lvLog'", ListView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.tvName = null;
    target.tvPhone = null;
    target.tvAddress = null;
    target.tvState = null;
    target.ivAdd = null;
    target.lvLog = null;

    // The listener holds target, so clearing it is what lets the activity be released after
    // unbind.
    ivClientAddView.setOnClickListener(null);
    ivClientAddView = null;

    this.target = null;
  }
}
