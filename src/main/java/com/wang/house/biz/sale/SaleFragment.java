/*
 * Shows a sale-control web page for one housing unit and lets the user pick that unit through
 * three levels: building, building number and unit. initView starts a chain of requests:
 * findBuildNames, then findBuildings, then findUnitNames. Each request takes the first entry of
 * its result, shows it in a title view and passes its id to the next request; the last request
 * builds url and loads it into the WebView. Tapping any title opens ViewDownLv2, a popup with one
 * list per level, and a click in a list reruns the chain from that level down. The requests and
 * the popup both read and write the static labels, adapters and selected positions.
 */
package com.wang.house.biz.sale;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.baichang.android.common.BaseFragment;
import com.baichang.android.request.HttpErrorListener;
import com.baichang.android.request.HttpSubscriber;
import com.baichang.android.request.HttpSuccessListener;
import com.baichang.android.utils.BCStringUtil;
import com.wang.house.biz.R;
import com.wang.house.biz.common.APIWrapper;
import com.wang.house.biz.common.AppDiskCache;
import com.wang.house.biz.common.JSInterfaceUtils;
import com.wang.house.biz.sale.entity.SaleHouse;
import com.wang.house.biz.widget.BCChangePopupWindow;
import com.wang.house.biz.widget.adapter.ViewDownAdapter2;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import me.leefeng.promptlibrary.PromptDialog;

/**
 * 售房
 */
public class SaleFragment extends BaseFragment {
    /**
     * Selected row in each of the three popup lists. Because they are static, every SaleFragment
     * instance shares them, and they keep their values after the popup closes, so a reopened popup
     * highlights the last pick. Each request resets its own level to 0 when new data arrives.
     */
    private static int position1 = 0;
    private static int position2 = 0;
    private static int position3 = 0;
    /**
     * Adapters of the three lists, set in the ViewDownLv2 constructor and set to null when the
     * popup closes. The request callbacks treat a non-null adapter as the sign that the popup is
     * showing and its list must be refreshed.
     */
    private static ViewDownAdapter2 mAdapter1 = null;
    private static ViewDownAdapter2 mAdapter2 = null;
    private static ViewDownAdapter2 mAdapter3 = null;
    /**
     * Labels shown in the three lists, built from the matching SaleHouse lists. Each label is
     * name, or buildName when name is empty. They are cleared when the popup closes and rebuilt by
     * selectItemPop on the next opening.
     */
    private static List<String> stringData1 = new ArrayList<>();
    private static List<String> stringData2 = new ArrayList<>();
    private static List<String> stringData3 = new ArrayList<>();
    @BindView(R.id.tv_sale_house_name)
    TextView tvHouseName;
    @BindView(R.id.wv_sale)
    WebView wvSale;
    @BindView(R.id.tv_sale_house_num)
    TextView tvHouseNum;
    @BindView(R.id.tv_sale_house_unit)
    TextView tvHouseUnit;
    @BindView(R.id.iv_network_no)
    ImageView ivNoNetwork;
    private PromptDialog mDialog;
    private View view;
    /**
     * Page address of the current unit. It stays empty until findUnitNames or a pick in the third
     * list sets it, and it is what onResume and the no-network retry reload.
     */
    private String url = "";
    private String userId = "";
    private String unitId = "";
    /**
     * Latest results of findBuildNames, findBuildings and findUnitNames. Each request replaces its
     * list as a whole, and the popup's click handlers index into these lists with the clicked row.
     */
    private List<SaleHouse> houseList = new ArrayList<>();
    private List<SaleHouse> houseNum = new ArrayList<>();
    private List<SaleHouse> houseUnit = new ArrayList<>();
    /**
     * The open popup, or null when none is showing. selectItemPop only builds a new one while this
     * is null.
     */
    private ViewDownLv2 viewDownLv = null;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // The root view is inflated once and kept in a field. On later calls it is removed from
        // the passed container before being returned again.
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
        view = inflater.inflate(R.layout.fragment_sale, null);
        ButterKnife.bind(this, view);
        mDialog = new PromptDialog(getActivity());
        // Read once here. Every request and page address in this fragment uses this user id.
        userId = AppDiskCache.getLoginData().userId;
        //添加JS的交互
        wvSale.getSettings().setJavaScriptEnabled(true);
        // Pages loaded here can call the JSInterfaceUtils methods through a JavaScript object
        // named android.
        wvSale.addJavascriptInterface(new JSInterfaceUtils(getActivity()), "android");
        wvSale.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
                // Every navigation loads in this same WebView. Returning true tells the WebView
                // the request has been handled.
                view.loadUrl(request.getUrl().toString());
                return true;
            }

            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                // Hides the loading prompt shown by onPageStarted, or the one initView shows
                // before the first request.
                mDialog.dismiss();
            }

            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                super.onPageStarted(view, url, favicon);
                mDialog.showLoading("正在加载...");
            }

            @Override
            public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
                super.onReceivedError(view, request, error);
                // On a load error the page is swapped for the no-network image. Tapping the image
                // swaps back and reloads url as it stands at the time of the tap.
                ivNoNetwork.setVisibility(View.VISIBLE);
                wvSale.setVisibility(View.GONE);
                ivNoNetwork.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        ivNoNetwork.setVisibility(View.GONE);
                        wvSale.setVisibility(View.VISIBLE);
                        wvSale.loadUrl(url);
                    }
                });
            }
        });
        // All three title views open the same popup, which shows all three levels.
        tvHouseName.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                selectItemPop();
            }
        });

        tvHouseNum.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                selectItemPop();
            }
        });

        tvHouseUnit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                selectItemPop();
            }
        });

        // The prompt is dismissed by onPageFinished once the unit page loads, or by a request
        // callback when a level comes back empty. An error replaces it with an error prompt.
        mDialog.showLoading("正在加载...");
        findBuildNames();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Reloads the current unit's page every time the fragment resumes. Until findUnitNames has
        // succeeded, this is the initial empty url.
        wvSale.loadUrl(url);
    }

    /**
     * Opens the popup only when none is showing, so repeated taps do nothing. The labels are built
     * before the popup is constructed because its constructor passes stringData1-3 to the
     * adapters. For example, a SaleHouse with an empty name and buildName "A" appears as "A".
     */
    private void selectItemPop() {
        if (viewDownLv == null) {
            for (SaleHouse s : houseList) {
                if (BCStringUtil.isEmpty(s.name)) {
                    stringData1.add(s.buildName);
                } else {
                    stringData1.add(s.name);
                }
            }
            for (SaleHouse s : houseNum) {
                if (BCStringUtil.isEmpty(s.name)) {
                    stringData2.add(s.buildName);
                } else {
                    stringData2.add(s.name);
                }
            }
            for (SaleHouse s : houseUnit) {
                if (BCStringUtil.isEmpty(s.name)) {
                    stringData3.add(s.buildName);
                } else {
                    stringData3.add(s.name);
                }
            }
            viewDownLv = new ViewDownLv2(getActivity());
            viewDownLv.showAsDropDown(view.findViewById(R.id.ll_sale_title));
            // Closing the popup sets the adapters and the popup to null and clears the labels. The
            // request callbacks then stop updating its lists, and the next opening rebuilds
            // everything from the current house lists.
            viewDownLv.setOnDismissListener(new PopupWindow.OnDismissListener() {
                @Override
                public void onDismiss() {
                    mAdapter1 = null;
                    mAdapter2 = null;
                    mAdapter3 = null;
                    viewDownLv = null;
                    stringData1.clear();
                    stringData2.clear();
                    stringData3.clear();
                }
            });
        }
    }

    /**
     * First step of the chain. It requests the user's buildings and, if there are any, selects the
     * first one and requests its building numbers.
     */
    private void findBuildNames() {
        Map<String, String> map = new HashMap<>();
        map.put("userId", userId);
        APIWrapper.getInstance().findBuildNames(map).compose(HttpSubscriber.<List<SaleHouse>>applySchedulers())
                .subscribe(new HttpSubscriber<List<SaleHouse>>(new HttpSuccessListener<List<SaleHouse>>() {
                    @Override
                    public void success(List<SaleHouse> saleHouses) {
                        // Old labels are dropped and not rebuilt here. selectItemPop fills them
                        // from houseList when the popup next opens.
                        if (!stringData1.isEmpty()) {
                            stringData1.clear();
                        }
                        houseList = saleHouses;
                        if (!houseList.isEmpty()) {
                            position1 = 0;
                            tvHouseName.setText(houseList.get(0).buildName);
                            findBuildings(houseList.get(0).buildId);
                        } else {
                            // With no buildings nothing more is loaded, so no page will finish and
                            // dismiss the prompt. It is dismissed here instead.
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
     * Second step, called at start-up for the first building and from the first popup list for the
     * picked building. New data resets the selection to row 0 and, if the popup is open, refreshes
     * its second list. It then continues with the first building number.
     */
    private void findBuildings(String buildId) {
        Map<String, String> map = new HashMap<>();
        map.put("buildId", buildId);
        APIWrapper.getInstance().findBuildings(map).compose(HttpSubscriber.<List<SaleHouse>>applySchedulers())
                .subscribe(new HttpSubscriber<List<SaleHouse>>(new HttpSuccessListener<List<SaleHouse>>() {
                    @Override
                    public void success(List<SaleHouse> buildNumber) {
                        if (!stringData2.isEmpty()) {
                            stringData2.clear();
                        }
                        houseNum = buildNumber;
                        if (!houseNum.isEmpty()) {
                            position2 = 0;
                            tvHouseNum.setText(houseNum.get(0).name);
                            if (mAdapter2 != null) {
                                for (SaleHouse s : houseNum) {
                                    if (BCStringUtil.isEmpty(s.name)) {
                                        stringData2.add(s.buildName);
                                    } else {
                                        stringData2.add(s.name);
                                    }
                                }
                                mAdapter2.setData(stringData2, position2);
                            }
                            findUnitNames(houseNum.get(0).id);
                        } else {
                            // An empty result ends the chain. The prompt is dismissed and an open
                            // popup's second list is emptied, while the third list and the page
                            // keep their current contents.
                            mDialog.dismiss();
                            if (mAdapter2 != null) {
                                mAdapter2.clear();
                            }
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
     * Last step, called from findBuildings and from the second popup list. It selects the first
     * unit, builds the page address from userId and that unit's id, and loads it. The page's
     * onPageFinished then dismisses the prompt.
     */
    private void findUnitNames(String buildingId) {
        Map<String, String> map = new HashMap<>();
        map.put("buildingId", buildingId);
        APIWrapper.getInstance().findUnitNames(map).compose(HttpSubscriber.<List<SaleHouse>>applySchedulers())
                .subscribe(new HttpSubscriber<List<SaleHouse>>(new HttpSuccessListener<List<SaleHouse>>() {
                    @Override
                    public void success(List<SaleHouse> saleHouses) {
                        if (!stringData3.isEmpty()) {
                            stringData3.clear();
                        }
                        houseUnit = saleHouses;
                        if (!houseUnit.isEmpty()) {
                            position3 = 0;
                            tvHouseUnit.setText(houseUnit.get(0).name);
                            url = "http://app.housing.example/wwinter/web/wwebview/markCtrl/sellControl?userId=" + userId + "&unitId=" + houseUnit.get(0).id;
                            wvSale.loadUrl(url);
                            // If the popup is open, its third list is refilled with the new units
                            // and highlights row 0.
                            if (mAdapter3 != null) {
                                for (SaleHouse s1 : houseUnit) {
                                    if (BCStringUtil.isEmpty(s1.name)) {
                                        stringData3.add(s1.buildName);
                                    } else {
                                        stringData3.add(s1.name);
                                    }
                                }
                                mAdapter3.setData(stringData3, position3);
                            }
                        } else {
                            mDialog.dismiss();
                            if (mAdapter3 != null) {
                                mAdapter3.clear();
                            }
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
     * Full-screen popup with one list per level. As an inner class it reads and writes the
     * fragment's house lists and title views. It stores its adapters in the static fields so the
     * requests can refresh the lists while it is open.
     */
    public class ViewDownLv2 extends BCChangePopupWindow {
        public ViewDownLv2(Activity context) {
            super(context);
            View view = LayoutInflater.from(context).inflate(R.layout.inflate_view_down2, null);
            ListView lvViewDown = (ListView) view.findViewById(R.id.lv_view_down);
            mAdapter1 = new ViewDownAdapter2(context, R.layout.item_view_down);
            lvViewDown.setAdapter(mAdapter1);
            mAdapter1.setData(stringData1, position1);
            lvViewDown.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                @Override
                public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                    // Picking a building highlights it, shows its buildName and restarts the chain
                    // from findBuildings. That resets the two lower levels to their first rows,
                    // and the popup stays open.
                    position1 = position;
                    mAdapter1.setData(stringData1, position1);
                    SaleHouse saleHouse = houseList.get(position1);
                    tvHouseName.setText(saleHouse.buildName);
                    findBuildings(saleHouse.buildId);
                }
            });

            ListView lvViewDown2 = (ListView) view.findViewById(R.id.lv_view_down2);
            mAdapter2 = new ViewDownAdapter2(context, R.layout.item_view_down);
            lvViewDown2.setAdapter(mAdapter2);
            mAdapter2.setData(stringData2, position2);
            lvViewDown2.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                @Override
                public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                    // Picking a building number shows it and calls findUnitNames. That loads the
                    // first unit's page and refreshes the third list, and the popup stays open.
                    position2 = position;
                    SaleHouse saleHouse = houseNum.get(position2);
                    tvHouseNum.setText(saleHouse.name);
                    mAdapter2.setData(stringData2, position);
                    findUnitNames(saleHouse.id);
                }
            });

            ListView lvViewDown3 = (ListView) view.findViewById(R.id.lv_view_down3);
            mAdapter3 = new ViewDownAdapter2(context, R.layout.item_view_down);
            lvViewDown3.setAdapter(mAdapter3);
            mAdapter3.setData(stringData3, position3);
            lvViewDown3.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                @Override
                public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                    // Picking a unit is the final choice. Its id goes into unitId and the page
                    // address, the page loads, and the popup closes, which also runs the dismiss
                    // cleanup.
                    position3 = position;
                    mAdapter3.setData(stringData3, position3);
                    SaleHouse saleHouse = houseUnit.get(position3);
                    unitId = saleHouse.id;
                    tvHouseUnit.setText(saleHouse.name);
                    url = "http://app.housing.example/wwinter/web/wwebview/markCtrl/sellControl?userId=" + userId + "&unitId=" + unitId;
                    wvSale.loadUrl(url);
                    if (viewDownLv != null) {
                        viewDownLv.dismiss();
                    }
                }
            });

            setContentView(view);
            setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
            setHeight(ViewGroup.LayoutParams.MATCH_PARENT);
            setFocusable(true);
            // Translucent black backdrop behind the lists.
            setBackgroundDrawable(new ColorDrawable(0xb0000000));
            // The popup's root consumes every touch. Lifting a finger below the bottom edge of the
            // first list closes the popup. For example, with that bottom edge at 600 px, a release
            // at y 800 dismisses the popup and a release at y 400 does not.
            view.setOnTouchListener(new View.OnTouchListener() {
                public boolean onTouch(View v, MotionEvent event) {
                    int height = lvViewDown.getBottom();
                    int y = (int) event.getY();
                    if (event.getAction() == MotionEvent.ACTION_UP) {
                        if (y > height) {
                            dismiss();
                        }
                    }
                    return true;
                }
            });
        }
    }
}
