/*
 * Shows the current user's customers for allocation, filtered by search text, a contact state
 * chosen from a drop-down and an allocation tab, with pull-to-refresh paging. The filters live in
 * fields; every trigger updates them, resets nowPage to 1 and calls findCustomers. On success that
 * method replaces the list for page 1 and appends for later pages. findCustomerStates supplies the
 * drop-down entries and the default state before starting its own customer load, while
 * findCustomerStateNums separately fills the horizontal count strip. The ids of checked customers
 * are joined into one string and handed to the team allocation screen.
 */
package com.wang.house.biz.me;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.baichang.android.request.HttpErrorListener;
import com.baichang.android.request.HttpSubscriber;
import com.baichang.android.request.HttpSuccessListener;
import com.baichang.android.utils.BCStringUtil;
import com.baichang.android.widget.BCNoScrollListView;
import com.orangegangsters.github.swipyrefreshlayout.library.SwipyRefreshLayout;
import com.orangegangsters.github.swipyrefreshlayout.library.SwipyRefreshLayoutDirection;
import com.wang.house.biz.R;
import com.wang.house.biz.client.ClientPondActivity;
import com.wang.house.biz.client.ReportAddActivity;
import com.wang.house.biz.client.adapter.ClientFenPeiAdapter;
import com.wang.house.biz.client.adapter.ClientStatusAdapter;
import com.wang.house.biz.client.entity.ClientStatusData;
import com.wang.house.biz.common.APIConstants;
import com.wang.house.biz.common.APIWrapper;
import com.wang.house.biz.common.AppDiskCache;
import com.wang.house.biz.common.CommonActivity;
import com.wang.house.biz.home.entity.CustomerData;
import com.wang.house.biz.widget.ViewDownLv;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import me.leefeng.promptlibrary.PromptDialog;

/**
 * 客户分配
 */

public class CustomerAllotActivity extends CommonActivity {

    @BindView(R.id.rv_client)
    RecyclerView rvClient;
    @BindView(R.id.tv_hint_search_search)
    TextView tvSearchTip;
    @BindView(R.id.et_search)
    EditText etSearch;
    @BindView(R.id.refresh)
    SwipyRefreshLayout refresh;
    @BindView(R.id.rb_all_customer)
    RadioButton rbAll;
    @BindView(R.id.rb_fen_customer)
    RadioButton rbFen;
    @BindView(R.id.rb_no_customer)
    RadioButton rbNo;
    @BindView(R.id.tv_client_state)
    TextView tvState;
    @BindView(R.id.lv_client)
    BCNoScrollListView lvClient;
    @BindView(R.id.tv_fen_pei)
    TextView tvFenPei;

    private PromptDialog mDialog;

    private ClientStatusAdapter mClientStatusAdapter;
    private ClientFenPeiAdapter mClientAdapter;

    /**
     * Read once from the login cache in onCreate and sent with every request.
     */
    private String userId = "";
    // 搜索条件 当前页 客户联系状态 客户分配状态
    private int nowPage = 1;
    private String key = "";
    private String state = "";
    private String role = "";
    /**
     * Starts at the value of the tab that onCreate checks by default.
     */
    private String fenpeiState = "全部";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_customer_allot);

        mDialog = new PromptDialog(this);
        ButterKnife.bind(this);

        userId = AppDiskCache.getLoginData().userId;
        role = AppDiskCache.getLoginData().role;

        // The allocate action is hidden for roles "10" and "20"; the tab listeners below reapply
        // the same rule.
        if (role.equals("10") || role.equals("20")){
            tvFenPei.setVisibility(View.GONE);
        }

        findCustomerStateNums();
        findCustomerStates();

        // The count strip and the customer list use separate adapters; the list adapter gets
        // userId and exposes the rows whose isChecked flag the allocate action reads.
        mClientStatusAdapter = new ClientStatusAdapter(R.layout.item_client_status);
        rvClient.setLayoutManager(new LinearLayoutManager(getAty(), LinearLayoutManager.HORIZONTAL, false));
        rvClient.setAdapter(mClientStatusAdapter);

        mClientAdapter = new ClientFenPeiAdapter(getAty(), R.layout.item_client_fen_pei, userId);
        lvClient.setAdapter(mClientAdapter);

        refresh.setColorSchemeResources(R.color.color_green2);
        refresh.setOnRefreshListener(new SwipyRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh(SwipyRefreshLayoutDirection swipyRefreshLayoutDirection) {
                // Pulling from the top reloads page 1; pulling from the bottom asks for the next
                // page, which findCustomers appends.
                if (swipyRefreshLayoutDirection == SwipyRefreshLayoutDirection.TOP) {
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
                // The hint shows only while the box is empty, and each keystroke restarts the
                // query from page 1 with the new key.
                if (s.length() > 0) {
                    tvSearchTip.setVisibility(View.GONE);
                } else {
                    tvSearchTip.setVisibility(View.VISIBLE);
                }
                key = s.toString();
                nowPage = 1;
                findCustomers();
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        // 默认全部选中
        rbAll.setChecked(true);
        // The allocated tab always hides the allocate action, while the all and unallocated tabs
        // show it except for roles "10" and "20".
        rbAll.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                fenpeiState = "全部";
                if (!(role.equals("10") || role.equals("20"))){
                    tvFenPei.setVisibility(View.VISIBLE);
                } else {
                    tvFenPei.setVisibility(View.GONE);
                }
                nowPage = 1;
                findCustomers();
            }
        });
        rbFen.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                fenpeiState = "已分配";
                tvFenPei.setVisibility(View.GONE);
                nowPage = 1;
                findCustomers();
            }
        });
        rbNo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                fenpeiState = "未分配";
                if (!(role.equals("10") || role.equals("20"))){
                    tvFenPei.setVisibility(View.VISIBLE);
                } else {
                    tvFenPei.setVisibility(View.GONE);
                }
                nowPage = 1;
                findCustomers();
            }
        });
    }

    @Override
    public void onResume() {
        super.onResume();

        // Reloads page 1 each time the screen resumes; on first launch this runs in addition to
        // the load that findCustomerStates starts.
        nowPage = 1;
        findCustomers();
    }

    @OnClick({R.id.tv_client_commission, R.id.fl_client_state, R.id.tv_client_report,
            R.id.tv_client_pond, R.id.tv_fen_pei, R.id.tv_look_me_team})
    void allOnClick(View view) {
        switch (view.getId()) {
            case R.id.tv_client_commission:
                // 佣金结算
                startAct(getAty(), CommissionActivity.class);
                break;
            case R.id.fl_client_state: {
                // Nothing opens until findCustomerStates has delivered a non-empty list; picking
                // an entry sets its name as state and reloads page 1.
                if (!mClientStatusDatas.isEmpty()) {
                    final List<String> stringData = new ArrayList<>();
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
                    // The drop-down is anchored below the title row ll_client_title.
                    viewDownLv.showAsDropDown(findViewById(R.id.ll_client_title));
                }
            }
            break;
            case R.id.tv_client_report:
                // 报备新客户
                startAct(getAty(), ReportAddActivity.class);
                break;
            case R.id.tv_client_pond:
                // 客户池
                startAct(getAty(), ClientPondActivity.class);
                break;
            case R.id.tv_fen_pei: {
                // Ids of checked rows are concatenated, each followed by a comma, e.g. rows 5 and
                // 9 give "5,9,"; an empty result means nothing was checked and no screen opens.
                String customerIds = "";
                for (CustomerData data : mClientAdapter.getList()) {
                    if (data.isChecked) {
                        customerIds = customerIds + data.id + ",";
                    }
                }
                if (BCStringUtil.isEmpty(customerIds)) {
                    mDialog.showError("请选择要分配的客户");
                } else {
                    startAct(getAty(), ZYTeamFenPeiActivity.class, customerIds);
                }
            }
            break;
            case R.id.tv_look_me_team:
                // 查看我的团队
                startAct(getAty(), ZYTeamActivity.class);
                break;
        }
    }

    private void findCustomers() {
        Map<String, String> map = new HashMap<>();
        map.put("userId", userId);
        map.put("key", key);
        map.put("state", state);
        map.put("fenpeiState", fenpeiState);
        // The page number and APIConstants.PAGE_SIZE are sent as decimal strings alongside the
        // four filters.
        map.put("nowPage", nowPage + "");
        map.put("pageSize", APIConstants.PAGE_SIZE + "");

        APIWrapper.getInstance().findCustomers(map).compose(HttpSubscriber.applySchedulers())
                .subscribe(new HttpSubscriber<>(new HttpSuccessListener<List<CustomerData>>() {
                    @Override
                    public void success(List<CustomerData> data) {

                        // Page 1 replaces the list so a changed filter never mixes with old rows;
                        // later pages append.
                        if (nowPage == 1) {
                            mClientAdapter.setData(data);
                        } else {
                            mClientAdapter.addData(data);
                        }
                        // A page shorter than PAGE_SIZE means no more data, so bottom pulls stay
                        // disabled until a full page comes back; a full page enables both
                        // directions.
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
                        // Errors also stop the refresh spinner so the user can pull again.
                        mDialog.showError(e.getMessage());
                        refresh.setRefreshing(false);
                        // Rolls back a failed next-page request: if page 3 fails, nowPage returns
                        // to 2, so the next bottom pull asks for 3 again.
                        if (nowPage > 1) {
                            nowPage--;
                        }
                    }
                }));
    }

    /**
     * Starts empty, so the state drop-down does nothing before findCustomerStates succeeds.
     */
    private List<ClientStatusData> mClientStatusDatas = new ArrayList<>();

    private void findCustomerStates() {
        Map<String, String> map = new HashMap<>();
        map.put("userId", userId);

        APIWrapper.getInstance().findCustomerStates(map).compose(HttpSubscriber.applySchedulers())
                .subscribe(new HttpSubscriber<>(new HttpSuccessListener<List<ClientStatusData>>() {
                    @Override
                    public void success(List<ClientStatusData> data) {
                        // The first entry becomes the default contact state, and customers are
                        // loaded only after that so the query carries it; an empty list leaves
                        // state blank.
                        mClientStatusDatas = data;
                        if (!mClientStatusDatas.isEmpty()) {
                            state = mClientStatusDatas.get(0).name;
                            tvState.setText(state);
                        }
                        findCustomers();
                    }
                }, new HttpErrorListener() {
                    @Override
                    public void error(Throwable e) {
                        // On failure no default state is set and this method loads no customers,
                        // leaving the list to the onResume load.
                        mDialog.showError(e.getMessage());
                    }
                }));
    }

    private void findCustomerStateNums() {
        Map<String, String> map = new HashMap<>();
        map.put("userId", userId);

        APIWrapper.getInstance().findCustomerStateNums(map).compose(HttpSubscriber.applySchedulers())
                .subscribe(new HttpSubscriber<>(new HttpSuccessListener<List<ClientStatusData>>() {
                    @Override
                    public void success(List<ClientStatusData> data) {
                        // Only feeds the count strip; the drop-down reads mClientStatusDatas
                        // instead.
                        mClientStatusAdapter.setData(data);
                    }
                }, new HttpErrorListener() {
                    @Override
                    public void error(Throwable e) {
                        mDialog.showError(e.getMessage());
                    }
                }));
    }
}
