package com.dortabex.Util.activityManager;

import android.app.Activity;

import java.lang.ref.WeakReference;

/** The activity of the web shell that starts outside apps for links. */
public class ActivityMgr {
    private static WeakReference<Activity> tagActivity = new WeakReference<>(null);

    public static void setTagActivity(Activity activity) {
        tagActivity = new WeakReference<>(activity);
    }

    public static Activity getTagActivity() {
        return tagActivity.get();
    }
}
