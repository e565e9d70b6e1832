/*
 * Shows one house's videos in two tabs, a regular list and a 360 list, picked by two radio
 * buttons. onCreate reads the house id from the intent data, shows a loading prompt, wires the
 * grid adapter and both buttons, then calls findHouseVideos. That request's success callback
 * stores the response in mData and calls setShowUi, the one method that fills the views. setShowUi
 * draws the first entry of the checked list as a cover and title and hands the remaining entries
 * to the grid. It also re-attaches the play and grid listeners, which read mData and the checked
 * button only when clicked.
 */
package com.wang.house.biz.home;

import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.baichang.android.request.HttpErrorListener;
import com.baichang.android.request.HttpSubscriber;
import com.baichang.android.request.HttpSuccessListener;
import com.baichang.android.widget.BCScrollGridView;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.wang.house.biz.R;
import com.wang.house.biz.common.APIWrapper;
import com.wang.house.biz.common.CommonActivity;
import com.wang.house.biz.common.WebViewData;
import com.wang.house.biz.common.X5WebViewActivity;
import com.wang.house.biz.common.X5WebViewVideoActivity;
import com.wang.house.biz.home.adapter.VideoAdapter;
import com.wang.house.biz.home.entity.HouseVideoData;

import java.util.HashMap;
import java.util.Map;

import me.leefeng.promptlibrary.PromptDialog;

public class HouseVideoActivity extends CommonActivity {

    @BindView(R.id.rb_video)
    RadioButton rbVideo;

    @BindView(R.id.rb_720)
    RadioButton rb720;

    @BindView(R.id.iv_play)
    ImageView ivPlay;

    @BindView(R.id.tv_first_name)
    TextView tvName;

    private VideoAdapter mAdapter;

    @BindView(R.id.gv_more)
    BCScrollGridView gvMore;

    @BindView(R.id.iv_first)
    ImageView ivFirst;

    /**
     * House id taken from the intent data in onCreate and sent as the houseId request parameter.
     */
    private String buildId = "";

    /**
     * Holds a fresh response object until the request succeeds, then is replaced wholesale by the
     * server result; setShowUi and the click listeners read whichever object is current.
     */
    private HouseVideoData mData = new HouseVideoData();

    private PromptDialog mDialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_house_video);
        ButterKnife.bind(this);
        // IndexFragment starts this screen with its buildId String as the intent data, which this
        // cast relies on.
        buildId = (String) getIntentData();
        mDialog = new PromptDialog(this);
        mDialog.showLoading("正在加载...");
        mAdapter = new VideoAdapter(getAty(), R.layout.item_video_house);
        gvMore.setAdapter(mAdapter);
        // The video tab is checked before any data arrives, so the first setShowUi after a
        // successful load shows videoList.
        rbVideo.setChecked(true);
        // Both buttons call the same method rather than passing a tab, because setShowUi decides
        // from rbVideo.isChecked() which list to use.
        rbVideo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                setShowUi();
            }
        });
        rb720.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                setShowUi();
            }
        });
        findHouseVideos(buildId);
    }

    /**
     * Sends the id as houseId. On success it dismisses the loading prompt, swaps in the response
     * and redraws; on failure the prompt shows the error message and mData keeps its earlier
     * value.
     */
    private void findHouseVideos(String buildId) {
        Map<String, String> map = new HashMap<>();
        map.put("houseId", buildId);
        APIWrapper.getInstance().findHouseVideos(map)
                .compose(HttpSubscriber.applySchedulers())
                .subscribe(new HttpSubscriber<HouseVideoData>(new HttpSuccessListener<HouseVideoData>() {

                    @Override
                    public void success(HouseVideoData houseVideoData) {
                        mDialog.dismiss();
                        mData = houseVideoData;
                        setShowUi();
                    }
                }, new HttpErrorListener() {
                    @Override
                    public void error(Throwable throwable) {
                        mDialog.showError(throwable.getMessage());
                    }
                }));

    }

    /**
     * Uses videoList when rbVideo is checked, otherwise video360. Entry 0 fills the cover image
     * and name. With more than one entry the grid shows entries 1 onward, e.g. size 4 gives
     * subList(1, 4), three tiles; with exactly one the grid is hidden. An empty list leaves all
     * views as they were.
     */
    private void setShowUi() {

        if (rbVideo.isChecked()) {
            if (!mData.videoList.isEmpty()) {
                Glide.with(getAty()).asBitmap()
                        .load("http://203.0.113.10:8081/images/" + mData.videoList.get(0).picpath)
                        .apply(new RequestOptions().error(R.drawable.icon_default))
                        .into(ivFirst);
                tvName.setText(mData.videoList.get(0).name);

                if (mData.videoList.size() > 1) {
                    gvMore.setVisibility(View.VISIBLE);
                    mAdapter.setData(mData.videoList.subList(1, mData.videoList.size()));
                } else {
                    gvMore.setVisibility(View.GONE);
                }
            }
        } else {
            if (!mData.video360.isEmpty()) {
                Glide.with(getAty()).asBitmap()
                        .load("http://203.0.113.10:8081/images/" + mData.video360.get(0).picpath)
                        .apply(new RequestOptions().error(R.drawable.icon_default))
                        .into(ivFirst);
                tvName.setText(mData.video360.get(0).name);

                if (mData.video360.size() > 1) {
                    gvMore.setVisibility(View.VISIBLE);
                    mAdapter.setData(mData.video360.subList(1, mData.video360.size()));
                } else {
                    gvMore.setVisibility(View.GONE);
                }
            }
        }
        // Listeners are replaced on every call; each reads mData and the checked button at click
        // time, so the latest tab and data decide what opens.
        ivPlay.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Regular videos open the video web activity with the entry's url appended as the
                // vId query parameter, while 360 entries open the plain web activity with their
                // url used as is.
                if (rbVideo.isChecked()) {
                    if (!mData.videoList.isEmpty()) {
                        startAct(getAty(), X5WebViewVideoActivity.class,
                                new WebViewData(
                                        "http://app.estate-demo.example/wwweb/web/system/webView/playvideo?vId=" + mData.videoList.get(0).url,
                                        mData.videoList.get(0).name
                                ));
                    }
                } else {
                    if (!mData.video360.isEmpty()) {
                        startAct(getAty(), X5WebViewActivity.class,
                                new WebViewData(
                                        mData.video360.get(0).url,
                                        mData.video360.get(0).name
                                ));
                    }
                }
            }
        });

        // the grid shows the list from its second entry on, hence the offset of one
        gvMore.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int position, long id) {
                // Example: tapping the third tile gives position 2, which opens list entry 3 via
                // get(2 + 1).
                if (rbVideo.isChecked()) {
                    if (!mData.videoList.isEmpty()) {
                        startAct(getAty(), X5WebViewVideoActivity.class,
                                new WebViewData(
                                        "http://app.estate-demo.example/wwweb/web/system/webView/playvideo?vId=" + mData.videoList.get(position + 1).url,
                                        mData.videoList.get(position + 1).name
                                ));
                    }
                } else {
                    if (!mData.video360.isEmpty()) {
                        startAct(getAty(), X5WebViewActivity.class,
                                new WebViewData(
                                        mData.video360.get(position + 1).url,
                                        mData.video360.get(position + 1).name
                                ));
                    }
                }
            }
        });
    }
}
