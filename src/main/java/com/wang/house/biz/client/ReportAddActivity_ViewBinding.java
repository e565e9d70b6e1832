/*
 * Wires ReportAddActivity's views to its fields and click handler. The constructor looks up each
 * view in source, assigns the four fields, and routes clicks on the building field and the submit
 * button to allOnClick through debouncing listeners. unbind reverses all of this and may be called
 * only once.
 */
package com.wang.house.biz.client;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.wang.house.biz.R;

public class ReportAddActivity_ViewBinding<T extends ReportAddActivity> implements Unbinder {
    protected T target;

    /**
     * Kept so that unbind can detach the listeners from the same views they were set on.
     */
    private View etReportAddBuildNameView;
    private View btnReportAddSubmitView;

    @UiThread
    public ReportAddActivity_ViewBinding(final T target, View source) {
        this.target = target;

        View view;
        // The message string names the field and method, and is used in the error raised when the
        // view is absent from source.
        view = Utils.findRequiredView(source, R.id.et_report_add_build_name, "field 'etBuildName' and method 'allOnClick'");
        target.etBuildName = Utils.castView(view, R.id.et_report_add_build_name, "field 'etBuildName'", TextView.class);
        etReportAddBuildNameView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.allOnClick(p0);
            }
        });
        target.etUserName = Utils.findRequiredViewAsType(source, R.id.et_report_add_name, "field 'etUserName'", EditText.class);
        target.etMobile = Utils.findRequiredViewAsType(source, R.id.et_report_add_mobile, "field 'etMobile'", EditText.class);
        target.etDescription = Utils.findRequiredViewAsType(source, R.id.et_report_add_description, "field 'etDescription'", EditText.class);
        // The submit button has no field on the target, only a click binding.
        view = Utils.findRequiredView(source, R.id.btn_report_add_submit, "method 'allOnClick'");
        btnReportAddSubmitView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.allOnClick(p0);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        T target = this.target;
        // A null target means unbind already ran, so a second call throws instead of clearing
        // twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        target.etBuildName = null;
        target.etUserName = null;
        target.etMobile = null;
        target.etDescription = null;

        etReportAddBuildNameView.setOnClickListener(null);
        etReportAddBuildNameView = null;
        btnReportAddSubmitView.setOnClickListener(null);
        btnReportAddSubmitView = null;


        // Cleared last; this is what makes the check above fail on a repeated call.
        this.target = null;
    }
}
