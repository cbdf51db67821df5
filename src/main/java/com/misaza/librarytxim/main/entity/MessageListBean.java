/*
 * Holds unread counts for likes, help and comments, plus a list of notices. Each count defaults to
 * 0 when not set.
 */
package com.misaza.librarytxim.main.entity;

import java.util.List;

public class MessageListBean {

    private int likeUnReadCount;
    private int helpUnReadCount;
    private int commentUnReadCount;
    /**
     * The wildcard type means callers must cast the elements themselves. The field is null until
     * set.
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
