/*
 * Carries two version strings, game and head, in package-private fields with accessors; both are
 * null until set.
 */
package com.valvatra.oversea.userlogin.entity;

public class SplashResponse {
    String gameVersion;
    String headVersion;

    public String getGameVersion() {
        return gameVersion;
    }

    public void setGameVersion(String gameVersion) {
        this.gameVersion = gameVersion;
    }

    public String getHeadVersion() {
        return headVersion;
    }

    public void setHeadVersion(String headVersion) {
        this.headVersion = headVersion;
    }
}
