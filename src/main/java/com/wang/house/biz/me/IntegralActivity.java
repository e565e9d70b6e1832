/*
 * Shows the logged-in user's name, phone, point total and a paged point history, and links to a
 * recharge screen and a rule web page. onResume reloads both the header (findMemberInfo) and page
 * 1 of the history (findUserPoints) each time the screen comes to the front, so returning from
 * recharge refreshes both. Swipe refresh moves nowPage up or back to 1 and calls findUserPoints,
 * which replaces the list on page 1 and appends otherwise. The user id for both requests is read
 * from AppDiskCache login data on each call.
 */
package com.wang.house.biz.me;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.baichang.android.request.HttpErrorListener;
import com.baichang.android.request.HttpSubscriber;
import com.baichang.android.request.HttpSuccessListener;
import com.baichang.android.widget.BCNoScrollListView;
import com.orangegangsters.github.swipyrefreshlayout.library.SwipyRefreshLayout;
import com.orangegangsters.github.swipyrefreshlayout.library.SwipyRefreshLayoutDirection;
import com.wang.house.biz.R;
import com.wang.house.biz.common.APIConstants;
import com.wang.house.biz.common.APIWrapper;
import com.wang.house.biz.common.AppDiskCache;
import com.wang.house.biz.common.CommonActivity;
import com.wang.house.biz.common.WebViewData;
import com.wang.house.biz.common.WebViewDetailActivity;
import com.wang.house.biz.me.adapter.IntegralAdapter;
import com.wang.house.biz.me.entity.IntegralData;
import com.wang.house.biz.me.entity.MeInfoData;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import me.leefeng.promptlibrary.PromptDialog;

public class IntegralActivity extends CommonActivity {
    @BindView(R.id.lv_integral)
    BCNoScrollListView lvIntegral;
    @BindView(R.id.refresh)
    SwipyRefreshLayout refresh;
    @BindView(R.id.tv_integral_username)
    TextView username;
    @BindView(R.id.tv_integral_phone)
    TextView phone;
    @BindView(R.id.tv_integral_total_points)
    TextView totalPoints;

    private PromptDialog mDialog;
    private IntegralAdapter mAdapter;
    /**
     * 1-based page of the point history. onResume and pull-down reset it, pull-up raises it, and a
     * failed later page lowers it again.
     */
    private int nowPage = 1;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_integral);
        ButterKnife.bind(this);
        mDialog = new PromptDialog(this);
        mAdapter = new IntegralAdapter(getAty(), R.layout.item_integral);
        lvIntegral.setAdapter(mAdapter);

        // onCreate makes no request itself; the first data arrives from onResume, which the
        // lifecycle runs right after.
        refresh.setOnRefreshListener(new SwipyRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh(SwipyRefreshLayoutDirection direction) {
                // Pull-down restarts at page 1, and pull-up requests the next page, e.g. page 1 to
                // 2.
                if (direction == SwipyRefreshLayoutDirection.TOP) {
                    nowPage = 1;
                } else {
                    nowPage++;
                }
                findUserPoints();
            }
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        findMemberInfo();
        // nowPage is reset before the call so that the result replaces, rather than appends to,
        // whatever was shown before the screen was left.
        nowPage = 1;
        findUserPoints();
    }

    @OnClick({R.id.tv_integral_recharge, R.id.tv_integral_rule})
    void allOnClick(final View view) {
        switch (view.getId()) {
            case R.id.tv_integral_recharge:
                startAct(this, IntegralRechargeActivity.class);
                break;
            case R.id.tv_integral_rule:
                // The rule page address is built from a fixed prefix plus the cached building's
                // buildId, then opened in WebViewDetailActivity with a fixed title.
                startAct(this, WebViewDetailActivity.class, new WebViewData("http://api.example/wwinter/web/wwebview//findPointRule?buildId=" + AppDiskCache.getBuildingData().buildId, "客户币规则"));
                break;
        }
    }

    private void findUserPoints() {
        Map<String, String> map = new HashMap<>();
        map.put("userId", AppDiskCache.getLoginData().userId);
        map.put("nowPage", nowPage + "");
        map.put("pageSize", APIConstants.PAGE_SIZE + "");
        APIWrapper.getInstance()
                .findUserPoints(map)
                .compose(HttpSubscriber.<List<IntegralData>>applySchedulers())
                .subscribe(new HttpSubscriber<List<IntegralData>>(new HttpSuccessListener<List<IntegralData>>() {
                    @Override
                    public void success(List<IntegralData> data) {
                        // Page 1 replaces the adapter's rows, and later pages are appended.
                        if (nowPage == 1) {
                            mAdapter.setData(data);
                        } else {
                            mAdapter.addData(data);
                        }
                        // A short page disables pull-up; e.g. with a page size of 10, receiving 4
                        // rows means the history has ended.
                        if (data.size() < APIConstants.PAGE_SIZE) {
                            refresh.setDirection(SwipyRefreshLayoutDirection.TOP);
                        } else {
                            refresh.setDirection(SwipyRefreshLayoutDirection.BOTH);
                        }
                        refresh.setRefreshing(false);
                    }
                }, new HttpErrorListener() {
                    @Override
                    public void error(Throwable throwable) {
                        mDialog.showError(throwable.getMessage());
                        refresh.setRefreshing(false);
                        // Stepping back after a failed later page makes the next pull-up retry
                        // that same page.
                        if (nowPage > 1) {
                            nowPage--;
                        }
                    }
                }));
    }

    private void findMemberInfo() {
        Map<String, String> map = new HashMap<>();
        map.put("userId", AppDiskCache.getLoginData().userId);
        APIWrapper.getInstance()
                .findMemberInfo(map)
                .compose(HttpSubscriber.<MeInfoData>applySchedulers())
                .subscribe(new HttpSubscriber<MeInfoData>(new HttpSuccessListener<MeInfoData>() {
                    @Override
                    public void success(MeInfoData data) {
                        // A null body leaves the header as it was instead of clearing it.
                        if (data != null) {
                            username.setText(data.userName);
                            phone.setText(data.mobile);
                            totalPoints.setText(data.points);
                        }
                    }
                }, new HttpErrorListener() {
                    @Override
                    public void error(Throwable throwable) {
                        // A failed header load only shows the message and leaves the history list
                        // unaffected.
                        mDialog.showError(throwable.getMessage());
                    }
                }));
    }
}
