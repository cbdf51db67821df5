/*
 * Stand-in for the Tencent IM SDK (com.tencent.imsdk.v2): not the real SDK. A small in-process
 * replacement written from this project's callers; StandInImServer holds the state.
 */
package com.tencent.imsdk.v2;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * The client side: who is logged in on this device and the listeners registered here. Every
 * callback and listener call is posted to the main looper, after the calling method has returned.
 */
public class V2TIMManager {
    static final int ERR_SDK_NOT_LOGGED_IN = 6014;
    static final int ERR_INVALID_PARAMETERS = 6017;
    static final int ERR_USER_SIG_INVALID = 70001;

    private static final V2TIMManager INSTANCE = new V2TIMManager();
    private static final V2TIMMessageManager MESSAGE_MANAGER = new V2TIMMessageManager();
    private static final V2TIMConversationManager CONVERSATION_MANAGER = new V2TIMConversationManager();
    private static final V2TIMGroupManager GROUP_MANAGER = new V2TIMGroupManager();
    private static final V2TIMOfflinePushManager OFFLINE_PUSH_MANAGER = new V2TIMOfflinePushManager();
    private static Handler mainHandler;

    final List<V2TIMSDKListener> sdkListeners = new CopyOnWriteArrayList<>();
    final List<V2TIMAdvancedMsgListener> messageListeners = new CopyOnWriteArrayList<>();
    final List<V2TIMConversationListener> conversationListeners = new CopyOnWriteArrayList<>();
    final List<V2TIMGroupListener> groupListeners = new CopyOnWriteArrayList<>();
    Context context;
    private volatile String loginUser;

    public static V2TIMManager getInstance() {
        return INSTANCE;
    }

    public static V2TIMMessageManager getMessageManager() {
        return MESSAGE_MANAGER;
    }

    public static V2TIMConversationManager getConversationManager() {
        return CONVERSATION_MANAGER;
    }

    public static V2TIMGroupManager getGroupManager() {
        return GROUP_MANAGER;
    }

    public static V2TIMOfflinePushManager getOfflinePushManager() {
        return OFFLINE_PUSH_MANAGER;
    }

    public void addIMSDKListener(V2TIMSDKListener listener) {
        if (listener != null) {
            sdkListeners.add(listener);
        }
    }

    /** The app id is ignored: there is one in-process service. */
    public boolean initSDK(Context context, int sdkAppID, V2TIMSDKConfig config) {
        this.context = context == null ? null : context.getApplicationContext();
        // Posts onConnectSuccess to the listeners registered so far and returns true without
        // contacting any server, unlike the real SDK, which opens a network connection and may
        // report onConnecting or onConnectFailed instead.
        post(() -> {
            for (V2TIMSDKListener listener : sdkListeners) {
                listener.onConnectSuccess();
            }
        });
        return true;
    }

    public void addGroupListener(V2TIMGroupListener listener) {
        if (listener != null) {
            groupListeners.add(listener);
        }
    }

    /** Any non-empty signature is accepted; an empty one fails with 70001. */
    public void login(String userID, String userSig, V2TIMCallback callback) {
        if (TextUtils.isEmpty(userID)) {
            fail(callback, ERR_INVALID_PARAMETERS, "userID is empty");
            return;
        }
        if (TextUtils.isEmpty(userSig)) {
            fail(callback, ERR_USER_SIG_INVALID, "userSig is empty");
            return;
        }
        loginUser = userID;
        long total = StandInImServer.get().login(userID);
        ok(callback);
        // As after a sync with the service: the conversation list may be read again.
        postTo(userID, () -> {
            for (V2TIMConversationListener listener : conversationListeners) {
                listener.onSyncServerStart();
                listener.onSyncServerFinish();
                listener.onTotalUnreadMessageCountChanged(total);
            }
        });
    }

    public void logout(V2TIMCallback callback) {
        loginUser = null;
        ok(callback);
    }

    /** Seconds. */
    public long getServerTime() {
        return StandInImServer.now();
    }

    public void getUsersInfo(List<String> userIDList, V2TIMValueCallback<List<V2TIMUserFullInfo>> callback) {
        value(callback, StandInImServer.get().usersInfo(userIDList));
    }

    public void setSelfInfo(V2TIMUserFullInfo info, V2TIMCallback callback) {
        String me = loginUser;
        if (me == null) {
            fail(callback, ERR_SDK_NOT_LOGGED_IN, "not logged in");
            return;
        }
        StandInImServer.get().setSelfInfo(me, info);
        ok(callback);
    }

    public void joinGroup(String groupID, String message, V2TIMCallback callback) {
        String me = loginUser;
        // The message argument is ignored, and the in-process server decides the join at once,
        // unlike the real SDK, where it is the application text sent when joining the group needs
        // approval.
        done(callback, me == null ? ERR_SDK_NOT_LOGGED_IN : StandInImServer.get().join(me, groupID));
    }

    public void quitGroup(String groupID, V2TIMCallback callback) {
        String me = loginUser;
        done(callback, me == null ? ERR_SDK_NOT_LOGGED_IN : StandInImServer.get().quit(me, groupID));
    }

    String loginUser() {
        return loginUser;
    }

    static void post(Runnable runnable) {
        synchronized (V2TIMManager.class) {
            if (mainHandler == null) {
                mainHandler = new Handler(Looper.getMainLooper());
            }
        }
        mainHandler.post(runnable);
    }

    /** Runs the action on the main thread if userID is still the one logged in then. */
    static void postTo(String userID, Runnable action) {
        post(() -> {
            if (userID != null && userID.equals(INSTANCE.loginUser)) {
                action.run();
            }
        });
    }

    static void ok(V2TIMCallback callback) {
        if (callback != null) {
            post(callback::onSuccess);
        }
    }

    static void fail(V2TIMCallback callback, int code, String desc) {
        if (callback != null) {
            post(() -> callback.onError(code, desc));
        }
    }

    static void done(V2TIMCallback callback, int code) {
        if (code == 0) {
            ok(callback);
        } else {
            fail(callback, code, StandInImServer.describe(code));
        }
    }

    static <T> void value(V2TIMValueCallback<T> callback, T value) {
        if (callback != null) {
            post(() -> callback.onSuccess(value));
        }
    }

    static <T> void fail(V2TIMValueCallback<T> callback, int code, String desc) {
        if (callback != null) {
            post(() -> callback.onError(code, desc));
        }
    }

    static <T> void valueOrFail(V2TIMValueCallback<T> callback, T value, int code) {
        if (code == 0) {
            value(callback, value);
        } else {
            fail(callback, code, StandInImServer.describe(code));
        }
    }
}
