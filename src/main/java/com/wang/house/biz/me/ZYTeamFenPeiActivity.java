/*
 * Lets the user choose a consultant to receive a set of customers whose ids arrive as one string
 * through the intent. Its consultant list loads on create and reloads with the search text, and
 * each response replaces the shown rows. Tapping a row asks for confirmation. Confirming shows a
 * loading prompt and calls allocCustomer with the stored customer ids and the consultant's id.
 * When allocation succeeds, the activity shows a message and closes; when it fails, the error is
 * shown and the screen stays open for another choice.
 */
package com.wang.house.biz.me;

import android.content.DialogInterface;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.baichang.android.request.HttpErrorListener;
import com.baichang.android.request.HttpSubscriber;
import com.baichang.android.request.HttpSuccessListener;
import com.baichang.android.utils.BCDialogUtil;
import com.baichang.android.utils.BCStringUtil;
import com.wang.house.biz.R;
import com.wang.house.biz.common.APIWrapper;
import com.wang.house.biz.common.AppDiskCache;
import com.wang.house.biz.common.CommonActivity;
import com.wang.house.biz.me.adapter.ZyTeamFenPeiAdapter;
import com.wang.house.biz.me.entity.ConsultantData;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import me.leefeng.promptlibrary.PromptDialog;

public class ZYTeamFenPeiActivity extends CommonActivity {

    @BindView(R.id.lv_zy_team) ListView lvZyTeam;
    @BindView(R.id.iv_search) ImageView ivSearch;
    @BindView(R.id.et_search) EditText etSearch;
    @BindView(R.id.rl_search) RelativeLayout rlSearch;
    @BindView(R.id.tv_cancel) TextView tvCancel;
    @BindView(R.id.tv_hint_search_search) TextView tvHint;

    private PromptDialog mDialog;
    private ZyTeamFenPeiAdapter mAdapter;

    /**
     * Current search text sent as "key"; it is empty on create, so the first list is unfiltered.
     */
    private String key = "";
    /**
     * Customer ids handed over by the starting screen; the string is sent unchanged as
     * "customerIds" in the allocation request.
     */
    private String customerIds = "";

    @Override protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_zyteam_fen_pei);
        ButterKnife.bind(this);

        // The intent data is cast to String, so the starting screen must pass a string.
        customerIds = (String) getIntentData();

        mDialog = new PromptDialog(this);
        mAdapter = new ZyTeamFenPeiAdapter(getAty(), R.layout.item_zy_team_fen_pei);
        lvZyTeam.setAdapter(mAdapter);
        lvZyTeam.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // The variable is final so the dialog's click listener can still read the
                // consultant's name and id after this method returns.
                final ConsultantData data = (ConsultantData) parent.getItemAtPosition(position);
                // The allocation starts only from the listener passed here; null is passed as the
                // second listener.
                BCDialogUtil.showDialog(getAty(), "提示", "确定分配给" + data.name + "吗？", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // The loading prompt stays up until allocCustomer either dismisses it or
                        // replaces it with the error message.
                        mDialog.showLoading("正在提交...");
                        allocCustomer(customerIds, data.id);
                    }
                }, null);
            }
        });

        findConsultants(key);

        // The search icon and the search bar swap visibility. Cancel only hides the bar and keeps
        // key unchanged.
        ivSearch.setOnClickListener(new View.OnClickListener() {
            @Override public void onClick(View v) {
                rlSearch.setVisibility(View.VISIBLE);
                ivSearch.setVisibility(View.GONE);
            }
        });

        tvCancel.setOnClickListener(new View.OnClickListener() {
            @Override public void onClick(View v) {
                rlSearch.setVisibility(View.GONE);
                ivSearch.setVisibility(View.VISIBLE);
            }
        });

        etSearch.addTextChangedListener(new TextWatcher() {
            @Override public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            // Each text change requests the list again with the full text; the hint is visible
            // only while the field is empty.
            @Override public void onTextChanged(CharSequence s, int start, int before, int count) {
                key = s.toString();
                if (BCStringUtil.isEmpty(key)) {
                    tvHint.setVisibility(View.VISIBLE);
                }else{
                    tvHint.setVisibility(View.GONE);
                }
                findConsultants(key);
            }

            @Override public void afterTextChanged(Editable s) {

            }
        });
    }

    /**
     * The key parameter hides the field; both callers pass the field's value. Each response
     * replaces the whole list.
     */
    private void findConsultants(String key) {
        Map<String, String> map = new HashMap<>();
        map.put("userId", AppDiskCache.getLoginData().userId);
        map.put("key", key);
        APIWrapper.getInstance()
                .findConsultants(map)
                .compose(HttpSubscriber.<List<ConsultantData>>applySchedulers())
                .subscribe(new HttpSubscriber<List<ConsultantData>>(new HttpSuccessListener<List<ConsultantData>>() {
                    @Override public void success(List<ConsultantData> consultantDatas) {
                        mDialog.dismiss();
                        mAdapter.setData(consultantDatas);
                    }
                }, new HttpErrorListener() {
                    @Override public void error(Throwable throwable) {
                        mDialog.showError(throwable.getMessage());
                    }
                }));
    }

    /**
     * The consultant's id goes out as "zhiyeId" together with the customer ids and the logged-in
     * userId.
     */
    private void allocCustomer(String customerIds, String zhiyeId) {
        Map<String, String> map = new HashMap<>();
        map.put("userId", AppDiskCache.getLoginData().userId);
        map.put("customerIds", customerIds);
        map.put("zhiyeId", zhiyeId);
        APIWrapper.getInstance()
                .allocCustomer(map)
                .compose(HttpSubscriber.<Boolean>applySchedulers())
                .subscribe(new HttpSubscriber<Boolean>(new HttpSuccessListener<Boolean>() {
                    @Override public void success(Boolean data) {
                        mDialog.dismiss();
                        showMessage("分配成功");
                        // The screen closes only after the server reports success. On error it
                        // stays open with the message, so the user can pick again.
                        finish();
                    }
                }, new HttpErrorListener() {
                    @Override public void error(Throwable throwable) {
                        mDialog.showError(throwable.getMessage());
                    }
                }));
    }

}
