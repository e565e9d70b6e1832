/* Replacement of the com.baichang.android library member RecyclerViewAdapter, written from this app's callers. */
package com.baichang.android.widget.recycleView;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.List;

/** RecyclerView adapter inflating one row layout per item. */
public abstract class RecyclerViewAdapter<T> extends RecyclerView.Adapter<ViewHolder> {

    private final int mItemLayout;
    private List<T> mList = new ArrayList<>();

    public RecyclerViewAdapter(int itemLayoutRes) {
        mItemLayout = itemLayoutRes;
    }

    public void setData(List<T> list) {
        mList = new ArrayList<>(list);
        notifyDataSetChanged();
    }

    protected abstract void setItemData(ViewHolder holder, T item, int position);

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(mItemLayout, parent, false));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        setItemData(holder, mList.get(position), position);
    }

    @Override
    public int getItemCount() {
        return mList.size();
    }
}
