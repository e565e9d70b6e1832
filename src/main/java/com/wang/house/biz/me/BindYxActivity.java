/*
 * Lets the logged-in user bind an email address: one button asks the server to send a verification
 * code to the typed address, and another submits the address and code together. Both paths check
 * for empty input first, then send a string map through APIWrapper using
 * HttpSubscriber.applySchedulers. Each Boolean result or error message is shown in one shared
 * PromptDialog. After a code is sent, a countdown keeps the send button disabled and shows the
 * remaining time, then turns it back into a retry button.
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

public class BindYxActivity extends CommonActivity {

    /**
     * Send-code button; the countdown changes its label and clickability while it runs.
     */
    @BindView(R.id.btn_bind_send)
    Button btnSend;
    /**
     * Email input, despite the field name; both the code request and the save step read it.
     */
    @BindView(R.id.tv_bind_phone)
    EditText etBindPhone;
    @BindView(R.id.tv_bind_code)
    EditText etBindCode;
    /**
     * Created in onCreate after binding, and every validation and network result is shown through
     * it, so it must exist before any click is handled.
     */
    private PromptDialog mDialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_bind_yx);
        ButterKnife.bind(this);
        ButterKnife.bind(this);
        mDialog = new PromptDialog(this);
    }

    /**
     * One handler serves both buttons and picks the action from the clicked view's id.
     */
    @OnClick({R.id.btn_bind_send, R.id.btn_save_phone})
    void allOnClick(View view) {
        switch (view.getId()) {
            case R.id.btn_bind_send:
                String codeEmail = etBindPhone.getText().toString();
                if (BCStringUtil.isEmpty(codeEmail)) {
                    mDialog.showError("邮箱不能为空");
                } else {
                    getCode(codeEmail);
                }
                break;
            case R.id.btn_save_phone:
                String email = etBindPhone.getText().toString();
                String code = etBindCode.getText().toString();
                // The email is checked before the code, so an empty form shows only the email
                // error.
                if (BCStringUtil.isEmpty(email)) {
                    mDialog.showError("邮箱不能为空");
                } else if (BCStringUtil.isEmpty(code)) {
                    mDialog.showError("验证码不能为空");
                } else {
                    saveBindEmail(email, code);
                }
                break;
        }
    }

    private void saveBindEmail(String email, String code) {
        Map<String, String> map = new HashMap<>();
        // Takes the user id from the cached login data, so this screen relies on a stored login.
        map.put("userId", AppDiskCache.getLoginData().userId);
        map.put("email", email);
        map.put("code", code);

        APIWrapper.getInstance().saveBindEmail(map)
                .compose(HttpSubscriber.applySchedulers())
                .subscribe(new HttpSubscriber(new HttpSuccessListener<Boolean>() {
                    @Override
                    public void success(Boolean isSuc) {
                        // A false result from the server shows a failure prompt here; only
                        // transport or request errors reach the error listener below.
                        if (isSuc) {
                            mDialog.showSuccess("绑定成功");
                        } else {
                            mDialog.showError("绑定失败");
                        }
                    }
                }, new HttpErrorListener() {
                    @Override
                    public void error(Throwable ex) {
                        // Shows the exception's message as the user-visible error.
                        mDialog.showError(ex.getMessage());
                    }
                }));
    }

    private void getCode(String account) {
        Map<String, String> map = new HashMap<>();
        map.put("email", account);

        APIWrapper.getInstance().sendBindEmail(map)
                .compose(HttpSubscriber.applySchedulers())
                .subscribe(new HttpSubscriber(new HttpSuccessListener<Boolean>() {
                    @Override
                    public void success(Boolean isSuc) {
                        if (isSuc) {
                            mDialog.showSuccess("获取成功，请注意查收");

                            // Runs for 59 000 ms with a tick every 1000 ms, so roughly one label
                            // update per second; the countdown starts only after the server
                            // confirms the send.
                            BCTimeCount.create(59 * 1000, 1000)
                                    .setListener(new BCTimeCount.TimeCountListener() {
                                        @Override
                                        public void onTick(long l) {
                                            // Clickability is turned off on every tick, so the
                                            // button stays disabled for the whole countdown.
                                            btnSend.setClickable(false);
                                            btnSend.setText(l + "秒");
                                        }

                                        @Override
                                        public void onFinish() {
                                            // When the countdown ends the button is enabled again
                                            // and relabelled for a retry.
                                            btnSend.setClickable(true);
                                            btnSend.setText("重新获取");
                                        }
                                    })
                                    .start();
                        } else {
                            // A false result leaves the button enabled, because no countdown
                            // starts.
                            mDialog.showError("获取失败");
                        }
                    }
                }, new HttpErrorListener() {
                    @Override
                    public void error(Throwable ex) {
                        mDialog.showError(ex.getMessage());
                    }
                }));
    }
}
