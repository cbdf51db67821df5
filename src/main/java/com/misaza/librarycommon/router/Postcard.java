package com.misaza.librarycommon.router;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.misaza.basiclib.base.AppManager;
import com.misaza.basiclib.utils.Utils;

/**
 * A navigation request built by RouterManager.build: the path of the screen and its extras.
 */
public class Postcard {
    private final String path;
    private final Bundle extras = new Bundle();

    Postcard(String path) {
        this.path = path;
    }

    public Postcard withString(String key, String value) {
        extras.putString(key, value);
        return this;
    }

    public Postcard withLong(String key, long value) {
        extras.putLong(key, value);
        return this;
    }

    public Postcard withInt(String key, int value) {
        extras.putInt(key, value);
        return this;
    }

    public Postcard withBoolean(String key, boolean value) {
        extras.putBoolean(key, value);
        return this;
    }

    /** Opens the screen from the current activity (or as a new task from the application). */
    public void navigation() {
        Context context = AppManager.getAppManager().currentActivity();
        if (context == null) {
            context = Utils.getContext();
        }
        Intent intent = createIntent(context);
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }

    /** Opens the screen for a result delivered to activity. */
    public void navigation(Activity activity, int requestCode) {
        activity.startActivityForResult(createIntent(activity), requestCode);
    }

    private Intent createIntent(Context context) {
        Intent intent = new Intent(context, RouterManager.INSTANCE.getRoute(path));
        intent.putExtras(extras);
        return intent;
    }
}
