/*
 * Drives a form that records a help task for a room: the user picks a building, a building number,
 * a unit and a room, and a customer, each from a server-loaded list dialog, then types commission,
 * helper mobile and content, and picks a stage. Each pick stores a server id in a string field,
 * and picking a higher level clears the ids below it so a stale room cannot survive a change of
 * building. Submit copies the typed text into fields, checks every required value in a fixed
 * order, and only then posts them all through saveHelpRoom. Stage options are loaded once in
 * onCreate and kept in clientStatusData.
 */
package com.wang.house.biz.me;

import android.content.DialogInterface;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.baichang.android.request.HttpErrorListener;
import com.baichang.android.request.HttpSubscriber;
import com.baichang.android.request.HttpSuccessListener;
import com.baichang.android.utils.BCDialogUtil;
import com.baichang.android.utils.BCStringUtil;
import com.wang.house.biz.R;
import com.wang.house.biz.client.entity.ClientStatusData;
import com.wang.house.biz.common.APIWrapper;
import com.wang.house.biz.common.AppDiskCache;
import com.wang.house.biz.common.CommonActivity;
import com.wang.house.biz.home.entity.CustomerData;
import com.wang.house.biz.sale.entity.SaleHouse;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import me.leefeng.promptlibrary.PromptDialog;

public class ProjectAddActivity extends CommonActivity {
    @BindView(R.id.tv_select_build)
    TextView tvSelectBuild;
    @BindView(R.id.et_build_num)
    TextView etBuildNum;
    @BindView(R.id.et_room_num)
    TextView etRoomNum;
    @BindView(R.id.et_client)
    TextView etClient;
    @BindView(R.id.et_money)
    EditText etMoney;
    @BindView(R.id.et_help_name)
    EditText etHelpMe;
    @BindView(R.id.tv_end_date)
    TextView tvEndState;
    @BindView(R.id.et_content)
    EditText etContent;

    /**
     * Shared by submit validation and every request's error callback, so it must exist before any
     * request is sent.
     */
    private PromptDialog mDialog;
    /**
     * The id fields hold the ids picked in the dialogs; an empty string means nothing has been
     * picked yet, and that is exactly what submit validation tests.
     */
    private String buildId = "";//楼盘id
    private String buildingId = "";//楼号id
    private String unitId = "";//单元号id
    private String roomId = "";//房号id
    private String customerId = "";//客户id
    /**
     * These four are filled from the input views only when submit is pressed, just before
     * validation, so they never lag behind what is on screen at that moment.
     */
    private String money = "";//佣金
    private String helpMobile = "";//帮办人手机号
    private String endState = "";//截至阶段
    private String content = "";

    /**
     * Starts empty, so the stage dialog shows no items until findCustomerStateNums succeeds; the
     * success callback replaces the list rather than adding to it.
     */
    private List<ClientStatusData> clientStatusData = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_project_add);
        ButterKnife.bind(this);//绑定ButterKnife
        // Created before the first request so that request's error callback has a dialog to show.
        mDialog = new PromptDialog(getAty());
        // Loaded once here so the stage picker has options when tapped; it is not fetched again
        // later.
        findCustomerStateNums();
    }

    @OnClick({R.id.btn_submit, R.id.tv_select_build, R.id.et_build_num, R.id.et_room_num, R.id.et_client, R.id.tv_end_date})
    void allOnClick(View view) {
        // One handler for all six clickable views; the bindings class routes each click here.
        switch (view.getId()) {
            case R.id.btn_submit:
                // The typed values are read first so the checks below see the current input rather
                // than the last submit's values.
                money = etMoney.getText().toString();
                helpMobile = etHelpMe.getText().toString();
                endState = tvEndState.getText().toString();
                content = etContent.getText().toString();
                // Checks run in cascade order and only the first missing value is reported, e.g.
                // with a building picked but no building number the user sees only the
                // building-number message. unitId needs no check of its own because roomId is only
                // ever set after a unit is chosen.
                if (BCStringUtil.isEmpty(buildId)) {
                    mDialog.showError("请选择楼盘");
                } else if (BCStringUtil.isEmpty(buildingId)) {
                    mDialog.showError("请选择楼号");
                } else if (BCStringUtil.isEmpty(roomId)) {
                    mDialog.showError("请选择房间号");
                } else if (BCStringUtil.isEmpty(customerId)) {
                    mDialog.showError("请选择客户");
                } else if (BCStringUtil.isEmpty(money)) {
                    mDialog.showError("请填写佣金");
                } else if (BCStringUtil.isEmpty(helpMobile)) {
                    mDialog.showError("请填写帮办人手机号");
                } else if (BCStringUtil.isEmpty(endState)) {
                    mDialog.showError("请选择截至阶段");
                } else if (BCStringUtil.isEmpty(content)) {
                    mDialog.showError("请填写帮办内容");
                } else {
                    saveHelpRoom();
                }
                break;
            case R.id.tv_select_build:
                findBuildNames();
                break;
            case R.id.et_build_num:
                // Building numbers are listed per building, so a building id is needed before that
                // request can be sent.
                if (BCStringUtil.isEmpty(buildId)) {
                    mDialog.showError("请先选择楼盘");
                } else {
                    findBuildings(buildId);
                }
                break;
            case R.id.et_room_num:
                if (BCStringUtil.isEmpty(buildId)) {
                    mDialog.showError("请先选择楼盘");
                } else {
                    // Choosing a room takes two dialogs: findUnitNames shows the units, and a unit
                    // pick then opens the room list for that unit.
                    findUnitNames(buildingId);
                }
                break;
            case R.id.et_client:
                findCustomers();
                break;
            case R.id.tv_end_date:
                // The labels are built from the loaded stages in list order, so the index returned
                // by the dialog points back into the same list.
                String[] strings = new String[clientStatusData.size()];
                for (int i = 0; i < clientStatusData.size(); i++) {
                    strings[i] = clientStatusData.get(i).state;
                }
                BCDialogUtil.getDialogItem(getAty(), "", strings, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // Only the text is kept; submit later reads it back from this view into
                        // endState.
                        tvEndState.setText(clientStatusData.get(which).state);
                    }
                });
                break;
        }
    }

    /**
     * Loads the current user's customers and shows their names in a pick list; a pick sets
     * customerId and the label together.
     */
    private void findCustomers() {
        Map<String, String> params = new HashMap<>();
        params.put("userId", AppDiskCache.getLoginData().userId);
        APIWrapper.getInstance()
                .findCustomers(params)
                .compose(HttpSubscriber.<List<CustomerData>>applySchedulers())
                .subscribe(new HttpSubscriber<>(new HttpSuccessListener<List<CustomerData>>() {
                    @Override
                    public void success(final List<CustomerData> data) {
                        // The name array is index-aligned with data, so which in the click
                        // callback selects the matching customer.
                        String[] strings = new String[data.size()];
                        for (int i = 0; i < data.size(); i++) {
                            strings[i] = data.get(i).userName;
                        }
                        BCDialogUtil.getDialogItem(getAty(), "", strings, new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                customerId = data.get(which).id;
                                etClient.setText(data.get(which).userName);
                            }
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
     * 获取楼盘
     */
    private void findBuildNames() {
        // Loads the buildings visible to the logged-in user; a pick stores buildId and resets
        // everything that depended on the previous building.
        Map<String, String> params = new HashMap<>();
        params.put("userId", AppDiskCache.getLoginData().userId);
        APIWrapper.getInstance()
                .findBuildNames(params)
                .compose(HttpSubscriber.<List<SaleHouse>>applySchedulers())
                .subscribe(new HttpSubscriber<>(new HttpSuccessListener<List<SaleHouse>>() {
                    @Override
                    public void success(final List<SaleHouse> saleHouses) {
                        String[] strings = new String[saleHouses.size()];
                        for (int i = 0; i < saleHouses.size(); i++) {
                            strings[i] = saleHouses.get(i).buildName;
                        }
                        BCDialogUtil.getDialogItem(getAty(), "", strings, new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                buildId = saleHouses.get(which).buildId;
                                tvSelectBuild.setText(saleHouses.get(which).buildName);
                                // The building number, unit and room of the old building go.
                                buildingId = unitId = roomId = "";
                                // The labels are cleared along with the ids so the screen does not
                                // show a number that is no longer selected.
                                etBuildNum.setText("");
                                etRoomNum.setText("");
                            }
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
     * 通过楼盘获取楼号
     *
     * @param buildId
     */
    private void findBuildings(String buildId) {
        // Lists building numbers for the given building; a pick stores buildingId and clears the
        // unit and room below it.
        Map<String, String> params = new HashMap<>();
        params.put("buildId", buildId);
        APIWrapper.getInstance()
                .findBuildings(params)
                .compose(HttpSubscriber.<List<SaleHouse>>applySchedulers())
                .subscribe(new HttpSubscriber<>(new HttpSuccessListener<List<SaleHouse>>() {
                    @Override
                    public void success(final List<SaleHouse> buildNumber) {
                        String[] strings = new String[buildNumber.size()];
                        for (int i = 0; i < buildNumber.size(); i++) {
                            strings[i] = buildNumber.get(i).name;
                        }
                        BCDialogUtil.getDialogItem(getAty(), "", strings, new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                buildingId = buildNumber.get(which).id;
                                etBuildNum.setText(buildNumber.get(which).name);
                                // Unit and room belong to the previous building number, so both
                                // are reset and the room label emptied.
                                unitId = roomId = "";
                                etRoomNum.setText("");
                            }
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
     * 通过楼号获取单元号
     *
     * @param buildingId
     */
    private void findUnitNames(String buildingId) {
        // Lists units for the given building number; choosing one starts the room lookup straight
        // away.
        Map<String, String> params = new HashMap<>();
        params.put("buildingId", buildingId);
        APIWrapper.getInstance()
                .findUnitNames(params)
                .compose(HttpSubscriber.<List<SaleHouse>>applySchedulers())
                .subscribe(new HttpSubscriber<>(new HttpSuccessListener<List<SaleHouse>>() {
                    @Override
                    public void success(final List<SaleHouse> saleHouses) {
                        String[] strings = new String[saleHouses.size()];
                        for (int i = 0; i < saleHouses.size(); i++) {
                            strings[i] = saleHouses.get(i).name;
                        }
                        BCDialogUtil.getDialogItem(getAty(), "先选择单元号", strings, new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                unitId = saleHouses.get(which).id;
                                // Cleared so that if the room dialog is dismissed, submit fails on
                                // the room check instead of keeping a room from another unit.
                                roomId = "";
                                // The label is first set to the unit name alone; the room pick
                                // then appends to it.
                                etRoomNum.setText(saleHouses.get(which).name);
                                findHouseRooms(unitId);
                            }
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
     * 通过单元号获取房间号
     *
     * @param unitId
     */
    private void findHouseRooms(String unitId) {
        // Lists rooms in the given unit; a pick sets roomId, the last value the cascade needs.
        Map<String, String> params = new HashMap<>();
        params.put("unitId", unitId);

        APIWrapper.getInstance()
                .findHouseRooms(params)
                .compose(HttpSubscriber.<List<SaleHouse>>applySchedulers())
                .subscribe(new HttpSubscriber<>(new HttpSuccessListener<List<SaleHouse>>() {
                    @Override
                    public void success(final List<SaleHouse> saleHouses) {
                        String[] strings = new String[saleHouses.size()];
                        for (int i = 0; i < saleHouses.size(); i++) {
                            strings[i] = saleHouses.get(i).name;
                        }
                        BCDialogUtil.getDialogItem(getAty(), "选择房间号", strings, new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                roomId = saleHouses.get(which).id;
                                // Appends the room to the unit label already shown, e.g. unit "2"
                                // and room "301" give "2 301"; because each unit pick resets the
                                // label first, the text does not grow across repeated picks.
                                etRoomNum.setText(etRoomNum.getText() + " " + saleHouses.get(which).name);
                            }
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
     * 获取项目阶段
     */
    private void findCustomerStateNums() {
        // Fetches the stage list for the logged-in user and stores it for the stage dialog;
        // nothing is shown on success.
        Map<String, String> params = new HashMap<>();
        params.put("userId", AppDiskCache.getLoginData().userId);
        APIWrapper.getInstance()
                .findCustomerStateNums(params)
                .compose(HttpSubscriber.<List<ClientStatusData>>applySchedulers())
                .subscribe(new HttpSubscriber<>(new HttpSuccessListener<List<ClientStatusData>>() {
                    @Override
                    public void success(List<ClientStatusData> data) {
                        clientStatusData = data;
                    }
                }, new HttpErrorListener() {
                    @Override
                    public void error(Throwable throwable) {
                        mDialog.showError(throwable.getMessage());
                    }
                }));
    }

    /**
     * Posts the validated form; buildingId and unitId are not sent, only buildId and roomId
     * identify the room.
     */
    private void saveHelpRoom() {
        Map<String, String> params = new HashMap<>();
        params.put("userId", AppDiskCache.getLoginData().userId);
        params.put("buildId", buildId);
        params.put("roomId", roomId);
        params.put("customerId", customerId);
        params.put("money", money);
        params.put("helpMobile", helpMobile);
        params.put("endState", endState);
        params.put("content", content);
        APIWrapper.getInstance()
                .saveHelpRoom(params)
                .compose(HttpSubscriber.<Boolean>applySchedulers())
                .subscribe(new HttpSubscriber<>(new HttpSuccessListener<Boolean>() {
                    @Override
                    public void success(Boolean data) {
                        // Only a true reply shows the success toast and closes the screen; false
                        // leaves the form as it is.
                        if (data) {
                            Toast.makeText(getAty(), "添加成功", Toast.LENGTH_SHORT).show();
                            ProjectAddActivity.this.finish();
                        }
                    }
                }));
    }
}
