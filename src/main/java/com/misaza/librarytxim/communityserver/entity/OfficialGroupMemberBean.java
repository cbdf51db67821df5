/*
 * Holds the member list parsed from either answer. Each MemberListBean has the user's id, name,
 * avatar URL, role and mute end.
 */
package com.misaza.librarytxim.communityserver.entity;

import java.util.List;

/**
 * Answer of im/server/getMemberList and im/server/searchMember: members of an official community.
 */
public class OfficialGroupMemberBean {

    private List<MemberListBean> memberList;

    public List<MemberListBean> getMemberList() {
        return memberList;
    }

    /**
     * Read-only: its fields get values only from parsing and have no setters.
     */
    public static class MemberListBean {
        private String userId;
        private String userName;
        private String userHeadUrl;
        /** "Official", "Admin" or "Member". */
        private String role;
        /** Seconds; 0 when not muted. */
        private long muteUntil;

        public String getUserId() {
            return userId;
        }

        public String getUserName() {
            return userName;
        }

        public String getUserHeadUrl() {
            return userHeadUrl;
        }

        public String getRole() {
            return role;
        }

        public long getMuteUntil() {
            return muteUntil;
        }
    }
}
