/*
 * Sets up the application base when the process starts. It keeps a static reference to the
 * instance, hands the context to Utils, and registers lifecycle callbacks that add each created
 * activity to AppManager's stack and remove it on destruction.
 */
package com.misaza.basiclib.base;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.misaza.basiclib.utils.Utils;

/**
 * The application base. It keeps the instance, hands the context to {@link Utils} and keeps
 * {@link AppManager}'s stack of activities up to date.
 */
public class BaseApplication extends Application {

    /**
     * Set in onCreate, so getInstance returns null until the application's onCreate has run.
     */
    private static BaseApplication sInstance;

    @Override
    public void onCreate() {
        super.onCreate();
        sInstance = this;
        Utils.init(this);
        // BaseActivity also adds itself in its own onCreate; AppManager skips an activity already
        // on the stack, so the two calls leave one entry.
        registerActivityLifecycleCallbacks(new ActivityLifecycleCallbacks() {
            @Override
            public void onActivityCreated(@NonNull Activity activity, @Nullable Bundle savedInstanceState) {
                AppManager.getAppManager().addActivity(activity);
            }

            @Override
            public void onActivityStarted(@NonNull Activity activity) {
            }

            @Override
            public void onActivityResumed(@NonNull Activity activity) {
            }

            @Override
            public void onActivityPaused(@NonNull Activity activity) {
            }

            @Override
            public void onActivityStopped(@NonNull Activity activity) {
            }

            @Override
            public void onActivitySaveInstanceState(@NonNull Activity activity, @NonNull Bundle outState) {
            }

            @Override
            public void onActivityDestroyed(@NonNull Activity activity) {
                // BaseActivity's onDestroy removes itself too; removing an activity already gone
                // from the list changes nothing.
                AppManager.getAppManager().removeActivity(activity);
            }
        });
    }

    public static BaseApplication getInstance() {
        return sInstance;
    }
}
