/*
 * Binds a shared-game-data chat bubble from six variables: a label flag, two long-click commands,
 * the chat message entity, a header click listener and an error click listener. Each setter stores
 * its value, sets its own bit in mDirtyFlags and asks for a rebind. executeBindings later copies
 * and clears those bits, derives view state from the message (sender side, send status, bubble
 * type, role) and writes it into the bound views. Bit 0x40 means a full refresh and is part of
 * every mask that tests the variable bits, so invalidateAll at the end of the constructor makes
 * the first pass update every view.
 */
package com.misaza.librarytxim.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.ImageViewBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;

import com.misaza.basiclib.binding.viewadapter.view.ViewAdapter;
import com.misaza.librarytxim.BR;
import com.misaza.librarytxim.R;
import com.misaza.librarytxim.utils.TxImTimeUtil;

public class ItemCommunityChatCustomShareGameDataWpBindingImpl extends ItemCommunityChatCustomShareGameDataWpBinding {

    /**
     * Null because the layout declares no included layouts.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps id-bearing views to slots 7 to 23 of the bindings array. Slots 0 to 6 are not
        // listed here; they hold the root and the six views whose tags the constructor clears.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.cl_msg, 7);
        sViewsWithIds.put(R.id.iv_bg, 8);
        sViewsWithIds.put(R.id.rolename, 9);
        sViewsWithIds.put(R.id.id, 10);
        sViewsWithIds.put(R.id.ll1, 11);
        sViewsWithIds.put(R.id.rl_1, 12);
        sViewsWithIds.put(R.id.baseforce_num, 13);
        sViewsWithIds.put(R.id.baseforce_desc, 14);
        sViewsWithIds.put(R.id.rl_2, 15);
        sViewsWithIds.put(R.id.achievement_num, 16);
        sViewsWithIds.put(R.id.achievement_desc, 17);
        sViewsWithIds.put(R.id.rl_3, 18);
        sViewsWithIds.put(R.id.skincount_num, 19);
        sViewsWithIds.put(R.id.skincount_desc, 20);
        sViewsWithIds.put(R.id.rl_4, 21);
        sViewsWithIds.put(R.id.blueprints_num, 22);
        sViewsWithIds.put(R.id.blueprints_desc, 23);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public ItemCommunityChatCustomShareGameDataWpBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 24 is the size of the bindings array, slots 0 to 23, matching the highest index 23 in
        // sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 24, sIncludes, sViewsWithIds));
    }
    private ItemCommunityChatCustomShareGameDataWpBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 means no observable local fields are tracked, which matches onFieldChange always
        // returning false. The views are passed in the superclass's parameter order, not in
        // array-slot order.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[22]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[7]
            , (android.widget.TextView) bindings[10]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[8]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.RelativeLayout) bindings[12]
            , (android.widget.RelativeLayout) bindings[15]
            , (android.widget.RelativeLayout) bindings[18]
            , (android.widget.RelativeLayout) bindings[21]
            , (android.widget.TextView) bindings[9]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[4]
            );
        // These are the views filled from slots 0 to 6. Their layout tags are cleared, then
        // setRootTag marks the root so this binding can be found from the view.
        this.ivHeader.setTag(null);
        this.ivReSend.setTag(null);
        this.labelIcon.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.shareGameSelfParent.setTag(null);
        this.tvNickName.setTag(null);
        this.tvSendChatTime.setTag(null);
        setRootTag(root);
        // Forces the first executeBindings to write every view property, since 0x40 is in every
        // update mask.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs. 0x40 alone is enough because every variable-driven
                // guard also tests it.
                mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means a setter or invalidateAll has run since the last executeBindings
            // cleared the flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Unknown ids return false so a caller setting variables by id can tell this layout does
        // not declare them. A value of the wrong type throws ClassCastException at the cast.
        boolean variableSet = true;
        if (BR.isShowLabelIcon == variableId) {
            setIsShowLabelIcon((java.lang.Boolean) variable);
        }
        else if (BR.itemLongClick == variableId) {
            setItemLongClick((com.misaza.basiclib.binding.command.BindingCommand) variable);
        }
        else if (BR.headerLongClick == variableId) {
            setHeaderLongClick((com.misaza.basiclib.binding.command.BindingCommand) variable);
        }
        else if (BR.chatMessageItem == variableId) {
            setChatMessageItem((com.misaza.librarytxim.communityserver.entity.CommunityChatEntity) variable);
        }
        else if (BR.headerClick == variableId) {
            setHeaderClick((android.view.View.OnClickListener) variable);
        }
        else if (BR.chatOnErrorClick == variableId) {
            setChatOnErrorClick((android.view.View.OnClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Every setter keeps the same order: store the field, set its bit under the lock, notify
     * observers of the property, then schedule a rebind. The bits are 0x1 here, then 0x2, 0x4,
     * 0x8, 0x10 and 0x20 in the setters below. No view is touched until executeBindings runs.
     */
    public void setIsShowLabelIcon(@Nullable java.lang.Boolean IsShowLabelIcon) {
        this.mIsShowLabelIcon = IsShowLabelIcon;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.isShowLabelIcon);
        super.requestRebind();
    }
    public void setItemLongClick(@Nullable com.misaza.basiclib.binding.command.BindingCommand ItemLongClick) {
        this.mItemLongClick = ItemLongClick;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.itemLongClick);
        super.requestRebind();
    }
    public void setHeaderLongClick(@Nullable com.misaza.basiclib.binding.command.BindingCommand HeaderLongClick) {
        this.mHeaderLongClick = HeaderLongClick;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.headerLongClick);
        super.requestRebind();
    }
    /**
     * Bit 0x8 drives almost all derived state: avatar, nickname, time, status icon, label
     * drawable, paddings and visibilities.
     */
    public void setChatMessageItem(@Nullable com.misaza.librarytxim.communityserver.entity.CommunityChatEntity ChatMessageItem) {
        this.mChatMessageItem = ChatMessageItem;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.chatMessageItem);
        super.requestRebind();
    }
    public void setHeaderClick(@Nullable android.view.View.OnClickListener HeaderClick) {
        this.mHeaderClick = HeaderClick;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.headerClick);
        super.requestRebind();
    }
    public void setChatOnErrorClick(@Nullable android.view.View.OnClickListener ChatOnErrorClick) {
        this.mChatOnErrorClick = ChatOnErrorClick;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(BR.chatOnErrorClick);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false for every field because no observable fields were registered.
        return false;
    }

    @Override
    protected void executeBindings() {
        // The flags are copied and zeroed under the same lock the setters use. A setter that runs
        // during this pass therefore leaves its bit for a later pass.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Each field is read once into a local, so every value derived in this pass comes from the
        // same snapshot.
        java.lang.Boolean isShowLabelIcon = mIsShowLabelIcon;
        com.misaza.basiclib.binding.command.BindingCommand itemLongClick = mItemLongClick;
        com.misaza.basiclib.binding.command.BindingCommand headerLongClick = mHeaderLongClick;
        com.misaza.librarytxim.communityserver.entity.CommunityChatEntity chatMessageItem = mChatMessageItem;
        android.view.View.OnClickListener headerClick = mHeaderClick;
        android.view.View.OnClickListener chatOnErrorClick = mChatOnErrorClick;

        boolean showLabelIcon = false;
        boolean msgStatusSending = false;
        boolean msgStatusError = false;
        boolean isSelf = false;
        int defaultHead = 0;
        int bubbleType = 0;
        boolean bubbleTypeOne = false;
        Drawable labelIconDrawable = null;
        int ivReSendVisibility = 0;
        String chatTime = null;

        // 0x49 is the label flag, the message, or a full refresh. The high bits OR-ed in here only
        // record which branch was taken. 0x400000000 (label shown) is used later to read the
        // bubble type again, so the label can follow the nickname's visibility.
        if ((dirtyFlags & 0x49L) != 0) {
            // read androidx.databinding.ViewDataBinding.safeUnbox(isShowLabelIcon)
            showLabelIcon = androidx.databinding.ViewDataBinding.safeUnbox(isShowLabelIcon);
            if (showLabelIcon) {
                dirtyFlags |= 0x400000000L;
            }
            else {
                dirtyFlags |= 0x200000000L;
            }
        }
        if ((dirtyFlags & 0x68L) != 0) {
            // read chatMessageItem != null ? chatMessageItem.getMsgStatus() : 0
            int msgStatus = (chatMessageItem != null) ? chatMessageItem.getMsgStatus() : 0;

            // Example: status 3 sets 0x80000 (not sending) and 0x200000 (not sent), keeps the
            // resend icon VISIBLE, and later gets the error drawable and the error click listener.
            // Status 1 gets the loading drawable instead, and status 2 hides the icon with GONE.
            if ((dirtyFlags & 0x48L) != 0) {
                msgStatusSending = msgStatus == 1;
                boolean msgStatusSent = msgStatus == 2;
                if (msgStatusSending) {
                    dirtyFlags |= 0x100000L;
                }
                else {
                    dirtyFlags |= 0x80000L;
                }
                if (msgStatusSent) {
                    dirtyFlags |= 0x400000L;
                }
                else {
                    dirtyFlags |= 0x200000L;
                }
                // the resend icon is hidden once the message has been sent
                ivReSendVisibility = msgStatusSent ? View.GONE : View.VISIBLE;
            }
            // This is computed whenever the message or the error listener changed (0x68), because
            // both the error drawable and the resend click depend on it.
            msgStatusError = msgStatus == 3;
            if ((dirtyFlags & 0x80000L) != 0) {
                dirtyFlags |= msgStatusError ? 0x1000000L : 0x800000L;
            }
            if ((dirtyFlags & 0x68L) != 0) {
                dirtyFlags |= msgStatusError ? 0x10000000L : 0x8000000L;
            }

            if ((dirtyFlags & 0x48L) != 0) {
                long sendTime = 0L;
                String chatRole = null;
                // Without a message, isSelf stays false, sendTime 0, bubbleType 0, defaultHead 0
                // and chatRole null. The other-user branch is then taken and the admin label
                // drawable is chosen.
                if (chatMessageItem != null) {
                    isSelf = chatMessageItem.isSelf();
                    sendTime = chatMessageItem.getSendTime();
                    bubbleType = chatMessageItem.getBubbleType();
                    chatRole = chatMessageItem.getChatRole();
                    defaultHead = chatMessageItem.defaultHead;
                }
                // Self messages mark 0x100 and 0x40000, so only the self avatar and nickname
                // getters run below. Other messages mark 0x80 and 0x20000 for the other user's
                // avatar and nickname.
                if (isSelf) {
                    dirtyFlags |= 0x100L | 0x40000L;
                }
                else {
                    dirtyFlags |= 0x80L | 0x20000L;
                }
                // read TxImTimeUtil.getChatTime(chatMessageItem.sendTime)
                chatTime = TxImTimeUtil.getChatTime(sendTime);
                bubbleTypeOne = bubbleType == 1;
                if (bubbleTypeOne) {
                    dirtyFlags |= 0x4000L;
                    dirtyFlags |= 0x100000000L;
                }
                else {
                    dirtyFlags |= 0x2000L;
                    dirtyFlags |= 0x80000000L;
                }
                // Only the exact role "Official" picks community_label_official. Any other role,
                // including null, picks community_label_admin2.
                boolean officialRole = (chatRole != null) ? chatRole.equals("Official") : false;
                dirtyFlags |= officialRole ? 0x10000L : 0x8000L;
                labelIconDrawable = AppCompatResources.getDrawable(labelIcon.getContext(),
                        officialRole ? R.drawable.community_label_official : R.drawable.community_label_admin2);
            }
        }

        String selfAvatar = null;
        String otherNickName = null;
        String selfNickName = null;
        String otherAvatar = null;
        // 0x400060180 combines the self and other bits set above with the label-shown bit. Each
        // getter runs only under its own bit and with a non-null message.
        if ((dirtyFlags & 0x400060180L) != 0) {
            if ((dirtyFlags & 0x100L) != 0 && chatMessageItem != null) {
                selfAvatar = chatMessageItem.getSelfAvatar();
            }
            if ((dirtyFlags & 0x20000L) != 0 && chatMessageItem != null) {
                otherNickName = chatMessageItem.getOtherNickName();
            }
            if ((dirtyFlags & 0x40000L) != 0 && chatMessageItem != null) {
                selfNickName = chatMessageItem.getSelfNickName();
            }
            // When only the label flag changed to true, the message block did not run. bubbleType
            // is read again here so the header logic below can compute the nickname visibility
            // that the label copies.
            if ((dirtyFlags & 0x400000000L) != 0) {
                if (chatMessageItem != null) {
                    bubbleType = chatMessageItem.getBubbleType();
                }
                bubbleTypeOne = bubbleType == 1;
                if ((dirtyFlags & 0x48L) != 0) {
                    dirtyFlags |= bubbleTypeOne ? 0x4000L : 0x2000L;
                }
                dirtyFlags |= bubbleTypeOne ? 0x100000000L : 0x80000000L;
            }
            if ((dirtyFlags & 0x80L) != 0 && chatMessageItem != null) {
                otherAvatar = chatMessageItem.getOtherAvatar();
            }
        }

        Drawable reSendDrawable = null;
        // The error icon is picked only on the not-sending path (0x80000). The sending case then
        // sets the loading icon instead.
        if ((dirtyFlags & 0x80000L) != 0 && msgStatusError) {
            reSendDrawable = AppCompatResources.getDrawable(ivReSend.getContext(), R.drawable.msg_icon_error);
        }
        String headerAvatar = null;
        String nickName = null;
        if ((dirtyFlags & 0x48L) != 0) {
            headerAvatar = isSelf ? selfAvatar : otherAvatar;
            nickName = isSelf ? selfNickName : otherNickName;
            if (msgStatusSending) {
                reSendDrawable = AppCompatResources.getDrawable(ivReSend.getContext(), R.drawable.loading);
            }
        }
        else {
            reSendDrawable = null;
        }
        // The resend icon gets a listener only on error. Otherwise null is set, which clears any
        // earlier listener.
        android.view.View.OnClickListener reSendClick = ((dirtyFlags & 0x68L) != 0 && msgStatusError) ? chatOnErrorClick : null;

        // Bits 0x2000 and 0x80000000 both mean the bubble type is not 1, so these lines are plain
        // checks for types 4 and 2.
        boolean bubbleTypeFour = (dirtyFlags & 0x2000L) != 0 && bubbleType == 4;
        boolean bubbleTypeTwo = (dirtyFlags & 0x80000000L) != 0 && bubbleType == 2;

        // Example: bubble type 1 or 4 gives community_padding_8 at the bottom. Type 2, type 0 or
        // any other type gives community_padding_4.
        float paddingBottom = 0f;
        if ((dirtyFlags & 0x48L) != 0) {
            boolean largeBottom = bubbleTypeOne || bubbleTypeFour;
            dirtyFlags |= largeBottom ? 0x1000L : 0x800L;
            paddingBottom = rootLayout.getResources()
                    .getDimension(largeBottom ? R.dimen.community_padding_8 : R.dimen.community_padding_4);
        }

        int nameVisibility = 0;
        int headerVisibility = 0;
        float paddingTop = 0f;
        // Types 1 and 2 show the header: nickname, time and avatar VISIBLE, with
        // community_padding_8 on top. Any other type hides name and time with GONE, keeps the
        // avatar INVISIBLE so it still takes space, and uses community_padding_4 on top. Example:
        // type 4 gives top 4 and bottom 8 with no name.
        if ((dirtyFlags & 0x400000048L) != 0) {
            boolean showHeader = bubbleTypeOne || bubbleTypeTwo;
            dirtyFlags |= showHeader ? 0x400L : 0x200L;
            if ((dirtyFlags & 0x48L) != 0) {
                dirtyFlags |= showHeader ? (0x4000000L | 0x40000000L) : (0x2000000L | 0x20000000L);
            }
            nameVisibility = showHeader ? View.VISIBLE : View.GONE;
            if ((dirtyFlags & 0x48L) != 0) {
                paddingTop = rootLayout.getResources()
                        .getDimension(showHeader ? R.dimen.community_padding_8 : R.dimen.community_padding_4);
                headerVisibility = showHeader ? View.VISIBLE : View.INVISIBLE;
            }
        }
        // The label shows only when the flag is true and the nickname is visible. The 0 fallback
        // is never written, since visibility is set only under the same 0x49 guard.
        int labelIconVisibility = ((dirtyFlags & 0x49L) != 0) ? (showLabelIcon ? nameVisibility : View.GONE) : 0;

        // batch finished
        if ((dirtyFlags & 0x44L) != 0) {
            // Each write below is guarded by the bits its value came from. Here 0x44 is the header
            // long-click command or a full refresh, so changing one listener does not rewrite the
            // message views.
            ViewAdapter.onLongClickCommand(this.ivHeader, headerLongClick);
        }
        if ((dirtyFlags & 0x50L) != 0) {
            this.ivHeader.setOnClickListener(headerClick);
        }
        // All message-derived state is applied together. The padding values are pixel sizes from
        // getDimension.
        if ((dirtyFlags & 0x48L) != 0) {
            this.ivHeader.setVisibility(headerVisibility);
            // Passes the chosen avatar URL and the message's defaultHead to the image adapter.
            // Both are null or 0 when no message is set.
            com.misaza.basiclib.binding.viewadapter.image.ViewAdapter.setImageCirleUri(this.ivHeader, headerAvatar, defaultHead);
            ImageViewBindingAdapter.setImageDrawable(this.ivReSend, reSendDrawable);
            this.ivReSend.setVisibility(ivReSendVisibility);
            ImageViewBindingAdapter.setImageDrawable(this.labelIcon, labelIconDrawable);
            ViewBindingAdapter.setPaddingTop(this.rootLayout, paddingTop);
            ViewBindingAdapter.setPaddingBottom(this.rootLayout, paddingBottom);
            this.tvNickName.setVisibility(nameVisibility);
            TextViewBindingAdapter.setText(this.tvNickName, nickName);
            TextViewBindingAdapter.setText(this.tvSendChatTime, chatTime);
            this.tvSendChatTime.setVisibility(nameVisibility);
        }
        if ((dirtyFlags & 0x68L) != 0) {
            this.ivReSend.setOnClickListener(reSendClick);
        }
        if ((dirtyFlags & 0x49L) != 0) {
            this.labelIcon.setVisibility(labelIconVisibility);
        }
        if ((dirtyFlags & 0x42L) != 0) {
            // A long press on the game-data container uses the item command under bit 0x2.
            ViewAdapter.onLongClickCommand(this.shareGameSelfParent, itemLongClick);
        }
    }
    // dirty flag
    private  long mDirtyFlags = -1L;
}
