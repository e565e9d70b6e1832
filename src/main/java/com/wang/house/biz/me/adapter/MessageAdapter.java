/*
 * Fills a message row with the message title and its creation time, rebinding the two text views
 * to the given row before writing to them.
 */
package com.wang.house.biz.me.adapter;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.baichang.android.common.BCAdapterBase;
import com.wang.house.biz.R;
import com.wang.house.biz.me.entity.PushMsgData;

public class MessageAdapter extends BCAdapterBase<PushMsgData> {

    @BindView(R.id.tv_content)
    TextView tvContent;
    @BindView(R.id.tv_time)
    TextView tvTime;

    public MessageAdapter(Context context, int viewXml) {
        super(context, viewXml);
    }

    @Override
    protected void setItemData(View itemView, PushMsgData data, int position) {
        ButterKnife.bind(this, itemView);
        // data is dereferenced without a check, so every item must be non-null.
        tvContent.setText(data.title);
        tvTime.setText(data.created);
    }

}
