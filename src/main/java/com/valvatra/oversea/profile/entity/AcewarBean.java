/*
 * Describes a game role offered for binding: its code, name and images, a type and whether binding
 * it replaces another. The fields are plain, with getters and setters and no logic.
 */
package com.valvatra.oversea.profile.entity;

import java.io.Serializable;

/**
 * A game role found for binding (role/manualBound...): the role, its game and whether it replaces another binding.
 */
public class AcewarBean implements Serializable {
    private String code;
    private String name;
    private String headUrl;
    private String roleName;
    private String gameHeadUrl;
    /**
     * An Integer, so it may be null when absent. Check for null before comparing it with an int.
     */
    private Integer type;
    /**
     * A primitive boolean, so a missing value reads as false.
     */
    private boolean replaceOther;

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getHeadUrl() {
        return headUrl;
    }

    public void setHeadUrl(String headUrl) {
        this.headUrl = headUrl;
    }

    public String getRoleName() {
        return roleName;
    }

    public void setRoleName(String roleName) {
        this.roleName = roleName;
    }

    public String getGameHeadUrl() {
        return gameHeadUrl;
    }

    public void setGameHeadUrl(String gameHeadUrl) {
        this.gameHeadUrl = gameHeadUrl;
    }

    public Integer getType() {
        return type;
    }

    public void setType(Integer type) {
        this.type = type;
    }

    public boolean isReplaceOther() {
        return replaceOther;
    }

    public void setReplaceOther(boolean replaceOther) {
        this.replaceOther = replaceOther;
    }
}
