/*
 * Shows sales team members filtered by one of three radio buttons. onCreate checks the first
 * button and loads type "1". Each button's click reloads the list through findSaleMembers with
 * that button's code, "1", "2" or "3". findSaleMembers sends the logged-in userId and the type,
 * then replaces the adapter's data with the reply. Failures show their message in the shared
 * PromptDialog.
 */
package com.wang.house.biz.me;

import android.os.Bundle;
import android.view.View;
import android.widget.ListView;
import android.widget.RadioButton;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.baichang.android.request.HttpErrorListener;
import com.baichang.android.request.HttpSubscriber;
import com.baichang.android.request.HttpSuccessListener;
import com.wang.house.biz.R;
import com.wang.house.biz.common.APIWrapper;
import com.wang.house.biz.common.AppDiskCache;
import com.wang.house.biz.common.CommonActivity;
import com.wang.house.biz.me.adapter.SaleTeamAdapter;
import com.wang.house.biz.me.entity.SaleTeamData;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import me.leefeng.promptlibrary.PromptDialog;

public class SaleTeamActivity extends CommonActivity {
    @BindView(R.id.rb_me_down)
    RadioButton rbMeDown;
    @BindView(R.id.rb_team_down)
    RadioButton rbTeamDown;
    @BindView(R.id.rb_me_up)
    RadioButton rbMeUp;
    @BindView(R.id.lv_sale_team)
    ListView lvSaleTeam;

    private SaleTeamAdapter mAdapter;
    private PromptDialog mDialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_sale_team);
        ButterKnife.bind(this);
        // Created before the first request so the success and error callbacks can use it.
        mDialog = new PromptDialog(this);


        mAdapter = new SaleTeamAdapter(getAty(), R.layout.item_sale_team);
        lvSaleTeam.setAdapter(mAdapter);

        // Checking a button in code does not fire its OnClickListener, so the first load is
        // started explicitly on the next line.
        rbMeDown.setChecked(true);
        findSaleMembers("1");


        // These are click listeners, not check-change listeners, so tapping the button that is
        // already checked sends the request again.
        rbMeDown.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                findSaleMembers("1");
            }
        });

        rbTeamDown.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                findSaleMembers("2");
            }
        });

        rbMeUp.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                findSaleMembers("3");
            }
        });
    }

    /**
     * The type code sent for each button: rbMeDown sends "1", rbTeamDown "2" and rbMeUp "3".
     */
    private void findSaleMembers(String type) {
        Map<String, String> map = new HashMap<String, String>();
        map.put("userId", AppDiskCache.getLoginData().userId);
        map.put("type", type);

        APIWrapper.getInstance().findSaleMembers(map)
                .compose(HttpSubscriber.<List<SaleTeamData>>applySchedulers())
                .subscribe(new HttpSubscriber<List<SaleTeamData>>(
                        new HttpSuccessListener<List<SaleTeamData>>() {
                            @Override
                            public void success(List<SaleTeamData> saleTeamDatas) {
                                mDialog.dismiss();
                                // Replaces the adapter's whole list with the reply instead of
                                // appending to it.
                                mAdapter.setData(saleTeamDatas);
                            }
                        },
                        new HttpErrorListener() {
                            @Override
                            public void error(Throwable throwable) {
                                mDialog.showError(throwable.getMessage());
                            }
                        }
                ));
    }


}
