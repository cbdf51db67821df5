/*
 * Carries one public boolean, isExist, readable directly or through isExist(), false by default.
 */
package com.valvatra.oversea.profile.entity;

public class CancleStatus {

    public boolean isExist;

    public boolean isExist() {
        return isExist;
    }

    public void setExist(boolean exist) {
        isExist = exist;
    }
}
