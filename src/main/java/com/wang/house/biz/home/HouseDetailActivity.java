/*
 * Shows one building's details and its photo carousel, keyed by an id read from the launching
 * intent. onCreate binds the views, stores the id in buildId and creates the prompt dialog. It
 * then fires two independent requests that share buildId: one fills the text fields and the other
 * loads the banner images. Both requests run through HttpSubscriber.applySchedulers and show any
 * failure message in the same dialog. Tapping a banner image opens the photo gallery with the
 * tapped position and the full image list.
 */
package com.wang.house.biz.home;

import android.content.Intent;
import android.os.Bundle;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.baichang.android.request.HttpErrorListener;
import com.baichang.android.request.HttpSubscriber;
import com.baichang.android.request.HttpSuccessListener;
import com.baichang.android.utils.BCDateUtil;
import com.baichang.android.utils.BCStringUtil;
import com.baichang.android.widget.banner.Banner;
import com.baichang.android.widget.banner.listener.OnBannerListener;
import com.wang.house.biz.R;
import com.wang.house.biz.common.APIWrapper;
import com.wang.house.biz.common.AppDiskCache;
import com.wang.house.biz.common.CommonActivity;
import com.wang.house.biz.home.entity.HouseCarouselData;
import com.wang.house.biz.home.entity.HouseDetailData;
import com.wang.house.biz.utils.GlideImageLoader;
import com.wang.house.biz.widget.PhotoGalleryActivity;
import com.wang.house.biz.widget.PhotoGalleryData;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import me.leefeng.promptlibrary.PromptDialog;

public class HouseDetailActivity extends CommonActivity {

    @BindView(R.id.banner_house_detail)
    Banner mBanner;

    @BindView(R.id.developerName)
    TextView developerName;
    @BindView(R.id.averagePrice)
    TextView averagePrice;
    @BindView(R.id.openingTime)
    TextView openingTime;
    @BindView(R.id.othersTime)
    TextView othersTime;
    @BindView(R.id.areaName)
    TextView areaName;
    @BindView(R.id.location)
    TextView location;
    @BindView(R.id.constructionType)
    TextView constructionType;
    @BindView(R.id.salesOfficesLocation)
    TextView salesOfficesLocation;
    @BindView(R.id.propertyRightYears)
    TextView propertyRightYears;
    @BindView(R.id.decorationSituation)
    TextView decorationSituation;
    @BindView(R.id.areaCovered)
    TextView areaCovered;
    @BindView(R.id.coveredArea)
    TextView coveredArea;
    @BindView(R.id.volumeRatio)
    TextView volumeRatio;
    @BindView(R.id.greeningRate)
    TextView greeningRate;
    @BindView(R.id.planningNum)
    TextView planningNum;
    @BindView(R.id.parkingSpace)
    TextView parkingSpace;
    @BindView(R.id.propertyCategory)
    TextView propertyCategory;
    @BindView(R.id.propertyCompany)
    TextView propertyCompany;
    @BindView(R.id.propertyFee)
    TextView propertyFee;
    @BindView(R.id.preSalePermit)
    TextView preSalePermit;
    @BindView(R.id.tv_title)
    TextView tvTitle;

    /**
     * Used by both request callbacks to show errors; it is created in onCreate before either
     * request starts.
     */
    private PromptDialog mDialog;

    /**
     * Sent as houseId in both requests; it starts empty and is replaced from the intent in
     * onCreate.
     */
    private String buildId = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_house_detail);
        // Fields must be bound after setContentView and before any callback writes to them.
        ButterKnife.bind(this);
        // The intent payload is cast to String, so a payload of another type throws
        // ClassCastException here.
        buildId = (String) getIntentData();
        // Created before the requests so that an error callback always has a dialog to show.
        mDialog = new PromptDialog(this);

        findHouseInfo();
        findHouseCarousel();
    }

    /**
     * Requests the building's details for the current user and copies each returned field into its
     * matching TextView; the title comes from buildingName.
     */
    private void findHouseInfo() {
        Map<String, String> map = new HashMap<>();
        map.put("houseId", buildId);
        // The user id comes from the disk-cached login data.
        map.put("userId", AppDiskCache.getLoginData().userId);
        APIWrapper.getInstance().findHouseInfo(map).compose(HttpSubscriber.applySchedulers())
                .subscribe(new HttpSubscriber(new HttpSuccessListener<HouseDetailData>() {
                    @Override
                    public void success(HouseDetailData uDatas) {
                        tvTitle.setText(uDatas.buildingName);
                        developerName.setText(uDatas.developerName);
                        averagePrice.setText(uDatas.averagePrice);
                        // Reformats the opening time to yyyy-MM-dd; when the formatted result is
                        // empty per BCStringUtil.isEmpty, the raw server value is shown instead.
                        String openingTimes = BCDateUtil.getStringByFormat(uDatas.openingTime,"yyyy-MM-dd");
                        openingTime.setText(BCStringUtil.isEmpty(openingTimes)?uDatas.openingTime:openingTimes);
                        location.setText(uDatas.location);
                        constructionType.setText(uDatas.constructionType);
                        salesOfficesLocation.setText(uDatas.salesOfficesLocation);
                        propertyRightYears.setText(uDatas.propertyRightYears);
                        decorationSituation.setText(uDatas.decorationSituation);
                        areaCovered.setText(uDatas.areaCovered);
                        coveredArea.setText(uDatas.coveredArea);
                        volumeRatio.setText(uDatas.volumeRatio);
                        greeningRate.setText(uDatas.greeningRate);
                        planningNum.setText(uDatas.planningNum);
                        parkingSpace.setText(uDatas.parkingSpace);
                        propertyCategory.setText(uDatas.propertyCategory);
                        propertyCompany.setText(uDatas.propertyCompany);
                        propertyFee.setText(uDatas.propertyFee);
                        preSalePermit.setText(uDatas.preSalePermit);
                        areaName.setText(uDatas.areaName);
                        // Uses the same format-or-fallback rule as the opening time.
                        String othersTimes = BCDateUtil.getStringByFormat(uDatas.othersTime,"yyyy-MM-dd");
                        othersTime.setText(BCStringUtil.isEmpty(othersTimes)?uDatas.othersTime:othersTimes);
                    }
                }, new HttpErrorListener() {
                    @Override
                    public void error(Throwable error) {
                        // Shows the throwable's message in the prompt dialog; no retry is made.
                        mDialog.showError(error.getMessage());
                    }
                }));
    }
    /**
     * Requests the carousel images with type "0", then configures and starts the banner on
     * success; an empty list still starts the banner, with no images.
     */
    private void findHouseCarousel() {
        Map<String, String> map = new HashMap<>();
        map.put("houseId", buildId);
        map.put("type", "0");
        APIWrapper.getInstance().findHouseCarousel(map).compose(HttpSubscriber.applySchedulers())
                .subscribe(new HttpSubscriber(new HttpSuccessListener<List<HouseCarouselData>>() {
                    @Override
                    public void success(List<HouseCarouselData> uDatas) {
                        // The loader, indicator and delay are set only once data arrives, ahead of
                        // setImages and start.
                        mBanner.setImageLoader(new GlideImageLoader());
                        // 5000 is passed to the banner as its delay time.
                        mBanner.setIndicatorGravity(6);
                        mBanner.setDelayTime(5000);
                        // Final so the click listener below can capture it; each entry is the
                        // fixed image base URL followed by the item's imageUrl, in server order.
                        final List<String> images = new ArrayList<>();
                        for (HouseCarouselData data:uDatas) {
                            images.add("http://203.0.113.10:8081/images/" + data.imageUrl);
                        }
                        mBanner.setImages(images);
                        // The click position indexes into images, so the gallery data carries the
                        // tapped index plus the whole list; for example, tapping the second image
                        // passes 1.
                        mBanner.setOnBannerListener(new OnBannerListener() {
                            @Override
                            public void OnBannerClick(int position) {
                                startActivity(new Intent(getAty(), PhotoGalleryActivity.class)
                                        .putExtra("Data",new PhotoGalleryData(position,images)));
                            }
                        });
                        // Called last, after the loader, indicator, delay, images and listener are
                        // all set.
                        mBanner.start();
                    }
                }, new HttpErrorListener() {
                    @Override
                    public void error(Throwable error) {
                        mDialog.showError(error.getMessage());
                    }
                }));
    }
}
