/*
 * Wires the withdrawal activity to its layout. The constructor looks up five views by id into the
 * activity's fields and attaches click listeners to three of them, all forwarding to allOnClick.
 * The clickable views are also kept here so unbind can detach their listeners and clear every
 * reference, after which the binding cannot be used again.
 */
package com.wang.house.biz.me;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.wang.house.biz.R;

public class CommissionWithDrawActivity_ViewBinding<T extends CommissionWithDrawActivity> implements Unbinder {
  protected T target;

  /**
   * Held only so unbind can remove the listener; tvAllMoney is bound but gets no click handler.
   */
  private View viewBtnAllMoney;

  private View viewBtnSave;

  private View viewLlAccount;

  @UiThread
  public CommissionWithDrawActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // Each required lookup throws an exception naming the field if the id is missing or the view
    // has another type.
    target.tvTiXianInfo = Utils.findRequiredViewAsType(source, R.id.tv_tixian_info, "field 'tvTiXianInfo'", TextView.class);
    target.tvAllMoney = Utils.findRequiredViewAsType(source, R.id.tv_all_money, "field 'tvAllMoney'", TextView.class);
    target.etMoney = Utils.findRequiredViewAsType(source, R.id.et_money, "field 'etMoney'", EditText.class);
    target.tvBankName = Utils.findRequiredViewAsType(source, R.id.tv_commission_bank_name, "field 'tvBankName'", TextView.class);
    target.tvBankType = Utils.findRequiredViewAsType(source, R.id.tv_commission_bank_type, "field 'tvBankType'", TextView.class);
    view = Utils.findRequiredView(source, R.id.btn_all_money, "method 'allOnClick'");
    viewBtnAllMoney = view;
    // The debouncing listener ignores clicks that arrive before it re-enables itself after the
    // previous click, so rapid taps reach allOnClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.allOnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_save, "method 'allOnClick'");
    viewBtnSave = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.allOnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_account, "method 'allOnClick'");
    viewLlAccount = view;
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
    // A second unbind throws because the first one cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.tvTiXianInfo = null;
    target.tvAllMoney = null;
    target.etMoney = null;
    target.tvBankName = null;
    target.tvBankType = null;

    viewBtnAllMoney.setOnClickListener(null);
    viewBtnAllMoney = null;
    viewBtnSave.setOnClickListener(null);
    viewBtnSave = null;
    viewLlAccount.setOnClickListener(null);
    viewLlAccount = null;

    this.target = null;
  }
}
