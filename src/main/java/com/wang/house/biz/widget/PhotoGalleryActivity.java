/*
 * A full-screen photo browser. It reads a PhotoGalleryData from the intent and pages through its
 * urls in a ViewPager, with one ImageView per page loaded by Glide. It keeps an index label and a
 * caption in step with the selected page. The adapter, the page listener and showPosition all read
 * mData, so mData is assigned before the adapter is attached. showPosition is the only method that
 * sets the two labels, both on page changes and once at start.
 */
package com.wang.house.biz.widget;

import android.os.Bundle;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.wang.house.biz.R;
import com.wang.house.biz.common.CommonActivity;

/**
 * 图片浏览：左右滑动查看大图，显示 当前/总数 和图片说明
 */
public class PhotoGalleryActivity extends CommonActivity {
    private PhotoGalleryData mData;
    private TextView tvIndex;
    private TextView tvCaption;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_photo_gallery);
        // The cast throws ClassCastException if the intent payload is of another type.
        mData = (PhotoGalleryData) getIntentData();
        tvIndex = (TextView) findViewById(R.id.tv_photo_gallery_index);
        tvCaption = (TextView) findViewById(R.id.tv_photo_gallery_caption);
        ViewPager vpPhoto = (ViewPager) findViewById(R.id.vp_photo_gallery);
        vpPhoto.setAdapter(new PagerAdapter() {
            @Override
            public int getCount() {
                return mData.urls.size();
            }

            @Override
            public boolean isViewFromObject(View view, Object object) {
                return view == object;
            }

            @Override
            public Object instantiateItem(ViewGroup container, int position) {
                // Each page gets a fresh ImageView. If the load fails, Glide shows icon_default
                // instead.
                ImageView imageView = new ImageView(getAty());
                Glide.with(getAty()).load(mData.urls.get(position))
                        .apply(new RequestOptions().error(R.drawable.icon_default))
                        .into(imageView);
                container.addView(imageView);
                return imageView;
            }

            @Override
            public void destroyItem(ViewGroup container, int position, Object object) {
                // The pager compares pages by identity in isViewFromObject, so the page object
                // handed back here is the very view to remove.
                container.removeView((View) object);
            }
        });
        vpPhoto.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                showPosition(position);
            }
        });
        // For position 0 the pager is already on that page and fires no page-selected callback.
        // That is why the labels are also set directly.
        vpPhoto.setCurrentItem(mData.position);
        showPosition(mData.position);
    }

    private void showPosition(int position) {
        // The index is one-based: position 2 of 5 urls reads "3/5".
        tvIndex.setText((position + 1) + "/" + mData.urls.size());
        // When captions is null or shorter than urls, the caption view is not updated for that
        // page.
        if (mData.captions != null && position < mData.captions.size()) {
            tvCaption.setText(mData.captions.get(position));
        }
    }
}
