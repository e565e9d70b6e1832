/*
 * Binds three views from a source view into the target activity: the lv_commission_all list, the
 * title text and a SwipyRefreshLayout with id refresh. Each lookup throws if its id is missing or
 * has the wrong widget type, so the layout must hold all three. Unbind nulls the three fields and
 * then the target, after which any further unbind call throws.
 */
package com.wang.house.biz.me;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.orangegangsters.github.swipyrefreshlayout.library.SwipyRefreshLayout;
import com.wang.house.biz.R;

public class CommissionMoreActivity_ViewBinding<T extends CommissionMoreActivity> implements Unbinder {
  protected T target;

  @UiThread
  public CommissionMoreActivity_ViewBinding(T target, View source) {
    this.target = target;

    target.lvAll = Utils.findRequiredViewAsType(source, R.id.lv_commission_all, "field 'lvAll'", ListView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.refresh = Utils.findRequiredViewAsType(source, R.id.refresh, "field 'refresh'", SwipyRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.lvAll = null;
    target.tvTitle = null;
    target.refresh = null;

    this.target = null;
  }
}
