/*
 * Toolbox screen that shows a grid of tools fetched from the server and opens the tapped one.
 * onCreate creates the adapter and attaches it to the grid, then starts findTools, which fills the
 * adapter when the response arrives. A tool whose link is the string qrcode opens the QR scanner;
 * any other tool opens its link in the web view screen under its name.
 */
package com.wang.house.biz.me;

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
import com.wang.house.biz.common.QrCodeScanActivity;
import com.wang.house.biz.common.WebViewData;
import com.wang.house.biz.common.WebViewDetailActivity;
import com.wang.house.biz.me.adapter.SmallToolsAdapter;
import com.wang.house.biz.me.entity.SmallToolsData;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import me.leefeng.promptlibrary.PromptDialog;

/**
 * @describe 工具箱 H5
 */
public class SmallToolsActivity extends CommonActivity {
    /**
     * Prompt used to show request errors; created in onCreate before findTools runs.
     */
    private PromptDialog mDialog;
    @BindView(R.id.gv_tools)
    GridView gvTools;
    private SmallToolsAdapter mAdapter;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_small_tools);
        mDialog = new PromptDialog(this);
        ButterKnife.bind(this);
        // The adapter is attached before the request starts, so setData in the success callback
        // always has a grid to fill.
        mAdapter = new SmallToolsAdapter(getAty(),R.layout.item_small_tools);
        gvTools.setAdapter(mAdapter);
        findTools();
        gvTools.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                SmallToolsData data= (SmallToolsData) adapterView.getItemAtPosition(i);
                // The link field does double duty: the exact value qrcode selects the scanner, and
                // any other value is used as the page URL.
                if(data.link.equals("qrcode")){//扫描二维码
                    startAct(getAty(), QrCodeScanActivity.class);
                }else {
                    startAct(getAty(), WebViewDetailActivity.class,new WebViewData(data.link,data.name));
                }
            }
        });
    }

    /**
     * 获取工具列表数据
     */
    private void findTools() {
        // The request carries no parameters; the map is sent empty.
        Map<String, String> map = new HashMap<>();
        APIWrapper.getInstance().findTools(map).compose(HttpSubscriber.applySchedulers()).subscribe(new HttpSubscriber<>(new HttpSuccessListener<List<SmallToolsData>>() {
            @Override
            public void success(List<SmallToolsData> data) {
                mDialog.dismiss();
                // Replaces the grid contents with the server's list.
                mAdapter.setData(data);
            }
        }, new HttpErrorListener() {
            @Override
            public void error(Throwable throwable) {
                mDialog.showError(throwable.getMessage());
            }
        }));
    }

}
