/*
 * Shows a paged, searchable list of company members for one selected building, and opens a
 * member's customers when a row is tapped. On create, findBuildNames loads the user's buildings,
 * makes the first one the default, saves it to AppDiskCache and only then requests page 1 of
 * members. The fields key, buildId and nowPage are shared state that every findCompanyMembers call
 * reads. Typing, pull-to-refresh and picking a building each change that state and then call
 * findCompanyMembers. The response either replaces the adapter data or adds to it, sets which pull
 * directions stay enabled, and on failure steps the page counter back.
 */
package com.wang.house.biz.me;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.baichang.android.request.HttpErrorListener;
import com.baichang.android.request.HttpSubscriber;
import com.baichang.android.request.HttpSuccessListener;
import com.baichang.android.utils.BCStringUtil;
import com.orangegangsters.github.swipyrefreshlayout.library.SwipyRefreshLayout;
import com.orangegangsters.github.swipyrefreshlayout.library.SwipyRefreshLayoutDirection;
import com.wang.house.biz.R;
import com.wang.house.biz.common.APIConstants;
import com.wang.house.biz.common.APIWrapper;
import com.wang.house.biz.common.AppDiskCache;
import com.wang.house.biz.common.CommonActivity;
import com.wang.house.biz.me.adapter.ZyTeam2Adapter;
import com.wang.house.biz.me.entity.CompanyMemberData;
import com.wang.house.biz.sale.entity.SaleHouse;
import com.wang.house.biz.widget.ViewDownLv;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import me.leefeng.promptlibrary.PromptDialog;

public class ZYTeam2Activity extends CommonActivity {

    @BindView(R.id.refresh) SwipyRefreshLayout refresh;
    @BindView(R.id.lv_zy_team) ListView lvZyTeam;
    @BindView(R.id.iv_search) ImageView ivSearch;
    @BindView(R.id.et_search) EditText etSearch;
    @BindView(R.id.rl_search) RelativeLayout rlSearch;
    @BindView(R.id.tv_cancel) TextView tvCancel;
    @BindView(R.id.tv_hint_search_search) TextView tvHint;
    @BindView(R.id.tv_index_house) TextView tvIndexHouse;

    private PromptDialog mDialog;
    private ZyTeam2Adapter mAdapter;

    /**
     * Current search text, sent as "key" with every member request; it stays empty until the user
     * types, so the first load is unfiltered.
     */
    private String key = "";
    /**
     * Id of the selected building, sent as "buildId"; it stays empty until findBuildNames succeeds
     * or the user picks a building.
     */
    private String buildId = "";
    /**
     * Page number for the next member request, starting at 1. A new search, a building change or a
     * pull from the top resets it to 1, and a pull from the bottom adds one.
     */
    private int nowPage = 1;

    /**
     * Buildings returned by findBuildNames, which back the building dropdown; a dropdown position
     * indexes straight into this list.
     */
    private List<SaleHouse> houseList = new ArrayList<>();

    @Override protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_zyteam2);
        ButterKnife.bind(this);

        mDialog = new PromptDialog(this);
        mAdapter = new ZyTeam2Adapter(getAty(), R.layout.item_zy_team2);
        lvZyTeam.setAdapter(mAdapter);
        lvZyTeam.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                CompanyMemberData data = (CompanyMemberData) parent.getItemAtPosition(position);
                // The tapped member's id is passed on to CustomersActivity.
                startAct(getAty(), CustomersActivity.class, data.id);
            }
        });

        // 获取楼盘数据
        findBuildNames();

        // The search icon and the search bar swap visibility. Cancel hides the bar again but
        // leaves key unchanged, so later requests keep using the last typed text.
        ivSearch.setOnClickListener(new View.OnClickListener() {
            @Override public void onClick(View v) {
                rlSearch.setVisibility(View.VISIBLE);
                ivSearch.setVisibility(View.GONE);
            }
        });

        tvCancel.setOnClickListener(new View.OnClickListener() {
            @Override public void onClick(View v) {
                rlSearch.setVisibility(View.GONE);
                ivSearch.setVisibility(View.VISIBLE);
            }
        });

        etSearch.addTextChangedListener(new TextWatcher() {
            @Override public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            // Every text change sends a new request for page 1 with the current key. The hint is
            // visible only while the field is empty.
            @Override public void onTextChanged(CharSequence s, int start, int before, int count) {
                key = s.toString();
                if (BCStringUtil.isEmpty(key)) {
                    tvHint.setVisibility(View.VISIBLE);
                }else{
                    tvHint.setVisibility(View.GONE);
                }
                nowPage = 1;
                findCompanyMembers(key);
            }

            @Override public void afterTextChanged(Editable s) {

            }
        });

        // 刷新设置
        refresh.setColorSchemeResources(R.color.color_cm_font);
        refresh.setOnRefreshListener(new SwipyRefreshLayout.OnRefreshListener() {
            @Override public void onRefresh(SwipyRefreshLayoutDirection direction) {
                // A pull from the top restarts at page 1; any other direction loads the next page.
                // For example, after pages 1 and 2 a bottom pull sets nowPage to 3.
                if (direction == SwipyRefreshLayoutDirection.TOP) {
                    nowPage = 1;
                } else {
                    nowPage++;
                }
                findCompanyMembers(key);
            }
        });
    }

    /**
     * Opens the building dropdown. Choosing a building saves it to the disk cache, shows its name
     * in the title and reloads members from page 1 with the current key.
     */
    @OnClick({ R.id.ll_index_house_select}) void allOnClick(View view) {
        switch (view.getId()) {
            case R.id.ll_index_house_select:
                selectItemPop(houseList, new ViewDownLv.OnItemClickListenerViewDown() {
                    @Override public void onItemClick(int position) {
                        // The dropdown labels are built from houseList in the same order, so
                        // position maps to the same building here.
                        SaleHouse saleHouse = houseList.get(position);
                        // 存数据
                        AppDiskCache.setBuildData(saleHouse);
                        buildId = saleHouse.buildId;
                        tvIndexHouse.setText(saleHouse.buildName);
                        nowPage = 1;
                        findCompanyMembers(key);
                    }
                });
        }
    }

    /**
     * Builds one label per building, in list order, and shows them below the title bar; an empty
     * list shows nothing.
     */
    private void selectItemPop(List<SaleHouse> data, ViewDownLv.OnItemClickListenerViewDown listener) {
        if (!data.isEmpty()) {
            List<String> stringData = new ArrayList<>();
            for (SaleHouse s : data) {
                stringData.add(s.buildName);
            }
            ViewDownLv viewDownLv = new ViewDownLv(getAty(), stringData, listener);
            viewDownLv.showAsDropDown(findViewById(R.id.rl_index_title));
        }
    }

    /**
     * Loads the user's buildings, and only when it succeeds is the first member request sent,
     * because that request needs buildId.
     */
    private void findBuildNames() {
        Map<String, String> map = new HashMap<>();
        map.put("userId", AppDiskCache.getLoginData().userId);
        APIWrapper.getInstance()
                .findUserBuilds(map)
                .compose(HttpSubscriber.<List<SaleHouse>>applySchedulers())
                .subscribe(new HttpSubscriber<List<SaleHouse>>(new HttpSuccessListener<List<SaleHouse>>() {
                    @Override public void success(List<SaleHouse> saleHouses) {
                        houseList = saleHouses;
                        // 设置默认数据
                        if (!houseList.isEmpty()) {
                            SaleHouse saleHouse = houseList.get(0);
                            buildId = saleHouse.buildId;
                            tvIndexHouse.setText(saleHouse.buildName);
                            // 存数据
                            AppDiskCache.setBuildData(saleHouse);

                            findCompanyMembers(key);
                        }else{
                            // With no buildings, no member request is sent and the list stays
                            // empty.
                            mDialog.dismiss();
                        }
                    }
                }, new HttpErrorListener() {
                    @Override public void error(Throwable throwable) {
                        mDialog.showError(throwable.getMessage());
                    }
                }));
    }

    /**
     * The key parameter hides the field of the same name; every caller passes the field, so both
     * hold the same text.
     */
    private void findCompanyMembers(String key) {
        Map<String, String> map = new HashMap<>();
        map.put("userId", AppDiskCache.getLoginData().userId);
        map.put("key", key);
        map.put("nowPage", nowPage + "");
        map.put("buildId", buildId + "");
        map.put("pageSize", APIConstants.PAGE_SIZE + "");
        APIWrapper.getInstance()
                .findCompanyMembers(map)
                .compose(HttpSubscriber.<List<CompanyMemberData>>applySchedulers())
                .subscribe(new HttpSubscriber<List<CompanyMemberData>>(new HttpSuccessListener<List<CompanyMemberData>>() {
                    @Override public void success(List<CompanyMemberData> datas) {
                        mDialog.dismiss();

                        // Page 1 replaces the list, while later pages are added to the end of it.
                        if (nowPage == 1) {
                            mAdapter.setData(datas);
                        } else {
                            mAdapter.addData(datas);
                        }

                        // A page shorter than PAGE_SIZE is taken to mean there is no more data, so
                        // only the top pull stays enabled. For example, with a page size of 10, 7
                        // rows gives TOP and 10 rows gives BOTH.
                        if (datas.size() < APIConstants.PAGE_SIZE) {
                            refresh.setDirection(SwipyRefreshLayoutDirection.TOP);
                        } else {
                            refresh.setDirection(SwipyRefreshLayoutDirection.BOTH);
                        }
                        refresh.setRefreshing(false);
                    }
                }, new HttpErrorListener() {
                    @Override public void error(Throwable throwable) {
                        mDialog.showError(throwable.getMessage());
                        refresh.setRefreshing(false);
                        // Steps back the page that failed. For example, if page 3 fails, nowPage
                        // returns to 2, so the next bottom pull asks for page 3 again. Page 1 is
                        // never lowered below 1.
                        if (nowPage > 1) {
                            nowPage--;
                        }
                    }
                }));
    }
}
