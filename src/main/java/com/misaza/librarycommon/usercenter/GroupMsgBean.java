package com.misaza.librarycommon.usercenter;

import java.util.List;

/**
 * A community server as the backend describes it (im/server/getGroupInfo).
 */
public class GroupMsgBean {
    private GroupInfoBean groupInfo;
    /** End of the current user's mute in this server; 0 when not muted. */
    private long muteUntil;

    public GroupInfoBean getGroupInfo() {
        return groupInfo;
    }

    public long getMuteUntil() {
        return muteUntil;
    }

    /**
     * bgUrl is the cover image, faceUrl the logo, tagCategory the channel categories, isOfficial 1
     * an official server, newMember the avatars of up to three recent members.
     */
    public static class GroupInfoBean {
        private String groupId;
        private String name;
        private String faceUrl;
        private String bgUrl;
        private String introduction;
        private List<String> tagCategory;
        private int isOfficial;
        private List<String> newMember;

        public String getGroupId() {
            return groupId;
        }

        public String getName() {
            return name;
        }

        public String getFaceUrl() {
            return faceUrl;
        }

        public String getBgUrl() {
            return bgUrl;
        }

        public String getIntroduction() {
            return introduction;
        }

        public List<String> getTagCategory() {
            return tagCategory;
        }

        public int getIsOfficial() {
            return isOfficial;
        }

        public List<String> getNewMember() {
            return newMember;
        }
    }
}
