/*
 * Stand-in for the Tencent IM SDK (com.tencent.imsdk.v2): not the real SDK. A small in-process
 * replacement written from this project's callers; StandInImServer holds the state.
 */
package com.tencent.imsdk.v2;

import java.util.HashMap;
import java.util.List;

/**
 * Communities (groups with topics). Changes made here need the caller to be the owner (400) or an
 * admin (300); the app's backend makes the same changes through StandInImServer's public methods.
 */
public class V2TIMGroupManager {
    public void getJoinedCommunityList(V2TIMValueCallback<List<V2TIMGroupInfo>> callback) {
        String me = V2TIMManager.getInstance().loginUser();
        if (me == null) {
            V2TIMManager.fail(callback, V2TIMManager.ERR_SDK_NOT_LOGGED_IN, "not logged in");
            return;
        }
        V2TIMManager.value(callback, StandInImServer.get().joinedCommunities(me));
    }

    public void getGroupsInfo(List<String> groupIDList, V2TIMValueCallback<List<V2TIMGroupInfoResult>> callback) {
        V2TIMManager.value(callback, StandInImServer.get().groupsInfo(V2TIMManager.getInstance().loginUser(), groupIDList));
    }

    public void setGroupInfo(V2TIMGroupInfo info, V2TIMCallback callback) {
        String me = V2TIMManager.getInstance().loginUser();
        V2TIMManager.done(callback, me == null ? V2TIMManager.ERR_SDK_NOT_LOGGED_IN
                : StandInImServer.get().setGroupInfo(me, info));
    }

    /** filter: 0 all, 1 owner, 2 admins, 4 ordinary members; pages of 100, nextSeq 0 at the end. */
    public void getGroupMemberList(String groupID, int filter, long nextSeq,
                                   V2TIMValueCallback<V2TIMGroupMemberInfoResult> callback) {
        // Unlike the real SDK, which fails calls made before login, this stub reads the member
        // list without checking for a logged-in user.
        V2TIMGroupMemberInfoResult result = StandInImServer.get().memberList(groupID, filter, nextSeq);
        V2TIMManager.valueOrFail(callback, result, result == null ? StandInImServer.ERR_GROUP_NOT_FOUND : 0);
    }

    public void getGroupMembersInfo(String groupID, List<String> memberList,
                                    V2TIMValueCallback<List<V2TIMGroupMemberFullInfo>> callback) {
        // No login check here either, unlike the real SDK.
        List<V2TIMGroupMemberFullInfo> result = StandInImServer.get().membersInfo(groupID, memberList);
        V2TIMManager.valueOrFail(callback, result, result == null ? StandInImServer.ERR_GROUP_NOT_FOUND : 0);
    }

    public void setGroupMemberRole(String groupID, String userID, int role, V2TIMCallback callback) {
        String me = V2TIMManager.getInstance().loginUser();
        V2TIMManager.done(callback, me == null ? V2TIMManager.ERR_SDK_NOT_LOGGED_IN
                : StandInImServer.get().setMemberRole(me, groupID, userID, role));
    }

    /** Case-insensitive substring match of any keyword on the chosen fields. */
    public void searchGroupMembers(V2TIMGroupMemberSearchParam param,
                                   V2TIMValueCallback<HashMap<String, List<V2TIMGroupMemberFullInfo>>> callback) {
        // No login check here, unlike the real SDK, and every result is reported through value,
        // with no error path.
        V2TIMManager.value(callback, StandInImServer.get().searchMembers(param));
    }

    public void createTopicInCommunity(String groupID, V2TIMTopicInfo topicInfo, V2TIMValueCallback<String> callback) {
        String me = V2TIMManager.getInstance().loginUser();
        if (me == null) {
            V2TIMManager.fail(callback, V2TIMManager.ERR_SDK_NOT_LOGGED_IN, "not logged in");
            return;
        }
        String[] topicID = new String[1];
        int code = StandInImServer.get().createTopic(me, groupID, topicInfo, topicID);
        V2TIMManager.valueOrFail(callback, topicID[0], code);
    }

    public void deleteTopicFromCommunity(String groupID, List<String> topicIDList,
                                         V2TIMValueCallback<List<V2TIMTopicOperationResult>> callback) {
        String me = V2TIMManager.getInstance().loginUser();
        if (me == null) {
            V2TIMManager.fail(callback, V2TIMManager.ERR_SDK_NOT_LOGGED_IN, "not logged in");
            return;
        }
        List<V2TIMTopicOperationResult> results = StandInImServer.get().deleteTopics(me, groupID, topicIDList);
        V2TIMManager.valueOrFail(callback, results, results == null ? StandInImServer.ERR_NO_PERMISSION : 0);
    }

    public void setTopicInfo(V2TIMTopicInfo topicInfo, V2TIMCallback callback) {
        String me = V2TIMManager.getInstance().loginUser();
        V2TIMManager.done(callback, me == null ? V2TIMManager.ERR_SDK_NOT_LOGGED_IN
                : StandInImServer.get().setTopicInfo(me, topicInfo));
    }

    /** topicIDList null: every topic of the community. */
    public void getTopicInfoList(String groupID, List<String> topicIDList,
                                 V2TIMValueCallback<List<V2TIMTopicInfoResult>> callback) {
        List<V2TIMTopicInfoResult> results = StandInImServer.get().topicInfos(V2TIMManager.getInstance().loginUser(), groupID, topicIDList);
        V2TIMManager.valueOrFail(callback, results, results == null ? StandInImServer.ERR_GROUP_NOT_FOUND : 0);
    }
}
