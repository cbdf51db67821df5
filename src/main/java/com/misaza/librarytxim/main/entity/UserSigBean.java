package com.misaza.librarytxim.main.entity;

/**
 * Answer of im/server/getUserSig: the IM login signature of the current user.
 */
public class UserSigBean {

    private String userSig;

    public String getUserSig() {
        return userSig;
    }
}
