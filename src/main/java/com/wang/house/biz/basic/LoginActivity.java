/*
 * A login screen that, on creation, fills the phone and password fields from any cached login
 * data. The login button checks that both fields are filled in, then posts an account and password
 * login. On success it registers the phone number as the JPush alias along with the server's tags,
 * saves the token and login data to disk, opens the home screen and closes itself. Two more
 * request methods follow: one logs in with a mobile number and code, and one asks for a login code
 * and runs a countdown on the get-code view. Every request reports its progress, success or error
 * through one shared prompt dialog.
 */
package com.wang.house.biz.basic;

import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.jpush.android.api.JPushInterface;
import cn.jpush.android.api.TagAliasCallback;

import com.baichang.android.request.HttpErrorListener;
import com.baichang.android.request.HttpSubscriber;
import com.baichang.android.request.HttpSuccessListener;
import com.baichang.android.utils.BCStringUtil;
import com.baichang.android.utils.BCTimeCount;
import com.wang.house.biz.R;
import com.wang.house.biz.basic.entity.LoginData;
import com.wang.house.biz.common.APIWrapper;
import com.wang.house.biz.common.AppDiskCache;
import com.wang.house.biz.common.CommonActivity;
import com.wang.house.biz.common.HomeMainActivity;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

import me.leefeng.promptlibrary.PromptDialog;

public class LoginActivity extends CommonActivity {
    @BindView(R.id.ll_login_pwd)
    LinearLayout llLoginPwd;
    @BindView(R.id.ll_login_code)
    LinearLayout llLoginCode;
    @BindView(R.id.et_pwd_login_phone)
    EditText etPwdPhone;
    @BindView(R.id.et_pwd_login_pwd)
    EditText etPwdPwd;
    @BindView(R.id.et_code_login_phone)
    EditText etCodePhone;
    @BindView(R.id.et_code_login_code)
    EditText etCode;
    @BindView(R.id.et_code_login_get_code)
    TextView tvGetCode;
    /**
     * Shared by every request callback to show loading, success and error prompts; it is created
     * in onCreate before any click can reach it.
     */
    private PromptDialog mDialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_login);
        // Must follow setContentView so the views exist; it fills the @BindView fields and wires
        // the login button through LoginActivity_ViewBinding.
        ButterKnife.bind(this);
        mDialog = new PromptDialog(this);
        // Cached data is written only after a successful login, so on a first launch the fields
        // stay empty.
        if (AppDiskCache.getLoginData() != null) {
            LoginData loginData = AppDiskCache.getLoginData();
            etPwdPhone.setText(loginData.account);
            etPwdPwd.setText(loginData.pwd);
        }
    }

    @OnClick({R.id.btn_login})
    void allOnClick(View view) {
        // btn_login is the only id bound to this handler, so the switch has a single case.
        switch (view.getId()) {
            case R.id.btn_login:
                String phone = etPwdPhone.getText().toString();
                String pwd = etPwdPwd.getText().toString();
                // The phone is checked first, so if both fields are empty only the phone error is
                // shown and no request is sent.
                if (BCStringUtil.isEmpty(phone)) {
                    mDialog.showError("手机号不能为空");
                } else if (BCStringUtil.isEmpty(pwd)) {
                    mDialog.showError("密码不能为空");
                } else {
                    // The loading prompt stays up until the success or error callback replaces it.
                    mDialog.showLoading("正在登录...");
                    accountLogin(phone, pwd);
                }
                break;
        }
    }

    private void accountLogin(final String account, final String pwd) {
        Map<String,String> map=new HashMap<>();
        map.put("account",account);
        map.put("pwd",pwd);
        // The response is parsed as LoginData, and the shared schedulers are applied before
        // subscribing with paired success and error listeners.
        APIWrapper.getInstance().login(map)
                .compose(HttpSubscriber.<LoginData>applySchedulers())
                .subscribe(new HttpSubscriber<LoginData>(new HttpSuccessListener<LoginData>() {
                    @Override
                    public void success(LoginData loginData) {
                        mDialog.showSuccess("登录成功");
                        // Copies the typed credentials onto the response so the cached LoginData
                        // can refill the form in onCreate next time.
                        loginData.account = account;
                        loginData.pwd = pwd;
                        // The tags arrive comma-separated, and split keeps leading and middle
                        // empty pieces, so the loop drops them while the set removes duplicates.
                        // For example, ",a,,b,a" gives ["", "a", "", "b", "a"] and then {a, b}.
                        String[] tags = loginData.tags.split(",");
                        Set<String> set=new HashSet<>();
                        for (int i = 0; i < tags.length; i++) {
                            if(!BCStringUtil.isEmpty(tags[i])){
                                set.add(tags[i]);
                            }
                        }
                        // The callback only logs the result on response code 0, and a failed
                        // registration does not stop the login.
                        JPushInterface.setAliasAndTags(getAty(), loginData.userPhone, set, new TagAliasCallback() {
                            @Override
                            public void gotResult(int responseCode, String alias, Set<String> set) {
                                if (responseCode == 0) { //成功
                                    Log.d("设置的标签",alias.toString());
                                }

                            }
                        });
                        // Token and login data are saved before the home screen starts, so that
                        // screen can read them.
                        AppDiskCache.setToken(loginData.token);
                        AppDiskCache.setLoginData(loginData);
                        startAct(getAty(), HomeMainActivity.class);
                        // Finishing removes the login screen from the back stack, so Back from
                        // home does not return here.
                        finish();
                    }
                }, new HttpErrorListener() {
                    @Override
                    public void error(Throwable throwable) {
                        mDialog.showError(throwable.getMessage());
                    }
                }));
    }

    /**
     * Uses the same login endpoint with "mobile" and "code" keys. Unlike accountLogin, it does not
     * store credentials or set push tags, and it does not finish the activity.
     */
    private void codeLogin(final String account, final String code) {
        Map<String,String> map=new HashMap<>();
        map.put("mobile",account);
        map.put("code",code);
        APIWrapper.getInstance().login(map)
                .compose(HttpSubscriber.<LoginData>applySchedulers())
                .subscribe(new HttpSubscriber<LoginData>(new HttpSuccessListener<LoginData>() {
                    @Override
                    public void success(LoginData loginData) {
                        mDialog.showSuccess("登录成功");
                        AppDiskCache.setToken(loginData.token);
                        AppDiskCache.setLoginData(loginData);
                        startAct(getAty(), HomeMainActivity.class);
                    }
                }, new HttpErrorListener() {
                    @Override
                    public void error(Throwable throwable) {
                        mDialog.showError(throwable.getMessage());
                    }
                }));
    }

    /**
     * Requests a login code for the account. A true flag starts the resend countdown, and false
     * shows a failure prompt.
     */
    private void getLoginCode(String account) {
        Map<String,String > map=new HashMap<>();
        map.put("account",account);
        APIWrapper.getInstance().getLoginCode(map)
                .compose(HttpSubscriber.<Boolean>applySchedulers())
                .subscribe(new HttpSubscriber<Boolean>(new HttpSuccessListener<Boolean>() {
                    @Override
                    public void success(Boolean flag) {
                        if (flag) {
                            mDialog.showSuccess("获取成功，请注意查收");
                            // Runs for 59000 ms with a tick every 1000 ms. Each tick keeps the
                            // view unclickable and shows the remaining value, and onFinish makes
                            // it clickable again with retry text.
                            BCTimeCount.create(59000, 1000).setListener(new BCTimeCount.TimeCountListener() {
                                @Override
                                public void onTick(long millisUntilFinished) {
                                    tvGetCode.setClickable(false);
                                    tvGetCode.setText(millisUntilFinished + "秒");
                                }

                                @Override
                                public void onFinish() {
                                    tvGetCode.setClickable(true);
                                    tvGetCode.setText("重新获取");
                                }
                            }).start();
                        } else {
                            mDialog.showError("获取失败");
                        }
                    }
                }, new HttpErrorListener() {
                    @Override
                    public void error(Throwable throwable) {
                        mDialog.showError(throwable.getMessage());
                    }
                }));
    }
}
