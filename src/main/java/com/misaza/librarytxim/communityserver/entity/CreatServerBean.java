package com.misaza.librarytxim.communityserver.entity;

/**
 * Answer of im/server/createGroup: the id of the new community.
 */
public class CreatServerBean {

    private String groupId;

    public String getGroupId() {
        return groupId;
    }
}
