package com.wang.house.biz.me.adapter;

import android.content.Context;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.baichang.android.common.BCAdapterBase;
import com.baichang.android.request.HttpSubscriber;
import com.baichang.android.request.HttpSuccessListener;
import com.wang.house.biz.R;
import com.wang.house.biz.common.APIWrapper;
import com.wang.house.biz.me.entity.ProjectMsgData;

import java.util.HashMap;
import java.util.Map;

/**
 * Lists pending help requests with building, room, customer and amount, plus agree and decline
 * buttons. Each button sends the row's id with state 1 for agree or 2 for decline through
 * updateHelpState. That method posts the change through APIWrapper and shows a short toast when
 * the server returns true. The list itself is not changed after a reply.
 */
public class ProjectMsgAdapter extends BCAdapterBase<ProjectMsgData> {
    @BindView(R.id.tv_build_name)
    TextView tvBuildName;//楼盘名称
    @BindView(R.id.tv_house_num)
    TextView tvHouseNum;//房号
    @BindView(R.id.tv_customer_name)
    TextView tvCustomerName;//客户名称
    @BindView(R.id.tv_money)
    TextView tvMoney;//金额
    @BindView(R.id.tv_agree)
    TextView tvAgree;//同意
    @BindView(R.id.tv_no_agree)
    TextView tvNoAgree;//不同意

    public ProjectMsgAdapter(Context context, int viewXml) {
        super(context, viewXml);
    }

    @Override
    protected void setItemData(View itemView, ProjectMsgData data, int position) {
        ButterKnife.bind(this, itemView);
        tvBuildName.setText(data.buildName);
        tvHouseNum.setText(data.roomName);
        tvCustomerName.setText(data.customerName);
        tvMoney.setText(data.money);

        tvAgree.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                updateHelpState(data.id, "1");
            }
        });
        tvNoAgree.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                updateHelpState(data.id, "2");
            }
        });
    }

    /**
     * The request runs on the schedulers set by HttpSubscriber.applySchedulers. Only a success
     * callback is supplied, so a false reply shows no message.
     */
    private void updateHelpState(String id, String state) {
        Map<String, String> map = new HashMap<>();
        map.put("id", id);
        map.put("state", state);
        APIWrapper.getInstance().updateHelpState(map).compose(HttpSubscriber.applySchedulers()).subscribe(new HttpSubscriber<>(new HttpSuccessListener<Boolean>() {
            @Override
            public void success(Boolean data) {
                if (data) {
                    Toast.makeText(mContext, "操作成功", Toast.LENGTH_SHORT).show();
                }
            }
        }));
    }
}
