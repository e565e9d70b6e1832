/*
 * Connects ClientInfoActivity's annotated fields and its click handler to views inside a source
 * view, and releases them again. The constructor looks up each required view by id, casting it to
 * the field's type, and for the six clickable ids keeps the view and sets a
 * DebouncingOnClickListener that forwards to allOnClick. unbind clears the target's fields,
 * detaches those listeners and drops the target, so it works once; a second call throws
 * IllegalStateException.
 */
package com.wang.house.biz.client;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.wang.house.biz.R;

public class ClientInfoActivity_ViewBinding<T extends ClientInfoActivity> implements Unbinder {
  /**
   * Set to null at the end of unbind; that null is what makes a repeat unbind fail.
   */
  protected T target;

  /**
   * Kept only so unbind can remove its listener; the activity has no field for the submit button.
   */
  private View btnSubmitView;

  private View tvYixiangView;

  private View tvShenghuoView;

  private View tvGongzuoView;

  private View tvFangyuanTypeView;

  private View tvKehuTypeView;

  @UiThread
  public ClientInfoActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType finds the view by id and casts it; the description string names the
    // field for the error raised when the view is absent or of another type.
    target.rbSexB = Utils.findRequiredViewAsType(source, R.id.rb_sex_b, "field 'rbSexB'", RadioButton.class);
    target.rbSexG = Utils.findRequiredViewAsType(source, R.id.rb_sex_g, "field 'rbSexG'", RadioButton.class);
    target.etAge = Utils.findRequiredViewAsType(source, R.id.et_age, "field 'etAge'", EditText.class);
    // Views that both fill a field and take a click are looked up once with findRequiredView and
    // then cast, so the same view gets the field and the listener.
    view = Utils.findRequiredView(source, R.id.tv_yixiang, "field 'tvYixiang' and method 'allOnClick'");
    target.tvYixiang = Utils.castView(view, R.id.tv_yixiang, "field 'tvYixiang'", TextView.class);
    tvYixiangView = view;
    // The listener passes the clicked view on, and allOnClick switches on that view's id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.allOnClick(p0);
      }
    });
    target.etHuxin = Utils.findRequiredViewAsType(source, R.id.et_yixiang_huxin, "field 'etHuxin'", EditText.class);
    target.etXinli = Utils.findRequiredViewAsType(source, R.id.et_xinli, "field 'etXinli'", EditText.class);
    target.etYusuan = Utils.findRequiredViewAsType(source, R.id.et_yusuan, "field 'etYusuan'", EditText.class);
    target.etGongjijin = Utils.findRequiredViewAsType(source, R.id.et_gongjijin, "field 'etGongjijin'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tv_shenghuo, "field 'tvShenghuo' and method 'allOnClick'");
    target.tvShenghuo = Utils.castView(view, R.id.tv_shenghuo, "field 'tvShenghuo'", TextView.class);
    tvShenghuoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.allOnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_gongzuo, "field 'tvGongzuo' and method 'allOnClick'");
    target.tvGongzuo = Utils.castView(view, R.id.tv_gongzuo, "field 'tvGongzuo'", TextView.class);
    tvGongzuoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.allOnClick(p0);
      }
    });
    target.etGouFang = Utils.findRequiredViewAsType(source, R.id.et_goufang, "field 'etGouFang'", EditText.class);
    target.etXianju = Utils.findRequiredViewAsType(source, R.id.et_xianju, "field 'etXianju'", EditText.class);
    target.etJiating = Utils.findRequiredViewAsType(source, R.id.et_jiating, "field 'etJiating'", EditText.class);
    target.etXingzhi = Utils.findRequiredViewAsType(source, R.id.et_xingzhi, "field 'etXingzhi'", EditText.class);
    target.etZhiwu = Utils.findRequiredViewAsType(source, R.id.et_zhiwu, "field 'etZhiwu'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tv_fangyuan_type, "field 'tvFangyuanType' and method 'allOnClick'");
    target.tvFangyuanType = Utils.castView(view, R.id.tv_fangyuan_type, "field 'tvFangyuanType'", TextView.class);
    tvFangyuanTypeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.allOnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_kehu_type, "field 'tvKehuType' and method 'allOnClick'");
    target.tvKehuType = Utils.castView(view, R.id.tv_kehu_type, "field 'tvKehuType'", TextView.class);
    tvKehuTypeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.allOnClick(p0);
      }
    });
    // The submit button is looked up only for its click, so no cast or field assignment follows.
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
    // Guards against a second call, since the fields below are already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // Drops the activity's references to every bound view.
    target.rbSexB = null;
    target.rbSexG = null;
    target.etAge = null;
    target.tvYixiang = null;
    target.etHuxin = null;
    target.etXinli = null;
    target.etYusuan = null;
    target.etGongjijin = null;
    target.tvShenghuo = null;
    target.tvGongzuo = null;
    target.etGouFang = null;
    target.etXianju = null;
    target.etJiating = null;
    target.etXingzhi = null;
    target.etZhiwu = null;
    target.tvFangyuanType = null;
    target.tvKehuType = null;

    // Each listener is removed before its stored view is dropped, so these views no longer call
    // back into the activity.
    tvYixiangView.setOnClickListener(null);
    tvYixiangView = null;
    tvShenghuoView.setOnClickListener(null);
    tvShenghuoView = null;
    tvGongzuoView.setOnClickListener(null);
    tvGongzuoView = null;
    btnSubmitView.setOnClickListener(null);
    btnSubmitView = null;
    tvFangyuanTypeView.setOnClickListener(null);
    tvFangyuanTypeView = null;
    tvKehuTypeView.setOnClickListener(null);
    tvKehuTypeView = null;

    // Cleared last so the guard above trips on any later call.
    this.target = null;
  }
}
