/*
 * Lists a building's album photos in a ListView. onCreate binds the view, reads the building id
 * from the intent, attaches an empty HousePhotoAdapter, shows a loading prompt and then requests
 * the albums. Success hides the prompt and hands the list to the adapter, while failure shows the
 * error message in the same dialog.
 */
package com.wang.house.biz.home;

import android.os.Bundle;
import android.widget.ListView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.baichang.android.request.HttpErrorListener;
import com.baichang.android.request.HttpSubscriber;
import com.baichang.android.request.HttpSuccessListener;
import com.wang.house.biz.R;
import com.wang.house.biz.common.APIWrapper;
import com.wang.house.biz.common.CommonActivity;
import com.wang.house.biz.home.adapter.HousePhotoAdapter;
import com.wang.house.biz.home.entity.HousePhotoData;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import me.leefeng.promptlibrary.PromptDialog;

public class HousePhotoActivity extends CommonActivity {

    @BindView(R.id.lv_house_photo)
    ListView lvHousePhoto;

    private HousePhotoAdapter mAdapter;

    private PromptDialog mDialog;

    private String buildId = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_house_photo);
        ButterKnife.bind(this);

        // The intent payload is cast to String, so a payload of another type throws
        // ClassCastException.
        buildId = (String) getIntentData();
        mAdapter = new HousePhotoAdapter(getAty(), R.layout.item_lv_house_photo);
        lvHousePhoto.setAdapter(mAdapter);
        mDialog = new PromptDialog(this);
        // Shown before the request starts so it stays visible until the success callback dismisses
        // it.
        mDialog.showLoading("正在加载...");
        findBuildAlbums(buildId);
    }

    /**
     * The parameter shadows the field; the value sent as buildId is the one passed in.
     */
    private void findBuildAlbums(String buildId) {
        Map<String, String> map = new HashMap<>();
        map.put("buildId", buildId);
        APIWrapper.getInstance().findBuildAlbums(map).compose(HttpSubscriber.applySchedulers())
                .subscribe(new HttpSubscriber(new HttpSuccessListener<List<HousePhotoData>>() {
                    @Override
                    public void success(List<HousePhotoData> uDatas) {
                        mDialog.dismiss();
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
