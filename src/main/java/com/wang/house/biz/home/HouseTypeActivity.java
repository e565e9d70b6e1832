/*
 * Shows a building's layout entries in a grid and opens a photo gallery on tap. onCreate binds the
 * grid, reads the building id from the intent, attaches an empty HouseTypeAdapter, then requests
 * the layouts and puts the result into the adapter. The click listener is registered after the
 * request has started. Errors are shown through the prompt dialog.
 */
package com.wang.house.biz.home;

import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.GridView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.baichang.android.request.HttpErrorListener;
import com.baichang.android.request.HttpSubscriber;
import com.baichang.android.request.HttpSuccessListener;
import com.wang.house.biz.R;
import com.wang.house.biz.common.APIWrapper;
import com.wang.house.biz.common.CommonActivity;
import com.wang.house.biz.home.adapter.HouseTypeAdapter;
import com.wang.house.biz.home.entity.HouseTypeData;
import com.wang.house.biz.widget.PhotoGalleryActivity;
import com.wang.house.biz.widget.PhotoGalleryData;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import me.leefeng.promptlibrary.PromptDialog;

public class HouseTypeActivity extends CommonActivity {

    @BindView(R.id.gv_house_type)
    GridView gvType;

    private HouseTypeAdapter mAdapter;

    private PromptDialog mDialog;

    private String buildId = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_house_type);
        ButterKnife.bind(this);
        // The intent payload is cast to String, so a payload of another type throws
        // ClassCastException.
        buildId = (String) getIntentData();
        mAdapter = new HouseTypeAdapter(getAty(), R.layout.item_house_type);
        gvType.setAdapter(mAdapter);
        mDialog = new PromptDialog(this);

        findLayouts(buildId);

        gvType.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                List<HouseTypeData> datas = mAdapter.getList();
                List<String> photoString = new ArrayList<>();
                List<String> nameString = new ArrayList<>();
                for (HouseTypeData data : datas ) {
                    // Each picture URL is the fixed image base URL followed by picpath.
                    photoString.add("http://203.0.113.10:8081/images/" + data.picpath);
                    nameString.add(data.remark);
                }
                startAct(getAty(), PhotoGalleryActivity.class,new PhotoGalleryData(position,photoString,nameString));
            }
        });
    }

    private void findLayouts(String buildId) {
        Map<String, String> map = new HashMap<>();
        map.put("buildId", buildId);
        APIWrapper.getInstance().findLayouts(map).compose(HttpSubscriber.applySchedulers())
                .subscribe(new HttpSubscriber(new HttpSuccessListener<List<HouseTypeData>>() {
                    @Override
                    public void success(List<HouseTypeData> uDatas) {
                        // Replaces the adapter's data; no loading prompt is shown or dismissed in
                        // this activity.
                        mAdapter.setData(uDatas);
                    }
                }, new HttpErrorListener() {
                    @Override
                    public void error(Throwable error) {
                        mDialog.showError(error.getMessage());
                    }
                }));
    }

}
