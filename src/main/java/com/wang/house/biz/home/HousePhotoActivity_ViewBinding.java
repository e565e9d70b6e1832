/*
 * Binds a HousePhotoActivity to its layout by storing the lv_house_photo list in lvHousePhoto.
 * unbind clears that field and the target, and a second unbind throws IllegalStateException.
 */
package com.wang.house.biz.home;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ListView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.wang.house.biz.R;

public class HousePhotoActivity_ViewBinding<T extends HousePhotoActivity> implements Unbinder {
  protected T target;

  @UiThread
  public HousePhotoActivity_ViewBinding(T target, View source) {
    this.target = target;

    // Throws if the layout lacks this id or the view found is not a ListView.
    target.lvHousePhoto = Utils.findRequiredViewAsType(source, R.id.lv_house_photo, "field 'lvHousePhoto'", ListView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.lvHousePhoto = null;

    this.target = null;
  }
}
