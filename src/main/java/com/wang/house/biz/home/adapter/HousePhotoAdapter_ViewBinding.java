/*
 * Binds a HousePhotoAdapter's tvPhotoName field to the tv_photo_name text view inside the view
 * passed in, and unbind clears it; calling unbind twice throws IllegalStateException.
 */
package com.wang.house.biz.home.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.wang.house.biz.R;

public class HousePhotoAdapter_ViewBinding<T extends HousePhotoAdapter> implements Unbinder {
  protected T target;

  @UiThread
  public HousePhotoAdapter_ViewBinding(T target, View source) {
    this.target = target;

    // The lookup searches only the subtree of the source view handed to the constructor.
    target.tvPhotoName = Utils.findRequiredViewAsType(source, R.id.tv_photo_name, "field 'tvPhotoName'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.tvPhotoName = null;

    this.target = null;
  }
}
