/*
 * Shows the logged-in member's profile and lets the member change their avatar and nickname.
 * onCreate shows a loading prompt and calls getMeInfo, whose success handler stores the response
 * in mMeInfoData and fills the views. Tapping the avatar opens the photo picker; the result comes
 * back in onActivityResult, which uploads the compressed file and then calls updateMemberInfo with
 * the returned path and the current name. Tapping the nickname opens an edit dialog that calls
 * updateMemberInfo with the stored picture path and the new name. A successful update calls
 * getMeInfo again, so the views are refilled from the server copy.
 */
package com.wang.house.biz.me;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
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
import com.baichang.android.request.UploadSubscriber;
import com.baichang.android.request.UploadUtils;
import com.baichang.android.utils.BCStringUtil;
import com.baichang.android.utils.BCToolsUtil;
import com.baichang.android.widget.roundedimageview.RoundedImageView;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.entity.LocalMedia;
import com.wang.house.biz.R;
import com.wang.house.biz.common.APIWrapper;
import com.wang.house.biz.common.AppDiskCache;
import com.wang.house.biz.common.CommonActivity;
import com.wang.house.biz.me.entity.MeInfoData;
import com.wang.house.biz.utils.BCSelectPhoto;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import me.leefeng.promptlibrary.PromptDialog;

public class MeInfoActivity extends CommonActivity {
    @BindView(R.id.riv_me_icon)
    RoundedImageView icon;
    @BindView(R.id.tv_me_name)
    TextView tvName;
    @BindView(R.id.tv_me_phone)
    TextView tvPhone;
    @BindView(R.id.tv_me_username)
    TextView tvUserName;
    @BindView(R.id.tv_me_address)
    TextView tvAddress;
    @BindView(R.id.tv_me_team)
    TextView tvTeam;
    @BindView(R.id.tv_me_company)
    TextView tvCompany;
    @BindView(R.id.tv_me_join_time)
    TextView tvJoinTime;
    /**
     * Last profile returned by getMeInfo. It starts as an empty object, so the nickname dialog and
     * the update call can read its fields before the first response arrives without dereferencing
     * null.
     */
    private MeInfoData mMeInfoData = new MeInfoData();
    /**
     * One prompt shared by the loading, error and dismiss calls of every request on this screen.
     * It is created in onCreate, before the first request starts.
     */
    private PromptDialog mDialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_me_info);
        ButterKnife.bind(this);
        mDialog = new PromptDialog(getAty());
        // Only a successful response dismisses this loading prompt; on failure the error handler
        // replaces it with an error prompt.
        mDialog.showLoading("正在获取");
        getMeInfo();
    }

    /**
     * Handles the two views wired to click listeners in the binding class. Any other id falls
     * through the switch with no effect.
     */
    @OnClick({R.id.riv_me_icon, R.id.tv_me_username})
    void allOnClick(View v) {
        switch (v.getId()) {
            case R.id.riv_me_icon:
                // Starts single-photo selection. The chosen image comes back through
                // onActivityResult under the picker's request code.
                BCSelectPhoto.getSinglePhoto(getAty(), true);
                break;
            case R.id.tv_me_username:
                // The body is inflated without a parent because the dialog attaches it itself as
                // its custom view.
                final View contentView = LayoutInflater.from(getAty()).inflate(R.layout.layout_me_info_dialog, null);
                final EditText etMeInfoDialogName = (EditText) contentView.findViewById(R.id.et_me_info_dilog);
                // Prefills the nickname from the last loaded profile rather than from the text
                // view.
                etMeInfoDialogName.setText(mMeInfoData.nickName);
                etMeInfoDialogName.hasFocus();
                BCToolsUtil.openKeybord(etMeInfoDialogName, getAty());
                new MaterialDialog.Builder(getAty())
                        .title("修改名称")
                        .titleGravity(GravityEnum.CENTER)
                        .titleColorRes(R.color.colorPrimary)
                        .customView(contentView, false)
                        .positiveText("确定")
                        .negativeText("取消")
                        .positiveColorRes(R.color.colorPrimary)
                        .negativeColorRes(R.color.cm_tv_black4)
                        .onPositive(new MaterialDialog.SingleButtonCallback() {
                            @Override
                            public void onClick(MaterialDialog dialog, DialogAction which) {
                                final String name = etMeInfoDialogName.getText().toString();
                                // An empty name only shows an error prompt; no request is sent.
                                if (BCStringUtil.isEmpty(name)) {
                                    mDialog.showError("输入不能为空");
                                } else {
                                    BCToolsUtil.closeKeybord(etMeInfoDialogName, getAty());
                                    // Passes the current picture path on, so that only the
                                    // nickname changes on the server.
                                    updateMemberInfo(mMeInfoData.picpath, name);
                                }
                            }
                        }).onNegative(new MaterialDialog.SingleButtonCallback() {
                    @Override
                    public void onClick(MaterialDialog dialog, DialogAction which) {
                        BCToolsUtil.closeKeybord(etMeInfoDialogName, getAty());
                        dialog.dismiss();
                    }
                }).show();
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Any result code other than RESULT_OK, such as a cancelled pick, is ignored.
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                // request code used by the picture selector
                case 188:
                    List<LocalMedia> selectList = PictureSelector.obtainMultipleResult(data);
                    // Only the first item is used, which matches single-photo selection. An empty
                    // selection uploads nothing.
                    if (!selectList.isEmpty())
                    {
                        // The compressed copy's path is uploaded, not the original file's.
                        String path = selectList.get(0).getCompressPath();
                        uploadIcon(path);
                    }
                    break;
            }
        }
    }

    /**
     * Uploads the image as a multipart body, then chains the profile update from the response. The
     * first entry of the returned list becomes the new picture path. The nickname is read from the
     * name view, so it stays unchanged.
     */
    private void uploadIcon(String path) {
        new APIWrapper().upload(UploadUtils.getMultipartBody(path))
                .compose(HttpSubscriber.applySchedulers())
                .subscribe(new UploadSubscriber<List<String>>(getAty()){
                    @Override
                    public void onNext(List<String> list) {
                        updateMemberInfo(list.get(0),tvName.getText().toString());
                    }
                });
    }

    /**
     * Fetches the profile for the user id held in the disk cache, then fills every text view and
     * the avatar.
     */
    private void getMeInfo() {
        Map<String, String> map = new HashMap<>();
        map.put("userId", AppDiskCache.getLoginData().userId);
        APIWrapper.getInstance().findMemberInfo(map)
                .compose(HttpSubscriber.applySchedulers())
                .subscribe(new HttpSubscriber<>(new HttpSuccessListener<MeInfoData>() {
                    @Override
                    public void success(MeInfoData meInfoData) {
                        mDialog.dismiss();
                        // Stored before the views are filled, so the edit dialog and a later
                        // avatar update send this data.
                        mMeInfoData = meInfoData;
                        // The avatar URL is the image server prefix followed by picpath. If
                        // loading fails, the default icon is shown instead.
                        Glide.with(getAty())
                                .load("http://203.0.113.10:8081/images/" + meInfoData.picpath)
                                .apply(new RequestOptions().centerCrop().error(R.drawable.icon_default))
                                .into(icon);
                        // nickName is shown in both tvName and tvUserName.
                        tvName.setText(meInfoData.nickName);
                        tvPhone.setText(meInfoData.mobile);
                        tvUserName.setText(meInfoData.nickName);
                        tvAddress.setText(meInfoData.address);
                        tvTeam.setText(meInfoData.groupName);
                        tvCompany.setText(meInfoData.company);
                        tvJoinTime.setText(meInfoData.created);
                    }
                }, new HttpErrorListener() {
                    @Override
                    public void error(Throwable t) {
                        mDialog.showError(t.getMessage());
                    }
                }));
    }

    /**
     * Sends userId, picpath and nickName together in one request. Callers must therefore pass the
     * unchanged value for whichever field they are not editing.
     */
    private void updateMemberInfo(String picpath, String nickName) {
        Map<String, String> map = new HashMap<>();
        map.put("userId", AppDiskCache.getLoginData().userId);
        map.put("picpath", picpath);
        map.put("nickName", nickName);
        APIWrapper.getInstance().updateMemberInfo(map)
                .compose(HttpSubscriber.applySchedulers())
                .subscribe(new HttpSubscriber<>(new HttpSuccessListener<Boolean>() {
                    @Override
                    public void success(Boolean aBoolean) {
                        mDialog.dismiss();
                        showMessage("修改成功");
                        // Reloads the profile so that the views and mMeInfoData show what the
                        // server saved.
                        getMeInfo();
                    }
                }, new HttpErrorListener() {
                    @Override
                    public void error(Throwable t) {
                        mDialog.showError(t.getMessage());
                    }
                }));
    }
}
