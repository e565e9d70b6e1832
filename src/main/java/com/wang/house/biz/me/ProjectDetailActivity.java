/*
 * Shows the details of one help project and lets the user cancel it with a remark. onCreate reads
 * a ProjectData passed in through the intent, shows a loading prompt and calls findHelpDetail with
 * its id. findHelpDetail fills the text views from the ProjectDetailData reply, colours the state
 * label, and reveals the cancel button and the cancel rows only when the reply calls for them. The
 * cancel button opens a dialog that collects a remark, and cancelHelpPro sends it; the screen
 * closes when the server answers true. The mDialog PromptDialog is shared by every step for its
 * loading, error and success prompts.
 */
package com.wang.house.biz.me;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.GravityEnum;
import com.afollestad.materialdialogs.MaterialDialog;
import com.baichang.android.request.HttpErrorListener;
import com.baichang.android.request.HttpSubscriber;
import com.baichang.android.request.HttpSuccessListener;
import com.baichang.android.utils.BCStringUtil;
import com.baichang.android.utils.BCToolsUtil;
import com.wang.house.biz.R;
import com.wang.house.biz.common.APIWrapper;
import com.wang.house.biz.common.AppDiskCache;
import com.wang.house.biz.common.CommonActivity;
import com.wang.house.biz.me.entity.ProjectData;
import com.wang.house.biz.me.entity.ProjectDetailData;

import java.util.HashMap;
import java.util.Map;

import me.leefeng.promptlibrary.PromptDialog;

public class ProjectDetailActivity extends CommonActivity {
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.tv_build_num)
    TextView tvBuildNum;
    @BindView(R.id.tv_money)
    TextView tvMoney;
    @BindView(R.id.tv_state)
    TextView tvState;
    @BindView(R.id.tv_customer_name)
    TextView tvCustomerName;
    @BindView(R.id.tv_help_name)
    TextView tvHelpName;
    @BindView(R.id.tv_created_time)
    TextView tvCreatedTime;
    @BindView(R.id.tv_finish_time)
    TextView tvFinishTime;
    @BindView(R.id.tv_end_state)
    TextView tvEndState;
    @BindView(R.id.tv_content)
    TextView tvContent;
    /**
     * findHelpDetail makes this visible only when ishelp equals "1"; no code here hides it again.
     */
    @BindView(R.id.btn_cancel_project)
    Button btnCancel;
    /**
     * This row and llCancelDate are shown together, and only when the reply has a non-empty
     * cancelDate.
     */
    @BindView(R.id.ll_cancel_content)
    LinearLayout llCancelContent;
    @BindView(R.id.ll_cancel_date)
    LinearLayout llCancelDate;
    @BindView(R.id.tv_cancel_content)
    TextView tvCancelContent;
    @BindView(R.id.tv_cancel_date)
    TextView tvCancelDate;


    /**
     * Created in onCreate before the first request, so every callback below can use it.
     */
    private PromptDialog mDialog;
    /**
     * The intent object replaces this in onCreate; its id keys both the detail request and the
     * cancel request.
     */
    private ProjectData projectData = new ProjectData();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_project_detail);
        // Must follow setContentView, because binding looks the views up in the content just set.
        ButterKnife.bind(this);
        mDialog = new PromptDialog(this);
        // The cast assumes the caller put a ProjectData as intent data; any other type throws
        // ClassCastException here.
        projectData = (ProjectData) getIntentData();
        // The loading prompt stays up until findHelpDetail either dismisses it on success or
        // replaces it with an error prompt.
        mDialog.showLoading("正在加载...");
        findHelpDetail(projectData.id);
    }

    @OnClick({R.id.btn_cancel_project})
    void allOnClick(View v) {
        switch (v.getId()) {
            case R.id.btn_cancel_project:
                    // Inflated with no parent because the MaterialDialog hosts it as its custom
                    // view.
                    View contentView = LayoutInflater.from(getAty()).inflate(R.layout.layout_cancel_pro_dialog, null);
                    final EditText etRemark = (EditText) contentView.findViewById(R.id.et_me_info_dilog);
                    etRemark.hasFocus();
                    // The keyboard opens before the dialog shows; the negative button and a valid
                    // save both close it again.
                    BCToolsUtil.openKeybord(etRemark, getAty());
                    new MaterialDialog.Builder(getAty())
                            .title("办理进度备注")
                            .titleGravity(GravityEnum.CENTER)
                            .titleColorRes(R.color.colorPrimary)
                            .customView(contentView, false)
                            .positiveText("保存")
                            .negativeText("取消")
                            .positiveColorRes(R.color.colorPrimary)
                            .negativeColorRes(R.color.cm_tv_black4)
                            .onPositive(new MaterialDialog.SingleButtonCallback() {
                                @Override
                                public void onClick(MaterialDialog dialog, DialogAction which) {
                                    String remark = etRemark.getText().toString();
                                    // An empty remark only shows an error prompt, and no request
                                    // is sent.
                                    if (BCStringUtil.isEmpty(remark)) {
                                        mDialog.showError("请填写办理进度信息");
                                    } else {
                                        BCToolsUtil.closeKeybord(etRemark, getAty());
                                        // Uses the same projectData.id that onCreate loaded the
                                        // details for.
                                        cancelHelpPro(projectData.id, remark);
                                    }
                                }
                            })
                            .onNegative(new MaterialDialog.SingleButtonCallback() {
                                @Override
                                public void onClick(MaterialDialog dialog, DialogAction which) {
                                    BCToolsUtil.closeKeybord(etRemark, getAty());
                                    dialog.dismiss();
                                }
                            }).show();
                break;
        }
    }

    /**
     * 帮办详情
     */
    private void findHelpDetail(String id) {
        Map<String, String> map = new HashMap<>();
        map.put("id", id);
        // The user id comes from the cached login data, so a user must be logged in before this
        // screen opens.
        map.put("userId", AppDiskCache.getLoginData().userId);
        APIWrapper.getInstance().findHelpDetail(map)
                .compose(HttpSubscriber.<ProjectDetailData>applySchedulers())
                .subscribe(new HttpSubscriber<ProjectDetailData>(
                        new HttpSuccessListener<ProjectDetailData>() {
                            @Override
                            public void success(ProjectDetailData data) {
                                // The loading prompt shown in onCreate closes as soon as the data
                                // arrives.
                                mDialog.dismiss();
                                tvName.setText(data.buildName);
                                tvBuildNum.setText(data.roomName);
                                tvMoney.setText(data.money);
                                tvState.setText(data.state);
                                // The state text picks the label background. For example, "帮办中"
                                // gives color_font_blue, while a state outside these five keeps
                                // the layout's background.
                                if (data.state.equals("发起邀请")) {
                                    tvState.setBackgroundColor(getResources().getColor(R.color.color_green4));
                                } else if (data.state.equals("帮办中")) {
                                    tvState.setBackgroundColor(getResources().getColor(R.color.color_font_blue));
                                } else if (data.state.equals("同意帮办")) {
                                    tvState.setBackgroundColor(getResources().getColor(R.color.color_green3));
                                } else if (data.state.equals("拒绝帮办")) {
                                    tvState.setBackgroundColor(getResources().getColor(R.color.color_gray));
                                } else if (data.state.equals("帮办成功")) {
                                    tvState.setBackgroundColor(getResources().getColor(R.color.color_bg_yellow3));
                                }
                                tvCustomerName.setText(data.customerName);
                                tvHelpName.setText(data.helpName);
                                tvCreatedTime.setText(data.helpDate);
                                tvFinishTime.setText(data.finishDate);
                                tvEndState.setText(data.endState);
                                tvContent.setText(data.content);

                                // Only the exact string "1" reveals the cancel button; any other
                                // value leaves it as the layout set it.
                                if (data.ishelp.equals("1")) {
                                    btnCancel.setVisibility(View.VISIBLE);
                                }

                                // The cancel reason and cancel date are shown only when the server
                                // returned a cancel date.
                                if (!BCStringUtil.isEmpty(data.cancelDate)) {
                                    llCancelContent.setVisibility(View.VISIBLE);
                                    llCancelDate.setVisibility(View.VISIBLE);
                                    tvCancelContent.setText(data.cancelReason);
                                    tvCancelDate.setText(data.cancelDate);
                                }

                            }
                        },
                        new HttpErrorListener() {
                            @Override
                            public void error(Throwable throwable) {
                                // The throwable's message replaces the loading prompt, and the
                                // fields keep their layout defaults.
                                mDialog.showError(throwable.getMessage());
                            }
                        }
                ));
    }

    /**
     * 取消帮办
     */
    private void cancelHelpPro(String id, String remark) {
        // This request carries only the project id and the remark, with no user id.
        Map<String, String> map = new HashMap<>();
        map.put("id", id);
        map.put("remark", remark);
        APIWrapper.getInstance().cancelHelpPro(map)
                .compose(HttpSubscriber.<Boolean>applySchedulers())
                .subscribe(new HttpSubscriber<Boolean>(
                        new HttpSuccessListener<Boolean>() {
                            @Override
                            public void success(Boolean data) {
                                // Only a true result shows the success prompt and closes the
                                // screen; any other result leaves the screen as it is.
                                if (data == true) {
                                    mDialog.showSuccess("取消成功");
                                    // Finishing returns the user to the previous screen right
                                    // after the success prompt is shown.
                                    finish();
                                }
                            }
                        },
                        new HttpErrorListener() {
                            @Override
                            public void error(Throwable throwable) {
                                mDialog.showError(throwable.getMessage());
                            }
                        }
                ));
    }
}
