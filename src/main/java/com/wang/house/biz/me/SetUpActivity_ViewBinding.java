/*
 * Butter Knife view binding for SetUpActivity: the constructor fills the activity's two view
 * fields and attaches a click listener to each of the nine clickable views. Every listener sends
 * the click to the activity's allOnClick, which tells rows apart by view id. Each clickable view
 * is kept in a field so that unbind can remove its listener and drop the reference. Binding must
 * come before any use of the fields, and unbind may be called only once.
 */
package com.wang.house.biz.me;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import ch.ielse.view.SwitchView;

import com.wang.house.biz.R;

public class SetUpActivity_ViewBinding<T extends SetUpActivity> implements Unbinder {
  /**
   * The bound activity; null after unbind, which is how a second unbind is detected.
   */
  protected T target;

  private View tvSetUpAboutUsView;

  private View btnLoginOutView;

  private View tvClearCacheView;

  private View tvBindPhoneNumberView;

  private View tvCheckVersionView;

  private View tvUpdatePwdView;

  private View tvBindWxView;

  private View tvBindWbView;

  private View tvBindYxView;

  @UiThread
  public SetUpActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // Each findRequired lookup throws if the layout has no view with that id, so layout and
    // binding must list the same ids; the quoted text names the field or method in the error.
    target.tvShowNumber = Utils.findRequiredViewAsType(source, R.id.tv_bind_phone_number_show, "field 'tvShowNumber'", TextView.class);
    target.svTip = Utils.findRequiredViewAsType(source, R.id.sv_tip, "field 'svTip'", SwitchView.class);
    view = Utils.findRequiredView(source, R.id.tv_set_up_about_us, "method 'allOnClick'");
    tvSetUpAboutUsView = view;
    // The debouncing listener drops repeat taps that arrive before the next frame, so a double tap
    // reaches allOnClick only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.allOnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_login_out, "method 'allOnClick'");
    btnLoginOutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.allOnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_clear_cache, "method 'allOnClick'");
    tvClearCacheView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.allOnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_bind_phone_number, "method 'allOnClick'");
    tvBindPhoneNumberView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.allOnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_check_version, "method 'allOnClick'");
    tvCheckVersionView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.allOnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_update_pwd, "method 'allOnClick'");
    tvUpdatePwdView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.allOnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_bind_wx, "method 'allOnClick'");
    tvBindWxView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.allOnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_bind_wb, "method 'allOnClick'");
    tvBindWbView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.allOnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_bind_yx, "method 'allOnClick'");
    tvBindYxView = view;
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
    // A second unbind fails here because the first one set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // Nulling the activity's view fields and clearing listeners lets the views and the activity be
    // freed independently.
    target.tvShowNumber = null;
    target.svTip = null;

    tvSetUpAboutUsView.setOnClickListener(null);
    tvSetUpAboutUsView = null;
    btnLoginOutView.setOnClickListener(null);
    btnLoginOutView = null;
    tvClearCacheView.setOnClickListener(null);
    tvClearCacheView = null;
    tvBindPhoneNumberView.setOnClickListener(null);
    tvBindPhoneNumberView = null;
    tvCheckVersionView.setOnClickListener(null);
    tvCheckVersionView = null;
    tvUpdatePwdView.setOnClickListener(null);
    tvUpdatePwdView = null;
    tvBindWxView.setOnClickListener(null);
    tvBindWxView = null;
    tvBindWbView.setOnClickListener(null);
    tvBindWbView = null;
    tvBindYxView.setOnClickListener(null);
    tvBindYxView = null;

    this.target = null;
  }
}
