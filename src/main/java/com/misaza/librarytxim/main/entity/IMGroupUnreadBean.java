/*
 * Pairs a group id with a flag for whether that group has unread messages. The flag defaults to
 * false.
 */
package com.misaza.librarytxim.main.entity;

public class IMGroupUnreadBean {

    private String groupId;
    private boolean haveUnread;

    public String getGroupId() {
        return groupId;
    }

    public void setGroupId(String groupId) {
        this.groupId = groupId;
    }

    public boolean isHaveUnread() {
        return haveUnread;
    }

    public void setHaveUnread(boolean haveUnread) {
        this.haveUnread = haveUnread;
    }
}
