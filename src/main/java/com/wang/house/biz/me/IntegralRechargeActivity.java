/*
 * Lets the logged-in user buy a point package and pay for it. The grid is filled by
 * findPointItems, and a tap on it marks one package and shows its price. The three payment rows
 * switch which checkbox is ticked, and the pay button sends payUserPoints. pointId and money are
 * the state shared between a grid tap and the pay button; money stays empty until a package with a
 * non-empty name is picked. For 支付宝 and 微信 the reply goes to BCPayUtils and the screen waits for
 * an INT_RECHARGE_FINISH event, while for 余额 the reply itself says whether payment went through.
 */
package com.wang.house.biz.me;

import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.CheckBox;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.baichang.android.common.BaseEventData;
import com.baichang.android.request.HttpErrorListener;
import com.baichang.android.request.HttpSubscriber;
import com.baichang.android.request.HttpSuccessListener;
import com.baichang.android.utils.BCStringUtil;
import com.baichang.android.utils.BCToolsUtil;
import com.baichang.android.widget.BCScrollGridView;
import com.wang.house.biz.R;
import com.wang.house.biz.common.APIWrapper;
import com.wang.house.biz.common.AppDiskCache;
import com.wang.house.biz.common.CommonActivity;
import com.wang.house.biz.common.Flag;
import com.wang.house.biz.me.adapter.IntegralRechargeAdapter;
import com.wang.house.biz.me.entity.PointData;
import com.wang.house.biz.utils.BCPayUtils;
import com.wang.house.biz.utils.PayData;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import me.leefeng.promptlibrary.PromptDialog;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class IntegralRechargeActivity extends CommonActivity {
    @BindView(R.id.gv_integral_rechange)
    BCScrollGridView gvType;
    @BindView(R.id.tv_money)
    TextView tvMoney;
    @BindView(R.id.cb_zhifubao)
    CheckBox cbZhifubao;
    @BindView(R.id.cb_weixin)
    CheckBox cbWeixin;
    @BindView(R.id.cb_yue)
    CheckBox cbYue;

    private IntegralRechargeAdapter mAdapter;
    private PromptDialog mDialog;
    /**
     * Id of the tapped package, sent as pointId when paying; empty until the first tap.
     */
    private String pointId = "";
    /**
     * Price as a two-decimal string; the pay button refuses to proceed while this is empty.
     */
    private String money = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_integral_recharge);
        ButterKnife.bind(this);
        EventBus.getDefault().register(this);
        mDialog = new PromptDialog(this);
        // Preselects the first method so a fresh screen already has a ticked box for the pay
        // button to read.
        cbZhifubao.setChecked(true);
        mAdapter=new IntegralRechargeAdapter(getAty(),R.layout.item_recharge);
        gvType.setAdapter(mAdapter);
        gvType.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                List<PointData> data=mAdapter.getList();
                // Clears every flag first so only the tapped package is marked once setData
                // redraws the grid.
                for (PointData d:data) {
                    d.isChecked=false;
                }
                PointData pointData= (PointData) parent.getItemAtPosition(position);
                pointData.isChecked=true;
                pointId=pointData.id;
                if (!BCStringUtil.isEmpty(pointData.name)) {
                    // name is divided by 100 and formatted with two decimals: "500" gives 5.0 and
                    // is shown as "5.00元". With an empty name the previous money is kept and shown
                    // again.
                    money=  BCToolsUtil.numberFormat(Double.parseDouble(pointData.name)/100.00, "0.00");
                }
                tvMoney.setText(money+"元");
                data.set(position,pointData);
                mAdapter.setData(data);
            }
        });
        // Loads the packages once, so the grid stays empty until the reply arrives.
        findPointItems();
    }
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void event(BaseEventData data) {
        // Closes the screen when another component posts the recharge-finished event, which is how
        // the flows handed to BCPayUtils end here; the subscription asks for main-thread delivery.
        if (data.key== Flag.Event.INT_RECHARGE_FINISH) {
            finish();
        }
    }
    @OnClick({R.id.rl_zhifubao,R.id.rl_weixin,R.id.rl_yue,R.id.btn_pay})
    void allOnClick(View view){
        // Each row case ticks its own box and unticks the other two.
        switch (view.getId()){
            case R.id.rl_zhifubao:
                cbZhifubao.setChecked(true);
                cbWeixin.setChecked(false);
                cbYue.setChecked(false);
                break;
            case R.id.rl_weixin:
                cbZhifubao.setChecked(false);
                cbWeixin.setChecked(true);
                cbYue.setChecked(false);
                break;
            case R.id.rl_yue:
                cbZhifubao.setChecked(false);
                cbWeixin.setChecked(false);
                cbYue.setChecked(true);
                break;
            case R.id.btn_pay:
                if (BCStringUtil.isEmpty(money)) {
                    mDialog.showError("请选择要充值的客户币");
                    return;
                }else {
                    // Boxes are read in order, so 余额 is used whenever neither of the first two is
                    // ticked.
                    if (cbZhifubao.isChecked()) {
                        payUserPoints(pointId,"支付宝",money);
                    }else if (cbWeixin.isChecked()) {
                        payUserPoints(pointId,"微信",money);
                    }else {
                        payUserPoints(pointId,"余额",money);
                    }
                }
                break;

        }
    }
    private void findPointItems(){
        Map<String, String> paramMap=new HashMap<>();
        APIWrapper.getInstance().findPointItems(paramMap)
                .compose(HttpSubscriber.applySchedulers())
                .subscribe(new HttpSubscriber(new HttpSuccessListener<List<PointData>>() {
                    @Override
                    public void success(List<PointData> data) {
                        // An empty list leaves the adapter as it was.
                        if (data.size() > 0 ) {
                            mAdapter.setData(data);
                        }
                    }
                }, new HttpErrorListener() {
                    @Override
                    public void error(Throwable throwable) {
                        mDialog.showError(throwable.getMessage());
                    }
                }));
    }
    private void payUserPoints(String pointId,String paymethod,String money){
        Map<String, String> paramMap=new HashMap<>();
        // Needs cached login data; userId is read from it when the request is built.
        paramMap.put("userId",AppDiskCache.getLoginData().userId);
        paramMap.put("pointId",pointId);
        paramMap.put("paymethod",paymethod);
        paramMap.put("money",money);
        APIWrapper.getInstance().payUserPoints(paramMap)
                .compose(HttpSubscriber.applySchedulers())
                .subscribe(new HttpSubscriber(new HttpSuccessListener<PayData>() {
                    @Override
                    public void success(PayData data) {

                        // The reply is read by the same label chosen in allOnClick, so the label
                        // strings here must match those passed in.
                        if (paymethod.equals("支付宝")) {
                            BCPayUtils.payForALiPay(getAty(), data.payInfo);
                        }else if (paymethod.equals("微信")) {
                            BCPayUtils.payForWeiXin(getAty(), data.appid,
                                    data.partnerid, data.prepayid,
                                    data.noncestr, data.timestamp,
                                    data.packageValue, data.paySign, data.signType);
                        }else {
                            // isSuccess is a string, and only the exact text "true" counts as
                            // paid; anything else keeps the screen open with an error.
                            if (data.isSuccess.equals("true")) {
                                mDialog.showSuccess("支付成功");
                                finish();
                            }else {
                                mDialog.showError("支付失败");
                            }
                        }
                    }
                }, new HttpErrorListener() {
                    @Override
                    public void error(Throwable throwable) {
                        mDialog.showError(throwable.getMessage());
                    }
                }));
    }
    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Pairs with the register in onCreate so the destroyed activity stops receiving events.
        EventBus.getDefault().unregister(this);
    }


}
