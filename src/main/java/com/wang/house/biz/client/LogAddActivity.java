/*
 * Records a follow-up log for one customer whose id arrives through the intent. On start it loads
 * the selectable customer states from the server and preselects the first one, and the date
 * defaults to today. For the states 大定, 签约, 全款到账 and 小定 the room row is shown. There the user
 * picks a project, then a building, then a unit and room through chained server lookups, and the
 * chosen ids are kept in fields. Saving checks that the content is filled in and, for 大定, 签约 and
 * 全款到账, that a project, building and room were chosen, before posting the log together with
 * roomId.
 */
package com.wang.house.biz.client;

import android.app.DatePickerDialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.View;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.baichang.android.request.HttpErrorListener;
import com.baichang.android.request.HttpSubscriber;
import com.baichang.android.request.HttpSuccessListener;
import com.baichang.android.utils.BCDateUtil;
import com.baichang.android.utils.BCDialogUtil;
import com.baichang.android.utils.BCStringUtil;
import com.wang.house.biz.R;
import com.wang.house.biz.client.entity.ClientStatusData;
import com.wang.house.biz.common.APIWrapper;
import com.wang.house.biz.common.AppDiskCache;
import com.wang.house.biz.common.CommonActivity;
import com.wang.house.biz.sale.entity.SaleHouse;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import me.leefeng.promptlibrary.PromptDialog;

public class LogAddActivity extends CommonActivity {

    @BindView(R.id.tv_status)
    TextView tvStatus;
    @BindView(R.id.tv_time)
    TextView tvTime;
    @BindView(R.id.et_content)
    EditText etContent;
    @BindView(R.id.tv_select_build)
    TextView tvSelectBuild;
    @BindView(R.id.et_build_num)
    TextView etBuildNum;
    @BindView(R.id.et_room_num)
    TextView etRoomNum;
    @BindView(R.id.ll_log_add_room)
    LinearLayout llRoom;

    /**
     * Intent payload, cast to String, and sent as customerId when the log is saved.
     */
    private String clientId = "";
    private String userId = "";
    /**
     * Picker results, each empty until chosen: buildId comes from the project dialog, buildingId
     * from the building dialog, unitId from the unit dialog and roomId from the room dialog.
     */
    private String buildId = "";
    private String buildingId = "";
    private String unitId = "";
    private String roomId = "";
    private PromptDialog mDialog;
    /**
     * Empty until findCustomerStateNums succeeds, then replaced wholesale by the server's list;
     * the status picker indexes straight into it.
     */
    private List<ClientStatusData> mClientStatusDatas = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_log_add);
        ButterKnife.bind(this);
        mDialog = new PromptDialog(this);

        clientId = (String) getIntentData();
        userId = AppDiskCache.getLoginData().userId;

        // The default date uses the zero-padded yyyy-MM-dd pattern. A date picked later is written
        // by onDateSet without padding.
        tvTime.setText(BCDateUtil.getCurrentDate("yyyy-MM-dd"));

        findCustomerStateNums();
    }

    @OnClick({R.id.btn_save, R.id.tv_status, R.id.tv_time, R.id.tv_select_build, R.id.et_build_num, R.id.et_room_num})
    void allOnClick(View v) {
        switch (v.getId()) {
            case R.id.btn_save:
                // The values are read from the views at click time, so state is whatever label the
                // status picker last set, or the server's first state by default.
                String content = etContent.getText().toString();
                String state = tvStatus.getText().toString();
                String logTime = tvTime.getText().toString();

                if (BCStringUtil.isEmpty(content)) {
                    mDialog.showError("跟进内容不能为空");
                    return;
                }

                // Only these three states require a full room selection; 小定 shows the room row but
                // can be saved without one. The unit is not checked on its own, because roomId can
                // only be set after a unit has been picked in findUnitNames.
                if (state.equals("大定") || state.equals("签约") || state.equals("全款到账")) {
                    if (BCStringUtil.isEmpty(buildId)) {
                        mDialog.showError("请选择楼盘");
                        return;
                    }
                    if (BCStringUtil.isEmpty(buildingId)) {
                        mDialog.showError("请选择楼号");
                        return;
                    }
                    if (BCStringUtil.isEmpty(roomId)) {
                        mDialog.showError("请选择单元房间号");
                        return;
                    }
                }

                addCustomerLog(state, content, logTime, clientId);
                break;
            case R.id.tv_status:
                // Tapping the status label does nothing until the state list has loaded.
                if (mClientStatusDatas.isEmpty()) {
                    return;
                }

                // Names are copied in list order, so the dialog's which index maps back to the
                // same entry in mClientStatusDatas.
                String[] strings = new String[mClientStatusDatas.size()];
                for (int i = 0; i < mClientStatusDatas.size(); i++) {
                    strings[i] = mClientStatusDatas.get(i).state;
                }

                BCDialogUtil.getDialogItem(getAty(), "", strings, (DialogInterface dialog, int which) -> {
                    String status = mClientStatusDatas.get(which).state;
                    tvStatus.setText(status);

                    // The room row is shown for the three states that need a room and also for 小定;
                    // any other state hides it.
                    if (status.equals("大定") || status.equals("签约") || status.equals("全款到账") || status.equals("小定")) {
                        llRoom.setVisibility(View.VISIBLE);
                    } else {
                        llRoom.setVisibility(View.GONE);
                    }
                });
                break;
            case R.id.tv_time:
                // The picker always opens on today's date, not on the date currently shown.
                BCDialogUtil.choiceTime(getAty(), BCDateUtil.getCurrentDate("yyyy-MM-dd"),
                        new DatePickerDialog.OnDateSetListener() {
                            @Override
                            public void onDateSet(DatePicker view, int year, int month, int dayOfMonth) {
                                // DatePickerDialog months are zero-based, hence the +1: month 0
                                // with day 5 is written as year-1-5.
                                tvTime.setText(year + "-" + (month + 1) + "-" + dayOfMonth);
                            }
                        });
                break;
            case R.id.tv_select_build:
                findBuildNames();
                break;
            case R.id.et_build_num:
                // A building can only be listed once a project has been chosen, because
                // findBuildings queries by buildId.
                if (BCStringUtil.isEmpty(buildId)) {
                    mDialog.showError("请先选择楼盘");
                    return;
                }
                findBuildings(buildId);
                break;
            case R.id.et_room_num:
                if (BCStringUtil.isEmpty(buildId)) {
                    mDialog.showError("请先选择楼盘");
                    return;
                }
                // Starts the two-step picker: first a unit of the chosen building, then a room of
                // that unit.
                findUnitNames(buildingId);
                break;
            default:
                break;
        }
    }

    /**
     * 获取客户状态
     */
    private void findCustomerStateNums() {
        Map<String, String> map = new HashMap<>();
        map.put("userId", userId);

        APIWrapper.getInstance()
                .findCustomerStateNums(map)
                .compose(HttpSubscriber.applySchedulers())
                .subscribe(new HttpSubscriber(new HttpSuccessListener<List<ClientStatusData>>() {
                    @Override
                    public void success(List<ClientStatusData> data) {
                        // The server's list replaces the local one, and its first entry becomes
                        // the default state label; on an empty reply the label is left as it is.
                        mClientStatusDatas = data;

                        if (!mClientStatusDatas.isEmpty()) {
                            tvStatus.setText(mClientStatusDatas.get(0).state);
                        }
                    }
                }, new HttpErrorListener() {
                    @Override
                    public void error(Throwable throwable) {
                        mDialog.showError(throwable.getMessage());
                    }
                }));
    }

    /**
     * 添加客户跟进记录
     *
     * @param state      状态
     * @param remark     备注
     * @param logTime    时间
     * @param customerId 客户ID
     */
    private void addCustomerLog(String state, String remark, String logTime, String customerId) {
        Map<String, String> map = new HashMap<>();
        map.put("userId", userId);
        map.put("state", state);
        map.put("remark", remark);
        map.put("logTime", logTime);
        map.put("customerId", customerId);
        // roomId is always sent and stays an empty string when no room was picked, as for states
        // that do not require one.
        map.put("roomId", roomId);

        APIWrapper.getInstance()
                .addCustomerLog(map)
                .compose(HttpSubscriber.applySchedulers())
                .subscribe(new HttpSubscriber(new HttpSuccessListener<Boolean>() {
                    @Override
                    public void success(Boolean data) {
                        mDialog.showSuccess("添加成功");
                        finish();
                    }
                }, new HttpErrorListener() {
                    @Override
                    public void error(Throwable throwable) {
                        mDialog.showError(throwable.getMessage());
                    }
                }));
    }

    /**
     * 获取楼盘信息
     */
    private void findBuildNames() {
        Map<String, String> map = new HashMap<>();
        map.put("userId", AppDiskCache.getLoginData().userId);

        APIWrapper.getInstance()
                .findBuildNames(map)
                .compose(HttpSubscriber.applySchedulers())
                .subscribe(new HttpSubscriber(new HttpSuccessListener<List<SaleHouse>>() {
                    @Override
                    public void success(List<SaleHouse> saleHouses) {
                        // Project names are shown through buildName and buildId, whereas the
                        // building, unit and room lookups below use name and id on the same
                        // SaleHouse type.
                        String[] strings = new String[saleHouses.size()];
                        for (int i = 0; i < saleHouses.size(); i++) {
                            strings[i] = saleHouses.get(i).buildName;
                        }

                        BCDialogUtil.getDialogItem(getAty(), "", strings, (DialogInterface dialog, int which) -> {
                            // Only the id is kept for validation and the next lookup; the label
                            // shows the project name.
                            buildId = saleHouses.get(which).buildId;
                            tvSelectBuild.setText(saleHouses.get(which).buildName);
                        });
                    }
                }, new HttpErrorListener() {
                    @Override
                    public void error(Throwable throwable) {
                        mDialog.showError(throwable.getMessage());
                    }
                }));
    }

    /**
     * 获取楼号信息
     */
    private void findBuildings(String buildId) {
        Map<String, String> map = new HashMap<>();
        map.put("buildId", buildId);

        APIWrapper.getInstance()
                .findBuildings(map)
                .compose(HttpSubscriber.applySchedulers())
                .subscribe(new HttpSubscriber(new HttpSuccessListener<List<SaleHouse>>() {
                    @Override
                    public void success(List<SaleHouse> buildNumber) {
                        String[] strings = new String[buildNumber.size()];
                        for (int i = 0; i < buildNumber.size(); i++) {
                            strings[i] = buildNumber.get(i).name;
                        }

                        BCDialogUtil.getDialogItem(getAty(), "", strings, (DialogInterface dialog, int which) -> {
                            // buildingId feeds findUnitNames and the save check, and the label
                            // shows the building name.
                            buildingId = buildNumber.get(which).id;
                            etBuildNum.setText(buildNumber.get(which).name);
                        });
                    }
                }, new HttpErrorListener() {
                    @Override
                    public void error(Throwable throwable) {
                        mDialog.showError(throwable.getMessage());
                    }
                }));
    }

    /**
     * 获取单元信息
     */
    private void findUnitNames(String buildingId) {
        Map<String, String> map = new HashMap<>();
        map.put("buildingId", buildingId);

        APIWrapper.getInstance()
                .findUnitNames(map)
                .compose(HttpSubscriber.applySchedulers())
                .subscribe(new HttpSubscriber(new HttpSuccessListener<List<SaleHouse>>() {
                    @Override
                    public void success(List<SaleHouse> saleHouses) {
                        String[] strings = new String[saleHouses.size()];
                        for (int i = 0; i < saleHouses.size(); i++) {
                            strings[i] = saleHouses.get(i).name;
                        }

                        // Picking a unit writes its name to the room label and immediately starts
                        // the room lookup for that unit.
                        BCDialogUtil.getDialogItem(getAty(), "先选择单元号", strings, (DialogInterface dialog, int which) -> {
                            unitId = saleHouses.get(which).id;
                            etRoomNum.setText(saleHouses.get(which).name);
                            findHouseRooms(unitId);
                        });
                    }
                }, new HttpErrorListener() {
                    @Override
                    public void error(Throwable throwable) {
                        mDialog.showError(throwable.getMessage());
                    }
                }));
    }

    /**
     * 获取房号信息
     */
    private void findHouseRooms(String unitId) {
        Map<String, String> map = new HashMap<>();
        map.put("unitId", unitId);

        APIWrapper.getInstance()
                .findHouseRooms(map)
                .compose(HttpSubscriber.applySchedulers())
                .subscribe(new HttpSubscriber(new HttpSuccessListener<List<SaleHouse>>() {
                    @Override
                    public void success(List<SaleHouse> saleHouses) {
                        String[] strings = new String[saleHouses.size()];
                        for (int i = 0; i < saleHouses.size(); i++) {
                            String status = "";

                            // A non-empty status is appended directly after the room name, with no
                            // separator: a room named 101 with status X is listed as 101X.
                            if (!BCStringUtil.isEmpty(saleHouses.get(i).status)) {
                                status = saleHouses.get(i).status;
                            }

                            strings[i] = saleHouses.get(i).name + status;
                        }

                        BCDialogUtil.getDialogItem(getAty(), "选择房间号", strings, (DialogInterface dialog, int which) -> {
                            // The dialog items carry status text, but only the bare room name is
                            // added to the label.
                            roomId = saleHouses.get(which).id;
                            // Appends the room name after the unit name already written there,
                            // with a space between them, for example "U1 101".
                            etRoomNum.setText(etRoomNum.getText() + " " + saleHouses.get(which).name);
                        });
                    }
                }, new HttpErrorListener() {
                    @Override
                    public void error(Throwable throwable) {
                        mDialog.showError(throwable.getMessage());
                    }
                }));
    }
}
