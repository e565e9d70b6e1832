package com.wang.house.biz.client;

import android.app.Activity;
import android.app.Dialog;
import android.os.Looper;
import android.support.v4.app.FragmentTabHost;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.wang.house.biz.R;
import com.wang.house.biz.ServerTest;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.util.Arrays;
import java.util.List;
import java.util.stream.Collectors;
import java.util.stream.IntStream;

import static androidx.test.platform.app.InstrumentationRegistry.getInstrumentation;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Steps shared by the client tab's tests: open the tab, pick from dialogs and drop-downs, read rows. */
public abstract class ClientScreens extends ServerTest {

    /** Logs in (password 123456), opens 客户 and waits for its first list. */
    protected ClientFragment clientTab(String phone) {
        AppCompatActivity home = (AppCompatActivity) login(phone, "123456");
        ((FragmentTabHost) home.findViewById(android.R.id.tabhost)).setCurrentTabByTag("客户");
        await(() -> home.getSupportFragmentManager().findFragmentByTag("客户") != null);
        ClientFragment tab = (ClientFragment) home.getSupportFragmentManager().findFragmentByTag("客户");
        await(() -> tab.getView() != null && list(tab.getView(), R.id.lv_client).getCount() > 0);
        return tab;
    }

    /** The user comes back to activity from the screen it opened. */
    protected static void returnTo(Activity activity) {
        getInstrumentation().callActivityOnPause(activity);
        getInstrumentation().callActivityOnResume(activity);
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Lets replies still on their way arrive (a screen may send the same request twice on opening). */
    protected static void settle() {
        long end = System.currentTimeMillis() + 300;
        await(() -> System.currentTimeMillis() > end);
    }

    /** Adds n rows to the server's table: ids from 200, name + i under nameKey, then the given keys and values. */
    protected void addRows(String table, int n, String nameKey, String name, String... keyValues) {
        for (int i = 0; i < n; i++) {
            JsonObject row = new JsonObject();
            row.addProperty("id", String.valueOf(200 + i));
            row.addProperty(nameKey, name + i);
            for (int k = 0; k < keyValues.length; k += 2) {
                row.addProperty(keyValues[k], keyValues[k + 1]);
            }
            server.data.getAsJsonArray(table).add(row);
        }
    }

    /** The server's row of table whose key holds value, or null. */
    protected JsonObject stored(String table, String key, String value) {
        return server.data.getAsJsonArray(table).asList().stream().map(JsonElement::getAsJsonObject)
                .filter(o -> o.has(key) && o.get(key).getAsString().equals(value)).findFirst().orElse(null);
    }

    /** The row's values of the keys, each followed by "|". */
    protected static String fields(JsonObject row, String... keys) {
        return Arrays.stream(keys).map(k -> row.get(k).getAsString() + "|").collect(Collectors.joining());
    }

    private static View find(Object root, int id) {
        return (root instanceof Activity ? ((Activity) root).getWindow().getDecorView() : (View) root).findViewById(id);
    }

    protected static String text(Object root, int id) {
        return ((TextView) find(root, id)).getText().toString();
    }

    /** The texts of the views, each followed by "|". */
    protected static String texts(Object root, int... ids) {
        return Arrays.stream(ids).mapToObj(id -> text(root, id) + "|").collect(Collectors.joining());
    }

    protected static void press(Object root, int id) {
        click(find(root, id));
    }

    protected static void type(Object root, int id, String text) {
        ((TextView) find(root, id)).setText(text);
    }

    protected static ListView list(Object root, int id) {
        return (ListView) find(root, id);
    }

    protected static View clientRow(ClientFragment tab, int i) {
        return row(list(tab.getView(), R.id.lv_client), i);
    }

    protected static void assertStarts(String actual, String expected) {
        assertTrue(actual, actual.startsWith(expected));
    }

    /** Row i as the list draws it. */
    protected static View row(ListView list, int i) {
        return list.getAdapter().getView(i, null, list);
    }

    protected static List<String> rows(ListView list) {
        return IntStream.range(0, list.getAdapter().getCount()).mapToObj(i -> allText(row(list, i))).collect(Collectors.toList());
    }

    /** The texts of every dialog on screen now (a prompt stays up while the clock stands still). */
    protected static String showing() {
        return ShadowDialog.getShownDialogs().stream().filter(Dialog::isShowing)
                .map(d -> allText(d.getWindow().getDecorView())).collect(Collectors.joining());
    }

    protected static void shows(String message) {
        assertTrue(showing(), showing().contains(message));
    }

    /** Taps the item showing text in the list dialog or drop-down on screen, waiting for it to load. */
    protected static void pick(String text) {
        await(() -> {
            Dialog d = ShadowDialog.getLatestDialog();
            PopupWindow p = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
            return d != null && d.isShowing() && tap(d.getWindow().getDecorView(), text)
                    || p != null && p.isShowing() && tap(p.getContentView(), text);
        });
    }

    /** Taps the first list item under view showing text; false when there is none. */
    private static boolean tap(View view, String text) {
        if (view instanceof ListView && ((ListView) view).getAdapter() != null) {
            ListView list = (ListView) view;
            for (int i = 0; i < list.getAdapter().getCount(); i++) {
                if (String.valueOf(list.getAdapter().getItem(i)).equals(text)) {
                    list.performItemClick(row(list, i), i, i);
                    shadowOf(Looper.getMainLooper()).idle();
                    return true;
                }
            }
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            if (tap(((ViewGroup) view).getChildAt(i), text)) {
                return true;
            }
        }
        return false;
    }
}
