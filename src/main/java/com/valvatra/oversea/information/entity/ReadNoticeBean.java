/*
 * Holds the single success flag of a read-notice call. A missing field reads as false.
 */
package com.valvatra.oversea.information.entity;

/**
 * Answer of user/notice/readNotice.
 */
public class ReadNoticeBean {
    private boolean success;

    public boolean isSuccess() {
        return success;
    }

    public void setSuccess(boolean success) {
        this.success = success;
    }
}
