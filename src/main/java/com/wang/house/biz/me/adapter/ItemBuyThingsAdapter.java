/*
 * Fills a list row with one item's name, its used and remaining counts, and a progress bar whose
 * full length is used plus remaining. At the start of setItemData the view fields are rebound to
 * the given row, so they hold the views of the row filled most recently.
 */
package com.wang.house.biz.me.adapter;

import android.content.Context;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.baichang.android.common.BCAdapterBase;
import com.wang.house.biz.R;
import com.wang.house.biz.me.entity.MealNumData;

public class ItemBuyThingsAdapter extends BCAdapterBase<MealNumData.MealNumDetailData> {
    @BindView(R.id.tv_buy_thing_name)
    TextView tvName;
    @BindView(R.id.tv_buy_thing_used_num)
    TextView usedNum;
    @BindView(R.id.tv_buy_thing_surplus_num)
    TextView surplusNum;
    @BindView(R.id.pb_buy_thing_bar)
    ProgressBar progressBar;


    public ItemBuyThingsAdapter(Context context, int viewXml) {
        super(context, viewXml);
    }

    @Override
    protected void setItemData(View itemView, MealNumData.MealNumDetailData data, int position) {
        ButterKnife.bind(this, itemView);
        if (data != null) {
            tvName.setText(data.itemName);
            usedNum.setText(data.usedNum);
            surplusNum.setText(data.surplusNum);

            // Both counts are parsed as decimal integers, and a non-numeric value throws
            // NumberFormatException here. For example, used 3 and surplus 7 give a max of 10 with
            // 3 filled.
            int used = Integer.valueOf(data.usedNum);
            int surplus = Integer.valueOf(data.surplusNum);
            progressBar.setMax(used + surplus);
            progressBar.setProgress(used);
        }

    }
}
