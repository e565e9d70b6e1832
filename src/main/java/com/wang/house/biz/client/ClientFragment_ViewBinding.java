/*
 * Butter Knife binding for ClientFragment. The constructor looks up each required view in the
 * inflated root, assigns it to the fragment's fields and routes clicks on five views to
 * allOnClick; unbind reverses this. A view that is missing from the layout or has the wrong type
 * makes the lookup throw, naming the field or method in the description string.
 */
package com.wang.house.biz.client;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.baichang.android.widget.BCNoScrollListView;
import com.orangegangsters.github.swipyrefreshlayout.library.SwipyRefreshLayout;
import com.wang.house.biz.R;

public class ClientFragment_ViewBinding<T extends ClientFragment> implements Unbinder {
  protected T target;

  /**
   * Clickable views are kept so unbind can detach their listeners; the fragment has no field for
   * four of them.
   */
  private View llClientGroupView;

  private View tvClientCommissionView;

  private View tvClientReportView;

  private View tvClientPondView;

  private View flClientStateView;

  /**
   * Runs on the UI thread, as ButterKnife.bind calls it with the fragment's root view.
   */
  @UiThread
  public ClientFragment_ViewBinding(final T target, View source) {
    this.target = target;

    target.rvClient = Utils.findRequiredViewAsType(source, R.id.rv_client, "field 'rvClient'", RecyclerView.class);
    target.lvClient = Utils.findRequiredViewAsType(source, R.id.lv_client, "field 'lvClient'", BCNoScrollListView.class);
    target.refresh = Utils.findRequiredViewAsType(source, R.id.refresh, "field 'refresh'", SwipyRefreshLayout.class);
    target.tvSearchTip = Utils.findRequiredViewAsType(source, R.id.tv_hint_search_search, "field 'tvSearchTip'", TextView.class);
    target.etSearch = Utils.findRequiredViewAsType(source, R.id.et_search, "field 'etSearch'", EditText.class);
    target.tvState = Utils.findRequiredViewAsType(source, R.id.tv_client_state, "field 'tvState'", TextView.class);
    // ll_client_group is both a bound field and a click target, so it is found once, cast for the
    // field and reused for the listener.
    View view = Utils.findRequiredView(source, R.id.ll_client_group, "field 'llClientGroup' and method 'allOnClick'");
    target.llClientGroup = Utils.castView(view, R.id.ll_client_group, "field 'llClientGroup'", LinearLayout.class);
    llClientGroupView = view;
    // Butter Knife's debouncing listener ignores a click that follows another before the main
    // thread has re-enabled clicks, so a quick double tap calls allOnClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.allOnClick(p0);
      }
    });
    // The remaining targets have no field; only their listener is set.
    view = Utils.findRequiredView(source, R.id.tv_client_commission, "method 'allOnClick'");
    tvClientCommissionView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.allOnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_client_report, "method 'allOnClick'");
    tvClientReportView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.allOnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_client_pond, "method 'allOnClick'");
    tvClientPondView = view;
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
    // Unbinding twice throws, because the first call cleared the target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // Fields are nulled so the fragment no longer holds views after unbinding.
    target.rvClient = null;
    target.lvClient = null;
    target.refresh = null;
    target.tvSearchTip = null;
    target.etSearch = null;
    target.tvState = null;
    target.llClientGroup = null;

    // Listeners are removed before the view references are dropped, so the views stop calling into
    // the fragment.
    llClientGroupView.setOnClickListener(null);
    llClientGroupView = null;
    tvClientCommissionView.setOnClickListener(null);
    tvClientCommissionView = null;
    tvClientReportView.setOnClickListener(null);
    tvClientReportView = null;
    tvClientPondView.setOnClickListener(null);
    tvClientPondView = null;
    flClientStateView.setOnClickListener(null);
    flClientStateView = null;

    this.target = null;
  }
}
