/*
 * Connects AccountAddActivity's annotated fields to the views in its layout and sends clicks on
 * six views to the activity's allOnClick. The constructor looks up each view by id, checks its
 * type, and assigns it to the target's field. For clickable views, it also keeps the view and
 * attaches a listener. unbind reverses this by nulling the target's fields and detaching every
 * stored listener. It may run only once per binding.
 */
package com.wang.house.biz.me;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.wang.house.biz.R;

public class AccountAddActivity_ViewBinding<T extends AccountAddActivity> implements Unbinder {
  /**
   * Cleared at the end of unbind; a null value marks the binding as already released.
   */
  protected T target;

  /**
   * The six clickable views are held here only so unbind can detach their listeners; the save
   * button has no matching field on the activity.
   */
  private View viewRbBank;

  private View viewRbAlipay;

  private View viewRbWx;

  private View viewTvAccountWx;

  private View viewEtBandAcName;

  private View viewBtnSave;

  @UiThread
  public AccountAddActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.ll_account_bank, "field 'llBank'");
    target.llBank = Utils.castView(view, R.id.ll_account_bank, "field 'llBank'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.ll_account_ali, "field 'llAli'");
    target.llAli = Utils.castView(view, R.id.ll_account_ali, "field 'llAli'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.ll_account_wx, "field 'llWx'");
    target.llWx = Utils.castView(view, R.id.ll_account_wx, "field 'llWx'", LinearLayout.class);
    // This view is both assigned to a field and given a click handler, so it is kept in viewRbBank
    // as well.
    view = Utils.findRequiredView(source, R.id.rb_bank_card, "field 'rbBank' and method 'allOnClick'");
    target.rbBank = Utils.castView(view, R.id.rb_bank_card, "field 'rbBank'", RadioButton.class);
    viewRbBank = view;
    // DebouncingOnClickListener filters clicks arriving in quick succession before forwarding
    // them, so a double tap reaches allOnClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.allOnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rb_alipay, "field 'rbAlipay' and method 'allOnClick'");
    target.rbAlipay = Utils.castView(view, R.id.rb_alipay, "field 'rbAlipay'", RadioButton.class);
    viewRbAlipay = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.allOnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rb_wx, "field 'rbWx' and method 'allOnClick'");
    target.rbWx = Utils.castView(view, R.id.rb_wx, "field 'rbWx'", RadioButton.class);
    viewRbWx = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.allOnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.et_account_wx_name, "field 'etWxName'");
    target.etWxName = Utils.castView(view, R.id.et_account_wx_name, "field 'etWxName'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tv_account_wx, "field 'tvAccountWx' and method 'allOnClick'");
    target.tvAccountWx = Utils.castView(view, R.id.tv_account_wx, "field 'tvAccountWx'", TextView.class);
    viewTvAccountWx = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.allOnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.et_account_ali, "field 'etAccountAli'");
    target.etAccountAli = Utils.castView(view, R.id.et_account_ali, "field 'etAccountAli'", EditText.class);
    view = Utils.findRequiredView(source, R.id.et_account_ali_name, "field 'etAliName'");
    target.etAliName = Utils.castView(view, R.id.et_account_ali_name, "field 'etAliName'", EditText.class);
    // Bound and cast as a TextView to match the activity's declared field type, even though its id
    // names an edit text.
    view = Utils.findRequiredView(source, R.id.et_account_bank_name, "field 'etBandAcName' and method 'allOnClick'");
    target.etBandAcName = Utils.castView(view, R.id.et_account_bank_name, "field 'etBandAcName'", TextView.class);
    viewEtBandAcName = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.allOnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.et_account_bank_card, "field 'etBankId'");
    target.etBankId = Utils.castView(view, R.id.et_account_bank_card, "field 'etBankId'", EditText.class);
    view = Utils.findRequiredView(source, R.id.et_bank_name, "field 'etBankName'");
    target.etBankName = Utils.castView(view, R.id.et_bank_name, "field 'etBankName'", EditText.class);
    // The save button only gets a listener; no activity field receives it.
    view = Utils.findRequiredView(source, R.id.btn_account_save, "method 'allOnClick'");
    viewBtnSave = view;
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

    target.llBank = null;
    target.llAli = null;
    target.llWx = null;
    target.rbBank = null;
    target.rbAlipay = null;
    target.rbWx = null;
    target.etWxName = null;
    target.tvAccountWx = null;
    target.etAccountAli = null;
    target.etAliName = null;
    target.etBandAcName = null;
    target.etBankId = null;
    target.etBankName = null;

    // Removing the listeners drops their references to target, so the views no longer hold the
    // activity once this returns.
    viewRbBank.setOnClickListener(null);
    viewRbBank = null;
    viewRbAlipay.setOnClickListener(null);
    viewRbAlipay = null;
    viewRbWx.setOnClickListener(null);
    viewRbWx = null;
    viewTvAccountWx.setOnClickListener(null);
    viewTvAccountWx = null;
    viewEtBandAcName.setOnClickListener(null);
    viewEtBandAcName = null;
    viewBtnSave.setOnClickListener(null);
    viewBtnSave = null;

    this.target = null;
  }
}
