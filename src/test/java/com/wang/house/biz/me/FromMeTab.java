package com.wang.house.biz.me;

import android.app.*;
import android.content.Intent;
import android.support.v4.app.FragmentActivity;
import android.support.v4.app.FragmentTabHost;
import android.support.v7.app.AlertDialog;
import android.view.*;
import android.widget.*;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.wang.house.biz.R;
import com.wang.house.biz.ServerTest;

import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.*;

import java.io.Serializable;
import java.util.HashMap;
import java.util.Map;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Steps the issue-8 tests share; a parent is a View or an Activity. */
abstract class FromMeTab extends ServerTest {
    private final Map<Activity, ActivityController<?>> screens = new HashMap<>();

    /** Logs in, taps the entry on 我的 and returns the screen it starts. */
    Activity fromMe(String phone, int entry) {
        FragmentActivity home = (FragmentActivity) login(phone, "123456");
        ((FragmentTabHost) home.findViewById(android.R.id.tabhost)).setCurrentTabByTag("我的");
        ShadowLooper.idleMainLooper();
        click(home.getSupportFragmentManager().findFragmentByTag("我的").getView().findViewById(entry));
        return next(home);
    }

    @SuppressWarnings("unchecked")
    Activity next(Activity from) {
        Intent intent = shadowOf(from).getNextStartedActivity();
        try {
            ActivityController<?> c = Robolectric.buildActivity((Class<? extends Activity>) Class.forName(
                    intent.getComponent().getClassName()), intent).setup();
            screens.put(c.get(), c);
            return c.get();
        } catch (ClassNotFoundException e) {
            throw new RuntimeException(e);
        }
    }

    void resume(Activity screen) {
        screens.get(screen).pause().resume();
    }

    /** Checks that from started screen last; returns its payload. */
    static Serializable started(Activity from, Class<?> screen) {
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertEquals(screen.getName(), intent.getComponent().getClassName());
        return intent.getSerializableExtra("Data");
    }

    JsonObject serverRow(String table, String key, String value) {
        for (JsonElement e : server.data.getAsJsonArray(table)) {
            if (e.getAsJsonObject().get(key).getAsString().equals(value)) {
                return e.getAsJsonObject();
            }
        }
        return null;
    }

    String serverValue(String table, String id, String field) {
        return serverRow(table, "id", id).get(field).getAsString();
    }

    /** Adds n copies of the row whose key is id, keyed 1001 on. */
    void copies(String table, String key, String id, int n) {
        for (int i = 1; i <= n; i++) {
            JsonObject copy = serverRow(table, key, id).deepCopy();
            copy.addProperty(key, String.valueOf(1000 + i));
            server.data.getAsJsonArray(table).add(copy);
        }
    }

    /** Checks the prompt, then lets it time out so the next one shows afresh. */
    static void assertPrompt(String msg) {
        assertTrue(dialogText(), dialogText().contains(msg));
        ShadowLooper.idleMainLooper(2000);
    }

    static View view(Object parent, int id) {
        return (parent instanceof Activity ? ((Activity) parent).getWindow().getDecorView() : (View) parent).findViewById(id);
    }

    static void tap(Object parent, int id) {
        click(view(parent, id));
    }

    static void type(Object parent, int id, String text) {
        ((EditText) view(parent, id)).setText(text);
    }

    static boolean shown(Object parent, int id) {
        return view(parent, id).getVisibility() == View.VISIBLE;
    }

    /** The texts of the views ids, joined by "|". */
    static String texts(Object parent, int... ids) {
        StringBuilder out = new StringBuilder();
        for (int id : ids) {
            out.append(out.length() > 0 ? "|" : "").append(((TextView) view(parent, id)).getText());
        }
        return out.toString();
    }

    static void awaitRows(AbsListView list, int n) {
        await(() -> list.getCount() == n);
    }

    /** Row i as the list's adapter shows it (on screen or not). */
    static View row(AbsListView list, int i) {
        ShadowLooper.idleMainLooper();
        return list.getAdapter().getView(i, null, list);
    }

    static String text(AbsListView list, int i, int id) {
        return texts(row(list, i), id);
    }

    static void tapRow(AbsListView list, int i) {
        list.performItemClick(row(list, i), i, i);
        ShadowLooper.idleMainLooper();
    }

    /** Scrolls the list to the edge pulled at, then pulls there. */
    static void pullAt(AbsListView list, Object parent, boolean fromTop) {
        list.setSelection(fromTop ? 0 : list.getCount() - 1);
        ShadowLooper.idleMainLooper();
        pull(view(parent, R.id.refresh), fromTop);
    }

    /** Taps and picks item i of the list dialog that opens (now or after a request). */
    static void pickAfterTap(Object parent, int id, int i) {
        int shown = ShadowDialog.getShownDialogs().size();
        tap(parent, id);
        pickNext(shown, i);
    }

    static void pickNext(int shown, int i) {
        await(() -> ShadowDialog.getShownDialogs().size() > shown);
        Dialog d = ShadowDialog.getLatestDialog();
        tapRow(d instanceof AlertDialog ? ((AlertDialog) d).getListView() : ((android.app.AlertDialog) d).getListView(), i);
    }

    /** Taps and picks item i of the drop-down (ViewDownLv) that opens. */
    static void pickInPopup(Object parent, int id, int i) {
        tap(parent, id);
        String[] names = WindowManagerGlobal.getInstance().getViewRootNames();
        tapRow((AbsListView) view(WindowManagerGlobal.getInstance().getRootView(names[names.length - 1]), R.id.lv_view_down), i);
    }
}
