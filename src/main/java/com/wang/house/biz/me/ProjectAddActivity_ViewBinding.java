/*
 * Connects ProjectAddActivity's annotated fields to views in the given source and routes clicks on
 * six views to allOnClick. The constructor finds each required view by id, casts and assigns it to
 * the activity field, and keeps each clickable view so unbind can later remove its listener.
 * unbind clears the activity fields and listeners and may run only once.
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

public class ProjectAddActivity_ViewBinding<T extends ProjectAddActivity> implements Unbinder {
  /**
   * Set to null by unbind, which is how a second unbind is detected.
   */
  protected T target;

  /**
   * Held only so unbind can remove the click listeners from these views.
   */
  private View tvSelectBuildView;
  private View etBuildNumView;
  private View etRoomNumView;
  private View etClientView;
  private View tvEndDateView;
  private View btnSubmitView;

  @UiThread
  public ProjectAddActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // The text names the field and method needing this view and goes into the error raised when
    // the id is missing from the layout.
    view = Utils.findRequiredView(source, R.id.tv_select_build, "field 'tvSelectBuild' and method 'allOnClick'");
    target.tvSelectBuild = Utils.castView(view, R.id.tv_select_build, "field 'tvSelectBuild'", TextView.class);
    tvSelectBuildView = view;
    // Each listener forwards the clicked view to allOnClick, which tells the views apart by id;
    // the debouncing base limits rapid repeat taps.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.allOnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.et_build_num, "field 'etBuildNum' and method 'allOnClick'");
    target.etBuildNum = Utils.castView(view, R.id.et_build_num, "field 'etBuildNum'", TextView.class);
    etBuildNumView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.allOnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.et_room_num, "field 'etRoomNum' and method 'allOnClick'");
    target.etRoomNum = Utils.castView(view, R.id.et_room_num, "field 'etRoomNum'", TextView.class);
    etRoomNumView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.allOnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.et_client, "field 'etClient' and method 'allOnClick'");
    target.etClient = Utils.castView(view, R.id.et_client, "field 'etClient'", TextView.class);
    etClientView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.allOnClick(p0);
      }
    });
    // These three inputs only supply text at submit, so they get a field and no listener.
    target.etMoney = Utils.findRequiredViewAsType(source, R.id.et_money, "field 'etMoney'", EditText.class);
    target.etHelpMe = Utils.findRequiredViewAsType(source, R.id.et_help_name, "field 'etHelpMe'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tv_end_date, "field 'tvEndState' and method 'allOnClick'");
    target.tvEndState = Utils.castView(view, R.id.tv_end_date, "field 'tvEndState'", TextView.class);
    tvEndDateView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.allOnClick(p0);
      }
    });
    target.etContent = Utils.findRequiredViewAsType(source, R.id.et_content, "field 'etContent'", EditText.class);
    // The submit button has no activity field; it is bound only for its click.
    view = Utils.findRequiredView(source, R.id.btn_submit, "method 'allOnClick'");
    btnSubmitView = view;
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
    // A second unbind fails here because target was cleared by the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.tvSelectBuild = null;
    target.etBuildNum = null;
    target.etRoomNum = null;
    target.etClient = null;
    target.etMoney = null;
    target.etHelpMe = null;
    target.tvEndState = null;
    target.etContent = null;

    // Listeners are detached before the references are dropped so the views stop calling into the
    // activity.
    tvSelectBuildView.setOnClickListener(null);
    tvSelectBuildView = null;
    etBuildNumView.setOnClickListener(null);
    etBuildNumView = null;
    etRoomNumView.setOnClickListener(null);
    etRoomNumView = null;
    etClientView.setOnClickListener(null);
    etClientView = null;
    tvEndDateView.setOnClickListener(null);
    tvEndDateView = null;
    btnSubmitView.setOnClickListener(null);
    btnSubmitView = null;

    this.target = null;
  }
}
