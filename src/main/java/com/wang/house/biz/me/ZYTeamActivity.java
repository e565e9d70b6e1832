/*
 * Shows the user's consultants as one unpaged list, which the text in the search field filters.
 * Each request sends the logged-in userId and the current key, and the response replaces the whole
 * list. The first request runs on create with an empty key. Tapping a consultant opens
 * CustomersActivity with that consultant's id.
 */
package com.wang.house.biz.me;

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
import com.baichang.android.utils.BCStringUtil;
import com.wang.house.biz.R;
import com.wang.house.biz.common.APIWrapper;
import com.wang.house.biz.common.AppDiskCache;
import com.wang.house.biz.common.CommonActivity;
import com.wang.house.biz.me.adapter.ZyTeamAdapter;
import com.wang.house.biz.me.entity.ConsultantData;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import me.leefeng.promptlibrary.PromptDialog;

public class ZYTeamActivity extends CommonActivity {

    @BindView(R.id.lv_zy_team) ListView lvZyTeam;
    @BindView(R.id.iv_search) ImageView ivSearch;
    @BindView(R.id.et_search) EditText etSearch;
    @BindView(R.id.rl_search) RelativeLayout rlSearch;
    @BindView(R.id.tv_cancel) TextView tvCancel;
    @BindView(R.id.tv_hint_search_search) TextView tvHint;

    private PromptDialog mDialog;
    private ZyTeamAdapter mAdapter;

    /**
     * Current search text; it is empty on create, so the first request returns the unfiltered
     * list.
     */
    private String key = "";

    @Override protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_zyteam);
        ButterKnife.bind(this);

        mDialog = new PromptDialog(this);
        mAdapter = new ZyTeamAdapter(getAty(), R.layout.item_zy_team);
        lvZyTeam.setAdapter(mAdapter);
        lvZyTeam.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                ConsultantData data = (ConsultantData) parent.getItemAtPosition(position);
                // The tapped consultant's id is the extra passed to CustomersActivity.
                startAct(getAty(), CustomersActivity.class, data.id);
            }
        });

        findConsultants(key);

        // The search icon and the search bar swap visibility. Cancel only hides the bar and keeps
        // key, so the list stays filtered.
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

            // Each text change sends a request with the full current text, and the hint is shown
            // only while the field is empty. Because there is no paging, each response simply
            // replaces the list.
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
     * The key parameter hides the field; both callers pass the field's value.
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
                        // Each response replaces the whole list.
                        mAdapter.setData(consultantDatas);
                    }
                }, new HttpErrorListener() {
                    @Override public void error(Throwable throwable) {
                        // On failure, the list keeps the rows it already showed.
                        mDialog.showError(throwable.getMessage());
                    }
                }));
    }

}
