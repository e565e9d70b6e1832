/*
 * Binds an X5WebViewActivity to its layout. The no-network image, the X5WebView, the title text
 * and the share button go into the activity's fields, and unbind clears them. T accepts any
 * subclass, such as WebViewDetailActivity and X5WebViewVideoActivity.
 */
package com.wang.house.biz.common;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.wang.house.biz.R;
import com.wang.house.biz.widget.X5WebView;

public class X5WebViewActivity_ViewBinding<T extends X5WebViewActivity> implements Unbinder {
  protected T target;

  @UiThread
  public X5WebViewActivity_ViewBinding(T target, View source) {
    this.target = target;

    target.ivNoNetwork = Utils.findRequiredViewAsType(source, R.id.iv_network_no, "field 'ivNoNetwork'", ImageView.class);
    // The web view field is bound to the id webView; a missing view or one of another type throws
    // during construction.
    target.mX5WebView = Utils.findRequiredViewAsType(source, R.id.webView, "field 'mX5WebView'", X5WebView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_cm_wv_title, "field 'tvTitle'", TextView.class);
    target.btnShare = Utils.findRequiredViewAsType(source, R.id.btn_share, "field 'btnShare'", ImageButton.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.ivNoNetwork = null;
    target.mX5WebView = null;
    target.tvTitle = null;
    target.btnShare = null;

    this.target = null;
  }
}
