/*
 * Home tab for the logged-in user's buildings: it loads the buildings the user can access, selects
 * the first, and shows that building's counts and a rotating banner. initView inflates the layout
 * once, reads userId from the disk cache and calls findBuildNames. Its success picks entry 0,
 * caches it with AppDiskCache.setBuildData and calls findBuildTongjiInfo, which fills the four
 * counters and the banner. The drop-down selector repeats those steps for whichever building is
 * tapped. buildId and mIndexInfoData are the shared state allOnClick reads to open the detail,
 * type, video, photo and web screens, so those screens follow the building selected last.
 */
package com.wang.house.biz.home;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.baichang.android.common.BaseFragment;
import com.baichang.android.request.HttpErrorListener;
import com.baichang.android.request.HttpSubscriber;
import com.baichang.android.request.HttpSuccessListener;
import com.baichang.android.widget.banner.Banner;
import com.baichang.android.widget.banner.listener.OnBannerListener;
import com.wang.house.biz.R;
import com.wang.house.biz.common.APIWrapper;
import com.wang.house.biz.common.AppDiskCache;
import com.wang.house.biz.common.QrCodeScanActivity;
import com.wang.house.biz.common.WebViewData;
import com.wang.house.biz.common.WebViewDetailActivity;
import com.wang.house.biz.common.X5WebViewActivity;
import com.wang.house.biz.home.entity.IndexInfoData;
import com.wang.house.biz.sale.entity.SaleHouse;
import com.wang.house.biz.utils.GlideImageLoader;
import com.wang.house.biz.widget.ViewDownLv;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import me.leefeng.promptlibrary.PromptDialog;

public class IndexFragment extends BaseFragment {

    @BindView(R.id.banner_index)
    Banner banner;

    /**
     * Root view cached across onCreateView calls, so the layout is inflated and the requests sent
     * only on the first call.
     */
    private View view;

    @BindView(R.id.tv_index_house)
    TextView tvIndexHouse;

    @BindView(R.id.tv_index_jj_num)
    TextView tvJJNum;

    @BindView(R.id.tv_index_td_num)
    TextView tvTdNum;

    @BindView(R.id.tv_index_kh_num)
    TextView tvKuNum;

    @BindView(R.id.tv_index_fy_num)
    TextView tvFyNum;

    /**
     * Read once in initView from the cached login data and sent with both requests.
     */
    private String userId = "";

    /**
     * Replaced by the server list; the drop-down maps a tapped position back into this same list,
     * so the names shown and this list must stay in the same order.
     */
    private List<SaleHouse> houseList = new ArrayList<>();

    /**
     * Empty until findBuildNames or the drop-down sets it; every screen opened from allOnClick
     * receives whatever value it holds at click time.
     */
    private String buildId = "";

    /**
     * Replaced on each successful statistics load; the book and nearby buttons take their URLs
     * from it.
     */
    private IndexInfoData mIndexInfoData = new IndexInfoData();

    private PromptDialog mDialog;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Later calls reuse the cached root instead of inflating again; it is removed from
        // container before being returned.
        if (view == null) {
            initView(inflater);
        } else {
            if (container != null) {
                container.removeView(view);
            }
        }
        return view;
    }

    private void initView(LayoutInflater inflater) {
        view = inflater.inflate(R.layout.fragment_index, null);
        ButterKnife.bind(this, view);
        mDialog = new PromptDialog(getActivity());
        // userId must be set here, before findBuildNames sends it.
        userId = AppDiskCache.getLoginData().userId;
        findBuildNames();
    }

    /**
     * One handler for all nine views wired in the view binding, told apart by view id.
     */
    @OnClick({R.id.tv_index_electronic, R.id.tv_index_near,
            R.id.iv_index_book,
            R.id.tv_index_house_detail,
            R.id.tv_index_house_type,
            R.id.tv_index_house_video,
            R.id.tv_index_house_photo,
            R.id.ll_index_house_select,
            R.id.iv_index_scan})
    void allOnClick(View view) {
        switch (view.getId()) {
            case R.id.ll_index_house_select: {
                // Choosing a building replaces buildId, the title text and the cached building at
                // once, then reloads statistics; the counts and banner change only when that
                // request succeeds.
                selectItemPop(houseList, new ViewDownLv.OnItemClickListenerViewDown() {
                    @Override
                    public void onItemClick(int position) {
                        SaleHouse saleHouse = houseList.get(position);
                        AppDiskCache.setBuildData(saleHouse);
                        buildId = saleHouse.buildId;
                        tvIndexHouse.setText(saleHouse.buildName);
                        findBuildTongjiInfo(saleHouse.buildId);
                    }
                });
                break;
            }
            case R.id.iv_index_scan: {
                startAct(getFragment(), QrCodeScanActivity.class);
                break;
            }
            case R.id.iv_index_book: {
                // Share content is the title text currently shown, and the share title is that
                // same text with a fixed suffix appended.
                WebViewData webViewData = new WebViewData(mIndexInfoData.weiloushuUrl, "微楼书", true);
                webViewData.setShareContent(tvIndexHouse.getText().toString());
                webViewData.setShareTitle(tvIndexHouse.getText().toString() + "微楼书");
                startAct(getFragment(), X5WebViewActivity.class, webViewData);
                break;
            }
            case R.id.tv_index_house_detail: {
                // The detail, type, video and photo screens all receive buildId as their intent
                // data; HouseVideoActivity casts it back to a String.
                startAct(getFragment(), HouseDetailActivity.class, buildId);
                break;
            }
            case R.id.tv_index_house_type: {
                startAct(getFragment(), HouseTypeActivity.class, buildId);
                break;
            }
            case R.id.tv_index_house_video: {
                startAct(getFragment(), HouseVideoActivity.class, buildId);
                break;
            }
            case R.id.tv_index_electronic: {
                startAct(getFragment(), WebViewDetailActivity.class,
                        new WebViewData("http://app.estate-demo.example/wwinter/web/wwebview/buidingInformation?buildId=" + buildId,
                                "电子沙盘"));
                break;
            }
            case R.id.tv_index_house_photo: {
                startAct(getFragment(), HousePhotoActivity.class, buildId);
                break;
            }
            case R.id.tv_index_near: {
                startAct(getFragment(), X5WebViewActivity.class, new WebViewData(mIndexInfoData.nearbyUrl, "周边配套"));
                break;
            }
        }
    }

    /**
     * Does nothing when the list is empty; otherwise it lists the building names in list order and
     * drops the popup below the title bar, so a tapped index is also an index into listItem.
     */
    private void selectItemPop(List<SaleHouse> listItem, ViewDownLv.OnItemClickListenerViewDown listen) {// listItem下拉数据源，listen 点击某条数据的回调接口

        if (!listItem.isEmpty()) {
            List<String> stringData = new ArrayList<>();

            for (SaleHouse s : listItem) {
                stringData.add(s.buildName);
            }

            ViewDownLv viewDownLv = new ViewDownLv(getActivity()// 上下文
                    , stringData // 数据源
                    , listen);// 点击某条数据的回调接口

            viewDownLv.showAsDropDown(view.findViewById(R.id.rl_index_title));// 弹出的控件
        }
    }


    /**
     * With at least one building, entry 0 becomes current and its statistics are requested, which
     * dismisses the prompt later; with none, the prompt is dismissed here. On error the prompt
     * shows the message.
     */
    private void findBuildNames() {
        Map<String, String> map = new HashMap<>();
        map.put("userId", userId);
        APIWrapper.getInstance().findUserBuilds(map)
                .compose(HttpSubscriber.applySchedulers())
                .subscribe(new HttpSubscriber<List<SaleHouse>>(new HttpSuccessListener<List<SaleHouse>>() {

                    @Override
                    public void success(List<SaleHouse> saleHouses) {
                        houseList = saleHouses;
                        if (!houseList.isEmpty()) {
                            SaleHouse saleHouse = houseList.get(0);
                            buildId = saleHouse.buildId;
                            tvIndexHouse.setText(saleHouse.buildName);
                            AppDiskCache.setBuildData(saleHouse);
                            findBuildTongjiInfo(buildId);
                        } else {
                            mDialog.dismiss();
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
     * Sends buildId with userId. On success it keeps the whole response for later clicks, copies
     * the four counts into their text views and rebuilds the banner.
     */
    private void findBuildTongjiInfo(String buildId) {
        Map<String, String> map = new HashMap<>();
        map.put("buildId", buildId);
        map.put("userId", userId);
        APIWrapper.getInstance().findBuildTongjiInfo(map)
                .compose(HttpSubscriber.applySchedulers())
                .subscribe(new HttpSubscriber<IndexInfoData>(new HttpSuccessListener<IndexInfoData>() {
                    @Override
                    public void success(IndexInfoData homeInfoData) {
                        mDialog.dismiss();
                        mIndexInfoData = homeInfoData;
                        tvJJNum.setText(homeInfoData.hezuojjrNum);
                        tvTdNum.setText(homeInfoData.zhiyetuanduiNum);
                        tvKuNum.setText(homeInfoData.xixiangkehuNum);
                        tvFyNum.setText(homeInfoData.zaishouHouseNum);
                        // lunboPath is a comma-separated list of image names; e.g. "a.jpg,b.jpg"
                        // splits into two entries, and each is prefixed with the image server path
                        // before going to the banner.
                        String[] path = homeInfoData.lunboPath.split(",");
                        //设置图片加载器
                        banner.setImageLoader(new GlideImageLoader());
                        //设置指示器的位置
                        banner.setIndicatorGravity(6);
                        //设置轮播时间
                        banner.setDelayTime(5000);
                        //设置轮播图片
                        List<String> images = new ArrayList<>();
                        for (String s : path) {
                            images.add("http://203.0.113.10:8081/images/" + s);
                        }
                        banner.setImages(images);

                        banner.setOnBannerListener(new OnBannerListener() {
                            @Override
                            public void OnBannerClick(int position) {

                            }
                        });
                        banner.start();
                    }
                }, new HttpErrorListener() {
                    @Override
                    public void error(Throwable throwable) {
                        mDialog.showError(throwable.getMessage());
                    }
                }));

    }
}
