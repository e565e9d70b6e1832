/*
 * Binds JobLeaveActivity's text field and checkbox, and routes its submit button and agreement
 * text to allOnClick through listeners that drop rapid repeat clicks. unbind detaches both
 * listeners, nulls the bound fields and the target, and throws if called again.
 */
package com.wang.house.biz.me;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.wang.house.biz.R;

public class JobLeaveActivity_ViewBinding<T extends JobLeaveActivity> implements Unbinder {
  protected T target;

  private View btnJobLeaveView;

  private View tvAgreeJobView;

  @UiThread
  public JobLeaveActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // Both lookups throw if the layout lacks the id or holds a view of another type.
    target.etContent = Utils.findRequiredViewAsType(source, R.id.et_job_content, "field 'etContent'", EditText.class);
    target.cbAgree = Utils.findRequiredViewAsType(source, R.id.cb_agree_job, "field 'cbAgree'", CheckBox.class);
    view = Utils.findRequiredView(source, R.id.btn_job_leave, "method 'allOnClick'");
    btnJobLeaveView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.allOnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_agree_job, "method 'allOnClick'");
    tvAgreeJobView = view;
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

    target.etContent = null;
    target.cbAgree = null;

    btnJobLeaveView.setOnClickListener(null);
    btnJobLeaveView = null;
    tvAgreeJobView.setOnClickListener(null);
    tvAgreeJobView = null;

    this.target = null;
  }
}
