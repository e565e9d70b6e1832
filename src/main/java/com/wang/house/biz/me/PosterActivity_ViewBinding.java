/*
 * Binds PosterActivity's views from an inflated layout. The constructor looks up the poster list
 * and the add button, stores the list on the target and sends debounced clicks on the button to
 * target.allOnClick. unbind reverses this once: it clears the list field, detaches the click
 * listener and drops the target, and a second call throws.
 */
package com.wang.house.biz.me;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ListView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.wang.house.biz.R;

public class PosterActivity_ViewBinding<T extends PosterActivity> implements Unbinder {
  protected T target;

  /**
   * Kept only so unbind can detach the click listener it was given.
   */
  private View ivPosterAdd;

  @UiThread
  public PosterActivity_ViewBinding(final T target, View source) {
    this.target = target;

    target.lvPoster = Utils.findRequiredViewAsType(source, R.id.lv_poster, "field 'lvPoster'", ListView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.iv_poster_add, "method 'allOnClick'");
    ivPosterAdd = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.allOnClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.lvPoster = null;

    ivPosterAdd.setOnClickListener(null);
    ivPosterAdd = null;

    this.target = null;
  }
}
