/*
 * Wraps a list of NoticeVosBean entries. The field is public and also has accessors.
 */
package com.valvatra.oversea.information.entity;

import java.util.List;

public class RepliesReceivedBean {

    public List<NoticeVosBean> noticeVos;

    public List<NoticeVosBean> getNoticeVos() {
        return noticeVos;
    }

    public void setNoticeVos(List<NoticeVosBean> noticeVos) {
        this.noticeVos = noticeVos;
    }
}
