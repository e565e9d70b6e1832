/*
 * Looks up the list view and the refresh layout by id and assigns them to MsgListActivity. unbind
 * clears both fields and may only be called once, since it throws when target is already null. No
 * click listeners are bound here; item taps and refresh are wired in the activity itself.
 */
package com.wang.house.biz.me;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ListView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.orangegangsters.github.swipyrefreshlayout.library.SwipyRefreshLayout;
import com.wang.house.biz.R;

public class MsgListActivity_ViewBinding<T extends MsgListActivity> implements Unbinder {
  protected T target;

  @UiThread
  public MsgListActivity_ViewBinding(T target, View source) {
    this.target = target;

    target.lvMsgList = Utils.findRequiredViewAsType(source, R.id.lv_msg_list, "field 'lvMsgList'", ListView.class);
    target.refresh = Utils.findRequiredViewAsType(source, R.id.refresh, "field 'refresh'", SwipyRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");


    target.lvMsgList = null;
    target.refresh = null;

    this.target = null;
  }
}
