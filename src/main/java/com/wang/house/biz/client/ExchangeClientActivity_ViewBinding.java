/*
 * Binds an ExchangeClientActivity to its layout. Five text views go into the activity's fields,
 * and clicks on the exchange button are routed to allOnClick. unbind undoes both and fails if it
 * is called a second time.
 */
package com.wang.house.biz.client;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.wang.house.biz.R;

public class ExchangeClientActivity_ViewBinding<T extends ExchangeClientActivity> implements Unbinder {
  protected T target;

  /**
   * Held here because this binding does not store the button on the activity, so unbind needs its
   * own reference to detach the listener.
   */
  private View tvExchangeView;

  @UiThread
  public ExchangeClientActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvPhone = Utils.findRequiredViewAsType(source, R.id.tv_phone, "field 'tvPhone'", TextView.class);
    target.tvAddress = Utils.findRequiredViewAsType(source, R.id.tv_address, "field 'tvAddress'", TextView.class);
    target.tvPoint = Utils.findRequiredViewAsType(source, R.id.tv_point, "field 'tvPoint'", TextView.class);
    target.tvContent = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'tvContent'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_exchange, "method 'allOnClick'");
    tvExchangeView = view;
    // Debounced: a second tap that arrives before the first click has been handled is dropped, so
    // a quick double tap calls allOnClick once.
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

    target.tvName = null;
    target.tvPhone = null;
    target.tvAddress = null;
    target.tvPoint = null;
    target.tvContent = null;

    // The anonymous listener captures target, so removing it ends that hold and lets the activity
    // be collected.
    tvExchangeView.setOnClickListener(null);
    tvExchangeView = null;

    this.target = null;
  }
}
