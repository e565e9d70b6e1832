/*
 * Looks up the three radio buttons and the list view under the given root and stores them on
 * SaleTeamActivity. No click handlers are attached here, because the activity sets its own
 * listeners in onCreate. unbind clears the four fields and the target, and it throws if called a
 * second time.
 */
package com.wang.house.biz.me;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ListView;
import android.widget.RadioButton;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.wang.house.biz.R;

public class SaleTeamActivity_ViewBinding<T extends SaleTeamActivity> implements Unbinder {
  protected T target;

  @UiThread
  public SaleTeamActivity_ViewBinding(T target, View source) {
    this.target = target;

    target.rbMeDown = Utils.findRequiredViewAsType(source, R.id.rb_me_down, "field 'rbMeDown'", RadioButton.class);
    target.rbTeamDown = Utils.findRequiredViewAsType(source, R.id.rb_team_down, "field 'rbTeamDown'", RadioButton.class);
    target.rbMeUp = Utils.findRequiredViewAsType(source, R.id.rb_me_up, "field 'rbMeUp'", RadioButton.class);
    // findRequiredViewAsType throws when the id is missing or the view is not of the given class.
    target.lvSaleTeam = Utils.findRequiredViewAsType(source, R.id.lv_sale_team, "field 'lvSaleTeam'", ListView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // The target is null only after an earlier unbind, so calling unbind twice fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.rbMeDown = null;
    target.rbTeamDown = null;
    target.rbMeUp = null;
    target.lvSaleTeam = null;

    this.target = null;
  }
}
