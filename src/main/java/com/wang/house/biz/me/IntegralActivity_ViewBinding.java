/*
 * Binds IntegralActivity's list, refresh layout and three header text fields from its layout. It
 * sends debounced clicks on the rule and recharge views to allOnClick, which chooses the action by
 * view id. unbind undoes all of this once, and a second call throws.
 */
package com.wang.house.biz.me;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.baichang.android.widget.BCNoScrollListView;
import com.orangegangsters.github.swipyrefreshlayout.library.SwipyRefreshLayout;
import com.wang.house.biz.R;

public class IntegralActivity_ViewBinding<T extends IntegralActivity> implements Unbinder {
  protected T target;

  /**
   * Both stored views exist only so unbind can detach their listeners; they are not fields of the
   * target.
   */
  private View tvIntegralRuleView;

  private View tvIntegralRechargeView;

  @UiThread
  public IntegralActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // Each lookup throws an exception naming the quoted field when the id is missing from source
    // or the view is of another type.
    target.lvIntegral = Utils.findRequiredViewAsType(source, R.id.lv_integral, "field 'lvIntegral'", BCNoScrollListView.class);
    target.refresh = Utils.findRequiredViewAsType(source, R.id.refresh, "field 'refresh'", SwipyRefreshLayout.class);
    target.username = Utils.findRequiredViewAsType(source, R.id.tv_integral_username, "field 'username'", TextView.class);
    target.phone = Utils.findRequiredViewAsType(source, R.id.tv_integral_phone, "field 'phone'", TextView.class);
    target.totalPoints = Utils.findRequiredViewAsType(source, R.id.tv_integral_total_points, "field 'totalPoints'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_integral_rule, "method 'allOnClick'");
    tvIntegralRuleView = view;
    // The listener captures target, so target stays reachable from this view until unbind removes
    // the listener.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.allOnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_integral_recharge, "method 'allOnClick'");
    tvIntegralRechargeView = view;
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
    // target is null only after an earlier unbind.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.lvIntegral = null;
    target.refresh = null;
    target.username = null;
    target.phone = null;
    target.totalPoints = null;

    tvIntegralRuleView.setOnClickListener(null);
    tvIntegralRuleView = null;
    tvIntegralRechargeView.setOnClickListener(null);
    tvIntegralRechargeView = null;

    // Clearing target last makes any later unbind hit the guard above.
    this.target = null;
  }
}
