/*
 * Shows one customer's detail and follow-up log. The customer object passed in by intent supplies
 * the customer id, and the user id comes from that object or, if it is empty, from the logged-in
 * user. Every onResume fires two independent requests. One fetches the log list, which fills the
 * adapter and the status line; the other fetches customer info, which fills name, address and
 * phone. The add button appears only when the passed customer's isShow flag is set, and it opens
 * LogAddActivity with the customer id; coming back re-runs both requests through onResume.
 */
package com.wang.house.biz.client;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.baichang.android.request.HttpErrorListener;
import com.baichang.android.request.HttpSubscriber;
import com.baichang.android.request.HttpSuccessListener;
import com.baichang.android.utils.BCStringUtil;
import com.wang.house.biz.R;
import com.wang.house.biz.client.adapter.LogClientAdapter;
import com.wang.house.biz.client.entity.ClientDetailData;
import com.wang.house.biz.client.entity.ClientLogData;
import com.wang.house.biz.common.APIWrapper;
import com.wang.house.biz.common.AppDiskCache;
import com.wang.house.biz.common.CommonActivity;
import com.wang.house.biz.home.entity.CustomerData;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import me.leefeng.promptlibrary.PromptDialog;

public class LogClientActivity extends CommonActivity {

    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.tv_phone)
    TextView tvPhone;
    @BindView(R.id.tv_address)
    TextView tvAddress;
    @BindView(R.id.tv_state)
    TextView tvState;
    @BindView(R.id.iv_client_add)
    ImageView ivAdd;
    @BindView(R.id.lv_log_client)
    ListView lvLog;

    private PromptDialog mDialog;

    /**
     * Overwritten in onCreate by the intent's payload before any request reads it, so the empty
     * instance here is never sent.
     */
    private CustomerData mCustomerData = new CustomerData();
    private LogClientAdapter mAdapter;
    /**
     * User id sent with both requests; it is set once in onCreate, before the first onResume reads
     * it.
     */
    private String userId = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_log_client);
        ButterKnife.bind(this);
        mDialog = new PromptDialog(this);

        mCustomerData = (CustomerData) getIntentData();
        ivAdd.setVisibility(mCustomerData.isShow ? View.VISIBLE : View.GONE);
        mAdapter = new LogClientAdapter(getAty(), R.layout.item_log_client);
        lvLog.setAdapter(mAdapter);

        // When the passed customer carries no userId, the logged-in user's id from the disk cache
        // is used for both requests instead.
        if (BCStringUtil.isEmpty(mCustomerData.userId)) {
            userId = AppDiskCache.getLoginData().userId;
        } else {
            userId = mCustomerData.userId;
        }

    }

    @Override
    protected void onResume() {
        super.onResume();

        // Both requests run on every resume rather than once in onCreate, so the header and list
        // refresh after returning from LogAddActivity. Their callbacks may arrive in either order,
        // but they write to different views.
        findCustomerLog();
        findCustomerInfo(mCustomerData.id);
    }

    @OnClick({R.id.iv_client_add})
    void allOnClick(View v) {
        switch (v.getId()) {
            case R.id.iv_client_add:
                startAct(getAty(), LogAddActivity.class, mCustomerData.id);
                break;
        }
    }

    private void findCustomerInfo(String customerId) {
        Map<String, String> logMap = new HashMap<>();
        logMap.put("userId", userId);
        logMap.put("customerId", customerId);
        APIWrapper.getInstance().findCustomerInfo(logMap)
                .compose(HttpSubscriber.<ClientDetailData>applySchedulers())
                .subscribe(new HttpSubscriber<>(new HttpSuccessListener<ClientDetailData>() {
                    @Override
                    public void success(ClientDetailData data) {
                        tvName.setText(data.userName);

                        // Joins the non-empty parts with dashes: area A, building B and house 3
                        // give A-B-3. With no house the result is A-B-, keeping the trailing dash,
                        // and with all three empty the address is an empty string.
                        String str = "";
                        if (!BCStringUtil.isEmpty(data.areaName)) {
                            str += data.areaName + "-";
                        }
                        if (!BCStringUtil.isEmpty(data.buildName)) {
                            str += data.buildName + "-";
                        }
                        if (!BCStringUtil.isEmpty(data.houseName)) {
                            str += data.houseName;
                        }
                        tvAddress.setText(str);

                        tvPhone.setText(data.mobile);
                    }
                }, new HttpErrorListener() {
                    @Override
                    public void error(Throwable e) {

                        // A failed info request leaves the previous name, phone and address in
                        // place and only shows the error prompt.
                        mDialog.showError(e.getMessage());
                    }
                }));
    }

    /**
     * 查询客户日志信息
     */
    public void findCustomerLog() {
        Map<String, String> params = new HashMap<>();
        params.put("userId", userId);
        params.put("customerId", mCustomerData.id);
        APIWrapper.getInstance().findCustomerLog(params)
                .compose(HttpSubscriber.<List<ClientLogData>>applySchedulers())
                .subscribe(new HttpSubscriber<>(new HttpSuccessListener<List<ClientLogData>>() {
                    @Override
                    public void success(List<ClientLogData> clientLogDatas) {
                        mDialog.dismiss();
                        // The status shown is the state of the last entry in the returned order.
                        // An empty list leaves the previous status text as it was, while the
                        // adapter is still given the empty list.
                        if (!clientLogDatas.isEmpty()) {
                            tvState.setText(clientLogDatas.get(clientLogDatas.size() - 1).state);
                        }
                        mAdapter.setData(clientLogDatas);
                    }
                }, new HttpErrorListener() {
                    @Override
                    public void error(Throwable e) {

                        mDialog.showError(e.getMessage());
                    }
                }));

    }
}
