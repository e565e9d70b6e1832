/*
 * Binds ProjectActivity's five view fields: the list, the count label, the count row, the add
 * button and the refresh layout. Each is looked up in the source view by id and cast to its
 * expected type, so a missing id or a wrong type fails here in the constructor. unbind sets each
 * field back to null and drops the target, and it throws if called again after the bindings are
 * cleared.
 */
package com.wang.house.biz.me;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.orangegangsters.github.swipyrefreshlayout.library.SwipyRefreshLayout;
import com.wang.house.biz.R;

public class ProjectActivity_ViewBinding<T extends ProjectActivity> implements Unbinder {
  /**
   * Set to null by unbind, which is how a repeated unbind is detected.
   */
  protected T target;

  @UiThread
  public ProjectActivity_ViewBinding(T target, View source) {
    this.target = target;

    target.lvProject = Utils.findRequiredViewAsType(source, R.id.lv_project, "field 'lvProject'", ListView.class);
    target.tvProjectNum = Utils.findRequiredViewAsType(source, R.id.tv_project_num, "field 'tvProjectNum'", TextView.class);
    target.llProjectNum = Utils.findRequiredViewAsType(source, R.id.ll_project_num, "field 'llProjectNum'", LinearLayout.class);
    target.ivAdd = Utils.findRequiredViewAsType(source, R.id.iv_project_add, "field 'ivAdd'", ImageView.class);
    target.refresh = Utils.findRequiredViewAsType(source, R.id.refresh, "field 'refresh'", SwipyRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.lvProject = null;
    target.tvProjectNum = null;
    target.llProjectNum = null;
    target.ivAdd = null;
    target.refresh = null;

    this.target = null;
  }
}
