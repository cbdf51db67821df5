/*
 * Stand-in for the Tencent IM SDK (com.tencent.imsdk.v2): not the real SDK. A small in-process
 * replacement written from this project's callers; StandInImServer holds the state.
 */
package com.tencent.imsdk.v2;

import java.util.List;

public abstract class V2TIMGroupListener {
    public void onMemberInfoChanged(String groupID, List<V2TIMGroupMemberChangeInfo> changeInfoList) {
    }

    public void onGrantAdministrator(String groupID, V2TIMGroupMemberInfo opUser, List<V2TIMGroupMemberInfo> memberList) {
    }

    public void onRevokeAdministrator(String groupID, V2TIMGroupMemberInfo opUser, List<V2TIMGroupMemberInfo> memberList) {
    }

    public void onGroupDismissed(String groupID, V2TIMGroupMemberInfo opUser) {
    }

    public void onTopicCreated(String groupID, String topicID) {
    }

    public void onTopicDeleted(String groupID, List<String> topicIDList) {
    }

    public void onTopicInfoChanged(String groupID, V2TIMTopicInfo topicInfo) {
    }
}
