/*
 * Lists the group customers that findMyGroupCustomers returns for the logged-in user, as a paged
 * pull-to-refresh list filtered by a typed key and by a status chosen from a drop-down. userId,
 * key, state and nowPage are the shared query. Typing, picking a status, swiping and resuming each
 * update it before calling findMyGroupCustomers, whose result replaces or extends the adapter.
 * findCustomerStates only loads the status names and sets the default filter; it does not reload
 * the list. A button opens the commission screen.
 */
package com.wang.house.biz.client;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.baichang.android.request.HttpErrorListener;
import com.baichang.android.request.HttpSubscriber;
import com.baichang.android.request.HttpSuccessListener;
import com.orangegangsters.github.swipyrefreshlayout.library.SwipyRefreshLayout;
import com.orangegangsters.github.swipyrefreshlayout.library.SwipyRefreshLayoutDirection;
import com.wang.house.biz.R;
import com.wang.house.biz.client.adapter.ClientGroupAdapter;
import com.wang.house.biz.client.entity.ClientStatusData;
import com.wang.house.biz.common.APIConstants;
import com.wang.house.biz.common.APIWrapper;
import com.wang.house.biz.common.AppDiskCache;
import com.wang.house.biz.common.CommonActivity;
import com.wang.house.biz.home.entity.CustomerData;
import com.wang.house.biz.me.CommissionActivity;
import com.wang.house.biz.widget.ViewDownLv;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import me.leefeng.promptlibrary.PromptDialog;

public class ClientGroupActivity extends CommonActivity {
    @BindView(R.id.lv_client)
    ListView lvClient;
    @BindView(R.id.refresh)
    SwipyRefreshLayout refresh;
    @BindView(R.id.tv_hint_search_search)
    TextView tvSearchTip;
    @BindView(R.id.et_search)
    EditText etSearch;
    @BindView(R.id.tv_client_state)
    TextView tvState;

    private ClientGroupAdapter mClientGroupAdapter;
    private PromptDialog mDialog;
    private String userId = "";
    /**
     * 1-based page of the next request: refresh, search, filter and resume reset it to 1, a
     * pull-up increments it, and a failed pull-up decrements it.
     */
    private int nowPage = 1;
    private String key = "";
    /**
     * Status filter; empty until the status list arrives or a status is picked.
     */
    private String state = "";
    /**
     * Source of the drop-down names; empty until findCustomerStates succeeds.
     */
    private List<ClientStatusData> mClientStatusDatas = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_client_group);
        mDialog = new PromptDialog(getAty());
        // Views must be bound before the adapter and listeners below touch them.
        ButterKnife.bind(this);

        // Read once; every request from this screen sends it.
        userId = AppDiskCache.getLoginData().userId;

        mClientGroupAdapter = new ClientGroupAdapter(getAty(), R.layout.item_client_group);
        lvClient.setAdapter(mClientGroupAdapter);

        // Starts only the status request; the list is first loaded by onResume, which follows
        // onCreate.
        findCustomerStates();

        refresh.setColorSchemeResources(R.color.color_green2);
        refresh.setOnRefreshListener(new SwipyRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh(SwipyRefreshLayoutDirection direction) {
                // A top pull reloads page 1; a bottom pull fetches the next page, which is
                // appended.
                if (direction == SwipyRefreshLayoutDirection.TOP) {
                    nowPage = 1;
                } else {
                    nowPage++;
                }
                findMyGroupCustomers();
            }
        });
        etSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (s.length() > 0) {
                    tvSearchTip.setVisibility(View.GONE);
                } else {
                    tvSearchTip.setVisibility(View.VISIBLE);
                }
                //搜索操作
                key = s.toString();
                // Every keystroke re-queries from page 1 with the new key and the current state.
                nowPage = 1;
                findMyGroupCustomers();
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });
    }

    @Override
    public void onResume() {
        super.onResume();
        // Runs on first display and on every return; if the status list has not arrived yet, this
        // query goes out with the empty initial state.
        nowPage = 1;
        findMyGroupCustomers();
    }

    @OnClick({R.id.tv_client_commission,R.id.fl_client_state})
    void allOnClick(View view) {
        switch (view.getId()) {
            case R.id.tv_client_commission://佣金信息
                startAct(getAty(), CommissionActivity.class);
                break;
            case R.id.fl_client_state:
                // Nothing opens until the status list has loaded with at least one entry.
                if (!mClientStatusDatas.isEmpty()) {
                    final List<String> stringData = new ArrayList<>();
                    for (ClientStatusData s : mClientStatusDatas) {
                        stringData.add(s.name);
                    }
                    final ViewDownLv viewDownLv = new ViewDownLv(getAty(), stringData, new ViewDownLv.OnItemClickListenerViewDown() {
                        @Override
                        public void onItemClick(int positon) {
                            // Positions follow stringData's order, so the tapped name becomes the
                            // new filter and the list restarts at page 1.
                            state = stringData.get(positon);
                            tvState.setText(state);
                            nowPage = 1;
                            findMyGroupCustomers();
                        }
                    });
                    viewDownLv.showAsDropDown(findViewById(R.id.ll_client_title));
                }
                break;
        }
    }

    /**
     * 获取客户状态列表
     */
    private void findCustomerStates() {
        Map<String, String> map = new HashMap<>();
        map.put("userId", userId);
        APIWrapper.getInstance().findCustomerStates(map)
                .compose(HttpSubscriber.<List<ClientStatusData>>applySchedulers())
                .subscribe(new HttpSubscriber<>(new HttpSuccessListener<List<ClientStatusData>>() {
                    @Override
                    public void success(List<ClientStatusData> data) {
                        // Replaces the local list with the server's and makes the first name the
                        // default filter. The list is not re-queried here, so the new filter takes
                        // effect on the next search, pick, swipe or resume.
                        mClientStatusDatas = data;
                        if (!mClientStatusDatas.isEmpty()) {
                            state = mClientStatusDatas.get(0).name;
                            tvState.setText(state);
                        }

                    }
                }, new HttpErrorListener() {
                    @Override
                    public void error(Throwable e) {
                        mDialog.showError(e.getMessage());
                    }
                }));
    }

    /**
     * 客户列表
     */
    private void findMyGroupCustomers() {
        // Query built from the shared fields; nowPage and PAGE_SIZE are sent as decimal strings.
        Map<String, String> map = new HashMap<>();
        map.put("userId", userId);
        map.put("key", key);
        map.put("state", state);
        map.put("nowPage", nowPage + "");
        map.put("pageSize", APIConstants.PAGE_SIZE + "");
        APIWrapper.getInstance().findMyGroupCustomers(map)
                .compose(HttpSubscriber.<List<CustomerData>>applySchedulers())
                .subscribe(new HttpSubscriber<>(new HttpSuccessListener<List<CustomerData>>() {
                    @Override
                    public void success(List<CustomerData> data) {
                        // Page 1 replaces the adapter data; later pages are appended.
                        if (nowPage == 1) {
                            mClientGroupAdapter.setData(data);
                        } else {
                            mClientGroupAdapter.addData(data);
                        }
                        // Fewer items than PAGE_SIZE means no more pages, so pull-up is disabled.
                        // With a PAGE_SIZE of 20, 13 items leave only TOP, while 20 keep BOTH.
                        if (data.size() < APIConstants.PAGE_SIZE) {
                            refresh.setDirection(SwipyRefreshLayoutDirection.TOP);
                        } else {
                            refresh.setDirection(SwipyRefreshLayoutDirection.BOTH);
                        }
                        refresh.setRefreshing(false);
                    }
                }, new HttpErrorListener() {
                    @Override
                    public void error(Throwable e) {
                        mDialog.showError(e.getMessage());
                        refresh.setRefreshing(false);
                        // Rolls back a failed pull-up so the next one retries the same page: a
                        // failure at nowPage 4 returns it to 3, and the next pull asks for 4
                        // again.
                        if (nowPage > 1) {
                            nowPage--;
                        }
                    }
                }));
    }
}
