package com.valvatra.oversea.information.entity;

/**
 * Answer of user/notice/detail and user/notice/insertBulletinNotice: one notice.
 */
public class NoticeDetailBean {
    private DetailBean detail;

    public DetailBean getDetail() {
        return detail;
    }

    public void setDetail(DetailBean detail) {
        this.detail = detail;
    }
}
