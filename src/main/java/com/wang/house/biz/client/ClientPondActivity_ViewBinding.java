/*
 * Connects a ClientPondActivity to its layout. The constructor looks up four views in the source
 * view and stores them in the activity's fields. unbind clears those fields and the target so the
 * activity's views can be released, and it may run only once.
 */
package com.wang.house.biz.client;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.orangegangsters.github.swipyrefreshlayout.library.SwipyRefreshLayout;
import com.wang.house.biz.R;

public class ClientPondActivity_ViewBinding<T extends ClientPondActivity> implements Unbinder {
  protected T target;

  @UiThread
  public ClientPondActivity_ViewBinding(T target, View source) {
    this.target = target;

    // Each lookup throws IllegalStateException naming the field if the id is missing from the
    // layout or the view found has another type.
    target.tvSearchTip = Utils.findRequiredViewAsType(source, R.id.tv_hint_search_search, "field 'tvSearchTip'", TextView.class);
    target.etSearch = Utils.findRequiredViewAsType(source, R.id.et_search, "field 'etSearch'", EditText.class);
    target.lvPond = Utils.findRequiredViewAsType(source, R.id.lv_client_pond, "field 'lvPond'", ListView.class);
    target.refresh = Utils.findRequiredViewAsType(source, R.id.refresh, "field 'refresh'", SwipyRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.tvSearchTip = null;
    target.etSearch = null;
    target.lvPond = null;
    target.refresh = null;

    this.target = null;
  }
}
