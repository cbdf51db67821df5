package com.misaza.librarytxim.tximListener;

import android.text.TextUtils;

import com.misaza.basiclib.bus.Messenger;
import com.misaza.librarycommon.common.MessengerTokens;
import com.misaza.librarycommon.usercenter.UserCenter;
import com.misaza.librarytxim.communityserver.entity.CommunityAdminMemberChangeBean;
import com.misaza.librarytxim.communityserver.entity.CommunityChatMuteMemberChangeBean;
import com.misaza.librarytxim.communityserver.entity.CommunityServerBean;
import com.misaza.librarytxim.communityserver.entity.CommunityTopicNameBean;
import com.misaza.librarytxim.communityserver.manager.CommunityServerDataManager;
import com.misaza.librarytxim.tximapi.TxImInterface;
import com.tencent.imsdk.v2.V2TIMGroupListener;
import com.tencent.imsdk.v2.V2TIMGroupMemberChangeInfo;
import com.tencent.imsdk.v2.V2TIMGroupMemberInfo;
import com.tencent.imsdk.v2.V2TIMManager;
import com.tencent.imsdk.v2.V2TIMTopicInfo;

import java.util.List;

/**
 * Keeps the community cache in step with group events and tells the open screens through
 * Messenger. The IM SDK calls it on the main thread.
 */
public class TIMGroupListener extends V2TIMGroupListener {

    @Override
    public void onMemberInfoChanged(String groupID, List<V2TIMGroupMemberChangeInfo> changeInfoList) {
        CommunityServerBean community = CommunityServerDataManager.getInstance().getCommunityData(groupID);
        if (community != null) {
            for (V2TIMGroupMemberChangeInfo info : changeInfoList) {
                if (UserCenter.getInstance().getUserId().equals(info.getUserID())) {
                    community.setMuteUntil(info.getMuteTime() > 0 ? V2TIMManager.getInstance().getServerTime() + info.getMuteTime() : 0);
                }
            }
        }
        CommunityChatMuteMemberChangeBean bean = new CommunityChatMuteMemberChangeBean();
        bean.setGroupID(groupID);
        bean.setV2TIMGroupMemberChangeInfoList(changeInfoList);
        Messenger.getDefault().send(bean, "community_chat_mute_member_change");
    }

    @Override
    public void onGrantAdministrator(String groupID, V2TIMGroupMemberInfo opUser, List<V2TIMGroupMemberInfo> memberList) {
        adminChanged(groupID, memberList, true);
    }

    @Override
    public void onRevokeAdministrator(String groupID, V2TIMGroupMemberInfo opUser, List<V2TIMGroupMemberInfo> memberList) {
        adminChanged(groupID, memberList, false);
    }

    private void adminChanged(String groupID, List<V2TIMGroupMemberInfo> memberList, boolean isAdmin) {
        CommunityServerBean community = CommunityServerDataManager.getInstance().getCommunityData(groupID);
        if (community != null && ("Member".equals(community.getRole()) || "Admin".equals(community.getRole()))) {
            for (V2TIMGroupMemberInfo info : memberList) {
                if (UserCenter.getInstance().getUserId().equals(info.getUserID())) {
                    community.setRole(isAdmin ? "Admin" : "Member");
                }
            }
        }
        CommunityAdminMemberChangeBean bean = new CommunityAdminMemberChangeBean();
        bean.setGroupID(groupID);
        bean.setSetAdminRole(isAdmin);
        bean.setV2TIMGroupMemberInfoList(memberList);
        Messenger.getDefault().send(bean, "community_admin_member_change");
    }

    @Override
    public void onGroupDismissed(String groupID, V2TIMGroupMemberInfo opUser) {
        CommunityServerDataManager.getInstance().removeCommunityData(groupID);
        Messenger.getDefault().send(groupID, "im_community_dismissed_or_recycled");
        Messenger.getDefault().send(groupID, "communityQuit");
    }

    @Override
    public void onTopicCreated(String groupID, String topicID) {
        reloadChannels(groupID);
    }

    @Override
    public void onTopicDeleted(String groupID, List<String> topicIDList) {
        reloadChannels(groupID);
    }

    /** Refreshes the cached topics, then the community's page. */
    private void reloadChannels(String groupID) {
        if (CommunityServerDataManager.getInstance().getCommunityData(groupID) == null) {
            return;
        }
        TxImInterface.getInstance().getChannelList(groupID, new IUIKitCallback<List<V2TIMTopicInfo>>() {
            @Override
            public void onSuccess(List<V2TIMTopicInfo> data) {
                CommunityServerDataManager.getInstance().updateCommunityChannelListData(groupID, data, false);
                Messenger.getDefault().send(groupID, MessengerTokens.UPDATE_SERVER_MANAGER);
            }
        });
    }

    /** Name, custom string (category, send permission), unread count or last message changed. */
    @Override
    public void onTopicInfoChanged(String groupID, V2TIMTopicInfo topicInfo) {
        CommunityServerDataManager.getInstance().updateCommunityTopicData(groupID, topicInfo);
        CommunityServerDataManager.getInstance().updateMainTabRedDot();
        Messenger.getDefault().send(groupID, "token_topic_info_changed");
        if (TextUtils.isEmpty(topicInfo.getCustomString())) {
            return;
        }
        Messenger.getDefault().send(new CommunityTopicNameBean(groupID, topicInfo.getTopicID(),
                topicInfo.getTopicName(), topicInfo.getCustomString()), "token_topic_custom_changed");
    }
}
