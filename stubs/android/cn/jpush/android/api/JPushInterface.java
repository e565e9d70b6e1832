/* Stand-in for the JPush push service (not rebuilt): keeps alias, tags and notification builders locally and reports success. Not the real library. */
package cn.jpush.android.api;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.util.HashMap;
import java.util.Map;
import java.util.Set;

public class JPushInterface {
    public static final String ACTION_NOTIFICATION_OPENED = "cn.jpush.android.intent.NOTIFICATION_OPENED";

    private static final Map<Integer, BasicPushNotificationBuilder> sBuilders = new HashMap<>();
    private static String sAlias;
    private static Set<String> sTags;

    public static void init(Context context) {
    }

    public static void setDebugMode(boolean debug) {
    }

    public static void setAliasAndTags(Context context, final String alias, final Set<String> tags,
                                       final TagAliasCallback callback) {
        sAlias = alias;
        sTags = tags;
        new Handler(Looper.getMainLooper()).post(() -> callback.gotResult(0, alias, tags));
    }

    public static void setPushNotificationBuilder(Integer id, BasicPushNotificationBuilder builder) {
        sBuilders.put(id, builder);
    }

    /** The builder last set under this id (for checks; the app itself does not read it). */
    public static BasicPushNotificationBuilder getPushNotificationBuilder(Integer id) {
        return sBuilders.get(id);
    }
}
