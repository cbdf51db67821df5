/*
 * Groups four int privacy settings covering follow, fans, collect and role lists, exposed only
 * through plain getters and setters.
 */
package com.valvatra.oversea.profile.entity;

public class PrivateSetBean {

    /**
     * All four default to 0 and the setters store any int unchanged. ProfileResponse.MineBean has
     * fields with the same four names, but the two classes share no code.
     */
    private int hiddenFollow;
    private int hiddenFans;
    private int hiddenCollect;
    private int hiddenRole;

    public int getHiddenFollow() {
        return hiddenFollow;
    }

    public void setHiddenFollow(int hiddenFollow) {
        this.hiddenFollow = hiddenFollow;
    }

    public int getHiddenFans() {
        return hiddenFans;
    }

    public void setHiddenFans(int hiddenFans) {
        this.hiddenFans = hiddenFans;
    }

    public int getHiddenCollect() {
        return hiddenCollect;
    }

    public void setHiddenCollect(int hiddenCollect) {
        this.hiddenCollect = hiddenCollect;
    }

    public int getHiddenRole() {
        return hiddenRole;
    }

    public void setHiddenRole(int hiddenRole) {
        this.hiddenRole = hiddenRole;
    }
}
