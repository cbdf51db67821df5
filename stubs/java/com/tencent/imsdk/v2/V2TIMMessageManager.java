/*
 * Stand-in for the Tencent IM SDK (com.tencent.imsdk.v2): not the real SDK. A small in-process
 * replacement written from this project's callers; StandInImServer holds the state.
 */
package com.tencent.imsdk.v2;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class V2TIMMessageManager {

    public void addAdvancedMsgListener(V2TIMAdvancedMsgListener listener) {
        if (listener != null) {
            V2TIMManager.getInstance().messageListeners.add(listener);
        }
    }

    public void removeAdvancedMsgListener(V2TIMAdvancedMsgListener listener) {
        V2TIMManager.getInstance().messageListeners.remove(listener);
    }

    public V2TIMMessage createTextMessage(String text) {
        V2TIMMessage message = create(V2TIMMessage.V2TIM_ELEM_TYPE_TEXT);
        message.textElem = new V2TIMTextElem();
        message.textElem.text = text;
        return message;
    }

    public V2TIMMessage createTextAtMessage(String text, List<String> atUserList) {
        V2TIMMessage message = createTextMessage(text);
        if (atUserList != null) {
            message.groupAtUserList = new ArrayList<>(atUserList);
        }
        return message;
    }

    public V2TIMMessage createCustomMessage(byte[] data) {
        V2TIMMessage message = create(V2TIMMessage.V2TIM_ELEM_TYPE_CUSTOM);
        message.customElem = new V2TIMCustomElem();
        message.customElem.data = data;
        return message;
    }

    public V2TIMMessage createImageMessage(String imagePath) {
        V2TIMMessage message = create(V2TIMMessage.V2TIM_ELEM_TYPE_IMAGE);
        message.imageElem = new V2TIMImageElem();
        message.imageElem.path = imagePath;
        return message;
    }

    private V2TIMMessage create(int elemType) {
        V2TIMMessage message = new V2TIMMessage();
        message.msgID = StandInImServer.get().newMessageId();
        message.elemType = elemType;
        message.timestamp = StandInImServer.now();
        return message;
    }

    /**
     * One-to-one when receiver is set, to a topic when groupID is set. The message id is set on the
     * given object and returned at once; the callback comes later on the main thread with the same
     * object, status 2 (sent) or 3 (failed). Push info is ignored.
     */
    public String sendMessage(V2TIMMessage message, String receiver, String groupID, int priority,
                              boolean onlineUserOnly, V2TIMOfflinePushInfo offlinePushInfo,
                              V2TIMSendCallback<V2TIMMessage> callback) {
        if (message.msgID == null) {
            message.msgID = StandInImServer.get().newMessageId();
        }
        message.status = V2TIMMessage.V2TIM_MSG_STATUS_SENDING;
        String me = V2TIMManager.getInstance().loginUser();
        int code = me == null ? V2TIMManager.ERR_SDK_NOT_LOGGED_IN
                : StandInImServer.get().send(me, message, receiver, groupID, onlineUserOnly);
        V2TIMManager.post(() -> {
            if (code == 0) {
                message.status = V2TIMMessage.V2TIM_MSG_STATUS_SEND_SUCC;
                if (callback != null) {
                    callback.onSuccess(message);
                }
            } else {
                message.status = V2TIMMessage.V2TIM_MSG_STATUS_SEND_FAIL;
                if (callback != null) {
                    callback.onError(code, StandInImServer.describe(code));
                }
            }
        });
        return message.msgID;
    }

    /** Newest first, strictly older than lastMsg (null: from the newest), at most count. */
    public void getC2CHistoryMessageList(String userID, int count, V2TIMMessage lastMsg,
                                         V2TIMValueCallback<List<V2TIMMessage>> callback) {
        String me = V2TIMManager.getInstance().loginUser();
        if (me == null) {
            V2TIMManager.fail(callback, V2TIMManager.ERR_SDK_NOT_LOGGED_IN, "not logged in");
            return;
        }
        V2TIMManager.value(callback, StandInImServer.get().c2cHistory(me, userID, count, lastMsg));
    }

    /** groupID is a topic id. Same order and paging as the one-to-one history. */
    public void getGroupHistoryMessageList(String groupID, int count, V2TIMMessage lastMsg,
                                           V2TIMValueCallback<List<V2TIMMessage>> callback) {
        String me = V2TIMManager.getInstance().loginUser();
        if (me == null) {
            V2TIMManager.fail(callback, V2TIMManager.ERR_SDK_NOT_LOGGED_IN, "not logged in");
            return;
        }
        List<V2TIMMessage> list = StandInImServer.get().topicHistory(me, groupID, count, lastMsg);
        V2TIMManager.valueOrFail(callback, list, list == null ? StandInImServer.ERR_GROUP_NOT_FOUND : 0);
    }

    /** The option carries no conversation, so there is nothing to read. */
    public void getHistoryMessageList(V2TIMMessageListGetOption option,
                                      V2TIMValueCallback<List<V2TIMMessage>> callback) {
        V2TIMManager.fail(callback, V2TIMManager.ERR_INVALID_PARAMETERS, "the option names no conversation");
    }

    public void markC2CMessageAsRead(String userID, V2TIMCallback callback) {
        String me = V2TIMManager.getInstance().loginUser();
        if (me != null) {
            StandInImServer.get().markC2CRead(me, userID);
        }
        V2TIMManager.done(callback, me == null ? V2TIMManager.ERR_SDK_NOT_LOGGED_IN : 0);
    }

    public void markGroupMessageAsRead(String groupID, V2TIMCallback callback) {
        String me = V2TIMManager.getInstance().loginUser();
        if (me != null) {
            StandInImServer.get().markTopicRead(me, groupID);
        }
        V2TIMManager.done(callback, me == null ? V2TIMManager.ERR_SDK_NOT_LOGGED_IN : 0);
    }

    public void markAllMessageAsRead(V2TIMCallback callback) {
        String me = V2TIMManager.getInstance().loginUser();
        if (me != null) {
            StandInImServer.get().markAllRead(me);
        }
        V2TIMManager.done(callback, me == null ? V2TIMManager.ERR_SDK_NOT_LOGGED_IN : 0);
    }

    /** One-to-one messages of one's own; the other party gets onRecvMessageRevoked. */
    public void revokeMessage(V2TIMMessage msg, V2TIMCallback callback) {
        String me = V2TIMManager.getInstance().loginUser();
        V2TIMManager.done(callback, me == null ? V2TIMManager.ERR_SDK_NOT_LOGGED_IN
                : StandInImServer.get().revoke(me, msg == null ? null : msg.msgID));
    }

    /** Stores the message's elems and cloud data; the other parties get onRecvMessageModified. */
    public void modifyMessage(V2TIMMessage msg, V2TIMCompleteCallback<V2TIMMessage> callback) {
        String me = V2TIMManager.getInstance().loginUser();
        V2TIMMessage stored = me == null || msg == null ? null : StandInImServer.get().modify(me, msg);
        int code = me == null ? V2TIMManager.ERR_SDK_NOT_LOGGED_IN
                : stored == null ? V2TIMManager.ERR_INVALID_PARAMETERS : 0;
        if (callback != null) {
            V2TIMManager.post(() -> callback.onComplete(code, StandInImServer.describe(code), stored == null ? msg : stored));
        }
    }

    public void deleteMessageFromLocalStorage(V2TIMMessage msg, V2TIMCallback callback) {
        deleteMessages(msg == null ? new ArrayList<>() : Arrays.asList(msg), callback);
    }

    /** Removes the messages from this user's view of the chat. */
    public void deleteMessages(List<V2TIMMessage> messages, V2TIMCallback callback) {
        String me = V2TIMManager.getInstance().loginUser();
        if (me != null) {
            StandInImServer.get().deleteForUser(me, messages);
        }
        V2TIMManager.done(callback, me == null ? V2TIMManager.ERR_SDK_NOT_LOGGED_IN : 0);
    }

    public void findMessages(List<String> messageIDList, V2TIMValueCallback<List<V2TIMMessage>> callback) {
        String me = V2TIMManager.getInstance().loginUser();
        if (me == null) {
            V2TIMManager.fail(callback, V2TIMManager.ERR_SDK_NOT_LOGGED_IN, "not logged in");
            return;
        }
        V2TIMManager.value(callback, StandInImServer.get().find(me, messageIDList));
    }

    /** Adds the message to this user's chat with userID only (status 5), as sent by sender. */
    public void insertC2CMessageToLocalStorage(V2TIMMessage msg, String userID, String sender,
                                               V2TIMValueCallback<V2TIMMessage> callback) {
        String me = V2TIMManager.getInstance().loginUser();
        if (me == null) {
            V2TIMManager.fail(callback, V2TIMManager.ERR_SDK_NOT_LOGGED_IN, "not logged in");
            return;
        }
        V2TIMManager.value(callback, StandInImServer.get().insertLocal(me, msg, userID, null, sender));
    }

    /** Adds the message to this user's view of the topic only (status 5), as sent by sender. */
    public void insertGroupMessageToLocalStorage(V2TIMMessage msg, String groupID, String sender,
                                                 V2TIMValueCallback<V2TIMMessage> callback) {
        String me = V2TIMManager.getInstance().loginUser();
        if (me == null) {
            V2TIMManager.fail(callback, V2TIMManager.ERR_SDK_NOT_LOGGED_IN, "not logged in");
            return;
        }
        V2TIMMessage stored = StandInImServer.get().insertLocal(me, msg, null, groupID, sender);
        V2TIMManager.valueOrFail(callback, stored, stored == null ? StandInImServer.ERR_GROUP_NOT_FOUND : 0);
    }

    public void clearC2CHistoryMessage(String userID, V2TIMCallback callback) {
        String me = V2TIMManager.getInstance().loginUser();
        if (me != null) {
            StandInImServer.get().clearC2C(me, userID);
        }
        V2TIMManager.done(callback, me == null ? V2TIMManager.ERR_SDK_NOT_LOGGED_IN : 0);
    }

    public void clearGroupHistoryMessage(String groupID, V2TIMCallback callback) {
        String me = V2TIMManager.getInstance().loginUser();
        if (me != null) {
            StandInImServer.get().clearTopic(me, groupID);
        }
        V2TIMManager.done(callback, me == null ? V2TIMManager.ERR_SDK_NOT_LOGGED_IN : 0);
    }

    /** 1 (do not receive) keeps new messages from those users out of this user's chats. */
    public void setC2CReceiveMessageOpt(List<String> userIDList, int opt, V2TIMCallback callback) {
        String me = V2TIMManager.getInstance().loginUser();
        if (me != null) {
            StandInImServer.get().setC2CReceiveOpt(me, userIDList, opt);
        }
        V2TIMManager.done(callback, me == null ? V2TIMManager.ERR_SDK_NOT_LOGGED_IN : 0);
    }

    public void getC2CReceiveMessageOpt(List<String> userIDList,
                                        V2TIMValueCallback<List<V2TIMReceiveMessageOptInfo>> callback) {
        String me = V2TIMManager.getInstance().loginUser();
        if (me == null) {
            V2TIMManager.fail(callback, V2TIMManager.ERR_SDK_NOT_LOGGED_IN, "not logged in");
            return;
        }
        V2TIMManager.value(callback, StandInImServer.get().getC2CReceiveOpt(me, userIDList));
    }

    public void setGroupReceiveMessageOpt(String groupID, int opt, V2TIMCallback callback) {
        String me = V2TIMManager.getInstance().loginUser();
        V2TIMManager.done(callback, me == null ? V2TIMManager.ERR_SDK_NOT_LOGGED_IN
                : StandInImServer.get().setGroupReceiveOpt(me, groupID, opt));
    }
}
