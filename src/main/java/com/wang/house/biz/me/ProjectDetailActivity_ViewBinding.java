/*
 * Connects ProjectDetailActivity's fields to the views under a given root. The constructor looks
 * up each id, checks its type and stores the view in the activity. It also attaches a debounced
 * click listener on the cancel button that forwards to allOnClick. unbind reverses this by
 * clearing every field and the listener, and it can succeed only once.
 */
package com.wang.house.biz.me;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.wang.house.biz.R;

public class ProjectDetailActivity_ViewBinding<T extends ProjectDetailActivity> implements Unbinder {
  /**
   * unbind sets this to null, which is how a second unbind is detected.
   */
  protected T target;

  /**
   * Kept separately so unbind can still remove the click listener after the target's btnCancel
   * field is cleared.
   */
  private View viewCancelProject;

  @UiThread
  public ProjectDetailActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws when the id is missing or the view has another type; the
    // quoted text names the field in that message.
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvBuildNum = Utils.findRequiredViewAsType(source, R.id.tv_build_num, "field 'tvBuildNum'", TextView.class);
    target.tvMoney = Utils.findRequiredViewAsType(source, R.id.tv_money, "field 'tvMoney'", TextView.class);
    target.tvState = Utils.findRequiredViewAsType(source, R.id.tv_state, "field 'tvState'", TextView.class);
    target.tvCustomerName = Utils.findRequiredViewAsType(source, R.id.tv_customer_name, "field 'tvCustomerName'", TextView.class);
    target.tvHelpName = Utils.findRequiredViewAsType(source, R.id.tv_help_name, "field 'tvHelpName'", TextView.class);
    target.tvCreatedTime = Utils.findRequiredViewAsType(source, R.id.tv_created_time, "field 'tvCreatedTime'", TextView.class);
    target.tvFinishTime = Utils.findRequiredViewAsType(source, R.id.tv_finish_time, "field 'tvFinishTime'", TextView.class);
    target.tvEndState = Utils.findRequiredViewAsType(source, R.id.tv_end_state, "field 'tvEndState'", TextView.class);
    target.tvContent = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'tvContent'", TextView.class);
    // A single lookup serves both the field and the click handler, so the description names both.
    view = Utils.findRequiredView(source, R.id.btn_cancel_project, "field 'btnCancel' and method 'allOnClick'");
    target.btnCancel = Utils.castView(view, R.id.btn_cancel_project, "field 'btnCancel'", Button.class);
    viewCancelProject = view;
    // The debouncing listener drops clicks that follow another too closely, so a double tap opens
    // only one cancel dialog.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.allOnClick(p0);
      }
    });
    target.llCancelContent = Utils.findRequiredViewAsType(source, R.id.ll_cancel_content, "field 'llCancelContent'", LinearLayout.class);
    target.llCancelDate = Utils.findRequiredViewAsType(source, R.id.ll_cancel_date, "field 'llCancelDate'", LinearLayout.class);
    target.tvCancelContent = Utils.findRequiredViewAsType(source, R.id.tv_cancel_content, "field 'tvCancelContent'", TextView.class);
    target.tvCancelDate = Utils.findRequiredViewAsType(source, R.id.tv_cancel_date, "field 'tvCancelDate'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // Guards against a second unbind, because every field has already been nulled.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.tvName = null;
    target.tvBuildNum = null;
    target.tvMoney = null;
    target.tvState = null;
    target.tvCustomerName = null;
    target.tvHelpName = null;
    target.tvCreatedTime = null;
    target.tvFinishTime = null;
    target.tvEndState = null;
    target.tvContent = null;
    target.btnCancel = null;
    target.llCancelContent = null;
    target.llCancelDate = null;
    target.tvCancelContent = null;
    target.tvCancelDate = null;

    // Removing the listener stops the button from calling into an activity whose fields are
    // cleared.
    viewCancelProject.setOnClickListener(null);
    viewCancelProject = null;

    this.target = null;
  }
}
