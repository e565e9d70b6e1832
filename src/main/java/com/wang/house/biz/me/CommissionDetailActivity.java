/*
 * Lists the signed-in user's money transactions. onCreate binds the views, opens a loading dialog
 * and requests the records once for the cached userId. The response either shows the empty-state
 * image or hands the list to the adapter, then closes the dialog; an error replaces the loading
 * prompt with the error message.
 */
package com.wang.house.biz.me;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.baichang.android.request.HttpErrorListener;
import com.baichang.android.request.HttpSubscriber;
import com.baichang.android.request.HttpSuccessListener;
import com.wang.house.biz.R;
import com.wang.house.biz.common.APIWrapper;
import com.wang.house.biz.common.AppDiskCache;
import com.wang.house.biz.common.CommonActivity;
import com.wang.house.biz.me.adapter.CommissionDetailAdapter;
import com.wang.house.biz.me.entity.MoneyDetailData;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import me.leefeng.promptlibrary.PromptDialog;

public class CommissionDetailActivity extends CommonActivity {
    @BindView(R.id.lv_commission_trade_detail)
    ListView lvTrade;
    @BindView(R.id.iv_network_no)
    ImageView ivNo;
    private CommissionDetailAdapter mAdapter;
    private PromptDialog mDialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_commission_detail);
        ButterKnife.bind(this);
        mDialog = new PromptDialog(this);
        mDialog.showLoading("正在获取");
        mAdapter = new CommissionDetailAdapter(getAty(), R.layout.item_commission_detail);

        lvTrade.setAdapter(mAdapter);
        // The fetch runs only from onCreate, so returning to this screen keeps the records already
        // loaded rather than fetching again.
        findMoneyDetail();
    }

    private void findMoneyDetail() {
        Map<String, String> map = new HashMap<>();
        map.put("userId", AppDiskCache.getLoginData().userId);

        APIWrapper.getInstance().findMoneyDetail(map).compose(HttpSubscriber.applySchedulers())
                .subscribe(new HttpSubscriber<List<MoneyDetailData>>(new HttpSuccessListener<List<MoneyDetailData>>() {
                    @Override
                    public void success(List<MoneyDetailData> data) {
                        // An empty list leaves the adapter unfilled and reveals ivNo instead; a
                        // non-empty one goes straight to the adapter.
                        if (data.isEmpty()) {
                            ivNo.setVisibility(View.VISIBLE);
                        } else {
                            mAdapter.setData(data);
                        }
                        // Closed after either branch but not on error, where showError takes over
                        // the dialog.
                        mDialog.dismiss();
                    }
                }, new HttpErrorListener() {
                    @Override
                    public void error(Throwable throwable) {
                        mDialog.showError(throwable.getMessage());
                    }
                }));
    }
}
