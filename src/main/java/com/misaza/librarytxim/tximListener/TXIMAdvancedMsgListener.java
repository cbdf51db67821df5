package com.misaza.librarytxim.tximListener;

import com.misaza.librarytxim.utils.handler.IMessageHandler;
import com.misaza.librarytxim.utils.handler.MessageHandlerFactory;
import com.tencent.imsdk.v2.V2TIMAdvancedMsgListener;
import com.tencent.imsdk.v2.V2TIMMessage;

/**
 * Hands every new message to the handler for its kind: topic messages carry the topic id as group
 * id, one-to-one messages the other user's id.
 */
public class TXIMAdvancedMsgListener extends V2TIMAdvancedMsgListener {

    @Override
    public void onRecvNewMessage(V2TIMMessage msg) {
        IMessageHandler handler = MessageHandlerFactory.getHandler(msg.getGroupID(), msg.getUserID());
        if (handler != null) {
            handler.execute(msg);
        }
    }
}
