/*
 * Starts Alipay and WeChat payments from an Activity. payForALiPay stores the Activity in a static
 * field and runs the blocking PayTask.payV2 call on a new thread. That thread posts the result map
 * to mHandler, whose handleMessage reads resultStatus and then either finishes the stored Activity
 * or shows a toast. payForWeiXin checks that the WeChat client is installed and supports the API,
 * then fills a PayReq and sends it; its outcome is not handled in this class.
 */
package com.wang.house.biz.utils;

import android.app.Activity;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;
import android.widget.Toast;

import com.alipay.sdk.app.PayTask;
import com.baichang.android.utils.BCStringUtil;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import java.util.Map;

public class BCPayUtils {
    /**
     * Set by payForALiPay before its thread starts so handleMessage can finish or toast on it;
     * each later call replaces it.
     */
    private static Activity activity = null;

    private static final int SDK_PAY_FLAG = 1;
    /**
     * Created when the class loads and bound to that thread's Looper, so messages from the pay
     * thread are handled there rather than on the worker.
     */
    private static Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case SDK_PAY_FLAG: {
                    @SuppressWarnings("unchecked")
                    PayResult payResult = new PayResult((Map<String, String>) msg.obj);
                    payResult.getResult();
                    String resultStatus = payResult.getResultStatus();
                    // 判断resultStatus 为9000则代表支付成功
                    if (TextUtils.equals(resultStatus, "9000")) {
                        activity.finish();
                    } else {
                        // 判断resultStatus 为非"9000"则代表可能支付失败
                        if (TextUtils.equals(resultStatus, "8000")) {
                            Toast.makeText(activity, "支付结果确认中!", Toast.LENGTH_SHORT).show();

                        } else {
                            // 其他值就可以判断为支付失败，包括用户主动取消支付，或者系统返回的错误
                            Toast.makeText(activity, "支付失败!", Toast.LENGTH_SHORT).show();
                        }
                    }
                    break;
                }
                default:
                    break;
            }
        }
    };


    /**
     * Does nothing when payInfo is empty. Otherwise it returns at once, and the result arrives
     * later through mHandler with what set to SDK_PAY_FLAG.
     */
    public static void payForALiPay(final Activity context, final String payInfo) {
        if (!BCStringUtil.isEmpty(payInfo)) {
            activity = context;
            Runnable payRunnable = new Runnable() {
                @Override
                public void run() {
                    PayTask alipay = new PayTask(context);
                    // payV2 blocks until the Alipay flow ends, which is why it runs off the
                    // caller's thread; true asks the SDK to show its loading indicator.
                    Map<String, String> result = alipay.payV2(payInfo, true);
                    Message msg = new Message();
                    msg.what = SDK_PAY_FLAG;
                    msg.obj = result;
                    mHandler.sendMessage(msg);
                }
            };
            Thread payThread = new Thread(payRunnable);
            payThread.start();
        }
    }

    public static void payForWeiXin(Activity activity, String appId, String partnerId,
                                    String prepayId, String nonceStr, String timeStamp,
                                    String packageValue, String sign, String signType) {
        IWXAPI msgApi = WXAPIFactory.createWXAPI(activity, null);
        PayReq request = new PayReq();
        // If either check fails, a toast is shown and no request is sent.
        if (!(msgApi.isWXAppInstalled())) {
            Toast.makeText(activity, "请先安装微信客户端", Toast.LENGTH_SHORT).show();
        } else if (!msgApi.isWXAppSupportAPI()) {
            Toast.makeText(activity, "微信当前版本不支持支付，请更新", Toast.LENGTH_SHORT).show();

        } else {
            Log.d("微信Info", "微信Info");
            Log.d("微信appid", appId);
            Log.d("微信partnerid", partnerId);
            Log.d("微信prepayid", prepayId);
            Log.d("微信noncestr", nonceStr);
            Log.d("微信timestamp", timeStamp);
            Log.d("微信packageValue", packageValue);
            Log.d("微信signType", signType);
            request.appId = appId;
            request.partnerId = partnerId;
            request.prepayId = prepayId;
            request.nonceStr = nonceStr;
            request.timeStamp = timeStamp;
            request.packageValue = packageValue;
            request.sign = sign;
            request.signType = signType;
            request.extData = "app data";// optional
            // Registers the same appId the request carries before sendReq sends it.
            msgApi.registerApp(appId);
            msgApi.sendReq(request);
        }
    }

}
