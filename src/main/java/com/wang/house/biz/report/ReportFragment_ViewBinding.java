/*
 * Binds ReportFragment's four view fields by resource id and clears them again. The constructor
 * looks up each view in source and casts it to the field's type. unbind sets the fields to null,
 * so the fragment holds none of these views afterwards.
 */
package com.wang.house.biz.report;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.wang.house.biz.R;

public class ReportFragment_ViewBinding<T extends ReportFragment> implements Unbinder {
  protected T target;

  @UiThread
  public ReportFragment_ViewBinding(T target, View source) {
    this.target = target;

    // findRequiredViewAsType throws IllegalStateException, naming the field, if the id is absent
    // or the view has another type.
    target.tvReportTip = Utils.findRequiredViewAsType(source, R.id.tv_report_tip, "field 'tvReportTip'", TextView.class);
    target.flReportTip = Utils.findRequiredViewAsType(source, R.id.fl_report_tip, "field 'flReportTip'", FrameLayout.class);
    target.wvReport = Utils.findRequiredViewAsType(source, R.id.wv_report, "field 'wvReport'", WebView.class);
    target.ivNoNetwork = Utils.findRequiredViewAsType(source, R.id.iv_network_no, "field 'ivNoNetwork'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second unbind call throws, because the first one clears target at its end.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.tvReportTip = null;
    target.flReportTip = null;
    target.wvReport = null;
    target.ivNoNetwork = null;

    this.target = null;
  }
}
