/*
 * Sends an incoming group message to the screen that shows it, but only when the message's group
 * id equals the topic id held by the community chat screen. The message is parsed into a chat
 * entity. If the foreground activity is the community chat screen or the member-picker screen, the
 * entity goes straight to that activity's receiveMessage callback. Otherwise it is posted on the
 * message bus under "community_received_message".
 */
package com.misaza.librarytxim.utils.handler;

import android.app.Activity;
import android.text.TextUtils;
import android.util.Log;

import com.blankj.utilcode.util.GsonUtils;
import com.misaza.basiclib.base.AppManager;
import com.misaza.basiclib.bus.Messenger;
import com.misaza.librarytxim.communityserver.entity.CommunityChatEntity;
import com.misaza.librarytxim.communityserver.ui.activity.CommunityChatActivity;
import com.misaza.librarytxim.communityserver.ui.activity.CommunityChooseAtMemberActivity;
import com.misaza.librarytxim.communityserver.utils.CommunityServerParser;
import com.misaza.librarytxim.http.data.CommunityChatInform;
import com.tencent.imsdk.v2.V2TIMMessage;

public class CommunityServerMsgHandler implements IMessageHandler {

    @Override
    public void execute(V2TIMMessage v2TIMMessage) {
        if (v2TIMMessage == null) {
            return;
        }
        String  groupId = CommunityChatActivity.getTopicId();
        if (TextUtils.isEmpty(groupId) || !groupId.equals(v2TIMMessage.getGroupID())) {
            return;
        }
        // The foreground activity is read once here and alone decides the delivery path below.
        Activity activity = AppManager.getAppManager().currentActivity();
        CommunityChatEntity entity = parseMessage(v2TIMMessage);
        if (entity == null) {
            return;
        }
        // Both listed screens are cast to CommunityChatInform, so each must implement it for
        // direct delivery to work.
        if (activity instanceof CommunityChatActivity){
            ((CommunityChatInform)activity).receiveMessage(entity);
        } else if (activity instanceof CommunityChooseAtMemberActivity){
            ((CommunityChatInform)activity).receiveMessage(entity);
        } else {
            //其他未知页面收到对应的消息
            Messenger.getDefault().send(
                    entity,
                    "community_received_message");
        }
    }


    /**
     * Parses with the message's own group id and logs the result as JSON; execute drops a null
     * result.
     */
    private CommunityChatEntity parseMessage(V2TIMMessage v2TIMMessage){
        CommunityChatEntity entity =  CommunityServerParser
                .parseMessage(v2TIMMessage, v2TIMMessage.getGroupID());
        Log.d("CommunityChatMsgHandler", "CommunityServerMsgHandler: "+
                GsonUtils.toJson(entity));
        return entity;

    }
}
