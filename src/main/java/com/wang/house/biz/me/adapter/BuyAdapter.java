/*
 * Shows each purchasable meal package in a list row and starts payment for it. setItemData fills
 * the row from a MealListData item and wires the buy button to a dialog of four payment labels.
 * The chosen label goes to payMealMoney, which posts it to the server. On success it either hands
 * the reply to the Alipay or WeChat helper or shows a toast. The view fields are shared by all
 * rows and are repointed at each call, so they only mean the current row inside setItemData.
 */
package com.wang.house.biz.me.adapter;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Paint;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.baichang.android.common.BCAdapterBase;
import com.baichang.android.request.HttpSubscriber;
import com.baichang.android.request.HttpSuccessListener;
import com.baichang.android.utils.BCDialogUtil;
import com.wang.house.biz.R;
import com.wang.house.biz.common.APIWrapper;
import com.wang.house.biz.common.AppDiskCache;
import com.wang.house.biz.me.entity.MealListData;
import com.wang.house.biz.utils.BCPayUtils;
import com.wang.house.biz.utils.PayData;

import java.util.HashMap;
import java.util.Map;

public class BuyAdapter extends BCAdapterBase<MealListData> {
    public BuyAdapter(Context context, int layoutResource) {
        super(context, layoutResource);
    }

    @BindView(R.id.tv_item_buy_package_name)
    TextView tvPackageName;
    @BindView(R.id.tv_item_buy_before_price)
    TextView tvBeforePrice;
    @BindView(R.id.tv_item_buy_now_price)
    TextView tvNowPrice;
    @BindView(R.id.tv_item_buy_detail)
    TextView tvDetail;
    @BindView(R.id.tv_buy)
    TextView tvBuy;

    @Override
    protected void setItemData(View view, final MealListData data, int position) {
        // Binding must come first, since it repoints every view field at this row before any of
        // them is written.
        ButterKnife.bind(this, view);
        if (data != null) {
            tvPackageName.setText(data.mealName);
            // Draws a line through the original price so it reads as crossed out beside the
            // current price.
            tvBeforePrice.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);
            tvBeforePrice.setText("原价："+data.yuanPrice);
            tvNowPrice.setText(data.currentPrice);
            // Joins child names with newlines and no trailing one, e.g. names A, B, C give
            // "A\nB\nC". A null or empty list gives "", which still overwrites the old detail
            // text.
            StringBuilder sb = new StringBuilder();
            if (data.mealList != null && data.mealList.size() > 0) {
                for (int i = 0; i < data.mealList.size(); i++) {
                    MealListData.ChildMealDetailData child = data.mealList.get(i);
                    sb.append(child.name);
                    if (i != data.mealList.size()-1) {
                        sb.append("\n");
                    }
                }
            }
            tvDetail.setText(sb.toString());
            tvBuy.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The label itself, not its index, is sent to the server and picks the branch
                    // in payMealMoney, so these strings must match the comparisons there.
                    final String[] items = new String[]{"支付宝", "微信", "余额", "积分"};
                    BCDialogUtil.getDialogItem(mContext, "", items, new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            // Uses the captured data, not the shared fields, so the id belongs to
                            // the row whose button was tapped.
                            payMealMoney(data.id, items[which]);
                        }
                    });
                }
            });
        }
    }

    /**
     * Sends the meal id, the cached login's user id and the payment label.
     */
    private void payMealMoney(String mealId, final String paymethod) {
        Map<String, String> map = new HashMap<>();
        map.put("mealId", mealId);
        map.put("userId", AppDiskCache.getLoginData().userId);
        map.put("paymethod", paymethod);
        APIWrapper.getInstance()
                .payMealMoney(map)
                .compose(HttpSubscriber.<PayData>applySchedulers())
                .subscribe(new HttpSubscriber(new HttpSuccessListener<PayData>() {
                    @Override
                    public void success(PayData data) {
                        // "支付宝" and "微信" pass the reply to BCPayUtils, which needs mContext to be
                        // an Activity. Any other label is settled by the server, and isSuccess
                        // equal to "true" shows the success toast.
                        if (paymethod.equals("支付宝")) {
                            BCPayUtils.payForALiPay((Activity) mContext, data.payInfo);
                        } else if (paymethod.equals("微信")) {
                            BCPayUtils.payForWeiXin((Activity) mContext, data.appid, data.partnerid, data.prepayid
                                    , data.noncestr, data.timestamp, data.packageValue, data.paySign
                                    , data.signType);
                        } else {
                            if (data.isSuccess.equals("true")) {
                                Toast.makeText(mContext, "支付成功", Toast.LENGTH_SHORT).show();
                            } else {
                                Toast.makeText(mContext, "支付失败", Toast.LENGTH_SHORT).show();

                            }
                        }
                    }
                }));
    }

}
