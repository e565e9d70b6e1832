/*
 * Connects a CommissionActivity to its inflated layout. The constructor looks up each annotated
 * view by id, stores it in the activity's field, and wires six clickable views to allOnClick.
 * unbind reverses this by nulling the activity's view fields and detaching the listeners. It must
 * run only after the constructor and only once; a second call throws IllegalStateException.
 */
package com.wang.house.biz.me;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.baichang.android.widget.BCNoScrollListView;
import com.baichang.android.widget.roundedimageview.RoundedImageView;
import com.wang.house.biz.R;

public class CommissionActivity_ViewBinding<T extends CommissionActivity> implements Unbinder {
    /**
     * Null after unbind; unbind uses that null to detect a repeated call.
     */
    protected T target;

    /**
     * Each click view is kept here only so unbind can remove its listener later.
     */
    private View viewTradeDetail;

    private View viewAccount;

    private View viewWaitMore;

    private View viewAllMore;

    private View viewCanMore;

    private View viewCanNotMore;

    /**
     * target is final because the anonymous click listeners capture it and call allOnClick on it.
     */
    @UiThread
    public CommissionActivity_ViewBinding(final T target, View source) {
        this.target = target;

        View view;
        // findRequiredViewAsType fails with an error naming the field when the id is absent from
        // source or the view has another type. A layout edit that drops or retypes one of these
        // views therefore breaks at bind time rather than at first use.
        target.lvCan = Utils.findRequiredViewAsType(source, R.id.lv_commission_can, "field 'lvCan'", BCNoScrollListView.class);
        target.lvOut = Utils.findRequiredViewAsType(source, R.id.lv_commission_out, "field 'lvOut'", BCNoScrollListView.class);
        target.lvAll = Utils.findRequiredViewAsType(source, R.id.lv_commission_all, "field 'lvAll'", BCNoScrollListView.class);
        target.lvWait = Utils.findRequiredViewAsType(source, R.id.lv_wait_commission_all, "field 'lvWait'", BCNoScrollListView.class);
        target.tvUserName = Utils.findRequiredViewAsType(source, R.id.tv_commission_user_name, "field 'tvUserName'", TextView.class);
        target.tvPhone = Utils.findRequiredViewAsType(source, R.id.tv_commission_phone, "field 'tvPhone'", TextView.class);
        target.tvWaitMoney = Utils.findRequiredViewAsType(source, R.id.tv_commission_wait_money, "field 'tvWaitMoney'", TextView.class);
        target.tvTradeMoney = Utils.findRequiredViewAsType(source, R.id.tv_commission_trade_money, "field 'tvTradeMoney'", TextView.class);
        target.tvBalanceMoney = Utils.findRequiredViewAsType(source, R.id.tv_commission_balance_money, "field 'tvBalanceMoney'", TextView.class);
        target.tvCanMoney = Utils.findRequiredViewAsType(source, R.id.tv_commission_can_money, "field 'tvCanMoney'", TextView.class);
        target.icon = Utils.findRequiredViewAsType(source, R.id.iv_icon, "field 'icon'", RoundedImageView.class);
        // The description names allOnClick, so a missing view's error points at the click handler
        // that needed it.
        view = Utils.findRequiredView(source, R.id.tv_commission_trade_detail, "method 'allOnClick'");
        viewTradeDetail = view;
        // DebouncingOnClickListener ignores further clicks on any debounced view until the main
        // thread has finished with the one it accepted, so a fast double tap does not start two
        // activities.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                // All six listeners forward the clicked view, and allOnClick tells them apart by
                // its id.
                target.allOnClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_commission_account, "method 'allOnClick'");
        viewAccount = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.allOnClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_wait_more, "method 'allOnClick'");
        viewWaitMore = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.allOnClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_all_more, "method 'allOnClick'");
        viewAllMore = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.allOnClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_can_more, "method 'allOnClick'");
        viewCanMore = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.allOnClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_can_not_more, "method 'allOnClick'");
        viewCanNotMore = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.allOnClick(p0);
            }
        });
    }

    @CallSuper
    @Override
    public void unbind() {
        T target = this.target;
        // Guards against a second unbind, after target has already been set to null below.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        // Clearing the activity's fields drops its references into the view tree once the bindings
        // are released.
        target.lvCan = null;
        target.lvOut = null;
        target.lvAll = null;
        target.lvWait = null;
        target.tvUserName = null;
        target.tvPhone = null;
        target.tvWaitMoney = null;
        target.tvTradeMoney = null;
        target.tvBalanceMoney = null;
        target.tvCanMoney = null;
        target.icon = null;

        // Each listener is detached before its view reference is dropped, because once the field
        // is null there is no handle left to detach it.
        viewTradeDetail.setOnClickListener(null);
        viewTradeDetail = null;
        viewAccount.setOnClickListener(null);
        viewAccount = null;
        viewWaitMore.setOnClickListener(null);
        viewWaitMore = null;
        viewAllMore.setOnClickListener(null);
        viewAllMore = null;
        viewCanMore.setOnClickListener(null);
        viewCanMore = null;
        viewCanNotMore.setOnClickListener(null);
        viewCanNotMore = null;

        // Cleared last, so the check at the top can report a repeated call.
        this.target = null;
    }
}
