/*
 * Attaches ClientAdapter's eight view fields to the views of one row and detaches them again. The
 * constructor looks up each id inside the given row view and stores the typed view on the target.
 * unbind nulls every field and drops the target, so a second unbind on the same instance throws.
 * ButterKnife.bind in ClientAdapter creates one of these per call.
 */
package com.wang.house.biz.client.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.wang.house.biz.R;

public class ClientAdapter_ViewBinding<T extends ClientAdapter> implements Unbinder {
    protected T target;

    @UiThread
    public ClientAdapter_ViewBinding(T target, View source) {
        this.target = target;

        // Each lookup searches only inside source, and ButterKnife's Utils throws an
        // IllegalStateException naming the quoted field when the id is missing or the view has
        // another type.
        target.tvLog = Utils.findRequiredViewAsType(source, R.id.tv_item_client_log, "field 'tvLog'", TextView.class);
        target.tvInfo = Utils.findRequiredViewAsType(source, R.id.tv_item_client_info, "field 'tvInfo'", TextView.class);
        target.tvUserName = Utils.findRequiredViewAsType(source, R.id.tv_item_client_username, "field 'tvUserName'", TextView.class);
        target.tvMobile = Utils.findRequiredViewAsType(source, R.id.tv_item_client_mobile, "field 'tvMobile'", TextView.class);
        target.tvAddress = Utils.findRequiredViewAsType(source, R.id.tv_item_client_address, "field 'tvAddress'", TextView.class);
        target.tvStatus = Utils.findRequiredViewAsType(source, R.id.tv_item_client_status, "field 'tvStatus'", TextView.class);
        target.ivPhone = Utils.findRequiredViewAsType(source, R.id.iv_phone, "field 'ivPhone'", ImageView.class);
        target.ivSms = Utils.findRequiredViewAsType(source, R.id.iv_sms, "field 'ivSms'", ImageView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        T target = this.target;
        // Guards against a second unbind, since the first one clears target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        target.tvLog = null;
        target.tvInfo = null;
        target.tvUserName = null;
        target.tvMobile = null;
        target.tvAddress = null;
        target.tvStatus = null;
        target.ivPhone = null;
        target.ivSms = null;

        this.target = null;
    }
}
