/* Stand-in for the JPush push service (not rebuilt): keeps notification builders locally, reports success and tells the app when a notification is opened. Not the real library. */
package cn.jpush.android.api;

import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;

import java.util.HashMap;
import java.util.Map;
import java.util.Set;

public class JPushInterface {
    public static final String ACTION_NOTIFICATION_OPENED = "cn.jpush.android.intent.NOTIFICATION_OPENED";

    private static final Map<Integer, BasicPushNotificationBuilder> sBuilders = new HashMap<>();

    public static void init(Context context) {
    }

    public static void setAliasAndTags(Context context, final String alias, final Set<String> tags,
                                       final TagAliasCallback callback) {
        new Handler(Looper.getMainLooper()).post(() -> callback.gotResult(0, alias, tags));
    }

    public static void setPushNotificationBuilder(Integer id, BasicPushNotificationBuilder builder) {
        sBuilders.put(id, builder);
    }

    /** What the service does when the user taps one of its notifications: tells the app's receivers. */
    public static void openNotification(Context context, String title, String extras) {
        context.sendBroadcast(new Intent(ACTION_NOTIFICATION_OPENED).addCategory(context.getPackageName())
                .setPackage(context.getPackageName())
                .putExtra("cn.jpush.android.NOTIFICATION_CONTENT_TITLE", title).putExtra("cn.jpush.android.EXTRA", extras));
    }

    /** The builder last set under this id (for checks; the app itself does not read it). */
    public static BasicPushNotificationBuilder getPushNotificationBuilder(Integer id) {
        return sBuilders.get(id);
    }
}
