/*
 * Lists meal packages. Each row shows the package name above a nested ListView of that package's
 * items, driven by a fresh ItemBuyThingsAdapter.
 */
package com.wang.house.biz.me.adapter;

import android.content.Context;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.baichang.android.common.BCAdapterBase;
import com.wang.house.biz.R;
import com.wang.house.biz.me.entity.MealNumData;
import com.wang.house.biz.utils.ListViewUtils;

public class BuyThingsAdapter extends BCAdapterBase<MealNumData> {
    @BindView(R.id.tv_buy_thing_package_name)
    TextView packageName;
    @BindView(R.id.lv_item_buy_things)
    ListView lvBuy;

    public BuyThingsAdapter(Context context, int layoutResource) {
        super(context, layoutResource);
        this.context = context;
    }

    private Context context;
    private ItemBuyThingsAdapter mAdapter;

    @Override
    protected void setItemData(View view, MealNumData data, int position) {
        ButterKnife.bind(this, view);
        // A new inner adapter is made per call, so mAdapter only refers to the most recently bound
        // row.
        mAdapter = new ItemBuyThingsAdapter(context, R.layout.item_buy_things_detail);
        // If data or its meallist is null, nothing is set, and the name and nested list keep their
        // previous content.
        if (data != null && data.meallist != null) {
            packageName.setText(data.mealName);
            mAdapter.setData(data.meallist);
            lvBuy.setAdapter(mAdapter);
            // Called after setData and setAdapter, so it works on this row's items.
            ListViewUtils.setListViewHeightBasedOnChildren(lvBuy);
        }
    }
}
