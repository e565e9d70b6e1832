/*
 * Binds CustomersActivity's five view fields from its layout and routes debounced clicks on
 * fl_client_state to the target's allOnClick. unbind nulls those fields, detaches the listener and
 * clears target, and it may run only once.
 */
package com.wang.house.biz.me;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.orangegangsters.github.swipyrefreshlayout.library.SwipyRefreshLayout;
import com.wang.house.biz.R;

public class CustomersActivity_ViewBinding<T extends CustomersActivity> implements Unbinder {
  protected T target;

  /**
   * Kept only so unbind can remove the click listener this view carries.
   */
  private View flClientStateView;

  @UiThread
  public CustomersActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // A missing id or mismatched view type fails here with an exception naming the quoted field.
    target.lvClient = Utils.findRequiredViewAsType(source, R.id.lv_client, "field 'lvClient'", ListView.class);
    target.refresh = Utils.findRequiredViewAsType(source, R.id.refresh, "field 'refresh'", SwipyRefreshLayout.class);
    target.tvSearchTip = Utils.findRequiredViewAsType(source, R.id.tv_hint_search_search, "field 'tvSearchTip'", TextView.class);
    target.etSearch = Utils.findRequiredViewAsType(source, R.id.et_search, "field 'etSearch'", EditText.class);
    target.tvState = Utils.findRequiredViewAsType(source, R.id.tv_client_state, "field 'tvState'", TextView.class);
    view = Utils.findRequiredView(source, R.id.fl_client_state, "method 'allOnClick'");
    flClientStateView = view;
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
    // Throws on a second call, since the first call set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.lvClient = null;
    target.refresh = null;
    target.tvSearchTip = null;
    target.etSearch = null;
    target.tvState = null;

    // Removing the listener releases the hold it has on target through the captured reference.
    flClientStateView.setOnClickListener(null);
    flClientStateView = null;

    this.target = null;
  }
}
