/*
 * Converts IM SDK conversations and messages into the UI entities used by the chat and
 * conversation lists. For a conversation it picks a one-line preview from the last message. A
 * revoked message becomes a revoke tip, and otherwise text, an official custom message or an image
 * are each shown their own way. For a message it filters out nulls, deleted messages and empty
 * element types, and fills sender, status and time through buildBaseC2CChatData. It then attaches
 * type-specific content and a typeId: 1/2 for received/sent text, 3/4 for received/sent images, 5
 * for official custom messages, and 6/7 for own/other revokes. Self-detection everywhere compares
 * the sender with UserCenter's user ID.
 */
package com.misaza.librarytxim.c2c.utils;

import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.ObjectUtils;
import com.misaza.basiclib.utils.Utils;
import com.misaza.librarycommon.usercenter.UserCenter;
import com.misaza.librarytxim.R;
import com.misaza.librarytxim.c2c.entity.C2CChatEntity;
import com.misaza.librarytxim.c2c.entity.C2cConversationEntity;
import com.misaza.librarytxim.c2c.entity.ImageMessageBean;
import com.misaza.librarytxim.c2c.entity.TextMessageBean;
import com.misaza.librarytxim.main.entity.CustomMessageBean;
import com.tencent.imsdk.v2.V2TIMConversation;
import com.tencent.imsdk.v2.V2TIMCustomElem;
import com.tencent.imsdk.v2.V2TIMImageElem;
import com.tencent.imsdk.v2.V2TIMMessage;
import com.tencent.imsdk.v2.V2TIMTextElem;

import java.util.ArrayList;
import java.util.List;

/**
 * 把IMSDK的基础数据类型{@link V2TIMMessage}{@link V2TIMConversation}转换成IMUIKit的扩展数据类型{@link C2cConversationEntity}{@link C2CChatEntity}
 *
 */
public class C2cParser {

    private static final String TAG = C2cParser.class.getSimpleName();

    /**
     * A null input yields an empty list, not null. Elements are converted in order, and a null
     * element adds a null entry because convertV2TIMConversation returns null for it.
     */
    public static List<C2cConversationEntity> convertV2TIMConversationList(List<V2TIMConversation> v2TIMConversationList) {
        List<C2cConversationEntity> c2cConversationEntityList = new ArrayList<>();

        if (v2TIMConversationList != null) {
            for (V2TIMConversation v2TIMConversation : v2TIMConversationList) {
                c2cConversationEntityList.add(convertV2TIMConversation(v2TIMConversation));
            }
        }
        return c2cConversationEntityList;
    }

    public static C2cConversationEntity convertV2TIMConversation(V2TIMConversation v2TIMConversation) {
        if (v2TIMConversation == null) {
            return null;
        }
        C2cConversationEntity conversationEntity = new C2cConversationEntity();

        V2TIMMessage lastMsg = v2TIMConversation.getLastMessage();
        // getStringToDate parses year 1, which gives a millisecond value far below any real
        // timestamp.
        if (lastMsg == null) {
            //没有最后一条
            conversationEntity.setLastMessageTime(C2cUtil.getStringToDate("0001-01-01 00:00:00","yyyy-MM-dd HH:mm:ss"));//使无消息会话在排序中置后
        } else {
            conversationEntity.setLastMessageTime(lastMsg.getTimestamp());

            // The revoked status is checked before the element type, so a revoked message always
            // shows a revoke tip instead of its content.
            if (lastMsg.getStatus() == V2TIMMessage.V2TIM_MSG_STATUS_LOCAL_REVOKED) {
                //撤回类型
                if (isSelf(lastMsg.getSender())) {
                    //自己撤回
                    conversationEntity.setTextMessageBean(
                            new TextMessageBean(
                                    Utils.getContext().getString(R.string.revoke_tips_you)));
                } else {
                    String nickName = lastMsg.getNickName();
                    if (ObjectUtils.isNotEmpty(nickName)) {
                        //对方撤回
                        conversationEntity.setTextMessageBean(
                                new TextMessageBean("\"" + nickName + "\"" + Utils.getContext().getString(R.string.revoke_tips)));
                    } else {
                        // With no nickname, the tip uses a quoted single space where the name
                        // would be.
                        conversationEntity.setTextMessageBean(
                                new TextMessageBean("\" \"" + Utils.getContext().getString(R.string.revoke_tips)));
                    }
                }
            } else {
                // Element types other than text, custom and image fall through, so the entity
                // keeps no preview text.
                switch (lastMsg.getElemType()) {
                    case V2TIMMessage.V2TIM_ELEM_TYPE_TEXT:
                        V2TIMTextElem txtEle = lastMsg.getTextElem();
                        if (txtEle != null) {
                            //text string
                            String lastMessageString = txtEle.getText();
                            conversationEntity.setTextMessageBean(new TextMessageBean(lastMessageString));
                        }
                        break;
                    case V2TIMMessage.V2TIM_ELEM_TYPE_CUSTOM:
                        //自定义消息
                        try {
                            // Any exception in this block leaves the preview unset while the rest
                            // of the conversation is still filled in. That includes malformed JSON
                            // from buildCustomData and a null business ID reaching equals.
                            CustomMessageBean customMessageBean = buildCustomData(lastMsg);
                            if (!ObjectUtils.isEmpty(customMessageBean) && customMessageBean.getBusinessID().equals("hero_official_msg")) {
                                //官方消息
                                if (!ObjectUtils.isEmpty(customMessageBean.getCustomOfficialData())) {
                                    conversationEntity.setTextMessageBean(new TextMessageBean(customMessageBean.getCustomOfficialData().getNoticeTitle()));
                                } else {
                                    conversationEntity.setTextMessageBean(new TextMessageBean(customMessageBean.getNoticeTitle()));
                                }
                            }
                        } catch (Exception e) {
                        }
                        break;
                    case V2TIMMessage.V2TIM_ELEM_TYPE_IMAGE:
                        // Images get a fixed localised tag string rather than any part of the
                        // image.
                        conversationEntity.setTextMessageBean(new TextMessageBean(Utils.getContext()
                                .getString(R.string.str_image_tag)));
                        break;
                }
            }

        }

        // Name, avatar and user ID come from the conversation itself and not from the last
        // message, so they are set even when there is no last message.
        String otherNickname = v2TIMConversation.getShowName();
        String otherFaceUrl = v2TIMConversation.getFaceUrl();
        String otherUserID = v2TIMConversation.getUserID();

        conversationEntity.setName(otherNickname);
        conversationEntity.setOtherAvatar(otherFaceUrl);
        conversationEntity.setOtherUserId(otherUserID);
        conversationEntity.setUnreadCount(v2TIMConversation.getUnreadCount());
        conversationEntity.setOrderKey(v2TIMConversation.getOrderKey());
        // Every entity built here gets conversation type 0.
        conversationEntity.setConversationType(0);
        String conversationID = v2TIMConversation.getConversationID();
        conversationEntity.setConversationId(conversationID);

        return conversationEntity;
    }

    /**
     * 消息撤回，转换 {@link com.misaza.librarytxim.c2c.entity.C2CChatEntity#c2CChatDisplay}
     *
     * @param msg
     */
    public static void parseRecallMessage(C2CChatEntity msg) {
        // The message must carry its V2TIMMessage, because the sender is read from it.
        // parseMessage sets it before calling this method. The status is set to the fixed value
        // 275 on every revoke.
        if (ObjectUtils.isNotEmpty(msg)) {
            msg.setMsgStatus(275);
            if (isSelf(msg.getV2TIMMessage().getSender())) {
                //自己撤回
                msg.setTypeId(6);
                msg.setC2CChatDisplay(Utils.getContext().getString(R.string.revoke_tips_you));
            } else {
                msg.setTypeId(7);
                String nickname = msg.getV2TIMMessage().getNickName();
                if (ObjectUtils.isNotEmpty(nickname)) {
                    //对方撤回
                    msg.setC2CChatDisplay("\"" + nickname + "\"" + Utils.getContext().getString(R.string.revoke_tips));
                } else {
                    msg.setC2CChatDisplay("\" \"" + Utils.getContext().getString(R.string.revoke_tips));
                }
            }
        }
    }

    /**
     * Returns null for a null list. Messages that parseMessage rejects are dropped, so 3 messages
     * with 1 deleted yield 2 entities.
     */
    public static List<C2CChatEntity> parseC2CChatMessageList(List<V2TIMMessage> v2TIMMessageList, String otherAvatar) {
        if (v2TIMMessageList == null) {
            return null;
        }
        List<C2CChatEntity> result = new ArrayList<>();

        for (int i = 0; i < v2TIMMessageList.size(); i++) {
            C2CChatEntity data = parseMessage(v2TIMMessageList.get(i), otherAvatar);
            if (data != null) {
                result.add(data);
            }
        }
        return result;
    }


    /**
     * The order of checks matters. Null, deleted and NONE-type messages return null, and a revoked
     * message returns right after parseRecallMessage, so it never gets an error flag or a content
     * typeId from the switch below.
     */
    public static C2CChatEntity parseMessage(V2TIMMessage v2TIMMessage, String otherAvatar) {
        if (v2TIMMessage == null) {
            return null;
        }
        if (v2TIMMessage.getStatus() == V2TIMMessage.V2TIM_MSG_STATUS_HAS_DELETED) {
            // 消息已经被删除
            return null;
        }
        if ((v2TIMMessage.getElemType() == V2TIMMessage.V2TIM_ELEM_TYPE_NONE)) {
            // 内置类型不需要上屏
            return null;
        }
        // 构建基类
        C2CChatEntity res = buildBaseC2CChatData(v2TIMMessage, otherAvatar);
        // Stored before the revoke check because parseRecallMessage reads the sender from this
        // object.
        res.setV2TIMMessage(v2TIMMessage);//原始对象保存
        // 消息撤回
        if (v2TIMMessage.getStatus() == V2TIMMessage.V2TIM_MSG_STATUS_LOCAL_REVOKED) {
            parseRecallMessage(res);
            return res;
        }
        // 发送失败
        res.setErrorMsg(v2TIMMessage.getStatus() == V2TIMMessage.V2TIM_MSG_STATUS_SEND_FAIL);
        switch (v2TIMMessage.getElemType()) {
            case V2TIMMessage.V2TIM_ELEM_TYPE_CUSTOM:
                CustomMessageBean customMessageBean = null;
                try {
                    customMessageBean = buildCustomData(v2TIMMessage);
                } catch (Exception e) {
                }
                // The bean is stored even when parsing failed and left it null. Only the official
                // business ID assigns typeId 5, and other custom messages keep whatever typeId the
                // entity starts with.
                res.setCustomMessageBean(customMessageBean);
                if (!ObjectUtils.isEmpty(customMessageBean) && "hero_official_msg".equals(customMessageBean.getBusinessID())) {
                    // 官方消息
                    res.setTypeId(5);
                }

                break;
            case V2TIMMessage.V2TIM_ELEM_TYPE_IMAGE:
                res.setImageMessageBean(buildImageData(v2TIMMessage));
                // Sent images get 4 and received images get 3, mirroring text, where sent is 2 and
                // received is 1.
                res.setTypeId(isSelf(v2TIMMessage.getSender()) ? 4 : 3);
                break;
            case V2TIMMessage.V2TIM_ELEM_TYPE_TEXT:
                V2TIMTextElem txtEle = v2TIMMessage.getTextElem();
                if (txtEle != null) {
                    //text string
                    res.setTextMessageBean(new TextMessageBean(txtEle.getText()));
                }
                res.setTypeId(isSelf(v2TIMMessage.getSender()) ? 2 : 1);
                break;
            default:
                break;
        }
        return res;
    }

    /**
     * Builds the fields shared by every message type. Sent messages take their avatar and ID from
     * UserCenter, and received ones take the avatar from the message.
     */
    private static C2CChatEntity buildBaseC2CChatData(V2TIMMessage v2TIMMessage, String otherAvatar) {
        C2CChatEntity c2CChatEntity = new C2CChatEntity();
        c2CChatEntity.setMsgId(v2TIMMessage.getMsgID());
        // When the local custom int is either of these two values, the status is reported as 0
        // instead of the SDK status.
        if (v2TIMMessage.getLocalCustomInt() == 80001 || v2TIMMessage.getLocalCustomInt() == 80004) {
            c2CChatEntity.setMsgStatus(0);
        } else {
            c2CChatEntity.setMsgStatus(v2TIMMessage.getStatus());
        }
        c2CChatEntity.setSendTime(v2TIMMessage.getTimestamp());
        if (isSelf(v2TIMMessage.getSender())) {
            c2CChatEntity.setSelfAvatar(UserCenter.getInstance().getUserHeadUrl());
            c2CChatEntity.setSelfUserId(UserCenter.getInstance().getUserId());
        } else {
            // 不是自己的时候 需要返回对方的用户id和头像
            c2CChatEntity.setOtherAvatar(v2TIMMessage.getFaceUrl());
            // The otherAvatar argument is what gets stored as the other user's ID. The avatar
            // itself comes from the message's face URL.
            c2CChatEntity.setOtherUserId(otherAvatar);
        }
        c2CChatEntity.setSendUserId(v2TIMMessage.getSender());
        return c2CChatEntity;
    }

    /**
     * Returns null when the message has no image element. Otherwise it fills URL and size for the
     * origin, large and thumbnail variants. A variant that is absent leaves its fields unset, and
     * if a type appears twice the later entry wins.
     */
    public static ImageMessageBean buildImageData(V2TIMMessage v2tim_message) {
        ImageMessageBean imageMessageBean = new ImageMessageBean();
        V2TIMImageElem imageEle = v2tim_message.getImageElem();
        if (ObjectUtils.isEmpty(imageEle)) {
            return null;
        }

        List<V2TIMImageElem.V2TIMImage> imgList = imageEle.getImageList();
        V2TIMImageElem.V2TIMImage oriImg = null;
        V2TIMImageElem.V2TIMImage largeImg = null;
        V2TIMImageElem.V2TIMImage thumbImg = null;
        for (V2TIMImageElem.V2TIMImage img : imgList) {
            if (img.getType() == V2TIMImageElem.V2TIM_IMAGE_TYPE_ORIGIN) {
                oriImg = img;
            } else if (img.getType() == V2TIMImageElem.V2TIM_IMAGE_TYPE_LARGE) {
                largeImg = img;
            } else if (img.getType() == V2TIMImageElem.V2TIM_IMAGE_TYPE_THUMB) {
                thumbImg = img;
            }
        }
        // The local origin file path is set whatever variants the list contains.
        imageMessageBean.setOriginImageFilePath(ImageUtil.getOriginImagePath(v2tim_message));
        if (oriImg != null) {
            imageMessageBean.setOriginImageUrl(oriImg.getUrl());
            imageMessageBean.setOriginImageWidth(oriImg.getWidth());
            imageMessageBean.setOriginImageHeight(oriImg.getHeight());
        }

        if (largeImg != null) {
            imageMessageBean.setLargeImageUrl(largeImg.getUrl());
            imageMessageBean.setLargeImageWidth(largeImg.getWidth());
            imageMessageBean.setLargeImageHeight(largeImg.getHeight());
        }

        if (thumbImg != null) {
            imageMessageBean.setThumbImageUrl(thumbImg.getUrl());
            imageMessageBean.setThumbImageWidth(thumbImg.getWidth());
            imageMessageBean.setThumbImageHeight(thumbImg.getHeight());
        }
        return imageMessageBean;
    }


    /**
     * Returns null when there is no custom element. The payload bytes are decoded with the
     * platform default charset and parsed as JSON by Gson, so malformed data can throw, and both
     * callers catch that.
     */
    public static CustomMessageBean buildCustomData(V2TIMMessage v2tim_message) {
        V2TIMCustomElem customEle = v2tim_message.getCustomElem();
        if (ObjectUtils.isEmpty(customEle)) {
            return null;
        }
        String json = new String(customEle.getData());
        CustomMessageBean customMessageBean = GsonUtils.fromJson(json, CustomMessageBean.class);
        return customMessageBean;
    }

    /**
     * Builds a locally sent message for immediate display, with sender and self fields taken from
     * UserCenter. typeId 2 casts msg to TextMessageBean and 4 casts it to ImageMessageBean, and
     * any other typeId attaches no content. Passing an object of the wrong class for its typeId
     * throws ClassCastException.
     */
    public static C2CChatEntity buildC2CChatData(Object msg, String otherAvatar, int typeId) {
        C2CChatEntity res = new C2CChatEntity();
        res.setSelfUserId(UserCenter.getInstance().getUserId());
        res.setTypeId(typeId);
        res.setOtherUserId(otherAvatar);
        res.setSendUserId(UserCenter.getInstance().getUserId());
        res.setSelfAvatar(UserCenter.getInstance().getUserHeadUrl());
        switch (typeId) {
            case 2:
                res.setTextMessageBean((TextMessageBean) msg);
                break;
            case 4:
                res.setImageMessageBean((ImageMessageBean) msg);
                break;
            default:
                break;
        }
        return res;
    }

    /**
     * A null sender gives false, since equals on a non-null ID returns false for null.
     */
    private static boolean isSelf(String sender) {
        return UserCenter.getInstance().getUserId().equals(sender);
    }
}
