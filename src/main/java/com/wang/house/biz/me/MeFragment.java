/*
 * Builds the "me" tab, picking one of three layouts and its set of shortcut links from the role
 * string in the cached login data, and then fills the header with the member's details fetched
 * from the server. The layout is created once in onCreateView and cached in the view field, so the
 * role is read only on that first call. ButterKnife.bind then attaches the header fields and the
 * shared click handler through MeFragment_ViewBinding, so every layout must contain all of those
 * ids. Each onResume re-requests the member info. The loading dialog is shown only until the first
 * request succeeds.
 */
package com.wang.house.biz.me;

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
import com.baichang.android.widget.roundedimageview.RoundedImageView;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.wang.house.biz.R;
import com.wang.house.biz.common.APIWrapper;
import com.wang.house.biz.common.AppDiskCache;
import com.wang.house.biz.common.WebViewData;
import com.wang.house.biz.common.WebViewDetailActivity;
import com.wang.house.biz.common.X5WebViewActivity;
import com.wang.house.biz.me.entity.MeInfoData;

import java.util.HashMap;
import java.util.Map;

import me.leefeng.promptlibrary.PromptDialog;

public class MeFragment extends BaseFragment {

    /**
     * Header widgets filled by ButterKnife.bind at the end of initView. They are null before
     * binding and again after the binding's unbind, and getMeInfo writes into them on success.
     */
    @BindView(R.id.riv_me_icon)
    RoundedImageView icon;
    @BindView(R.id.tv_me_name)
    TextView tvName;
    @BindView(R.id.tv_me_phone)
    TextView tvPhone;
    @BindView(R.id.tv_me_integrals)
    TextView tvIntegrals;
    @BindView(R.id.tv_me_money)
    TextView tvMoney;

    /**
     * The inflated root is kept across onCreateView calls, so the role branch and its listeners
     * are built only once for this fragment instance.
     */
    private View view;
    // identity 由 role 映射：9→0，12→1，10→3，20→4，其他→2
    private int identity = 0;
    /**
     * Only the fields for the chosen role branch are assigned; the others stay null. The director
     * branch assigns only tvMeTeam, tvPlan and tvMeSaleDetail from these.
     */
    private TextView tvJobLeave, tvCommission, tvProject, tvBuy, tvBuyThing;
    private TextView tvMeTeam, tvCustomer, tvPlan, tvMeSaleDetail;

    /**
     * Created at the end of initView, which runs before the first onResume, where it is first
     * used.
     */
    private PromptDialog mDialog;

    /**
     * Stays 0 until the first successful member-info response, then becomes 1. While it is 0,
     * onResume shows the loading dialog and success dismisses it.
     */
    private int pageFirst = 0;


    /**
     * Returns the cached root on later calls, so the layout for the role seen on the first call is
     * kept even if the login data changes.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        if (view == null) {
            initView(inflater);
        } else {
            //防止多次加载布局重复使用
            if (container != null) {
                // A view that already has a parent cannot be added again, so the cached root is
                // detached from the container before it is returned for re-attachment.
                container.removeView(view);  //移除原有的
            }
        }
        return view;
    }

    /**
     * Inflates the role's layout, wires the links that exist only in that layout, and then binds
     * the shared header and click ids. The role must be non-null, because equals is called on it
     * directly. Role "12" gives identity 1, which takes the final else branch with the manager
     * layout.
     */
    private void initView(LayoutInflater inflater) {
        String role = AppDiskCache.getLoginData().role;
        //判断顾问，主管
        if (role.equals("9")) {
            identity = 0;
        } else if (role.equals("12")) {
            identity = 1;
        } else if (role.equals("10")) {
            identity = 3;
        } else if (role.equals("20")) {
            identity = 4;
        } else {
            identity = 2;
        }
        // 置业顾问、主管
        if (identity == 0 || identity == 3) {
            // Roles "9" and "10" share this layout. Only role "10" changes the identity label;
            // role "9" keeps the layout's default text.
            view = inflater.inflate(R.layout.fragment_me_adviser, null);
            TextView tvIdentity = (TextView) view.findViewById(R.id.tv_identity);
            if (identity == 3) {
                tvIdentity.setText("主管");
            }
            tvJobLeave = (TextView) view.findViewById(R.id.tv_me_job_leave);
            tvJobLeave.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    startAct(getFragment(), JobLeaveActivity.class);
                }
            });
            tvCommission = (TextView) view.findViewById(R.id.tv_me_commission);
            tvCommission.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    startAct(getFragment(), CommissionActivity.class);
                }
            });
            tvProject = (TextView) view.findViewById(R.id.tv_me_project);
            tvProject.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    startAct(getFragment(), ProjectActivity.class);
                }
            });
            tvBuy = (TextView) view.findViewById(R.id.tv_me_buy);
            tvBuy.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    startAct(getFragment(), BuyActivity.class);
                }
            });
            tvBuyThing = (TextView) view.findViewById(R.id.tv_me_buy_thing);
            tvBuyThing.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    startAct(getFragment(), BuyThingsActivity.class);
                }
            });
        } else if (identity == 2 || identity == 4) {     // 总监、总经理
            // Roles "20" (identity 4) and any unlisted role (identity 2) share this layout. Its
            // team link opens ZYTeam2Activity, while the manager layout's team link opens
            // ZYTeamActivity.
            view = inflater.inflate(R.layout.fragment_me_director, null);
            tvMeTeam = (TextView) view.findViewById(R.id.tv_me_team);
            tvMeTeam.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    startAct(getFragment(), ZYTeam2Activity.class);
                }
            });
            tvPlan = (TextView) view.findViewById(R.id.tv_me_plan);
            tvPlan.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // The user id is read when the link is clicked, not when the layout is built,
                    // so it reflects the login data at click time.
                    startAct(getFragment(), WebViewDetailActivity.class,
                            new WebViewData("http://app.estate.example/wwinter/web/wwebview/scheme?userId="
                                    + AppDiskCache.getLoginData().userId, "策划方案"));
                }
            });
            tvMeSaleDetail = (TextView) view.findViewById(R.id.tv_me_sale_detail);
            TextView tvIdentity = (TextView) view.findViewById(R.id.tv_identity);
            // For identity 4, the sales-report link and its divider are shown and the points views
            // are hidden. tv_me_integrals and tv_me_integral are only set to GONE and stay in the
            // layout, so the binding can still find them. For identity 2, their visibility stays
            // as the layout defines it.
            if (identity == 4) {
                tvIdentity.setText("总经理");
                tvMeSaleDetail.setVisibility(View.VISIBLE);
                view.findViewById(R.id.view_sale_line).setVisibility(View.VISIBLE);
                view.findViewById(R.id.tv_me_integrals_tips).setVisibility(View.GONE);
                view.findViewById(R.id.tv_me_integrals).setVisibility(View.GONE);
                view.findViewById(R.id.v_me_integral).setVisibility(View.GONE);
                view.findViewById(R.id.tv_me_integral).setVisibility(View.GONE);
            } else {
                tvIdentity.setText("总监");
            }
            // The listener is attached for both director identities, but for identity 2 it can
            // only fire if the layout itself shows the link.
            tvMeSaleDetail.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    startAct(getFragment(), WebViewDetailActivity.class,
                            new WebViewData("http://app.estate.example/wwinter/web/wwebview/saletable?userId="
                                    + AppDiskCache.getLoginData().userId
                                    , "销售报表"));
                }
            });
            // These links are looked up and wired without being stored in fields, since nothing
            // else in the class touches them.
            view.findViewById(R.id.tv_me_customer).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    startAct(getFragment(), CustomerAllotActivity.class);
                }
            });
            view.findViewById(R.id.tv_me_project).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    startAct(getFragment(), ProjectActivity.class);
                }
            });
            view.findViewById(R.id.tv_me_commission).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    startAct(getFragment(), CommissionActivity.class);
                }
            });
        } else {
            // Manager layout, used only for role "12" (identity 1). It carries the widest set of
            // links, including its own sales-report link.
            view = inflater.inflate(R.layout.fragment_me_manger, null);
            tvCommission = (TextView) view.findViewById(R.id.tv_me_commission);
            tvCommission.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    startAct(getFragment(), CommissionActivity.class);
                }
            });
            tvCustomer = (TextView) view.findViewById(R.id.tv_me_customer);
            tvCustomer.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    startAct(getFragment(), CustomerAllotActivity.class);
                }
            });
            tvMeTeam = (TextView) view.findViewById(R.id.tv_me_team);
            tvMeTeam.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    startAct(getFragment(), ZYTeamActivity.class);
                }
            });
            tvProject = (TextView) view.findViewById(R.id.tv_me_project);
            tvProject.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    startAct(getFragment(), ProjectActivity.class);
                }
            });

            tvBuy = (TextView) view.findViewById(R.id.tv_me_buy);
            tvBuy.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    startAct(getFragment(), BuyActivity.class);
                }
            });
            tvBuyThing = (TextView) view.findViewById(R.id.tv_me_buy_thing);
            tvBuyThing.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    startAct(getFragment(), BuyThingsActivity.class);
                }
            });

            view.findViewById(R.id.tv_me_sale_detail).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    startAct(getFragment(), WebViewDetailActivity.class,
                            new WebViewData("http://app.estate.example/wwinter/web/wwebview/saletable?userId="
                                    + AppDiskCache.getLoginData().userId
                                    , "销售报表"));
                }
            });
        }
        // Must run after view is assigned, and after every branch, because it looks up the header
        // and click ids in whichever layout was inflated. It throws if any of those ids is
        // missing.
        ButterKnife.bind(this, view);

        // Created after binding and stored for onResume and the request callbacks to use.
        mDialog = new PromptDialog(getActivity());
    }

    /**
     * Refreshes the header each time the fragment resumes. If an earlier request failed, pageFirst
     * is still 0, so the loading dialog shows again.
     */
    @Override
    public void onResume() {
        super.onResume();
        if (pageFirst == 0) {
            mDialog.showLoading("正在获取");
        }
        getMeInfo();
    }

    /**
     * Single handler for the ids shared by all three layouts, wired by MeFragment_ViewBinding.
     * Each listed id has a matching case below.
     */
    @OnClick({R.id.rl_me_info, R.id.iv_me_set, R.id.iv_me_msg, R.id.tv_me_spread
            , R.id.tv_me_poster, R.id.tv_me_integral, R.id.tv_me_sale_team, R.id.tv_me_personal_indicators
            , R.id.tv_me_team_indicators, R.id.tv_small_tools, R.id.tv_me_yao})
    void allOnClick(View view) {
        switch (view.getId()) {
            case R.id.iv_me_set://设置
                startAct(getFragment(), SetUpActivity.class);
                break;
            case R.id.iv_me_msg:    //信息
                startAct(getFragment(), MessageActivity.class);
                break;
            case R.id.rl_me_info:   //个人信息
                startAct(getFragment(), MeInfoActivity.class);
                break;
            case R.id.tv_me_yao: //邀请好友
                // The invite page needs both the user id and the building id from the cached
                // building data. The extra true flag and the share title and content set below
                // feed WebViewDetailActivity's sharing.
                WebViewData webViewData = new WebViewData("http://app.estate.example/wwinter/web/wwebview/invitefriend?userId="
                        + AppDiskCache.getLoginData().userId
                        + "&buildId=" + AppDiskCache.getBuildingData().buildId, "邀请好友", true);
                webViewData.setShareContent("邀请好友");
                webViewData.setShareTitle("邀请好友");
                startAct(getFragment(), WebViewDetailActivity.class, webViewData);
                break;
            case R.id.tv_me_spread: //微推广
                // This is the only link opened in X5WebViewActivity rather than
                // WebViewDetailActivity.
                startAct(getFragment(), X5WebViewActivity.class,
                        new WebViewData("http://wt.lami360.com", "微推广"));
                break;
            case R.id.tv_me_poster: //海报
                startAct(getFragment(), PosterActivity.class);
                break;
            case R.id.tv_me_sale_team:  //销售团队
                startAct(getFragment(), SaleTeamActivity.class);
                break;
            case R.id.tv_me_integral:   //积分
                startAct(getFragment(), IntegralActivity.class);
                break;
            case R.id.tv_me_personal_indicators://个人指标
                startAct(getFragment(), WebViewDetailActivity.class,
                        new WebViewData("http://app.estate.example/wwinter/web/wwebview/target/personTarget?userId="
                                + AppDiskCache.getLoginData().userId
                                , "个人指标"));
                break;
            case R.id.tv_me_team_indicators://团队指标
                startAct(getFragment(), WebViewDetailActivity.class,
                        new WebViewData("http://app.estate.example/wwinter/web/wwebview/target/teamTarget?userId="
                                + AppDiskCache.getLoginData().userId,
                                "团队指标"));
                break;
            case R.id.tv_small_tools:  //小工具
                startAct(getFragment(), SmallToolsActivity.class);
                break;
        }
    }

    /**
     * 获取我的信息
     */
    private void getMeInfo() {
        // Sends the cached user id as the only request parameter.
        Map<String, String> map = new HashMap<>();
        map.put("userId", AppDiskCache.getLoginData().userId);
        // The success and error listeners are wrapped in an HttpSubscriber. Only one of the two
        // runs for a given response.
        APIWrapper.getInstance().findMemberInfo(map)
                .compose(HttpSubscriber.applySchedulers())
                .subscribe(new HttpSubscriber<>(new HttpSuccessListener<MeInfoData>() {
                    @Override
                    public void success(MeInfoData meInfoData) {
                        // Runs only on the first success: it dismisses the dialog shown in
                        // onResume and stops later resumes from showing it.
                        if (pageFirst == 0) {
                            mDialog.dismiss();
                            pageFirst = 1;
                        }
                        // The avatar URL is a fixed image-host prefix followed by picpath. It is
                        // center-cropped to fill the round view, and icon_default is shown if the
                        // load fails.
                        Glide.with(getActivity())
                                .load("http://203.0.113.10:8081/images/" + meInfoData.picpath)
                                .apply(new RequestOptions().centerCrop().error(R.drawable.icon_default))
                                .into(icon);
                        tvName.setText(meInfoData.nickName);
                        tvPhone.setText(meInfoData.mobile);
                        // Points and balance go into views that stay bound even when identity 4
                        // hides the points row.
                        tvIntegrals.setText(meInfoData.points);
                        tvMoney.setText(meInfoData.balanceMoney);
                    }
                }, new HttpErrorListener() {
                    @Override
                    public void error(Throwable t) {
                        // The dialog switches to the error message and pageFirst stays 0, so the
                        // next onResume shows loading again.
                        mDialog.showError(t.getMessage());
                    }
                }));
    }

}
