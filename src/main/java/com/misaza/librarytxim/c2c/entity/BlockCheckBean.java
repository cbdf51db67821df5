/*
 * Holds two integer fields, isMute and resultType, with plain getters and setters; the code gives
 * their values no meaning.
 */
package com.misaza.librarytxim.c2c.entity;

public class BlockCheckBean {

    private int isMute;
    private int resultType;

    public int getIsMute() {
        return isMute;
    }

    public void setIsMute(int isMute) {
        this.isMute = isMute;
    }

    public int getResultType() {
        return resultType;
    }

    public void setResultType(int resultType) {
        this.resultType = resultType;
    }
}
