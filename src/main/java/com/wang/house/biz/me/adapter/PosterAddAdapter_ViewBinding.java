/*
 * Finds the look and use text views and the poster image inside one row and assigns them to a
 * PosterAddAdapter. unbind sets those three fields and the stored target back to null.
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

public class PosterAddAdapter_ViewBinding<T extends PosterAddAdapter> implements Unbinder {
  protected T target;

  @UiThread
  public PosterAddAdapter_ViewBinding(T target, View source) {
    this.target = target;

    // Each lookup throws if the row layout lacks the id or holds a view of a different class
    // there.
    target.tvLook = Utils.findRequiredViewAsType(source, R.id.tv_item_poster_add_look, "field 'tvLook'", TextView.class);
    target.ivPoster = Utils.findRequiredViewAsType(source, R.id.iv_poster, "field 'ivPoster'", ImageView.class);
    target.tvUse = Utils.findRequiredViewAsType(source, R.id.tv_item_poster_add_use, "field 'tvUse'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.tvLook = null;
    target.ivPoster = null;
    target.tvUse = null;

    this.target = null;
  }
}
