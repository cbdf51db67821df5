package com.misaza.librarytxim.communityserver.manager;

import com.misaza.basiclib.bus.Messenger;
import com.misaza.librarycommon.usercenter.GroupMsgBean;
import com.misaza.librarytxim.communityserver.entity.CommunityServerBean;
import com.misaza.librarytxim.main.entity.IMGroupUnreadBean;
import com.tencent.imsdk.v2.V2TIMTopicInfo;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * In-memory cache of the joined communities: the IM group data (role, receive option), the
 * backend's group info (cover, categories, official flag, recent members, own mute) and the
 * topics. Used on the main thread.
 */
public class CommunityServerDataManager {

    private static volatile CommunityServerDataManager instance;

    private final Map<String, CommunityServerBean> communityServerBeanMap = new LinkedHashMap<>();
    private final List<IMGroupUnreadBean> groupUnreadList = new ArrayList<>();
    private boolean haveUnread;

    private CommunityServerDataManager() {
    }

    public static CommunityServerDataManager getInstance() {
        if (instance == null) {
            synchronized (CommunityServerDataManager.class) {
                if (instance == null) {
                    instance = new CommunityServerDataManager();
                }
            }
        }
        return instance;
    }

    public Map<String, CommunityServerBean> getCommunityServerBeanMap() {
        return communityServerBeanMap;
    }

    public CommunityServerBean getCommunityData(String groupId) {
        return communityServerBeanMap.get(groupId);
    }

    public V2TIMTopicInfo getTopicData(String groupId, String topicId) {
        CommunityServerBean bean = communityServerBeanMap.get(groupId);
        if (bean == null || bean.getTopicList() == null || topicId == null) {
            return null;
        }
        for (V2TIMTopicInfo topic : bean.getTopicList()) {
            if (topicId.equals(topic.getTopicID())) {
                return topic;
            }
        }
        return null;
    }

    /** True once the community's categories and topics are cached. */
    public boolean haveWholeCommunityData(String groupId) {
        CommunityServerBean bean = communityServerBeanMap.get(groupId);
        return bean != null && bean.getTopicCategories() != null && bean.getTopicList() != null;
    }

    /**
     * The joined communities as the IM reports them. Communities no longer joined are dropped;
     * what the backend added to the others is kept.
     */
    public void updateCommunityImData(List<CommunityServerBean> joined) {
        Map<String, CommunityServerBean> old = new LinkedHashMap<>(communityServerBeanMap);
        communityServerBeanMap.clear();
        for (CommunityServerBean bean : joined) {
            CommunityServerBean cached = old.get(bean.getGroupId());
            if (cached != null) {
                cached.setRole(bean.getRole());
                cached.setRecvOpt(bean.getRecvOpt());
                cached.setGroupFaceUrl(bean.getGroupFaceUrl());
                cached.setCommunityName(bean.getCommunityName());
                cached.setIntroduction(bean.getIntroduction());
                communityServerBeanMap.put(bean.getGroupId(), cached);
            } else {
                communityServerBeanMap.put(bean.getGroupId(), bean);
            }
        }
    }

    /** The backend's group info and the current user's mute end (seconds). */
    public void updateCommunityData(GroupMsgBean.GroupInfoBean info, long muteUntil) {
        CommunityServerBean bean = communityServerBeanMap.get(info.getGroupId());
        if (bean == null) {
            bean = new CommunityServerBean();
            bean.setGroupId(info.getGroupId());
            bean.setRole("Member");
            communityServerBeanMap.put(info.getGroupId(), bean);
        }
        bean.setCommunityName(info.getName());
        bean.setGroupFaceUrl(info.getFaceUrl());
        bean.setIntroduction(info.getIntroduction());
        bean.setCoverUrl(info.getBgUrl());
        bean.setTagCategory(info.getTagCategory());
        bean.setIsOfficial(info.getIsOfficial());
        bean.setNewMember(info.getNewMember());
        bean.setMuteUntil(muteUntil);
    }

    public void updateCommunityCategoryData(String groupId, List<String> categories) {
        CommunityServerBean bean = communityServerBeanMap.get(groupId);
        if (bean != null) {
            bean.setTopicCategories(categories);
        }
    }

    /** isMerge false replaces the cached topics; true replaces or adds them by topic id. */
    public void updateCommunityChannelListData(String groupId, List<V2TIMTopicInfo> topics, boolean isMerge) {
        CommunityServerBean bean = communityServerBeanMap.get(groupId);
        if (bean == null) {
            return;
        }
        if (!isMerge || bean.getTopicList() == null) {
            bean.setTopicList(topics == null ? new ArrayList<>() : new ArrayList<>(topics));
            return;
        }
        if (topics != null) {
            for (V2TIMTopicInfo topic : topics) {
                updateCommunityTopicData(groupId, topic);
            }
        }
    }

    /** Replaces the cached topic with the same id, or adds it. */
    public void updateCommunityTopicData(String groupId, V2TIMTopicInfo topic) {
        CommunityServerBean bean = communityServerBeanMap.get(groupId);
        if (bean == null || topic == null) {
            return;
        }
        List<V2TIMTopicInfo> list = bean.getTopicList() == null ? new ArrayList<>() : bean.getTopicList();
        for (int i = 0; i < list.size(); i++) {
            if (list.get(i).getTopicID().equals(topic.getTopicID())) {
                list.set(i, topic);
                return;
            }
        }
        list.add(topic);
        bean.setTopicList(list);
    }

    public void removeCommunityData(String groupId) {
        communityServerBeanMap.remove(groupId);
        updateMainTabRedDot();
    }

    /** On logout. */
    public void clear() {
        communityServerBeanMap.clear();
        groupUnreadList.clear();
        haveUnread = false;
    }

    /** Per-community unread flags, as of the last updateMainTabRedDot. */
    public List<IMGroupUnreadBean> getGroupUnreadList() {
        return groupUnreadList;
    }

    /**
     * Recomputes which communities have unread topic messages; when that turns on or off for the
     * whole list, the main tab's red dot is refreshed.
     */
    public void updateMainTabRedDot() {
        groupUnreadList.clear();
        boolean any = false;
        for (CommunityServerBean bean : communityServerBeanMap.values()) {
            boolean unread = false;
            if (bean.getTopicList() != null) {
                for (V2TIMTopicInfo topic : bean.getTopicList()) {
                    if (topic.getUnreadCount() > 0) {
                        unread = true;
                    }
                }
            }
            IMGroupUnreadBean unreadBean = new IMGroupUnreadBean();
            unreadBean.setGroupId(bean.getGroupId());
            unreadBean.setHaveUnread(unread);
            groupUnreadList.add(unreadBean);
            any |= unread;
        }
        if (any != haveUnread) {
            haveUnread = any;
            Messenger.getDefault().send(true, "token_red_dot_refresh");
        }
    }
}
