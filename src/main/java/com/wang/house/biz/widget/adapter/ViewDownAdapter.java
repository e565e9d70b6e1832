/*
 * Adapter that shows each string as a row of ViewDownLv's popup list, rebinding tvName to every
 * row view before setting its text from the data.
 */
package com.wang.house.biz.widget.adapter;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.baichang.android.common.BCAdapterBase;
import com.wang.house.biz.R;

public class ViewDownAdapter extends BCAdapterBase<String>{

    @BindView(R.id.tv_view_down_name)
    TextView tvName;

    public ViewDownAdapter(Context context, int viewViewDownXmlId) {
        super(context, viewViewDownXmlId);
    }

    @Override
    protected void setItemData(View view, String data, int position) {
        ButterKnife.bind(this, view);
        tvName.setText(data);
    }
}
