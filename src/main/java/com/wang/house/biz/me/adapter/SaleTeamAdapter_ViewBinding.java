/*
 * Binds a RoundedImageView icon and four TextViews (name, phone, level, parent name) from a source
 * view into the target adapter. The icon comes from id riv_me_icon, which several adapter bindings
 * here share, so the field name icon does not follow the id. Unbind clears the five fields and
 * then the target, and repeating it throws.
 */
package com.wang.house.biz.me.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.baichang.android.widget.roundedimageview.RoundedImageView;
import com.wang.house.biz.R;

public class SaleTeamAdapter_ViewBinding<T extends SaleTeamAdapter> implements Unbinder {
  protected T target;

  @UiThread
  public SaleTeamAdapter_ViewBinding(T target, View source) {
    this.target = target;

    target.icon = Utils.findRequiredViewAsType(source, R.id.riv_me_icon, "field 'icon'", RoundedImageView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvPhone = Utils.findRequiredViewAsType(source, R.id.tv_phone, "field 'tvPhone'", TextView.class);
    target.tvLevel = Utils.findRequiredViewAsType(source, R.id.tv_level, "field 'tvLevel'", TextView.class);
    target.tvParentName = Utils.findRequiredViewAsType(source, R.id.tv_parent_name, "field 'tvParentName'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.icon = null;
    target.tvName = null;
    target.tvPhone = null;
    target.tvLevel = null;
    target.tvParentName = null;

    this.target = null;
  }
}
