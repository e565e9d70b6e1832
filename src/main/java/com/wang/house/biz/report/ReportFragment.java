/*
 * Shows one of nine server-side report pages in a WebView for the logged-in user. The layout is
 * inflated once in initView and reused on later onCreateView calls. The shared url field holds the
 * selected report's address with userId appended. Picking a position in the drop-down from the tip
 * bar rewrites url, reloads the WebView and relabels the tip. A WebViewClient shows a loading
 * dialog for each page, swaps to a no-network image on error with tap-to-retry, and hands
 * downloads and some document links to other apps through ACTION_VIEW.
 */
package com.wang.house.biz.report;

import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.DownloadListener;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.baichang.android.common.BaseFragment;
import com.wang.house.biz.R;
import com.wang.house.biz.common.AppDiskCache;
import com.wang.house.biz.widget.ViewDownLv;

import java.util.ArrayList;
import java.util.List;

import me.leefeng.promptlibrary.PromptDialog;

/**
 * Also serves as a DownloadListener whose onDownloadStart opens the download URL in another app.
 */
public class ReportFragment extends BaseFragment implements DownloadListener{
    @BindView(R.id.tv_report_tip)
    TextView tvReportTip;
    @BindView(R.id.fl_report_tip)
    FrameLayout flReportTip;
    @BindView(R.id.wv_report)
    WebView wvReport;
    @BindView(R.id.iv_network_no)
    ImageView ivNoNetwork;
    private PromptDialog mDialog;
    /**
     * Filled from login data in initView and empty until then, so url must not be built before
     * that line runs.
     */
    private String userId="";
    /**
     * Address of the selected report; the retry click handler reads this field, so a retry reloads
     * the current report rather than whatever page failed.
     */
    private String url="";

    /**
     * Root view kept across onCreateView calls, so the same WebView and its loaded page are
     * returned each time.
     */
    private View view;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The first call inflates and wires everything; later calls return the same view after
        // detaching it from container, since a view that already has a parent cannot be added
        // again.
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
        view = inflater.inflate(R.layout.fragment_report,null);
        // Every @BindView field stays null until this bind runs, so it must come before any use of
        // them below.
        ButterKnife.bind(this,view);
        mDialog = new PromptDialog(getActivity());
        // Needs saved login data; a null result from getLoginData would throw here.
        userId = AppDiskCache.getLoginData().userId;
        // The default report is the one at position 0 of the drop-down list.
        url = "http://app.estate-portal.example/wwinter/web/wwebview/report/findJjrgrowData?userId="+userId;
        flReportTip.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Order matters: index i here must match case i in the switch below, and the label
                // at the picked index becomes the tip text.
                final List<String> stringData = new ArrayList<String>();
                stringData.add("经纪人增长趋势");
                stringData.add("客户增长趋势");
                stringData.add("楼盘客户数");
                stringData.add("区域楼盘数");
                stringData.add("楼盘成交量");
                stringData.add("客户状态数");
                stringData.add("活跃经纪人推荐量");
                stringData.add("活跃经纪人类型");
                stringData.add("客户素材统计");

                ViewDownLv viewDownLv = new ViewDownLv(getActivity(),stringData, new ViewDownLv.OnItemClickListenerViewDown() {
                    @Override
                    public void onItemClick(int position) {
                        // Maps the picked index to a report path; for example, position 2 sets url
                        // to findBuildCustomerNum for this userId. An index outside 0 to 8 leaves
                        // url unchanged, so the current report is loaded again.
                        switch (position){
                            case 0:
                                url = "http://app.estate-portal.example/wwinter/web/wwebview/report/findJjrgrowData?userId="+userId;
                                break;
                            case 1:
                                url = "http://app.estate-portal.example/wwinter/web/wwebview/report/findCustomerGrow?userId="+userId;
                                break;
                            case 2:
                                url = "http://app.estate-portal.example/wwinter/web/wwebview/report/findBuildCustomerNum?userId="+userId;
                                break;
                            case 3:
                                url = "http://app.estate-portal.example/wwinter/web/wwebview/report/findAreaBuildNum?userId="+userId;
                                break;
                            case 4:
                                url =  "http://app.estate-portal.example/wwinter/web/wwebview/report/findBuildOkNum?userId="+userId;
                                break;
                            case 5:
                                url = "http://app.estate-portal.example/wwinter/web/wwebview/report/findUserStateNum?userId="+userId;
                                break;
                            case 6:
                                url =  "http://app.estate-portal.example/wwinter/web/wwebview/report/findJjrCustomerNum?userId="+userId;
                                break;
                            case 7:
                                url =  "http://app.estate-portal.example/wwinter/web/wwebview/report/findJjrTypeNum?userId="+userId;
                                break;
                            case 8:
                                url = "http://app.estate-portal.example/wwinter/web/wwebview/report/findBuildCustomerMaterial?userId="+userId;
                                break;
                        }
                        wvReport.loadUrl(url);
                        // Runs after loadUrl, so the load is already requested when the label
                        // changes; a position past 8 would throw here.
                        tvReportTip.setText(stringData.get(position));
                    }
                });
                viewDownLv.showAsDropDown(tvReportTip);
            }
        });

        wvReport.loadUrl(url);

        //解决下载文件问题
        wvReport.getSettings().setJavaScriptEnabled(true);
        wvReport.setDownloadListener(this);

        // A download opens its URL through ACTION_VIEW in whichever app handles it; startActivity
        // throws ActivityNotFoundException when no app does.
        wvReport.setDownloadListener(new DownloadListener() {
            @Override
            public void onDownloadStart(String url, String userAgent, String contentDisposition, String mimetype, long contentLength) {
                Uri uri = Uri.parse(url);
                Intent intent = new Intent(Intent.ACTION_VIEW, uri);
                startActivity(intent);
            }
        });

        // Lets the report pages' scripts use localStorage and sessionStorage.
        wvReport.getSettings().setDomStorageEnabled(true);

        wvReport.setWebViewClient(new WebViewClient(){
            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                // Hides the dialog shown in onPageStarted; together they bracket every load,
                // including drop-down picks and retries.
                mDialog.dismiss();
            }

            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                super.onPageStarted(view, url, favicon);
                mDialog.showLoading("正在加载...");
            }

            
            @Override
            public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
                super.onReceivedError(view, errorCode, description, failingUrl);
                // On a load error the WebView is hidden behind the no-network image; the click
                // listener is set again on each error, replacing the previous one.
                ivNoNetwork.setVisibility(View.VISIBLE);
                wvReport.setVisibility(View.GONE);
                ivNoNetwork.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        mDialog.showLoading("正在加载...");
                        ivNoNetwork.setVisibility(View.GONE);
                        wvReport.setVisibility(View.VISIBLE);
                        // url here is the fragment field, not failingUrl, so the retry loads
                        // whichever report is currently selected.
                        wvReport.loadUrl(url);
                    }
                });
            }

            @Override
            public void onLoadResource(WebView view, String url) {
                super.onLoadResource(view, url);
                // Matches on the raw, case-sensitive URL suffix: a URL ending in a.pdf opens an
                // external viewer, but one ending in a.PDF or a.pdf?x=1 does not.
                if (url.endsWith("doc")||url.endsWith("text")||url.endsWith("pdf")||url.endsWith("xls")||url.endsWith("apk")){
                    Uri uri = Uri.parse(url);
                    Intent intent = new Intent(Intent.ACTION_VIEW,uri);
                    startActivity(intent);
                }
            }
        });

    }

    /**
     * Same behaviour as the anonymous listener in initView: the download URL goes to another app
     * through ACTION_VIEW.
     */
    @Override
    public void onDownloadStart(String url, String userAgent, String contentDisposition, String mimetype, long contentLength) {
        Uri uri = Uri.parse(url);
        Intent intent = new Intent(Intent.ACTION_VIEW,uri);
        startActivity(intent);
    }

}
