package com.wang.house.biz;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Looper;
import android.os.SystemClock;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v4.app.FragmentTabHost;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.widget.AbsListView;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.wang.house.biz.basic.LoginActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.Arrays;
import java.util.List;
import java.util.Map;
import java.util.function.BooleanSupplier;
import java.util.stream.Collectors;
import java.util.stream.IntStream;

import stubserver.StubServer;

import static androidx.test.platform.app.InstrumentationRegistry.getInstrumentation;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Runs each test against a fresh server replacement, reached through the proxy setting; steps all tests share. */
@RunWith(RobolectricTestRunner.class)
public abstract class ServerTest {
    protected StubServer server;

    @Before
    public void startServer() throws Exception {
        server = StubServer.start(0);
        System.setProperty("http.proxyHost", "127.0.0.1");
        System.setProperty("http.proxyPort", String.valueOf(server.port()));
    }

    @After
    public void stopServer() {
        // lets ButterKnife's click debouncing re-enable clicks before the next test
        shadowOf(Looper.getMainLooper()).idle();
        server.stop();
    }

    /** Taps a view as a user does, then lets the main looper run what the tap posted. */
    protected static void click(View view) {
        view.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Runs the main looper until done holds (requests run on other threads). */
    protected static void await(BooleanSupplier done) {
        long end = System.currentTimeMillis() + 10000;
        while (true) {
            shadowOf(Looper.getMainLooper()).idle();
            if (done.getAsBoolean()) {
                return;
            }
            assertTrue("timed out", System.currentTimeMillis() < end);
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                throw new RuntimeException(e);
            }
        }
    }

    /** Lets replies still on their way arrive (a screen may send the same request twice on opening):
     *  waits until the server has answered every request and has been quiet for 300 ms. */
    protected void settle() {
        await(() -> server.open.get() == 0 && System.currentTimeMillis() - server.lastAnswered > 300);
    }

    /** The text a PromptDialog (or any latest dialog) shows; "" when it is not on screen. */
    protected static String dialogText() {
        Dialog dialog = ShadowDialog.getLatestDialog();
        return dialog == null || !dialog.isShowing() ? "" : allText(dialog.getWindow().getDecorView());
    }

    /** Checks the prompt on screen, then lets it time out so the next one shows afresh. */
    protected static void assertPrompt(String msg) {
        assertTrue(dialogText(), dialogText().contains(msg));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
    }

    protected static void awaitToast(String text) {
        await(() -> text.equals(ShadowToast.getTextOfLatestToast()));
    }

    /** Taps 确定 on the latest alert dialog. */
    protected static void confirm() {
        Dialog d = ShadowDialog.getLatestDialog();
        click(d instanceof AlertDialog ? ((AlertDialog) d).getButton(DialogInterface.BUTTON_POSITIVE)
                : ((android.support.v7.app.AlertDialog) d).getButton(DialogInterface.BUTTON_POSITIVE));
    }

    protected static PopupWindow popup() {
        return shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
    }

    /** Taps the item showing text in the list dialog or drop-down on screen, waiting for it to load. */
    protected static void pick(String text) {
        await(() -> {
            Dialog d = ShadowDialog.getLatestDialog();
            PopupWindow p = popup();
            return d != null && d.isShowing() && pickIn(d.getWindow().getDecorView(), text)
                    || p != null && p.isShowing() && pickIn(p.getContentView(), text);
        });
    }

    /** Taps the first list item under view showing text; false when there is none. */
    private static boolean pickIn(View view, String text) {
        if (view instanceof ListView && ((ListView) view).getAdapter() != null) {
            ListView list = (ListView) view;
            for (int i = 0; i < list.getAdapter().getCount(); i++) {
                if (String.valueOf(list.getAdapter().getItem(i)).equals(text)) {
                    tapRow(list, i);
                    return true;
                }
            }
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            if (pickIn(((ViewGroup) view).getChildAt(i), text)) {
                return true;
            }
        }
        return false;
    }

    protected static String allText(View view) {
        StringBuilder out = new StringBuilder();
        if (view instanceof TextView) {
            out.append(((TextView) view).getText()).append('|');
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                out.append(allText(((ViewGroup) view).getChildAt(i)));
            }
        }
        return out.toString();
    }

    /** The colour in the middle of the bitmap. */
    protected static int middle(Bitmap bitmap) {
        return bitmap.getPixel(bitmap.getWidth() / 2, bitmap.getHeight() / 2);
    }

    protected static void assertStarts(String actual, String expected) {
        assertTrue(actual, actual.startsWith(expected));
    }

    /** The view id under root, an Activity or a View. */
    @SuppressWarnings("unchecked")
    protected static <T extends View> T view(Object root, int id) {
        return (T) (root instanceof Activity ? ((Activity) root).getWindow().getDecorView() : (View) root).findViewById(id);
    }

    protected static String text(Object root, int id) {
        return ((TextView) view(root, id)).getText().toString();
    }

    /** The texts of the views ids, joined by "|". */
    protected static String texts(Object root, int... ids) {
        return Arrays.stream(ids).mapToObj(id -> text(root, id)).collect(Collectors.joining("|"));
    }

    protected static boolean shown(Object root, int id) {
        return view(root, id).getVisibility() == View.VISIBLE;
    }

    protected static void tap(Object root, int id) {
        click(view(root, id));
    }

    /** Taps the view and opens the screen the tap started. */
    protected static <T extends Activity> T tapOpen(Activity screen, int id) {
        tap(screen, id);
        return open(screen);
    }

    protected static void type(Object root, int id, String text) {
        ((EditText) view(root, id)).setText(text);
    }

    /** The number of rows the list id shows. */
    protected static int count(Object root, int id) {
        return ((AbsListView) view(root, id)).getCount();
    }

    protected static void awaitRows(AbsListView list, int n) {
        await(() -> list.getCount() == n);
    }

    /** Row i of the list: the one on screen, or as the adapter draws it when it is off screen. */
    protected static View row(AbsListView list, int i) {
        shadowOf(Looper.getMainLooper()).idle();
        View shown = list.getChildAt(i - list.getFirstVisiblePosition());
        return shown != null ? shown : list.getAdapter().getView(i, null, list);
    }

    /** The texts of each row (see allText). */
    protected static List<String> rows(AbsListView list) {
        return IntStream.range(0, list.getAdapter().getCount()).mapToObj(i -> allText(row(list, i))).collect(Collectors.toList());
    }

    protected static void tapRow(AbsListView list, int i) {
        list.performItemClick(row(list, i), i, i);
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Drags a pull-to-refresh layout down from its top (fromTop) or up from its bottom, then lets go. */
    protected static void pull(View layout, boolean fromTop) {
        float x = layout.getWidth() / 2f;
        float y = layout.getHeight() / 2f;
        float dy = (fromTop ? 1 : -1) * 400 * layout.getResources().getDisplayMetrics().density;
        long t = SystemClock.uptimeMillis();
        layout.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, y, 0));
        for (int i = 1; i <= 4; i++) {
            layout.dispatchTouchEvent(MotionEvent.obtain(t, t + i * 10, MotionEvent.ACTION_MOVE, x, y + dy * i / 4, 0));
        }
        layout.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_UP, x, y + dy, 0));
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Scrolls the list to the edge pulled at, then pulls the screen's refresh layout there. */
    protected static void pullAt(AbsListView list, boolean fromTop) {
        list.setSelection(fromTop ? 0 : list.getCount() - 1);
        await(() -> !list.canScrollVertically(fromTop ? -1 : 1));
        pull(list.getRootView().findViewById(R.id.refresh), fromTop);
    }

    /** Makes the page's load of url fail as when the host is not found. */
    protected static void failLoad(WebView web, String url) {
        shadowOf(web).getWebViewClient().onReceivedError(web, new WebResourceRequest() {
            public Uri getUrl() { return Uri.parse(url); }
            public boolean isForMainFrame() { return true; }
            public boolean isRedirect() { return false; }
            public boolean hasGesture() { return false; }
            public String getMethod() { return "GET"; }
            public Map<String, String> getRequestHeaders() { return null; }
        }, new WebResourceError() {
            public int getErrorCode() { return -2; }
            public CharSequence getDescription() { return "net::ERR_NAME_NOT_RESOLVED"; }
        });
    }

    /** Checks that retry shows in place of page and that tapping it, over the engine's error page, shows page again. */
    protected static void assertRetry(View retry, View page, WebView web) {
        assertEquals(View.VISIBLE, retry.getVisibility());
        assertEquals(View.GONE, page.getVisibility());
        web.loadUrl("about:blank"); // the engine's own error page
        click(retry);
        assertEquals(View.GONE, retry.getVisibility());
        assertEquals(View.VISIBLE, page.getVisibility());
    }

    /** Opens the activity that from started last, as the system would. */
    @SuppressWarnings("unchecked")
    protected static <T extends Activity> T open(Activity from) {
        Intent next = shadowOf(from).getNextStartedActivity();
        assertTrue("nothing started", next != null);
        try {
            return (T) Robolectric.buildActivity((Class<? extends Activity>) Class.forName(
                    next.getComponent().getClassName()), next).setup().get();
        } catch (ClassNotFoundException e) {
            throw new RuntimeException(e);
        }
    }

    /** Checks that from started screen last; returns its payload ("Data"). */
    @SuppressWarnings("unchecked")
    protected static <T> T started(Activity from, Class<?> screen) {
        Intent next = shadowOf(from).getNextStartedActivity();
        assertEquals(screen.getName(), next.getComponent().getClassName());
        return (T) next.getSerializableExtra("Data");
    }

    /** The screen pauses and resumes, as when the one above it closes. */
    protected static void comeBack(Activity activity) {
        getInstrumentation().callActivityOnPause(activity);
        getInstrumentation().callActivityOnResume(activity);
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Shows the home screen's tab tag; returns its fragment. */
    @SuppressWarnings("unchecked")
    protected static <T extends Fragment> T tab(Activity home, String tag) {
        ((FragmentTabHost) home.findViewById(android.R.id.tabhost)).setCurrentTabByTag(tag);
        shadowOf(Looper.getMainLooper()).idle();
        return (T) ((FragmentActivity) home).getSupportFragmentManager().findFragmentByTag(tag);
    }

    /** Logs in through the login screen as a user does and returns the screen that opens next. */
    protected Activity login(String phone, String pwd) {
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        type(login, R.id.et_pwd_login_phone, phone);
        type(login, R.id.et_pwd_login_pwd, pwd);
        tap(login, R.id.btn_login);
        await(() -> shadowOf(login).peekNextStartedActivity() != null || dialogText().contains("错误"));
        return shadowOf(login).peekNextStartedActivity() == null ? null : open(login);
    }

    /** While run runs and until its error prompt shows, the server answers an error to every request that reads table. */
    protected void failing(String table, Runnable run) {
        JsonElement rows = server.data.remove(table);
        try {
            run.run();
            await(() -> dialogText().contains("服务器错误"));
        } finally {
            server.data.add(table, rows);
        }
    }

    /** The server's row of table whose key holds value, or null. */
    protected JsonObject stored(String table, String key, String value) {
        return server.data.getAsJsonArray(table).asList().stream().map(JsonElement::getAsJsonObject)
                .filter(o -> o.has(key) && o.get(key).getAsString().equals(value)).findFirst().orElse(null);
    }

    /** The server's row of seed user userId. */
    protected JsonObject user(int userId) {
        return stored("users", "userId", String.valueOf(userId));
    }

    /** The row's values of the keys, joined by "|". */
    protected static String fields(JsonObject row, String... keys) {
        return Arrays.stream(keys).map(k -> row.get(k).getAsString()).collect(Collectors.joining("|"));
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

    /** Adds n copies of the row whose key is id, keyed 1001 on. */
    protected void copies(String table, String key, String id, int n) {
        for (int i = 1; i <= n; i++) {
            JsonObject copy = stored(table, key, id).deepCopy();
            copy.addProperty(key, String.valueOf(1000 + i));
            server.data.getAsJsonArray(table).add(copy);
        }
    }
}
