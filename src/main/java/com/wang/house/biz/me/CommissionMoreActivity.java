/*
 * Shows every commission record in one state, page by page, with swipe-to-refresh. The state
 * arrives as intent data and sets the title. onResume loads page 1; a swipe from the top resets
 * nowPage to 1 and a swipe from the bottom advances it, and either one requests again. Responses
 * replace or append the adapter's rows depending on nowPage, and each response's size decides
 * whether bottom swipes stay enabled.
 */
package com.wang.house.biz.me;

import android.os.Bundle;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.baichang.android.request.HttpErrorListener;
import com.baichang.android.request.HttpSubscriber;
import com.baichang.android.request.HttpSuccessListener;
import com.orangegangsters.github.swipyrefreshlayout.library.SwipyRefreshLayout;
import com.orangegangsters.github.swipyrefreshlayout.library.SwipyRefreshLayoutDirection;
import com.wang.house.biz.R;
import com.wang.house.biz.common.APIConstants;
import com.wang.house.biz.common.APIWrapper;
import com.wang.house.biz.common.AppDiskCache;
import com.wang.house.biz.common.CommonActivity;
import com.wang.house.biz.me.adapter.CommissionAdapter;
import com.wang.house.biz.me.entity.CommissionData;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import me.leefeng.promptlibrary.PromptDialog;

public class CommissionMoreActivity extends CommonActivity {

    @BindView(R.id.lv_commission_all)
    ListView lvAll;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.refresh)
    SwipyRefreshLayout refresh;

    private CommissionAdapter mAllAdapter;
    private PromptDialog mDialog;
    /**
     * Page to request next; starts at 1 and is read by findUserCommissions both when it builds the
     * query and when the response arrives.
     */
    private int nowPage = 1;
    private String state = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_commisson_more);
        mDialog = new PromptDialog(this);
        ButterKnife.bind(this);

        // The caller must pass a non-null String as intent data; it is used unchanged as the
        // query's state, so for example "可提现" gives the title "可提现佣金".
        state = (String) getIntentData();
        // "不可提现" gets its own title, "待结佣金", instead of the state-plus-suffix form.
        if (state.equals("不可提现")) {
            tvTitle.setText("待结佣金");
        } else {
            tvTitle.setText(state + "佣金");
        }
        mDialog.showLoading("正在加载...");
        mAllAdapter = new CommissionAdapter(getAty(), R.layout.item_commission);
        lvAll.setAdapter(mAllAdapter);

        refresh.setColorSchemeColors(getResources().getColor(R.color.color_green2));
        refresh.setOnRefreshListener(new SwipyRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh(SwipyRefreshLayoutDirection direction) {
                // A top pull restarts from page 1 and a bottom pull asks for the next page; the
                // loading prompt opens in both cases.
                if (direction == SwipyRefreshLayoutDirection.TOP) {
                    nowPage = 1;
                } else {
                    nowPage++;
                }
                mDialog.showLoading("正在加载...");
                findUserCommissions();
            }
        });

    }

    @Override
    protected void onResume() {
        super.onResume();
        // Reloads from page 1.
        nowPage = 1;
        findUserCommissions();
    }

    private void findUserCommissions() {
        Map<String, String> map = new HashMap<>();
        map.put("userId", AppDiskCache.getLoginData().userId);
        map.put("state", state);
        map.put("type", "楼盘");
        map.put("nowPage", nowPage + "");
        map.put("pageSize", APIConstants.PAGE_SIZE + "");

        APIWrapper.getInstance().findUserCommissions(map).compose(HttpSubscriber.applySchedulers())
                .subscribe(new HttpSubscriber<List<CommissionData>>(new HttpSuccessListener<List<CommissionData>>() {
                    @Override
                    public void success(List<CommissionData> data) {
                        mDialog.dismiss();
                        // Page 1 replaces the rows, so a top refresh discards earlier pages; any
                        // later page is appended.
                        if (nowPage == 1) {
                            mAllAdapter.setData(data);
                        } else {
                            mAllAdapter.addData(data);
                        }

                        // A page shorter than PAGE_SIZE means there are no more records, so only
                        // top pulls remain. For example, with a page size of 10 a reply of 7 rows
                        // turns bottom loading off, while a reply of 10 rows keeps both
                        // directions.
                        if (data.size() < APIConstants.PAGE_SIZE) {
                            refresh.setDirection(SwipyRefreshLayoutDirection.TOP);
                        } else {
                            refresh.setDirection(SwipyRefreshLayoutDirection.BOTH);
                        }
                        // Stops the spinner after a pull; it also runs after the onResume load,
                        // where no pull took place.
                        refresh.setRefreshing(false);
                    }
                }, new HttpErrorListener() {
                    @Override
                    public void error(Throwable throwable) {
                        mDialog.showError(throwable.getMessage());
                        refresh.setRefreshing(false);
                        // Undoes the increment from a failed bottom pull, so the next pull retries
                        // the same page; page 1 is never lowered.
                        if (nowPage > 1) {
                            nowPage--;
                        }
                    }
                }));
    }

}
