/*
 * Adapter that shows each string as one bottom dialog row by writing it into the row's name text
 * view.
 */
package com.wang.house.biz.utils.adapter;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.baichang.android.common.BCAdapterBase;
import com.wang.house.biz.R;

public class BottomDialogLvAdapter extends BCAdapterBase<String> {

    @BindView(R.id.tv_item_bottom_dialog_name)
    TextView tvName;

    public BottomDialogLvAdapter(Context context, int viewBottomDialogLvXmlId) {
        super(context, viewBottomDialogLvXmlId);
    }

    @Override
    protected void setItemData(View view, String data, int position) {
        // Rebinds the field to each row view before use, so tvName points into the row being
        // filled.
        ButterKnife.bind(this, view);
        tvName.setText(data);
    }
}
