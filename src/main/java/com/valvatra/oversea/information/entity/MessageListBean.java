/*
 * Holds one message-list response: three separate unread counts and a list of notices. It has only
 * getters and setters and no logic.
 */
package com.valvatra.oversea.information.entity;

import java.util.List;

public class MessageListBean {

    private int likeUnReadCount;
    private int helpUnReadCount;
    private int commentUnReadCount;
    /**
     * The wildcard element type means callers must know or cast the element type, unlike
     * RepliesReceivedBean, whose list is typed to NoticeVosBean.
     */
    private List<?> noticeVos;

    public int getLikeUnReadCount() {
        return likeUnReadCount;
    }

    public void setLikeUnReadCount(int likeUnReadCount) {
        this.likeUnReadCount = likeUnReadCount;
    }

    public int getHelpUnReadCount() {
        return helpUnReadCount;
    }

    public void setHelpUnReadCount(int helpUnReadCount) {
        this.helpUnReadCount = helpUnReadCount;
    }

    public int getCommentUnReadCount() {
        return commentUnReadCount;
    }

    public void setCommentUnReadCount(int commentUnReadCount) {
        this.commentUnReadCount = commentUnReadCount;
    }

    public List<?> getNoticeVos() {
        return noticeVos;
    }

    public void setNoticeVos(List<?> noticeVos) {
        this.noticeVos = noticeVos;
    }
}
