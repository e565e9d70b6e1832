/*
 * Password change screen: the user enters the current password and the new one twice, and a tap on
 * save validates the input and sends it to the server. allOnClick checks the fields in a fixed
 * order and stops at the first problem with an error prompt, so only one message shows at a time.
 * Once the input is valid it builds the request map with the cached userId and hands it to
 * updateUserPwd. updateUserPwd shows success and calls back(null) on a true result, or an error on
 * false or on a network failure.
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
import com.wang.house.biz.R;
import com.wang.house.biz.common.APIWrapper;
import com.wang.house.biz.common.AppDiskCache;
import com.wang.house.biz.common.CommonActivity;

import java.util.HashMap;
import java.util.Map;

import me.leefeng.promptlibrary.PromptDialog;

/**
 * @describe 修改密码
 */
public class UpdatePwdActivity extends CommonActivity {
    /**
     * Single prompt for validation errors, the loading state and the request result.
     */
    private PromptDialog mDialog;
    @BindView(R.id.et_old_pwd)
    EditText etOldPwd;
    @BindView(R.id.et_new_pwd)
    EditText etNewPwd;
    @BindView(R.id.et_new_pwd2)
    EditText etNewPwd2;
    @BindView(R.id.btn_save_pwd)
    Button btnSavePwd;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_update_pwd);
        ButterKnife.bind(this);
        mDialog = new PromptDialog(this);

    }
    @OnClick({
            R.id.btn_save_pwd
    })
    void allOnClick(View view)  {
        switch (view.getId())  {
            // Checks run in order: current password empty, new password empty, confirmation empty,
            // then mismatch; e.g. an empty current password reports only that, even if the other
            // fields are also wrong.
            case R.id.btn_save_pwd://保存新密码，网络->想服务器保存
                String oldPwd=etOldPwd.getText().toString();
                String newPwd=etNewPwd.getText().toString();
                String newPwd2=etNewPwd2.getText().toString();
                if (BCStringUtil.isEmpty(oldPwd)){
                    mDialog.showError("当前密码不能为空");
                    return;
                }
                if (BCStringUtil.isEmpty(newPwd)){
                    mDialog.showError("新密码不能为空");
                    return;
                }
                if (BCStringUtil.isEmpty(newPwd2)){
                    mDialog.showError("确认密码不能为空");
                    return;
                }
                // The comparison is exact and case-sensitive, with no trimming, so a trailing
                // space counts as a mismatch.
                if(!newPwd.equals(newPwd2)){
                    mDialog.showError("新密码和确认密码不一致");
                    return;
                }
                Map<String, String> map = new HashMap<>();
                // Requires cached login data; the userId names the account whose password changes.
                map.put("userId", AppDiskCache.getLoginData().userId);
                map.put("oldPwd", oldPwd);
                map.put("newPwd", newPwd);
                // The loading prompt stays until updateUserPwd's callback replaces it with success
                // or an error.
                mDialog.showLoading("请稍后，正在修改...");
                updateUserPwd(map);

                break;
        }
    }
    //修改密码，网络->向服务器修改密码
    private void updateUserPwd(Map<String, String> map) {
        APIWrapper.getInstance().updateUserPwd(map).compose(HttpSubscriber.applySchedulers()).subscribe(new HttpSubscriber<>(new HttpSuccessListener<Boolean>() {
            @Override
            public void success(Boolean data) {
                // A false result keeps the user on this screen with the fields as entered so they
                // can try again.
                if(data){
                    mDialog.showSuccess("修改成功");
                    back(null);
                }else {
                    mDialog.showError("修改失败");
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
