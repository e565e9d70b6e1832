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

/**
 * Binds MeFragment's five display fields and its allOnClick handler to views under the given root,
 * and undoes this in unbind.
 */
public class MeFragment_ViewBinding<T extends MeFragment> implements Unbinder {
  protected T target;

  /**
   * Each clicked view is kept in a field only so unbind can detach its listener.
   */
  private View view2131689894;

  private View view2131689892;

  private View view2131689893;

  private View view2131689904;

  private View view2131689907;

  private View view2131689905;

  private View view2131689903;

  private View view2131689911;

  private View view2131689912;

  private View view2131689914;

  private View view2131689900;

  @UiThread
  public MeFragment_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // A required lookup throws if the id is missing or has another type, naming the field in the
    // message. Every layout the fragment may inflate must therefore contain these ids.
    target.icon = Utils.findRequiredViewAsType(source, R.id.riv_me_icon, "field 'icon'", RoundedImageView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_me_name, "field 'tvName'", TextView.class);
    target.tvPhone = Utils.findRequiredViewAsType(source, R.id.tv_me_phone, "field 'tvPhone'", TextView.class);
    target.tvIntegrals = Utils.findRequiredViewAsType(source, R.id.tv_me_integrals, "field 'tvIntegrals'", TextView.class);
    target.tvMoney = Utils.findRequiredViewAsType(source, R.id.tv_me_money, "field 'tvMoney'", TextView.class);
    // Each listed click id is wired to the same allOnClick, which branches on the view id.
    view = Utils.findRequiredView(source, R.id.rl_me_info, "method 'allOnClick'");
    view2131689894 = view;
    // Debouncing listeners drop repeated taps that arrive before the first one is handled, so one
    // tap does not open a screen twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.allOnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_me_set, "method 'allOnClick'");
    view2131689892 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.allOnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_me_msg, "method 'allOnClick'");
    view2131689893 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.allOnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_me_poster, "method 'allOnClick'");
    view2131689904 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.allOnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_me_integral, "method 'allOnClick'");
    view2131689907 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.allOnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_me_sale_team, "method 'allOnClick'");
    view2131689905 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.allOnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_me_spread, "method 'allOnClick'");
    view2131689903 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.allOnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_me_personal_indicators, "method 'allOnClick'");
    view2131689911 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.allOnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_me_team_indicators, "method 'allOnClick'");
    view2131689912 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.allOnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_small_tools, "method 'allOnClick'");
    view2131689914 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.allOnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_me_yao, "method 'allOnClick'");
    view2131689900 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.allOnClick(p0);
      }
    });
  }

  @CallSuper
  @Override
  public void unbind() {
    T target = this.target;
    // unbind may run only once. A second call throws because target was already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // Nulling the fields drops the fragment's references to views of a layout that is going away.
    target.icon = null;
    target.tvName = null;
    target.tvPhone = null;
    target.tvIntegrals = null;
    target.tvMoney = null;

    // Removing each listener drops the reference from the view back to target, so the view no
    // longer holds the fragment.
    view2131689894.setOnClickListener(null);
    view2131689894 = null;
    view2131689892.setOnClickListener(null);
    view2131689892 = null;
    view2131689893.setOnClickListener(null);
    view2131689893 = null;
    view2131689904.setOnClickListener(null);
    view2131689904 = null;
    view2131689907.setOnClickListener(null);
    view2131689907 = null;
    view2131689905.setOnClickListener(null);
    view2131689905 = null;
    view2131689903.setOnClickListener(null);
    view2131689903 = null;
    view2131689911.setOnClickListener(null);
    view2131689911 = null;
    view2131689912.setOnClickListener(null);
    view2131689912 = null;
    view2131689914.setOnClickListener(null);
    view2131689914 = null;
    view2131689900.setOnClickListener(null);
    view2131689900 = null;

    this.target = null;
  }
}
