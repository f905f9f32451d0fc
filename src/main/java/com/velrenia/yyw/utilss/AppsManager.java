/*
 * Keeps a process-wide stack of activities registered with addActivity, so that finishActivity can
 * close every registered instance of a class; all callers share the one lazily created instance.
 */
package com.velrenia.yyw.utilss;

import android.app.Activity;

import java.util.Iterator;
import java.util.Stack;

/**
 * The app's own stack of open screens, so that one can close another by its class.
 */
public class AppsManager {
    private static AppsManager instance;
    private final Stack<Activity> activities = new Stack<>();

    public static synchronized AppsManager getAppManager() {
        if (instance == null) {
            instance = new AppsManager();
        }
        return instance;
    }

    public void addActivity(Activity activity) {
        activities.add(activity);
    }

    public void finishActivity(Class<?> cls) {
        Iterator<Activity> it = activities.iterator();
        while (it.hasNext()) {
            Activity activity = it.next();
            // Entries already finishing or destroyed are dropped as well, but only exact class
            // matches are finished; subclasses don't match.
            if (activity.getClass().equals(cls) || activity.isFinishing() || activity.isDestroyed()) {
                it.remove();
                if (activity.getClass().equals(cls)) {
                    activity.finish();
                }
            }
        }
    }
}
