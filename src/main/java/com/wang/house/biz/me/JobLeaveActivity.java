/*
 * Lets the logged-in user submit a resignation request. The agreement text opens the agreement
 * page in WebViewDetailActivity. The submit button checks that the reason is non-empty and the
 * agreement box is ticked before applyLeave posts the reason. A true reply shows success and
 * closes the screen, while false or a request error shows a message and keeps the form.
 */
package com.wang.house.biz.me;

import android.os.Bundle;
import android.view.View;
import android.widget.CheckBox;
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
import com.wang.house.biz.common.WebViewData;
import com.wang.house.biz.common.WebViewDetailActivity;

import java.util.HashMap;
import java.util.Map;

import me.leefeng.promptlibrary.PromptDialog;

/**
 * 离职
 */
public class JobLeaveActivity extends CommonActivity {
    @BindView(R.id.et_job_content)
    EditText etContent;
    @BindView(R.id.cb_agree_job)
    CheckBox cbAgree;
    /**
     * Used for all feedback, from both validation and request callbacks.
     */
    private PromptDialog mDialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_job_leave);
        ButterKnife.bind(this);
        mDialog=new PromptDialog(this);
    }
    @OnClick({R.id.btn_job_leave,R.id.tv_agree_job})
    void allOnClick(View view){
        switch (view.getId()){
            case R.id.tv_agree_job:
                startAct(getAty(), WebViewDetailActivity.class, new WebViewData("http://app.example/wwinter/web/wwebview/findLizhiagreement","离职交接协议"));
                break;
            case R.id.btn_job_leave:
                String content=etContent.getText().toString();
                // Checks run in order, so an empty reason is reported first even when the box is
                // also unticked.
                if (BCStringUtil.isEmpty(content)) {
                    mDialog.showError("申请内容不能为空");
                    return;
                }else if (!cbAgree.isChecked()) {
                    mDialog.showError("请先同意离职协议");
                    return;
                }else {
                    applyLeave(content);
                }
                break;
        }
    }
    private void applyLeave(String content){
        Map<String, String> paramMap=new HashMap<>();
        // userId comes from the cached login data, read when the request is built.
        paramMap.put("userId", AppDiskCache.getLoginData().userId);
        paramMap.put("reason",content);
        APIWrapper.getInstance().
                applyLeave(paramMap).compose(HttpSubscriber.applySchedulers())
                .subscribe(new HttpSubscriber(new HttpSuccessListener<Boolean>() {
                    @Override
                    public void success(Boolean aBoolean) {
                        // Clears any dialog still showing before the outcome message replaces it.
                        mDialog.dismiss();
                        if (aBoolean) {
                            mDialog.showSuccess("提交成功");
                            finish();
                        }else {
                            mDialog.showError("提交失败");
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
