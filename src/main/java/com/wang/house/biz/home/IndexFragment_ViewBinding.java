/*
 * Connects an IndexFragment to its inflated layout. The constructor looks up each required view in
 * source, assigns the six display views to the fragment's fields, and gives nine clickable views a
 * debouncing listener that forwards to allOnClick. The clickable views are kept in fields so
 * unbind can detach their listeners later. unbind clears the fragment's view fields, removes each
 * listener and drops target, so a second call throws.
 */
package com.wang.house.biz.home;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.baichang.android.widget.banner.Banner;
import com.wang.house.biz.R;

public class IndexFragment_ViewBinding<T extends IndexFragment> implements Unbinder {


    /**
     * Set in the constructor and nulled by unbind, which uses that null to detect a repeated call.
     */
    protected T target;

    private View electronicView;

    private View nearView;

    private View bookView;

    private View houseDetailView;

    private View houseTypeView;

    private View houseVideoView;

    private View housePhotoView;

    private View houseSelectView;

    private View scanView;

    /**
     * findRequiredViewAsType fails when a view is missing or of the wrong type; the quoted string
     * names the field in that error.
     */
    @UiThread
    public IndexFragment_ViewBinding(final T target, View source) {
        this.target = target;

        target.banner = Utils.findRequiredViewAsType(source, R.id.banner_index, "field 'banner'", Banner.class);
        target.tvIndexHouse = Utils.findRequiredViewAsType(source, R.id.tv_index_house, "field 'tvIndexHouse'", TextView.class);
        target.tvJJNum = Utils.findRequiredViewAsType(source, R.id.tv_index_jj_num, "field 'tvJJNum'", TextView.class);
        target.tvTdNum = Utils.findRequiredViewAsType(source, R.id.tv_index_td_num, "field 'tvTdNum'", TextView.class);
        target.tvKuNum = Utils.findRequiredViewAsType(source, R.id.tv_index_kh_num, "field 'tvKuNum'", TextView.class);
        target.tvFyNum = Utils.findRequiredViewAsType(source, R.id.tv_index_fy_num, "field 'tvFyNum'", TextView.class);

        electronicView = Utils.findRequiredView(source, R.id.tv_index_electronic, "method 'allOnClick'");
        // DebouncingOnClickListener ignores rapid repeated clicks, so a double tap does not run
        // allOnClick twice.
        electronicView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.allOnClick(v);
            }
        });

        // Every following clickable view gets the same forwarding listener; allOnClick tells them
        // apart by view id.
        nearView = Utils.findRequiredView(source, R.id.tv_index_near, "method 'allOnClick'");
        nearView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.allOnClick(v);
            }
        });

        bookView = Utils.findRequiredView(source, R.id.iv_index_book, "method 'allOnClick'");
        bookView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.allOnClick(v);
            }
        });

        houseDetailView = Utils.findRequiredView(source, R.id.tv_index_house_detail, "method 'allOnClick'");
        houseDetailView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.allOnClick(v);
            }
        });

        houseTypeView = Utils.findRequiredView(source, R.id.tv_index_house_type, "method 'allOnClick'");
        houseTypeView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.allOnClick(v);
            }
        });

        houseVideoView = Utils.findRequiredView(source, R.id.tv_index_house_video, "method 'allOnClick'");
        houseVideoView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.allOnClick(v);
            }
        });

        housePhotoView = Utils.findRequiredView(source, R.id.tv_index_house_photo, "method 'allOnClick'");
        housePhotoView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.allOnClick(v);
            }
        });

        houseSelectView = Utils.findRequiredView(source, R.id.ll_index_house_select, "method 'allOnClick'");
        houseSelectView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.allOnClick(v);
            }
        });

        scanView = Utils.findRequiredView(source, R.id.iv_index_scan, "method 'allOnClick'");
        scanView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.allOnClick(v);
            }
        });

    }

    @CallSuper
    @Override
    public void unbind() {
        T target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        // Clearing these fields drops the fragment's references to the layout's views.
        target.banner = null;
        target.tvIndexHouse = null;
        target.tvJJNum = null;
        target.tvTdNum = null;
        target.tvKuNum = null;
        target.tvFyNum = null;

        // Each listener is removed before its field is cleared, since the listener holds the
        // target fragment.
        electronicView.setOnClickListener(null);
        electronicView = null;

        nearView.setOnClickListener(null);
        nearView = null;

        bookView.setOnClickListener(null);
        bookView = null;

        houseDetailView.setOnClickListener(null);
        houseDetailView = null;

        houseTypeView.setOnClickListener(null);
        houseTypeView = null;

        houseVideoView.setOnClickListener(null);
        houseVideoView = null;

        housePhotoView.setOnClickListener(null);
        housePhotoView = null;

        houseSelectView.setOnClickListener(null);
        houseSelectView = null;

        scanView.setOnClickListener(null);
        scanView = null;


        // Nulling target last makes any further unbind call throw IllegalStateException.
        this.target = null;
    }
}
