/*
 * Holds one group-admin change for a community group: the group ID, a boolean flag named
 * setAdminRole, and the list of IM SDK member records the change covers. Callers fill it through
 * setters, and the list reference is stored as given.
 */
package com.misaza.librarytxim.communityserver.entity;

import com.tencent.imsdk.v2.V2TIMGroupMemberInfo;

import java.util.List;

public class CommunityAdminMemberChangeBean {

    private String groupID;

    private boolean setAdminRole;

    public boolean isSetAdminRole() {
        return setAdminRole;
    }

    public void setSetAdminRole(boolean setAdminRole) {
        this.setAdminRole = setAdminRole;
    }


    public String getGroupID() {
        return groupID;
    }

    public void setGroupID(String groupID) {
        this.groupID = groupID;
    }

    /**
     * Package-private, unlike the other two fields, so same-package code can read it without the
     * getter.
     */
    List<V2TIMGroupMemberInfo> v2TIMGroupMemberInfoList;


    public List<V2TIMGroupMemberInfo> getV2TIMGroupMemberInfoList() {
        return v2TIMGroupMemberInfoList;
    }

    public void setV2TIMGroupMemberInfoList(List<V2TIMGroupMemberInfo> v2TIMGroupMemberInfoList) {
        this.v2TIMGroupMemberInfoList = v2TIMGroupMemberInfoList;
    }
}
