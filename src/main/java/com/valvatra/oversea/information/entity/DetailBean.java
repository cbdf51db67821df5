package com.valvatra.oversea.information.entity;

/**
 * One notice. noticeContent is its text, which may hold post links.
 */
public class DetailBean {
    private String noticeContent;

    public String getNoticeContent() {
        return noticeContent;
    }

    public void setNoticeContent(String noticeContent) {
        this.noticeContent = noticeContent;
    }
}
