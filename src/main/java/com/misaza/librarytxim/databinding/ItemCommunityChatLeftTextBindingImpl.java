/*
 * Binds one incoming text chat message to a row of avatar, label icon, nickname, send time and
 * content text. Each of the five setters stores its variable, sets one bit in mDirtyFlags and
 * requests a rebind. executeBindings later copies and clears those bits under the lock, derives
 * paddings, visibilities and the label drawable from the message, and writes only the views whose
 * inputs changed. Bit 0x20 is the full-refresh bit that invalidateAll sets. Bits above it exist
 * only in the local copy and record which branch each conditional took, so that later steps
 * compute only what those branches need.
 */
package com.misaza.librarytxim.databinding;

import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.ImageViewBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;

import com.misaza.basiclib.binding.command.BindingCommand;
import com.misaza.basiclib.binding.viewadapter.image.ViewAdapter;
import com.misaza.librarytxim.BR;
import com.misaza.librarytxim.R;
import com.misaza.librarytxim.communityserver.entity.CommunityChatEntity;
import com.misaza.librarytxim.communityserver.entity.CommunityTextMessageBean;
import com.misaza.librarytxim.utils.TxImTimeUtil;

/**
 * Holds the five bound variables through its parent's fields and keeps one dirty-bit word that
 * decides which view writes run on the next binding pass.
 */
public class ItemCommunityChatLeftTextBindingImpl extends ItemCommunityChatLeftTextBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // The constraint layout with id cl_msg goes into slot 6, after the root in slot 0 and the
        // five bound views in slots 1 to 5.
        sViewsWithIds.put(R.id.cl_msg, 6);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ItemCommunityChatLeftTextBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven is the size of the bindings array, slots 0 through 6.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ItemCommunityChatLeftTextBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the count of observable local fields, which matches the empty switch in
        // onFieldChange.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[4]
            );
        // Clearing each bound view's tag removes the layout markers that mapBindings used to find
        // it.
        this.ivHeader.setTag(null);
        this.labelIcon.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvContent.setTag(null);
        this.tvNickName.setTag(null);
        this.tvSendChatTime.setTag(null);
        setRootTag(root);
        // Sets the full-refresh bit so the first pass fills every view, even before any setter
        // runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs, so any pending bits are dropped. Every group mask
                // in executeBindings that is not a branch bit (0x29, 0x28, 0x24, 0x30, 0x22,
                // 0x200028) contains 0x20, so every group is recomputed.
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, whether from a setter or from invalidateAll, means a pass is still due.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns false for an id this layout does not declare, so the caller can tell it was
        // ignored. A value of the wrong type throws ClassCastException at the cast.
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

    /**
     * Each setter follows the same order: store the value, OR in its own bit under the lock,
     * notify listeners, then schedule a rebind. The views change only when executeBindings runs,
     * not inside the setter.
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

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // There are no observable fields, so a change made inside a CommunityChatEntity never
        // triggers a rebind. Only calling setChatMessageItem again does.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and zeroing under the lock means a setter called while views are being written
        // sets fresh bits, and those bits get a later pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean isShowLabelIcon = mIsShowLabelIcon;
        com.misaza.basiclib.binding.command.BindingCommand itemLongClick = mItemLongClick;
        com.misaza.basiclib.binding.command.BindingCommand headerLongClick = mHeaderLongClick;
        com.misaza.librarytxim.communityserver.entity.CommunityChatEntity chatMessageItem = mChatMessageItem;
        android.view.View.OnClickListener headerClick = mHeaderClick;

        CommunityTextMessageBean chatMessageItemTextMessageBean = null;
        java.lang.String chatMessageItemOtherNickName = null;
        long chatMessageItemSendTime = 0;
        int chatMessageItemBubbleType = 0;
        java.lang.String chatMessageItemOtherAvatar = null;
        java.lang.String chatMessageItemChatRole = null;
        int chatMessageItemDefaultHead = 0;
        java.lang.String stringContent = null;
        java.lang.String chatTime = null;
        Drawable labelIconDrawable = null;
        boolean isShowLabelIconBoolean = false;
        boolean isBubbleTypeOne = false;
        boolean isChatRoleOfficial = false;
        boolean isBubbleTypeFour = false;
        boolean isBubbleTypeTwo = false;
        boolean isBubbleTypeOneOrFour = false;
        boolean isBubbleTypeOneOrTwo = false;
        float paddingBottom = 0;
        float paddingTop = 0;
        int nickNameVisibility = 0;
        int headerVisibility = 0;
        int labelIconVisibility = 0;

        // 0x29 is isShowLabelIcon (0x1), chatMessageItem (0x8) or full refresh (0x20). safeUnbox
        // turns a null Boolean into false. Bit 0x200000 records that the label is shown, which
        // makes its visibility depend on the bubble type.
        if ((dirtyFlags & 0x29L) != 0) {


                // read isShowLabelIcon
                isShowLabelIconBoolean = ViewDataBinding.safeUnbox(isShowLabelIcon);
            if((dirtyFlags & 0x29L) != 0) {
                if(isShowLabelIconBoolean) {
                        dirtyFlags |= 0x200000L;
                }
                else {
                        dirtyFlags |= 0x100000L;
                }
            }
        }
        // 0x28 means the message or a full refresh. With a null message every value keeps its
        // default: bubble type 0, strings null, send time 0, defaultHead 0.
        if ((dirtyFlags & 0x28L) != 0) {



                if (chatMessageItem != null) {
                    // read chatMessageItem.getTextMessageBean()
                    chatMessageItemTextMessageBean = chatMessageItem.getTextMessageBean();
                    // read chatMessageItem.otherNickName
                    chatMessageItemOtherNickName = chatMessageItem.getOtherNickName();
                    // read chatMessageItem.getSendTime()
                    chatMessageItemSendTime = chatMessageItem.getSendTime();
                    // read chatMessageItem.getBubbleType()
                    chatMessageItemBubbleType = chatMessageItem.getBubbleType();
                    // read chatMessageItem.otherAvatar
                    chatMessageItemOtherAvatar = chatMessageItem.getOtherAvatar();
                    // read chatMessageItem.chatRole
                    chatMessageItemChatRole = chatMessageItem.getChatRole();
                    // read chatMessageItem.defaultHead
                    chatMessageItemDefaultHead = chatMessageItem.defaultHead;
                }


                // A message without a text bean leaves the content text null.
                if (chatMessageItemTextMessageBean != null) {
                    // read chatMessageItem.getTextMessageBean().getContent()
                    stringContent = chatMessageItemTextMessageBean.getContent();
                }


                // read TxImTimeUtil.getChatTime(chatMessageItem.getSendTime())
                chatTime = TxImTimeUtil.getChatTime(chatMessageItemSendTime);


                // read 1 == chatMessageItem.getBubbleType()
                isBubbleTypeOne = (chatMessageItemBubbleType)==(1);
            // 0x800 and 0x400 record whether the type is 1. Only the 0x400 branch needs the type-4
            // test further down.
            if((dirtyFlags & 0x28L) != 0) {
                if(isBubbleTypeOne) {
                        dirtyFlags |= 0x800L;
                }
                else {
                        dirtyFlags |= 0x400L;
                }
            }
            // 0x80000 and 0x40000 do the same for the type-2 test. The mask also covers 0x200000,
            // so a label-only change reaches that test too.
            if((dirtyFlags & 0x200028L) != 0) {
                if(isBubbleTypeOne) {
                        dirtyFlags |= 0x80000L;
                }
                else {
                        dirtyFlags |= 0x40000L;
                }
            }


                // A null role counts as not official and gets the community_label_admin2 drawable.
                if (chatMessageItemChatRole != null) {
                    // read chatMessageItem.chatRole.equals("Official")
                    isChatRoleOfficial = chatMessageItemChatRole.equals("Official");
                }
            if((dirtyFlags & 0x28L) != 0) {
                if(isChatRoleOfficial) {
                        dirtyFlags |= 0x2000L;
                }
                else {
                        dirtyFlags |= 0x1000L;
                }
            }


                // read AppCompatResources.getDrawable(labelIcon.getContext(), Official.equals(chatMessageItem.chatRole) ? R.drawable.community_label_official : R.drawable.community_label_admin2)
                labelIconDrawable = AppCompatResources.getDrawable(labelIcon.getContext(), ((isChatRoleOfficial) ? (R.drawable.community_label_official) : (R.drawable.community_label_admin2)));
        }
        // Runs when the label is shown but the message bits may be clear. Example: only
        // setIsShowLabelIcon(true) is called, giving dirty bits 0x1. The first block adds
        // 0x200000, this block reads the bubble type again, and the type-one-or-two result at the
        // 0x200028 block then feeds labelIconVisibility.
        if ((dirtyFlags & 0x200000L) != 0) {



                if (chatMessageItem != null) {
                    // read chatMessageItem.getBubbleType()
                    chatMessageItemBubbleType = chatMessageItem.getBubbleType();
                }


                // read 1 == chatMessageItem.getBubbleType()
                isBubbleTypeOne = (chatMessageItemBubbleType)==(1);
            if((dirtyFlags & 0x28L) != 0) {
                if(isBubbleTypeOne) {
                        dirtyFlags |= 0x800L;
                }
                else {
                        dirtyFlags |= 0x400L;
                }
            }
            if((dirtyFlags & 0x200028L) != 0) {
                if(isBubbleTypeOne) {
                        dirtyFlags |= 0x80000L;
                }
                else {
                        dirtyFlags |= 0x40000L;
                }
            }
        }


        // Only reached when the type is not 1. Otherwise isBubbleTypeFour stays false, which has
        // no effect because the OR below short-circuits to true.
        if ((dirtyFlags & 0x400L) != 0) {

                    // read 4 == chatMessageItem.getBubbleType()
                    isBubbleTypeFour = (chatMessageItemBubbleType)==(4);
        }
        // Likewise only reached when the type is not 1.
        if ((dirtyFlags & 0x40000L) != 0) {

                    // read 2 == chatMessageItem.getBubbleType()
                    isBubbleTypeTwo = (chatMessageItemBubbleType)==(2);
        }
        // Bottom padding is community_padding_8 for types 1 or 4 and community_padding_4
        // otherwise. Example: type 4 is not 1, so 0x400 is set, isBubbleTypeFour is true, and the
        // padding is community_padding_8.
        if ((dirtyFlags & 0x28L) != 0) {

                // read 1 == chatMessageItem.getBubbleType() ? true : 4 == chatMessageItem.getBubbleType()
                isBubbleTypeOneOrFour = ((isBubbleTypeOne) ? (true) : (isBubbleTypeFour));
            if((dirtyFlags & 0x28L) != 0) {
                if(isBubbleTypeOneOrFour) {
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x100L;
                }
            }


                // read isBubbleTypeOneOrFour ? @dimen/community_padding_8 : @dimen/community_padding_4
                paddingBottom = ((isBubbleTypeOneOrFour) ? (mboundView0.getResources().getDimension(R.dimen.community_padding_8)) : (mboundView0.getResources().getDimension(R.dimen.community_padding_4)));
        }
        // Types 1 and 2 show the nickname and time and make the avatar visible. Other types hide
        // the nickname and time with GONE and the avatar with INVISIBLE, which keeps its space.
        // Example: type 3 gives nickname GONE, header INVISIBLE, and top and bottom padding both
        // community_padding_4.
        if ((dirtyFlags & 0x200028L) != 0) {

                // read 1 == chatMessageItem.getBubbleType() ? true : 2 == chatMessageItem.getBubbleType()
                isBubbleTypeOneOrTwo = ((isBubbleTypeOne) ? (true) : (isBubbleTypeTwo));
            if((dirtyFlags & 0x200028L) != 0) {
                if(isBubbleTypeOneOrTwo) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }
            if((dirtyFlags & 0x28L) != 0) {
                if(isBubbleTypeOneOrTwo) {
                        dirtyFlags |= 0x8000L;
                        dirtyFlags |= 0x20000L;
                }
                else {
                        dirtyFlags |= 0x4000L;
                        dirtyFlags |= 0x10000L;
                }
            }


                // read isBubbleTypeOneOrTwo ? View.VISIBLE : View.GONE
                nickNameVisibility = ((isBubbleTypeOneOrTwo) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            // Top padding and avatar visibility are skipped in a label-only pass, because no view
            // write in that pass uses them.
            if((dirtyFlags & 0x28L) != 0) {

                // read isBubbleTypeOneOrTwo ? @dimen/community_padding_8 : @dimen/community_padding_4
                paddingTop = ((isBubbleTypeOneOrTwo) ? (mboundView0.getResources().getDimension(R.dimen.community_padding_8)) : (mboundView0.getResources().getDimension(R.dimen.community_padding_4)));
                // read isBubbleTypeOneOrTwo ? View.VISIBLE : View.INVISIBLE
                headerVisibility = ((isBubbleTypeOneOrTwo) ? (android.view.View.VISIBLE) : (android.view.View.INVISIBLE));
            }
        }
        // A shown label takes the nickname's visibility, so it disappears along with the nickname
        // for types other than 1 and 2. A hidden label is always GONE.
        if ((dirtyFlags & 0x29L) != 0) {

                // read isShowLabelIcon ? nickNameVisibility : View.GONE
                labelIconVisibility = ((isShowLabelIconBoolean) ? (nickNameVisibility) : (android.view.View.GONE));
        }
        // All writes that depend on the message happen together. The send-time view reuses the
        // nickname's visibility.
        if ((dirtyFlags & 0x28L) != 0) {

            this.ivHeader.setVisibility(headerVisibility);
            ViewAdapter.setImageCirleUri(this.ivHeader, chatMessageItemOtherAvatar, chatMessageItemDefaultHead);
            ImageViewBindingAdapter.setImageDrawable(this.labelIcon, labelIconDrawable);
            ViewBindingAdapter.setPaddingTop(this.mboundView0, paddingTop);
            ViewBindingAdapter.setPaddingBottom(this.mboundView0, paddingBottom);
            TextViewBindingAdapter.setText(this.tvContent, stringContent);
            this.tvNickName.setVisibility(nickNameVisibility);
            TextViewBindingAdapter.setText(this.tvNickName, chatMessageItemOtherNickName);
            TextViewBindingAdapter.setText(this.tvSendChatTime, chatTime);
            this.tvSendChatTime.setVisibility(nickNameVisibility);
        }
        // 0x24 is the header long-click command or full refresh. The command is attached to the
        // avatar.
        if ((dirtyFlags & 0x24L) != 0) {

            com.misaza.basiclib.binding.viewadapter.view.ViewAdapter.onLongClickCommand(this.ivHeader, headerLongClick);
        }
        // 0x30 is the header click listener or full refresh. A null listener passed to
        // setOnClickListener clears any previous one.
        if ((dirtyFlags & 0x30L) != 0) {

            this.ivHeader.setOnClickListener(headerClick);
        }
        // Written separately under 0x29, so a label-only change updates just this view.
        if ((dirtyFlags & 0x29L) != 0) {

            this.labelIcon.setVisibility(labelIconVisibility);
        }
        // 0x22 is the item long-click command or full refresh. It is attached to the content text,
        // not to the whole row.
        if ((dirtyFlags & 0x22L) != 0) {

            com.misaza.basiclib.binding.viewadapter.view.ViewAdapter.onLongClickCommand(this.tvContent, itemLongClick);
        }
    }
    /**
     * Starts with every bit set, but the constructor's invalidateAll replaces that with 0x20
     * alone.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): isShowLabelIcon
        flag 1 (0x2L): itemLongClick
        flag 2 (0x4L): headerLongClick
        flag 3 (0x8L): chatMessageItem
        flag 4 (0x10L): headerClick
        flag 5 (0x20L): null
        higher flags: branches of the conditional expressions
    flag mapping end*/
}
