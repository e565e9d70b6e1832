/*
 * Wires IntegralRechargeActivity to its layout. The constructor looks up each required view,
 * stores it in the activity's fields, and routes the three payment rows and the pay button to
 * allOnClick through debouncing listeners. The clickable views are kept in private fields only so
 * unbind can detach their listeners. unbind then nulls the activity's fields and its own target,
 * so a second call throws.
 */
package com.wang.house.biz.me;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.baichang.android.widget.BCScrollGridView;
import com.wang.house.biz.R;

public class IntegralRechargeActivity_ViewBinding<T extends IntegralRechargeActivity> implements Unbinder {
  protected T target;

  private View rlZhifubaoView;

  private View rlWeixinView;

  private View rlYueView;

  private View btnPayView;

  @UiThread
  public IntegralRechargeActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if source lacks the id or the view has another type, so a
    // layout change fails here rather than later.
    target.gvType = Utils.findRequiredViewAsType(source, R.id.gv_integral_rechange, "field 'gvType'", BCScrollGridView.class);
    target.tvMoney = Utils.findRequiredViewAsType(source, R.id.tv_money, "field 'tvMoney'", TextView.class);
    target.cbZhifubao = Utils.findRequiredViewAsType(source, R.id.cb_zhifubao, "field 'cbZhifubao'", CheckBox.class);
    target.cbWeixin = Utils.findRequiredViewAsType(source, R.id.cb_weixin, "field 'cbWeixin'", CheckBox.class);
    target.cbYue = Utils.findRequiredViewAsType(source, R.id.cb_yue, "field 'cbYue'", CheckBox.class);
    view = Utils.findRequiredView(source, R.id.rl_zhifubao, "method 'allOnClick'");
    rlZhifubaoView = view;
    // DebouncingOnClickListener drops a click that arrives right after another one, so a quick
    // double tap on the pay button does not send two requests.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.allOnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_weixin, "method 'allOnClick'");
    rlWeixinView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.allOnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_yue, "method 'allOnClick'");
    rlYueView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.allOnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_pay, "method 'allOnClick'");
    btnPayView = view;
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
    // target is set to null at the end of this method, so this check rejects a repeated unbind.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.gvType = null;
    target.tvMoney = null;
    target.cbZhifubao = null;
    target.cbWeixin = null;
    target.cbYue = null;

    rlZhifubaoView.setOnClickListener(null);
    rlZhifubaoView = null;
    rlWeixinView.setOnClickListener(null);
    rlWeixinView = null;
    rlYueView.setOnClickListener(null);
    rlYueView = null;
    btnPayView.setOnClickListener(null);
    btnPayView = null;

    this.target = null;
  }
}
