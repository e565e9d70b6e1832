/*
 * Binds a refreshable team list, a search area (icon, input, container, cancel and hint texts) and
 * an index-house text into the target activity. Clicks on the ll_index_house_select view go to the
 * target's allOnClick. The refresh layout is looked up under the id refresh, so this layout must
 * contain it. Unbind clears the eight target fields, removes the click listener, then drops the
 * target, and a second call throws.
 */
package com.wang.house.biz.me;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.orangegangsters.github.swipyrefreshlayout.library.SwipyRefreshLayout;
import com.wang.house.biz.R;

public class ZYTeam2Activity_ViewBinding<T extends ZYTeam2Activity> implements Unbinder {
  protected T target;

  /**
   * Kept only so unbind can detach its click listener, since the target has no field for this
   * view.
   */
  private View llIndexHouseSelectView;

  @UiThread
  public ZYTeam2Activity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    target.refresh = Utils.findRequiredViewAsType(source, R.id.refresh, "field 'refresh'", SwipyRefreshLayout.class);
    target.lvZyTeam = Utils.findRequiredViewAsType(source, R.id.lv_zy_team, "field 'lvZyTeam'", ListView.class);
    target.ivSearch = Utils.findRequiredViewAsType(source, R.id.iv_search, "field 'ivSearch'", ImageView.class);
    target.etSearch = Utils.findRequiredViewAsType(source, R.id.et_search, "field 'etSearch'", EditText.class);
    target.rlSearch = Utils.findRequiredViewAsType(source, R.id.rl_search, "field 'rlSearch'", RelativeLayout.class);
    target.tvCancel = Utils.findRequiredViewAsType(source, R.id.tv_cancel, "field 'tvCancel'", TextView.class);
    // The hint text comes from the id tv_hint_search_search, which does not match the field name
    // tvHint.
    target.tvHint = Utils.findRequiredViewAsType(source, R.id.tv_hint_search_search, "field 'tvHint'", TextView.class);
    target.tvIndexHouse = Utils.findRequiredViewAsType(source, R.id.tv_index_house, "field 'tvIndexHouse'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_index_house_select, "method 'allOnClick'");
    llIndexHouseSelectView = view;
    // Debouncing suppresses rapid repeated taps before they reach allOnClick.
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

    target.refresh = null;
    target.lvZyTeam = null;
    target.ivSearch = null;
    target.etSearch = null;
    target.rlSearch = null;
    target.tvCancel = null;
    target.tvHint = null;
    target.tvIndexHouse = null;

    llIndexHouseSelectView.setOnClickListener(null);
    llIndexHouseSelectView = null;

    this.target = null;
  }
}
