/*
 * Keeps one shared handler per message type, built once when the class loads, and picks one of
 * them from a message's group and sender ids.
 */
package com.misaza.librarytxim.utils.handler;

import android.text.TextUtils;
import android.util.SparseArray;

public class MessageHandlerFactory {

    private MessageHandlerFactory(){}

    private static final SparseArray<IMessageHandler> HANDLERS = new SparseArray<>();
    static {
        //注册
        HANDLERS.put(IMMessageType.C2C, new C2cMessageHandler());
        HANDLERS.put(IMMessageType.COMMUNITY_SERVER, new CommunityServerMsgHandler());

    }

    /**
     * A non-empty group id wins, so a group message goes to the community handler even when it has
     * a sender. When both ids are empty, the caller gets null.
     */
    public static IMessageHandler getHandler(String groupId, String fromUseId) {
        if (!TextUtils.isEmpty(groupId)) {
            return HANDLERS.get(IMMessageType.COMMUNITY_SERVER);
        } else if (!TextUtils.isEmpty(fromUseId)) {
            return HANDLERS.get(IMMessageType.C2C);
        }
        return null;
    }

}
