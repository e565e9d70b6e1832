/*
 * Binds three password EditText fields and a save button into the target activity, and routes
 * clicks on the button to the target's allOnClick. The button is stored twice: as a typed Button
 * on the target and as a plain View here. Keeping the plain View lets unbind remove its listener
 * even after the target field is cleared. Unbind nulls every target field, detaches the listener,
 * then releases the target.
 */
package com.wang.house.biz.me;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.wang.house.biz.R;

public class UpdatePwdActivity_ViewBinding<T extends UpdatePwdActivity> implements Unbinder {
  protected T target;

  private View btnSavePwdView;

  @UiThread
  public UpdatePwdActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    target.etOldPwd = Utils.findRequiredViewAsType(source, R.id.et_old_pwd, "field 'etOldPwd'", EditText.class);
    target.etNewPwd = Utils.findRequiredViewAsType(source, R.id.et_new_pwd, "field 'etNewPwd'", EditText.class);
    target.etNewPwd2 = Utils.findRequiredViewAsType(source, R.id.et_new_pwd2, "field 'etNewPwd2'", EditText.class);
    // The view is found once and then cast, because the same view serves both as the btnSavePwd
    // field and as the click source.
    view = Utils.findRequiredView(source, R.id.btn_save_pwd, "field 'btnSavePwd' and method 'allOnClick'");
    target.btnSavePwd = Utils.castView(view, R.id.btn_save_pwd, "field 'btnSavePwd'", Button.class);
    btnSavePwdView = view;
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

    target.etOldPwd = null;
    target.etNewPwd = null;
    target.etNewPwd2 = null;
    target.btnSavePwd = null;

    btnSavePwdView.setOnClickListener(null);
    btnSavePwdView = null;

    this.target = null;
  }
}
