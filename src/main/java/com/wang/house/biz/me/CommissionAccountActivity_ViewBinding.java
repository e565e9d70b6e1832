/*
 * Connects CommissionAccountActivity's list field and sends clicks on the add icon to allOnClick
 * through a debouncing listener. unbind clears the field, removes the listener and releases the
 * target.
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

public class CommissionAccountActivity_ViewBinding<T extends CommissionAccountActivity> implements Unbinder {
  protected T target;

  /**
   * Kept only so unbind can remove the add icon's click listener.
   */
  private View addView;

  @UiThread
  public CommissionAccountActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    target.lvTrade = Utils.findRequiredViewAsType(source, R.id.lv_commission_account, "field 'lvTrade'", ListView.class);
    // The add icon gets a listener but no field in the activity.
    view = Utils.findRequiredView(source, R.id.iv_account_add, "method 'allOnClick'");
    addView = view;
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
    // A second unbind throws, because the target is cleared at the end of the first one.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.lvTrade = null;

    addView.setOnClickListener(null);
    addView = null;

    this.target = null;
  }
}
