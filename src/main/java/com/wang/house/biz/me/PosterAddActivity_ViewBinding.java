/*
 * Fills the target activity's gvPosterAdd field with the GridView whose id is gv_poster_add, and
 * unbind sets it back to null. The binding keeps the target until unbind and then refuses to run
 * unbind again.
 */
package com.wang.house.biz.me;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.GridView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.wang.house.biz.R;

public class PosterAddActivity_ViewBinding<T extends PosterAddActivity> implements Unbinder {
  protected T target;

  @UiThread
  public PosterAddActivity_ViewBinding(T target, View source) {
    this.target = target;

    target.gvPosterAdd = Utils.findRequiredViewAsType(source, R.id.gv_poster_add, "field 'gvPosterAdd'", GridView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.gvPosterAdd = null;

    this.target = null;
  }
}
