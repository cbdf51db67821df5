package com.misaza.librarycommon.common.entity;

/**
 * Response of user/notice/unReadCountV2: the user's unread likes, comment notices, new fans and
 * discover items. The main screen stores them in UserCenter for the red dots.
 */
public class UnReadCountEntity {
    private int unreadLikeCount;
    private int unreadNoticeCount;
    private int unreadAddFanCount;
    private int discoverCount;

    public int getUnreadLikeCount() {
        return unreadLikeCount;
    }

    public void setUnreadLikeCount(int unreadLikeCount) {
        this.unreadLikeCount = unreadLikeCount;
    }

    public int getUnreadNoticeCount() {
        return unreadNoticeCount;
    }

    public void setUnreadNoticeCount(int unreadNoticeCount) {
        this.unreadNoticeCount = unreadNoticeCount;
    }

    public int getUnreadAddFanCount() {
        return unreadAddFanCount;
    }

    public void setUnreadAddFanCount(int unreadAddFanCount) {
        this.unreadAddFanCount = unreadAddFanCount;
    }

    public int getDiscoverCount() {
        return discoverCount;
    }

    public void setDiscoverCount(int discoverCount) {
        this.discoverCount = discoverCount;
    }
}
