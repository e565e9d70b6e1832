/*
 * Attaches and detaches the four view fields of a PosterAdapter for one row. The constructor finds
 * each id in the source view, checks its type and stores it on the target. unbind clears the same
 * fields and the target reference.
 */
package com.wang.house.biz.me.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.wang.house.biz.R;

public class PosterAdapter_ViewBinding<T extends PosterAdapter> implements Unbinder {
  protected T target;

  @UiThread
  public PosterAdapter_ViewBinding(T target, View source) {
    this.target = target;

    target.image = Utils.findRequiredViewAsType(source, R.id.iv_poster_image, "field 'image'", ImageView.class);
    target.name = Utils.findRequiredViewAsType(source, R.id.tv_poster_name, "field 'name'", TextView.class);
    target.visitNum = Utils.findRequiredViewAsType(source, R.id.tv_poster_visit_num, "field 'visitNum'", TextView.class);
    target.shareNum = Utils.findRequiredViewAsType(source, R.id.tv_poster_share_num, "field 'shareNum'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // unbind may run only once per instance, because after target is nulled any further call
    // throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.image = null;
    target.name = null;
    target.visitNum = null;
    target.shareNum = null;

    this.target = null;
  }
}
