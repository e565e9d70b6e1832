/*
 * Connects CustomerAllotActivity to its inflated layout. The constructor looks up ten views by id
 * and assigns them to fields on the target, then attaches a debounced click listener to six views,
 * all of which forward to the target's allOnClick. unbind reverses this: it nulls the target's
 * view fields, detaches each listener and finally drops target. Construction must run on the UI
 * thread after the layout exists, and unbind may be called only once per instance.
 */
package com.wang.house.biz.me;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.baichang.android.widget.BCNoScrollListView;
import com.orangegangsters.github.swipyrefreshlayout.library.SwipyRefreshLayout;
import com.wang.house.biz.R;

public class CustomerAllotActivity_ViewBinding<T extends CustomerAllotActivity> implements Unbinder {
  protected T target;

  /**
   * Each *View field keeps a clicked view so that unbind can detach its listener. Only
   * tv_fen_pei is also stored on target.
   */
  private View tvFenPeiView;

  private View tvClientCommissionView;

  private View tvClientReportView;

  private View tvClientPondView;

  private View flClientStateView;

  private View tvLookMeTeamView;

  @UiThread
  public CustomerAllotActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // Each required lookup throws an exception naming the quoted field when the id is absent from
    // source or the view has another type, so a layout that lacks one of these ids fails at
    // binding time rather than leaving a null field.
    target.rvClient = Utils.findRequiredViewAsType(source, R.id.rv_client, "field 'rvClient'", RecyclerView.class);
    target.lvClient = Utils.findRequiredViewAsType(source, R.id.lv_client, "field 'lvClient'", BCNoScrollListView.class);
    target.refresh = Utils.findRequiredViewAsType(source, R.id.refresh, "field 'refresh'", SwipyRefreshLayout.class);
    target.tvSearchTip = Utils.findRequiredViewAsType(source, R.id.tv_hint_search_search, "field 'tvSearchTip'", TextView.class);
    target.etSearch = Utils.findRequiredViewAsType(source, R.id.et_search, "field 'etSearch'", EditText.class);
    target.tvState = Utils.findRequiredViewAsType(source, R.id.tv_client_state, "field 'tvState'", TextView.class);
    target.rbAll = Utils.findRequiredViewAsType(source, R.id.rb_all_customer, "field 'rbAll'", RadioButton.class);
    target.rbFen = Utils.findRequiredViewAsType(source, R.id.rb_fen_customer, "field 'rbFen'", RadioButton.class);
    target.rbNo = Utils.findRequiredViewAsType(source, R.id.rb_no_customer, "field 'rbNo'", RadioButton.class);
    // tv_fen_pei is looked up once and used twice: it is cast and stored as target.tvFenPei, and
    // kept in tvFenPeiView to carry the click listener.
    view = Utils.findRequiredView(source, R.id.tv_fen_pei, "field 'tvFenPei' and method 'allOnClick'");
    target.tvFenPei = Utils.castView(view, R.id.tv_fen_pei, "field 'tvFenPei'", TextView.class);
    tvFenPeiView = view;
    // DebouncingOnClickListener ignores further clicks until a re-enable task posted to the main
    // thread has run, so a quick double tap calls allOnClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.allOnClick(p0);
      }
    });
    // The other five views are only click sources, and allOnClick receives the clicked view, so it
    // can tell them apart only by its id.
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
    view = Utils.findRequiredView(source, R.id.tv_look_me_team, "method 'allOnClick'");
    tvLookMeTeamView = view;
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
    // A second unbind finds target already null and throws instead of touching cleared fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.rvClient = null;
    target.lvClient = null;
    target.refresh = null;
    target.tvSearchTip = null;
    target.etSearch = null;
    target.tvState = null;
    target.rbAll = null;
    target.rbFen = null;
    target.rbNo = null;
    target.tvFenPei = null;

    // Listeners are removed before the references are dropped because each anonymous listener
    // holds target; leaving them attached would keep the activity reachable from its views.
    tvFenPeiView.setOnClickListener(null);
    tvFenPeiView = null;
    tvClientCommissionView.setOnClickListener(null);
    tvClientCommissionView = null;
    tvClientReportView.setOnClickListener(null);
    tvClientReportView = null;
    tvClientPondView.setOnClickListener(null);
    tvClientPondView = null;
    flClientStateView.setOnClickListener(null);
    flClientStateView = null;
    tvLookMeTeamView.setOnClickListener(null);
    tvLookMeTeamView = null;

    // Clearing target last is what arms the guard at the top of this method.
    this.target = null;
  }
}
