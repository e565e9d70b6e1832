/* Replacement of the com.baichang.android library member BCAdapterBase, written from this app's callers. */
package com.baichang.android.common;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import java.util.ArrayList;
import java.util.List;

/** List adapter inflating one row layout; rows beyond the data (fixed-count subclasses) get a null item. */
public abstract class BCAdapterBase<T> extends BaseAdapter {

    protected Context mContext;
    private final int mItemLayout;
    private List<T> mList = new ArrayList<>();

    public BCAdapterBase(Context context, int itemLayoutRes) {
        mContext = context;
        mItemLayout = itemLayoutRes;
    }

    protected abstract void setItemData(View view, T item, int position);

    @Override
    public int getCount() {
        return mList.size();
    }

    @Override
    public T getItem(int position) {
        return position < mList.size() ? mList.get(position) : null;
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        View view = convertView != null ? convertView
                : LayoutInflater.from(mContext).inflate(mItemLayout, parent, false);
        setItemData(view, getItem(position), position);
        return view;
    }

    /** Replaces the data with a copy of the list (it may be getList() itself or a subList). */
    public void setData(List<T> list) {
        mList = new ArrayList<>(list);
        notifyDataSetChanged();
    }

    public void addData(List<T> list) {
        mList.addAll(list);
        notifyDataSetChanged();
    }

    public List<T> getList() {
        return mList;
    }

    public void clear() {
        mList.clear();
        notifyDataSetChanged();
    }
}
