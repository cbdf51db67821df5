/*
 * Groups one mute change for a community group: the group ID plus the SDK member change records,
 * which carry the per-member change info. Both fields start null and are set through setters; the
 * list reference is stored as given.
 */
package com.misaza.librarytxim.communityserver.entity;

import com.tencent.imsdk.v2.V2TIMGroupMemberChangeInfo;

import java.util.List;

/**
 *  社区群成员禁言变更
 *
 */
public class CommunityChatMuteMemberChangeBean {
    private String groupID;

    public String getGroupID() {
        return groupID;
    }

    public void setGroupID(String groupID) {
        this.groupID = groupID;
    }

    private List<V2TIMGroupMemberChangeInfo> v2TIMGroupMemberChangeInfoList;

    public List<V2TIMGroupMemberChangeInfo> getV2TIMGroupMemberChangeInfoList() {
        return v2TIMGroupMemberChangeInfoList;
    }

    public void setV2TIMGroupMemberChangeInfoList(List<V2TIMGroupMemberChangeInfo> v2TIMGroupMemberChangeInfoList) {
        this.v2TIMGroupMemberChangeInfoList = v2TIMGroupMemberChangeInfoList;
    }

}
