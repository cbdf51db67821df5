/*
 * Callback contract for conversation events that TXConversationService fans out to the app. It
 * receives already-converted conversation entities, plus sync-state and unread-total
 * notifications.
 */
package com.misaza.librarytxim.c2c.litener;

import com.misaza.librarytxim.c2c.entity.C2cConversationEntity;

import java.util.List;

/**
 * Every method has an empty default, so an implementer overrides only the events it cares about
 * and ignores the rest.
 */
public interface TIMConversationListener {

    /**
     * 同步服务器会话开始
     */
    default void onSyncServerStart() {

    }

    /**
     * 同步服务器会话完成
     */
    default void onSyncServerFinish() {

    }

    /**
     * 同步服务器会话失败
     */
    default void onSyncServerFailed() {

    }

    /**
     * 有新的会话（比如收到一个新同事发过来的消息，之前没有跟他聊过, 需要在会话列表中新增一个会话）
     *
     * @param conversationList 会话{@link C2cConversationEntity}列表
     */
    default void onNewConversation(List<C2cConversationEntity> conversationList) {

    }

    /**
     * 会话有变更
     *
     * @param conversationList 会话{@link C2cConversationEntity}列表
     */
    default void onConversationChanged(List<C2cConversationEntity> conversationList) {

    }

    /**
     * 当前会话未读总数变更通知
     */
    default void onTotalUnreadMessageCountChanged(long totalUnreadCount) {

    }

}
