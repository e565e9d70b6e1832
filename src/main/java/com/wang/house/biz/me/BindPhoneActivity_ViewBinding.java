/*
 * Connects BindPhoneActivity's three annotated fields to its layout and sends clicks on the send
 * and save buttons to allOnClick. Unbinding nulls the fields, detaches both listeners, and may
 * happen only once.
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

public class BindPhoneActivity_ViewBinding<T extends BindPhoneActivity> implements Unbinder {
  protected T target;

  private View viewBtnSend;

  private View viewBtnSavePhone;

  /**
   * Each lookup throws if its id is missing from source, and each cast checks the view's type
   * before assignment.
   */
  @UiThread
  public BindPhoneActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.btn_bind_send, "field 'btnSend' and method 'allOnClick'");
    target.btnSend = Utils.castView(view, R.id.btn_bind_send, "field 'btnSend'", Button.class);
    viewBtnSend = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.allOnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_bind_phone, "field 'etBindPhone'");
    target.etBindPhone = Utils.castView(view, R.id.tv_bind_phone, "field 'etBindPhone'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tv_bind_code, "field 'etBindCode'");
    target.etBindCode = Utils.castView(view, R.id.tv_bind_code, "field 'etBindCode'", EditText.class);
    // The save button is only given a listener and kept for unbind; the activity has no field for
    // it.
    view = Utils.findRequiredView(source, R.id.btn_save_phone, "method 'allOnClick'");
    viewBtnSavePhone = view;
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
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.btnSend = null;
    target.etBindPhone = null;
    target.etBindCode = null;

    viewBtnSend.setOnClickListener(null);
    viewBtnSend = null;
    viewBtnSavePhone.setOnClickListener(null);
    viewBtnSavePhone = null;

    this.target = null;
  }
}
