/*
 * Binds a HousePhotoGvAdapter's image field to the house_photo_image view inside the given source
 * view and releases it in unbind, which throws if called again.
 */
package com.wang.house.biz.home.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.wang.house.biz.R;

public class HousePhotoGvAdapter_ViewBinding<T extends HousePhotoGvAdapter> implements Unbinder {
  protected T target;

  @UiThread
  public HousePhotoGvAdapter_ViewBinding(T target, View source) {
    this.target = target;

    // A missing id, or a view that is not an ImageView, stops construction with
    // IllegalStateException.
    target.image = Utils.findRequiredViewAsType(source, R.id.house_photo_image, "field 'image'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.image = null;

    this.target = null;
  }
}
