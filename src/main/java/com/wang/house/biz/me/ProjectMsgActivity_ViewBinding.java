/*
 * Binds the ListView lv_project_msg into the target's lvProjectMsg field and clears it on unbind.
 * The target is held from construction until unbind. Calling unbind a second time throws
 * IllegalStateException because the target is then null.
 */
package com.wang.house.biz.me;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ListView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.wang.house.biz.R;

public class ProjectMsgActivity_ViewBinding<T extends ProjectMsgActivity> implements Unbinder {
  protected T target;

  @UiThread
  public ProjectMsgActivity_ViewBinding(T target, View source) {
    this.target = target;

    target.lvProjectMsg = Utils.findRequiredViewAsType(source, R.id.lv_project_msg, "field 'lvProjectMsg'", ListView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.lvProjectMsg = null;

    this.target = null;
  }
}
