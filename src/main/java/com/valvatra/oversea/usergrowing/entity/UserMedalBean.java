/*
 * Holds one medal as the medal screen shows it: name, icon and description fill a list row, status
 * picks the row's button, and medalId is the value that claim and wear requests send.
 */
package com.valvatra.oversea.usergrowing.entity;

import java.io.Serializable;

/**
 * One medal. status: 0 not reached, 1 reached and waiting to be claimed, 2 owned.
 */
public class UserMedalBean implements Serializable {
    private int medalId;
    private String medalName;
    private String medalIcon;
    private String medalDesc;
    /**
     * MedalHolder.bind treats any value other than 1 or 2 as locked and disables the button.
     */
    private int status;

    public int getMedalId() {
        return medalId;
    }

    public void setMedalId(int medalId) {
        this.medalId = medalId;
    }

    public String getMedalName() {
        return medalName;
    }

    public void setMedalName(String medalName) {
        this.medalName = medalName;
    }

    public String getMedalIcon() {
        return medalIcon;
    }

    public void setMedalIcon(String medalIcon) {
        this.medalIcon = medalIcon;
    }

    public String getMedalDesc() {
        return medalDesc;
    }

    public void setMedalDesc(String medalDesc) {
        this.medalDesc = medalDesc;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }
}
