/*
 * Reports a fixed count of eight rows whatever its data holds, and fills no views, so every row
 * shows its layout unchanged.
 */
package com.wang.house.biz.me.adapter;

import android.content.Context;
import android.view.View;

import butterknife.ButterKnife;

import com.baichang.android.common.BCAdapterBase;

public class SaleTaskAdapter extends BCAdapterBase<String> {

    public SaleTaskAdapter(Context context, int viewXml) {
        super(context, viewXml);
    }

    @Override
    public int getCount() {
        return 8;
    }

    @Override
    protected void setItemData(View itemView, String data, int position) {
        ButterKnife.bind(this, itemView);
    }
}
