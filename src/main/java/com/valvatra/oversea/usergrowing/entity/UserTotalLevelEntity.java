/*
 * Holds one total level value, 0 until setUserTotalLevel is called, with no range check.
 */
package com.valvatra.oversea.usergrowing.entity;

public class UserTotalLevelEntity {
    private int userTotalLevel;
    public int getUserTotalLevel() {
        return userTotalLevel;
    }

    public void setUserTotalLevel(int userTotalLevel) {
        this.userTotalLevel = userTotalLevel;
    }
}
