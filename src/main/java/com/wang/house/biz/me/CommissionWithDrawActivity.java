/*
 * Lets the user withdraw commission. onCreate takes a CommissionData from the intent and loads the
 * building's withdrawal notice text. An EventBus event fills in the payout account, and the save
 * button posts the account id, amount and commission id to the server. The click handler later
 * reads two pieces of state: the account id set by the event handler and the balance taken from
 * the intent. The screen is registered on EventBus from onCreate until onDestroy, so account
 * events reach it only while it exists, and a successful submit closes it.
 */
package com.wang.house.biz.me;

import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.baichang.android.common.BaseEventData;
import com.baichang.android.request.HttpErrorListener;
import com.baichang.android.request.HttpSubscriber;
import com.baichang.android.request.HttpSuccessListener;
import com.baichang.android.utils.BCStringUtil;
import com.wang.house.biz.R;
import com.wang.house.biz.common.APIWrapper;
import com.wang.house.biz.common.AppDiskCache;
import com.wang.house.biz.common.CommonActivity;
import com.wang.house.biz.common.Flag;
import com.wang.house.biz.home.entity.IndexInfoData;
import com.wang.house.biz.me.entity.BankCardData;
import com.wang.house.biz.me.entity.CommissionData;

import java.util.HashMap;
import java.util.Map;

import me.leefeng.promptlibrary.PromptDialog;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class CommissionWithDrawActivity extends CommonActivity {

    @BindView(R.id.tv_tixian_info)
    TextView tvTiXianInfo;

    @BindView(R.id.tv_all_money)
    TextView tvAllMoney;

    @BindView(R.id.et_money)
    EditText etMoney;

    @BindView(R.id.tv_commission_bank_name)
    TextView tvBankName;

    @BindView(R.id.tv_commission_bank_type)
    TextView tvBankType;

    private PromptDialog mDialog;
    /**
     * Replaced in onCreate by the intent payload; its money fills the amount box and its id is
     * sent as commisionId.
     */
    private CommissionData data = new CommissionData();
    /**
     * Empty until an account event arrives; while it is empty the save button shows an error
     * instead of submitting.
     */
    private String bankId = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_commission_with_draw);

        mDialog = new PromptDialog(getAty());
        // Binding must follow setContentView so the annotated fields find their views in the
        // inflated layout.
        ButterKnife.bind(this);

        EventBus.getDefault().register(this);

        data = (CommissionData) getIntentData();

        // The loading dialog stays up until findBuildTongjiInfo either dismisses it on success or
        // replaces it with the error message.
        mDialog.showLoading("正在获取信息...");
        findBuildTongjiInfo(AppDiskCache.getBuildingData().buildId);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void event(BaseEventData eventData) {
        // Only events keyed COMMISSION_WITH_DRAW are handled, and their value is cast to
        // BankCardData.
        if (Flag.Event.COMMISSION_WITH_DRAW == eventData.key) {
            BankCardData bankCardData = (BankCardData) eventData.value;
            // Types containing either keyword are shown as the type plus the full account string;
            // every other card shows the holder name and a masked number.
            if (bankCardData.bankType.contains("微信") || bankCardData.bankType.contains("支付宝")) {
                tvBankName.setText(bankCardData.bankType);
                tvBankType.setText(bankCardData.bankCard);
            } else {
                tvBankName.setText(bankCardData.name);
                String bankCard = bankCardData.bankCard;
                // Keeps only the last four characters: a card string ending in 7890 is shown as
                // 尾号7890, two spaces, then the type; strings of four characters or fewer are shown
                // whole.
                if (bankCardData.bankCard.length() > 4) {
                    bankCard = bankCardData.bankCard.substring(bankCardData.bankCard.length() - 4,
                            bankCardData.bankCard.length());
                }
                tvBankType.setText("尾号" + bankCard + "  " + bankCardData.bankType);
            }
            bankId = bankCardData.id;
        }
    }

    @OnClick({R.id.ll_account, R.id.btn_all_money, R.id.btn_save})
    void allOnClick(View view) {
        switch (view.getId()) {
            case R.id.ll_account:
                startAct(getAty(), CommissionAccountActivity.class);
                break;
            case R.id.btn_all_money:
                // Fills the amount box with the whole balance, refusing when the balance is empty
                // or parses to zero, e.g. "0.00".
                if (BCStringUtil.isEmpty(data.money)) {
                    mDialog.showError("金额不足");
                } else if (Double.parseDouble(data.money) == 0) {
                    mDialog.showError("金额不足");
                } else {
                    etMoney.setText(data.money);
                }
                break;
            case R.id.btn_save:
                String money = etMoney.getText().toString();
                // The account is checked before the amount, so with neither set only the account
                // error appears.
                if (BCStringUtil.isEmpty(bankId)) {
                    mDialog.showError("请选择提现账户信息");
                } else if (BCStringUtil.isEmpty(money)) {
                    mDialog.showError("请填写提现的金额");
                } else {
                    mDialog.showLoading("正在提交...");
                    saveUserCommision(bankId, money, data.id);
                }
                break;
        }
    }

    private void findBuildTongjiInfo(String buildId) {
        Map<String, String> map = new HashMap<>();
        map.put("buildId", buildId);
        map.put("userId", AppDiskCache.getLoginData().userId);

        APIWrapper.getInstance().findBuildTongjiInfo(map).compose(HttpSubscriber.applySchedulers())
                .subscribe(new HttpSubscriber<>(new HttpSuccessListener<IndexInfoData>() {
                    @Override
                    public void success(IndexInfoData info) {
                        mDialog.dismiss();
                        tvTiXianInfo.setText(info.tixianInfo);
                    }
                }, new HttpErrorListener() {
                    @Override
                    public void error(Throwable e) {
                        mDialog.showError(e.getMessage());
                    }
                }));
    }

    /**
     * On success the dialog is dismissed, a message is shown and the screen finishes; on failure
     * the error is shown and the screen stays open for another attempt.
     */
    private void saveUserCommision(String bankId, String money, String commisionId) {
        Map<String, String> map = new HashMap<>();
        map.put("userId", AppDiskCache.getLoginData().userId);
        map.put("bankId", bankId);
        map.put("money", money);
        map.put("commisionId", commisionId);

        APIWrapper.getInstance().saveUserCommision(map).compose(HttpSubscriber.applySchedulers())
                .subscribe(new HttpSubscriber<>(new HttpSuccessListener<Boolean>() {
                    @Override
                    public void success(Boolean aBoolean) {
                        mDialog.dismiss();
                        showMessage("提现成功");
                        finish();
                    }
                }, new HttpErrorListener() {
                    @Override
                    public void error(Throwable e) {
                        mDialog.showError(e.getMessage());
                    }
                }));
    }
}
