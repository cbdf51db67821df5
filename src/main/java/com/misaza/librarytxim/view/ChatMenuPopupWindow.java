/*
 * Shows a popup menu with copy and recall entries next to a chat message bubble, for both group
 * and one-to-one messages. show picks the group or one-to-one path from whichever entity is
 * non-empty. Each path inflates the same layout, hides entries the user may not use, and returns
 * without showing anything when both entries end up hidden. Recall depends on the user's role, on
 * who sent the message, and on whether the message is still inside a recall window in seconds
 * measured against server time. Tapping recall checks the window again and calls the registered
 * listener; tapping copy puts the message text on the clipboard.
 */
package com.misaza.librarytxim.view;

import android.content.ClipboardManager;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.blankj.utilcode.util.ConvertUtils;
import com.blankj.utilcode.util.ObjectUtils;
import com.misaza.librarycommon.usercenter.UserCenter;
import com.misaza.librarytxim.R;
import com.misaza.librarytxim.c2c.entity.C2CChatEntity;
import com.misaza.librarytxim.c2c.utils.CommunityUtil;
import com.misaza.librarytxim.communityserver.entity.CommunityChatEntity;
import com.tencent.imsdk.v2.V2TIMMessage;
import com.tencent.imsdk.v2.V2TIMTextElem;

public class ChatMenuPopupWindow {

    //展示气泡
    private final int popMarginStart = ConvertUtils.dp2px(56f);
    /**
     * popMarginStart is the x offset for menus placed from the start edge, used for group messages
     * and others' one-to-one messages. popMarginEnd is the offset from the end edge, used for the
     * user's own one-to-one messages.
     */
    private final int popMarginEnd = ConvertUtils.dp2px(24f);

    /**
     * The recall entry and the divider belong to the most recently built menu and are overwritten
     * on each show. setVisiblePopMenuRevoke reads them, so each path assigns them before calling
     * it.
     */
    private TextView popMenuRevoke;
    private View lineOne;
    //recyclerView的高度
    private int chatRecyclerViewHeight;
    //可撤回消息的时间间隔(单位:秒)
    private long communityLimitTime;
    /**
     * Receives clickRecall when recall is tapped inside the window; with no listener set, a tap
     * only dismisses the popup.
     */
    private CommunityChatMenuPopupListener communityChatMenuPopupListener;

    /**
     * @param anchor   锚点
     * @param entity   群聊消息实体
     * @param c2CChatEntity 单聊消息实体
     * @param chatRole 当前用户的角色
     * @param chatRecyclerViewHeight recyclerView的高度
     */
    public void show(View anchor, CommunityChatEntity entity, C2CChatEntity c2CChatEntity, String chatRole, int chatRecyclerViewHeight) {
        // Stored for the placement code, which compares a bubble's bottom screen y against this
        // height.
        this.chatRecyclerViewHeight = chatRecyclerViewHeight;

        Context context = anchor.getContext();
        ViewGroup group;
        // The anchor, or else its parent, is used only as the inflation parent for layout params;
        // if neither is a ViewGroup, null is passed.
        if (anchor instanceof ViewGroup) {
            group = (ViewGroup) anchor;
        } else {
            ViewParent parent = anchor.getParent();
            group = parent instanceof ViewGroup ? (ViewGroup) parent : null;
        }

        // The group entity is used first and the one-to-one entity only when the group one is
        // empty; with both empty, no menu appears.
        if (ObjectUtils.isNotEmpty(entity)){
            showMenu(context,anchor,group,entity,chatRole);
        } else if (ObjectUtils.isNotEmpty(c2CChatEntity)) {
            showC2CMenu(context,anchor,group,c2CChatEntity);
        }
    }

    /**
     * Builds the menu for a one-to-one message; without an underlying IM message the window is
     * created but never shown.
     */
    private void showC2CMenu(Context context, View anchor, ViewGroup group, C2CChatEntity entity ) {
        PopupWindow popupWindow = new PopupWindow(context);
        popupWindow.setWidth(ViewGroup.LayoutParams.WRAP_CONTENT);
        popupWindow.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        LayoutInflater inflater = LayoutInflater.from(context);
        View view = inflater.inflate(R.layout.popu_community_chat_menu, group, false);

        ConstraintLayout parentCl = (ConstraintLayout) view.findViewById(R.id.parent_cl);
        lineOne = view.findViewById(R.id.line_one);

        TextView popupMenuCopy = (TextView) view.findViewById(R.id.pop_menu_copy);
        popMenuRevoke = (TextView) view.findViewById(R.id.pop_menu_revoke);
        if (ObjectUtils.isNotEmpty(entity.getV2TIMMessage())) {

            int elemType = entity.getV2TIMMessage().getElemType();
            //消息的发送时间
            long sendTime = entity.getSendTime();

            // Only the user's own messages can be recalled here, with a fixed 1800-second window.
            // For example, a message sent 1799 seconds earlier by server time still shows recall.
            boolean isLimitTime = UserCenter.getInstance().getUserId().equals(entity.getSelfUserId());
            setVisiblePopMenuRevoke(isLimitTime,isRevokeLimit(sendTime,1800));

            // Copy is offered only for plain text, because the copy handler below reads only the
            // text element.
            if (elemType != V2TIMMessage.V2TIM_ELEM_TYPE_TEXT) {
                //非文本消息不显示复制
                popupMenuCopy.setVisibility(View.GONE);
                lineOne.setVisibility(View.GONE);
            }
            // A failed or errored send hides recall even when the checks above allowed it.
            if (entity.isErrorMsg() || entity.getMsgStatus() == V2TIMMessage.V2TIM_MSG_STATUS_SEND_FAIL) {
                //发送消息失败的隐藏撤回
                popMenuRevoke.setVisibility(View.GONE);
                lineOne.setVisibility(View.GONE);
            }

            // With both entries hidden the menu would be empty, so this returns before any window
            // setup.
            if (popMenuRevoke.getVisibility() == View.GONE &&
                popupMenuCopy.getVisibility() == View.GONE) {
                return;
            }

            // The transparent background together with outside touch lets a tap outside the menu
            // dismiss it.
            popupWindow.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            popupWindow.setOutsideTouchable(true);
            popupWindow.setContentView(view);

            // Measuring with unspecified specs gives the menu's natural height before it is
            // attached, which is needed to place it fully above the bubble.
            view.measure(View.MeasureSpec.UNSPECIFIED, View.MeasureSpec.UNSPECIFIED);
            int menuHeight = view.getMeasuredHeight();

            int[] anchorLoc = new int[2];
            anchor.getLocationOnScreen(anchorLoc);

            // Own messages get right-side backgrounds and an offset from the end edge; others'
            // messages use left-side backgrounds and the start edge.
            if (entity.isSelf()) {
                // When the bubble's top is at or below the screen top, the menu sits above it at y
                // = top − menuHeight. For example, a top of 600 and a menu of 120 give y 480.
                if (anchorLoc[1] >= 0) {
                    parentCl.setBackgroundResource(R.drawable.bg_choice_top_right);
                    int showTop = anchorLoc[1] - menuHeight;
                    popupWindow.showAtLocation(anchor, Gravity.TOP | Gravity.END, popMarginEnd, showTop);
                } else {
                    // When the bubble's top is above the screen, the menu goes below the bubble's
                    // bottom edge, or at half that value if the bottom is past
                    // chatRecyclerViewHeight. For example, top −200, height 1400 and list height
                    // 1000 give bottom 1200, so y is 600.
                    parentCl.setBackgroundResource(R.drawable.bg_choice_bottom_right);
                    if (anchor.getMeasuredHeight() + anchorLoc[1] > chatRecyclerViewHeight){
                        popupWindow.showAtLocation(anchor, Gravity.TOP | Gravity.END, popMarginEnd, (anchor.getMeasuredHeight() + anchorLoc[1])/2);
                    } else {
                        popupWindow.showAtLocation(anchor, Gravity.TOP | Gravity.END, popMarginEnd, anchor.getMeasuredHeight() + anchorLoc[1]);
                    }
                }
            } else {
                if (anchorLoc[1] >= 0) {
                    parentCl.setBackgroundResource(R.drawable.bg_choice_top_left);
                    int showTop = anchorLoc[1] - menuHeight;
                    popupWindow.showAtLocation(anchor, Gravity.NO_GRAVITY, popMarginStart, showTop);
                } else {
                    parentCl.setBackgroundResource(R.drawable.bg_choice_bottom_left);
                    if (anchor.getMeasuredHeight() + anchorLoc[1] > chatRecyclerViewHeight){
                        popupWindow.showAtLocation(anchor, Gravity.NO_GRAVITY, popMarginStart, (anchor.getMeasuredHeight() + anchorLoc[1])/2);
                    } else {
                        popupWindow.showAtLocation(anchor, Gravity.NO_GRAVITY, popMarginStart, anchor.getMeasuredHeight() + anchorLoc[1]);
                    }
                }
            }

            // The window is checked again on tap because time can pass while the menu is open;
            // outside the window the tap only closes the popup.
            popMenuRevoke.setOnClickListener(v -> {
                popupWindow.dismiss();
                if (communityChatMenuPopupListener != null) {
                    if (isRevokeLimit(sendTime,1800)){
                        communityChatMenuPopupListener.clickRecall();
                    }
                }
            });

            // Only the text element is copied, so a message without one copies nothing.
            popupMenuCopy.setOnClickListener(v -> {
                //复制
                popupWindow.dismiss();
                ClipboardManager cm = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
                V2TIMTextElem v2TIMTextElem = entity.getV2TIMMessage().getTextElem();
                if (ObjectUtils.isNotEmpty(v2TIMTextElem)){
                    cm.setText(v2TIMTextElem.getText());
                }
            });
        }
    }

    /**
     * Builds the group-message menu. The caller's role sets the recall window and whose messages
     * may be recalled, then the same hide, return and placement rules as the one-to-one menu
     * apply, always from the start edge.
     */
    private void showMenu(Context context, View anchor, ViewGroup group, CommunityChatEntity entity, String chatRole) {
        PopupWindow popupWindow = new PopupWindow(context);
        popupWindow.setWidth(ViewGroup.LayoutParams.WRAP_CONTENT);
        popupWindow.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        LayoutInflater inflater = LayoutInflater.from(context);
        View view = inflater.inflate(R.layout.popu_community_chat_menu, group, false);

        TextView popupMenuCopy = (TextView) view.findViewById(R.id.pop_menu_copy);
        ConstraintLayout parentCl = (ConstraintLayout) view.findViewById(R.id.parent_cl);
        lineOne = view.findViewById(R.id.line_one);

        popMenuRevoke = (TextView) view.findViewById(R.id.pop_menu_revoke);

        if (ObjectUtils.isNotEmpty(entity.getV2TIMMessage())) {
            int elemType = entity.getV2TIMMessage().getElemType();
            //消息的发送时间
            long sendTime = entity.getSendTime();

            // Member: own messages only, within 1800 s. Admin: own messages or any Member's,
            // within 86400 s. Official: own messages or any non-Official sender's, within 86400 s.
            // Any other role string leaves recall as the layout defines it, and communityLimitTime
            // keeps its earlier value.
            if ("Member".equals(chatRole)) {
                //普通成员
                communityLimitTime = 1800;
                boolean isLimitTime = UserCenter.getInstance().getUserId().equals(entity.getSelfUserId());
                setVisiblePopMenuRevoke(isLimitTime,isRevokeLimit(sendTime,communityLimitTime));

            } else if ("Admin".equals(chatRole)) {
                //管理员
                communityLimitTime = 86400;
                boolean isLimitTime = entity.getChatRole().equals("Member")
                                         || UserCenter.getInstance().getUserId().equals(entity.getSelfUserId());
                setVisiblePopMenuRevoke(isLimitTime,isRevokeLimit(sendTime, communityLimitTime));
            } else if ("Official".equals(chatRole)) {
                //官方
                communityLimitTime = 86400;
                boolean isLimitTime = !entity.getChatRole().equals("Official")
                                         || UserCenter.getInstance().getUserId().equals(entity.getSelfUserId());
                setVisiblePopMenuRevoke(isLimitTime,isRevokeLimit(sendTime, communityLimitTime));
            }

            if (entity.isErrorMsg() || entity.getMsgStatus() == V2TIMMessage.V2TIM_MSG_STATUS_SEND_FAIL) {
                //发送消息失败的隐藏撤回
                popMenuRevoke.setVisibility(View.GONE);
                lineOne.setVisibility(View.GONE);
            }

            // Copy stays for text messages and for custom messages with non-empty chat text. An
            // image message, or a custom message with empty text, hides it.
            if (elemType != V2TIMMessage.V2TIM_ELEM_TYPE_TEXT && elemType != V2TIMMessage.V2TIM_ELEM_TYPE_CUSTOM
                    || (elemType == V2TIMMessage.V2TIM_ELEM_TYPE_CUSTOM &&
                    ObjectUtils.isEmpty(entity.getChatTextContent()))) {
                //只有文本消息和带文字内容的自定义消息显示复制
                popupMenuCopy.setVisibility(View.GONE);
                lineOne.setVisibility(View.GONE);
            }

            if (popMenuRevoke.getVisibility() == View.GONE &&
                    popupMenuCopy.getVisibility() == View.GONE) {
                return;
            }

            popupWindow.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            popupWindow.setOutsideTouchable(true);
            popupWindow.setContentView(view);

            view.measure(View.MeasureSpec.UNSPECIFIED, View.MeasureSpec.UNSPECIFIED);
            int menuHeight = view.getMeasuredHeight();

            int[] anchorLoc = new int[2];
            anchor.getLocationOnScreen(anchorLoc);

            // Unlike the one-to-one path, the above-bubble case keeps the layout's own background;
            // the below case uses the same halving rule against chatRecyclerViewHeight.
            if (anchorLoc[1] >= 0) {
                int showTop = anchorLoc[1] - menuHeight;
                popupWindow.showAtLocation(anchor, Gravity.NO_GRAVITY, popMarginStart, showTop);
            } else {
                parentCl.setBackgroundResource(R.drawable.bg_choice_bottom_left);
                if (anchor.getMeasuredHeight() + anchorLoc[1] > chatRecyclerViewHeight){
                    popupWindow.showAtLocation(anchor, Gravity.NO_GRAVITY, popMarginStart, (anchor.getMeasuredHeight() + anchorLoc[1])/2);
                } else {
                    popupWindow.showAtLocation(anchor, Gravity.NO_GRAVITY, popMarginStart, anchor.getMeasuredHeight() + anchorLoc[1]);
                }
            }

            // The window is read from the communityLimitTime field at tap time, so it holds
            // whatever value the most recent showMenu call set.
            popMenuRevoke.setOnClickListener(v -> {
                popupWindow.dismiss();
                if (communityChatMenuPopupListener != null) {
                    if (isRevokeLimit(sendTime, communityLimitTime)){
                        communityChatMenuPopupListener.clickRecall();
                    }
                }
            });

            popupMenuCopy.setOnClickListener(v -> {
                //复制
                popupWindow.dismiss();
                ClipboardManager cm = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
                // When there is no text element, the copy falls back to the entity's chat text,
                // which is how custom messages with text get copied.
                V2TIMTextElem v2TIMTextElem = entity.getV2TIMMessage().getTextElem();
                if (ObjectUtils.isNotEmpty(v2TIMTextElem)){
                    cm.setText(v2TIMTextElem.getText());
                } else {
                    //没有文本元素时复制消息的文字内容
                    String chatTextContent = entity.getChatTextContent();
                    if (ObjectUtils.isNotEmpty(chatTextContent)){
                        cm.setText(chatTextContent);
                    }
                }
            });
        }
    }

    /**
     * 设置可撤回
     * @param isShowMenuRevoke 是否有撤回权限
     * @param isLimitTime 是否在可撤回时间内
     */
    private void setVisiblePopMenuRevoke(boolean isShowMenuRevoke,boolean isLimitTime){
        // Recall shows only when both the permission and the time window hold. Hiding recall also
        // hides the divider, but showing it never makes the divider visible again, and copy is
        // never touched here.
        if (isShowMenuRevoke && isLimitTime) {
            popMenuRevoke.setVisibility(View.VISIBLE);
        } else {
            popMenuRevoke.setVisibility(View.GONE);
            lineOne.setVisibility(View.GONE);
        }
    }

    public void setCommunityChatMenuPopupListener(CommunityChatMenuPopupListener communityChatMenuPopupListener) {
        this.communityChatMenuPopupListener = communityChatMenuPopupListener;
    }

    /**
     * 在一定范围内可撤回
     * 比较消息发送时间
     *
     * @param sendTime 消息发送时间(单位:毫秒)
     * @param communityLimitTime  单位透传秒
     * @return 是否在可撤回时间内
     */
    public boolean isRevokeLimit(long sendTime, long communityLimitTime) {
        // sendTime is in milliseconds and is cut to whole seconds, while getServerTime is used as
        // is, so it must return seconds. For example, server time 10000 and sendTime 8300000 ms
        // give 1700 seconds elapsed, which is under 1800, so recall is allowed.
        return CommunityUtil.getServerTime() - sendTime / 1000 < communityLimitTime;
    }


    /**
     * Single callback the menu invokes when recall is tapped within the window.
     */
    public interface CommunityChatMenuPopupListener {
        void clickRecall();
    }

}
