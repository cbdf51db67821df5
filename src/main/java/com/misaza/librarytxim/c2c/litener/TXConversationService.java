/*
 * Relays the IM SDK's conversation events to the app's own listeners as a process-wide singleton.
 * init registers one SDK conversation listener. Each SDK callback logs the event and returns early
 * when no app listener is registered. Otherwise it forwards the event to every non-null listener
 * in registration order. The new and changed conversation lists are first converted by C2cParser
 * into C2cConversationEntity objects. The unread-total event also stores the count in UserCenter
 * and posts a red-dot refresh through Messenger before it notifies listeners. Listeners are added
 * with setCallBackListener and removed only all at once by clearListener.
 */
package com.misaza.librarytxim.c2c.litener;

import android.util.Log;

import com.blankj.utilcode.util.ObjectUtils;
import com.misaza.basiclib.bus.Messenger;
import com.misaza.librarycommon.usercenter.UserCenter;
import com.misaza.librarytxim.c2c.entity.C2cConversationEntity;
import com.misaza.librarytxim.c2c.utils.C2cParser;
import com.tencent.imsdk.v2.V2TIMConversation;
import com.tencent.imsdk.v2.V2TIMConversationListener;
import com.tencent.imsdk.v2.V2TIMManager;

import java.util.ArrayList;
import java.util.List;

public class TXConversationService {
    public static final String TAG = TXConversationService.class.getSimpleName();

    /**
     * volatile makes sure the double-checked locking in getInstance never hands another thread a
     * partly built instance.
     */
    private static volatile TXConversationService singleton;
    /**
     * A plain ArrayList with no synchronisation and no duplicate check. SDK callbacks iterate over
     * it directly, so adding or clearing listeners during a dispatch can disrupt that iteration.
     */
    private List<TIMConversationListener> listeners = new ArrayList<>();

    private TXConversationService() {

    }

    /**
     * Double-checked locking means the lock is taken only while the instance is still null, so
     * after the first creation callers skip synchronisation.
     */
    public static TXConversationService getInstance() {
        if (singleton == null) {
            synchronized (TXConversationService.class) {
                if (singleton == null) {
                    singleton = new TXConversationService();
                }
            }
        }
        return singleton;
    }

    /**
     * Each call registers another SDK listener and nothing here removes it. Calling init n times
     * therefore delivers every event to the app listeners n times.
     */
    public void init() {
        V2TIMManager.getConversationManager().addConversationListener(new V2TIMConversationListener() {
            /**
             * 同步服务器会话开始
             */
            @Override
            public void onSyncServerStart() {
                Log.i(TAG, "onSyncServerStart同步服务器会话开始");
                // Skips the loop when nothing is registered, so the log line is the only effect of
                // a sync start in that case.
                if (ObjectUtils.isEmpty(listeners)) {
                    return;
                }
                for (TIMConversationListener listener : listeners) {
                    // setCallBackListener accepts null, so null entries can sit in the list and
                    // are skipped here.
                    if (listener != null) {
                        listener.onSyncServerStart();
                    }
                }
            }

            /**
             * 同步服务器会话完成
             */
            @Override
            public void onSyncServerFinish() {
                Log.i(TAG, "onSyncServerFinish同步服务器会话完成");
                if (ObjectUtils.isEmpty(listeners)) {
                    return;
                }
                for (TIMConversationListener listener : listeners) {
                    if (listener != null) {
                        listener.onSyncServerFinish();
                    }
                }
            }

            /**
             * 同步服务器会话失败
             */
            @Override
            public void onSyncServerFailed() {
                Log.i(TAG, "onSyncServerFailed同步服务器会话失败");
                if (ObjectUtils.isEmpty(listeners)) {
                    return;
                }
                for (TIMConversationListener listener : listeners) {
                    if (listener != null) {
                        listener.onSyncServerFailed();
                    }
                }
            }

            /**
             * 有新的会话（比如收到一个新同事发过来的消息，之前没有跟他聊过, 需要在会话列表中新增一个会话）
             * @param conversationList 会话{@link V2TIMConversation}列表
             */
            @Override
            public void onNewConversation(List<V2TIMConversation> conversationList) {
                Log.i(TAG, "onNewConversation有会话新增");
                // The conversion runs even when no listeners are registered. A null SDK list
                // becomes an empty list, which the next check then treats as nothing to report.
                List<C2cConversationEntity> timConversations = C2cParser.convertV2TIMConversationList(conversationList);

                // Listeners are told about new conversations only when there is at least one
                // listener and at least one converted entry.
                if (ObjectUtils.isEmpty(listeners) || ObjectUtils.isEmpty(timConversations)) {
                    return;
                }
                for (TIMConversationListener listener : listeners) {
                    if (listener != null) {
                        listener.onNewConversation(timConversations);
                    }
                }
            }

            /**
             * 会话有变更
             * @param conversationList 会话{@link V2TIMConversation}列表
             */
            @Override
            public void onConversationChanged(List<V2TIMConversation> conversationList) {
                // The log includes the current listener count, which helps confirm registration
                // while debugging.
                Log.i(TAG, "onConversationChanged有会话更新" + listeners.size());
                List<C2cConversationEntity> timConversations = C2cParser.convertV2TIMConversationList(conversationList);

                // As with new conversations, an empty converted list or an empty listener list
                // ends the handler without any callback.
                if (ObjectUtils.isEmpty(listeners) || ObjectUtils.isEmpty(timConversations)) {
                    return;
                }
                for (TIMConversationListener listener : listeners) {
                    if (listener != null) {
                        listener.onConversationChanged(timConversations);
                    }
                }
            }

            /**
             * 当前会话未读总数变更通知
             * @param totalUnreadCount 未读总数
             */
            @Override
            public void onTotalUnreadMessageCountChanged(long totalUnreadCount) {
                Log.i(TAG, "onTotalUnreadMessageCountChanged会话未读总数变更通知" + totalUnreadCount);

                // The count is stored and the red-dot refresh is sent before the listener check,
                // so both happen even when no app listener is registered.
                UserCenter.getInstance().setUnreadMessageCount(totalUnreadCount);

                Messenger.getDefault().send(true, "token_red_dot_refresh");


                if (ObjectUtils.isEmpty(listeners)) {
                    return;
                }
                for (TIMConversationListener listener : listeners) {
                    if (listener != null) {
                        listener.onTotalUnreadMessageCountChanged(totalUnreadCount);
                    }
                }
            }
        });
    }


    /**
     * Appends unconditionally, so registering the same listener twice makes it receive each event
     * twice.
     */
    public void setCallBackListener(TIMConversationListener listener) {
        this.listeners.add(listener);
    }

    /**
     * Removes every listener at once. There is no way to unregister a single one.
     */
    public void clearListener() {
        if (!ObjectUtils.isEmpty(listeners)) {
            listeners.clear();
        }
    }
}
