/*
 * Fills one sale-record row per SaleRecordData through the setItemData hook it overrides from
 * BCAdapterBase, showing the location name, update time, unit and total price, area and last
 * editor.
 */
package com.wang.house.biz.sale.adapter;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.baichang.android.common.BCAdapterBase;
import com.wang.house.biz.R;
import com.wang.house.biz.sale.entity.SaleRecordData;

public class SaleRecordAdapter extends BCAdapterBase<SaleRecordData> {

    @BindView(R.id.tv_area_size)
    TextView tvSize;
    @BindView(R.id.tv_price)
    TextView tvPrice;
    @BindView(R.id.tv_time)
    TextView tvTime;
    @BindView(R.id.tv_all_price)
    TextView tvAllPrice;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.tv_people)
    TextView tvPeople;
    public SaleRecordAdapter(Context mContext, int idContentXml) {
        super(mContext, idContentXml);
    }
    @Override
    protected void setItemData(View view, SaleRecordData item, int position) {
        // Rebinds the fields to this row's views on every call, so they point at the row being
        // filled; it must run before any setText.
        ButterKnife.bind(this, view);
        // Joined with spaces: building "3", unit "2" and house "501" give "3 2 501"; a null part
        // prints as "null".
        tvName.setText(item.buildingName+" "+item.unitName+" "+item.houseName);
        tvTime.setText(item.updated);
        tvPrice.setText(item.price);
        tvAllPrice.setText(item.totalPrice);
        // An areaSize of "89.5" shows as 面积：89.5㎡.
        tvSize.setText("面积："+item.areaSize+"㎡");
        tvPeople.setText("修改人："+item.updateUserName);
    }


}
