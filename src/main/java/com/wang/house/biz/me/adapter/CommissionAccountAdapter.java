/*
 * Renders one saved payout account per row: names, card number, holder and a Glide-loaded icon.
 * These sit over a background colour that cycles every three rows.
 */
package com.wang.house.biz.me.adapter;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.baichang.android.common.BCAdapterBase;
import com.bumptech.glide.Glide;
import com.wang.house.biz.R;
import com.wang.house.biz.me.entity.BankCardData;

public class CommissionAccountAdapter extends BCAdapterBase<BankCardData> {
    @BindView(R.id.tv_commission_bank_name)
    TextView tvBankName;
    @BindView(R.id.tv_commission_bank_type)
    TextView tvBankType;
    @BindView(R.id.tv_commission_bank_card)
    TextView tvBankCard;
    @BindView(R.id.iv_commission_bank_image)
    ImageView ivBankImage;
    @BindView(R.id.ll_account)
    LinearLayout llAccount;
    @BindView(R.id.tv_commission_account_user_name)
    TextView tvUserName;

    public CommissionAccountAdapter(Context context, int layoutResource) {
        super(context, layoutResource);
    }

    @Override
    protected void setItemData(View view, BankCardData data, int position) {
        ButterKnife.bind(this, view);
        if (data != null) {
            // A bankType containing "微信" or "支付宝" goes in the name slot and the type line is
            // blanked. Any other type shows the account's name with the type beneath it.
            if (data.bankType.contains("微信") || data.bankType.contains("支付宝")) {
                tvBankName.setText(data.bankType);
                tvBankType.setText("");
                tvBankCard.setText(data.bankCard);
                tvUserName.setText(data.userName);
            } else {
                tvBankName.setText(data.name);
                tvBankType.setText(data.bankType);
                tvBankCard.setText(data.bankCard);
                tvUserName.setText(data.userName);
            }
            // The picture path is appended to a fixed image base and loaded as a bitmap into the
            // icon.
            Glide.with(mContext)
                    .asBitmap()
                    .load("http://203.0.113.10:8081/images/" + data.picpath)
                    .into(ivBankImage);
        }
        // The colour depends only on position and is set even when data is null, so the cycle
        // skips no row. For example, position 4 gives 4 % 3 = 1 and color_account2, and position 6
        // gives 0 and color_account3.
        if (position % 3 == 0) {
            llAccount.setBackgroundColor(mContext.getResources().getColor(R.color.color_account3));
        } else if (position % 3 == 1) {
            llAccount.setBackgroundColor(mContext.getResources().getColor(R.color.color_account2));
        } else {
            llAccount.setBackgroundColor(mContext.getResources().getColor(R.color.color_account1));

        }
    }
}
