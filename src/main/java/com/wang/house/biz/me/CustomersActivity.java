/*
 * Shows a paged, searchable list of customers for the user id passed in the starting intent,
 * filtered by a state picked from a server-supplied dropdown. The fields userId, key, state,
 * fenpeiState and nowPage together form the query. Search typing, swipe refresh and a dropdown
 * choice each change one of them and then call findCustomers, which replaces the list on page 1
 * and appends otherwise. findCustomerStates runs once at creation, fills the state list the
 * dropdown needs and makes the first state the current one. Both requests report failures through
 * the shared PromptDialog.
 */
package com.wang.house.biz.me;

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
import com.wang.house.biz.client.adapter.ClientFenPeiAdapter;
import com.wang.house.biz.client.entity.ClientStatusData;
import com.wang.house.biz.common.APIConstants;
import com.wang.house.biz.common.APIWrapper;
import com.wang.house.biz.common.CommonActivity;
import com.wang.house.biz.home.entity.CustomerData;
import com.wang.house.biz.widget.ViewDownLv;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import me.leefeng.promptlibrary.PromptDialog;

public class CustomersActivity extends CommonActivity {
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

    private String userId = "";
    /**
     * 1-based page number. It rises on pull-up, returns to 1 on pull-down, a search or a filter
     * change, and drops back by one when a later-page request fails.
     */
    private int nowPage = 1;
    private String key = "";
    private String state = "全部";
    /**
     * Sent with every request, and nothing in this class changes it.
     */
    private String fenpeiState = "全部";
    private PromptDialog mDialog;
    private ClientFenPeiAdapter mClientAdapter;
    /**
     * Stays empty until findCustomerStates succeeds, and while it is empty a tap on the state
     * filter does nothing.
     */
    private List<ClientStatusData> mClientStatusDatas = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_customers);
        ButterKnife.bind(this);

        mDialog = new PromptDialog(this);
        // The intent payload is cast to String, so starting this screen with any other type throws
        // ClassCastException here.
        userId = (String) getIntentData();

        mClientAdapter = new ClientFenPeiAdapter(getAty(), R.layout.item_client_fen_pei, userId);
        lvClient.setAdapter(mClientAdapter);

        refresh.setColorSchemeResources(R.color.color_green2);
        refresh.setOnRefreshListener(new SwipyRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh(SwipyRefreshLayoutDirection direction) {
                // Pull-down reloads from page 1, and pull-up asks for the next page, e.g. from
                // page 2 to 3.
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
                // Every text change, including clearing the field, starts a new page-1 search, so
                // typing three characters sends three requests.
                key = s.toString();
                nowPage = 1;
                findCustomers();
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        // The first customer load uses the default state. The state later set by
        // findCustomerStates applies only from the next findCustomers call.
        findCustomers();
        findCustomerStates();
    }

    @OnClick({R.id.fl_client_state})
    void allOnClick(final View view) {
        switch (view.getId()) {
            case R.id.fl_client_state:
                if (!mClientStatusDatas.isEmpty()) {
                    final List<String> stringData = new ArrayList<>();
                    // Names are copied in list order, so a dropdown position indexes both
                    // stringData and mClientStatusDatas.
                    for (ClientStatusData s : mClientStatusDatas) {
                        stringData.add(s.name);
                    }
                    ViewDownLv viewDownLv = new ViewDownLv(getAty(), stringData, new ViewDownLv.OnItemClickListenerViewDown() {
                        @Override
                        public void onItemClick(int position) {
                            state = stringData.get(position);
                            tvState.setText(state);
                            nowPage = 1;
                            findCustomers();
                        }
                    });
                    // The dropdown opens below ll_client_title, which is looked up from the
                    // content view rather than bound.
                    viewDownLv.showAsDropDown(findViewById(R.id.ll_client_title));
                }
                break;
        }
    }

    private void findCustomers() {
        Map<String, String> map = new HashMap<>();
        map.put("userId", userId);
        map.put("key", key);
        map.put("state", state);
        map.put("fenpeiState", fenpeiState);
        // Page values go out as strings because the request map holds only strings.
        map.put("nowPage", nowPage + "");
        map.put("pageSize", APIConstants.PAGE_SIZE + "");
        APIWrapper.getInstance()
                .findCustomers(map)
                .compose(HttpSubscriber.<List<CustomerData>>applySchedulers())
                .subscribe(new HttpSubscriber<List<CustomerData>>(new HttpSuccessListener<List<CustomerData>>() {
                    @Override
                    public void success(List<CustomerData> data) {
                        if (nowPage == 1) {
                            mClientAdapter.setData(data);
                        } else {
                            mClientAdapter.addData(data);
                        }
                        // A page shorter than PAGE_SIZE means there are no more rows, so pull-up
                        // is turned off; e.g. with a page size of 10, receiving 7 rows leaves only
                        // pull-down enabled.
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
                        // A failed later page steps nowPage back so the next pull-up requests the
                        // same page again. For example, if page 3 fails, nowPage becomes 2 and the
                        // next pull-up asks for 3; page 1 is never lowered.
                        if (nowPage > 1) {
                            nowPage--;
                        }
                    }
                }));
    }

    private void findCustomerStates() {
        Map<String, String> map = new HashMap<>();
        map.put("userId", userId);
        APIWrapper.getInstance()
                .findCustomerStates(map)
                .compose(HttpSubscriber.<List<ClientStatusData>>applySchedulers())
                .subscribe(new HttpSubscriber<List<ClientStatusData>>(new HttpSuccessListener<List<ClientStatusData>>() {
                    @Override
                    public void success(List<ClientStatusData> data) {
                        // The server list replaces the local one, and its first name becomes both
                        // the current filter and the label text.
                        mClientStatusDatas = data;
                        if (!mClientStatusDatas.isEmpty()) {
                            state = mClientStatusDatas.get(0).name;
                            tvState.setText(state);
                        }
                    }
                }, new HttpErrorListener() {
                    @Override
                    public void error(Throwable throwable) {
                        mDialog.showError(throwable.getMessage());
                    }
                }));
    }
}
