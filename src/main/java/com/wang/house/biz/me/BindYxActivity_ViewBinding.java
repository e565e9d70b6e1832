/*
 * Connects BindYxActivity's views and click handling: the constructor finds each view by id in the
 * source view, stores it in the activity's fields, and sends clicks on both buttons to allOnClick
 * through debouncing listeners. unbind undoes this by clearing the fields and listeners.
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

public class BindYxActivity_ViewBinding<T extends BindYxActivity> implements Unbinder {
  protected T target;

  /**
   * Clickable views are kept here so unbind can remove their listeners.
   */
  private View btnSendView;

  private View btnSavePhoneView;

  @UiThread
  public BindYxActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // The description text goes into the failure message if the layout has no view with this id.
    view = Utils.findRequiredView(source, R.id.btn_bind_send, "field 'btnSend' and method 'allOnClick'");
    target.btnSend = Utils.castView(view, R.id.btn_bind_send, "field 'btnSend'", Button.class);
    btnSendView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.allOnClick(p0);
      }
    });
    target.etBindPhone = Utils.findRequiredViewAsType(source, R.id.tv_bind_phone, "field 'etBindPhone'", EditText.class);
    target.etBindCode = Utils.findRequiredViewAsType(source, R.id.tv_bind_code, "field 'etBindCode'", EditText.class);
    // The save button gets a listener only; the activity has no field for it.
    view = Utils.findRequiredView(source, R.id.btn_save_phone, "method 'allOnClick'");
    btnSavePhoneView = view;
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
    // Calling unbind a second time throws, because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.btnSend = null;
    target.etBindPhone = null;
    target.etBindCode = null;

    btnSendView.setOnClickListener(null);
    btnSendView = null;
    btnSavePhoneView.setOnClickListener(null);
    btnSavePhoneView = null;

    // Clearing target last marks the binding as released.
    this.target = null;
  }
}
