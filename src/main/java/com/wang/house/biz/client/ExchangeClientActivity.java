/*
 * Shows one customer passed in through the intent and lets the user spend customer coins to claim
 * that customer. onCreate fills the name, phone, area and point labels from the ClientData. The
 * exchange button sends the logged-in user's id with that customer's id to the server. On success
 * a confirmation prompt is shown and the activity closes; on failure the server's message is shown
 * and the screen stays open for another try.
 */
package com.wang.house.biz.client;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.baichang.android.request.HttpErrorListener;
import com.baichang.android.request.HttpSubscriber;
import com.baichang.android.request.HttpSuccessListener;
import com.wang.house.biz.R;
import com.wang.house.biz.client.entity.ClientData;
import com.wang.house.biz.common.APIWrapper;
import com.wang.house.biz.common.AppDiskCache;
import com.wang.house.biz.common.CommonActivity;

import java.util.HashMap;
import java.util.Map;

import me.leefeng.promptlibrary.PromptDialog;

/**
 * 兑换客户
 */
public class ExchangeClientActivity extends CommonActivity {

    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.tv_phone)
    TextView tvPhone;
    @BindView(R.id.tv_address)
    TextView tvAddress;
    @BindView(R.id.tv_point)
    TextView tvPoint;
    @BindView(R.id.tv_content)
    TextView tvContent;

    /**
     * The empty instance is replaced in onCreate by the intent payload, and the cast there assumes
     * the caller passed a ClientData.
     */
    private ClientData mClientData = new ClientData();
    private PromptDialog mDialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_exchange_client);
        ButterKnife.bind(this);

        // 初始化加载
        mDialog = new PromptDialog(this);

        // 获取数据
        mClientData = (ClientData) getIntentData();

        tvName.setText(mClientData.name);
        tvPhone.setText(mClientData.mobile);
        tvAddress.setText(mClientData.areaName);
        // The same POINT value is shown alone here and embedded in the cost sentence on the next
        // line.
        tvPoint.setText(mClientData.POINT);
        tvContent.setText("花费" + mClientData.POINT + "客户币兑换");
    }

    /**
     * Only the exchange button is bound. Each tap sends a new request for the customer loaded in
     * onCreate.
     */
    @OnClick(R.id.tv_exchange)
    void allOnClick(View v) {
        exchangeCustomer(mClientData.id);
    }

    /**
     * 兑换客户
     */
    private void exchangeCustomer(String customerId) {
        Map<String, String> map = new HashMap<>();
        map.put("userId", AppDiskCache.getLoginData().userId);
        map.put("customerId", customerId);

        APIWrapper.getInstance()
                .exchangeCustomer(map)
                .compose(HttpSubscriber.applySchedulers())
                .subscribe(new HttpSubscriber(new HttpSuccessListener<Boolean>() {
                    @Override
                    public void success(Boolean data) {
                        // The activity finishes right after the prompt is shown, so the user
                        // returns to the previous screen.
                        mDialog.showSuccess("兑换成功");
                        finish();
                    }
                }, new HttpErrorListener() {
                    @Override
                    public void error(Throwable throwable) {
                        // The screen is not closed on failure, so tapping exchange again resends
                        // the same request.
                        mDialog.showError(throwable.getMessage());
                    }
                }));
    }
}
