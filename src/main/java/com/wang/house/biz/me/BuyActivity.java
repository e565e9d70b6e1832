/*
 * Shows a list of meal plans: onCreate binds the ListView, attaches an empty BuyAdapter, shows a
 * loading prompt and calls findMealList. When the request succeeds, the rows go into the adapter
 * and the prompt is dismissed. When it fails, the error message replaces the loading prompt.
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
import com.wang.house.biz.common.CommonActivity;
import com.wang.house.biz.me.adapter.BuyAdapter;
import com.wang.house.biz.me.entity.MealListData;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import me.leefeng.promptlibrary.PromptDialog;

public class BuyActivity extends CommonActivity {

    @BindView(R.id.lv_buy)
    ListView lvBuy;
    private BuyAdapter mAdapter;
    private PromptDialog mDialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_buy);
        ButterKnife.bind(this);
        mDialog = new PromptDialog(this);
        // The adapter is attached before the request starts, so the success callback only has to
        // fill it.
        mAdapter = new BuyAdapter(getAty(), R.layout.item_buy);
        lvBuy.setAdapter(mAdapter);
        mDialog.showLoading("正在获取");
        findMealList();
    }

    private void findMealList() {
        Map<String, String> map = new HashMap<>();
        // Sends a fixed cityId instead of one taken from user input or login data.
        map.put("cityId", "7");

        APIWrapper.getInstance().findMealList(map)
                .compose(HttpSubscriber.applySchedulers())
                .subscribe(new HttpSubscriber(new HttpSuccessListener<List<MealListData>>() {
                    @Override
                    public void success(List<MealListData> list) {
                        // A null or empty list leaves the adapter unchanged, but the loading
                        // prompt is dismissed in either case.
                        if (list != null && list.size() > 0)
                            mAdapter.setData(list);
                        mDialog.dismiss();
                    }
                }, new HttpErrorListener() {
                    @Override
                    public void error(Throwable ex) {
                        // The error prompt takes the place of the loading prompt, so the user is
                        // not left waiting.
                        mDialog.showError(ex.getMessage());
                    }
                }));
    }
}
