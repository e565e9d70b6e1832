/*
 * Binds a HouseTypeActivity's gvType field to the gv_house_type grid view and clears it again in
 * unbind, which may be called only once.
 */
package com.wang.house.biz.home;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.GridView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.wang.house.biz.R;

public class HouseTypeActivity_ViewBinding<T extends HouseTypeActivity> implements Unbinder {
  protected T target;

  @UiThread
  public HouseTypeActivity_ViewBinding(T target, View source) {
    this.target = target;

    // A layout without gv_house_type, or with a view that is not a GridView under that id, throws
    // here.
    target.gvType = Utils.findRequiredViewAsType(source, R.id.gv_house_type, "field 'gvType'", GridView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.gvType = null;

    this.target = null;
  }
}
