/*
 * Checks the 我的 tab for each role: the header fields, the avatar, which entries are visible and
 * which screen each entry opens. opens taps the entries in turn and reads the intents Robolectric
 * recorded, so the test never leaves the tab. Native graphics mode lets the avatar bitmap be read
 * pixel by pixel.
 */
package com.wang.house.biz.me;

import android.app.Activity;
import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.view.View;
import android.widget.ImageView;

import com.umeng.share.BCUmUtil;
import com.wang.house.biz.R;
import com.wang.house.biz.common.AppDiskCache;
import com.wang.house.biz.common.WebViewData;

import org.junit.Test;
import org.robolectric.annotation.GraphicsMode;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class MeFragmentTest extends FromMeTab {

    /** Taps each entry; lists what each started, with the web page's title. */
    private static String opens(Activity home, View me, int... ids) {
        // For each id, the started intent's class name is cut to its last segment. When the
        // intent's "Data" extra is a WebViewData, the page title is added, giving for example
        // "WebViewDetailActivity 邀请好友,". Every entry ends with a comma, including the last one.
        StringBuilder out = new StringBuilder();
        for (int id : ids) {
            tap(me, id);
            // Each call takes the oldest intent not yet read, so taps and started screens pair up
            // in order.
            Intent next = shadowOf(home).getNextStartedActivity();
            Object data = next.getSerializableExtra("Data");
            // The greedy ".*\\." removes everything up to the last dot.
            out.append(next.getComponent().getShortClassName().replaceAll(".*\\.", ""))
                    .append(data instanceof WebViewData ? " " + ((WebViewData) data).title : "").append(',');
        }
        return out.toString();
    }

    @Test
    public void adviserSeesHeaderAndEveryEntryOpensItsScreen() {
        // The picture is set before logging in, so the header shows it from its first load.
        user(1).addProperty("picpath", "red.png");
        Activity home = login("13800000009", "123456");
        View me = meTab(home);
        assertEquals("小张|13800000009|300|500.00|置业顾问",
                texts(me, R.id.tv_me_name, R.id.tv_me_phone, R.id.tv_me_integrals, R.id.tv_me_money, R.id.tv_identity));
        ImageView icon = me.findViewById(R.id.riv_me_icon);
        await(() -> icon.getDrawable() instanceof BitmapDrawable);
        // middle reads the centre pixel of the loaded bitmap, which must equal this colour.
        assertEquals(0xFFDC5046, middle(((BitmapDrawable) icon.getDrawable()).getBitmap()));
        // The current building must be cached before the entries are tapped, as fromMe also waits
        // for it.
        await(() -> AppDiskCache.getBuildingData() != null);
        assertEquals("SetUpActivity,MessageActivity,MeInfoActivity,WebViewDetailActivity 邀请好友,X5WebViewActivity 微推广,"
                        + "PosterActivity,SaleTeamActivity,IntegralActivity,WebViewDetailActivity 个人指标,WebViewDetailActivity 团队指标,"
                        + "SmallToolsActivity,JobLeaveActivity,CommissionActivity,ProjectActivity,BuyActivity,BuyThingsActivity,",
                opens(home, me, R.id.iv_me_set, R.id.iv_me_msg, R.id.rl_me_info, R.id.tv_me_yao, R.id.tv_me_spread,
                        R.id.tv_me_poster, R.id.tv_me_sale_team, R.id.tv_me_integral, R.id.tv_me_personal_indicators,
                        R.id.tv_me_team_indicators, R.id.tv_small_tools, R.id.tv_me_job_leave, R.id.tv_me_commission,
                        R.id.tv_me_project, R.id.tv_me_buy, R.id.tv_me_buy_thing));
        // The same header shows 主管 for the 13800000010 login.
        assertEquals("主管", text(meTab(login("13800000010", "123456")), R.id.tv_identity));
    }

    @Test
    public void managerAndDirectorsGetTheirLayouts() {
        Activity home = login("13800000012", "123456");
        View me = meTab(home);
        assertEquals("CommissionActivity,CustomerAllotActivity,ZYTeamActivity,ProjectActivity,BuyActivity,BuyThingsActivity,"
                        + "WebViewDetailActivity 销售报表,", opens(home, me, R.id.tv_me_commission, R.id.tv_me_customer,
                R.id.tv_me_team, R.id.tv_me_project, R.id.tv_me_buy, R.id.tv_me_buy_thing, R.id.tv_me_sale_detail));

        home = login("13800000020", "123456");
        me = meTab(home);
        // getVisibility returns 8 for View.GONE, so 总经理 sees neither points view.
        assertEquals("总经理|8|8", text(me, R.id.tv_identity) + "|" + me.findViewById(R.id.tv_me_integrals).getVisibility()
                + "|" + me.findViewById(R.id.tv_me_integral).getVisibility());
        assertEquals("ZYTeam2Activity,WebViewDetailActivity 策划方案,WebViewDetailActivity 销售报表,CustomerAllotActivity,"
                        + "ProjectActivity,CommissionActivity,", opens(home, me, R.id.tv_me_team, R.id.tv_me_plan,
                R.id.tv_me_sale_detail, R.id.tv_me_customer, R.id.tv_me_project, R.id.tv_me_commission));

        // This phone is user 3. With role 15 set before logging in again, the same account becomes
        // 总监, who sees the points entry (0, VISIBLE) but not the sales report (8, GONE).
        user(3).addProperty("role", "15");
        me = meTab(login("13800000012", "123456"));
        assertEquals("总监|0|8", text(me, R.id.tv_identity) + "|" + me.findViewById(R.id.tv_me_integral).getVisibility()
                + "|" + me.findViewById(R.id.tv_me_sale_detail).getVisibility());
    }

    @Test
    public void inviteFriendsSharesTitleAndContent() {
        Activity page = fromMe("13800000009", R.id.tv_me_yao);
        assertEquals("邀请好友", text(page, R.id.tv_cm_wv_title));
        tap(page, R.id.btn_share);
        // lastUrl is cut to its last path segment, so only the page name and query are compared.
        // buildId comes from the cached building.
        assertEquals("邀请好友|邀请好友|.../invitefriend?userId=1&buildId=" + AppDiskCache.getBuildingData().buildId,
                BCUmUtil.lastTitle + "|" + BCUmUtil.lastContent + "|" + BCUmUtil.lastUrl.replaceAll(".*/", ".../"));
    }
}
