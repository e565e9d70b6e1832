/*
 * Binds the six text views of a ProjectMsgAdapter row by looking up each id in the row view. Four
 * show the request's details and two are the agree and decline actions. unbind releases all six
 * along with the target.
 */
package com.wang.house.biz.me.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.wang.house.biz.R;

public class ProjectMsgAdapter_ViewBinding<T extends ProjectMsgAdapter> implements Unbinder {
  protected T target;

  @UiThread
  public ProjectMsgAdapter_ViewBinding(T target, View source) {
    this.target = target;

    // Each field is found by id and cast to TextView. A missing id, or a view of another class,
    // raises an exception whose message names the field.
    target.tvBuildName = Utils.findRequiredViewAsType(source, R.id.tv_build_name, "field 'tvBuildName'", TextView.class);
    target.tvHouseNum = Utils.findRequiredViewAsType(source, R.id.tv_house_num, "field 'tvHouseNum'", TextView.class);
    target.tvCustomerName = Utils.findRequiredViewAsType(source, R.id.tv_customer_name, "field 'tvCustomerName'", TextView.class);
    target.tvMoney = Utils.findRequiredViewAsType(source, R.id.tv_money, "field 'tvMoney'", TextView.class);
    target.tvAgree = Utils.findRequiredViewAsType(source, R.id.tv_agree, "field 'tvAgree'", TextView.class);
    target.tvNoAgree = Utils.findRequiredViewAsType(source, R.id.tv_no_agree, "field 'tvNoAgree'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // Calling unbind twice throws, because the first call already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.tvBuildName = null;
    target.tvHouseNum = null;
    target.tvCustomerName = null;
    target.tvMoney = null;
    target.tvAgree = null;
    target.tvNoAgree = null;

    this.target = null;
  }
}
