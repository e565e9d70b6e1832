/*
 * Adapter for a list of client purchase reasons over String items; it reports a fixed row count
 * and binds each row view through ButterKnife without filling it with data.
 */
package com.wang.house.biz.client.adapter;

import android.content.Context;
import android.view.View;

import butterknife.ButterKnife;

import com.baichang.android.common.BCAdapterBase;

// 客户购房原因
public class BuyReasonAdapter extends BCAdapterBase<String> {
    public BuyReasonAdapter(Context mContext, int itemXmlId) {
        super(mContext, itemXmlId);
    }

    @Override
    public int getCount() {
        // Four rows are reported whatever the backing list holds.
        return 4;
    }

    @Override
    protected void setItemData(View view, String data, int position) {
        ButterKnife.bind(this, view);
    }
}
