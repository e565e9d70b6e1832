package com.wang.house.biz.me;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.app.Instrumentation;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.os.Looper;
import android.support.v4.app.FragmentActivity;
import android.support.v4.app.FragmentTabHost;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.umeng.share.BCUmUtil;
import com.wang.house.biz.R;
import com.wang.house.biz.ServerTest;
import com.wang.house.biz.common.AppDiskCache;
import com.wang.house.biz.common.WebViewData;

import org.junit.Test;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

import stubserver.StubServer;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class MeFragmentTest extends ServerTest {

    /** Opens 我的 and waits for the header. */
    static View meTab(Activity home) {
        ((FragmentTabHost) home.findViewById(android.R.id.tabhost)).setCurrentTabByTag("我的");
        shadowOf(Looper.getMainLooper()).idle();
        View me = ((FragmentActivity) home).getSupportFragmentManager().findFragmentByTag("我的").getView();
        await(() -> text(me, R.id.tv_me_phone).length() > 0);
        return me;
    }

    /** The server's row of seed user userId (the rows go 1, 2, 3...). */
    static JsonObject user(StubServer server, int userId) {
        return server.data.getAsJsonArray("users").get(userId - 1).getAsJsonObject();
    }

    /** The colour in the middle of the image an ImageView shows. */
    static int middle(View image) {
        Bitmap b = ((BitmapDrawable) ((ImageView) image).getDrawable()).getBitmap();
        return b.getPixel(b.getWidth() / 2, b.getHeight() / 2);
    }

    /** Taps 确定 on the latest dialog. */
    static void confirm() {
        Dialog d = ShadowDialog.getLatestDialog();
        click(d instanceof AlertDialog ? ((AlertDialog) d).getButton(AlertDialog.BUTTON_POSITIVE)
                : ((android.support.v7.app.AlertDialog) d).getButton(AlertDialog.BUTTON_POSITIVE));
    }

    static <T extends Activity> T tapOpen(Activity from, View view) {
        click(view);
        return open(from);
    }

    /** The screen pauses and resumes, as when the one above it closes. */
    static void comeBack(Activity activity) {
        new Instrumentation().callActivityOnPause(activity);
        new Instrumentation().callActivityOnResume(activity);
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Fills a bind screen (phone or e-mail, code) and taps the button. */
    static void enter(Activity bind, String account, String code, int button) {
        ((EditText) bind.findViewById(R.id.tv_bind_phone)).setText(account);
        ((EditText) bind.findViewById(R.id.tv_bind_code)).setText(code);
        click(bind.findViewById(button));
    }

    static String text(Activity activity, int id) {
        return text(activity.getWindow().getDecorView(), id);
    }

    static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    /** Taps each entry; lists what each started, with the web page's title. */
    private static String opens(Activity home, View me, int... ids) {
        StringBuilder out = new StringBuilder();
        for (int id : ids) {
            click(me.findViewById(id));
            Intent next = shadowOf(home).getNextStartedActivity();
            Object data = next.getSerializableExtra("Data");
            out.append(next.getComponent().getShortClassName().replaceAll(".*\\.", ""))
                    .append(data instanceof WebViewData ? " " + ((WebViewData) data).title : "").append(',');
        }
        return out.toString();
    }

    @Test
    public void adviserSeesHeaderAndEveryEntryOpensItsScreen() {
        user(server, 1).addProperty("picpath", "red.png");
        Activity home = login("13800000009", "123456");
        View me = meTab(home);
        assertEquals("小张|13800000009|300|500.00|置业顾问", text(me, R.id.tv_me_name) + "|" + text(me, R.id.tv_me_phone)
                + "|" + text(me, R.id.tv_me_integrals) + "|" + text(me, R.id.tv_me_money) + "|" + text(me, R.id.tv_identity));
        await(() -> ((ImageView) me.findViewById(R.id.riv_me_icon)).getDrawable() instanceof BitmapDrawable);
        assertEquals(0xFFDC5046, middle(me.findViewById(R.id.riv_me_icon)));
        await(() -> AppDiskCache.getBuildingData() != null);
        assertEquals("SetUpActivity,MessageActivity,MeInfoActivity,WebViewDetailActivity 邀请好友,X5WebViewActivity 微推广,"
                        + "PosterActivity,SaleTeamActivity,IntegralActivity,WebViewDetailActivity 个人指标,WebViewDetailActivity 团队指标,"
                        + "SmallToolsActivity,JobLeaveActivity,CommissionActivity,ProjectActivity,BuyActivity,BuyThingsActivity,",
                opens(home, me, R.id.iv_me_set, R.id.iv_me_msg, R.id.rl_me_info, R.id.tv_me_yao, R.id.tv_me_spread,
                        R.id.tv_me_poster, R.id.tv_me_sale_team, R.id.tv_me_integral, R.id.tv_me_personal_indicators,
                        R.id.tv_me_team_indicators, R.id.tv_small_tools, R.id.tv_me_job_leave, R.id.tv_me_commission,
                        R.id.tv_me_project, R.id.tv_me_buy, R.id.tv_me_buy_thing));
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
        assertEquals("总经理|8|8", text(me, R.id.tv_identity) + "|" + me.findViewById(R.id.tv_me_integrals).getVisibility()
                + "|" + me.findViewById(R.id.tv_me_integral).getVisibility());
        assertEquals("ZYTeam2Activity,WebViewDetailActivity 策划方案,WebViewDetailActivity 销售报表,CustomerAllotActivity,"
                        + "ProjectActivity,CommissionActivity,", opens(home, me, R.id.tv_me_team, R.id.tv_me_plan,
                R.id.tv_me_sale_detail, R.id.tv_me_customer, R.id.tv_me_project, R.id.tv_me_commission));

        user(server, 3).addProperty("role", "15");
        me = meTab(login("13800000012", "123456"));
        assertEquals("总监|0|8", text(me, R.id.tv_identity) + "|" + me.findViewById(R.id.tv_me_integral).getVisibility()
                + "|" + me.findViewById(R.id.tv_me_sale_detail).getVisibility());
    }

    @Test
    public void inviteFriendsSharesTitleAndContent() {
        Activity home = login("13800000009", "123456");
        View me = meTab(home);
        await(() -> AppDiskCache.getBuildingData() != null);
        Activity page = tapOpen(home, me.findViewById(R.id.tv_me_yao));
        assertEquals("邀请好友", text(page, R.id.tv_cm_wv_title));
        click(page.findViewById(R.id.btn_share));
        assertEquals("邀请好友|邀请好友|.../invitefriend?userId=1&buildId=" + AppDiskCache.getBuildingData().buildId,
                BCUmUtil.lastTitle + "|" + BCUmUtil.lastContent + "|" + BCUmUtil.lastUrl.replaceAll(".*/", ".../"));
    }
}
