/*
 * Binds a HouseVideoActivity to its layout. Two radio buttons, the play icon, a name text, the
 * first-item image and a BCScrollGridView go into the activity's fields. unbind sets all six to
 * null and then drops the target.
 */
package com.wang.house.biz.home;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.baichang.android.widget.BCScrollGridView;
import com.wang.house.biz.R;

public class HouseVideoActivity_ViewBinding<T extends HouseVideoActivity> implements Unbinder {
  protected T target;

  @UiThread
  public HouseVideoActivity_ViewBinding(T target, View source) {
    this.target = target;

    target.rbVideo = Utils.findRequiredViewAsType(source, R.id.rb_video, "field 'rbVideo'", RadioButton.class);
    target.rb720 = Utils.findRequiredViewAsType(source, R.id.rb_720, "field 'rb720'", RadioButton.class);
    target.ivPlay = Utils.findRequiredViewAsType(source, R.id.iv_play, "field 'ivPlay'", ImageView.class);
    // tvName is bound to the id tv_first_name, not to tv_name as in the adapter bindings.
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_first_name, "field 'tvName'", TextView.class);
    target.gvMore = Utils.findRequiredViewAsType(source, R.id.gv_more, "field 'gvMore'", BCScrollGridView.class);
    target.ivFirst = Utils.findRequiredViewAsType(source, R.id.iv_first, "field 'ivFirst'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // Guards against a second unbind, which would otherwise null fields on an activity that was
    // already released.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.rbVideo = null;
    target.rb720 = null;
    target.ivPlay = null;
    target.tvName = null;
    target.gvMore = null;
    target.ivFirst = null;

    this.target = null;
  }
}
