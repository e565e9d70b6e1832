/*
 * Butter Knife binding for ClientGroupActivity. The constructor finds the required views in the
 * given source, assigns the activity's five view fields, and sends clicks on the commission and
 * status views to allOnClick through debouncing listeners. unbind clears those fields and
 * listeners, and it may be called only once: a second call throws.
 */
package com.wang.house.biz.client;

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

public class ClientGroupActivity_ViewBinding<T extends ClientGroupActivity> implements Unbinder {
  protected T target;

  /**
   * Held only so unbind can remove the listener; the activity has no field for these views.
   */
  private View tvClientCommissionView;

  private View flClientStateView;

  @UiThread
  public ClientGroupActivity_ViewBinding(final T target, View source) {
    this.target = target;

    target.lvClient = Utils.findRequiredViewAsType(source, R.id.lv_client, "field 'lvClient'", ListView.class);
    target.refresh = Utils.findRequiredViewAsType(source, R.id.refresh, "field 'refresh'", SwipyRefreshLayout.class);
    target.tvSearchTip = Utils.findRequiredViewAsType(source, R.id.tv_hint_search_search, "field 'tvSearchTip'", TextView.class);
    target.etSearch = Utils.findRequiredViewAsType(source, R.id.et_search, "field 'etSearch'", EditText.class);
    target.tvState = Utils.findRequiredViewAsType(source, R.id.tv_client_state, "field 'tvState'", TextView.class);
    // Neither click target has a matching field, so each is looked up by id alone.
    View view;
    view = Utils.findRequiredView(source, R.id.tv_client_commission, "method 'allOnClick'");
    tvClientCommissionView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.allOnClick(p0);
      }
    });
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
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.lvClient = null;
    target.refresh = null;
    target.tvSearchTip = null;
    target.etSearch = null;
    target.tvState = null;

    // Detaching the listeners keeps later clicks from reaching the activity after unbinding.
    tvClientCommissionView.setOnClickListener(null);
    tvClientCommissionView = null;
    flClientStateView.setOnClickListener(null);
    flClientStateView = null;

    this.target = null;
  }
}
