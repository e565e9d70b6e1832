/*
 * Attaches one debounced click listener to each of the five message-category rows, and each
 * listener forwards to MessageActivity.allOnClick, which picks the category by view id. No fields
 * of the activity are set. The five view references are kept only so unbind can detach the
 * listeners. unbind may run once; a second call throws because target has been cleared.
 */
package com.wang.house.biz.me;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.wang.house.biz.R;

public class MessageActivity_ViewBinding<T extends MessageActivity> implements Unbinder {
  protected T target;

  /**
   * Row for the first category. The same sequence of lookup, store and listener repeats below for
   * the other four rows.
   */
  private View rlSystemMsgView;

  private View rlTeamMsgView;

  private View rlHouseMsgView;

  private View rlMoneyMsgView;

  private View rlHeZuoView;

  @UiThread
  public MessageActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // The description string names the method, so a missing row id produces an error that points
    // at allOnClick.
    view = Utils.findRequiredView(source, R.id.rl_system_msg, "method 'allOnClick'");
    rlSystemMsgView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.allOnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_team_msg, "method 'allOnClick'");
    rlTeamMsgView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.allOnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_house_msg, "method 'allOnClick'");
    rlHouseMsgView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.allOnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_money_msg, "method 'allOnClick'");
    rlMoneyMsgView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.allOnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_he_zuo, "method 'allOnClick'");
    rlHeZuoView = view;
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


    // Each row loses its listener before its reference is dropped, which breaks the link from the
    // view back to the activity.
    rlSystemMsgView.setOnClickListener(null);
    rlSystemMsgView = null;
    rlTeamMsgView.setOnClickListener(null);
    rlTeamMsgView = null;
    rlHouseMsgView.setOnClickListener(null);
    rlHouseMsgView = null;
    rlMoneyMsgView.setOnClickListener(null);
    rlMoneyMsgView = null;
    rlHeZuoView.setOnClickListener(null);
    rlHeZuoView = null;

    this.target = null;
  }
}
