/* Replacement of the com.baichang.android library member ViewHolder, written from this app's callers. */
package com.baichang.android.widget.recycleView;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

public class ViewHolder extends RecyclerView.ViewHolder {

    public ViewHolder(View itemView) {
        super(itemView);
    }

    public void setTextView(int id, String text) {
        ((TextView) itemView.findViewById(id)).setText(text);
    }
}
