/* Replacement of the com.baichang.android library member BCAppManager, written from this app's callers. */
package com.baichang.android.common;

import android.app.Activity;
import android.content.Context;

import java.util.ArrayList;
import java.util.List;

/** Tracks the open activities (BaseActivity registers itself) so all can be closed at once. */
public class BCAppManager {

    private static final BCAppManager INSTANCE = new BCAppManager();
    private final List<Activity> mActivities = new ArrayList<>();

    public static BCAppManager getAppManager() {
        return INSTANCE;
    }

    void addActivity(Activity activity) {
        mActivities.add(activity);
    }

    void removeActivity(Activity activity) {
        mActivities.remove(activity);
    }

    /** Finishes every open activity. */
    public void AppExit(Context context) {
        for (Activity activity : new ArrayList<>(mActivities)) {
            activity.finish();
        }
        mActivities.clear();
    }
}
