/*
 * Checks the main screen after login: which four tabs each role gets, the version dialog in its
 * optional and forced forms, and the install intent started after the download. It also checks the
 * double back press that exits the app. tabs walks every tab, committing each fragment change
 * before it reads the indicator and the fragment shown. updateDialog edits the server's version
 * record before logging in, so the check finds a newer version. The exit test swaps the security
 * manager so that the exit call throws instead of ending the test run.
 */
package com.wang.house.biz.common;

import android.content.DialogInterface;
import android.content.Intent;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentTabHost;
import android.support.v7.app.AlertDialog;
import android.view.KeyEvent;
import android.view.View;

import com.google.gson.JsonObject;
import com.wang.house.biz.ServerTest;
import com.wang.house.biz.client.ClientFragment;
import com.wang.house.biz.home.IndexFragment;
import com.wang.house.biz.me.MeFragment;
import com.wang.house.biz.report.ReportFragment;
import com.wang.house.biz.sale.SaleFragment;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.security.Permission;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

public class HomeMainActivityTest extends ServerTest {

    /** The tab labels in order, checking that each tab shows its fragment. */
    private static String tabs(HomeMainActivity home, Class<?>... fragments) {
        FragmentTabHost host = (FragmentTabHost) home.findViewById(android.R.id.tabhost);
        StringBuilder labels = new StringBuilder();
        // There are always four tabs, so fragments must list one class per tab, in tab order.
        for (int i = 0; i < 4; i++) {
            host.setCurrentTab(i);
            // Runs the pending fragment transaction at once, so that findFragmentByTag below sees
            // the fragment of the tab just selected.
            home.getSupportFragmentManager().executePendingTransactions();
            String tag = host.getCurrentTabTag();
            // allText ends each text with a bar, which gives the trailing bar in each expected
            // string.
            labels.append(allText(shadowOf(shadowOf(host).getSpecByTag(tag)).getIndicatorAsView()));
            Fragment shown = home.getSupportFragmentManager().findFragmentByTag(tag);
            assertTrue(tag, fragments[i].isInstance(shown) && shown.isVisible());
        }
        return labels.toString();
    }

    @Test
    public void tabsFollowTheRole() {
        // The two logins use the adviser phone and the manager phone, which get different tab
        // sets.
        HomeMainActivity adviser = (HomeMainActivity) login("13800000009", "123456");
        assertTrue(adviser.getSupportFragmentManager().findFragmentByTag("首页").isVisible());
        assertEquals("首页|客户|销控|我的|", tabs(adviser, IndexFragment.class, ClientFragment.class, SaleFragment.class, MeFragment.class));
        HomeMainActivity manager = (HomeMainActivity) login("13800000012", "123456");
        assertEquals("首页|销控|报表|我的|", tabs(manager, IndexFragment.class, SaleFragment.class, ReportFragment.class, MeFragment.class));
    }

    private HomeMainActivity home;

    private AlertDialog updateDialog(String isForce) {
        JsonObject version = server.data.getAsJsonObject("version");
        // Raising the version to 2 makes the check find an update. isForce then chooses the
        // optional form with "0" or the forced form with "1".
        version.addProperty("version", "2");
        version.addProperty("isForce", isForce);
        home = (HomeMainActivity) login("13800000009", "123456");
        await(() -> ShadowDialog.getLatestDialog() instanceof AlertDialog);
        return (AlertDialog) ShadowDialog.getLatestDialog();
    }

    @Test
    public void newerVersionOffersUpdateAndDownloadsIt() throws Exception {
        AlertDialog dialog = updateDialog("0");
        assertTrue(dialogText().contains("1. 优化客户跟进"));
        assertEquals(View.VISIBLE, dialog.getButton(DialogInterface.BUTTON_NEGATIVE).getVisibility());
        assertTrue(shadowOf(dialog).isCancelable());
        // Confirming downloads the file and starts a view intent typed as an Android package. The
        // file the intent points to holds the bytes the server sent.
        confirm();
        await(() -> shadowOf(home).peekNextStartedActivity() != null);
        Intent install = shadowOf(home).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, install.getAction());
        assertEquals("application/vnd.android.package-archive", install.getType());
        assertEquals("APK placeholder", new String(Files.readAllBytes(new File(install.getData().getPath()).toPath()),
                StandardCharsets.UTF_8));
    }

    @Test
    public void forcedUpdateCannotBeDismissedAndCurrentVersionShowsNothing() {
        AlertDialog dialog = updateDialog("1");
        assertEquals(View.GONE, dialog.getButton(DialogInterface.BUTTON_NEGATIVE).getVisibility());
        assertFalse(shadowOf(dialog).isCancelable());
        dialog.dismiss();
        // With the version back at 1, a fresh login shows no update dialog. Resetting ShadowDialog
        // keeps the dismissed dialog from counting as the latest one.
        server.data.getAsJsonObject("version").addProperty("version", "1");
        ShadowDialog.reset();
        login("13800000009", "123456");
        settle();
        assertFalse(ShadowDialog.getLatestDialog() instanceof AlertDialog);
    }

    @Test
    public void backTwiceWithinTwoSecondsClosesTheApp() throws Exception {
        HomeMainActivity home = (HomeMainActivity) login("13800000009", "123456");
        KeyEvent back = new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK);
        // The first press only shows a toast.
        home.dispatchKeyEvent(back);
        assertEquals("再按一次退出程序", ShadowToast.getTextOfLatestToast());
        // Waiting 2.1 seconds puts the next press past the two-second window, so it counts as a
        // first press again and shows a second toast.
        Thread.sleep(2100);
        home.dispatchKeyEvent(back);
        assertEquals(2, ShadowToast.shownToastCount());
        assertFalse(home.isFinishing());
        SecurityManager old = System.getSecurityManager();
        // checkExit throws so the exit call cannot stop the test JVM. The empty checkPermission
        // allows every other check.
        System.setSecurityManager(new SecurityManager() {
            @Override
            public void checkExit(int status) {
                throw new SecurityException();
            }

            @Override
            public void checkPermission(Permission perm) {
            }
        });
        try {
            home.dispatchKeyEvent(back);
            fail("exit expected");
        } catch (SecurityException e) {
            // The activity is already finishing by the time the exit call throws.
            assertTrue(home.isFinishing());
        } finally {
            // Restores the previous manager so that later tests can exit normally.
            System.setSecurityManager(old);
        }
    }
}
