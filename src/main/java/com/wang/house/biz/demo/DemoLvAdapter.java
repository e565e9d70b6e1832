/*
 * List adapter over String items whose row count is fixed at eight, whatever data it holds; each
 * row view is bound with ButterKnife against the adapter itself.
 */
package com.wang.house.biz.demo;

import android.content.Context;
import android.view.View;

import butterknife.ButterKnife;

import com.baichang.android.common.BCAdapterBase;

public class DemoLvAdapter extends BCAdapterBase<String> {

    public DemoLvAdapter(Context context, int resId) {
        super(context, resId);
    }

    @Override
    public int getCount() {
        return 8;
    }

    @Override
    protected void setItemData(View view, String bean, int position) {
        ButterKnife.bind(this,view);
    }

}
