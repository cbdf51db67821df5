package com.misaza.librarycommon.common;

import android.app.Application;

/**
 * Holds the Application for the library modules. The app sets it at start, before
 * UserCenter.initialize.
 */
public class CommonCenter {
    private Application application;

    private CommonCenter() {
    }

    public static CommonCenter getInstance() {
        return SingleHolder.INSTANCE;
    }

    private static class SingleHolder {
        private static final CommonCenter INSTANCE = new CommonCenter();
    }

    public void init(Application application) {
        this.application = application;
    }

    public Application getApplication() {
        return application;
    }
}
