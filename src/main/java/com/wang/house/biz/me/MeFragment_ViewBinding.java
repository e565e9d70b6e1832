/*
 * Binds MeFragment's header fields and its single click handler to views in an inflated layout,
 * and undoes that in unbind. The constructor looks up each required id and assigns the fragment's
 * fields. It also attaches a debouncing listener to each clickable id, forwarding the click to
 * allOnClick. It keeps every clickable view so unbind can remove those listeners and clear all
 * references. After that, any further unbind call throws.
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

public class MeFragment_ViewBinding<T extends MeFragment> implements Unbinder {
  /**
   * Cleared in unbind. It is then null, which is how a second unbind is detected.
   */
  protected T target;

  /**
   * Each clickable view is held only so unbind can remove its listener; the references are dropped
   * there.
   */
  private View rlMeInfoView;

  private View ivMeSetView;

  private View ivMeMsgView;

  private View tvMePosterView;

  private View tvMeIntegralView;

  private View tvMeSaleTeamView;

  private View tvMeSpreadView;

  private View tvMePersonalIndicatorsView;

  private View tvMeTeamIndicatorsView;

  private View tvSmallToolsView;

  private View tvMeYaoView;

  /**
   * Runs when MeFragment calls ButterKnife.bind. source is the layout root, and each lookup throws
   * if its id is absent, naming the field or method in the message.
   */
  @UiThread
  public MeFragment_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // The header views are found and type-checked against the field types, then written straight
    // into the fragment's package-visible fields.
    target.icon = Utils.findRequiredViewAsType(source, R.id.riv_me_icon, "field 'icon'", RoundedImageView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_me_name, "field 'tvName'", TextView.class);
    target.tvPhone = Utils.findRequiredViewAsType(source, R.id.tv_me_phone, "field 'tvPhone'", TextView.class);
    target.tvIntegrals = Utils.findRequiredViewAsType(source, R.id.tv_me_integrals, "field 'tvIntegrals'", TextView.class);
    target.tvMoney = Utils.findRequiredViewAsType(source, R.id.tv_me_money, "field 'tvMoney'", TextView.class);
    // The local view is reused for each clickable id: it is stored into that id's field before the
    // listener is attached.
    view = Utils.findRequiredView(source, R.id.rl_me_info, "method 'allOnClick'");
    rlMeInfoView = view;
    // DebouncingOnClickListener drops rapid repeat clicks and passes the clicked view on, so
    // allOnClick can switch on its id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.allOnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_me_set, "method 'allOnClick'");
    ivMeSetView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.allOnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_me_msg, "method 'allOnClick'");
    ivMeMsgView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.allOnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_me_poster, "method 'allOnClick'");
    tvMePosterView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.allOnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_me_integral, "method 'allOnClick'");
    tvMeIntegralView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.allOnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_me_sale_team, "method 'allOnClick'");
    tvMeSaleTeamView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.allOnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_me_spread, "method 'allOnClick'");
    tvMeSpreadView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.allOnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_me_personal_indicators, "method 'allOnClick'");
    tvMePersonalIndicatorsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.allOnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_me_team_indicators, "method 'allOnClick'");
    tvMeTeamIndicatorsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.allOnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_small_tools, "method 'allOnClick'");
    tvSmallToolsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.allOnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_me_yao, "method 'allOnClick'");
    tvMeYaoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.allOnClick(p0);
      }
    });
  }

  /**
   * Subclasses that override this must call it.
   */
  @CallSuper
  @Override
  public void unbind() {
    T target = this.target;
    // Guards against a second unbind, since target is nulled at the end of the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // Drops the fragment's references to header views, so getMeInfo must not write to them after
    // this point.
    target.icon = null;
    target.tvName = null;
    target.tvPhone = null;
    target.tvIntegrals = null;
    target.tvMoney = null;

    // Each listener is removed before its view reference is dropped, so the views no longer call
    // into the fragment.
    rlMeInfoView.setOnClickListener(null);
    rlMeInfoView = null;
    ivMeSetView.setOnClickListener(null);
    ivMeSetView = null;
    ivMeMsgView.setOnClickListener(null);
    ivMeMsgView = null;
    tvMePosterView.setOnClickListener(null);
    tvMePosterView = null;
    tvMeIntegralView.setOnClickListener(null);
    tvMeIntegralView = null;
    tvMeSaleTeamView.setOnClickListener(null);
    tvMeSaleTeamView = null;
    tvMeSpreadView.setOnClickListener(null);
    tvMeSpreadView = null;
    tvMePersonalIndicatorsView.setOnClickListener(null);
    tvMePersonalIndicatorsView = null;
    tvMeTeamIndicatorsView.setOnClickListener(null);
    tvMeTeamIndicatorsView = null;
    tvSmallToolsView.setOnClickListener(null);
    tvSmallToolsView = null;
    tvMeYaoView.setOnClickListener(null);
    tvMeYaoView = null;

    // Marks the binding as cleared for the guard above.
    this.target = null;
  }
}
