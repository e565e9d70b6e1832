/*
 * Attaches CommissionAccountAdapter's six view fields (the icon, four TextViews and the row's
 * LinearLayout) to views under a row, and clears them in unbind. Each lookup checks both presence
 * and type. A layout that lacks an id or uses another view class therefore fails at bind time, not
 * later in setItemData.
 */
package com.wang.house.biz.me.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.wang.house.biz.R;

public class CommissionAccountAdapter_ViewBinding<T extends CommissionAccountAdapter> implements Unbinder {
    protected T target;

    @UiThread
    public CommissionAccountAdapter_ViewBinding(T target, View source) {
        this.target = target;

        target.ivBankImage = Utils.findRequiredViewAsType(source, R.id.iv_commission_bank_image, "field 'ivBankImage'", ImageView.class);
        target.tvBankName = Utils.findRequiredViewAsType(source, R.id.tv_commission_bank_name, "field 'tvBankName'", TextView.class);
        target.tvBankType = Utils.findRequiredViewAsType(source, R.id.tv_commission_bank_type, "field 'tvBankType'", TextView.class);
        target.tvBankCard = Utils.findRequiredViewAsType(source, R.id.tv_commission_bank_card, "field 'tvBankCard'", TextView.class);
        // llAccount must be a LinearLayout here because the adapter sets its background for every
        // position.
        target.llAccount = Utils.findRequiredViewAsType(source, R.id.ll_account, "field 'llAccount'", LinearLayout.class);
        target.tvUserName = Utils.findRequiredViewAsType(source, R.id.tv_commission_account_user_name, "field 'tvUserName'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        T target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        target.ivBankImage = null;
        target.tvBankName = null;
        target.tvBankType = null;
        target.tvBankCard = null;
        target.llAccount = null;
        target.tvUserName = null;

        // Clearing target last makes any further unbind call throw from the null check above.
        this.target = null;
    }
}
