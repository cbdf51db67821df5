/*
 * Converts IM SDK group infos and messages into the app's community beans and chat entities, and
 * decides whether a user may post in a topic. parseMessageList calls parseMessage for each
 * message: buildBaseCommunityChatData fills the shared fields, then the element type chooses a
 * type id and payload. Recalled messages go through parseRecallMessage and setDisplayString, which
 * read the V2TIMMessage already stored on the entity. Sender checks compare against the logged-in
 * user id held by UserCenter. initISilence reads a topic's custom JSON from
 * CommunityServerDataManager and passes it to iSilence.
 */
package com.misaza.librarytxim.communityserver.utils;

import android.text.TextUtils;
import android.util.Log;

import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.ObjectUtils;
import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.misaza.basiclib.utils.Utils;
import com.misaza.librarycommon.usercenter.UserCenter;
import com.misaza.librarytxim.R;
import com.misaza.librarytxim.c2c.utils.ImageUtil;
import com.misaza.librarytxim.communityserver.entity.CommunityChatEntity;
import com.misaza.librarytxim.communityserver.entity.CommunityImageMessageBean;
import com.misaza.librarytxim.communityserver.entity.CommunityServerBean;
import com.misaza.librarytxim.communityserver.entity.CommunityTextMessageBean;
import com.misaza.librarytxim.communityserver.entity.ContactItemBean;
import com.misaza.librarytxim.communityserver.entity.OfficialGroupMemberBean;
import com.misaza.librarytxim.communityserver.entity.TopicCustomBean;
import com.misaza.librarytxim.communityserver.manager.CommunityServerDataManager;
import com.misaza.librarytxim.main.entity.CustomMessageBean;
import com.tencent.imsdk.v2.V2TIMCustomElem;
import com.tencent.imsdk.v2.V2TIMGroupInfo;
import com.tencent.imsdk.v2.V2TIMImageElem;
import com.tencent.imsdk.v2.V2TIMMessage;
import com.tencent.imsdk.v2.V2TIMTextElem;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class CommunityServerParser {

    private static final String TAG = CommunityServerParser.class.getSimpleName();

    /**
     * Returns null for null input. Role 400 maps to "Official", 200 to "Member", and any other
     * value, for example 300, falls to "Admin".
     */
    public static CommunityServerBean parseCommunityGroup(V2TIMGroupInfo V2TIMGroupInfo) {
        if (V2TIMGroupInfo == null) {
            return null;
        }

        CommunityServerBean info = new CommunityServerBean();
        info.setGroupId(V2TIMGroupInfo.getGroupID());
        info.setGroupFaceUrl(V2TIMGroupInfo.getFaceUrl());
        info.setCommunityName(V2TIMGroupInfo.getGroupName());
        info.setIntroduction(V2TIMGroupInfo.getIntroduction());
        // 400: group owner role, 200: ordinary member role
        if(V2TIMGroupInfo.getRole() == 400){
            info.setRole("Official");
        }else if(V2TIMGroupInfo.getRole() == 200){
            info.setRole("Member");
        }else {
            info.setRole("Admin");
        }
        info.setOwner(V2TIMGroupInfo.getOwner());
        info.setLastMessageTime(V2TIMGroupInfo.getLastMessageTime());
        info.setCreateTime(V2TIMGroupInfo.getCreateTime());
        info.setJoinTime(V2TIMGroupInfo.getJoinTime());
        info.setLastInfoTime(V2TIMGroupInfo.getLastInfoTime());
        info.setRecvOpt(V2TIMGroupInfo.getRecvOpt());

        return info;
    }

    /**
     * Null or empty input gives an empty list, not null, and null results from the single-group
     * overload are skipped.
     */
    public static List<CommunityServerBean> parseCommunityGroup(List<V2TIMGroupInfo> V2TIMGroupList) {
        List<CommunityServerBean> list = new ArrayList<>();
        if (V2TIMGroupList == null || V2TIMGroupList.isEmpty()) {
            return list;
        }
        for (V2TIMGroupInfo V2TIMGroupInfo : V2TIMGroupList) {
            CommunityServerBean info = parseCommunityGroup(V2TIMGroupInfo);
            if (info != null) {
                list.add(info);
            }
        }

        return list;
    }

    /**
     * Does nothing for a null entity. setDisplayString reads the entity's V2TIMMessage, so that
     * message must be set first, as parseMessage does before calling this.
     */
    public static void parseRecallMessage(CommunityChatEntity message) {
        if (ObjectUtils.isNotEmpty(message)) {
            message.setMsgStatus(CommunityChatEntity.MSG_STATUS_REVOKE);
            setDisplayString(message);
        }
    }

    /**
     * Returns null for null, deleted or element-less messages, which parseMessageList then drops.
     * A locally revoked message returns early with only its recall display data, and its payload
     * is never parsed.
     */
    public static CommunityChatEntity parseMessage(V2TIMMessage v2TIMMessage, String communityID) {
        if (v2TIMMessage == null) {
            return null;
        }
        if (v2TIMMessage.getStatus() == V2TIMMessage.V2TIM_MSG_STATUS_HAS_DELETED || v2TIMMessage.getElemType() == V2TIMMessage.V2TIM_ELEM_TYPE_NONE) {
            return null;
        }
        CommunityChatEntity messageEntity = buildBaseCommunityChatData(v2TIMMessage, communityID);
        messageEntity.setV2TIMMessage(v2TIMMessage);

        if (v2TIMMessage.getStatus() == V2TIMMessage.V2TIM_MSG_STATUS_LOCAL_REVOKED) {
            parseRecallMessage(messageEntity);
            return messageEntity;
        }

        // The error flag is true only for the send-failed status.
        messageEntity.setErrorMsg(v2TIMMessage.getStatus() == V2TIMMessage.V2TIM_MSG_STATUS_SEND_FAIL);

        // Chosen type ids are: text 1 from others or 2 from self, share 6, image 3 or 4, game info
        // 5, game info wp 7. A custom message with any other business id keeps no type id.
        switch (v2TIMMessage.getElemType()) {
            case V2TIMMessage.V2TIM_ELEM_TYPE_TEXT:
                V2TIMTextElem textElem = v2TIMMessage.getTextElem();
                try {
                    // The text element may have a chained custom element. If the next element is
                    // of another class, the cast throws, and the catch below falls back to plain
                    // text. A null next element goes to the plain-text else branch.
                    V2TIMCustomElem customElem = (V2TIMCustomElem) textElem.getNextElem();
                    if (ObjectUtils.isNotEmpty(customElem)) {
                        CustomMessageBean customMessageBean = buildCustomData(customElem);
                        if (ObjectUtils.isNotEmpty(customMessageBean)) {
                            // A chained custom bean with business id "hero_postShare_msg" makes
                            // the message a share (type 6). Any other id keeps it as text and
                            // stores the bean, serialised back to JSON, as the text bean's extra
                            // payload.
                            if (customMessageBean.getBusinessID().equals("hero_postShare_msg")) {
                                //as share
                                messageEntity.setTypeId(6);
                                messageEntity.setCommunityCustomMessageBean(customMessageBean);
                            } else {
                                // as text
                                messageEntity.setTypeId(isSelf(v2TIMMessage.getSender()) ? 2 : 1);
                                CommunityTextMessageBean textMessageBean = new CommunityTextMessageBean(textElem.getText(), v2TIMMessage.getGroupAtUserList(), GsonUtils.toJson(customMessageBean));
                                messageEntity.setTextMessageBean(textMessageBean);
                            }
                        } else {
                            // as text
                            messageEntity.setTypeId(isSelf(v2TIMMessage.getSender()) ? 2 : 1);
                            CommunityTextMessageBean textMessageBean = new CommunityTextMessageBean(textElem.getText(), v2TIMMessage.getGroupAtUserList(), GsonUtils.toJson(customMessageBean));
                            messageEntity.setTextMessageBean(textMessageBean);
                        }
                    } else {
                        // as text
                        messageEntity.setTypeId(isSelf(v2TIMMessage.getSender()) ? 2 : 1);
                        CommunityTextMessageBean textMessageBean = new CommunityTextMessageBean(textElem.getText(), v2TIMMessage.getGroupAtUserList(), null);
                        messageEntity.setTextMessageBean(textMessageBean);
                    }
                } catch (Exception e) {
                    // as text
                    messageEntity.setTypeId(isSelf(v2TIMMessage.getSender()) ? 2 : 1);
                    // Any exception while reading the chained element lands here, for example a
                    // null business id from getBusinessID().equals. The message is then shown as
                    // plain text with no extra payload.
                    CommunityTextMessageBean textMessageBean = new CommunityTextMessageBean(textElem.getText(), v2TIMMessage.getGroupAtUserList(), null);
                    messageEntity.setTextMessageBean(textMessageBean);
                }
                break;
            case V2TIMMessage.V2TIM_ELEM_TYPE_IMAGE:
                // The image bean is filled by buildImageData. Type 4 is used for own images and 3
                // for others.
                CommunityImageMessageBean imageMessageBean = buildImageData(v2TIMMessage);
                messageEntity.setImageMessageBean(imageMessageBean);
                messageEntity.setTypeId(isSelf(v2TIMMessage.getSender()) ? 4 : 3);
                break;
            case V2TIMMessage.V2TIM_ELEM_TYPE_CUSTOM:
                // This overload returns null on any parse failure. The break below then leaves the
                // entity with neither a type id nor a custom bean.
                CustomMessageBean customMessageBean = buildCustomData(v2TIMMessage);
                try {
                    if (ObjectUtils.isEmpty(customMessageBean)) {
                        break;
                    }
                    messageEntity.setCommunityCustomMessageBean(customMessageBean);
                    // A null business id makes this switch throw, and the empty catch swallows it.
                    // The custom bean stays set, but no type id is assigned.
                    switch (customMessageBean.getBusinessID()) {
                        case "hero_gameInfo_msg":
                            messageEntity.setTypeId(5);
                            break;
                        case "hero_gameInfo_msg_wp":
                            messageEntity.setTypeId(7);
                            break;
                        case "hero_postShare_msg":
                            messageEntity.setTypeId(6);
                            break;
                        default:
                    }
                } catch (Exception ex) {
                }
                break;
            default:
        }

        return messageEntity;
    }

    /**
     * Fills the fields shared by every message type. When the local custom int is one of the two
     * listed values, the status is stored as 0 instead of the SDK status.
     */
    public static CommunityChatEntity buildBaseCommunityChatData(V2TIMMessage baseMessage, String communityID) {
        CommunityChatEntity messageEntity = new CommunityChatEntity();
        messageEntity.setMsgId(baseMessage.getMsgID());
        if(baseMessage.getLocalCustomInt() == 80001 || baseMessage.getLocalCustomInt() == 80004){
            messageEntity.setMsgStatus(0);
        }else {
            messageEntity.setMsgStatus(baseMessage.getStatus());
        }
        messageEntity.setSendTime(baseMessage.getTimestamp());
        messageEntity.setCommunityId(communityID);
        // Cloud custom JSON supplies "chat_content" and "senderRole". Without any custom data the
        // role defaults to "Member". If the JSON has no "senderRole" key, the role stays null.
        // Content is set before role, so a non-string "chat_content" throws inside the inner catch
        // and the role is left unset too. Malformed JSON is only logged.
        String custom = baseMessage.getCloudCustomData();
        if(ObjectUtils.isNotEmpty(custom)){
            try {
                Gson gson = new Gson();
                HashMap map = gson.fromJson(custom, HashMap.class);
                if (ObjectUtils.isNotEmpty(custom)) {
                    Object role = map.get("senderRole");
                    Object str = map.get("chat_content");
                    try {
                        messageEntity.setChatTextContent((String) str);
                        messageEntity.setChatRole((String) role);
                    } catch (Exception e) { }
                }
            } catch (JsonSyntaxException jsonSyntaxException) {
                Log.e(TAG, " getCloudCustom error");
            }
        }else{
            messageEntity.setChatRole("Member");
        }
        // Own messages take avatar and name from UserCenter, and others take them from the
        // message. The send user id is set in both cases.
        if (isSelf(baseMessage.getSender())) {
            messageEntity.setSelfUserId(UserCenter.getInstance().getUserId());
            messageEntity.setSelfAvatar(UserCenter.getInstance().getUserHeadUrl());
            messageEntity.setSelfNickName(UserCenter.getInstance().getLoginResponse().getUserName());
        } else {
            messageEntity.setOtherUserId(baseMessage.getSender());
            messageEntity.setOtherAvatar(baseMessage.getFaceUrl());
            messageEntity.setOtherNickName(baseMessage.getNickName());
        }
        messageEntity.setSendUserId(baseMessage.getSender());
        return messageEntity;
    }

    /**
     * Builds an outgoing entity for the current user. The content must match typeId: a text bean
     * for 2, an image bean for 4, or a custom bean for 5 to 7. A mismatched class throws
     * ClassCastException, and any other typeId ignores the content.
     */
    public static CommunityChatEntity buildCommunityChatData(Object content, String groupId, int typeId) {
        CommunityChatEntity messageEntity = new CommunityChatEntity();
        messageEntity.setSelfUserId(UserCenter.getInstance().getUserId());
        messageEntity.setTypeId(typeId);
        messageEntity.setCommunityId(groupId);
        messageEntity.setSelfAvatar(UserCenter.getInstance().getUserHeadUrl());
        messageEntity.setSelfNickName(UserCenter.getInstance().getLoginResponse().getUserName());
        switch (typeId) {
            case 2:
                CommunityTextMessageBean textMessageBean = (CommunityTextMessageBean) content;
                messageEntity.setTextMessageBean(textMessageBean);
                break;
            case 4:
                CommunityImageMessageBean imageMessageBean = (CommunityImageMessageBean) content;
                messageEntity.setImageMessageBean(imageMessageBean);
                break;
            case 5:
            case 6:
            case 7:
                CustomMessageBean customMessageBean = (CustomMessageBean) content;
                messageEntity.setCommunityCustomMessageBean(customMessageBean);
                break;
            default:
                break;
        }
        return messageEntity;
    }

    /**
     * The image list is indexed as origin at 0, thumb at 1 and large at 2. With fewer than three
     * entries, for example two, only the local origin path is set and all URLs and sizes stay
     * empty.
     */
    public static CommunityImageMessageBean buildImageData(V2TIMMessage message) {
        CommunityImageMessageBean imageMessageBean = new CommunityImageMessageBean();
        V2TIMImageElem imageElem = message.getImageElem();
        List<V2TIMImageElem.V2TIMImage> images = imageElem.getImageList();
        if (images.size() < 3) {
            imageMessageBean.setOriginImageFilePath(ImageUtil.getOriginImagePath(message));
            return imageMessageBean;
        }
        V2TIMImageElem.V2TIMImage originImage = images.get(0);
        V2TIMImageElem.V2TIMImage largeImage = images.get(2);
        V2TIMImageElem.V2TIMImage thumbImage = images.get(1);
        //get origin image
        imageMessageBean.setOriginImageFilePath(ImageUtil.getOriginImagePath(message));
        imageMessageBean.setOriginImageUrl(originImage.getUrl());
        imageMessageBean.setOriginImageWidth(originImage.getWidth());
        imageMessageBean.setOriginImageHeight(originImage.getHeight());
        //get large image
        imageMessageBean.setLargeImageUrl(largeImage.getUrl());
        imageMessageBean.setLargeImageWidth(largeImage.getWidth());
        imageMessageBean.setLargeImageHeight(largeImage.getHeight());
        //get thumb image
        imageMessageBean.setThumbImageUrl(thumbImage.getUrl());
        imageMessageBean.setThumbImageWidth(thumbImage.getWidth());
        imageMessageBean.setThumbImageHeight(thumbImage.getHeight());

        return imageMessageBean;
    }

    /**
     * This overload swallows every exception and returns null. The element overload below lets
     * Gson errors propagate, and parseMessage's text branch catches them.
     */
    public static CustomMessageBean buildCustomData(V2TIMMessage message) {
        CustomMessageBean customMessageBean = null;
        try {
            V2TIMCustomElem customElem = message.getCustomElem();
            if (ObjectUtils.isEmpty(customElem)) {
                return null;
            }
            // The bytes are decoded with the platform default charset, which is UTF-8 on Android.
            String msg = new String(customElem.getData());
            customMessageBean = GsonUtils.fromJson(msg, CustomMessageBean.class);
            return customMessageBean;
        } catch (Exception ex) {
        }
        return null;
    }

    public static CustomMessageBean buildCustomData(V2TIMCustomElem customElem) {
        if (ObjectUtils.isEmpty(customElem)) {
            return null;
        }
        String msg = new String(customElem.getData());
        CustomMessageBean customMessageBean = GsonUtils.fromJson(msg, CustomMessageBean.class);

        return customMessageBean;
    }

    /**
     * Null or empty input yields an empty list. Role "Official" maps to 1, "Admin" to 2 and
     * "Member" to 3. Any other role leaves the member type id at its default.
     */
    public static List<ContactItemBean> buildOfficialMemberData(List<OfficialGroupMemberBean.MemberListBean> memberList) {
        List<ContactItemBean> mContactItemBeanList = new ArrayList<>();
        if (ObjectUtils.isNotEmpty(memberList)) {
            for (OfficialGroupMemberBean.MemberListBean memberBean : memberList) {
                ContactItemBean contactItemBean = new ContactItemBean();
                contactItemBean.setMuteTime(memberBean.getMuteUntil());
                contactItemBean.setId(memberBean.getUserId());
                if ("Official".equals(memberBean.getRole())) {
                    contactItemBean.setMemberTypeId(1);
                } else if ("Admin".equals(memberBean.getRole())) {
                    contactItemBean.setMemberTypeId(2);
                } else if ("Member".equals(memberBean.getRole())) {
                    contactItemBean.setMemberTypeId(3);
                }
                contactItemBean.setNickName(memberBean.getUserName());
                contactItemBean.setAvatarUrl(memberBean.getUserHeadUrl());
                mContactItemBeanList.add(contactItemBean);
            }
        }
        return mContactItemBeanList;
    }

    /**
     * Only revoked entities with non-empty cloud custom data get text; in every other case null is
     * stored. The JSON's "recallRole" is compared with the chat role taken from "senderRole". A
     * match gives type 20 and a "you" or quoted-nickname tip. A mismatch gives type 21 and the
     * recall-reason string, for example sender "Member" recalled by "Admin". A missing
     * "recallRole" throws inside the catch, leaving the text null and the type unchanged.
     */
    public static String setDisplayString(CommunityChatEntity messageEntity) {
        String displayString = null;
        String custom = "";
        if (ObjectUtils.isNotEmpty(messageEntity) && messageEntity.getMsgStatus() == CommunityChatEntity.MSG_STATUS_REVOKE) {
            custom = messageEntity.getV2TIMMessage().getCloudCustomData();
            if(ObjectUtils.isNotEmpty(custom)){
                try {
                    Gson gson = new Gson();
                    HashMap map = gson.fromJson(custom, HashMap.class);
                    if (ObjectUtils.isNotEmpty(custom)) {
                        Object role = map.get("recallRole");
                        try {
                            if(((String) role).equals(messageEntity.getChatRole())) {
                                messageEntity.setTypeId(20);
                                if (isSelf(messageEntity.getV2TIMMessage().getSender())) {
                                    displayString = Utils.getContext().getString(R.string.revoke_tips_you);
                                } else {
                                    String otherNickName = messageEntity.getOtherNickName();
                                    if (ObjectUtils.isNotEmpty(otherNickName)) {
                                        displayString = "\"" + otherNickName + "\"" + Utils.getContext().getString(R.string.revoke_tips);
                                    } else {
                                        // When no nickname is known, the quotes wrap a single
                                        // space.
                                        displayString = "\" \"" + Utils.getContext().getString(R.string.revoke_tips);
                                    }
                                }
                            }else {
                                messageEntity.setTypeId(21);
                                displayString = Utils.getContext().getString(R.string.str_recall_reson);
                            }
                        } catch (Exception e) { }
                    }
                } catch (JsonSyntaxException jsonSyntaxException) {
                    Log.e(TAG, " getCloudCustom error");
                }
            }

        }
        messageEntity.setCommunityChatDisplay(displayString);
        return displayString;
    }

    //判断收到的消息是否是自己发送的消息
    private static boolean isSelf(String userId) {
        // Compares with the logged-in user's id, so a null sender id gives false.
        return UserCenter.getInstance().getUserId().equals(userId);
    }

    /**
     * Null input returns null, unlike parseCommunityGroup's list overload. Order is kept, and
     * messages that parse to null are skipped.
     */
    public static List<CommunityChatEntity> parseMessageList(List<V2TIMMessage> v2TIMMessages, String communityID) {
        if (v2TIMMessages == null) {
            return null;
        }
        List<CommunityChatEntity> messageInfos = new ArrayList<>();
        for (int i = 0; i < v2TIMMessages.size(); i++) {
            V2TIMMessage v2TIMMessage = v2TIMMessages.get(i);
            CommunityChatEntity messageInfo = parseMessage(v2TIMMessage, communityID);
            if (messageInfo != null) {
                messageInfos.add(messageInfo);
            }
        }

        return messageInfos;
    }

    /**
     * Returns 0 (may send) when the topic's custom string is empty or when any exception occurs
     * during lookup or evaluation. Otherwise it delegates to iSilence.
     */
    public static int initISilence(String communityID, String channelId,String role, long muteTime) {
        try {
            String str = CommunityServerDataManager.getInstance().getTopicData(communityID, channelId).getCustomString();
            if (!TextUtils.isEmpty(str)) {
                return iSilence(str, role, muteTime);
            }
        } catch (Exception ex) {
        }
        return 0;
    }

    /**
     * send_permission: "0" everyone may send, "1" only Official may send, "2" Official and Admin may send.
     * Returns 0 if the user may send, 1 if the role lacks permission, 2 if the user is muted.
     */
    public static int iSilence(String str, String role, long muteTime) {
        // Example traces: key "1" with role "Member" and muteTime 0 gives 1; key "1" with
        // "Official" and muteTime 60 gives 2; key "2" with "Admin" and muteTime 0 gives 0. An
        // unknown key such as "3" gives 0 even when muted, and an empty key behaves like "0".
        TopicCustomBean bean = GsonUtils.fromJson(str, TopicCustomBean.class);
        String key = bean.getSend_permission();
        if (TextUtils.isEmpty(key)) {
            return muteTime > 0 ? 2 : 0;
        }
        switch (key) {
            case "0":
                return muteTime > 0 ? 2 : 0;
            case "1":
                if(role.equals("Official") && muteTime <= 0){
                    return 0;
                }else {
                    // A muted Official gets 2. Every other role gets 1, whether or not it is
                    // muted.
                    return role.equals("Official") ? 2 : 1;
                }
            case "2":
                if(role.equals("Official") || role.equals("Admin")){
                    if(muteTime <= 0){
                        return 0;
                    }else {
                        return 2;
                    }
                }else {
                    // This branch is reached only for roles other than Official and Admin, so it
                    // returns 1.
                    return role.equals("Official") || role.equals("Admin") ? 2 : 1;
                }
            default:
                return 0;
        }
    }
}
