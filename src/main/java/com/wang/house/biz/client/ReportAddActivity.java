/*
 * Collects a viewing referral for a customer: building, customer name, mobile and intent
 * description, then posts it under the logged-in user's id. The building is prefilled from the
 * cached building, if there is one. Tapping the building field loads the user's building names
 * into a pick list, and a choice replaces both the shown name and buildingId. Submitting checks
 * the four fields in form order and stops at the first empty one with an error prompt; otherwise
 * it sends the save request and closes the screen on success.
 */
package com.wang.house.biz.client;

import android.content.DialogInterface;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.baichang.android.request.HttpErrorListener;
import com.baichang.android.request.HttpSubscriber;
import com.baichang.android.request.HttpSuccessListener;
import com.baichang.android.utils.BCDialogUtil;
import com.baichang.android.utils.BCStringUtil;
import com.wang.house.biz.R;
import com.wang.house.biz.common.APIWrapper;
import com.wang.house.biz.common.AppDiskCache;
import com.wang.house.biz.common.CommonActivity;
import com.wang.house.biz.sale.entity.SaleHouse;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import me.leefeng.promptlibrary.PromptDialog;

public class ReportAddActivity extends CommonActivity {


    @BindView(R.id.et_report_add_build_name)
    TextView etBuildName;
    @BindView(R.id.et_report_add_name)
    EditText etUserName;
    @BindView(R.id.et_report_add_mobile)
    EditText etMobile;
    @BindView(R.id.et_report_add_description)
    EditText etDescription;

    private PromptDialog mDialog;

    /**
     * Sent as buildId with the submission; it stays empty unless the cache or a pick-list choice
     * supplies it.
     */
    private String buildingId = "";
    /**
     * Only used to prefill the building field in onCreate; later pick-list choices change the
     * field text, not this value.
     */
    private String buildingName = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_report_add);
        ButterKnife.bind(this);
        mDialog = new PromptDialog(this);

        // A null cache leaves buildingId empty and the building field as the layout defines it.
        SaleHouse saleHouse = AppDiskCache.getBuildingData();
        if (saleHouse != null) {
            buildingId = saleHouse.buildId;
            buildingName = saleHouse.buildName;
            etBuildName.setText(buildingName);
        }
    }

    @OnClick({R.id.et_report_add_build_name, R.id.btn_report_add_submit})
    void allOnClick(View v) {
        switch (v.getId()) {
            case R.id.et_report_add_build_name:
                // Tapping the building field fetches the list remotely each time, so the choices
                // reflect the server's current buildings.
                findBuildNames();
                break;
            case R.id.btn_report_add_submit:
                String buildName = etBuildName.getText().toString();
                String userName = etUserName.getText().toString();
                String mobile = etMobile.getText().toString();
                String description = etDescription.getText().toString();

                // Each check uses break to leave the switch, so only the first empty field is
                // reported and nothing is sent. The order is building, name, mobile, description.
                if (BCStringUtil.isEmpty(buildName)) {
                    mDialog.showError("推荐楼盘不能为空");
                    break;
                }
                if (BCStringUtil.isEmpty(userName)) {
                    mDialog.showError("客户姓名不能为空");
                    break;
                }
                if (BCStringUtil.isEmpty(mobile)) {
                    mDialog.showError("手机号不能为空");
                    break;
                }
                if (BCStringUtil.isEmpty(description)) {
                    mDialog.showError("意向描述不能为空");
                    break;
                }

                // Arguments go in the order building, name, description, mobile, which matches
                // submit's parameters rather than the form order.
                submit(buildName, userName, description, mobile);

                break;
        }
    }

    /**
     * 查询楼盘列表
     */
    private void findBuildNames() {
        Map<String, String> map = new HashMap<>();
        // The list is requested for the logged-in user, not for any customer.
        map.put("userId", AppDiskCache.getLoginData().userId);
        APIWrapper.getInstance().findBuildNames(map)
                .compose(HttpSubscriber.<List<SaleHouse>>applySchedulers())
                .subscribe(new HttpSubscriber<>(new HttpSuccessListener<List<SaleHouse>>() {
                    @Override
                    public void success(final List<SaleHouse> saleHouses) {

                        // Labels are built at the same index as the list, so the dialog's which
                        // index selects the matching SaleHouse: tapping the third label gives
                        // which = 2 and reads saleHouses.get(2). An empty result still reaches the
                        // dialog, as an empty array.
                        String[] strings = new String[saleHouses.size()];
                        for (int i = 0; i < saleHouses.size(); i++) {
                            strings[i] = saleHouses.get(i).buildName;
                        }

                        BCDialogUtil.getDialogItem(getAty(), "", strings, new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                // The list and the cached entry in onCreate both use buildId and
                                // buildName. The shown text is what submit sends as buildName.
                                buildingId = saleHouses.get(which).buildId;
                                etBuildName.setText(saleHouses.get(which).buildName);
                            }
                        });

                    }
                }, new HttpErrorListener() {
                    @Override
                    public void error(Throwable e) {
                        mDialog.showError(e.getMessage());
                    }
                }));
    }

    /**
     * 带看报备
     */
    private void submit(String buildName, String userName, String description, String mobile) {
        Map<String, String> logMap = new HashMap<>();
        // buildName is the field text passed in, while buildId is the separately tracked field.
        // Both reflect the last update from the cache or the pick list.
        logMap.put("userId", AppDiskCache.getLoginData().userId);
        logMap.put("buildId", buildingId);
        logMap.put("buildName", buildName);
        logMap.put("customerName", userName);
        logMap.put("remark", description);
        logMap.put("mobile", mobile);
        APIWrapper.getInstance().saveCustomer(logMap)
                .compose(HttpSubscriber.<String>applySchedulers())
                .subscribe(new HttpSubscriber<>(new HttpSuccessListener<String>() {
                    @Override
                    public void success(String data) {
                        mDialog.showSuccess("报备成功");
                        // finish runs right after the success prompt is requested, so the screen
                        // closes only on success; on error it stays open with the entered data.
                        finish();
                    }
                }, new HttpErrorListener() {
                    @Override
                    public void error(Throwable e) {
                        mDialog.showError(e.getMessage());
                    }
                }));
    }
}
