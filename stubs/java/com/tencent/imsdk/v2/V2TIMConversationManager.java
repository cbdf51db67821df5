/*
 * Stand-in for the Tencent IM SDK (com.tencent.imsdk.v2): not the real SDK. A small in-process
 * replacement written from this project's callers; StandInImServer holds the state.
 */
package com.tencent.imsdk.v2;

import java.util.List;

/** One-to-one conversations only: topics keep their own unread counts (V2TIMTopicInfo). */
public class V2TIMConversationManager {

    public void addConversationListener(V2TIMConversationListener listener) {
        if (listener != null) {
            V2TIMManager.getInstance().conversationListeners.add(listener);
        }
    }

    /** Newest first (orderKey descending); nextSeq is the index to continue from. */
    public void getConversationList(long nextSeq, int count, V2TIMValueCallback<V2TIMConversationResult> callback) {
        String me = V2TIMManager.getInstance().loginUser();
        if (me == null) {
            V2TIMManager.fail(callback, V2TIMManager.ERR_SDK_NOT_LOGGED_IN, "not logged in");
            return;
        }
        V2TIMManager.value(callback, StandInImServer.get().conversations(me, nextSeq, count));
    }

    public void getConversationList(List<String> conversationIDList, V2TIMValueCallback<List<V2TIMConversation>> callback) {
        String me = V2TIMManager.getInstance().loginUser();
        if (me == null) {
            V2TIMManager.fail(callback, V2TIMManager.ERR_SDK_NOT_LOGGED_IN, "not logged in");
            return;
        }
        V2TIMManager.value(callback, StandInImServer.get().conversations(me, conversationIDList));
    }

    public void getConversation(String conversationID, V2TIMValueCallback<V2TIMConversation> callback) {
        String me = V2TIMManager.getInstance().loginUser();
        if (me == null) {
            V2TIMManager.fail(callback, V2TIMManager.ERR_SDK_NOT_LOGGED_IN, "not logged in");
            return;
        }
        V2TIMConversation conversation = StandInImServer.get().conversation(me, conversationID);
        V2TIMManager.valueOrFail(callback, conversation, conversation == null ? V2TIMManager.ERR_INVALID_PARAMETERS : 0);
    }

    public void getTotalUnreadMessageCount(V2TIMValueCallback<Long> callback) {
        String me = V2TIMManager.getInstance().loginUser();
        if (me == null) {
            V2TIMManager.fail(callback, V2TIMManager.ERR_SDK_NOT_LOGGED_IN, "not logged in");
            return;
        }
        V2TIMManager.value(callback, StandInImServer.get().totalUnread(me));
    }

    /** Removes the conversation and its messages from this user's side. */
    public void deleteConversation(String conversationID, V2TIMCallback callback) {
        String me = V2TIMManager.getInstance().loginUser();
        if (me != null) {
            StandInImServer.get().deleteConversation(me, conversationID);
        }
        V2TIMManager.done(callback, me == null ? V2TIMManager.ERR_SDK_NOT_LOGGED_IN : 0);
    }
}
