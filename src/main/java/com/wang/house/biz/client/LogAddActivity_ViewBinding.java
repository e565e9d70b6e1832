/*
 * Connects LogAddActivity's annotated fields and its click handler to the views of the layout. The
 * constructor looks up each required view by id in source, casts it to the field's type and stores
 * it on the target. The five clickable views and the save button also get a debouncing listener
 * that forwards to allOnClick, and each is kept in a field so unbind can detach it. unbind clears
 * the target's view fields, removes every listener and drops the target, and it throws if called a
 * second time.
 */
package com.wang.house.biz.client;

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

public class LogAddActivity_ViewBinding<T extends LogAddActivity> implements Unbinder {
  /**
   * Set to null at the end of unbind; the null check there uses it as the already-cleared marker.
   */
  protected T target;

  /**
   * The clickable views are held here so their listeners can be removed in unbind, including
   * btn_save, which has no field on the target.
   */
  private View viewTvStatus;

  private View viewTvTime;

  private View viewTvSelectBuild;

  private View viewEtBuildNum;

  private View viewEtRoomNum;

  private View viewBtnSave;

  @UiThread
  public LogAddActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // findRequiredView fails with the given description, naming both the field and the method,
    // when the id is absent from the layout.
    view = Utils.findRequiredView(source, R.id.tv_status, "field 'tvStatus' and method 'allOnClick'");
    target.tvStatus = Utils.castView(view, R.id.tv_status, "field 'tvStatus'", TextView.class);
    viewTvStatus = view;
    // The debouncing listener drops repeated clicks that arrive in quick succession, then routes
    // every clicked view to the single allOnClick switch, which dispatches on view id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.allOnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_time, "field 'tvTime' and method 'allOnClick'");
    target.tvTime = Utils.castView(view, R.id.tv_time, "field 'tvTime'", TextView.class);
    viewTvTime = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.allOnClick(p0);
      }
    });
    // etContent and llRoom have no click binding, so a single typed lookup is enough and no view
    // reference is kept for them.
    target.etContent = Utils.findRequiredViewAsType(source, R.id.et_content, "field 'etContent'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tv_select_build, "field 'tvSelectBuild' and method 'allOnClick'");
    target.tvSelectBuild = Utils.castView(view, R.id.tv_select_build, "field 'tvSelectBuild'", TextView.class);
    viewTvSelectBuild = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.allOnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.et_build_num, "field 'etBuildNum' and method 'allOnClick'");
    target.etBuildNum = Utils.castView(view, R.id.et_build_num, "field 'etBuildNum'", TextView.class);
    viewEtBuildNum = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.allOnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.et_room_num, "field 'etRoomNum' and method 'allOnClick'");
    target.etRoomNum = Utils.castView(view, R.id.et_room_num, "field 'etRoomNum'", TextView.class);
    viewEtRoomNum = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.allOnClick(p0);
      }
    });
    target.llRoom = Utils.findRequiredViewAsType(source, R.id.ll_log_add_room, "field 'llRoom'", LinearLayout.class);
    // The save button is bound only for clicks; it gets no field on the activity.
    view = Utils.findRequiredView(source, R.id.btn_save, "method 'allOnClick'");
    viewBtnSave = view;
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
    // A second call finds target already null and throws instead of clearing the views twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // Nulling the target's fields leaves the activity with no view references after unbinding.
    target.tvStatus = null;
    target.tvTime = null;
    target.etContent = null;
    target.tvSelectBuild = null;
    target.etBuildNum = null;
    target.etRoomNum = null;
    target.llRoom = null;

    // Each listener is removed before its view reference is dropped, so these views stop
    // forwarding clicks to allOnClick.
    viewTvStatus.setOnClickListener(null);
    viewTvStatus = null;
    viewTvTime.setOnClickListener(null);
    viewTvTime = null;
    viewTvSelectBuild.setOnClickListener(null);
    viewTvSelectBuild = null;
    viewEtBuildNum.setOnClickListener(null);
    viewEtBuildNum = null;
    viewEtRoomNum.setOnClickListener(null);
    viewEtRoomNum = null;
    viewBtnSave.setOnClickListener(null);
    viewBtnSave = null;

    // Clearing the target last is what makes any later unbind call fail the check at the top.
    this.target = null;
  }
}
