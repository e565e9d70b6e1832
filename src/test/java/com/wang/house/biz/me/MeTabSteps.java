package com.wang.house.biz.me;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.support.v4.app.FragmentActivity;
import android.support.v4.app.FragmentTabHost;
import android.view.View;
import android.widget.AbsListView;
import android.widget.ListView;
import android.widget.TextView;

import androidx.test.platform.app.InstrumentationRegistry;

import com.wang.house.biz.ServerTest;
import com.wang.house.biz.common.AppDiskCache;

import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/** Steps the money screens' tests share. */
abstract class MeTabSteps extends ServerTest {
    protected Activity home;

    /** Logs in, waits for the current building, opens 我的 and taps the entry. */
    protected <T extends Activity> T fromMe(String phone, int entryId) {
        home = login(phone, "123456");
        await(() -> AppDiskCache.getBuildingData() != null);
        return tab("我的", entryId);
    }

    /** Shows a home tab, taps the entry; returns the screen it opens. */
    protected <T extends Activity> T tab(String tag, int entryId) {
        ((FragmentTabHost) home.findViewById(android.R.id.tabhost)).setCurrentTabByTag(tag);
        shadowOf(Looper.getMainLooper()).idle();
        click(((FragmentActivity) home).getSupportFragmentManager().findFragmentByTag(tag).getView().findViewById(entryId));
        return open(home);
    }

    /** Leaves a screen and comes back, as when the one above closes. */
    protected static void comeBack(Activity a) {
        InstrumentationRegistry.getInstrumentation().callActivityOnPause(a);
        InstrumentationRegistry.getInstrumentation().callActivityOnResume(a);
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The dialog's message; then lets it time out, so the next one shows anew. */
    protected static String said() {
        String t = dialogText();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        return t;
    }

    protected static void awaitToast(String text) {
        await(() -> text.equals(ShadowToast.getTextOfLatestToast()));
    }

    /** Asserts that a started cls; returns the intent. */
    protected static Intent started(Activity a, Class<?> cls) {
        Intent next = shadowOf(a).getNextStartedActivity();
        assertEquals(cls.getName(), next.getComponent().getClassName());
        return next;
    }

    protected String user(int n, String field) {
        return server.data.getAsJsonArray("users").get(n - 1).getAsJsonObject().get(field).getAsString();
    }

    protected static String text(Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    protected static int count(Activity a, int listId) {
        return ((AbsListView) a.findViewById(listId)).getAdapter().getCount();
    }

    protected static View row(Activity a, int listId, int position) {
        AbsListView lv = a.findViewById(listId);
        return lv.getChildAt(position - lv.getFirstVisiblePosition());
    }

    protected static void tapRow(Activity a, int listId, int position) {
        AbsListView lv = a.findViewById(listId);
        lv.performItemClick(row(a, listId, position), position, position);
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Taps an item of the latest list dialog. */
    protected static void pick(int position) {
        ListView lv = ((android.support.v7.app.AlertDialog) ShadowDialog.getLatestDialog()).getListView();
        lv.performItemClick(lv.getChildAt(position), position, position);
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Taps a button (DialogInterface.BUTTON_*) of the latest alert dialog. */
    protected static void answer(int which) {
        Dialog d = ShadowDialog.getLatestDialog();
        click(d instanceof android.support.v7.app.AlertDialog ? ((android.support.v7.app.AlertDialog) d).getButton(which)
                : ((android.app.AlertDialog) d).getButton(which));
    }
}
