/*
 * Builds a bottom-sheet list picker. It inflates a layout with a title, a cancel button and a
 * BottomSheetListView, fills the list through BottomDialogLvAdapter, and reports the tapped row
 * through OnBottomDialogCallBack before dismissing the sheet.
 */
package com.wang.house.biz.utils;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AdapterView;
import android.widget.TextView;

import com.wang.house.biz.R;
import com.wang.house.biz.utils.adapter.BottomDialogLvAdapter;
import com.wang.house.biz.widget.BCBottomSheetDialog;
import com.wang.house.biz.widget.BottomSheetListView;

import java.util.List;

public class BCBottomDialogUtils {

    /**
     * Shows a bottom sheet titled titleStr that lists mList. Tapping a row passes its index in
     * mList to mBack and closes the sheet. Cancel closes it without any callback.
     */
    public static void bottomDialogFindLv(Activity activity, String titleStr, List<String> mList, final OnBottomDialogCallBack mBack) {
        // Final so the cancel and row listeners can dismiss this same dialog.
        final BCBottomSheetDialog bottomSheetDialog = new BCBottomSheetDialog(activity);
        View content = LayoutInflater.from(activity).inflate(R.layout.inflater_bottom_dialog_lv, null);
        content.findViewById(R.id.tv_bottom_dialog_cancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                bottomSheetDialog.dismiss();
            }
        });
        ((TextView) content.findViewById(R.id.tv_bottom_dialog_name)).setText(titleStr);
        final BottomDialogLvAdapter mAdapter = new BottomDialogLvAdapter(activity, R.layout.item_bottom_dialog_lv);
        BottomSheetListView lvBottomDialog = (BottomSheetListView) content.findViewById(R.id.lv_bottom_dialog);
        lvBottomDialog.setAdapter(mAdapter);
        lvBottomDialog.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // mBack must be non-null; it runs before dismiss, so the callback executes while
                // the sheet is still showing.
                mBack.bottomDialogOperaCallBack(position);
                bottomSheetDialog.dismiss();
            }
        });
        // Data is set after the click listener is attached; an empty mList shows the title and
        // cancel button over an empty list.
        mAdapter.setData(mList);
        // Sizes the sheet around its content and the list view, and is called before show() so the
        // sheet opens at that size.
        bottomSheetDialog.setWrapContentWithListView(content, lvBottomDialog,44);
        bottomSheetDialog.show();
    }

    /**
     * Implemented by callers; position is the 0-based row index.
     */
    public interface OnBottomDialogCallBack {
        void bottomDialogOperaCallBack(int position);
    }
}
