/*
 * List adapter that always reports ten rows and binds each row's views through ButterKnife, but
 * writes none of the String data into them.
 */
package com.wang.house.biz.home.adapter;

import android.content.Context;
import android.view.View;

import butterknife.ButterKnife;

import com.baichang.android.common.BCAdapterBase;

public class HouseAdapter extends BCAdapterBase<String> {

    public HouseAdapter(Context context, int xmlResId) {
        super(context, xmlResId);
    }

    @Override
    public int getCount() {
        return 10;
    }

    @Override
    protected void setItemData(View itemView, String data, int position) {
        ButterKnife.bind(this, itemView);
    }
}
