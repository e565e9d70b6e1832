/*
 * Shows the logged-in user's customers as a paged, pull-to-refresh list, filtered by a search key
 * and by a status picked from a drop-down, with per-status counts in a horizontal strip. The
 * fields userId, key, state and nowPage form the shared query. Typing, picking a status, swiping
 * and resuming each update it before calling findCustomers. findCustomerStates supplies the status
 * names, makes the first one the default filter and then loads the list; findCustomerStateNums
 * fills the count strip. Buttons open the commission, report, customer pool and group screens.
 */
package com.wang.house.biz.client;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.baichang.android.common.BaseFragment;
import com.baichang.android.request.HttpErrorListener;
import com.baichang.android.request.HttpSubscriber;
import com.baichang.android.request.HttpSuccessListener;
import com.baichang.android.widget.BCNoScrollListView;
import com.orangegangsters.github.swipyrefreshlayout.library.SwipyRefreshLayout;
import com.orangegangsters.github.swipyrefreshlayout.library.SwipyRefreshLayoutDirection;
import com.wang.house.biz.R;
import com.wang.house.biz.client.adapter.ClientAdapter;
import com.wang.house.biz.client.adapter.ClientStatusAdapter;
import com.wang.house.biz.client.entity.ClientStatusData;
import com.wang.house.biz.common.APIConstants;
import com.wang.house.biz.common.APIWrapper;
import com.wang.house.biz.common.AppDiskCache;
import com.wang.house.biz.home.entity.CustomerData;
import com.wang.house.biz.me.CommissionActivity;
import com.wang.house.biz.widget.ViewDownLv;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import me.leefeng.promptlibrary.PromptDialog;

/**
 * 客户
 */
public class ClientFragment extends BaseFragment {

    @BindView(R.id.rv_client)
    RecyclerView rvClient;
    @BindView(R.id.lv_client)
    BCNoScrollListView lvClient;
    @BindView(R.id.refresh)
    SwipyRefreshLayout refresh;
    @BindView(R.id.tv_hint_search_search)
    TextView tvSearchTip;
    @BindView(R.id.et_search)
    EditText etSearch;
    @BindView(R.id.tv_client_state)
    TextView tvState;
    @BindView(R.id.ll_client_group)
    LinearLayout llClientGroup;

    /**
     * Root view inflated once and kept across view recreations, so bindings, listeners and loaded
     * data survive.
     */
    private View allView;
    private PromptDialog mDialog;
    private ClientAdapter mClientAdapter;
    private ClientStatusAdapter mClientStatusAdapter;
    private String userId = "";
    /**
     * 1-based page of the next request: a top pull resets it, a bottom pull increments it, and a
     * failed load rolls it back.
     */
    private int nowPage = 1;
    private String key = "";
    /**
     * Status name sent as the filter; empty until findCustomerStates sets it to the first status
     * or the user picks one.
     */
    private String state = "";

    /**
     * Status list from findCustomerStates, used to build the drop-down names; it stays empty until
     * that request succeeds.
     */
    private List<ClientStatusData> mClientStatusDatas = new ArrayList<>();

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // The dialog is built on every call because it is tied to the current activity, while the
        // view below is reused.
        mDialog = new PromptDialog(getActivity());
        // initView, and with it the first requests, runs only when no view exists yet; otherwise
        // the kept view is removed from the container before being returned again.
        if (allView == null) {
            initView(inflater);
        } else {
            if (container != null) {
                container.removeView(allView);
            }
        }
        return allView;
    }

    private void initView(LayoutInflater inflater) {
        // Inflated without a parent so the same view can be handed back on later onCreateView
        // calls.
        allView = inflater.inflate(R.layout.fragment_client, null);
        ButterKnife.bind(this, allView);

        // userId is read before the requests below, which all send it.
        userId = AppDiskCache.getLoginData().userId;

        findCustomerStateNums();
        // On success this sets the default state and then triggers findCustomers itself, so the
        // first list load uses that status.
        findCustomerStates();

        mClientStatusAdapter = new ClientStatusAdapter(R.layout.item_client_status);
        rvClient.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.HORIZONTAL, false));
        rvClient.setAdapter(mClientStatusAdapter);

        mClientAdapter = new ClientAdapter(getActivity(), R.layout.item_client);
        lvClient.setAdapter(mClientAdapter);
        refresh.setColorSchemeResources(R.color.color_green2);
        refresh.setOnRefreshListener(new SwipyRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh(SwipyRefreshLayoutDirection direction) {
                // A pull from the top reloads from the first page; a pull from the bottom asks for
                // the next page, which findCustomers appends.
                if (direction == SwipyRefreshLayoutDirection.TOP) {
                    nowPage = 1;
                } else {
                    nowPage++;
                }
                findCustomers();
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
                // Every text change, including clearing the box, reloads from page 1 with the
                // current key and state.
                nowPage = 1;
                findCustomers();
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });
    }

    @Override
    public void onResume() {
        super.onResume();
        findCustomerStateNums();
        nowPage = 1;
        findCustomers();
    }

    @OnClick({R.id.tv_client_commission, R.id.tv_client_report, R.id.tv_client_pond, R.id.ll_client_group,
            R.id.fl_client_state})
    void allOnClick(View view) {
        switch (view.getId()) {
            case R.id.tv_client_commission://佣金信息
                startAct(getFragment(), CommissionActivity.class);
                break;
            case R.id.tv_client_report://签到报备
                startAct(getFragment(), ReportAddActivity.class);
                break;
            case R.id.tv_client_pond://客户池
                startAct(getFragment(), ClientPondActivity.class);
                break;
            case R.id.ll_client_group://切换我的成员
                startAct(getFragment(), ClientGroupActivity.class);
                break;
            case R.id.fl_client_state:
                // Before the status list has loaded, or if it came back empty, tapping the status
                // selector does nothing.
                if (!mClientStatusDatas.isEmpty()) {
                    final List<String> stringData = new ArrayList<>();
                    for (ClientStatusData s : mClientStatusDatas) {
                        stringData.add(s.name);
                    }
                    final ViewDownLv viewDownLv = new ViewDownLv(getActivity(), stringData, new ViewDownLv.OnItemClickListenerViewDown() {
                        @Override
                        public void onItemClick(int positon) {
                            // The drop-down shows names in list order, so the position indexes
                            // stringData directly; the chosen name becomes the filter and the list
                            // restarts at page 1.
                            state = stringData.get(positon);
                            tvState.setText(state);
                            nowPage = 1;
                            findCustomers();
                        }
                    });
                    // Anchored under the title row, found in the kept root view.
                    viewDownLv.showAsDropDown(allView.findViewById(R.id.ll_client_title));
                }
                break;
        }
    }

    /**
     * 客户列表展示
     */
    private void findCustomers() {
        // Query built from the shared fields; nowPage and PAGE_SIZE are sent as decimal strings.
        Map<String, String> map = new HashMap<>();
        map.put("userId", userId);
        map.put("key", key);
        map.put("state", state);
        map.put("nowPage", nowPage + "");
        map.put("pageSize", APIConstants.PAGE_SIZE + "");
        APIWrapper.getInstance().findCustomers(map)
                .compose(HttpSubscriber.<List<CustomerData>>applySchedulers())
                .subscribe(new HttpSubscriber<>(new HttpSuccessListener<List<CustomerData>>() {
                    @Override
                    public void success(List<CustomerData> data) {
                        // Page 1 replaces the adapter contents, which covers refresh, search,
                        // filter and resume; later pages are appended.
                        if (nowPage == 1) {
                            mClientAdapter.setData(data);
                        } else {
                            mClientAdapter.addData(data);
                        }
                        // A short page means the end was reached, so only pull-down stays enabled;
                        // a full page re-enables pull-up. With a PAGE_SIZE of 10, a page of 7
                        // leaves only TOP, and a page of 10 allows BOTH.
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
                        // Undoes the increment of a failed load-more so the next pull-up asks for
                        // the same page: a failure on page 3 sets nowPage back to 2, and the next
                        // pull requests 3 again. Page 1 is never lowered.
                        if (nowPage > 1) {
                            nowPage--;
                        }
                    }
                }));
    }

    /**
     * 客户状态汇总
     */
    private void findCustomerStateNums() {
        Map<String, String> map = new HashMap<>();
        map.put("userId", userId);
        APIWrapper.getInstance().findCustomerStateNums(map)
                .compose(HttpSubscriber.<List<ClientStatusData>>applySchedulers())
                .subscribe(new HttpSubscriber<>(new HttpSuccessListener<List<ClientStatusData>>() {
                    @Override
                    public void success(List<ClientStatusData> data) {
                        // Counts per status go straight into the horizontal strip.
                        mClientStatusAdapter.setData(data);
                    }
                }, new HttpErrorListener() {
                    @Override
                    public void error(Throwable e) {
                        mDialog.showError(e.getMessage());
                    }
                }));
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
                        // The server list replaces the local one, so the drop-down shows exactly
                        // what was returned.
                        mClientStatusDatas = data;
                        if (!mClientStatusDatas.isEmpty()) {
                            // The first status becomes the default filter, and its name is shown
                            // before the list load below.
                            state = mClientStatusDatas.get(0).name;
                            tvState.setText(state);
                        }
                        findCustomers();
                        // Only a role value of "10" reveals the entry that opens
                        // ClientGroupActivity.
                        if (AppDiskCache.getLoginData().role.equals("10")) {
                            llClientGroup.setVisibility(View.VISIBLE);
                        }
                    }
                }, new HttpErrorListener() {
                    @Override
                    public void error(Throwable e) {
                        // On failure state stays as it was, and no list load is triggered from
                        // here.
                        mDialog.showError(e.getMessage());
                    }
                }));
    }
}
