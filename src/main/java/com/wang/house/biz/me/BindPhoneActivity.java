/*
 * Binds a new mobile number to the logged-in user in two steps: request an SMS code for the
 * number, then submit the number, code and user id. Each step first checks its inputs for
 * emptiness and shows an error on the shared PromptDialog. After a successful code request, the
 * send button is locked behind a countdown and re-enabled with a retry label when it ends. The
 * result of the update call is reported on screen and the activity stays open.
 */
package com.wang.house.biz.me;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.baichang.android.request.HttpErrorListener;
import com.baichang.android.request.HttpSubscriber;
import com.baichang.android.request.HttpSuccessListener;
import com.baichang.android.utils.BCStringUtil;
import com.baichang.android.utils.BCTimeCount;
import com.wang.house.biz.R;
import com.wang.house.biz.common.APIWrapper;
import com.wang.house.biz.common.AppDiskCache;
import com.wang.house.biz.common.CommonActivity;

import java.util.HashMap;
import java.util.Map;

import me.leefeng.promptlibrary.PromptDialog;

public class BindPhoneActivity extends CommonActivity {

    @BindView(R.id.tv_bind_code)
    EditText etBindCode;
    @BindView(R.id.tv_bind_phone)
    EditText etBindPhone;
    @BindView(R.id.btn_bind_send)
    Button btnSend;

    /**
     * Shared by every validation message and network callback in this activity.
     */
    private PromptDialog mDialog;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_bind_phone);
        ButterKnife.bind(this);
        mDialog = new PromptDialog(this);
    }

    /**
     * Both buttons share this handler; the send and save cases each read the phone field
     * independently.
     */
    @OnClick({R.id.btn_bind_send, R.id.btn_save_phone})
    void allOnClick(View view) {
        switch (view.getId()) {
            // Requesting a code needs only the phone number; the code field is ignored here.
            case R.id.btn_bind_send:
                String accountsend = etBindPhone.getText().toString();
                if (BCStringUtil.isEmpty(accountsend)) {
                    mDialog.showError("手机号不能为空");
                    break;
                }
                getCode(accountsend);
                break;
            // The phone is checked before the code, so with both fields empty only the phone
            // message appears.
            case R.id.btn_save_phone:
                String account = etBindPhone.getText().toString();
                String code = etBindCode.getText().toString();
                if (BCStringUtil.isEmpty(account)) {
                    mDialog.showError("手机号不能为空");
                    break;
                }
                if (BCStringUtil.isEmpty(code)) {
                    mDialog.showError("短信验证码不能为空");
                    break;
                }
                Map<String, String> map = new HashMap<>();
                // userId comes from the cached login data, which must exist when this screen is
                // used.
                map.put("userId", AppDiskCache.getLoginData().userId);
                map.put("mobile", account);
                map.put("code", code);
                updateUserMobile(map);
                break;
            default:
                break;
        }
    }

    /**
     * The server's Boolean chooses between the success and failure messages; a request error shows
     * the throwable's message instead.
     */
    private void updateUserMobile(Map<String, String> map) {
        APIWrapper.getInstance()
                .updateUserMobile(map)
                .compose(HttpSubscriber.<Boolean>applySchedulers())
                .subscribe(new HttpSubscriber<Boolean>(new HttpSuccessListener<Boolean>() {
                    @Override
                    public void success(Boolean isSuc) {
                        if (isSuc){
                            mDialog.showSuccess("绑定成功");
                        }else{
                            mDialog.showError("绑定失败");
                        }

                    }
                }, new HttpErrorListener() {
                    @Override
                    public void error(Throwable e) {
                        mDialog.showError(e.getMessage());
                    }
                }));
    }

    /**
     * The number is sent under the key "account" to the same endpoint used for login codes.
     */
    private void getCode(String account) {
        Map<String, String> map = new HashMap<>();
        map.put("account", account);
        APIWrapper.getInstance()
                .getLoginCode(map)
                .compose(HttpSubscriber.<Boolean>applySchedulers())
                .subscribe(new HttpSubscriber<Boolean>(new HttpSuccessListener<Boolean>() {
                    @Override
                    public void success(Boolean bool) {
                        if (bool) {
                            mDialog.showSuccess("获取成功，请注意查收");
                            // The countdown runs 59 * 1000 = 59000 ms and ticks every 1000 ms, so
                            // it fires roughly 59 ticks; each tick keeps the button unclickable
                            // and updates its label.
                            BCTimeCount.create(59 * 1000, 1000).setListener(new BCTimeCount.TimeCountListener() {
                                @Override
                                public void onTick(long millisUntilFinished) {
                                    btnSend.setClickable(false);
                                    btnSend.setText(millisUntilFinished + "秒");
                                }

                                @Override
                                public void onFinish() {
                                    // When the countdown ends, the button becomes clickable again
                                    // with a retry label, letting the user ask for another code.
                                    btnSend.setClickable(true);
                                    btnSend.setText("重新获取");
                                }
                            }).start();
                        } else {
                            // A false result starts no countdown, so the user can try again right
                            // away.
                            mDialog.showError("获取失败");
                        }
                    }
                }, new HttpErrorListener() {
                    @Override
                    public void error(Throwable e) {
                        mDialog.showError(e.getMessage());
                    }
                }));
    }
}
