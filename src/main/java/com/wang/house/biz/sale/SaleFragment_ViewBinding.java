/*
 * Fills the @BindView fields of SaleFragment from a root view and clears them again. The
 * constructor finds each view by id and casts it to the field's type, failing if a view is missing
 * or has another type. unbind sets every field and the stored target to null.
 */
package com.wang.house.biz.sale;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.wang.house.biz.R;

public class SaleFragment_ViewBinding<T extends SaleFragment> implements Unbinder {
    protected T target;

    @UiThread
    public SaleFragment_ViewBinding(T target, View source) {
        // Kept so that unbind can reach the same fields later.
        this.target = target;

        target.wvSale = Utils.findRequiredViewAsType(source, R.id.wv_sale, "field 'wvSale'", WebView.class);
        target.tvHouseName = Utils.findRequiredViewAsType(source, R.id.tv_sale_house_name, "field 'tvHouseName'", TextView.class);
        target.tvHouseNum = Utils.findRequiredViewAsType(source, R.id.tv_sale_house_num, "field 'tvHouseNum'", TextView.class);
        target.tvHouseUnit = Utils.findRequiredViewAsType(source, R.id.tv_sale_house_unit, "field 'tvHouseUnit'", TextView.class);
        target.ivNoNetwork = Utils.findRequiredViewAsType(source, R.id.iv_network_no, "field 'ivNoNetwork'", ImageView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        T target = this.target;
        // A second call to unbind throws instead of doing nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        target.wvSale = null;
        target.tvHouseName = null;
        target.tvHouseNum = null;
        target.tvHouseUnit = null;
        target.ivNoNetwork = null;
        this.target = null;
    }
}
