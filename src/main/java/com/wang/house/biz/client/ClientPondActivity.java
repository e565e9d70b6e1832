/*
 * Shows the shared customer pool as a paged, searchable list. findCustomerPools sends the
 * logged-in user's id, the current search key and nowPage to the server. On success, page 1
 * replaces the adapter's rows and any later page is appended. A top pull on the swipe layout
 * resets nowPage to 1, a bottom pull advances it, and each edit of the search box stores the text
 * as key and reloads from page 1. onResume also reloads page 1, and the size of each reply decides
 * whether bottom pulls stay enabled.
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

import com.baichang.android.request.HttpErrorListener;
import com.baichang.android.request.HttpSubscriber;
import com.baichang.android.request.HttpSuccessListener;
import com.orangegangsters.github.swipyrefreshlayout.library.SwipyRefreshLayout;
import com.orangegangsters.github.swipyrefreshlayout.library.SwipyRefreshLayoutDirection;
import com.wang.house.biz.R;
import com.wang.house.biz.client.adapter.ClientPondAdapter;
import com.wang.house.biz.client.entity.ClientData;
import com.wang.house.biz.common.APIConstants;
import com.wang.house.biz.common.APIWrapper;
import com.wang.house.biz.common.AppDiskCache;
import com.wang.house.biz.common.CommonActivity;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import me.leefeng.promptlibrary.PromptDialog;

/**
 * 客户池
 */
public class ClientPondActivity extends CommonActivity {

    @BindView(R.id.tv_hint_search_search)
    TextView tvSearchTip;
    @BindView(R.id.et_search)
    EditText etSearch;
    @BindView(R.id.lv_client_pond)
    ListView lvPond;
    @BindView(R.id.refresh)
    SwipyRefreshLayout refresh;

    /**
     * Read once from the login cache in onCreate and sent unchanged with every page request.
     */
    private String userId = "";
    /**
     * Current search text, empty until the user types; it is sent as it stands, so clearing the
     * box lists the pool without a filter.
     */
    private String key = "";
    /**
     * One-based page index shared by the refresh listener, the text watcher, onResume and both
     * callbacks; the callbacks read it when the reply arrives to choose between replacing and
     * appending.
     */
    private int nowPage = 1;
    private ClientPondAdapter mAdapter;
    private PromptDialog mDialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_client_pond);
        ButterKnife.bind(this);

        // 初始化加载
        mDialog = new PromptDialog(this);

        // 获取数据
        userId = AppDiskCache.getLoginData().userId;

        mAdapter = new ClientPondAdapter(getAty(), R.layout.item_client_pond);
        lvPond.setAdapter(mAdapter);

        // Only the success callback dismisses this prompt; a failed first load replaces it with
        // the error message instead.
        mDialog.showLoading("正在加载...");

        // 下拉刷新、上拉加载
        refresh.setColorSchemeResources(R.color.color_green2);
        // TOP is the pull-down gesture and reloads from the start; any other direction is a bottom
        // pull that asks for the next page.
        refresh.setOnRefreshListener((SwipyRefreshLayoutDirection direction) -> {
            if (direction == SwipyRefreshLayoutDirection.TOP) {
                nowPage = 1;
            } else {
                // For example, from page 2 a bottom pull requests page 3; if that request fails,
                // the error callback steps back to 2 so the next pull asks for page 3 again.
                nowPage++;
            }

            findCustomerPools();
        });

        // 搜索
        etSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // The hint label is visible only while the box is empty.
                if (s.length() > 0) {
                    tvSearchTip.setVisibility(View.GONE);
                } else {
                    tvSearchTip.setVisibility(View.VISIBLE);
                }
                // Every text change fires a new request from page 1, so each keystroke triggers
                // its own load.
                key = s.toString();
                nowPage = 1;
                findCustomerPools();
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        // On first launch this runs right after onCreate, and its success dismisses the loading
        // prompt shown there. Later resumes reload from page 1.
        nowPage = 1;
        findCustomerPools();
    }

    /**
     * 共享客户列表
     */
    private void findCustomerPools() {
        Map<String, String> map = new HashMap<>();
        map.put("userId", userId);
        map.put("key", key);
        map.put("nowPage", "" + nowPage);

        APIWrapper.getInstance()
                .findCustomerPools(map)
                .compose(HttpSubscriber.applySchedulers())
                .subscribe(new HttpSubscriber(new HttpSuccessListener<List<ClientData>>() {
                    @Override
                    public void success(List<ClientData> data) {
                        mDialog.dismiss();

                        if (nowPage == 1) {
                            mAdapter.setData(data);
                        } else {
                            mAdapter.addData(data);
                        }

                        // A page shorter than APIConstants.PAGE_SIZE is taken as the last one.
                        // With a page size of 10, a reply of 7 rows leaves only the top pull
                        // active, while a full reply of 10 re-enables both directions.
                        if (data.size() < APIConstants.PAGE_SIZE) {
                            refresh.setDirection(SwipyRefreshLayoutDirection.TOP);
                        } else {
                            refresh.setDirection(SwipyRefreshLayoutDirection.BOTH);
                        }

                        // Stops the spinner for either direction once the rows are in place.
                        refresh.setRefreshing(false);
                    }
                }, new HttpErrorListener() {
                    @Override
                    public void error(Throwable throwable) {
                        mDialog.showError(throwable.getMessage());
                        refresh.setRefreshing(false);
                        // Rolls back the page advance made before a failed bottom pull; page 1 is
                        // never decremented below 1.
                        if (nowPage > 1) {
                            nowPage--;
                        }
                    }
                }));
    }
}
