/*
 * Settings screen that shows the user's masked phone number, sets whether push notifications make
 * a sound, and routes each settings row to another screen, a network call or a confirmation
 * dialog. onCreate binds views and sets the push switch listener, and onResume reloads the member
 * info each time the screen comes back to the front. allOnClick sends each tapped row to its
 * handler: version check, cache clearing, logout, or third-party binding. Binding runs in two
 * steps: getThirdLoginInfo gets the OAuth profile from the platform, then thirdLogin posts it to
 * the server with the current userId. onActivityResult and onDestroy keep the Umeng share API in
 * step with the activity so the OAuth callback arrives and its resources are freed.
 */
package com.wang.house.biz.me;

import android.app.Notification;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import ch.ielse.view.SwitchView;

import cn.jpush.android.api.BasicPushNotificationBuilder;
import cn.jpush.android.api.JPushInterface;

import com.baichang.android.common.BCAppManager;
import com.baichang.android.common.BCAppUpdateManager;
import com.baichang.android.request.HttpErrorListener;
import com.baichang.android.request.HttpSubscriber;
import com.baichang.android.request.HttpSuccessListener;
import com.baichang.android.utils.BCDialogUtil;
import com.baichang.android.utils.BCToolsUtil;
import com.umeng.socialize.UMAuthListener;
import com.umeng.socialize.UMShareAPI;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.wang.house.biz.R;
import com.wang.house.biz.basic.LoginActivity;
import com.wang.house.biz.basic.entity.LoginData;
import com.wang.house.biz.common.APIWrapper;
import com.wang.house.biz.common.AppDiskCache;
import com.wang.house.biz.common.CommonActivity;
import com.wang.house.biz.common.WebViewData;
import com.wang.house.biz.common.WebViewDetailActivity;
import com.wang.house.biz.me.entity.AppVersionData;
import com.wang.house.biz.me.entity.MeInfoData;
import com.wang.house.biz.utils.BCThirdLoginUtils;

import java.util.HashMap;
import java.util.Map;

import me.leefeng.promptlibrary.PromptDialog;

/**
 * @describe 设置
 */
public class SetUpActivity extends CommonActivity {
    /**
     * Shared prompt for loading, success and error messages from every request and dialog on this
     * screen; created in onCreate, so it must not be used before that.
     */
    private PromptDialog mDialog;
    @BindView(R.id.tv_bind_phone_number_show)
    TextView tvShowNumber;
    @BindView(R.id.sv_tip)
    SwitchView svTip;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_set_up);
        ButterKnife.bind(this);
        mDialog = new PromptDialog(this);
        // Each toggle rebuilds a notification builder and registers it under id 1, replacing the
        // one set by the previous toggle; the two branches differ only in whether DEFAULT_SOUND is
        // included.
        svTip.setOnStateChangedListener(new SwitchView.OnStateChangedListener() {
            @Override
            public void toggleToOn(SwitchView switchView) {
                // Sets the switch state to match the toggle so the switch shows the same state as
                // the builder that is registered.
                svTip.setOpened(true);
                BasicPushNotificationBuilder builder = new BasicPushNotificationBuilder(getAty());
                //设置通知栏顶部显示的图标
                builder.statusBarDrawable = R.mipmap.ic_launcher;
                //设置使系统默认的提示音、震动、呼吸灯
                builder.notificationFlags = Notification.FLAG_SHOW_LIGHTS | Notification.FLAG_AUTO_CANCEL;
                builder.notificationDefaults = Notification.DEFAULT_SOUND | Notification.DEFAULT_VIBRATE | Notification.DEFAULT_LIGHTS;
                //设置为铃声与震动都要
                JPushInterface.setPushNotificationBuilder(1, builder);
            }

            @Override
            public void toggleToOff(SwitchView switchView) {
                svTip.setOpened(false);
                BasicPushNotificationBuilder builder = new BasicPushNotificationBuilder(getAty());
                //设置通知栏顶部显示的图标
                builder.statusBarDrawable = R.mipmap.ic_launcher;
                //设置使系统默认的震动、呼吸灯，不要提示音
                builder.notificationFlags = Notification.FLAG_SHOW_LIGHTS | Notification.FLAG_AUTO_CANCEL;
                // Drops DEFAULT_SOUND, so notifications built with id 1 still vibrate and flash
                // the light but make no sound.
                builder.notificationDefaults = Notification.DEFAULT_LIGHTS | Notification.DEFAULT_VIBRATE;
                JPushInterface.setPushNotificationBuilder(1, builder);
            }
        });
    }

    @Override
    protected void onResume() {
        // Refreshing here instead of in onCreate means the masked number updates after returning
        // from BindPhoneActivity.
        super.onResume();
        //获取个人信息
        getMeInfo();
    }

    @OnClick({
            R.id.tv_update_pwd,R.id.tv_bind_phone_number, R.id.tv_bind_yx, R.id.tv_bind_wx,
            R.id.tv_bind_wb, R.id.tv_check_version, R.id.tv_clear_cache,R.id.tv_set_up_about_us,
            R.id.btn_login_out})
    void allOnClick(View view) {
        switch (view.getId()) {
            case R.id.tv_update_pwd://修改密码
                startAct(getAty(),UpdatePwdActivity.class);
                break;
            case R.id.tv_bind_phone_number://绑定手机号
                startAct(getAty(), BindPhoneActivity.class);
                break;
            case R.id.tv_bind_yx://绑定易信
                startAct(getAty(),BindYxActivity.class);
                break;
            case R.id.tv_bind_wx://绑定微信
                getThirdLoginInfo(SHARE_MEDIA.WEIXIN);
                break;
            case R.id.tv_bind_wb://绑定微博
                getThirdLoginInfo(SHARE_MEDIA.SINA);
                break;
            case R.id.tv_check_version://检测版本
                getAppVersion();
                break;
            case R.id.tv_clear_cache://清除缓存
                // The size is read before clearing so the confirm message can name it.
                String size=BCToolsUtil.getCacheSize(getAty());
                BCDialogUtil.showDialog(getAty(), "提示", "确定清理"+size+"缓存？", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // Clearing runs on the main thread inside the dialog callback, before the
                        // loading prompt is shown.
                        BCToolsUtil.clearAllCache(getAty());
                        mDialog.showLoading("正在清理");
                        //两秒后提示清理成功
                        new Handler().postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                mDialog.showSuccess("清理成功");
                            }
                        }, 2000);

                    }
                },null);

                break;
            case R.id.tv_set_up_about_us://关于我们
                startAct(getAty(), WebViewDetailActivity.class,new WebViewData(
                        "http://app.example/wwinter/web/wwebview/findAboutUs", "关于我们", false));
                break;
            case R.id.btn_login_out://退出登录
                BCDialogUtil.showDialog(getAty(), "提示", "确定退出当前账号？", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // Only the password is blanked; the rest of the cached login data,
                        // including userId, is written back unchanged.
                        LoginData loginData = AppDiskCache.getLoginData();
                        loginData.pwd = "";
                        AppDiskCache.setLoginData(loginData);
                        // Closes the app's managed activities first, then opens the login screen
                        // and finishes this one.
                        BCAppManager.getAppManager().AppExit(getAty());
                        startAct(getAty(), LoginActivity.class);
                        finish();
                    }
                },null);
                break;
        }
    }
    /**
     * 检测版本
     */
    private void getAppVersion() {
        // The loading prompt stays up until the request returns; success dismisses it and failure
        // replaces it with the error text.
        mDialog.showLoading("请稍等，正在检查升级...");
        Map<String, String> map = new HashMap<>();
        // The version sent is the app's version code; platform and tag are fixed values passed as
        // given.
        map.put("version", BCToolsUtil.getVersionCode(getAty()));
        map.put("platform", "1");
        map.put("tag", "2");
        APIWrapper.getInstance().checkAppVersion(map).compose(HttpSubscriber.applySchedulers()).subscribe(new HttpSubscriber<>(new HttpSuccessListener<AppVersionData>() {
            @Override
            public void success(AppVersionData data) {
                mDialog.dismiss();
                // Only the string "1" selects a forced update; any other value opens the update
                // dialog as optional. Both paths use the same URL, text and colour.
                if (data.isForce.equals("1")) {//强制更新
                    new BCAppUpdateManager(getAty(), data.url, data.updateInfo, true).checkUpdateInfo(R.color.color_cm_font);
                } else {
                    new BCAppUpdateManager(getAty(), data.url, data.updateInfo, false).checkUpdateInfo(R.color.color_cm_font);//默认非强制更新

                }
            }
        }, new HttpErrorListener() {
            @Override
            public void error(Throwable throwable) {
                mDialog.showError(throwable.getMessage());
            }
        }));
    }

    /**
     * 获取我的信息，
     */
    private void getMeInfo() {
        Map<String, String> map = new HashMap<>();
        // Requires cached login data; the userId picks whose info is loaded.
        map.put("userId", AppDiskCache.getLoginData().userId);
        APIWrapper.getInstance().findMemberInfo(map).compose(HttpSubscriber.applySchedulers()).subscribe(new HttpSubscriber<>(new HttpSuccessListener<MeInfoData>() {
            @Override
            public void success(MeInfoData data) {
                // A null response leaves the phone label as it was.
                if (data == null) return;
                String phone = data.mobile;
                // Only an 11-character number is masked and shown, keeping the first 3 and last 4
                // characters, e.g. 12345678901 becomes 123****8901; other lengths leave the label
                // unchanged.
                if(phone!=null&&phone.length()==11){
                    tvShowNumber.setText(phone.substring(0, 3) + "****" + phone.substring(7));
                }
            }
        }, new HttpErrorListener() {
            @Override
            public void error(Throwable throwable) {
                mDialog.showError(throwable.getMessage());
            }
        }));

    }

    /**
     * 获取第三方登录信息
     *
     * @param platform
     */
    private void getThirdLoginInfo(SHARE_MEDIA platform) {
        // Opens the platform's OAuth flow; the result comes back via onActivityResult, which
        // passes it on to UMShareAPI.
        BCThirdLoginUtils.doOauthVerify(this, platform, new UMAuthListener() {
            @Override
            public void onStart(SHARE_MEDIA share_media) {

            }

            @Override
            public void onComplete(SHARE_MEDIA share_media, int i, Map<String, String> map) {
                // Reads uid, name and iconurl from the platform profile map and sends them on as
                // openId, nickName and photoPath.
                String openId = map.get("uid");
                String nikeName = map.get("name");
                String headImage = map.get("iconurl");
                String thirdUser;
                // Picks the server's platform tag from the platform passed in: QQ gives qq, WEIXIN
                // gives weixin, and any other value gives weibo; this screen only passes WEIXIN
                // and SINA.
                if (platform == SHARE_MEDIA.QQ) {
                    thirdUser = "qq";
                } else if (platform == SHARE_MEDIA.WEIXIN) {
                    thirdUser = "weixin";
                } else {
                    thirdUser = "weibo";
                }
                thirdLogin(openId, nikeName, thirdUser, headImage);
            }

            // Errors and cancellations are not reported, so a failed authorization shows no
            // prompt.
            @Override
            public void onError(SHARE_MEDIA share_media, int i, Throwable throwable) {
            }

            @Override
            public void onCancel(SHARE_MEDIA share_media, int i) {
            }
        });
    }

    /**
     * 第三方登录---与服务器交互
     */
    private void thirdLogin(String openId, String nikeName, String thirdUser, String headImage) {
        Map<String, String> map = new HashMap<>();
        map.put("openId", openId);
        map.put("nickName", nikeName);
        map.put("thirdUser", thirdUser);
        map.put("photoPath", headImage);
        // Sends the current userId so the third-party account is linked to the logged-in user.
        map.put("userId", AppDiskCache.getLoginData().userId);
        APIWrapper.getInstance().thirdLogin(map).compose(HttpSubscriber.applySchedulers()).subscribe(new HttpSubscriber<>(new HttpSuccessListener<Boolean>() {
            @Override
            public void success(Boolean data) {
                // Only a true result shows a prompt; a false result shows nothing.
                if (data) {
                    mDialog.showSuccess("绑定成功");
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
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Without this forward, the OAuth result from the platform app never reaches the
        // UMAuthListener in getThirdLoginInfo.
        UMShareAPI.get(this).onActivityResult(requestCode, resultCode, data);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Releases the share API's hold on this activity once the screen is destroyed.
        UMShareAPI.get(this).release();
    }
}
