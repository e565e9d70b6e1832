/*
 * Lets the signed-in user add a payout account of one of three kinds (bank card, Alipay or
 * WeChat), validate it, and save it to the server. Three radio buttons share one click handler
 * that shows the matching input panel. On save, the handler reads whichever radio is checked and
 * validates that panel's fields. It then passes a type label, account, real name and bank id to
 * saveBank. The bank id comes from a server-loaded picker dialog, and the WeChat account comes
 * from an OAuth round trip rather than typing.
 */
package com.wang.house.biz.me;

import android.content.DialogInterface;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.baichang.android.request.HttpErrorListener;
import com.baichang.android.request.HttpSubscriber;
import com.baichang.android.request.HttpSuccessListener;
import com.baichang.android.utils.BCDialogUtil;
import com.baichang.android.utils.BCStringUtil;
import com.umeng.socialize.UMAuthListener;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.wang.house.biz.R;
import com.wang.house.biz.common.APIWrapper;
import com.wang.house.biz.common.AppDiskCache;
import com.wang.house.biz.common.CommonActivity;
import com.wang.house.biz.me.entity.BankNameData;
import com.wang.house.biz.utils.BCThirdLoginUtils;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import me.leefeng.promptlibrary.PromptDialog;

/**
 * Views are injected by the generated AccountAddActivity_ViewBinding, so every field below is null
 * until ButterKnife.bind runs in onCreate.
 */
public class AccountAddActivity extends CommonActivity {
    @BindView(R.id.ll_account_bank)
    LinearLayout llBank;
    @BindView(R.id.ll_account_ali)
    LinearLayout llAli;
    @BindView(R.id.ll_account_wx)
    LinearLayout llWx;
    @BindView(R.id.rb_bank_card)
    RadioButton rbBank;
    @BindView(R.id.rb_alipay)
    RadioButton rbAlipay;
    @BindView(R.id.rb_wx)
    RadioButton rbWx;
    @BindView(R.id.et_account_wx_name)
    EditText etWxName;
    @BindView(R.id.et_account_ali)
    EditText etAccountAli;
    @BindView(R.id.et_account_ali_name)
    EditText etAliName;
    @BindView(R.id.et_bank_name)
    EditText etBankName;
    @BindView(R.id.tv_account_wx)
    TextView tvAccountWx;
    @BindView(R.id.et_account_bank_name)
    TextView etBandAcName;
    @BindView(R.id.et_account_bank_card)
    EditText etBankId;

    /**
     * One PromptDialog is shared by every validation message and network callback in this screen.
     */
    private PromptDialog mDialog;
    /**
     * Id of the bank picked in the findBanks dialog; it stays empty until a pick is made and is
     * sent only by the bank-card branch.
     */
    private String bankId = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_account_add);
        ButterKnife.bind(this);
        mDialog = new PromptDialog(this);
        // Starts with the bank-card radio checked, so a save with no other choice goes down the
        // bank branch.
        rbBank.setChecked(true);
    }

    /**
     * Both the radio toggles and the actions go through this one method, dispatched on the clicked
     * view's id.
     */
    @OnClick({R.id.et_account_bank_name, R.id.rb_bank_card, R.id.rb_alipay, R.id.rb_wx, R.id.btn_account_save, R.id.tv_account_wx})
    void allOnClick(View view) {
        switch (view.getId()) {
            // Each radio case shows exactly one of the three panels and hides the other two.
            case R.id.rb_bank_card:
                llBank.setVisibility(View.VISIBLE);
                llAli.setVisibility(View.GONE);
                llWx.setVisibility(View.GONE);
                break;
            case R.id.rb_alipay:
                llBank.setVisibility(View.GONE);
                llAli.setVisibility(View.VISIBLE);
                llWx.setVisibility(View.GONE);
                break;
            case R.id.rb_wx:
                llBank.setVisibility(View.GONE);
                llAli.setVisibility(View.GONE);
                llWx.setVisibility(View.VISIBLE);
                break;
            // The bank name field is filled by tapping it, which loads the bank list, rather than
            // by typing.
            case R.id.et_account_bank_name:
                findBanks();
                break;
            case R.id.tv_account_wx:
                getThirdLoginInfo(SHARE_MEDIA.WEIXIN);
                break;
            case R.id.btn_account_save:
                // Checks run in field order and stop at the first empty one; each break leaves the
                // whole switch, so saveBank is never reached after an error.
                if (rbBank.isChecked()) {

                    // Only the displayed name is checked, but the picker sets bankId in the same
                    // click, so a non-empty name implies bankId was set.
                    if (BCStringUtil.isEmpty(etBandAcName.getText().toString())) {
                        mDialog.showError("请选择银行名称");
                        break;
                    }
                    String bankcard = etBankId.getText().toString();
                    if (BCStringUtil.isEmpty(bankcard)) {
                        mDialog.showError("请填写银行卡号");
                        break;
                    }
                    String username = etBankName.getText().toString();
                    if (BCStringUtil.isEmpty(username)) {
                        mDialog.showError("请填写真实姓名");
                        break;
                    }
                    saveBank("储蓄卡", bankcard, username, bankId);
                } else if (rbAlipay.isChecked()) {
                    String bankcard = etAccountAli.getText().toString();
                    if (BCStringUtil.isEmpty(bankcard)) {
                        mDialog.showError("请填写支付宝账号");
                        break;
                    }
                    String username = etAliName.getText().toString();
                    if (BCStringUtil.isEmpty(username)) {
                        mDialog.showError("请填写真实姓名");
                        break;
                    }
                    // Non-bank accounts send "0" as the bank id instead of the bankId field.
                    saveBank("支付宝", bankcard, username, "0");

                } else {
                    // Reached when neither the bank nor the Alipay radio is checked; the account
                    // here is the uid shown by getThirdLoginInfo, not user-typed text.
                    String bankcard = tvAccountWx.getText().toString();
                    if (BCStringUtil.isEmpty(bankcard)) {
                        mDialog.showError("请选择微信账号");
                        break;
                    }
                    String username = etWxName.getText().toString();
                    if (BCStringUtil.isEmpty(username)) {
                        mDialog.showError("请填写真实姓名");
                        break;
                    }
                    saveBank("微信", bankcard, username, "0");
                }
                break;
            default:
                break;
        }
    }

    /**
     * Runs the platform's OAuth flow through BCThirdLoginUtils, and only a completed authorization
     * changes the screen.
     */
    private void getThirdLoginInfo(SHARE_MEDIA platform) {
        BCThirdLoginUtils.doOauthVerify(this, platform, new UMAuthListener() {

            @Override
            public void onStart(SHARE_MEDIA share_media) {
            }

            @Override
            public void onComplete(SHARE_MEDIA share_media, int i, Map<String, String> map) {

                //然后通过获取到额map进行想要的操作
                String uid = map.get("uid");
                // Start, error and cancel do nothing, so after a failed login the account text
                // keeps its old value and save reports it as missing.
                tvAccountWx.setText(uid);

            }

            @Override
            public void onError(SHARE_MEDIA share_media, int i, Throwable throwable) {
            }

            @Override
            public void onCancel(SHARE_MEDIA share_media, int i) {
            }
        });

    }

    /**
     * Builds the form with the userId taken from the cached login data, which must be present.
     */
    private void saveBank(String banktype, String bankcard, String username, String bankid) {
        Map<String, String> map = new HashMap<>();
        map.put("userId", AppDiskCache.getLoginData().userId);
        map.put("bankType", banktype);
        map.put("bankCard", bankcard);
        map.put("userName", username);
        map.put("bankId", bankid);
        // The request runs on the schedulers from applySchedulers, and the callbacks below run
        // once it answers.
        APIWrapper.getInstance()
                .saveBank(map)
                .compose(HttpSubscriber.<Boolean>applySchedulers())
                .subscribe(new HttpSubscriber<Boolean>(new HttpSuccessListener<Boolean>() {
                    @Override
                    public void success(Boolean isSuc) {
                        // The returned Boolean is not checked, so any successful response shows
                        // success and closes the screen; a request error leaves the screen open
                        // with the throwable's message.
                        mDialog.showSuccess("绑定成功");
                        finish();
                    }
                }, new HttpErrorListener() {
                    @Override
                    public void error(Throwable e) {
                        mDialog.showError(e.getMessage());
                    }
                }));
    }

    /**
     * Sends an empty parameter map; the server returns the full list of banks to choose from.
     */
    private void findBanks() {
        Map<String, String> map = new HashMap<>();
        APIWrapper.getInstance()
                .findBanks(map)
                .compose(HttpSubscriber.<List<BankNameData>>applySchedulers())
                .subscribe(new HttpSubscriber<List<BankNameData>>(new HttpSuccessListener<List<BankNameData>>() {
                    @Override
                    public void success(final List<BankNameData> data) {
                        // Names are copied in list order, so a dialog position is also the index
                        // of that bank in data.
                        String[] bankNames = new String[data.size()];
                        for (int i = 0; i < data.size(); i++) {
                            bankNames[i] = data.get(i).name;
                        }
                        BCDialogUtil.getDialogItem(getAty(), "选择银行", bankNames, new DialogInterface.OnClickListener() {
                            public void onClick(final DialogInterface dialog, final int position) {
                                // Stores the chosen bank's id for saveBank and shows its name,
                                // which is what the save check looks at.
                                bankId = data.get(position).id;
                                etBandAcName.setText(data.get(position).name);
                            }

                        });
                    }
                }, new HttpErrorListener() {
                    @Override
                    public void error(Throwable e) {
                        mDialog.showError(e.getMessage());
                    }
                }));
    }
}
