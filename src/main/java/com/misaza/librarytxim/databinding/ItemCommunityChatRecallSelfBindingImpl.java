/*
 * Binds one chat message and a few click handlers onto a row made of an avatar, a role label, a
 * nickname, the message text and the send time. Each setter stores its value, sets its own dirty
 * bit under the object lock and requests a rebind. executeBindings later takes a snapshot of those
 * bits and clears them. It then derives display values from the message's bubble type, self flag
 * and chat role, and updates only the view groups whose inputs changed. Bits from 0x40 upward are
 * set only on the pass's local copy and record which branch of each conditional was taken, so only
 * the getters that branch needs are called.
 */
package com.misaza.librarytxim.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.misaza.librarytxim.BR;
import com.misaza.librarytxim.R;

public class ItemCommunityChatRecallSelfBindingImpl extends ItemCommunityChatRecallSelfBinding  {

    /**
     * There are no included layouts, so mapBindings handles every view in this row directly.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * The view cl_msg carries no binding expression, so it is found by its id instead of by a
     * binding tag. Its slot 6 is the array index the private constructor casts as the first view
     * argument.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.cl_msg, 6);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ItemCommunityChatRecallSelfBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array has seven slots: the root at 0, the five bound children at 1 to 5, and the
        // id-mapped view at 6.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ItemCommunityChatRecallSelfBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means no observable field is watched. The casts must follow the
        // base constructor's view parameter order, or views would land in the wrong fields.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[4]
            );
        // Clears the tags mapBindings used to find each view, once every view is held in a field.
        this.ivHeader.setTag(null);
        this.labelIcon.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvContent.setTag(null);
        this.tvNickName.setTag(null);
        this.tvSendChatTime.setTag(null);
        // Stores this binding on the root view so it can be looked up from that view later.
        setRootTag(root);
        // This must come after every view field is assigned, because the rebind it requests reads
        // those fields.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x20 is part of every mask executeBindings tests (0x29, 0x28, 0x24, 0x30),
                // so the next pass refreshes every view. The bit is assigned rather than OR-ed in,
                // because it already covers all groups.
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any remaining bit counts as pending work, including the all-ones start value.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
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
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setIsShowLabelIcon(@Nullable java.lang.Boolean IsShowLabelIcon) {
        // The field is written before the bit is set. A pass that sees the bit therefore also sees
        // the new value.
        this.mIsShowLabelIcon = IsShowLabelIcon;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.isShowLabelIcon);
        // The scheduled pass reads whatever bits are set when it runs, so several setter calls
        // made before it are applied together.
        super.requestRebind();
    }
    @Override
    public void setItemLongClick(@Nullable com.misaza.basiclib.binding.command.BindingCommand ItemLongClick) {
        this.mItemLongClick = ItemLongClick;
    }
    @Override
    public void setHeaderLongClick(@Nullable com.misaza.basiclib.binding.command.BindingCommand HeaderLongClick) {
        // Bit 0x4 is matched only by mask 0x24, so a change here re-attaches only the avatar's
        // long-click command.
        this.mHeaderLongClick = HeaderLongClick;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.headerLongClick);
        super.requestRebind();
    }
    @Override
    public void setChatMessageItem(@Nullable com.misaza.librarytxim.communityserver.entity.CommunityChatEntity ChatMessageItem) {
        // Bit 0x8 is in masks 0x28 and 0x29, so a new message refreshes every view except the two
        // avatar click handlers.
        this.mChatMessageItem = ChatMessageItem;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.chatMessageItem);
        super.requestRebind();
    }
    @Override
    public void setHeaderClick(@Nullable android.view.View.OnClickListener HeaderClick) {
        this.mHeaderClick = HeaderClick;
        synchronized(this) {
            // Bit 0x10 is matched only by mask 0x30, which re-sets the avatar's click listener and
            // nothing else.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.headerClick);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking the snapshot and clearing the field in one locked step means a setter running
        // during this pass sets fresh bits and starts another pass, instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The fields are copied once, so the whole pass works from one consistent set of values.
        java.lang.Boolean isShowLabelIcon = mIsShowLabelIcon;
        com.misaza.basiclib.binding.command.BindingCommand headerLongClick = mHeaderLongClick;
        com.misaza.librarytxim.communityserver.entity.CommunityChatEntity chatMessageItem = mChatMessageItem;
        android.view.View.OnClickListener headerClick = mHeaderClick;
        // read androidx.databinding.ViewDataBinding.safeUnbox(isShowLabelIcon)
        boolean androidxDatabindingViewDataBindingSafeUnboxIsShowLabelIcon = false;
        // read chatMessageItem.isSelf()
        boolean chatMessageItemIsSelf = false;
        // read chatMessageItem.defaultHead
        int chatMessageItemDefaultHead = 0;
        // read chatMessageItem.bubbleType
        int chatMessageItemBubbleType = 0;
        // read (chatMessageItemBubbleType) == (1)
        boolean chatMessageItemBubbleTypeInt1 = false;
        // read android.text.Html.fromHtml(chatMessageItemCommunityChatDisplay)
        android.text.Spanned htmlFromChatMessageItemCommunityChatDisplay = null;
        // read TxImTimeUtil.getChatTime(chatMessageItemSendTime)
        java.lang.String txImTimeUtilGetChatTimeChatMessageItemSendTime = null;
        // read AppCompatResources.getDrawable(labelIcon.getContext(), chatRole.equals("Official") ? community_label_official : community_label_admin2)
        android.graphics.drawable.Drawable labelIconAndroidxAppcompatContentResResAppCompatResourcesGetDrawableLabelIconGetContextChatRoleEqualsOfficialRDrawableCommunityLabelOfficialRDrawableCommunityLabelAdmin2 = null;

        // Mask 0x29 means isShowLabelIcon, the message, or a full rebind changed. safeUnbox turns
        // a null Boolean into false, which hides the label. Bit 0x2000000 marks the true case and
        // lets the later 0x2000028 blocks compute bubble-type visibility even when the message
        // itself did not change.
        if ((dirtyFlags & 0x29L) != 0) {
                androidxDatabindingViewDataBindingSafeUnboxIsShowLabelIcon = androidx.databinding.ViewDataBinding.safeUnbox(isShowLabelIcon);
                if ((dirtyFlags & 0x29L) != 0) {
                    if (androidxDatabindingViewDataBindingSafeUnboxIsShowLabelIcon) {
                            dirtyFlags |= 0x2000000L;
                    }
                    else {
                            dirtyFlags |= 0x1000000L;
                    }
                }
        }
        // With a null message every read keeps its default: isSelf false, bubble type 0, send time
        // 0, role null and defaultHead 0. The row then takes the non-self branch.
        if ((dirtyFlags & 0x28L) != 0) {
                // read chatMessageItem.communityChatDisplay
                java.lang.String chatMessageItemCommunityChatDisplay = null;
                // read chatMessageItem.sendTime
                long chatMessageItemSendTime = 0L;
                // read chatMessageItem.chatRole
                java.lang.String chatMessageItemChatRole = null;

                if (chatMessageItem != null) {
                    chatMessageItemIsSelf = chatMessageItem.isSelf();
                    chatMessageItemCommunityChatDisplay = chatMessageItem.getCommunityChatDisplay();
                    chatMessageItemSendTime = chatMessageItem.getSendTime();
                    chatMessageItemBubbleType = chatMessageItem.getBubbleType();
                    chatMessageItemChatRole = chatMessageItem.getChatRole();
                    chatMessageItemDefaultHead = chatMessageItem.defaultHead;
                }

                if ((dirtyFlags & 0x28L) != 0) {
                    // Bits 0x80 and 0x20000 select the self avatar and nickname, and 0x40 and
                    // 0x10000 select the other party's. Only one pair of getters runs further
                    // down.
                    if(chatMessageItemIsSelf) {
                            dirtyFlags |= 0x80L;
                            dirtyFlags |= 0x20000L;
                    }
                    else {
                            dirtyFlags |= 0x40L;
                            dirtyFlags |= 0x10000L;
                    }
                }
                htmlFromChatMessageItemCommunityChatDisplay = android.text.Html.fromHtml(chatMessageItemCommunityChatDisplay);
                txImTimeUtilGetChatTimeChatMessageItemSendTime = com.misaza.librarytxim.utils.TxImTimeUtil.getChatTime(chatMessageItemSendTime);
                // Bubble type 1 alone makes both the later "1 or 4" and "1 or 2" tests true. Bits
                // 0x1000 and 0x400000 are set only when the type is not 1, and they enable the
                // type 4 and type 2 comparisons.
                chatMessageItemBubbleTypeInt1 = (chatMessageItemBubbleType) == (1);
                if((dirtyFlags & 0x28L) != 0) {
                    if(chatMessageItemBubbleTypeInt1) {
                            dirtyFlags |= 0x2000L;
                    }
                    else {
                            dirtyFlags |= 0x1000L;
                    }
                }
                if((dirtyFlags & 0x2000028L) != 0) {
                    if(chatMessageItemBubbleTypeInt1) {
                            dirtyFlags |= 0x800000L;
                    }
                    else {
                            dirtyFlags |= 0x400000L;
                    }
                }

                // read chatMessageItem.chatRole.equals("Official")
                boolean chatRoleEqualsOfficial = false;
                // A null role counts as not equal, and the comparison is case-sensitive. Any role
                // other than exactly "Official" therefore gets community_label_admin2.
                if (chatMessageItemChatRole != null) {
                    chatRoleEqualsOfficial = chatMessageItemChatRole.equals("Official");
                }
                if((dirtyFlags & 0x28L) != 0) {
                    if(chatRoleEqualsOfficial) {
                            dirtyFlags |= 0x8000L;
                    }
                    else {
                            dirtyFlags |= 0x4000L;
                    }
                }

                int chatRoleEqualsOfficialRDrawableCommunityLabelOfficialRDrawableCommunityLabelAdmin2 = ((chatRoleEqualsOfficial) ? (R.drawable.community_label_official) : (R.drawable.community_label_admin2));
                // The drawable is loaded through labelIcon's own context, so it resolves against
                // that view's theme.
                labelIconAndroidxAppcompatContentResResAppCompatResourcesGetDrawableLabelIconGetContextChatRoleEqualsOfficialRDrawableCommunityLabelOfficialRDrawableCommunityLabelAdmin2 = androidx.appcompat.content.res.AppCompatResources.getDrawable(labelIcon.getContext(), chatRoleEqualsOfficialRDrawableCommunityLabelOfficialRDrawableCommunityLabelAdmin2);
        }

        // read (dirtyFlags & 0x80L) != 0 ? chatMessageItem.getSelfAvatar() : null
        java.lang.String chatMessageItemGetSelfAvatar = null;
        // read (dirtyFlags & 0x10000L) != 0 ? chatMessageItem.getOtherNickName() : null
        java.lang.String chatMessageItemGetOtherNickName = null;
        // read (dirtyFlags & 0x20000L) != 0 ? chatMessageItem.getSelfNickName() : null
        java.lang.String chatMessageItemGetSelfNickName = null;
        // read (dirtyFlags & 0x40L) != 0 ? chatMessageItem.getOtherAvatar() : null
        java.lang.String chatMessageItemGetOtherAvatar = null;

        // Mask 0x20300c0 covers the four avatar and nickname branch bits plus 0x2000000. Each
        // getter runs only when its branch bit is set and the message is non-null; otherwise its
        // value stays null.
        if ((dirtyFlags & 0x20300c0L) != 0) {
                if ((dirtyFlags & 0x80L) != 0 && chatMessageItem != null) {
                        chatMessageItemGetSelfAvatar = chatMessageItem.getSelfAvatar();
                }
                if ((dirtyFlags & 0x10000L) != 0 && chatMessageItem != null) {
                        chatMessageItemGetOtherNickName = chatMessageItem.getOtherNickName();
                }
                if ((dirtyFlags & 0x20000L) != 0 && chatMessageItem != null) {
                        chatMessageItemGetSelfNickName = chatMessageItem.getSelfNickName();
                }
                // the label icon visibility needs the bubble type even when only isShowLabelIcon changed
                if ((dirtyFlags & 0x2000000L) != 0) {
                        if(chatMessageItem != null) {
                                chatMessageItemBubbleType = chatMessageItem.getBubbleType();
                        }
                        chatMessageItemBubbleTypeInt1 = (chatMessageItemBubbleType) == (1);
                        // On this path the 0x28 bits may be clear, so only the 0x2000028 test sets
                        // a marker. When the type is not 1, 0x400000 enables the type 2 comparison
                        // below.
                        if((dirtyFlags & 0x28L) != 0) {
                            if(chatMessageItemBubbleTypeInt1) {
                                    dirtyFlags |= 0x2000L;
                            }
                            else {
                                    dirtyFlags |= 0x1000L;
                            }
                        }
                        if((dirtyFlags & 0x2000028L) != 0) {
                            if(chatMessageItemBubbleTypeInt1) {
                                    dirtyFlags |= 0x800000L;
                            }
                            else {
                                    dirtyFlags |= 0x400000L;
                            }
                        }
                }
                if ((dirtyFlags & 0x40L) != 0 && chatMessageItem != null) {
                        chatMessageItemGetOtherAvatar = chatMessageItem.getOtherAvatar();
                }
        }

        // read chatMessageItem.isSelf() ? chatMessageItem.getSelfNickName() : chatMessageItem.getOtherNickName()
        java.lang.String chatMessageItemIsSelfChatMessageItemGetSelfNickNameChatMessageItemGetOtherNickName = null;
        // read chatMessageItem.isSelf() ? chatMessageItem.getSelfAvatar() : chatMessageItem.getOtherAvatar()
        java.lang.String chatMessageItemIsSelfChatMessageItemGetSelfAvatarChatMessageItemGetOtherAvatar = null;

        if ((dirtyFlags & 0x28L) != 0) {
                // For example, isSelf true shows the self nickname and self avatar, and false
                // shows the other party's. If the chosen getter never ran, the value is null.
                chatMessageItemIsSelfChatMessageItemGetSelfNickNameChatMessageItemGetOtherNickName = ((chatMessageItemIsSelf) ? (chatMessageItemGetSelfNickName) : (chatMessageItemGetOtherNickName));
                chatMessageItemIsSelfChatMessageItemGetSelfAvatarChatMessageItemGetOtherAvatar = ((chatMessageItemIsSelf) ? (chatMessageItemGetSelfAvatar) : (chatMessageItemGetOtherAvatar));
        }

        // read (chatMessageItemBubbleType) == (4)
        boolean chatMessageItemBubbleTypeInt4 = (dirtyFlags & 0x1000L) != 0 && (chatMessageItemBubbleType) == (4);
        // read (chatMessageItemBubbleType) == (2)
        boolean chatMessageItemBubbleTypeInt2 = (dirtyFlags & 0x400000L) != 0 && (chatMessageItemBubbleType) == (2);
        // read (bubbleType == 1 || bubbleType == 4) ? 8.dp : 4.dp
        float chatMessageItemBubbleTypeInt1ChatMessageItemBubbleTypeInt4Padding8DpPadding4Dp = 0.0f;

        // Bottom padding: types 1 and 4 get community_padding_8, and every other type, including 0
        // for a null message, gets community_padding_4. getDimension returns the size in pixels.
        if ((dirtyFlags & 0x28L) != 0) {
                boolean chatMessageItemBubbleTypeInt1ChatMessageItemBubbleTypeInt4 = ((chatMessageItemBubbleTypeInt1) ? (true) : (chatMessageItemBubbleTypeInt4));
                if((dirtyFlags & 0x28L) != 0) {
                    if(chatMessageItemBubbleTypeInt1ChatMessageItemBubbleTypeInt4) {
                            dirtyFlags |= 0x800L;
                    }
                    else {
                            dirtyFlags |= 0x400L;
                    }
                }
                chatMessageItemBubbleTypeInt1ChatMessageItemBubbleTypeInt4Padding8DpPadding4Dp = mboundView0.getResources().getDimension(((chatMessageItemBubbleTypeInt1ChatMessageItemBubbleTypeInt4) ? (R.dimen.community_padding_8) : (R.dimen.community_padding_4)));
        }

        // read (bubbleType == 1 || bubbleType == 2) ? View.VISIBLE : View.GONE
        int chatMessageItemBubbleTypeInt1ChatMessageItemBubbleTypeInt2ViewVISIBLEViewGONE = 0;
        // read (bubbleType == 1 || bubbleType == 2) ? View.VISIBLE : View.INVISIBLE
        int chatMessageItemBubbleTypeInt1ChatMessageItemBubbleTypeInt2ViewVISIBLEViewINVISIBLE = 0;
        // read (bubbleType == 1 || bubbleType == 2) ? 8.dp : 4.dp
        float chatMessageItemBubbleTypeInt1ChatMessageItemBubbleTypeInt2Padding8DpPadding4Dp = 0.0f;

        // Types 1 and 2 show the nickname, send time and avatar, and use community_padding_8 on
        // top. Any other type hides the nickname and time with GONE, makes the avatar INVISIBLE so
        // it keeps its space, and uses community_padding_4. For example, type 3 gets
        // community_padding_4 at both top and bottom.
        if ((dirtyFlags & 0x2000028L) != 0) {
                boolean chatMessageItemBubbleTypeInt1ChatMessageItemBubbleTypeInt2 = ((chatMessageItemBubbleTypeInt1) ? (true) : (chatMessageItemBubbleTypeInt2));
                if((dirtyFlags & 0x2000028L) != 0) {
                    if(chatMessageItemBubbleTypeInt1ChatMessageItemBubbleTypeInt2) {
                            dirtyFlags |= 0x200L;
                    }
                    else {
                            dirtyFlags |= 0x100L;
                    }
                }
                if((dirtyFlags & 0x28L) != 0) {
                    if(chatMessageItemBubbleTypeInt1ChatMessageItemBubbleTypeInt2) {
                            dirtyFlags |= 0x80000L;
                            dirtyFlags |= 0x200000L;
                    }
                    else {
                            dirtyFlags |= 0x40000L;
                            dirtyFlags |= 0x100000L;
                    }
                }
                chatMessageItemBubbleTypeInt1ChatMessageItemBubbleTypeInt2ViewVISIBLEViewGONE = ((chatMessageItemBubbleTypeInt1ChatMessageItemBubbleTypeInt2) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                if ((dirtyFlags & 0x28L) != 0) {
                        // These two values are used only by the 0x28 block below, so they are
                        // skipped when only isShowLabelIcon changed. The GONE value above is still
                        // needed for the label.
                        chatMessageItemBubbleTypeInt1ChatMessageItemBubbleTypeInt2Padding8DpPadding4Dp = mboundView0.getResources().getDimension(((chatMessageItemBubbleTypeInt1ChatMessageItemBubbleTypeInt2) ? (R.dimen.community_padding_8) : (R.dimen.community_padding_4)));
                        chatMessageItemBubbleTypeInt1ChatMessageItemBubbleTypeInt2ViewVISIBLEViewINVISIBLE = ((chatMessageItemBubbleTypeInt1ChatMessageItemBubbleTypeInt2) ? (android.view.View.VISIBLE) : (android.view.View.INVISIBLE));
                }
        }

        // read safeUnbox(isShowLabelIcon) ? chatMessageItemBubbleTypeInt1ChatMessageItemBubbleTypeInt2ViewVISIBLEViewGONE : View.GONE
        int androidxDatabindingViewDataBindingSafeUnboxIsShowLabelIconViewGONE = 0;

        if ((dirtyFlags & 0x29L) != 0) {
                // The label shows only when isShowLabelIcon is true and the bubble type is 1 or 2.
                // For example, true with type 4 still gives GONE.
                androidxDatabindingViewDataBindingSafeUnboxIsShowLabelIconViewGONE = ((androidxDatabindingViewDataBindingSafeUnboxIsShowLabelIcon) ? (chatMessageItemBubbleTypeInt1ChatMessageItemBubbleTypeInt2ViewVISIBLEViewGONE) : (android.view.View.GONE));
        }
        if ((dirtyFlags & 0x24L) != 0) {
                com.misaza.basiclib.binding.viewadapter.view.ViewAdapter.onLongClickCommand(this.ivHeader, headerLongClick);
        }
        if ((dirtyFlags & 0x30L) != 0) {
                this.ivHeader.setOnClickListener(headerClick);
        }
        if ((dirtyFlags & 0x28L) != 0) {
            this.ivHeader.setVisibility(chatMessageItemBubbleTypeInt1ChatMessageItemBubbleTypeInt2ViewVISIBLEViewINVISIBLE);
            // The avatar URL is chosen by isSelf and passed together with the message's
            // defaultHead value.
            com.misaza.basiclib.binding.viewadapter.image.ViewAdapter.setImageCirleUri(this.ivHeader, (chatMessageItemIsSelfChatMessageItemGetSelfAvatarChatMessageItemGetOtherAvatar), chatMessageItemDefaultHead);
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.labelIcon, labelIconAndroidxAppcompatContentResResAppCompatResourcesGetDrawableLabelIconGetContextChatRoleEqualsOfficialRDrawableCommunityLabelOfficialRDrawableCommunityLabelAdmin2);
            androidx.databinding.adapters.ViewBindingAdapter.setPaddingBottom(this.mboundView0, (chatMessageItemBubbleTypeInt1ChatMessageItemBubbleTypeInt4Padding8DpPadding4Dp));
            androidx.databinding.adapters.ViewBindingAdapter.setPaddingTop(this.mboundView0, (chatMessageItemBubbleTypeInt1ChatMessageItemBubbleTypeInt2Padding8DpPadding4Dp));
            // Html.fromHtml parses the display string, so any markup in it is rendered instead of
            // shown as raw text.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvContent, htmlFromChatMessageItemCommunityChatDisplay);
            this.tvNickName.setVisibility(chatMessageItemBubbleTypeInt1ChatMessageItemBubbleTypeInt2ViewVISIBLEViewGONE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvNickName, (chatMessageItemIsSelfChatMessageItemGetSelfNickNameChatMessageItemGetOtherNickName));
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvSendChatTime, txImTimeUtilGetChatTimeChatMessageItemSendTime);
            this.tvSendChatTime.setVisibility(chatMessageItemBubbleTypeInt1ChatMessageItemBubbleTypeInt2ViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x29L) != 0) {
            // This block is kept separate under mask 0x29 so the label's visibility updates even
            // when only isShowLabelIcon changed.
            this.labelIcon.setVisibility(androidxDatabindingViewDataBindingSafeUnboxIsShowLabelIconViewGONE);
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): isShowLabelIcon
        flag 1 (0x2L): itemLongClick
        flag 2 (0x4L): headerLongClick
        flag 3 (0x8L): chatMessageItem
        flag 4 (0x10L): headerClick
        flag 5 (0x20L): null
    flag mapping end*/
}
