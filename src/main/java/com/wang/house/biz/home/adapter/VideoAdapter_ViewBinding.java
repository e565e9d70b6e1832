/*
 * Binds a VideoAdapter's icon and name views from one source view into its icIcon and tvName
 * fields. unbind nulls both fields and the target, and throws on a repeat call.
 */
package com.wang.house.biz.home.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.wang.house.biz.R;

public class VideoAdapter_ViewBinding<T extends VideoAdapter> implements Unbinder {
  protected T target;

  @UiThread
  public VideoAdapter_ViewBinding(T target, View source) {
    this.target = target;

    // If either lookup fails, it throws IllegalStateException with the field description, so any
    // layout used with this adapter must contain both iv_icon and tv_name.
    target.icIcon = Utils.findRequiredViewAsType(source, R.id.iv_icon, "field 'icIcon'", ImageView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.icIcon = null;
    target.tvName = null;

    this.target = null;
  }
}
