/*
 * RecyclerView adapter for client status entries; each row writes two fields of a ClientStatusData
 * into two text views through the holder's setTextView, with the layout id given to the
 * constructor.
 */
package com.wang.house.biz.client.adapter;

import com.baichang.android.widget.recycleView.RecyclerViewAdapter;
import com.baichang.android.widget.recycleView.ViewHolder;
import com.wang.house.biz.R;
import com.wang.house.biz.client.entity.ClientStatusData;

public class ClientStatusAdapter extends RecyclerViewAdapter<ClientStatusData> {

    public ClientStatusAdapter(int itemId) {
        super(itemId);
    }

    @Override
    protected void setItemData(ViewHolder holder, ClientStatusData data, int position) {
        // data.num goes to the view with id tv_item_client_status_name, and data.state goes to the
        // one below it.
        holder.setTextView(R.id.tv_item_client_status_name, data.num);
        holder.setTextView(R.id.tv_item_client_status_num, data.state);
    }
}
