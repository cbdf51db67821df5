/*
 * Passes on a one-to-one IM message only when its sender matches the peer id held by the
 * one-to-one chat screen. It parses the message into a chat entity, marks that peer's conversation
 * as read, and posts the entity on the message bus under "c2c_received_message".
 */
package com.misaza.librarytxim.utils.handler;

import android.text.TextUtils;
import android.util.Log;

import com.misaza.basiclib.bus.Messenger;
import com.misaza.librarytxim.c2c.activity.C2CChatActivity;
import com.misaza.librarytxim.c2c.entity.C2CChatEntity;
import com.misaza.librarytxim.c2c.utils.C2cParser;
import com.misaza.librarytxim.tximapi.TxImInterface;
import com.tencent.imsdk.v2.V2TIMMessage;

public class C2cMessageHandler implements IMessageHandler {

    @Override
    public void execute(V2TIMMessage v2TIMMessage) {
        if (v2TIMMessage == null) {
            return;
        }
        Log.i("quinn", "execute: 11111");
        // An empty peer id drops every message, and messages from any other sender are dropped
        // too.
        String otherUserId = C2CChatActivity.getOtherUserId();
        if (TextUtils.isEmpty(otherUserId) || !otherUserId.equals(v2TIMMessage.getSender())) {
            return;
        }
        // A null entity returns here, so the conversation is not marked read and nothing is
        // posted.
        C2CChatEntity entity = C2cParser.parseMessage(v2TIMMessage, v2TIMMessage.getUserID());
        if (entity == null) {
            return;
        }

        //将消息设置为已读
        TxImInterface.getInstance().markC2CMessageAsRead(v2TIMMessage.getUserID(), null);

        //其他未知页面收到对应的消息
        Messenger.getDefault().send(
                entity,
                "c2c_received_message");

    }

}
