/*
 * Shows a ListView backed by a SaleTaskAdapter that uses item_sale_task rows. onCreate gives the
 * adapter no data, so the list shows whatever the adapter holds when it is created.
 */
package com.wang.house.biz.me;

import android.os.Bundle;
import android.widget.ListView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.wang.house.biz.R;
import com.wang.house.biz.common.CommonActivity;
import com.wang.house.biz.me.adapter.SaleTaskAdapter;

public class SaleTaskActivity extends CommonActivity {
    @BindView(R.id.lv_sale_task)
    ListView lvTask;

    private SaleTaskAdapter mAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_sale_task);
        ButterKnife.bind(this);
        // The adapter is attached right after binding, so lvTask is already set here.
        mAdapter = new SaleTaskAdapter(getAty(), R.layout.item_sale_task);
        lvTask.setAdapter(mAdapter);
    }
}
