/*
 * Holds the groups list of one page as parsed from the answer. Each GroupsBean carries one
 * community's id, name, description, icon URL and background URL.
 */
package com.misaza.librarytxim.communityserver.entity;

import java.util.List;

/**
 * Answer of im/server/getAllGroup: one page of the public communities.
 */
public class AllGroupBean {

    private List<GroupsBean> groups;

    public List<GroupsBean> getGroups() {
        return groups;
    }

    /**
     * One community of the page. Only addServer has a setter; the other fields come from the
     * answer.
     */
    public static class GroupsBean {
        private String groupId;
        private String name;
        private String groupDesc;
        private String iconUrl;
        private String bgUrl;
        /** Set on the client when the user has already joined this community. */
        private boolean addServer;

        public String getGroupId() {
            return groupId;
        }

        public String getName() {
            return name;
        }

        public String getGroupDesc() {
            return groupDesc;
        }

        public String getIconUrl() {
            return iconUrl;
        }

        public String getBgUrl() {
            return bgUrl;
        }

        /**
         * false until the client sets it, the default of a boolean field.
         */
        public boolean isAddServer() {
            return addServer;
        }

        public void setAddServer(boolean addServer) {
            this.addServer = addServer;
        }
    }
}
