package com.misaza.basiclib.base;

import android.app.Activity;

import java.util.ArrayList;
import java.util.List;

/**
 * The stack of live activities, oldest first.
 */
public class AppManager {

    private static final AppManager INSTANCE = new AppManager();

    private final List<Activity> activityStack = new ArrayList<>();

    private AppManager() {
    }

    public static AppManager getAppManager() {
        return INSTANCE;
    }

    /**
     * Puts the activity on top of the stack. An activity already on the stack stays where it is.
     */
    public synchronized void addActivity(Activity activity) {
        if (activity != null && !activityStack.contains(activity)) {
            activityStack.add(activity);
        }
    }

    public synchronized void removeActivity(Activity activity) {
        activityStack.remove(activity);
    }

    /**
     * The activity created last that is still alive, or null when there is none.
     */
    public synchronized Activity currentActivity() {
        if (activityStack.isEmpty()) {
            return null;
        }
        return activityStack.get(activityStack.size() - 1);
    }

    /**
     * Finishes every activity of exactly this class on the stack.
     */
    public void killActivity(Class<?> cls) {
        List<Activity> copy;
        synchronized (this) {
            copy = new ArrayList<>(activityStack);
        }
        for (Activity activity : copy) {
            if (activity.getClass().equals(cls)) {
                activity.finish();
            }
        }
    }
}
