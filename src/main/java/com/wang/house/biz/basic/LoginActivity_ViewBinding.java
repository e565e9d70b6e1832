/*
 * Connects LoginActivity's annotated fields and click handler to views in an inflated layout. The
 * constructor looks up each required view by id, casts it to the field's type and assigns it to
 * the target. It then attaches a debouncing listener to the login button that forwards clicks to
 * allOnClick. unbind undoes this by nulling the fields, clearing the button listener and dropping
 * the target, so a second unbind fails.
 */
package com.wang.house.biz.basic;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.wang.house.biz.R;

public class LoginActivity_ViewBinding<T extends LoginActivity> implements Unbinder {
  protected T target;

  /**
   * Kept so unbind can remove the click listener it installed.
   */
  private View btnLoginView;

  @UiThread
  public LoginActivity_ViewBinding(final T target, View source) {
    this.target = target;

    // The quoted field name is used in the error thrown when the id is missing from the layout or
    // the view has the wrong type.
    target.llLoginPwd = Utils.findRequiredViewAsType(source, R.id.ll_login_pwd, "field 'llLoginPwd'", LinearLayout.class);
    target.llLoginCode = Utils.findRequiredViewAsType(source, R.id.ll_login_code, "field 'llLoginCode'", LinearLayout.class);
    target.etPwdPhone = Utils.findRequiredViewAsType(source, R.id.et_pwd_login_phone, "field 'etPwdPhone'", EditText.class);
    target.etPwdPwd = Utils.findRequiredViewAsType(source, R.id.et_pwd_login_pwd, "field 'etPwdPwd'", EditText.class);
    target.etCodePhone = Utils.findRequiredViewAsType(source, R.id.et_code_login_phone, "field 'etCodePhone'", EditText.class);
    target.etCode = Utils.findRequiredViewAsType(source, R.id.et_code_login_code, "field 'etCode'", EditText.class);
    target.tvGetCode = Utils.findRequiredViewAsType(source, R.id.et_code_login_get_code, "field 'tvGetCode'", TextView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.btn_login, "method 'allOnClick'");
    btnLoginView = view;
    // The debouncing listener ignores rapid repeat taps, so a double tap does not send two login
    // requests.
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
    // The target is nulled at the end of unbind, so a second call lands here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.llLoginPwd = null;
    target.llLoginCode = null;
    target.etPwdPhone = null;
    target.etPwdPwd = null;
    target.etCodePhone = null;
    target.etCode = null;
    target.tvGetCode = null;

    btnLoginView.setOnClickListener(null);
    btnLoginView = null;

    this.target = null;
  }
}
