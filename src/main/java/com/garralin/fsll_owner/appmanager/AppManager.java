/*
 * Holds one shared instance with an ordered list of open activities, where the last one added
 * counts as current. A static login flag is set through setLogin.
 */
package com.garralin.fsll_owner.appmanager;

import android.app.Activity;

import java.util.ArrayList;
import java.util.List;

/**
 * Keeps the open activities in order (BaseActivity adds and removes them) and the login state.
 */
public class AppManager {
    private static final AppManager instance = new AppManager();
    private static boolean login;
    private final List<Activity> activities = new ArrayList<>();

    public static AppManager getAppManager() {
        return instance;
    }

    public static void setLogin(boolean isLogin) {
        login = isLogin;
    }

    public void addActivity(Activity activity) {
        activities.add(activity);
    }

    public void removeActivity(Activity activity) {
        // Removes only the first occurrence if an activity was added twice.
        activities.remove(activity);
    }

    public Activity currentActivity() {
        return activities.isEmpty() ? null : activities.get(activities.size() - 1);
    }

    public void finishActivity(Activity activity) {
        if (activity != null) {
            activities.remove(activity);
            activity.finish();
        }
    }

    /** Finishes every open activity. */
    public void finishAllActivity() {
        // Iterates over a copy because finishActivity removes from the live list, which would
        // otherwise break the loop.
        for (Activity activity : new ArrayList<>(activities)) {
            finishActivity(activity);
        }
    }
}
