/*
 * Helpers for community and group chat. One builds a revoke entity with typeId 20 and the revoke
 * status and returns only its display string from CommunityServerParser. Another inserts a
 * coloured mention into a chat input. A third chooses an "at me" or "at all" label from group
 * at-info. The last reads the SDK's server time.
 */
package com.misaza.librarytxim.c2c.utils;

import android.graphics.Color;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.style.ForegroundColorSpan;
import android.widget.EditText;

import com.misaza.basiclib.utils.Utils;
import com.misaza.librarytxim.R;
import com.misaza.librarytxim.communityserver.entity.CommunityChatEntity;
import com.misaza.librarytxim.communityserver.utils.CommunityServerParser;
import com.tencent.imsdk.v2.V2TIMGroupAtInfo;
import com.tencent.imsdk.v2.V2TIMManager;
import com.tencent.imsdk.v2.V2TIMMessage;

import java.util.List;

public class CommunityUtil {

    public static String setTopicChatRevokeHint(V2TIMMessage msg, String communityId) {
        // The entity exists only to produce the display text and is discarded once
        // setDisplayString returns.
        CommunityChatEntity msgRevokeEntity = CommunityServerParser.buildBaseCommunityChatData(msg, communityId);
        msgRevokeEntity.setTypeId(20);
        msgRevokeEntity.setMsgStatus(CommunityChatEntity.MSG_STATUS_REVOKE);
        msgRevokeEntity.setV2TIMMessage(msg);
        String displayString = CommunityServerParser.setDisplayString(msgRevokeEntity);
        return displayString;
    }

    /**
     *
     * @param etChatMsgInput 输入框
     * @param atCommunityName 要艾特的字符
     * @param atIndex 要插入的位置
     */
    public static void setAtNameColor(EditText etChatMsgInput, CharSequence atCommunityName,int atIndex) {
        // Inserts the coloured name at atIndex, then deletes the single character just before it,
        // then moves the cursor to the end. For example, with text "hi @" and atIndex 4, inserting
        // "@Bob" gives "hi @@Bob" and removing index 3 gives "hi @Bob". atIndex must be at least 1
        // for the deletion range to be valid.
        Spannable span = new SpannableStringBuilder(atCommunityName);
        // SPAN_EXCLUSIVE_EXCLUSIVE keeps text typed right after the name from picking up the
        // colour.
        span.setSpan(new ForegroundColorSpan(Color.parseColor("#0072FF")),
                0, span.length(),
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        etChatMsgInput.getText().insert(atIndex, span); // 设置输入框
        etChatMsgInput.getText().replace(atIndex -1 ,atIndex,"");
        etChatMsgInput.setSelection(etChatMsgInput.getText().length());
    }



    /**
     * Stops at the first entry that mentions the current user, directly or as part of an at-all.
     * If no entry does, including when the list is empty, it returns the at-all label. Both labels
     * end with a trailing space.
     */
    public static String getAtInfoString(List<V2TIMGroupAtInfo> atInfoList) {
        boolean atSelf = false;
        for (V2TIMGroupAtInfo atInfo : atInfoList) {
            if (atInfo.getAtType() == V2TIMGroupAtInfo.AT_TYPE_AT_ME
                    || atInfo.getAtType() == V2TIMGroupAtInfo.AT_TYPE_AT_ALL_AT_ME) {
                atSelf = true;
                break;
            }
        }
        String atInfoStr = atSelf ? (Utils.getContext().getResources().getString(R.string.str_at_me) + " ")
                : Utils.getContext().getResources().getString(R.string.str_at_all) + " ";
        return atInfoStr;
    }


    /**
     * 获取服务器同步时间戳 Unix 时间戳
     *
     * @return
     */
    public static long getServerTime() {
        // The value comes straight from the SDK's synchronised server clock, not from the device
        // clock.
        return V2TIMManager.getInstance().getServerTime();
    }
}
