/*
 * Binds MeInfoActivity's views by id and routes its two clickable views, the avatar and the
 * username, to allOnClick; unbind reverses every assignment. The constructor must run after the
 * layout is set, because each lookup is required and the Utils helpers throw for a missing id or a
 * wrong view type. The click listeners are DebouncingOnClickListener instances, so rapid repeat
 * taps are dropped.
 */
package com.wang.house.biz.me;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.baichang.android.widget.roundedimageview.RoundedImageView;
import com.wang.house.biz.R;

public class MeInfoActivity_ViewBinding<T extends MeInfoActivity> implements Unbinder {
  protected T target;

  /**
   * Kept only so unbind can remove the avatar's click listener; target.icon is cleared separately.
   */
  private View rivMeIconView;

  private View tvMeUsernameView;

  @UiThread
  public MeInfoActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // This view is both a bound field and a click source, so it is looked up once and then cast.
    view = Utils.findRequiredView(source, R.id.riv_me_icon, "field 'icon' and method 'allOnClick'");
    target.icon = Utils.castView(view, R.id.riv_me_icon, "field 'icon'", RoundedImageView.class);
    rivMeIconView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.allOnClick(p0);
      }
    });
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_me_name, "field 'tvName'", TextView.class);
    target.tvPhone = Utils.findRequiredViewAsType(source, R.id.tv_me_phone, "field 'tvPhone'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_me_username, "field 'tvUserName' and method 'allOnClick'");
    target.tvUserName = Utils.castView(view, R.id.tv_me_username, "field 'tvUserName'", TextView.class);
    tvMeUsernameView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.allOnClick(p0);
      }
    });
    target.tvAddress = Utils.findRequiredViewAsType(source, R.id.tv_me_address, "field 'tvAddress'", TextView.class);
    target.tvTeam = Utils.findRequiredViewAsType(source, R.id.tv_me_team, "field 'tvTeam'", TextView.class);
    target.tvCompany = Utils.findRequiredViewAsType(source, R.id.tv_me_company, "field 'tvCompany'", TextView.class);
    target.tvJoinTime = Utils.findRequiredViewAsType(source, R.id.tv_me_join_time, "field 'tvJoinTime'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second call throws, because the first call clears target at its end.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");


    target.icon = null;
    target.tvName = null;
    target.tvPhone = null;
    target.tvUserName = null;
    target.tvAddress = null;
    target.tvTeam = null;
    target.tvCompany = null;
    target.tvJoinTime = null;

    // Removing the listeners stops the views from holding a reference back to the activity.
    rivMeIconView.setOnClickListener(null);
    rivMeIconView = null;
    tvMeUsernameView.setOnClickListener(null);
    tvMeUsernameView = null;

    this.target = null;
  }
}
