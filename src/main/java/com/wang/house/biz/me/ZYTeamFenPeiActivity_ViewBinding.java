/*
 * Binds the same six views as the other team screens into the target activity, with no click
 * handling: list lv_zy_team plus the search icon, input, container, cancel and hint texts. Unbind
 * nulls those fields and then the stored target, and rejects a second call with
 * IllegalStateException. The layout must provide all six ids with matching widget types.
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
import butterknife.internal.Utils;

import com.wang.house.biz.R;

public class ZYTeamFenPeiActivity_ViewBinding<T extends ZYTeamFenPeiActivity> implements Unbinder {
  protected T target;

  @UiThread
  public ZYTeamFenPeiActivity_ViewBinding(T target, View source) {
    this.target = target;

    target.lvZyTeam = Utils.findRequiredViewAsType(source, R.id.lv_zy_team, "field 'lvZyTeam'", ListView.class);
    target.ivSearch = Utils.findRequiredViewAsType(source, R.id.iv_search, "field 'ivSearch'", ImageView.class);
    target.etSearch = Utils.findRequiredViewAsType(source, R.id.et_search, "field 'etSearch'", EditText.class);
    // rl_search must be a RelativeLayout, and any other container type fails the lookup.
    target.rlSearch = Utils.findRequiredViewAsType(source, R.id.rl_search, "field 'rlSearch'", RelativeLayout.class);
    target.tvCancel = Utils.findRequiredViewAsType(source, R.id.tv_cancel, "field 'tvCancel'", TextView.class);
    target.tvHint = Utils.findRequiredViewAsType(source, R.id.tv_hint_search_search, "field 'tvHint'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.lvZyTeam = null;
    target.ivSearch = null;
    target.etSearch = null;
    target.rlSearch = null;
    target.tvCancel = null;
    target.tvHint = null;

    this.target = null;
  }
}
