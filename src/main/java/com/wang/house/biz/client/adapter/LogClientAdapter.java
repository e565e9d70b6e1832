/*
 * Draws a client's log as a timeline, one row per ClientLogData, and lets the user delete entries.
 * setItemData colours the line and dot green for dated entries and grey for undated ones. Tapping
 * the state text sends a delete request with that entry's id through APIWrapper. On success the
 * adapter shows a toast and asks the hosting LogClientActivity to reload, which means the adapter
 * must be built with that activity as its context.
 */
package com.wang.house.biz.client.adapter;

import android.content.Context;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.baichang.android.common.BCAdapterBase;
import com.baichang.android.request.HttpSubscriber;
import com.baichang.android.request.HttpSuccessListener;
import com.baichang.android.utils.BCDateUtil;
import com.baichang.android.utils.BCStringUtil;
import com.wang.house.biz.R;
import com.wang.house.biz.client.LogClientActivity;
import com.wang.house.biz.client.entity.ClientLogData;
import com.wang.house.biz.common.APIWrapper;

import java.util.HashMap;
import java.util.Map;

public class LogClientAdapter extends BCAdapterBase<ClientLogData> {
    @BindView(R.id.tv_state)
    TextView tvState;
    @BindView(R.id.tv_time)
    TextView tvTime;
    @BindView(R.id.tv_remark)
    TextView tvRemark;
    @BindView(R.id.tv_line)
    View line;
    @BindView(R.id.tv_oval)
    View oval;

    public LogClientAdapter(Context mContext, int itemXmlId) {
        super(mContext, itemXmlId);
    }

    @Override
    protected void setItemData(View view, final ClientLogData data, int position) {
        // Repoints the adapter's shared fields at this row; every later line depends on it.
        ButterKnife.bind(this, view);

        // An entry with no created time is drawn grey, with its texts left empty.
        if (BCStringUtil.isEmpty(data.created)) {
            tvTime.setText("");
            tvState.setText("");
            tvRemark.setText("");
            tvState.setTextColor(mContext.getResources().getColor(R.color.cm_tv_black3));
            line.setBackgroundColor(mContext.getResources().getColor(R.color.cm_tv_black3));
            oval.setBackground(mContext.getResources().getDrawable(R.drawable.shape_oval_gray));
        } else {
            // The created value is formatted with the pattern yyyy.MM.dd, so only the day is
            // shown.
            tvTime.setText(BCDateUtil.getStringByFormat(data.created, "yyyy.MM.dd"));
            tvState.setText(data.state);
            tvRemark.setText(data.remark);
            tvState.setTextColor(mContext.getResources().getColor(R.color.cm_tv_black1));
            line.setBackgroundColor(mContext.getResources().getColor(R.color.color_green2));
            oval.setBackground(mContext.getResources().getDrawable(R.drawable.shape_oval_green2));
        }

        // The listener is installed on every row, grey ones included, and sends that row's id.
        tvState.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                deleteCustomerLog(data.id);
            }
        });
    }

    /**
     * Builds a one-entry map {"id": id} as the request body, runs the call on the schedulers from
     * HttpSubscriber.applySchedulers, and only handles success here; any failure is left to
     * HttpSubscriber.
     */
    private void deleteCustomerLog(String id) {
        Map<String, String> map = new HashMap<>();
        map.put("id", id);
        APIWrapper.getInstance().deleteCustomerLog(map)
                .compose(HttpSubscriber.applySchedulers())
                .subscribe(new HttpSubscriber<>(new HttpSuccessListener<Boolean>() {
                    @Override
                    public void success(Boolean data) {
                        // The list is not changed locally: it is refreshed by casting the context
                        // to LogClientActivity and calling findCustomerLog, so any other context
                        // type would throw ClassCastException here.
                        Toast.makeText(mContext, "删除成功", Toast.LENGTH_SHORT).show();
                        ((LogClientActivity) mContext).findCustomerLog();
                    }
                }));
    }
}
