/*
 * Binds the GridView gv_tools into the target's gvTools field, and the constructor is meant to run
 * on the UI thread. Unbind sets gvTools and the kept target to null, and a repeated unbind throws
 * instead of clearing twice.
 */
package com.wang.house.biz.me;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.GridView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.wang.house.biz.R;

public class SmallToolsActivity_ViewBinding<T extends SmallToolsActivity> implements Unbinder {
  protected T target;

  @UiThread
  public SmallToolsActivity_ViewBinding(T target, View source) {
    this.target = target;

    target.gvTools = Utils.findRequiredViewAsType(source, R.id.gv_tools, "field 'gvTools'", GridView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.gvTools = null;

    this.target = null;
  }
}
