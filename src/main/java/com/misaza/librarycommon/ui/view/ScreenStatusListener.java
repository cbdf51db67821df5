package com.misaza.librarycommon.ui.view;

/**
 * Screen events reported by ScreenStatusController.
 */
public interface ScreenStatusListener {
    void onScreenOn();

    void onScreenOff();

    /** The user unlocked the device. */
    void userPresent();
}
