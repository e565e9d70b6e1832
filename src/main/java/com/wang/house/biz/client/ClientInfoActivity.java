/*
 * Collects a customer's profile in one form, prefilled from the server and sent back on submit.
 * onCreate binds the views, reads a CustomerData from the launching intent and calls
 * findCustomerInfo with its id; that call's success handler fills every input and also sets the
 * province, city and area strings for three regions. allOnClick handles the pickers and the submit
 * button: list pickers write only a label, region pickers write three string fields plus the
 * label, and submit copies all inputs into the string fields, checks them in a fixed order, then
 * calls addCustomerInfo, which posts them and closes the screen on a true result.
 */
package com.wang.house.biz.client;

import android.content.DialogInterface;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.baichang.android.request.HttpErrorListener;
import com.baichang.android.request.HttpSubscriber;
import com.baichang.android.request.HttpSuccessListener;
import com.baichang.android.utils.BCDialogUtil;
import com.baichang.android.utils.BCStringUtil;
import com.baichang.android.widget.cityPop.BCCitySelectPop;
import com.wang.house.biz.R;
import com.wang.house.biz.client.entity.ClientDetailData;
import com.wang.house.biz.common.APIWrapper;
import com.wang.house.biz.common.AppDiskCache;
import com.wang.house.biz.common.CommonActivity;
import com.wang.house.biz.home.entity.CustomerData;

import java.util.HashMap;
import java.util.Map;

import me.leefeng.promptlibrary.PromptDialog;

/**
 * 客户信息录入
 */

public class ClientInfoActivity extends CommonActivity {
    @BindView(R.id.rb_sex_b)
    RadioButton rbSexB;
    @BindView(R.id.rb_sex_g)
    RadioButton rbSexG;
    @BindView(R.id.et_age)
    EditText etAge;
    @BindView(R.id.tv_yixiang)
    TextView tvYixiang;
    @BindView(R.id.et_yixiang_huxin)
    EditText etHuxin;
    @BindView(R.id.et_xinli)
    EditText etXinli;
    @BindView(R.id.et_yusuan)
    EditText etYusuan;
    @BindView(R.id.et_gongjijin)
    EditText etGongjijin;
    @BindView(R.id.tv_shenghuo)
    TextView tvShenghuo;
    @BindView(R.id.tv_gongzuo)
    TextView tvGongzuo;
    @BindView(R.id.et_goufang)
    EditText etGouFang;
    @BindView(R.id.et_xianju)
    EditText etXianju;
    @BindView(R.id.et_jiating)
    EditText etJiating;
    @BindView(R.id.et_xingzhi)
    EditText etXingzhi;
    @BindView(R.id.et_zhiwu)
    EditText etZhiwu;
    @BindView(R.id.tv_fangyuan_type)
    TextView tvFangyuanType;
    @BindView(R.id.tv_kehu_type)
    TextView tvKehuType;
    /**
     * Shows error and success prompts for both requests and the checks; it is created in onCreate
     * before the first request so the callbacks can use it.
     */
    private PromptDialog mDialog;
    /**
     * Replaced in onCreate by the intent payload; its id keys both the lookup and the submission.
     */
    private CustomerData mCustomerData = new CustomerData();
    /**
     * Form values held as strings, all starting empty so the emptiness checks fail until something
     * fills them. The nine region fields are set only by the pickers or the server load; the rest
     * are copied from the views when submit is pressed.
     */
    private String age = "";
    private String sex = "";
    /**
     * Province, city and area of the intended region; only the province is checked before submit,
     * the other two are sent alongside it.
     */
    private String yxprovince = "";
    private String yxcity = "";
    private String yxarea = "";
    private String yxlayout = "";
    private String xlprice = "";
    private String totalyusuan = "";
    private String gongjijin = "";
    private String shprovince = "";
    private String shcity = "";
    private String sharea = "";
    private String workprovince = "";
    private String workcity = "";
    private String workarea = "";
    private String gofangReason = "";
    private String xianju = "";
    private String familyJiegou = "";
    private String workXingzhi = "";
    private String job = "";
    private String fangType = "";
    private String userType = "";


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_client_info);
        ButterKnife.bind(this);
        mDialog = new PromptDialog(this);
        // Must come before the lookup, which reads mCustomerData.id; the intent is expected to
        // carry a CustomerData.
        mCustomerData = (CustomerData) getIntentData();
        findCustomerInfo(mCustomerData.id);
    }

    @OnClick({R.id.tv_fangyuan_type, R.id.tv_kehu_type, R.id.tv_yixiang, R.id.tv_shenghuo, R.id.tv_gongzuo, R.id.btn_submit})
    void allOnClick(View v) {
        // Every bound clickable view routes here, so the view id alone picks the action.
        switch (v.getId()) {
            case R.id.tv_fangyuan_type:
                final String[] items = new String[]{"住宅", "招商", "商业"};
                // The chosen index i maps straight into items, so the label shows the chosen text;
                // that text is read back from the TextView at submit, not kept in a field.
                BCDialogUtil.getDialogItem(getAty(), "", items, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialogInterface, int i) {
                        tvFangyuanType.setText(items[i]);
                    }
                });
                break;
            case R.id.tv_kehu_type:
                final String[] items2 = new String[]{"来电", "来访", "外拓", "中介", "行销"};
                // Same pattern as the property type list; the label text becomes userType at
                // submit.
                BCDialogUtil.getDialogItem(getAty(), "", items2, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialogInterface, int i) {
                        tvKehuType.setText(items2[i]);
                    }
                });
                break;
            case R.id.tv_yixiang:
                BCCitySelectPop popupWindow = new BCCitySelectPop(getAty());
                popupWindow.setListener(new BCCitySelectPop.OnSelectResultListener() {
                    @Override
                    public void onResult(String s) {
                        // The picker result is split on single spaces; for example "A B C" gives
                        // yxprovince A, yxcity B, yxarea C. With fewer than three parts the three
                        // fields keep their old values, while the label still shows the raw text.
                        String[] city = s.split(" ");
                        if (city.length >= 3) {
                            yxprovince = city[0];
                            yxcity = city[1];
                            yxarea = city[2];
                        }
                        tvYixiang.setText(s);
                    }
                });
                popupWindow.show(getWindow().getDecorView());
                break;
            case R.id.tv_shenghuo:
                BCCitySelectPop popupWindow1 = new BCCitySelectPop(getAty());
                popupWindow1.setListener(new BCCitySelectPop.OnSelectResultListener() {
                    @Override
                    public void onResult(String s) {
                        // Same split as the intended region, writing the living-region fields.
                        String[] city = s.split(" ");
                        if (city.length >= 3) {
                            shprovince = city[0];
                            shcity = city[1];
                            sharea = city[2];
                        }
                        tvShenghuo.setText(s);
                    }
                });
                popupWindow1.show(getWindow().getDecorView());
                break;
            case R.id.tv_gongzuo:
                BCCitySelectPop popupWindow2 = new BCCitySelectPop(getAty());
                popupWindow2.setListener(new BCCitySelectPop.OnSelectResultListener() {
                    @Override
                    public void onResult(String s) {
                        // Same split again, writing the work-region fields.
                        String[] city = s.split(" ");
                        if (city.length >= 3) {
                            workprovince = city[0];
                            workcity = city[1];
                            workarea = city[2];
                        }
                        tvGongzuo.setText(s);
                    }
                });
                popupWindow2.show(getWindow().getDecorView());
                break;
            case R.id.btn_submit:
                // Copies each view into its string field before validating, so addCustomerInfo
                // sends what is on screen at this moment.
                age = etAge.getText().toString();
                // Only rbSexB decides: whenever it is not checked, 女士 is sent, whatever rbSexG
                // shows.
                if (rbSexB.isChecked()) {
                    sex = "先生";
                } else {
                    sex = "女士";
                }
                yxlayout = etHuxin.getText().toString();
                xlprice = etXinli.getText().toString();
                totalyusuan = etYusuan.getText().toString();
                gongjijin = etGongjijin.getText().toString();
                gofangReason = etGouFang.getText().toString();
                xianju = etXianju.getText().toString();
                familyJiegou = etJiating.getText().toString();
                workXingzhi = etXingzhi.getText().toString();
                job = etZhiwu.getText().toString();
                fangType = tvFangyuanType.getText().toString();
                userType = tvKehuType.getText().toString();
                // Checks run in this order and stop at the first value BCStringUtil treats as
                // empty, showing one message. For each region only the province is tested, so a
                // region counts as chosen once a picker split succeeded or the server supplied it.
                if (BCStringUtil.isEmpty(age)) {
                    mDialog.showError("年龄不能为空");
                    return;
                }
                if(BCStringUtil.isEmpty(yxprovince)){
                    mDialog.showError("请选择意向区域");
                    return;
                }
                if(BCStringUtil.isEmpty(yxlayout)){
                    mDialog.showError("请填写意向户型");
                    return;
                }
                if(BCStringUtil.isEmpty(xlprice)){
                    mDialog.showError("请填写心里价");
                    return;
                }
                if(BCStringUtil.isEmpty(totalyusuan)){
                    mDialog.showError("请填写总预算");
                    return;
                }
                if(BCStringUtil.isEmpty(gongjijin)){
                    mDialog.showError("请填写公积金");
                    return;
                }
                if(BCStringUtil.isEmpty(shprovince)){
                    mDialog.showError("请选择生活区域");
                    return;
                }
                if(BCStringUtil.isEmpty(workprovince)){
                    mDialog.showError("请选择工作区域");
                    return;
                }
                if(BCStringUtil.isEmpty(gofangReason)){
                    mDialog.showError("请填写购房原因");
                    return;
                }
                if(BCStringUtil.isEmpty(xianju)){
                    mDialog.showError("请填写现居情况");
                    return;
                }
                if(BCStringUtil.isEmpty(familyJiegou)){
                    mDialog.showError("请填写家庭情况");
                    return;
                }
                if(BCStringUtil.isEmpty(workXingzhi)){
                    mDialog.showError("请填写工作性质");
                    return;
                }
                if(BCStringUtil.isEmpty(job)){
                    mDialog.showError("请填写工作职务");
                    return;
                }
                if(BCStringUtil.isEmpty(fangType)){
                    mDialog.showError("请选择房源类型");
                    return;
                }
                if(BCStringUtil.isEmpty(userType)){
                    mDialog.showError("请选择客户来源");
                    return;
                }
                // Reached only when all fifteen checks pass.
                addCustomerInfo();
                break;
        }
    }

    /**
     * 获取传递过来的客户信息,更新界面
     * @param customerId
     */
    private void findCustomerInfo(String customerId) {
        // Sends the logged-in user id and the customer id. On success every input and all nine
        // region strings are overwritten with the stored record, so anything typed before the
        // response arrives is replaced.
        Map<String, String> map = new HashMap<>();
        map.put("userId", AppDiskCache.getLoginData().userId);
        map.put("customerId", customerId);
        APIWrapper.getInstance().findCustomerInfo(map)
                .compose(HttpSubscriber.<ClientDetailData>applySchedulers())
                .subscribe(new HttpSubscriber<>(new HttpSuccessListener<ClientDetailData>() {
                    @Override
                    public void success(ClientDetailData data) {
                        mDialog.dismiss();
                        etAge.setText(data.age);
                        yxprovince = data.provinceName;
                        yxcity = data.cityName;
                        yxarea = data.areaName;
                        // The label is rebuilt by joining with single spaces, the same format the
                        // picker split reads, so a later re-pick and this display agree.
                        tvYixiang.setText(yxprovince + " " + yxcity + " " + yxarea);
                        etHuxin.setText(data.houseType);
                        etXinli.setText(data.price);
                        etYusuan.setText(data.totalPrice);
                        etGongjijin.setText(data.providentFund);
                        shprovince = data.lifeProname;
                        shcity = data.lifeName;
                        sharea = data.lifeAreaname;
                        tvShenghuo.setText(shprovince + " " + shcity + " " + sharea);
                        workprovince = data.workProName;
                        workcity = data.workCityName;
                        workarea = data.workAreaName;
                        tvGongzuo.setText(workprovince + " " + workcity + " " + workarea);
                        etGouFang.setText(data.BuyReason);
                        etXianju.setText(data.apartmentCase);
                        etJiating.setText(data.structrue);
                        etXingzhi.setText(data.jobCategory);
                        etZhiwu.setText(data.jobLevel);
                        tvFangyuanType.setText(data.fangType);
                        tvKehuType.setText(data.userType);
                        // The sex buttons change only when the record has a sex; 先生 checks rbSexB
                        // and any other value checks rbSexG.
                        if (!BCStringUtil.isEmpty(data.sex)) {
                            if (data.sex.equals("先生")) {
                                rbSexB.setChecked(true);
                            } else {
                                rbSexG.setChecked(true);
                            }
                        }
                    }
                }, new HttpErrorListener() {
                    @Override
                    public void error(Throwable e) {
                        // A failed lookup only shows the message; the form keeps its empty or
                        // typed values and can still be submitted.
                        mDialog.showError(e.getMessage());
                    }
                }));
    }

    /**
     * 提交客户信息
     */
    private void addCustomerInfo() {
        // Values come from the string fields that allOnClick fills and checks, so this must run
        // only after that copy and validation. Every key is sent on each call.
        Map<String, String> map = new HashMap<>();
        map.put("userId", AppDiskCache.getLoginData().userId);
        // The customer id comes from the intent payload, tying the submission to the record loaded
        // in onCreate.
        map.put("customerId", mCustomerData.id);
        map.put("age", age);//	是	string	年龄
        map.put("sex", sex);//是	string	先生/女士
        map.put("yxprovince", yxprovince);//	是	string	意向市区
        map.put("yxcity", yxcity);//	是	string	意向市辖
        map.put("yxarea", yxarea);//	是	string	意向板块
        map.put("yxlayout", yxlayout);//	是	string	意向户型
        map.put("xlprice", xlprice);//是	string	心里价
        map.put("totalyusuan", totalyusuan);//	是	string	总预算
        map.put("gongjijin", gongjijin);//	是	string	公积金
        map.put("shprovince", shprovince);//	是	string	生活市区
        map.put("shcity", shcity);//	是	string	生活市辖
        map.put("sharea", sharea);//	是	string	生活板块
        map.put("workprovince", workprovince);//	是	string	工作市区
        map.put("workcity", workcity);// 是	string	工作市辖
        map.put("workarea", workarea);//	是	string	工作板块
        map.put("gofangReason", gofangReason);//	是	string	购房目的
        map.put("xianju", xianju);//	是	string	现居情况
        map.put("familyJiegou", familyJiegou);//	是	string	家庭结构
        map.put("workXingzhi", workXingzhi);//	是	string	工作性质
        map.put("job", job);//	是	string	工作职务
        map.put("fangType", fangType);//	是	string	房源类型
        map.put("userType", userType);//	是	string	客户来源
        APIWrapper.getInstance().addCustomerInfo(map)
                .compose(HttpSubscriber.<Boolean>applySchedulers())
                .subscribe(new HttpSubscriber<>(new HttpSuccessListener<Boolean>() {
                    @Override
                    public void success(Boolean data) {
                        // Only a true result shows success and closes the screen; false leaves the
                        // form open with no message.
                        if (data == true) {
                            mDialog.showSuccess("提交成功");
                            finish();
                        }
                    }
                }, new HttpErrorListener() {
                    @Override
                    public void error(Throwable e) {
                        // On failure the message is shown and the screen stays open, so the user
                        // can submit again.
                        mDialog.showError(e.getMessage());
                    }
                }));
    }
}
