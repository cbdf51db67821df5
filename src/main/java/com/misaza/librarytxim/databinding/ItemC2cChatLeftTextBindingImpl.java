/*
 * Fills one chat row from a C2CChatEntity: the other party's avatar, the text message content and
 * a formatted send time, plus a click listener on the avatar and a long-press command on the text.
 * Each setter stores its variable, raises one dirty bit in mDirtyFlags and requests a rebind.
 * executeBindings later takes and clears those bits and writes only the views whose inputs
 * changed. The entity's bubbleType picks the row's top and bottom padding and whether the avatar
 * shows, while isShowTime shows or removes the time label.
 */
package com.misaza.librarytxim.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.misaza.librarytxim.BR;
import com.misaza.librarytxim.R;

public class ItemC2cChatLeftTextBindingImpl extends ItemC2cChatLeftTextBinding {

    /**
     * Null, so mapBindings maps no included sub-layouts for this row.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Null, so mapBindings maps no extra views by id; the binding array holds only the tagged
     * views.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    /**
     * Root ConstraintLayout from binding slot 0; its top and bottom padding are rebound from
     * bubbleType.
     */
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    /**
     * Builds the binding for an already inflated row. mapBindings walks root into a four-slot
     * array, read by the private constructor as 0 root, 1 tvTime, 2 ivHeader and 3 tvContent.
     */
    public ItemC2cChatLeftTextBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ItemC2cChatLeftTextBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count of 0 means no observable fields are watched, which is why
        // onFieldChange always returns false. Each slot cast must match the layout's view type, or
        // a ClassCastException is thrown here.
        super(bindingComponent, root, 0
            , (com.misaza.librarycommon.ui.view.roundview.RoundedImageView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[1]
            );
        // Clears the tags mapBindings used to find each view, so the views keep no binding markers
        // afterward.
        this.ivHeader.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.tvContent.setTag(null);
        this.tvTime.setTag(null);
        // Stores this binding on root so it can be found again from the view.
        setRootTag(root);
        // Marks everything dirty so the first executeBindings pass fills every view.
        invalidateAll();
    }

    /**
     * Replaces any pending bits with flag 4 alone. Every mask tested in executeBindings (0x14,
     * 0x18, 0x11, 0x12) contains 0x10, so a full invalidation rebinds all views.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    /**
     * True while any dirty bit is still waiting for executeBindings to consume it.
     */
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
     * Routes a variable by its BR id to the matching setter; a value of the wrong type fails the
     * cast with ClassCastException. Returns false for any id this layout does not declare, so the
     * caller can tell the value was ignored.
     */
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.headerClick == variableId) {
            setHeaderClick((android.view.View.OnClickListener) variable);
        }
        else if (BR.itemLongClick == variableId) {
            setItemLongClick((com.misaza.basiclib.binding.command.BindingCommand) variable);
        }
        else if (BR.chatMessageItem == variableId) {
            setChatMessageItem((com.misaza.librarytxim.c2c.entity.C2CChatEntity) variable);
        }
        else if (BR.isShowTime == variableId) {
            setIsShowTime((java.lang.Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Every setter keeps the same order: store the field, set its bit under the lock, notify
     * observers of the property, then request a rebind. Bit 0x1 feeds only the avatar click
     * listener.
     */
    public void setHeaderClick(@Nullable android.view.View.OnClickListener HeaderClick) {
        this.mHeaderClick = HeaderClick;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.headerClick);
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
    /**
     * Bit 0x4 reruns every entity-derived value: avatar, avatar visibility, padding, content and
     * time text.
     */
    public void setChatMessageItem(@Nullable com.misaza.librarytxim.c2c.entity.C2CChatEntity ChatMessageItem) {
        this.mChatMessageItem = ChatMessageItem;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.chatMessageItem);
        super.requestRebind();
    }
    public void setIsShowTime(@Nullable java.lang.Boolean IsShowTime) {
        this.mIsShowTime = IsShowTime;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.isShowTime);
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
        // Reads and clears the bits in one locked step, so a setter running during this pass sets
        // fresh bits and schedules another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        android.view.View.OnClickListener headerClick = mHeaderClick;
        com.misaza.basiclib.binding.command.BindingCommand itemLongClick = mItemLongClick;
        // These defaults hold when chatMessageItem is null. bubbleType 0, send time 0, no avatar
        // URL and no content still bind, giving community_padding_4 on both sides, an invisible
        // avatar and getChatTime(0) as the time text.
        int chatMessageItemBubbleType = 0;
        com.misaza.librarytxim.c2c.entity.C2CChatEntity chatMessageItem = mChatMessageItem;
        java.lang.Boolean isShowTime = mIsShowTime;
        int viewVISIBLEViewGONE = 0;
        int chatMessageItemDefault_avatar = 0;
        long chatMessageItemSendTime = 0;
        java.lang.String androidStringChatMessageItemO2 = null;
        int viewVISIBLEViewINVISIBLE = 0;
        java.lang.String textMessageBeanContent = null;
        com.misaza.librarytxim.c2c.entity.TextMessageBean chatMessageItemTextMessageBean = null;
        float androidLayoutCommunityPadding8Chat = 0;
        java.lang.String chatMessageItemOtherAvatar = null;
        boolean safeUnboxIsShowTime = false;
        float androidDimenCommunityPadding8Chat = 0;
        boolean chatMessageItemBubbleTypeEq1 = false;
        boolean chatMessageItemBubbleTypeEq4 = false;
        boolean chatMessageItemBubbleTypeEq2 = false;
        // Runs on an entity change (0x4) or a full invalidation (0x10).
        if ((dirtyFlags & 0x14L) != 0) {

                if (chatMessageItem != null) {
                    // read chatMessageItem.bubbleType
                    chatMessageItemBubbleType = chatMessageItem.getBubbleType();
                    // read chatMessageItem.otherAvatar
                    chatMessageItemOtherAvatar = chatMessageItem.getOtherAvatar();
                    // read chatMessageItem.default_avatar
                    chatMessageItemDefault_avatar = chatMessageItem.getDefault_avatar();
                    // read chatMessageItem.textMessageBean
                    chatMessageItemTextMessageBean = chatMessageItem.getTextMessageBean();
                    // read chatMessageItem.sendTime
                    chatMessageItemSendTime = chatMessageItem.getSendTime();
                }

                // read chatMessageItem.bubbleType == 1
                chatMessageItemBubbleTypeEq1 = (chatMessageItemBubbleType) == (1);
            // read TxImTimeUtil.getChatTime(chatMessageItem.sendTime)
            androidStringChatMessageItemO2 = com.misaza.librarytxim.utils.TxImTimeUtil.getChatTime(chatMessageItemSendTime);
            // These bits live only in the local copy and are never written back to mDirtyFlags.
            // 0x200 (bubbleType is not 1) later gates the == 4 test and 0x8000 gates the == 2
            // test, so both comparisons are skipped when type 1 already decides both branches.
            if(chatMessageItemBubbleTypeEq1) {
                    dirtyFlags |= 0x400L;
                    dirtyFlags |= 0x10000L;
            }
            else {
                    dirtyFlags |= 0x200L;
                    dirtyFlags |= 0x8000L;
            }
                // A missing textMessageBean leaves the content null, and tvContent is given null
                // text.
                if(chatMessageItemTextMessageBean != null) {
                    // read chatMessageItem.textMessageBean.content
                    textMessageBeanContent = chatMessageItemTextMessageBean.getContent();
                }
        }
        // Runs when isShowTime changes or on a full invalidation. safeUnbox turns a null Boolean
        // into false, so null hides the time label with GONE.
        if ((dirtyFlags & 0x18L) != 0) {

            // read ViewDataBinding.safeUnbox(isShowTime)
            safeUnboxIsShowTime = ViewDataBinding.safeUnbox(isShowTime);
            if(safeUnboxIsShowTime) {
                    dirtyFlags |= 0x4000L;
            }
            else {
                    dirtyFlags |= 0x2000L;
            }

            // read isShowTime ? View.VISIBLE : View.GONE
            viewVISIBLEViewGONE = ((safeUnboxIsShowTime)?(android.view.View.VISIBLE):(android.view.View.GONE));
        }
        if((dirtyFlags & 0x200L) != 0) {
                // read (chatMessageItem.bubbleType) == (4)
                chatMessageItemBubbleTypeEq4 = (chatMessageItemBubbleType) == (4);
        }
        if((dirtyFlags & 0x8000L) != 0) {
                // read (chatMessageItem.bubbleType) == (2)
                chatMessageItemBubbleTypeEq2 = (chatMessageItemBubbleType) == (2);
        }
        if((dirtyFlags & 0x14L) != 0) {
                // Sets the bottom padding: community_padding_8 for bubbleType 1 or 4, otherwise
                // community_padding_4. For example, type 4 gives bottom 8; since 4 is neither 1
                // nor 2, the next test gives top 4 and an invisible avatar.
                if(chatMessageItemBubbleTypeEq1 ? true : chatMessageItemBubbleTypeEq4) {
                    dirtyFlags |= 0x100L;
                    // read @dimen/community_padding_8
                    androidDimenCommunityPadding8Chat = this.rootLayout.getResources().getDimension(R.dimen.community_padding_8);
                }
                else
                {
                    dirtyFlags |= 0x80L;
                    // read @dimen/community_padding_4
                    androidDimenCommunityPadding8Chat = this.rootLayout.getResources().getDimension(R.dimen.community_padding_4);
                }

                // Top padding and avatar visibility share this test. Type 1 or 2 gives
                // community_padding_8 on top and a VISIBLE avatar. Any other type, 0 included,
                // gives community_padding_4 and INVISIBLE, which keeps the avatar's space in the
                // layout.
                if(chatMessageItemBubbleTypeEq1 ? true : chatMessageItemBubbleTypeEq2) {
                    dirtyFlags |= 0x40L;
                    dirtyFlags |= 0x1000L;
                    // read @dimen/community_padding_8
                    androidLayoutCommunityPadding8Chat = this.rootLayout.getResources().getDimension(R.dimen.community_padding_8);
                    viewVISIBLEViewINVISIBLE = android.view.View.VISIBLE;
                }
                else
                {
                    dirtyFlags |= 0x20L;
                    dirtyFlags |= 0x800L;
                    // read @dimen/community_padding_4
                    androidLayoutCommunityPadding8Chat = this.rootLayout.getResources().getDimension(R.dimen.community_padding_4);
                    viewVISIBLEViewINVISIBLE = android.view.View.INVISIBLE;
                }
        }
        // Each view write is guarded by the bits that feed it; the avatar listener needs only
        // headerClick (0x1) or a full invalidation.
        if((dirtyFlags & 0x11L) != 0) {
            this.ivHeader.setOnClickListener(headerClick);
        }
        if((dirtyFlags & 0x14L) != 0) {
            this.ivHeader.setVisibility(viewVISIBLEViewINVISIBLE);
            com.misaza.basiclib.binding.viewadapter.image.ViewAdapter.setImageCirleUri(this.ivHeader, chatMessageItemOtherAvatar, chatMessageItemDefault_avatar);
            androidx.databinding.adapters.ViewBindingAdapter.setPaddingTop(this.rootLayout, androidLayoutCommunityPadding8Chat);
            androidx.databinding.adapters.ViewBindingAdapter.setPaddingBottom(this.rootLayout, androidDimenCommunityPadding8Chat);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvContent, textMessageBeanContent);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTime, androidStringChatMessageItemO2);
        }
        // The long-press command goes on tvContent and is rebound on bit 0x2 or a full
        // invalidation.
        if((dirtyFlags & 0x12L) != 0) {
            com.misaza.basiclib.binding.viewadapter.view.ViewAdapter.onLongClickCommand(this.tvContent, itemLongClick);
        }
        // Time label visibility, computed in the isShowTime block above.
        if((dirtyFlags & 0x18L) != 0) {
            this.tvTime.setVisibility(viewVISIBLEViewGONE);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): headerClick
        flag 1 (0x2L): itemLongClick
        flag 2 (0x4L): chatMessageItem
        flag 3 (0x8L): isShowTime
        flag 4 (0x10L): invalidateAll()
    flag mapping end*/
}
