/*
 * Lists sale records for a unit or building, filtered by a search key and loaded page by page. The
 * filters come from the starting intent. Typing in the search box or pulling down reloads from
 * page 1, and pulling up requests the next page. Every load goes through findHouseLog, which
 * replaces the list for page 1 and appends to it for later pages.
 */
package com.wang.house.biz.sale;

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
import com.baichang.android.utils.BCStringUtil;
import com.orangegangsters.github.swipyrefreshlayout.library.SwipyRefreshLayout;
import com.orangegangsters.github.swipyrefreshlayout.library.SwipyRefreshLayoutDirection;
import com.wang.house.biz.R;
import com.wang.house.biz.common.APIConstants;
import com.wang.house.biz.common.APIWrapper;
import com.wang.house.biz.common.CommonActivity;
import com.wang.house.biz.sale.adapter.SaleRecordAdapter;
import com.wang.house.biz.sale.entity.SaleRecordData;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import me.leefeng.promptlibrary.PromptDialog;

/**
 * SaleRecordActivity
 * 售房记录
 */
public class SaleRecordActivity extends CommonActivity {

    @BindView(R.id.lv_sale_record)
    ListView lvSaleRecord;
    @BindView(R.id.tv_hint_search_index_search)
    TextView tvTips;
    @BindView(R.id.et_index_search)
    EditText etSearch;
    @BindView(R.id.refresh)
    SwipyRefreshLayout refresh;
    private PromptDialog mDialog;
    private SaleRecordAdapter mAdapter;
    /**
     * Query filters sent with every request. The first four come from intent extras, and key comes
     * from the search box.
     */
    private String unitId = "";
    private String buildId = "";
    private String type = "";
    private String key = "";
    private String hint = "";
    /**
     * Page to request, starting at 1. It is changed before each request and moved back by one when
     * a later page fails.
     */
    private int nowPage = 1;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_sale_record);
        ButterKnife.bind(this);

        mDialog = new PromptDialog(this);
        mAdapter = new SaleRecordAdapter(getAty(), R.layout.item_sale_record);
        lvSaleRecord.setAdapter(mAdapter);

        mDialog.showLoading("正在加载...");

        // A missing extra gives null, which is put into the query map as that filter's value.
        unitId = getIntent().getStringExtra("unitId");
        buildId = getIntent().getStringExtra("buildId");
        type = getIntent().getStringExtra("type");
        hint = getIntent().getStringExtra("hint");
        tvTips.setText(hint);

        etSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Every change of text goes back to page 1 and queries again. The hint shows only
                // while the box is empty.
                key = s.toString();
                if (BCStringUtil.isEmpty(key)) {
                    tvTips.setVisibility(View.VISIBLE);
                } else {
                    tvTips.setVisibility(View.GONE);
                }
                nowPage = 1;
                findHouseLog();
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        // Initial load. On success it dismisses the loading prompt shown above.
        findHouseLog();

        refresh.setOnRefreshListener(new SwipyRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh(SwipyRefreshLayoutDirection direction) {
                // Pulling down reloads from the first page, and pulling up requests the next one,
                // e.g. page 2 after page 1.
                if (direction == SwipyRefreshLayoutDirection.TOP) {
                    nowPage = 1;
                } else {
                    nowPage += 1;
                }
                findHouseLog();
            }
        });
    }

    private void findHouseLog() {
        Map<String, String> map = new HashMap<>();
        map.put("unitId", unitId);
        map.put("buildId", buildId);
        map.put("type", type);
        map.put("key", key);
        map.put("nowPage", nowPage + "");
        map.put("pageSize", APIConstants.PAGE_SIZE + "");
        APIWrapper.getInstance().findHouseLog(map).compose(HttpSubscriber.<List<SaleRecordData>>applySchedulers())
                .subscribe(new HttpSubscriber<List<SaleRecordData>>(new HttpSuccessListener<List<SaleRecordData>>() {
                    @Override
                    public void success(List<SaleRecordData> data) {
                        mDialog.dismiss();
                        // Page 1 replaces the list, so a new search key or a refresh drops the old
                        // rows; later pages are appended.
                        if (nowPage == 1) {
                            mAdapter.setData(data);
                        } else {
                            mAdapter.addData(data);
                        }
                        // A page shorter than PAGE_SIZE means there are no more rows, so pulling
                        // up is turned off; a full page keeps both directions on. When the total
                        // is an exact multiple of PAGE_SIZE, pulling up stays on for one more
                        // page, which comes back empty and then turns it off.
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
                        // Undoes the increment from a failed pull-up, so the next pull requests
                        // the same page again. For example, a failure on page 3 leaves nowPage at
                        // 2, and the next pull requests 3 again. Page 1 is never decremented.
                        if (nowPage > 1) {
                            nowPage--;
                        }
                    }
                }));
    }
}
