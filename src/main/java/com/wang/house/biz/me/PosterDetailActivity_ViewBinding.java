/*
 * Binds a WebView into the target activity and attaches click listeners to two more views,
 * tv_share and tv_copy_phone, which both forward to the target's allOnClick. The two clickable
 * views are kept in private fields here, not on the target, so unbind can detach their listeners
 * before dropping them. Unbind may follow the constructor only once.
 */
package com.wang.house.biz.me;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.webkit.WebView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.wang.house.biz.R;

public class PosterDetailActivity_ViewBinding<T extends PosterDetailActivity> implements Unbinder {
  protected T target;

  private View tvShareView;

  private View tvCopyPhoneView;

  @UiThread
  public PosterDetailActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    target.mWebView = Utils.findRequiredViewAsType(source, R.id.webView, "field 'mWebView'", WebView.class);
    // Only a click handler is needed for this view, so it is found as a plain View with no type
    // cast.
    view = Utils.findRequiredView(source, R.id.tv_share, "method 'allOnClick'");
    tvShareView = view;
    // Debouncing suppresses rapid repeated taps, and the clicked view is passed on because both
    // views share one handler.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.allOnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_copy_phone, "method 'allOnClick'");
    tvCopyPhoneView = view;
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

    target.mWebView = null;

    tvShareView.setOnClickListener(null);
    tvShareView = null;
    tvCopyPhoneView.setOnClickListener(null);
    tvCopyPhoneView = null;

    this.target = null;
  }
}
