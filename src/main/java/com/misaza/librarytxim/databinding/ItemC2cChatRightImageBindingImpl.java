/*
 * Binds an image chat row from a C2CChatEntity: the selfAvatar URL, the send time and a status
 * icon beside the message that reflects msgStatus. It also attaches a long-press command to the
 * image, a click listener to the avatar and an error click listener to the status icon. Setters
 * store a variable, set one dirty bit and request a rebind. executeBindings takes and clears the
 * bits, derives values only for inputs that changed, and writes just the views those inputs feed.
 * msgStatus picks the icon, its visibility and whether the error listener is attached; bubbleType
 * picks the root padding; isShowTime shows or removes the time label.
 */
package com.misaza.librarytxim.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.ViewDataBinding;

import com.misaza.librarytxim.BR;
import com.misaza.librarytxim.R;

public class ItemC2cChatRightImageBindingImpl extends ItemC2cChatRightImageBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps cardView and stroke_view by id to slots 5 and 6; no expression here updates them, so
     * they need no binding tag.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.cardView, 5);
        sViewsWithIds.put(R.id.stroke_view, 6);
    }
    /**
     * Root ConstraintLayout from slot 0; its top and bottom padding follow bubbleType.
     */
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    /**
     * Builds the binding for an already inflated row. The seven slots are 0 root, 1 tvTime, 2
     * ivHeader, 3 ivImage, 4 ivReSend, 5 cardView and 6 strokeView.
     */
    public ItemC2cChatRightImageBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ItemC2cChatRightImageBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.misaza.librarycommon.ui.view.RadiusCardView) bindings[5]
            , (com.misaza.librarycommon.ui.view.roundview.RoundedImageView) bindings[2]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[3]
            , (android.widget.ImageView) bindings[4]
            , (android.view.View) bindings[6]
            , (android.widget.TextView) bindings[1]
            );
        // Clears tags only on the tag-mapped views; cardView and strokeView, found by id, are left
        // as they are.
        this.ivHeader.setTag(null);
        this.ivImage.setTag(null);
        this.ivReSend.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.tvTime.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Replaces pending bits with flag 5 alone. Every mask tested in executeBindings (0x32, 0x22,
     * 0x24, 0x28, 0x21) contains 0x20, so all views are rebound.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Routes a variable by BR id to its setter; a value of the wrong type fails the cast with
     * ClassCastException. Returns false for any id this layout does not declare.
     */
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.itemLongClick == variableId) {
            setItemLongClick((com.misaza.basiclib.binding.command.BindingCommand) variable);
        }
        else if (BR.chatMessageItem == variableId) {
            setChatMessageItem((com.misaza.librarytxim.c2c.entity.C2CChatEntity) variable);
        }
        else if (BR.isShowTime == variableId) {
            setIsShowTime((java.lang.Boolean) variable);
        }
        else if (BR.headerSelfClick == variableId) {
            setHeaderSelfClick((android.view.View.OnClickListener) variable);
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
     * Same order in every setter: store, set the bit under the lock, notify, request a rebind. Bit
     * 0x1 feeds only the long-press command on ivImage.
     */
    public void setItemLongClick(@Nullable com.misaza.basiclib.binding.command.BindingCommand ItemLongClick) {
        this.mItemLongClick = ItemLongClick;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.itemLongClick);
        super.requestRebind();
    }
    /**
     * Bit 0x2 reruns every entity-derived value: status icon, avatar, padding and time text.
     */
    public void setChatMessageItem(@Nullable com.misaza.librarytxim.c2c.entity.C2CChatEntity ChatMessageItem) {
        this.mChatMessageItem = ChatMessageItem;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.chatMessageItem);
        super.requestRebind();
    }
    public void setIsShowTime(@Nullable java.lang.Boolean IsShowTime) {
        this.mIsShowTime = IsShowTime;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.isShowTime);
        super.requestRebind();
    }
    public void setHeaderSelfClick(@Nullable android.view.View.OnClickListener HeaderSelfClick) {
        this.mHeaderSelfClick = HeaderSelfClick;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.headerSelfClick);
        super.requestRebind();
    }
    /**
     * Bit 0x10 shares the 0x32 mask with the entity, because the listener is attached only when
     * msgStatus is 3.
     */
    public void setChatOnErrorClick(@Nullable android.view.View.OnClickListener ChatOnErrorClick) {
        this.mChatOnErrorClick = ChatOnErrorClick;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.chatOnErrorClick);
        super.requestRebind();
    }

    /**
     * No observable fields are registered, so a field change never triggers a rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Reads and clears the bits in one locked step, so a setter running during this pass
        // schedules another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        com.misaza.basiclib.binding.command.BindingCommand itemLongClick = mItemLongClick;
        com.misaza.librarytxim.c2c.entity.C2CChatEntity chatMessageItem = mChatMessageItem;
        java.lang.Boolean isShowTime = mIsShowTime;
        android.view.View.OnClickListener headerSelfClick = mHeaderSelfClick;
        android.view.View.OnClickListener chatOnErrorClick = mChatOnErrorClick;
        // These defaults hold when chatMessageItem is null. msgStatus 0 gives a visible status
        // icon with no drawable and no error listener, and bubbleType 0 gives community_padding_4
        // on both sides.
        int chatMessageItemMsgStatus = 0;
        boolean chatMessageItemMsgStatusEq1 = false;
        boolean chatMessageItemMsgStatusEq2 = false;
        boolean chatMessageItemMsgStatusEq3 = false;
        int chatMessageItemMsgStatusEq2ViewGONEViewVISIBLE = 0;
        java.lang.String chatMessageItemSelfAvatar = null;
        long chatMessageItemSendTime = 0;
        int chatMessageItemBubbleType = 0;
        int chatMessageItemDefault_avatar = 0;
        java.lang.String androidStringChatMessageItemO2 = null;
        boolean chatMessageItemBubbleTypeEq1 = false;
        boolean chatMessageItemBubbleTypeEq2 = false;
        boolean chatMessageItemBubbleTypeEq4 = false;
        boolean safeUnboxIsShowTime = false;
        int androidViewVisibilityVISIBLEViewGONE = 0;
        Drawable chatMessageItemMsgStatusDrawable = null;
        float androidDimenCommunityPadding8 = 0;
        float androidLayoutCommunityPadding8Chat = 0;
        android.view.View.OnClickListener chatMessageItemMsgStatusEq3ChatOnErrorClick = null;

        // Runs for an entity change, an error-listener change or a full invalidation, since the
        // error-listener decision needs msgStatus.
        if ((dirtyFlags & 0x32L) != 0) {

                if (chatMessageItem != null) {
                    // read chatMessageItem.msgStatus
                    chatMessageItemMsgStatus = chatMessageItem.getMsgStatus();
                }

            // Only an entity change or a full invalidation gets past this check, so a change to
            // the error listener alone skips the icon, avatar and padding work.
            if ((dirtyFlags & 0x22L) != 0) {
                    // read (chatMessageItem.msgStatus) == (1)
                    chatMessageItemMsgStatusEq1 = (chatMessageItemMsgStatus) == (1);
                    // read (chatMessageItem.msgStatus) == (2)
                    chatMessageItemMsgStatusEq2 = (chatMessageItemMsgStatus) == (2);
                // These bits stay in the local copy and never reach mDirtyFlags. 0x400 (status is
                // not 1) later allows the error drawable to be chosen.
                if(chatMessageItemMsgStatusEq1) {
                        dirtyFlags |= 0x800L;
                }
                else {
                        dirtyFlags |= 0x400L;
                }
                // Worked values: status 2 makes the icon GONE; statuses 1, 3, 0 or any other keep
                // it VISIBLE.
                if(chatMessageItemMsgStatusEq2) {
                        dirtyFlags |= 0x2000L;
                }
                else {
                        dirtyFlags |= 0x1000L;
                }

                    // read (chatMessageItem.msgStatus) == (2) ? View.GONE : View.VISIBLE
                    chatMessageItemMsgStatusEq2ViewGONEViewVISIBLE = ((chatMessageItemMsgStatusEq2) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
            }

                // read (chatMessageItem.msgStatus) == (3)
                chatMessageItemMsgStatusEq3 = (chatMessageItemMsgStatus) == (3);
            if((dirtyFlags & 0x400L) != 0) {
                if(chatMessageItemMsgStatusEq3) {
                        dirtyFlags |= 0x8000L;
                }
                else {
                        dirtyFlags |= 0x4000L;
                }
            }
            if((dirtyFlags & 0x32L) != 0) {
                if(chatMessageItemMsgStatusEq3) {
                        dirtyFlags |= 0x80000L;
                }
                else {
                        dirtyFlags |= 0x40000L;
                }
            }
            // Avatar, send time and bubbleType are read only here, so they keep their defaults
            // when just the error listener changed.
            if ((dirtyFlags & 0x22L) != 0) {

                    if (chatMessageItem != null) {
                        // read chatMessageItem.selfAvatar
                        chatMessageItemSelfAvatar = chatMessageItem.getSelfAvatar();
                        // read chatMessageItem.sendTime
                        chatMessageItemSendTime = chatMessageItem.getSendTime();
                        // read chatMessageItem.bubbleType
                        chatMessageItemBubbleType = chatMessageItem.getBubbleType();
                        // read chatMessageItem.default_avatar
                        chatMessageItemDefault_avatar = chatMessageItem.getDefault_avatar();
                    }

                    // read TxImTimeUtil.getChatTime(chatMessageItem.sendTime)
                    androidStringChatMessageItemO2 = com.misaza.librarytxim.utils.TxImTimeUtil.getChatTime(chatMessageItemSendTime);
                    // read (chatMessageItem.bubbleType) == (1)
                    chatMessageItemBubbleTypeEq1 = (chatMessageItemBubbleType) == (1);
                // Local bit 0x100 (type is not 1) gates the == 4 test and 0x400000 gates the == 2
                // test, so both are skipped when type 1 already decides the padding.
                if(chatMessageItemBubbleTypeEq1) {
                        dirtyFlags |= 0x200L;
                        dirtyFlags |= 0x800000L;
                }
                else {
                        dirtyFlags |= 0x100L;
                        dirtyFlags |= 0x400000L;
                }
            }
        }
        // Runs when isShowTime changes or on a full invalidation. safeUnbox maps null to false, so
        // null hides the time label with GONE.
        if ((dirtyFlags & 0x24L) != 0) {

            // read ViewDataBinding.safeUnbox(isShowTime)
            safeUnboxIsShowTime = ViewDataBinding.safeUnbox(isShowTime);
            if(safeUnboxIsShowTime) {
                    dirtyFlags |= 0x200000L;
            }
            else {
                    dirtyFlags |= 0x100000L;
            }

            // read isShowTime ? View.VISIBLE : View.GONE
            androidViewVisibilityVISIBLEViewGONE = ((safeUnboxIsShowTime) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        if((dirtyFlags & 0x100L) != 0) {
                // read (chatMessageItem.bubbleType) == (4)
                chatMessageItemBubbleTypeEq4 = (chatMessageItemBubbleType) == (4);
        }
        // The error drawable can be chosen only when status is not 1 (bit 0x400) and is 3.
        if((dirtyFlags & 0x400L) != 0) {
                if(chatMessageItemMsgStatusEq3) {
                        // read AppCompatResources.getDrawable(ivReSend.getContext(), R.drawable.msg_icon_error)
                        chatMessageItemMsgStatusDrawable = AppCompatResources.getDrawable(ivReSend.getContext(), R.drawable.msg_icon_error);
                }
        }
        if((dirtyFlags & 0x400000L) != 0) {
                // read (chatMessageItem.bubbleType) == (2)
                chatMessageItemBubbleTypeEq2 = (chatMessageItemBubbleType) == (2);
        }
        if((dirtyFlags & 0x22L) != 0) {

                // Status 1 gives the loading drawable, which together with the block above yields:
                // 1 loading, 3 error, 2 null but GONE, any other status null and VISIBLE.
                if(chatMessageItemMsgStatusEq1) {
                        // read AppCompatResources.getDrawable(ivReSend.getContext(), R.drawable.loading)
                        chatMessageItemMsgStatusDrawable = AppCompatResources.getDrawable(ivReSend.getContext(), R.drawable.loading);
                }

                // Sets the bottom padding: community_padding_8 for bubbleType 1 or 4, otherwise
                // community_padding_4.
                if(chatMessageItemBubbleTypeEq1 ? true : chatMessageItemBubbleTypeEq4) {
                        dirtyFlags |= 0x80L;
                        // read @dimen/community_padding_8
                        androidDimenCommunityPadding8 = rootLayout.getResources().getDimension(R.dimen.community_padding_8);
                }
                else {
                        dirtyFlags |= 0x40L;
                        // read @dimen/community_padding_4
                        androidDimenCommunityPadding8 = rootLayout.getResources().getDimension(R.dimen.community_padding_4);
                }

                // Sets the top padding: community_padding_8 for bubbleType 1 or 2, otherwise
                // community_padding_4. For example, type 2 gives top 8 and bottom 4, and type 3
                // gives 4 on both sides. Avatar visibility does not depend on bubbleType in this
                // row.
                if(chatMessageItemBubbleTypeEq1 ? true : chatMessageItemBubbleTypeEq2) {
                        dirtyFlags |= 0x20000L;
                        // read @dimen/community_padding_8
                        androidLayoutCommunityPadding8Chat = rootLayout.getResources().getDimension(R.dimen.community_padding_8);
                }
                else {
                        dirtyFlags |= 0x10000L;
                        // read @dimen/community_padding_4
                        androidLayoutCommunityPadding8Chat = rootLayout.getResources().getDimension(R.dimen.community_padding_4);
                }
        }
        // Any status other than 3 yields a null listener, so a listener set earlier for status 3
        // is replaced when the entity changes.
        if((dirtyFlags & 0x32L) != 0) {
                // read (chatMessageItem.msgStatus) == (3) ? chatOnErrorClick : null
                chatMessageItemMsgStatusEq3ChatOnErrorClick = ((chatMessageItemMsgStatusEq3) ? (chatOnErrorClick) : (null));
        }
        // The avatar listener is rebound on headerSelfClick (0x8) or a full invalidation.
        if((dirtyFlags & 0x28L) != 0) {
            this.ivHeader.setOnClickListener(headerSelfClick);
        }
        // Writes every view fed by the entity; the values come from the 0x22 blocks above.
        if((dirtyFlags & 0x22L) != 0) {
            com.misaza.basiclib.binding.viewadapter.image.ViewAdapter.setImageCirleUri(this.ivHeader, chatMessageItemSelfAvatar, chatMessageItemDefault_avatar);
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.ivReSend, chatMessageItemMsgStatusDrawable);
            this.ivReSend.setVisibility(chatMessageItemMsgStatusEq2ViewGONEViewVISIBLE);
            androidx.databinding.adapters.ViewBindingAdapter.setPaddingTop(this.rootLayout, androidLayoutCommunityPadding8Chat);
            androidx.databinding.adapters.ViewBindingAdapter.setPaddingBottom(this.rootLayout, androidDimenCommunityPadding8);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTime, androidStringChatMessageItemO2);
        }
        // The long-press command goes on ivImage, not on the status icon.
        if((dirtyFlags & 0x21L) != 0) {
            com.misaza.basiclib.binding.viewadapter.view.ViewAdapter.onLongClickCommand(this.ivImage, itemLongClick);
        }
        // Uses mask 0x32, so a new chatOnErrorClick reaches ivReSend even when the entity is
        // unchanged.
        if((dirtyFlags & 0x32L) != 0) {
            this.ivReSend.setOnClickListener(chatMessageItemMsgStatusEq3ChatOnErrorClick);
        }
        // Time label visibility, computed in the isShowTime block above.
        if((dirtyFlags & 0x24L) != 0) {
            this.tvTime.setVisibility(androidViewVisibilityVISIBLEViewGONE);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): itemLongClick
        flag 1 (0x2L): chatMessageItem
        flag 2 (0x4L): isShowTime
        flag 3 (0x8L): headerSelfClick
        flag 4 (0x10L): chatOnErrorClick
        flag 5 (0x20L): invalidateAll()
    flag mapping end*/
}
