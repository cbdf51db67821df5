/*
 * Stand-in for the Tencent IM SDK (com.tencent.imsdk.v2): not the real SDK. A small in-process
 * replacement written from this project's callers; StandInImServer holds the state.
 */
package com.tencent.imsdk.v2;

import android.graphics.BitmapFactory;
import android.text.TextUtils;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * The service side of the stand-in, kept in memory for the run: every user's one-to-one chats and
 * conversations, profiles, and the communities with their members (roles 400 owner, 300 admin,
 * 200 member), mutes and topics with their histories. Users other than the one logged in through
 * V2TIMManager have their state kept all the same; only the logged-in user gets listener calls.
 *
 * The public methods are for the app's backend stand-in and for tests: sendAs acts as another
 * user, the community methods act as the backend (no permission checks) and reach the logged-in
 * user's listeners like any other change.
 */
public final class StandInImServer {
    static final int ERR_NO_PERMISSION = 10007;
    static final int ERR_OWNER_CANNOT_QUIT = 10009;
    static final int ERR_GROUP_NOT_FOUND = 10010;
    static final int ERR_ALREADY_MEMBER = 10013;
    static final int ERR_SENDER_MUTED = 10017;

    private static final String C2C_PREFIX = "c2c_";
    private static final int MEMBER_PAGE = 100;

    private static final StandInImServer INSTANCE = new StandInImServer();

    private final Map<String, V2TIMUserFullInfo> profiles = new HashMap<>();
    /** owner -> other user -> conversation. */
    private final Map<String, Map<String, C2CConversation>> c2c = new HashMap<>();
    /** owner -> other user -> receive option. */
    private final Map<String, Map<String, Integer>> c2cReceiveOpt = new HashMap<>();
    private final Map<String, Community> communities = new LinkedHashMap<>();
    private final Map<String, Topic> topics = new HashMap<>();
    private final Map<String, String> pushTokens = new HashMap<>();
    private long idCounter;
    private long orderCounter;

    private static final class C2CConversation {
        final String peer;
        final List<V2TIMMessage> messages = new ArrayList<>();
        int unread;
        long orderKey;

        C2CConversation(String peer) {
            this.peer = peer;
        }
    }

    private static final class Member {
        String userID;
        int role;
        long joinTime;
        long muteUntil;
        int recvOpt;
    }

    private static final class Community {
        String id;
        String name;
        String introduction;
        String faceUrl;
        String owner;
        long createTime;
        long lastInfoTime;
        long lastMessageTime;
        boolean allMuted;
        final Map<String, byte[]> customInfo = new HashMap<>();
        final Map<String, Member> members = new LinkedHashMap<>();
        final Map<String, Topic> topics = new LinkedHashMap<>();
    }

    private static final class Topic {
        String id;
        Community community;
        String name;
        String customString;
        boolean allMute;
        long nextSeq = 1;
        final List<V2TIMMessage> messages = new ArrayList<>();
        final Map<String, Integer> unread = new HashMap<>();
        final Map<String, List<V2TIMGroupAtInfo>> atInfos = new HashMap<>();
        /** user -> ids of messages that user deleted or cleared from their own view. */
        final Map<String, Set<String>> hidden = new HashMap<>();
    }

    private StandInImServer() {
    }

    public static StandInImServer get() {
        return INSTANCE;
    }

    static long now() {
        return System.currentTimeMillis() / 1000;
    }

    static String describe(int code) {
        switch (code) {
            case 0:
                return "";
            case V2TIMManager.ERR_SDK_NOT_LOGGED_IN:
                return "not logged in";
            case V2TIMManager.ERR_INVALID_PARAMETERS:
                return "invalid parameters";
            case ERR_NO_PERMISSION:
                return "no permission in this community";
            case ERR_OWNER_CANNOT_QUIT:
                return "the owner cannot quit the community";
            case ERR_GROUP_NOT_FOUND:
                return "community or topic not found";
            case ERR_ALREADY_MEMBER:
                return "already a member";
            case ERR_SENDER_MUTED:
                return "the sender is muted";
            default:
                return "error " + code;
        }
    }

    synchronized String newMessageId() {
        return Long.toString(System.currentTimeMillis(), 36) + "-" + (++idCounter);
    }

    // ---------------------------------------------------------------------------------------
    // Public: acting as another user or as the app's backend

    /** Forgets everything (tests). */
    public synchronized void reset() {
        profiles.clear();
        c2c.clear();
        c2cReceiveOpt.clear();
        communities.clear();
        topics.clear();
        pushTokens.clear();
    }

    /**
     * Sends a message built with V2TIMMessageManager.createXxx as senderID, to receiver (one to
     * one) or to the topic groupID. Returns its id; throws IllegalStateException with the error
     * code when the send is refused (for example 10017, the sender is muted).
     */
    public synchronized String sendAs(String senderID, V2TIMMessage message, String receiver, String groupID) {
        if (message.msgID == null) {
            message.msgID = newMessageId();
        }
        int code = send(senderID, message, receiver, groupID, false);
        if (code != 0) {
            message.status = V2TIMMessage.V2TIM_MSG_STATUS_SEND_FAIL;
            throw new IllegalStateException(code + ": " + describe(code));
        }
        message.status = V2TIMMessage.V2TIM_MSG_STATUS_SEND_SUCC;
        return message.msgID;
    }

    /** Nickname and avatar stamped on the user's messages and shown on conversations. */
    public synchronized void setUserProfile(String userID, String nickName, String faceUrl) {
        V2TIMUserFullInfo profile = profile(userID);
        if (nickName != null) {
            profile.nickName = nickName;
        }
        if (faceUrl != null) {
            profile.faceUrl = faceUrl;
        }
    }

    public synchronized String getPushToken(String userID) {
        return pushTokens.get(userID);
    }

    /** A community with topics; the owner is its first member (400). Returns its id. */
    public synchronized String createCommunity(String ownerID, String name, String introduction, String faceUrl) {
        Community community = new Community();
        community.id = "community_" + (++idCounter);
        community.name = name;
        community.introduction = introduction;
        community.faceUrl = faceUrl;
        community.owner = ownerID;
        community.createTime = now();
        community.lastInfoTime = community.createTime;
        communities.put(community.id, community);
        addMember(community, ownerID, 400);
        return community.id;
    }

    /**
     * Empty or null values leave a field as it is. categories, when given, is stored as the JSON
     * array in the custom info "tag_category".
     */
    public synchronized boolean editCommunity(String groupID, String name, String introduction, String faceUrl,
                                              List<String> categories) {
        Community community = communities.get(groupID);
        if (community == null) {
            return false;
        }
        if (!TextUtils.isEmpty(name)) {
            community.name = name;
        }
        if (!TextUtils.isEmpty(introduction)) {
            community.introduction = introduction;
        }
        if (!TextUtils.isEmpty(faceUrl)) {
            community.faceUrl = faceUrl;
        }
        if (categories != null) {
            community.customInfo.put("tag_category", new org.json.JSONArray(categories).toString().getBytes());
        }
        community.lastInfoTime = now();
        return true;
    }

    /** Every community, as seen by someone who is not a member (role 0). */
    public synchronized List<V2TIMGroupInfo> getCommunities() {
        List<V2TIMGroupInfo> list = new ArrayList<>();
        for (Community community : communities.values()) {
            list.add(groupInfo(community, null));
        }
        return list;
    }

    /** Members get onGroupDismissed; the community and its topics are gone. */
    public synchronized boolean dismissCommunity(String groupID) {
        Community community = communities.remove(groupID);
        if (community == null) {
            return false;
        }
        for (String topicID : community.topics.keySet()) {
            topics.remove(topicID);
        }
        String online = V2TIMManager.getInstance().loginUser();
        if (online != null && community.members.containsKey(online)) {
            V2TIMManager.postTo(online, () -> {
                for (V2TIMGroupListener listener : V2TIMManager.getInstance().groupListeners) {
                    listener.onGroupDismissed(groupID, null);
                }
            });
        }
        return true;
    }

    /** Returns the new topic id, or null when the community does not exist. */
    public synchronized String createTopic(String groupID, String name, String customString) {
        V2TIMTopicInfo info = new V2TIMTopicInfo();
        info.topicName = name;
        info.customString = customString;
        String[] topicID = new String[1];
        createTopic(null, groupID, info, topicID);
        return topicID[0];
    }

    /** Null leaves a field as it is. */
    public synchronized boolean editTopic(String topicID, String name, String customString) {
        V2TIMTopicInfo info = new V2TIMTopicInfo();
        info.topicID = topicID;
        info.topicName = name;
        info.customString = customString;
        return setTopicInfo(null, info) == 0;
    }

    public synchronized boolean deleteTopics(String groupID, List<String> topicIDs) {
        return deleteTopics(null, groupID, topicIDs) != null;
    }

    /** 300 makes an admin, 200 a member again; members get onGrant/onRevokeAdministrator. */
    public synchronized boolean setMemberRole(String groupID, String userID, int role) {
        return setMemberRole(null, groupID, userID, role) == 0;
    }

    /**
     * Mutes a member for seconds from now (0 lifts the mute); members get onMemberInfoChanged.
     * Their sends to the community's topics then fail with 10017.
     */
    public synchronized boolean muteMember(String groupID, String userID, long seconds) {
        Community community = communities.get(groupID);
        Member member = community == null ? null : community.members.get(userID);
        if (member == null) {
            return false;
        }
        member.muteUntil = seconds <= 0 ? 0 : now() + seconds;
        V2TIMGroupMemberChangeInfo change = new V2TIMGroupMemberChangeInfo();
        change.userID = userID;
        change.muteTime = Math.max(seconds, 0);
        List<V2TIMGroupMemberChangeInfo> changes = Collections.singletonList(change);
        postGroupEvent(community, listener -> listener.onMemberInfoChanged(groupID, changes));
        return true;
    }

    /** Ids of members muted now. */
    public synchronized List<String> getMutedMembers(String groupID) {
        List<String> list = new ArrayList<>();
        Community community = communities.get(groupID);
        if (community != null) {
            for (Member member : community.members.values()) {
                if (member.muteUntil > now()) {
                    list.add(member.userID);
                }
            }
        }
        return list;
    }

    /** Seconds; 0 when not muted or not a member. */
    public synchronized long getMuteUntil(String groupID, String userID) {
        Community community = communities.get(groupID);
        Member member = community == null ? null : community.members.get(userID);
        return member == null ? 0 : muteUntil(member);
    }

    /** Members in join order, or an empty list when the community does not exist. */
    public synchronized List<V2TIMGroupMemberFullInfo> getMembers(String groupID) {
        List<V2TIMGroupMemberFullInfo> list = new ArrayList<>();
        Community community = communities.get(groupID);
        if (community != null) {
            for (Member member : community.members.values()) {
                list.add(memberInfo(member));
            }
        }
        return list;
    }

    /**
     * Recall of a topic message by seq, as done by the backend: the message becomes revoked and
     * recallRole is merged into its cloud custom data (the sender's senderRole stays), and the
     * members get onRecvMessageModified with it.
     */
    public synchronized boolean recallTopicMessage(String topicID, long seq, String recallRole) {
        Topic topic = topics.get(topicID);
        if (topic == null) {
            return false;
        }
        for (V2TIMMessage message : topic.messages) {
            if (message.seq == seq) {
                JSONObject cloud;
                try {
                    cloud = TextUtils.isEmpty(message.cloudCustomData) ? new JSONObject() : new JSONObject(message.cloudCustomData);
                    cloud.put("recallRole", recallRole);
                } catch (JSONException e) {
                    cloud = new JSONObject();
                    try {
                        cloud.put("recallRole", recallRole);
                    } catch (JSONException ignored) {
                    }
                }
                message.cloudCustomData = cloud.toString();
                message.status = V2TIMMessage.V2TIM_MSG_STATUS_LOCAL_REVOKED;
                notifyModified(topic, message, null);
                notifyTopicChanged(topic);
                return true;
            }
        }
        return false;
    }

    // ---------------------------------------------------------------------------------------
    // Users

    private V2TIMUserFullInfo profile(String userID) {
        V2TIMUserFullInfo profile = profiles.get(userID);
        if (profile == null) {
            profile = new V2TIMUserFullInfo();
            profile.userID = userID;
            profiles.put(userID, profile);
        }
        return profile;
    }

    /** Returns the user's total unread count. */
    synchronized long login(String userID) {
        profile(userID);
        return totalUnread(userID);
    }

    synchronized List<V2TIMUserFullInfo> usersInfo(List<String> userIDs) {
        List<V2TIMUserFullInfo> list = new ArrayList<>();
        if (userIDs != null) {
            for (String id : userIDs) {
                list.add(profile(id).copy());
            }
        }
        return list;
    }

    synchronized void setSelfInfo(String me, V2TIMUserFullInfo info) {
        V2TIMUserFullInfo profile = profile(me);
        if (info != null) {
            profile.nickName = info.nickName;
            profile.faceUrl = info.faceUrl;
            profile.gender = info.gender;
            profile.selfSignature = info.selfSignature;
        }
    }

    synchronized void setPushToken(String me, String token) {
        pushTokens.put(me, token);
    }

    // ---------------------------------------------------------------------------------------
    // Sending

    /** Stamps and stores the message and routes it; 0 or an error code. */
    synchronized int send(String sender, V2TIMMessage message, String receiver, String groupID, boolean onlineOnly) {
        V2TIMUserFullInfo profile = profile(sender);
        message.sender = sender;
        message.nickName = profile.nickName;
        message.faceUrl = profile.faceUrl;
        message.timestamp = now();
        fillImage(message);
        if (!TextUtils.isEmpty(groupID)) {
            return sendToTopic(sender, message, groupID);
        }
        if (TextUtils.isEmpty(receiver)) {
            return V2TIMManager.ERR_INVALID_PARAMETERS;
        }
        message.userID = receiver;
        message.groupID = null;
        boolean received = !sender.equals(receiver) && receiveOpt(receiver, sender) != 1;
        if (onlineOnly) {
            if (received) {
                V2TIMMessage copy = message.copy();
                copy.userID = sender;
                copy.status = V2TIMMessage.V2TIM_MSG_STATUS_SEND_SUCC;
                V2TIMManager.postTo(receiver, () -> {
                    for (V2TIMAdvancedMsgListener listener : V2TIMManager.getInstance().messageListeners) {
                        listener.onRecvNewMessage(copy);
                    }
                });
            }
            return 0;
        }
        V2TIMMessage own = message.copy();
        own.status = V2TIMMessage.V2TIM_MSG_STATUS_SEND_SUCC;
        boolean ownNew = append(sender, receiver, own, false);
        notifyConversation(sender, receiver, ownNew);
        if (received) {
            V2TIMMessage theirs = message.copy();
            theirs.userID = sender;
            theirs.status = V2TIMMessage.V2TIM_MSG_STATUS_SEND_SUCC;
            boolean theirNew = append(receiver, sender, theirs, true);
            V2TIMMessage delivered = theirs.copy();
            V2TIMManager.postTo(receiver, () -> {
                for (V2TIMAdvancedMsgListener listener : V2TIMManager.getInstance().messageListeners) {
                    listener.onRecvNewMessage(delivered);
                }
            });
            notifyConversation(receiver, sender, theirNew);
            notifyTotalUnread(receiver);
        }
        return 0;
    }

    private int sendToTopic(String sender, V2TIMMessage message, String topicID) {
        Topic topic = topics.get(topicID);
        if (topic == null) {
            return ERR_GROUP_NOT_FOUND;
        }
        Community community = topic.community;
        Member member = community.members.get(sender);
        if (member == null) {
            return ERR_NO_PERMISSION;
        }
        if (muteUntil(member) > 0 || ((topic.allMute || community.allMuted) && member.role == 200)) {
            return ERR_SENDER_MUTED;
        }
        message.groupID = topicID;
        message.userID = "";
        message.seq = topic.nextSeq++;
        V2TIMMessage stored = message.copy();
        stored.status = V2TIMMessage.V2TIM_MSG_STATUS_SEND_SUCC;
        topic.messages.add(stored);
        community.lastMessageTime = stored.timestamp;
        List<String> atUsers = stored.groupAtUserList;
        boolean atAll = atUsers.contains(V2TIMGroupAtInfo.AT_ALL_TAG);
        for (Member other : community.members.values()) {
            if (other.userID.equals(sender)) {
                continue;
            }
            Integer unread = topic.unread.get(other.userID);
            topic.unread.put(other.userID, unread == null ? 1 : unread + 1);
            boolean atMe = atUsers.contains(other.userID);
            if (atMe || atAll) {
                V2TIMGroupAtInfo atInfo = new V2TIMGroupAtInfo();
                atInfo.seq = stored.seq;
                atInfo.atType = atMe && atAll ? V2TIMGroupAtInfo.AT_TYPE_AT_ALL_AT_ME
                        : atMe ? V2TIMGroupAtInfo.AT_TYPE_AT_ME : V2TIMGroupAtInfo.AT_TYPE_AT_ALL;
                List<V2TIMGroupAtInfo> list = topic.atInfos.get(other.userID);
                if (list == null) {
                    list = new ArrayList<>();
                    topic.atInfos.put(other.userID, list);
                }
                list.add(atInfo);
            }
            V2TIMMessage delivered = stored.copy();
            V2TIMManager.postTo(other.userID, () -> {
                for (V2TIMAdvancedMsgListener listener : V2TIMManager.getInstance().messageListeners) {
                    listener.onRecvNewMessage(delivered);
                }
            });
        }
        notifyTopicChanged(topic);
        return 0;
    }

    /** Fills the three renditions (original, thumbnail, large) from the local file. */
    private static void fillImage(V2TIMMessage message) {
        V2TIMImageElem elem = message.imageElem;
        if (elem == null || !elem.imageList.isEmpty() || TextUtils.isEmpty(elem.path)) {
            return;
        }
        String url = elem.path.contains("://") ? elem.path : "file://" + elem.path;
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(elem.path, options);
        // Each of the three renditions points at the local file and has the original's decoded
        // size. The IM service uploads the image and gives the thumbnail and large renditions
        // their own URLs and reduced sizes.
        for (int type = 0; type < 3; type++) {
            V2TIMImageElem.V2TIMImage image = new V2TIMImageElem.V2TIMImage();
            image.type = type;
            image.url = url;
            image.width = Math.max(options.outWidth, 0);
            image.height = Math.max(options.outHeight, 0);
            elem.imageList.add(image);
        }
    }

    private int receiveOpt(String owner, String peer) {
        Map<String, Integer> options = c2cReceiveOpt.get(owner);
        Integer opt = options == null ? null : options.get(peer);
        return opt == null ? 0 : opt;
    }

    /** Appends to owner's chat with peer; true when the conversation is new. */
    private boolean append(String owner, String peer, V2TIMMessage message, boolean unread) {
        Map<String, C2CConversation> map = c2c.get(owner);
        if (map == null) {
            map = new LinkedHashMap<>();
            c2c.put(owner, map);
        }
        C2CConversation conversation = map.get(peer);
        boolean created = conversation == null;
        if (created) {
            conversation = new C2CConversation(peer);
            map.put(peer, conversation);
        }
        conversation.messages.add(message);
        conversation.orderKey = ++orderCounter;
        if (unread) {
            conversation.unread++;
        }
        return created;
    }

    private C2CConversation c2cConversation(String owner, String peer) {
        Map<String, C2CConversation> map = c2c.get(owner);
        return map == null || peer == null ? null : map.get(peer);
    }

    // ---------------------------------------------------------------------------------------
    // History and local changes

    synchronized List<V2TIMMessage> c2cHistory(String me, String peer, int count, V2TIMMessage lastMsg) {
        C2CConversation conversation = c2cConversation(me, peer);
        return page(conversation == null ? new ArrayList<>() : conversation.messages, count, lastMsg, false);
    }

    /** Null when the topic does not exist. */
    synchronized List<V2TIMMessage> topicHistory(String me, String topicID, int count, V2TIMMessage lastMsg) {
        Topic topic = topics.get(topicID);
        return topic == null ? null : page(visible(topic, me), count, lastMsg, true);
    }

    /**
     * Newest first, strictly older than lastMsg, at most count, as copies. Topic messages are
     * placed by seq; one-to-one messages by id, or by time when the id is not in the list.
     */
    private static List<V2TIMMessage> page(List<V2TIMMessage> messages, int count, V2TIMMessage lastMsg, boolean bySeq) {
        int end = messages.size();
        if (lastMsg != null) {
            end = 0;
            if (bySeq) {
                while (end < messages.size() && messages.get(end).seq < lastMsg.seq) {
                    end++;
                }
            } else {
                while (end < messages.size() && !messages.get(end).msgID.equals(lastMsg.msgID)) {
                    end++;
                }
                if (end == messages.size()) {
                    end = 0;
                    while (end < messages.size() && messages.get(end).timestamp < lastMsg.timestamp) {
                        end++;
                    }
                }
            }
        }
        List<V2TIMMessage> page = new ArrayList<>();
        for (int i = end - 1; i >= 0 && page.size() < count; i--) {
            page.add(messages.get(i).copy());
        }
        return page;
    }

    private static List<V2TIMMessage> visible(Topic topic, String user) {
        Set<String> hidden = topic.hidden.get(user);
        if (hidden == null || hidden.isEmpty()) {
            return topic.messages;
        }
        List<V2TIMMessage> list = new ArrayList<>();
        for (V2TIMMessage message : topic.messages) {
            if (!hidden.contains(message.msgID)) {
                list.add(message);
            }
        }
        return list;
    }

    synchronized void markC2CRead(String me, String peer) {
        C2CConversation conversation = c2cConversation(me, peer);
        if (conversation != null && conversation.unread > 0) {
            conversation.unread = 0;
            notifyConversation(me, peer, false);
            notifyTotalUnread(me);
        }
    }

    synchronized void markTopicRead(String me, String topicID) {
        Topic topic = topics.get(topicID);
        if (topic != null) {
            clearUnread(me, topic);
        }
    }

    /** Clears the member's unread count and mentions of the topic; a change is reported. */
    private void clearUnread(String me, Topic topic) {
        if (topic.unread.remove(me) != null | topic.atInfos.remove(me) != null) {
            notifyTopicChanged(topic);
        }
    }

    synchronized void markAllRead(String me) {
        Map<String, C2CConversation> map = c2c.get(me);
        if (map != null) {
            for (C2CConversation conversation : map.values()) {
                if (conversation.unread > 0) {
                    conversation.unread = 0;
                    notifyConversation(me, conversation.peer, false);
                }
            }
        }
        for (Topic topic : topics.values()) {
            clearUnread(me, topic);
        }
        notifyTotalUnread(me);
    }

    /** Own one-to-one messages only; both copies become revoked. */
    synchronized int revoke(String me, String msgID) {
        if (msgID == null) {
            return V2TIMManager.ERR_INVALID_PARAMETERS;
        }
        C2CConversation own = null;
        V2TIMMessage ownCopy = null;
        Map<String, C2CConversation> map = c2c.get(me);
        if (map != null) {
            for (C2CConversation conversation : map.values()) {
                for (V2TIMMessage message : conversation.messages) {
                    if (msgID.equals(message.msgID)) {
                        own = conversation;
                        ownCopy = message;
                    }
                }
            }
        }
        // Only the logged-in user's one-to-one copies are searched, so a topic message id gives
        // ERR_INVALID_PARAMETERS. A recall also has no time limit here. The IM SDK can recall
        // group messages as well, within a time window set for the app.
        if (ownCopy == null || !me.equals(ownCopy.sender)) {
            return V2TIMManager.ERR_INVALID_PARAMETERS;
        }
        ownCopy.status = V2TIMMessage.V2TIM_MSG_STATUS_LOCAL_REVOKED;
        notifyConversation(me, own.peer, false);
        C2CConversation theirs = c2cConversation(own.peer, me);
        if (theirs != null) {
            for (V2TIMMessage message : theirs.messages) {
                if (msgID.equals(message.msgID)) {
                    message.status = V2TIMMessage.V2TIM_MSG_STATUS_LOCAL_REVOKED;
                    V2TIMManager.postTo(own.peer, () -> {
                        for (V2TIMAdvancedMsgListener listener : V2TIMManager.getInstance().messageListeners) {
                            listener.onRecvMessageRevoked(msgID);
                        }
                    });
                    notifyConversation(own.peer, me, false);
                }
            }
        }
        return 0;
    }

    /** Takes over the elems' data and the cloud data; returns the stored copy or null. */
    synchronized V2TIMMessage modify(String me, V2TIMMessage changed) {
        V2TIMMessage result = null;
        Map<String, C2CConversation> map = c2c.get(me);
        if (map != null) {
            for (C2CConversation conversation : map.values()) {
                for (V2TIMMessage message : conversation.messages) {
                    if (message.msgID.equals(changed.msgID)) {
                        takeOver(message, changed);
                        result = message.copy();
                        C2CConversation theirs = c2cConversation(conversation.peer, me);
                        if (theirs != null) {
                            for (V2TIMMessage other : theirs.messages) {
                                if (other.msgID.equals(changed.msgID)) {
                                    takeOver(other, changed);
                                    V2TIMMessage delivered = other.copy();
                                    V2TIMManager.postTo(conversation.peer, () -> {
                                        for (V2TIMAdvancedMsgListener listener : V2TIMManager.getInstance().messageListeners) {
                                            listener.onRecvMessageModified(delivered);
                                        }
                                    });
                                }
                            }
                        }
                    }
                }
            }
        }
        for (Topic topic : topics.values()) {
            for (V2TIMMessage message : topic.messages) {
                if (message.msgID.equals(changed.msgID)) {
                    takeOver(message, changed);
                    result = message.copy();
                    notifyModified(topic, message, me);
                }
            }
        }
        return result;
    }

    private static void takeOver(V2TIMMessage stored, V2TIMMessage changed) {
        V2TIMMessage copy = changed.copy();
        stored.textElem = copy.textElem;
        stored.customElem = copy.customElem;
        stored.cloudCustomData = copy.cloudCustomData;
    }

    synchronized void deleteForUser(String me, List<V2TIMMessage> messages) {
        if (messages == null) {
            return;
        }
        Set<String> ids = new HashSet<>();
        for (V2TIMMessage message : messages) {
            if (message != null && message.msgID != null) {
                ids.add(message.msgID);
            }
        }
        Map<String, C2CConversation> map = c2c.get(me);
        if (map != null) {
            for (C2CConversation conversation : map.values()) {
                int before = conversation.messages.size();
                for (int i = conversation.messages.size() - 1; i >= 0; i--) {
                    if (ids.contains(conversation.messages.get(i).msgID)) {
                        conversation.messages.remove(i);
                    }
                }
                if (before != conversation.messages.size()) {
                    notifyConversation(me, conversation.peer, false);
                }
            }
        }
        for (Topic topic : topics.values()) {
            for (V2TIMMessage message : topic.messages) {
                if (ids.contains(message.msgID)) {
                    hide(topic, me, message.msgID);
                }
            }
        }
    }

    private static void hide(Topic topic, String user, String msgID) {
        Set<String> hidden = topic.hidden.get(user);
        if (hidden == null) {
            hidden = new HashSet<>();
            topic.hidden.put(user, hidden);
        }
        hidden.add(msgID);
    }

    synchronized List<V2TIMMessage> find(String me, List<String> ids) {
        List<V2TIMMessage> list = new ArrayList<>();
        if (ids == null) {
            return list;
        }
        Map<String, C2CConversation> map = c2c.get(me);
        if (map != null) {
            for (C2CConversation conversation : map.values()) {
                for (V2TIMMessage message : conversation.messages) {
                    if (ids.contains(message.msgID)) {
                        list.add(message.copy());
                    }
                }
            }
        }
        for (Topic topic : topics.values()) {
            if (topic.community.members.containsKey(me)) {
                for (V2TIMMessage message : visible(topic, me)) {
                    if (ids.contains(message.msgID)) {
                        list.add(message.copy());
                    }
                }
            }
        }
        return list;
    }

    /**
     * Local insert: into me's chat with userID, or into me's view of topic groupID (hidden from
     * the other members). Returns the stored copy, or null when the topic does not exist.
     */
    synchronized V2TIMMessage insertLocal(String me, V2TIMMessage message, String userID, String groupID, String sender) {
        if (message.msgID == null) {
            message.msgID = newMessageId();
        }
        message.sender = sender;
        message.nickName = profile(sender).nickName;
        message.faceUrl = profile(sender).faceUrl;
        message.status = V2TIMMessage.V2TIM_MSG_STATUS_LOCAL_IMPORTED;
        if (TextUtils.isEmpty(groupID)) {
            message.userID = userID;
            V2TIMMessage stored = message.copy();
            boolean created = append(me, userID, stored, false);
            notifyConversation(me, userID, created);
            return stored.copy();
        }
        Topic topic = topics.get(groupID);
        if (topic == null) {
            return null;
        }
        message.groupID = groupID;
        message.userID = "";
        message.seq = topic.nextSeq++;
        V2TIMMessage stored = message.copy();
        topic.messages.add(stored);
        for (String member : topic.community.members.keySet()) {
            if (!member.equals(me)) {
                hide(topic, member, stored.msgID);
            }
        }
        return stored.copy();
    }

    synchronized void clearC2C(String me, String peer) {
        C2CConversation conversation = c2cConversation(me, peer);
        if (conversation != null) {
            conversation.messages.clear();
            conversation.unread = 0;
            notifyConversation(me, peer, false);
            notifyTotalUnread(me);
        }
    }

    synchronized void clearTopic(String me, String topicID) {
        Topic topic = topics.get(topicID);
        if (topic != null) {
            for (V2TIMMessage message : topic.messages) {
                hide(topic, me, message.msgID);
            }
            clearUnread(me, topic);
        }
    }

    synchronized void setC2CReceiveOpt(String me, List<String> userIDs, int opt) {
        Map<String, Integer> options = c2cReceiveOpt.get(me);
        if (options == null) {
            options = new HashMap<>();
            c2cReceiveOpt.put(me, options);
        }
        if (userIDs != null) {
            for (String id : userIDs) {
                options.put(id, opt);
            }
        }
    }

    synchronized List<V2TIMReceiveMessageOptInfo> getC2CReceiveOpt(String me, List<String> userIDs) {
        List<V2TIMReceiveMessageOptInfo> list = new ArrayList<>();
        if (userIDs != null) {
            for (String id : userIDs) {
                V2TIMReceiveMessageOptInfo info = new V2TIMReceiveMessageOptInfo();
                info.userID = id;
                info.c2CReceiveMessageOpt = receiveOpt(me, id);
                list.add(info);
            }
        }
        return list;
    }

    synchronized int setGroupReceiveOpt(String me, String groupID, int opt) {
        Community community = communities.get(groupID);
        if (community == null) {
            return ERR_GROUP_NOT_FOUND;
        }
        Member member = community.members.get(me);
        if (member == null) {
            return ERR_NO_PERMISSION;
        }
        member.recvOpt = opt;
        return 0;
    }

    // ---------------------------------------------------------------------------------------
    // Conversations

    private V2TIMConversation conversationOf(C2CConversation conversation) {
        V2TIMUserFullInfo peer = profile(conversation.peer);
        V2TIMConversation result = new V2TIMConversation();
        result.conversationID = C2C_PREFIX + conversation.peer;
        result.userID = conversation.peer;
        result.showName = TextUtils.isEmpty(peer.nickName) ? conversation.peer : peer.nickName;
        result.faceUrl = peer.faceUrl;
        result.unreadCount = conversation.unread;
        result.orderKey = conversation.orderKey;
        result.lastMessage = conversation.messages.isEmpty() ? null
                : conversation.messages.get(conversation.messages.size() - 1).copy();
        return result;
    }

    synchronized V2TIMConversationResult conversations(String me, long nextSeq, int count) {
        List<C2CConversation> all = new ArrayList<>();
        Map<String, C2CConversation> map = c2c.get(me);
        if (map != null) {
            all.addAll(map.values());
        }
        Collections.sort(all, (a, b) -> Long.compare(b.orderKey, a.orderKey));
        V2TIMConversationResult result = new V2TIMConversationResult();
        int start = (int) Math.max(nextSeq, 0);
        int end = Math.min(all.size(), start + Math.max(count, 0));
        for (int i = start; i < end; i++) {
            result.conversationList.add(conversationOf(all.get(i)));
        }
        result.finished = end >= all.size();
        result.nextSeq = result.finished ? 0 : end;
        return result;
    }

    synchronized List<V2TIMConversation> conversations(String me, List<String> conversationIDs) {
        List<V2TIMConversation> list = new ArrayList<>();
        if (conversationIDs != null) {
            for (String id : conversationIDs) {
                V2TIMConversation conversation = conversation(me, id);
                if (conversation != null) {
                    list.add(conversation);
                }
            }
        }
        return list;
    }

    synchronized V2TIMConversation conversation(String me, String conversationID) {
        C2CConversation conversation = c2cConversation(me, peerOf(conversationID));
        return conversation == null ? null : conversationOf(conversation);
    }

    private static String peerOf(String conversationID) {
        return conversationID != null && conversationID.startsWith(C2C_PREFIX)
                ? conversationID.substring(C2C_PREFIX.length()) : null;
    }

    synchronized long totalUnread(String me) {
        long total = 0;
        Map<String, C2CConversation> map = c2c.get(me);
        if (map != null) {
            for (C2CConversation conversation : map.values()) {
                total += conversation.unread;
            }
        }
        return total;
    }

    synchronized void deleteConversation(String me, String conversationID) {
        Map<String, C2CConversation> map = c2c.get(me);
        String peer = peerOf(conversationID);
        if (map != null && peer != null && map.remove(peer) != null) {
            notifyTotalUnread(me);
        }
    }

    private void notifyConversation(String owner, String peer, boolean created) {
        C2CConversation conversation = c2cConversation(owner, peer);
        if (conversation == null || !owner.equals(V2TIMManager.getInstance().loginUser())) {
            return;
        }
        List<V2TIMConversation> changed = Collections.singletonList(conversationOf(conversation));
        V2TIMManager.postTo(owner, () -> {
            for (V2TIMConversationListener listener : V2TIMManager.getInstance().conversationListeners) {
                if (created) {
                    listener.onNewConversation(changed);
                } else {
                    listener.onConversationChanged(changed);
                }
            }
        });
    }

    private void notifyTotalUnread(String owner) {
        if (!owner.equals(V2TIMManager.getInstance().loginUser())) {
            return;
        }
        long total = totalUnread(owner);
        V2TIMManager.postTo(owner, () -> {
            for (V2TIMConversationListener listener : V2TIMManager.getInstance().conversationListeners) {
                listener.onTotalUnreadMessageCountChanged(total);
            }
        });
    }

    // ---------------------------------------------------------------------------------------
    // Communities

    private Member addMember(Community community, String userID, int role) {
        Member member = new Member();
        member.userID = userID;
        member.role = role;
        member.joinTime = now();
        community.members.put(userID, member);
        profile(userID);
        return member;
    }

    private static long muteUntil(Member member) {
        return member.muteUntil > now() ? member.muteUntil : 0;
    }

    /** A null operator is the backend; otherwise the owner or an admin. */
    private static boolean mayManage(Community community, String operator) {
        if (operator == null) {
            return true;
        }
        Member member = community.members.get(operator);
        return member != null && member.role >= 300;
    }

    private V2TIMGroupInfo groupInfo(Community community, String user) {
        V2TIMGroupInfo info = new V2TIMGroupInfo();
        info.groupID = community.id;
        info.groupName = community.name;
        info.introduction = community.introduction;
        info.faceUrl = community.faceUrl;
        info.owner = community.owner;
        info.createTime = community.createTime;
        info.lastInfoTime = community.lastInfoTime;
        info.lastMessageTime = community.lastMessageTime;
        for (Map.Entry<String, byte[]> entry : community.customInfo.entrySet()) {
            info.customInfo.put(entry.getKey(), entry.getValue().clone());
        }
        Member member = user == null ? null : community.members.get(user);
        if (member != null) {
            info.role = member.role;
            info.recvOpt = member.recvOpt;
            info.joinTime = member.joinTime;
        }
        return info;
    }

    private V2TIMGroupMemberFullInfo memberInfo(Member member) {
        V2TIMUserFullInfo profile = profile(member.userID);
        V2TIMGroupMemberFullInfo info = new V2TIMGroupMemberFullInfo();
        info.userID = member.userID;
        info.nickName = profile.nickName;
        info.nameCard = "";
        info.faceUrl = profile.faceUrl;
        info.role = member.role;
        info.muteUntil = muteUntil(member);
        return info;
    }

    private V2TIMTopicInfo topicInfo(Topic topic, String user) {
        V2TIMTopicInfo info = new V2TIMTopicInfo();
        info.topicID = topic.id;
        info.topicName = topic.name;
        info.customString = topic.customString;
        info.allMute = topic.allMute || topic.community.allMuted;
        Member member = user == null ? null : topic.community.members.get(user);
        info.selfMuteTime = member == null ? 0 : muteUntil(member);
        Integer unread = user == null ? null : topic.unread.get(user);
        info.unreadCount = unread == null ? 0 : unread;
        List<V2TIMGroupAtInfo> atInfos = user == null ? null : topic.atInfos.get(user);
        if (atInfos != null) {
            for (V2TIMGroupAtInfo atInfo : atInfos) {
                V2TIMGroupAtInfo copy = new V2TIMGroupAtInfo();
                copy.seq = atInfo.seq;
                copy.atType = atInfo.atType;
                info.groupAtInfoList.add(copy);
            }
        }
        List<V2TIMMessage> messages = visible(topic, user);
        info.lastMessage = messages.isEmpty() ? null : messages.get(messages.size() - 1).copy();
        return info;
    }

    synchronized List<V2TIMGroupInfo> joinedCommunities(String me) {
        List<V2TIMGroupInfo> list = new ArrayList<>();
        for (Community community : communities.values()) {
            if (community.members.containsKey(me)) {
                list.add(groupInfo(community, me));
            }
        }
        return list;
    }

    synchronized List<V2TIMGroupInfoResult> groupsInfo(String me, List<String> groupIDs) {
        List<V2TIMGroupInfoResult> list = new ArrayList<>();
        if (groupIDs != null) {
            for (String id : groupIDs) {
                Community community = communities.get(id);
                V2TIMGroupInfoResult result = new V2TIMGroupInfoResult();
                if (community == null) {
                    result.resultCode = ERR_GROUP_NOT_FOUND;
                    result.groupInfo = new V2TIMGroupInfo();
                    result.groupInfo.groupID = id;
                } else {
                    result.groupInfo = groupInfo(community, me);
                }
                list.add(result);
            }
        }
        return list;
    }

    /** Applies what was set on info: the all-muted flag and the custom info. */
    synchronized int setGroupInfo(String me, V2TIMGroupInfo info) {
        Community community = info == null ? null : communities.get(info.groupID);
        if (community == null) {
            return ERR_GROUP_NOT_FOUND;
        }
        if (!mayManage(community, me)) {
            return ERR_NO_PERMISSION;
        }
        if (info.allMuted != null) {
            community.allMuted = info.allMuted;
        }
        if (info.customInfoSet) {
            community.customInfo.putAll(info.customInfo);
        }
        community.lastInfoTime = now();
        return 0;
    }

    synchronized int join(String me, String groupID) {
        Community community = communities.get(groupID);
        if (community == null) {
            return ERR_GROUP_NOT_FOUND;
        }
        if (community.members.containsKey(me)) {
            return ERR_ALREADY_MEMBER;
        }
        addMember(community, me, 200);
        return 0;
    }

    synchronized int quit(String me, String groupID) {
        Community community = communities.get(groupID);
        if (community == null) {
            return ERR_GROUP_NOT_FOUND;
        }
        Member member = community.members.get(me);
        if (member == null) {
            return ERR_NO_PERMISSION;
        }
        if (member.role == 400) {
            return ERR_OWNER_CANNOT_QUIT;
        }
        community.members.remove(me);
        for (Topic topic : community.topics.values()) {
            topic.unread.remove(me);
            topic.atInfos.remove(me);
        }
        return 0;
    }

    /** Null when the community does not exist. */
    synchronized V2TIMGroupMemberInfoResult memberList(String groupID, int filter, long nextSeq) {
        Community community = communities.get(groupID);
        if (community == null) {
            return null;
        }
        List<Member> matching = new ArrayList<>();
        for (Member member : community.members.values()) {
            if (filter == 0 || filter == 1 && member.role == 400 || filter == 2 && member.role == 300
                    || filter == 4 && member.role == 200) {
                matching.add(member);
            }
        }
        V2TIMGroupMemberInfoResult result = new V2TIMGroupMemberInfoResult();
        int start = (int) Math.max(nextSeq, 0);
        int end = Math.min(matching.size(), start + MEMBER_PAGE);
        for (int i = start; i < end; i++) {
            result.memberInfoList.add(memberInfo(matching.get(i)));
        }
        result.nextSeq = end >= matching.size() ? 0 : end;
        return result;
    }

    /** Members among userIDs; null when the community does not exist. */
    synchronized List<V2TIMGroupMemberFullInfo> membersInfo(String groupID, List<String> userIDs) {
        Community community = communities.get(groupID);
        if (community == null) {
            return null;
        }
        List<V2TIMGroupMemberFullInfo> list = new ArrayList<>();
        if (userIDs != null) {
            for (String id : userIDs) {
                Member member = community.members.get(id);
                if (member != null) {
                    list.add(memberInfo(member));
                }
            }
        }
        return list;
    }

    synchronized HashMap<String, List<V2TIMGroupMemberFullInfo>> searchMembers(V2TIMGroupMemberSearchParam param) {
        HashMap<String, List<V2TIMGroupMemberFullInfo>> result = new HashMap<>();
        if (param == null || param.groupIDList == null) {
            return result;
        }
        for (String groupID : param.groupIDList) {
            Community community = communities.get(groupID);
            if (community == null) {
                continue;
            }
            List<V2TIMGroupMemberFullInfo> found = new ArrayList<>();
            for (Member member : community.members.values()) {
                V2TIMGroupMemberFullInfo info = memberInfo(member);
                if (matches(param, info)) {
                    found.add(info);
                }
            }
            if (!found.isEmpty()) {
                result.put(groupID, found);
            }
        }
        return result;
    }

    private static boolean matches(V2TIMGroupMemberSearchParam param, V2TIMGroupMemberFullInfo info) {
        if (param.keywordList == null) {
            return false;
        }
        for (String keyword : param.keywordList) {
            if (TextUtils.isEmpty(keyword)) {
                continue;
            }
            String k = keyword.toLowerCase();
            if (param.searchMemberUserID && contains(info.userID, k)
                    || param.searchMemberNickName && contains(info.nickName, k)
                    || param.searchMemberNameCard && contains(info.nameCard, k)) {
                return true;
            }
        }
        return false;
    }

    private static boolean contains(String value, String lowerKeyword) {
        return value != null && value.toLowerCase().contains(lowerKeyword);
    }

    /** operator null: the backend. */
    synchronized int setMemberRole(String operator, String groupID, String userID, int role) {
        Community community = communities.get(groupID);
        if (community == null) {
            return ERR_GROUP_NOT_FOUND;
        }
        if (operator != null && !operator.equals(community.owner)) {
            return ERR_NO_PERMISSION;
        }
        Member member = community.members.get(userID);
        if (member == null || member.role == 400 || role != 200 && role != 300) {
            return V2TIMManager.ERR_INVALID_PARAMETERS;
        }
        if (member.role == role) {
            return 0;
        }
        member.role = role;
        V2TIMGroupMemberInfo changed = new V2TIMGroupMemberInfo();
        changed.userID = userID;
        changed.nickName = profile(userID).nickName;
        changed.faceUrl = profile(userID).faceUrl;
        V2TIMGroupMemberInfo op = operator == null ? null : memberInfo(community.members.get(operator));
        List<V2TIMGroupMemberInfo> list = Collections.singletonList(changed);
        postGroupEvent(community, listener -> {
            if (role == 300) {
                listener.onGrantAdministrator(groupID, op, list);
            } else {
                listener.onRevokeAdministrator(groupID, op, list);
            }
        });
        return 0;
    }

    /** operator null: the backend. The new id goes to topicID[0]. */
    synchronized int createTopic(String operator, String groupID, V2TIMTopicInfo info, String[] topicID) {
        Community community = communities.get(groupID);
        if (community == null) {
            return ERR_GROUP_NOT_FOUND;
        }
        if (!mayManage(community, operator)) {
            return ERR_NO_PERMISSION;
        }
        Topic topic = new Topic();
        topic.id = groupID + "_topic_" + (++idCounter);
        topic.community = community;
        topic.name = info == null ? null : info.topicName;
        topic.customString = info == null ? null : info.customString;
        community.topics.put(topic.id, topic);
        topics.put(topic.id, topic);
        topicID[0] = topic.id;
        postGroupEvent(community, listener -> listener.onTopicCreated(groupID, topic.id));
        return 0;
    }

    /** operator null: the backend. Null when the community is unknown or the operator may not. */
    synchronized List<V2TIMTopicOperationResult> deleteTopics(String operator, String groupID, List<String> topicIDs) {
        Community community = communities.get(groupID);
        if (community == null || !mayManage(community, operator)) {
            return null;
        }
        List<V2TIMTopicOperationResult> results = new ArrayList<>();
        List<String> deleted = new ArrayList<>();
        if (topicIDs != null) {
            for (String id : topicIDs) {
                if (community.topics.remove(id) != null) {
                    topics.remove(id);
                    deleted.add(id);
                    V2TIMTopicOperationResult result = new V2TIMTopicOperationResult();
                    result.topicID = id;
                    results.add(result);
                }
            }
        }
        if (!deleted.isEmpty()) {
            postGroupEvent(community, listener -> listener.onTopicDeleted(groupID, deleted));
        }
        return results;
    }

    /** operator null: the backend. Applies the name and custom string when set. */
    synchronized int setTopicInfo(String operator, V2TIMTopicInfo info) {
        Topic topic = info == null ? null : topics.get(info.topicID);
        if (topic == null) {
            return ERR_GROUP_NOT_FOUND;
        }
        if (!mayManage(topic.community, operator)) {
            return ERR_NO_PERMISSION;
        }
        if (info.topicName != null) {
            topic.name = info.topicName;
        }
        if (info.customString != null) {
            topic.customString = info.customString;
        }
        notifyTopicChanged(topic);
        return 0;
    }

    /** Null when the community does not exist. */
    synchronized List<V2TIMTopicInfoResult> topicInfos(String me, String groupID, List<String> topicIDs) {
        Community community = communities.get(groupID);
        if (community == null) {
            return null;
        }
        List<V2TIMTopicInfoResult> list = new ArrayList<>();
        for (Topic topic : community.topics.values()) {
            if (topicIDs == null || topicIDs.contains(topic.id)) {
                V2TIMTopicInfoResult result = new V2TIMTopicInfoResult();
                result.topicInfo = topicInfo(topic, me);
                list.add(result);
            }
        }
        return list;
    }

    private interface GroupEvent {
        void deliver(V2TIMGroupListener listener);
    }

    /** To the logged-in user, if a member. */
    private void postGroupEvent(Community community, GroupEvent event) {
        String online = V2TIMManager.getInstance().loginUser();
        if (online == null || !community.members.containsKey(online)) {
            return;
        }
        V2TIMManager.postTo(online, () -> {
            for (V2TIMGroupListener listener : V2TIMManager.getInstance().groupListeners) {
                event.deliver(listener);
            }
        });
    }

    /** onTopicInfoChanged with the logged-in member's view (unread, last message). */
    private void notifyTopicChanged(Topic topic) {
        String online = V2TIMManager.getInstance().loginUser();
        if (online == null || !topic.community.members.containsKey(online)) {
            return;
        }
        V2TIMTopicInfo info = topicInfo(topic, online);
        String groupID = topic.community.id;
        V2TIMManager.postTo(online, () -> {
            for (V2TIMGroupListener listener : V2TIMManager.getInstance().groupListeners) {
                listener.onTopicInfoChanged(groupID, info);
            }
        });
    }

    /** onRecvMessageModified to the logged-in member, unless it is except. */
    private void notifyModified(Topic topic, V2TIMMessage message, String except) {
        String online = V2TIMManager.getInstance().loginUser();
        if (online == null || online.equals(except) || !topic.community.members.containsKey(online)) {
            return;
        }
        V2TIMMessage delivered = message.copy();
        V2TIMManager.postTo(online, () -> {
            for (V2TIMAdvancedMsgListener listener : V2TIMManager.getInstance().messageListeners) {
                listener.onRecvMessageModified(delivered);
            }
        });
    }
}
