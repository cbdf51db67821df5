/*
 * Carries one finish flag, set by the constructor and read back through isFinish().
 */
package com.valvatra.oversea.information.entity;

public class CloseAccountFinishEvent {
    boolean isFinish = false;

    public CloseAccountFinishEvent(boolean isFinish) {
        this.isFinish = isFinish;
    }

    public boolean isFinish() {
        return isFinish;
    }
}
