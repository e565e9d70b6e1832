/*
 * Shows the logged-in user's meal counts: onCreate binds the ListView, attaches an empty
 * BuyThingsAdapter, shows a loading prompt and calls findMealNum. That request sends the cached
 * user id, and on success it fills the adapter and dismisses the prompt. On failure the prompt
 * shows the error message instead.
 */
package com.wang.house.biz.me;

import android.os.Bundle;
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
import com.wang.house.biz.me.adapter.BuyThingsAdapter;
import com.wang.house.biz.me.entity.MealNumData;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import me.leefeng.promptlibrary.PromptDialog;

public class BuyThingsActivity extends CommonActivity {

    @BindView(R.id.lv_buy_things)
    ListView lvBuy;
    private BuyThingsAdapter mAdapter;
    private PromptDialog mDialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_buy_things);
        ButterKnife.bind(this);
        mDialog = new PromptDialog(this);
        // The adapter is created and attached before the loading prompt and request, so the result
        // has somewhere to go.
        mAdapter = new BuyThingsAdapter(getAty(), R.layout.item_buy_things);
        lvBuy.setAdapter(mAdapter);
        mDialog.showLoading("正在获取");
        findMealNum();
    }

    private void findMealNum() {
        Map<String, String> map = new HashMap<>();
        // The user id comes from the cached login data, so a login must already be stored.
        map.put("userId", AppDiskCache.getLoginData().userId);

        APIWrapper.getInstance().findMealNum(map)
                .compose(HttpSubscriber.applySchedulers())
                .subscribe(new HttpSubscriber(new HttpSuccessListener<List<MealNumData>>() {
                    @Override
                    public void success(List<MealNumData> list) {
                        // Null or empty results keep the adapter's current rows, and the dismiss
                        // that follows still runs.
                        if (list != null && list.size() > 0)
                            mAdapter.setData(list);
                        mDialog.dismiss();
                    }
                }, new HttpErrorListener() {
                    @Override
                    public void error(Throwable ex) {
                        // The error replaces the loading prompt with the exception's message.
                        mDialog.showError(ex.getMessage());
                    }
                }));
    }
}
