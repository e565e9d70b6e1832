/*
 * Fills a project row with the building, room, customer, amount and a state label whose background
 * color depends on the state text. The state is matched against five fixed Chinese strings, and
 * any other value sets no color. The second person line shows the helper when ishelp is 0 and the
 * inviter otherwise.
 */
package com.wang.house.biz.me.adapter;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.baichang.android.common.BCAdapterBase;
import com.baichang.android.utils.BCStringUtil;
import com.wang.house.biz.R;
import com.wang.house.biz.me.entity.ProjectData;

public class ProjectAdapter extends BCAdapterBase<ProjectData> {

    @BindView(R.id.tv_build_name)
    TextView tvBuildName;//楼盘名称
    @BindView(R.id.tv_state)
    TextView tvState;//状态
    @BindView(R.id.tv_house_num)
    TextView tvHouseNum;//房号
    @BindView(R.id.tv_customer_name)
    TextView tvCustomerName;//客户名称
    @BindView(R.id.tv_help_name)
    TextView tvHelpName;//帮办人
    @BindView(R.id.tv_money)
    TextView tvMoney;//金额

    public ProjectAdapter(Context context, int viewXml) {
        super(context, viewXml);

    }

    @Override
    protected void setItemData(View itemView, ProjectData data, int position) {
        ButterKnife.bind(this, itemView);
        tvBuildName.setText(data.buildName);
        tvState.setText(data.state);
        // The empty check keeps the equals calls from running on a null state. An empty or
        // unmatched state leaves the background untouched.
        if (!BCStringUtil.isEmpty(data.state)) {
            if (data.state.equals("发起邀请")) {
                tvState.setBackgroundColor(mContext.getResources().getColor(R.color.color_green4));
            } else if (data.state.equals("帮办中")) {
                tvState.setBackgroundColor(mContext.getResources().getColor(R.color.color_font_blue));
            } else if (data.state.equals("同意帮办")) {
                tvState.setBackgroundColor(mContext.getResources().getColor(R.color.color_green3));
            } else if (data.state.equals("拒绝帮办")) {
                tvState.setBackgroundColor(mContext.getResources().getColor(R.color.color_gray));
            } else if (data.state.equals("帮办成功")) {
                tvState.setBackgroundColor(mContext.getResources().getColor(R.color.color_bg_yellow3));
            }
        }

        tvHouseNum.setText(data.roomName);
        tvCustomerName.setText("客户：" + data.customerName);
        // ishelp is compared with the string "0", so a null ishelp throws. Any other value, such
        // as 1, selects the inviter label.
        if (data.ishelp.equals("0"))
            tvHelpName.setText("帮办人：" + data.helpName);
        else {
            tvHelpName.setText("邀请人：" + data.inviterName);
        }

        tvMoney.setText(data.money);
    }
}
