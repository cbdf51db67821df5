/*
 * Receives the time chosen in the refresh-time picker; 0 for row 0.
 */
package com.valvatra.oversea.profile.utils;

public interface OnAdminRefreshTimeListener {
    void refreshTime(int time );
}
