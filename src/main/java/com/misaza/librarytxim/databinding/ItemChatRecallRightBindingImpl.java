/*
 * Binds a right-side chat row from three variables: an avatar click listener, a C2CChatEntity and
 * a Boolean that shows the time. Each setter stores its value, sets its dirty bit and requests a
 * rebind. executeBindings takes the bits under the lock and recomputes only what the changed
 * variables feed. The item's bubble type drives the layout: type 1 gets large top and bottom
 * padding with a visible avatar, type 2 a large top only with a visible avatar, type 4 a large
 * bottom only with the avatar invisible, and any other type small paddings with the avatar
 * invisible. Content is rendered through Html.fromHtml and the time through
 * TxImTimeUtil.getChatTime.
 */
package com.misaza.librarytxim.databinding;

import android.text.Html;
import android.text.Spanned;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;

import com.misaza.basiclib.binding.viewadapter.image.ViewAdapter;
import com.misaza.librarycommon.ui.view.roundview.RoundedImageView;
import com.misaza.librarytxim.BR;
import com.misaza.librarytxim.R;
import com.misaza.librarytxim.c2c.entity.C2CChatEntity;
import com.misaza.librarytxim.utils.TxImTimeUtil;

public class ItemChatRecallRightBindingImpl extends ItemChatRecallRightBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final ConstraintLayout mboundView0;

    public ItemChatRecallRightBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // With no id table every view is tagged; the four slots are the root at 0, the avatar at 2
        // and two text views at 1 and 3.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ItemChatRecallRightBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero tracked observables, so changes inside the entity do not refresh the row; only
        // calling setChatMessageItem again does.
        super(bindingComponent, root, 0
            , (RoundedImageView) bindings[2]
            , (TextView) bindings[3]
            , (TextView) bindings[1]
            );
        this.ivHeader.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvContent.setTag(null);
        this.tvTime.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 0x8 passes every mask used below (0x9, 0xa, 0xc), so the first pass binds all views.
            mDirtyFlags = 0x8L;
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

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.headerSelfClick == variableId) {
            setHeaderSelfClick((View.OnClickListener) variable);
        }
        else if (BR.chatMessageItem == variableId) {
            setChatMessageItem((C2CChatEntity) variable);
        }
        else if (BR.isShowTime == variableId) {
            // A non-Boolean value here fails the cast with ClassCastException.
            setIsShowTime((Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setHeaderSelfClick(@Nullable View.OnClickListener HeaderSelfClick) {
        // Each setter follows the same order: store the field, OR in its bit under the lock,
        // notify, then schedule the pass.
        this.mHeaderSelfClick = HeaderSelfClick;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.headerSelfClick);
        super.requestRebind();
    }
    @Override
    public void setChatMessageItem(@Nullable C2CChatEntity ChatMessageItem) {
        this.mChatMessageItem = ChatMessageItem;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.chatMessageItem);
        super.requestRebind();
    }
    @Override
    public void setIsShowTime(@Nullable Boolean IsShowTime) {
        this.mIsShowTime = IsShowTime;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.isShowTime);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and clearing the bits together under the lock keeps a setter call made during
            // the pass from being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        View.OnClickListener headerSelfClick = mHeaderSelfClick;
        C2CChatEntity chatMessageItem = mChatMessageItem;
        Boolean isShowTime = mIsShowTime;

        int chatMessageItemBubbleType = 0;
        boolean chatMessageItemBubbleTypeIsText = false;
        Spanned chatMessageItemC2CChatDisplayFromHtml = null;
        String chatMessageItemSelfAvatar = null;
        int chatMessageItemDefaultAvatar = 0;
        String chatMessageItemChatTime = null;
        int tvTimeVisibility = 0;
        boolean paddingBottomLarge = false;
        boolean headerVisibleAndPaddingTopLarge = false;
        float mboundView0PaddingTop = 0;
        float mboundView0PaddingBottom = 0;
        int ivHeaderVisibility = 0;

        // Mask 0xa means the item changed or everything is invalid; only then are the item's
        // fields read.
        if ((dirtyFlags & 0xaL) != 0) {
                long chatMessageItemSendTime = 0;
                String chatMessageItemC2CChatDisplay = null;

                // A null item leaves the bubble type at 0, the avatar null, the default avatar 0
                // and the send time 0; type 0 then takes the small-padding, invisible-avatar case.
                if (chatMessageItem != null) {
                    // read chatMessageItem.bubbleType
                    chatMessageItemBubbleType = chatMessageItem.getBubbleType();
                    // read chatMessageItem.selfAvatar
                    chatMessageItemSelfAvatar = chatMessageItem.getSelfAvatar();
                    // read chatMessageItem.default_avatar
                    chatMessageItemDefaultAvatar = chatMessageItem.getDefault_avatar();
                    // read chatMessageItem.C2CChatDisplay
                    chatMessageItemC2CChatDisplay = chatMessageItem.getC2CChatDisplay();
                    // read chatMessageItem.sendTime
                    chatMessageItemSendTime = chatMessageItem.getSendTime();
                }

                // read chatMessageItem.bubbleType == 1
                chatMessageItemBubbleTypeIsText = (chatMessageItemBubbleType) == (1);
                // read Html.fromHtml(chatMessageItem.C2CChatDisplay)
                chatMessageItemC2CChatDisplayFromHtml = Html.fromHtml(chatMessageItemC2CChatDisplay);
                // read TxImTimeUtil.getChatTime(chatMessageItem.sendTime)
                chatMessageItemChatTime = TxImTimeUtil.getChatTime(chatMessageItemSendTime);
            // For a non-text type, bits 0x100 and 0x4000 are set in the local copy; the type 4 and
            // type 2 checks that follow need them to be true. For example, type 4 sets 0x100, so
            // the bottom padding becomes large.
            if((dirtyFlags & 0xaL) != 0) {
                if(chatMessageItemBubbleTypeIsText) {
                        dirtyFlags |= 0x200L;
                        dirtyFlags |= 0x8000L;
                }
                else {
                        dirtyFlags |= 0x100L;
                        dirtyFlags |= 0x4000L;
                }
            }
        }
        // Mask 0xc means isShowTime changed or everything is invalid; safeUnbox turns a null
        // Boolean into false, so the time stays GONE until it is set true.
        if ((dirtyFlags & 0xcL) != 0) {

                // read isShowTime
                boolean isShowTimeUnboxed = ViewDataBinding.safeUnbox(isShowTime);
            if((dirtyFlags & 0xcL) != 0) {
                if(isShowTimeUnboxed) {
                        dirtyFlags |= 0x2000L;
                }
                else {
                        dirtyFlags |= 0x1000L;
                }
            }

                // read isShowTime ? View.VISIBLE : View.GONE
                tvTimeVisibility = ((isShowTimeUnboxed) ? (View.VISIBLE) : (View.GONE));
        }

        // read chatMessageItem.bubbleType == 4
        paddingBottomLarge = (dirtyFlags & 0x100L) != 0 && chatMessageItemBubbleType == 4;
        // read chatMessageItem.bubbleType == 2
        headerVisibleAndPaddingTopLarge = (dirtyFlags & 0x4000L) != 0 && chatMessageItemBubbleType == 2;

        // Trace for type 2: it is not text, so bit 0x4000 is set and the type equals 2, making the
        // top flag true; bit 0x100 is set but the type is not 4, so the bottom flag is false.
        if ((dirtyFlags & 0xaL) != 0) {

                // text bubbles always use the large paddings and show the avatar
                paddingBottomLarge = ((chatMessageItemBubbleTypeIsText) ? (true) : (paddingBottomLarge));
                headerVisibleAndPaddingTopLarge = ((chatMessageItemBubbleTypeIsText) ? (true) : (headerVisibleAndPaddingTopLarge));
            if((dirtyFlags & 0xaL) != 0) {
                if(paddingBottomLarge) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }
            if((dirtyFlags & 0xaL) != 0) {
                if(headerVisibleAndPaddingTopLarge) {
                        dirtyFlags |= 0x20L;
                        dirtyFlags |= 0x800L;
                }
                else {
                        dirtyFlags |= 0x10L;
                        dirtyFlags |= 0x400L;
                }
            }

                // getDimension returns pixels for the chosen dimen: community_padding_8 for the
                // large case and community_padding_4 otherwise.
                mboundView0PaddingBottom = mboundView0.getResources().getDimension((paddingBottomLarge) ? (R.dimen.community_padding_8) : (R.dimen.community_padding_4));
                mboundView0PaddingTop = mboundView0.getResources().getDimension((headerVisibleAndPaddingTopLarge) ? (R.dimen.community_padding_8) : (R.dimen.community_padding_4));
                // INVISIBLE rather than GONE keeps the avatar's space in the layout when it is
                // hidden.
                ivHeaderVisibility = ((headerVisibleAndPaddingTopLarge) ? (View.VISIBLE) : (View.INVISIBLE));
        }
        if ((dirtyFlags & 0x9L) != 0) {

            // The avatar listener is set for bit 0x1 or a full invalidation, independent of the
            // item.
            this.ivHeader.setOnClickListener(headerSelfClick);
        }
        if ((dirtyFlags & 0xaL) != 0) {

            this.ivHeader.setVisibility(ivHeaderVisibility);
            // The avatar URL and the default avatar resource go to setImageCirleUri together.
            ViewAdapter.setImageCirleUri(this.ivHeader, chatMessageItemSelfAvatar, chatMessageItemDefaultAvatar);
            ViewBindingAdapter.setPaddingTop(this.mboundView0, mboundView0PaddingTop);
            ViewBindingAdapter.setPaddingBottom(this.mboundView0, mboundView0PaddingBottom);
            TextViewBindingAdapter.setText(this.tvContent, chatMessageItemC2CChatDisplayFromHtml);
            // The time text is refreshed whenever the item changes, even while hidden; its
            // visibility follows only isShowTime.
            TextViewBindingAdapter.setText(this.tvTime, chatMessageItemChatTime);
        }
        if ((dirtyFlags & 0xcL) != 0) {

            // Runs for isShowTime or full invalidation, so a new item alone never changes whether
            // the time shows.
            this.tvTime.setVisibility(tvTimeVisibility);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): headerSelfClick
        flag 1 (0x2L): chatMessageItem
        flag 2 (0x4L): isShowTime
        flag 3 (0x8L): null
    flag mapping end*/
}
