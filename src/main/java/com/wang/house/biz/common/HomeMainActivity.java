/*
 * Main screen with a bottom bar of four tabs, built from parallel arrays of fragment classes, icon
 * resources and label texts. onCreate reads the stored login role and swaps in the second set of
 * arrays when the role is neither "10" nor "9". initView then creates one tab per index, and
 * checkAppVersion asks the server about updates and passes the reply to an update manager.
 * onKeyDown makes the back key exit only when it is pressed twice within two seconds.
 */
package com.wang.house.biz.common;

import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.support.v4.app.FragmentTabHost;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TabHost;
import android.widget.TextView;
import android.widget.Toast;

import com.baichang.android.common.BCAppUpdateManager;
import com.baichang.android.common.BaseActivity;
import com.baichang.android.request.HttpErrorListener;
import com.baichang.android.request.HttpSubscriber;
import com.baichang.android.request.HttpSuccessListener;
import com.baichang.android.utils.BCToolsUtil;
import com.wang.house.biz.R;
import com.wang.house.biz.client.ClientFragment;
import com.wang.house.biz.home.IndexFragment;
import com.wang.house.biz.me.MeFragment;
import com.wang.house.biz.me.entity.AppVersionData;
import com.wang.house.biz.report.ReportFragment;
import com.wang.house.biz.sale.SaleFragment;

import java.util.HashMap;
import java.util.Map;

/**
 * 主界面
 */

public class HomeMainActivity extends BaseActivity {
    private FragmentTabHost mTabHost;
    /**
     * The fragment, icon and label arrays are parallel: index i of each describes the same tab,
     * and initView reads exactly indices 0 to 3, so each array needs at least four entries in
     * matching order.
     */
    private Class[] mViewFrags = new Class[]{IndexFragment.class, ClientFragment.class, SaleFragment.class, MeFragment.class};
    private Class[] mViewFrags2 = new Class[]{IndexFragment.class, SaleFragment.class, ReportFragment.class, MeFragment.class};
    private int[] mImageViewArray = new int[]{R.drawable.home_tab_index, R.drawable.home_tab_client, R.drawable.home_tab_sale, R.drawable.home_tab_me};
    private int[] mImageViewArray2 = new int[]{R.drawable.home_tab_index, R.drawable.home_tab_sale, R.drawable.home_tab_report, R.drawable.home_tab_me};
    /*跳转身份  0为经纪人  -1为管理者*/
    private int identity = 0;
    private String[] mDataTv = new String[]{"首页", "客户", "销控", "我的"};
    private String[] mDataTv2 = new String[]{"首页", "销控", "报表", "我的"};

    // 点击退出
    private long exitTime = 0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        setSystemBarColor(R.color.cm_transparent);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_home_main);

        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);

        // Login data and its role must be non-null here; role "10" or "9" gives identity 0 and
        // keeps the first tab set, and any other string gives -1.
        String role = AppDiskCache.getLoginData().role;
        if (role.equals("10") || role.equals("9")) {
            identity = 0;
        } else {
            identity = -1;
        }
        // The swap must happen before initView, which reads these fields to build the tabs.
        if (identity != 0) {
            mViewFrags = mViewFrags2;
            mImageViewArray = mImageViewArray2;
            mDataTv = mDataTv2;
        }
        initView();

        checkAppVersion();
    }

    @Override
    public void back(View view) {
        onBackPressed();
    }

    private void initView() {
        mTabHost = (FragmentTabHost) findViewById(android.R.id.tabhost);
        mTabHost.setup(this, getSupportFragmentManager(), R.id.home_fl_content);
        for (int i = 0; i < 4; i++) {
            // Each tab is tagged with its label text and uses an inflated custom view as its
            // indicator.
            TabHost.TabSpec tabSpec = mTabHost.newTabSpec(String.valueOf(mDataTv[i])).setIndicator(getTabItemView(i));
            mTabHost.addTab(tabSpec, mViewFrags[i], null);
        }
        //设置tabWidget的分隔线为null
        mTabHost.getTabWidget().setDividerDrawable(null);
    }

    /**
     * TabHost中的自定义视图
     */
    private View getTabItemView(int index) {
        // Inflated without a parent, so the tab widget decides the layout of this view when it is
        // attached.
        View view = LayoutInflater.from(this).inflate(
                R.layout.home_item_tab, null);
        ImageView mImageView = (ImageView) view
                .findViewById(R.id.iv_item_home_tab);
        TextView mTextView = (TextView) view
                .findViewById(R.id.tv_item_home_tab);
        mImageView.setImageResource(mImageViewArray[index]);
        mTextView.setText(mDataTv[index]);

        return view;
    }

    /**
     * 检查版本更新
     */
    private void checkAppVersion() {
        Map<String, String> map = new HashMap<>();
        // The local version code is sent with fixed platform "1" and tag "2"; the server reply is
        // parsed as AppVersionData.
        map.put("version", BCToolsUtil.getVersionCode(getAty()));
        map.put("platform", "1");
        map.put("tag", "2");
        APIWrapper.getInstance()
                .checkAppVersion(map)
                .compose(HttpSubscriber
                        .<AppVersionData>applySchedulers(this))
                .subscribe(new HttpSubscriber(new HttpSuccessListener<AppVersionData>() {
                    @Override
                    public void success(AppVersionData checkVersionData) {
                        // isForce "1" makes the update dialog forced, any other value makes it
                        // optional; a reply without isForce would throw here.
                        if (checkVersionData.isForce.equals("1")) {
                            new BCAppUpdateManager(getAty(), checkVersionData.url, checkVersionData.updateInfo, true).checkUpdateInfo(R.color.color_cm_font);
                        } else {
                            new BCAppUpdateManager(getAty(), checkVersionData.url, checkVersionData.updateInfo, false).checkUpdateInfo(R.color.color_cm_font);
                        }
                    }
                }, new HttpErrorListener() {
                    // Request failures are swallowed, so the screen stays usable without any
                    // update prompt.
                    @Override
                    public void error(Throwable throwable) {
                    }
                }));
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        boolean result;
        // 按返回键
        if ((keyCode == KeyEvent.KEYCODE_BACK) && event.getAction() == KeyEvent.ACTION_DOWN) {
            // Example: exitTime 0, press at 10000 ms gives 10000 > 2000, so a toast and exitTime
            // 10000; a press at 11500 gives 1500, so the app finishes and the process exits; a
            // press at 12500 instead would show the toast again.
            if ((System.currentTimeMillis() - exitTime) > 2000) {
                Toast.makeText(getApplicationContext(), "再按一次退出程序", Toast.LENGTH_SHORT)
                        .show();
                exitTime = System.currentTimeMillis();
            } else {
                finish();
                System.exit(0);
            }
            // The back key is consumed on both paths, so the default back handling never runs.
            result = true;
        } else {
            result = super.onKeyDown(keyCode, event);
        }
        return result;
    }
}
