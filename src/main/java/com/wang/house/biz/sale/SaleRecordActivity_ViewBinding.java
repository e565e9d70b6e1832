/*
 * Fills the four @BindView fields of SaleRecordActivity from the given root view, finding each by
 * id and type and failing if one is missing. unbind sets those fields and the stored target to
 * null, so the views are no longer referenced.
 */
package com.wang.house.biz.sale;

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

/**
 * SaleRecordActivity_ViewBinding
 **/

public class SaleRecordActivity_ViewBinding<T extends SaleRecordActivity> implements Unbinder {
    protected T target;

    @UiThread
    public SaleRecordActivity_ViewBinding(T target, View source) {
        this.target = target;

        target.lvSaleRecord = Utils.findRequiredViewAsType(source, R.id.lv_sale_record, "field 'lvSaleRecord'", ListView.class);
        target.tvTips = Utils.findRequiredViewAsType(source, R.id.tv_hint_search_index_search, "field 'tvTips'", TextView.class);
        target.etSearch = Utils.findRequiredViewAsType(source, R.id.et_index_search, "field 'etSearch'", EditText.class);
        target.refresh = Utils.findRequiredViewAsType(source, R.id.refresh, "field 'refresh'", SwipyRefreshLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        T target = this.target;
        // Unbinding twice throws instead of passing silently.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        target.lvSaleRecord = null;
        target.tvTips = null;
        target.etSearch = null;
        target.refresh = null;
        this.target = null;
    }
}
