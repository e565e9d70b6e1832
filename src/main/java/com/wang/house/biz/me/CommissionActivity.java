/*
 * Shows the signed-in user's commission summary: profile fields and money totals at the top, and
 * four short lists of commission records, one per settlement state. onCreate binds the views,
 * opens a loading dialog and attaches four adapters. onResume then starts one member-info request
 * and four commission requests, so every return to the screen refreshes all five. Each commission
 * response is routed to its adapter by the state string it was requested with. Click handlers open
 * the detail screen, the account screen or a per-state full list.
 */
package com.wang.house.biz.me;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.baichang.android.request.HttpErrorListener;
import com.baichang.android.request.HttpSubscriber;
import com.baichang.android.request.HttpSuccessListener;
import com.baichang.android.utils.BCStringUtil;
import com.baichang.android.widget.BCNoScrollListView;
import com.baichang.android.widget.roundedimageview.RoundedImageView;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.wang.house.biz.R;
import com.wang.house.biz.common.APIWrapper;
import com.wang.house.biz.common.AppDiskCache;
import com.wang.house.biz.common.CommonActivity;
import com.wang.house.biz.me.adapter.CommissionAdapter;
import com.wang.house.biz.me.entity.CommissionData;
import com.wang.house.biz.me.entity.MeInfoData;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import me.leefeng.promptlibrary.PromptDialog;

public class CommissionActivity extends CommonActivity {
    @BindView(R.id.lv_commission_can)
    BCNoScrollListView lvCan;
    @BindView(R.id.lv_commission_out)
    BCNoScrollListView lvOut;
    @BindView(R.id.lv_commission_all)
    BCNoScrollListView lvAll;
    @BindView(R.id.lv_wait_commission_all)
    BCNoScrollListView lvWait;
    @BindView(R.id.tv_commission_user_name)
    TextView tvUserName;
    @BindView(R.id.tv_commission_phone)
    TextView tvPhone;
    @BindView(R.id.tv_commission_wait_money)
    TextView tvWaitMoney;
    @BindView(R.id.tv_commission_trade_money)
    TextView tvTradeMoney;
    @BindView(R.id.tv_commission_balance_money)
    TextView tvBalanceMoney;
    @BindView(R.id.tv_commission_can_money)
    TextView tvCanMoney;
    @BindView(R.id.iv_icon)
    RoundedImageView icon;

    /**
     * One adapter per state list; findUserCommissions chooses among them by comparing its state
     * argument, so each state string there must match one of its branches.
     */
    private CommissionAdapter mCanAdapter;
    private CommissionAdapter mOutAdapter;
    private CommissionAdapter mAllAdapter;
    private CommissionAdapter mWaitAdapter;
    /**
     * Shared by all five requests: opened in onCreate, closed by the first commission response
     * that succeeds, and reused to show any request's error message.
     */
    private PromptDialog mDialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_commission);
        ButterKnife.bind(this);
        mDialog = new PromptDialog(this);
        // The loading prompt opens before any request exists; the requests start only in onResume,
        // which the lifecycle runs after onCreate.
        mDialog.showLoading("正在获取");
        // All four adapters use the same row layout, so the lists differ only in the records each
        // one receives.
        mCanAdapter = new CommissionAdapter(getAty(), R.layout.item_commission);
        mOutAdapter = new CommissionAdapter(getAty(), R.layout.item_commission);
        mAllAdapter = new CommissionAdapter(getAty(), R.layout.item_commission);
        mWaitAdapter = new CommissionAdapter(getAty(), R.layout.item_commission);
        lvCan.setAdapter(mCanAdapter);
        lvOut.setAdapter(mOutAdapter);
        lvAll.setAdapter(mAllAdapter);
        lvWait.setAdapter(mWaitAdapter);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The five requests run independently and their responses may arrive in any order, which
        // is why each callback fills only its own views.
        findMemberInfo();
        findUserCommissions("全部");
        findUserCommissions("可提现");
        findUserCommissions("已提现");
        findUserCommissions("不可提现");
    }

    @OnClick({
            R.id.tv_commission_trade_detail,
            R.id.tv_commission_account,
            R.id.tv_wait_more,
            R.id.tv_all_more,
            R.id.tv_can_more,
            R.id.tv_can_not_more
    })
    void allOnClick(View view) {
        // The "more" links pass a state string as intent data to CommissionMoreActivity, which
        // uses it as its query state: tv_wait_more sends "不可提现", tv_can_not_more sends "已提现",
        // tv_can_more sends "可提现" and tv_all_more sends "全部".
        switch (view.getId()) {
            case R.id.tv_commission_trade_detail://交易明细
                startAct(getAty(), CommissionDetailActivity.class);
                break;
            case R.id.tv_commission_account:
                startAct(getAty(), CommissionAccountActivity.class);
                break;
            case R.id.tv_wait_more:
                startAct(getAty(), CommissionMoreActivity.class, "不可提现");
                break;
            case R.id.tv_can_more:
                startAct(getAty(), CommissionMoreActivity.class, "可提现");
                break;
            case R.id.tv_can_not_more:
                startAct(getAty(), CommissionMoreActivity.class, "已提现");
                break;
            case R.id.tv_all_more:
                startAct(getAty(), CommissionMoreActivity.class, "全部");
                break;
        }
    }

    /**
     * Fetches the profile for the cached login's userId; on success it loads the avatar and fills
     * the name, phone and four money totals. A null body leaves the views as they were, and this
     * success does not close the loading dialog.
     */
    private void findMemberInfo() {
        Map<String, String> map = new HashMap<>();
        map.put("userId", AppDiskCache.getLoginData().userId);

        APIWrapper.getInstance().findMemberInfo(map).compose(HttpSubscriber.applySchedulers())
                .subscribe(new HttpSubscriber<MeInfoData>(new HttpSuccessListener<MeInfoData>() {
                    @Override
                    public void success(MeInfoData data) {
                        if (data != null) {
                            // The avatar URL is a fixed image-server prefix joined with picpath;
                            // any load error falls back to icon_default.
                            Glide.with(getAty()).load("http://203.0.113.10:8081/images/" + data.picpath).apply(new RequestOptions().centerCrop().error(R.drawable.icon_default)).into(icon);

                            tvUserName.setText(data.nickName);
                            tvPhone.setText(data.mobile);
                            // Each money field shows "0" when BCStringUtil reports it empty, so no
                            // amount is left blank; for example an okMoney of "" displays as 0.
                            tvCanMoney.setText(BCStringUtil.isEmpty(data.okMoney) ? "0" : data.okMoney);
                            tvWaitMoney.setText(BCStringUtil.isEmpty(data.waitMoney) ? "0" : data.waitMoney);
                            tvTradeMoney.setText(BCStringUtil.isEmpty(data.chengjiaoMoney) ? "0" : data.chengjiaoMoney);
                            tvBalanceMoney.setText(BCStringUtil.isEmpty(data.balanceMoney) ? "0" : data.balanceMoney);
                        }


                    }
                }, new HttpErrorListener() {
                    @Override
                    public void error(Throwable throwable) {
                        mDialog.showError(throwable.getMessage());
                    }
                }));
    }

    /**
     * Requests page 1 with at most three records for one state, limited to type "楼盘", so each list
     * here is a short preview; the "more" links open the full paged list.
     */
    private void findUserCommissions(final String state) {
        Map<String, String> map = new HashMap<>();
        map.put("userId", AppDiskCache.getLoginData().userId);
        map.put("state", state);
        map.put("type", "楼盘");
        map.put("nowPage", "1");
        map.put("pageSize", "3");

        APIWrapper.getInstance().findUserCommissions(map).compose(HttpSubscriber.applySchedulers())
                .subscribe(new HttpSubscriber<List<CommissionData>>(new HttpSuccessListener<List<CommissionData>>() {
                    @Override
                    public void success(List<CommissionData> data) {
                        // Whichever commission response succeeds first closes the shared dialog;
                        // the later ones call dismiss again.
                        mDialog.dismiss();
                        // The state captured from the request picks the adapter; a state that
                        // matches none of the four branches leaves every list unchanged.
                        if (state.equals("全部")) {
                            mAllAdapter.setData(data);
                        } else if (state.equals("已提现")) {
                            mOutAdapter.setData(data);
                        } else if (state.equals("可提现")) {
                            mCanAdapter.setData(data);
                        } else if (state.equals("不可提现")) {
                            mWaitAdapter.setData(data);
                        }

                    }
                }, new HttpErrorListener() {
                    @Override
                    public void error(Throwable throwable) {
                        // An error in any of these requests replaces the loading prompt with its
                        // message; the other requests still run and may still fill their lists.
                        mDialog.showError(throwable.getMessage());
                    }
                }));
    }


}
