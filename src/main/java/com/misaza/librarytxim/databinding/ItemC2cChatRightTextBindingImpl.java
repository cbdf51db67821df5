/*
 * Turns the right-side text chat row's variables into view state. Each setter stores its value,
 * ORs one bit into mDirtyFlags and requests a rebind. executeBindings later takes and clears those
 * bits and updates only the views that depend on them. While it runs it derives values from the
 * message status (1, 2, 3) and the bubble type (1, 2, 4), and records each branch it takes as a
 * higher bit so later steps can tell which path was followed. invalidateAll sets bit 0x20, which
 * every mask includes, so the constructor's call refreshes every view.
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

import com.misaza.basiclib.binding.viewadapter.image.ViewAdapter;
import com.misaza.librarytxim.BR;
import com.misaza.librarytxim.R;
import com.misaza.librarytxim.utils.TxImTimeUtil;

public class ItemC2cChatRightTextBindingImpl extends ItemC2cChatRightTextBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    /**
     * Bits 0x1 to 0x10 mark one changed variable each, in setter order, and 0x20 means refresh
     * everything. The bits from 0x40 upward are set only inside executeBindings, to record the
     * branches it takes.
     */
    private long mDirtyFlags = -1L;

    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    public ItemC2cChatRightTextBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Five views are mapped from the layout, and their index order fixes the casts in the next
        // constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private ItemC2cChatRightTextBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Index 2 is the avatar, 4 the resend icon, 3 the content text, 1 the time label, and 0
        // the ConstraintLayout root.
        super(bindingComponent, root, 0, (com.misaza.librarycommon.ui.view.roundview.RoundedImageView) bindings[2], (android.widget.ImageView) bindings[4], (android.widget.TextView) bindings[3]
                , (android.widget.TextView) bindings[1]);
        // Clears the tags that were used to find the views, so they no longer carry binding
        // markers.
        this.ivHeader.setTag(null);
        this.ivReSend.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvContent.setTag(null);
        this.tvTime.setTag(null);
        setRootTag(root);
        // Forces a first full pass so no view keeps the values from the layout file.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assignment rather than OR drops the single-variable bits, since 0x20 already covers
            // every block.
            mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // True while any variable change or full refresh has not yet reached executeBindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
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

    @Override
    public void setItemLongClick(@Nullable com.misaza.basiclib.binding.command.BindingCommand ItemLongClick) {
        this.mItemLongClick = ItemLongClick;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.itemLongClick);
        super.requestRebind();
    }
    @Override
    public void setChatMessageItem(@Nullable com.misaza.librarytxim.c2c.entity.C2CChatEntity ChatMessageItem) {
        this.mChatMessageItem = ChatMessageItem;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.chatMessageItem);
        super.requestRebind();
    }
    @Override
    public void setIsShowTime(@Nullable java.lang.Boolean IsShowTime) {
        this.mIsShowTime = IsShowTime;
        synchronized (this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.isShowTime);
        super.requestRebind();
    }
    @Override
    public void setHeaderSelfClick(@Nullable android.view.View.OnClickListener HeaderSelfClick) {
        this.mHeaderSelfClick = HeaderSelfClick;
        synchronized (this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.headerSelfClick);
        super.requestRebind();
    }
    @Override
    public void setChatOnErrorClick(@Nullable android.view.View.OnClickListener ChatOnErrorClick) {
        this.mChatOnErrorClick = ChatOnErrorClick;
        synchronized (this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.chatOnErrorClick);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copies and clears the bits under the lock, so a setter that runs during this pass marks
        // its bit for the next pass instead of losing it.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.misaza.basiclib.binding.command.BindingCommand itemLongClick = mItemLongClick;
        com.misaza.librarytxim.c2c.entity.C2CChatEntity chatMessageItem = mChatMessageItem;
        java.lang.Boolean isShowTime = mIsShowTime;
        android.view.View.OnClickListener headerSelfClick = mHeaderSelfClick;
        android.view.View.OnClickListener chatOnErrorClick = mChatOnErrorClick;

        int status = 0;
        boolean isSending = false;
        int sendedVisibility = 0;
        boolean isSuccess = false;
        boolean isError = false;
        int default_avatar = 0;
        java.lang.String selfAvatar = null;
        com.misaza.librarytxim.c2c.entity.TextMessageBean textMessageBean = null;
        long sendTime = 0;
        java.lang.String timeStr = null;
        Drawable ivReSendIvReSendAndroidDrawableDrawableBillMsgIconError = null;
        Drawable ivReSendDrawable = null;
        java.lang.String tvContentTextMessageBeanGetContent = null;
        int bubbleType = 0;
        boolean isBubbleType1 = false;
        boolean isPaddingBottom8 = false;
        boolean isPaddingTop8 = false;
        int timeVisibility = 0;
        float paddingBottom = 0;
        float paddingTop = 0;

        // 0x32 covers a new message, a new error listener or a full refresh, and each of these
        // needs the status.
        if ((dirtyFlags & 0x32L) != 0) {

            // A null message leaves the status at 0, so the icon stays visible with no drawable
            // and no click listener.
            if (chatMessageItem != null) {
                // read chatMessageItem.msgStatus
                status = chatMessageItem.getMsgStatus();
            }

            // Only a new message or a full refresh recomputes the sending state, the success state
            // and the icon visibility.
            if ((dirtyFlags & 0x22L) != 0) {
                // read status == 1
                isSending = (status) == (1);
                // read status == 2
                isSuccess = (status) == (2);
                if(isSending) {
                        dirtyFlags |= 0x800L;
                }
                else {
                        dirtyFlags |= 0x400L;
                }
                if(isSuccess) {
                        dirtyFlags |= 0x2000L;
                }
                else {
                        dirtyFlags |= 0x1000L;
                }
                // Status 2 hides the resend icon; every other status, 0 included, shows it.
                if(isSuccess) {
                    sendedVisibility = View.GONE;
                }
                else {
                    sendedVisibility = View.VISIBLE;
                }
            }

            // read status == 3
            isError = (status) == (3);
            // Bit 0x400 means the message is not in the sending state, and only then does the
            // error branch choose the icon.
            if((dirtyFlags & 0x400L) != 0) {
                if(isError) {
                        dirtyFlags |= 0x8000L;
                }
                else {
                        dirtyFlags |= 0x4000L;
                }
            }
            if((dirtyFlags & 0x32L) != 0) {
                if(isError) {
                        dirtyFlags |= 0x80000L;
                }
                else {
                        dirtyFlags |= 0x40000L;
                }
            }

            // Reads the rest of the message only when it changed, because these values feed the
            // avatar, the text, the time and the padding.
            if ((dirtyFlags & 0x22L) != 0) {
                if (chatMessageItem != null) {
                    // read chatMessageItem.selfAvatar
                    selfAvatar = chatMessageItem.getSelfAvatar();
                    // read chatMessageItem.textMessageBean
                    textMessageBean = chatMessageItem.getTextMessageBean();
                    // read chatMessageItem.sendTime
                    sendTime = chatMessageItem.getSendTime();
                    // read chatMessageItem.bubbleType
                    bubbleType = chatMessageItem.getBubbleType();
                    // read chatMessageItem.default_avatar
                    default_avatar = chatMessageItem.getDefault_avatar();
                }

                // A message without a text bean leaves the content null, so tvContent is cleared.
                if (textMessageBean != null) {
                    // read textMessageBean.content
                    tvContentTextMessageBeanGetContent = textMessageBean.getContent();
                }

                // read TxImTimeUtil.getChatTime(sendTime)
                timeStr = TxImTimeUtil.getChatTime(sendTime);
                // read bubbleType == 1
                isBubbleType1 = (bubbleType) == (1);
                // Bubble type 1 settles both paddings at once; any other type sets 0x100 and
                // 0x400000 so that types 4 and 2 are tested below.
                if(isBubbleType1) {
                        dirtyFlags |= 0x200L | 0x800000L;
                }
                else {
                        dirtyFlags |= 0x100L | 0x400000L;
                }
            }
        }
        if ((dirtyFlags & 0x24L) != 0) {
            // read safeUnbox(isShowTime)
            boolean showTime = ViewDataBinding.safeUnbox(isShowTime);
            if(showTime) {
                    dirtyFlags |= 0x200000L;
            }
            else {
                    dirtyFlags |= 0x100000L;
            }
            timeVisibility = showTime ? View.VISIBLE : View.GONE;
        }
        if ((dirtyFlags & 0x100L) != 0) {
            // read bubbleType == 4
            isPaddingBottom8 = (bubbleType) == (4);
        }
        // The error drawable is loaded only on the not-sending path, since the sending state
        // overrides it with the loading drawable.
        if ((dirtyFlags & 0x400L) != 0) {
            // read isError ? @drawable/msg_icon_error : null
            ivReSendIvReSendAndroidDrawableDrawableBillMsgIconError = isError ? AppCompatResources.getDrawable(ivReSend.getContext(), R.drawable.msg_icon_error) : null;
        }
        if ((dirtyFlags & 0x400000L) != 0) {
            // read bubbleType == 2
            isPaddingTop8 = (bubbleType) == (2);
        }
        // Resulting padding: type 1 gives 8 on top and bottom, type 2 gives 8 on top and 4 below,
        // type 4 gives 4 on top and 8 below, and any other type gives 4 on both sides, taken from
        // the community_padding_8 and community_padding_4 dimensions.
        if ((dirtyFlags & 0x22L) != 0) {
            // read bubbleType == 1 ? true : bubbleType == 4
            isPaddingBottom8 = isBubbleType1 ? true : isPaddingBottom8;
            // read isSending ? @drawable/loading : (isError ? @drawable/msg_icon_error : null)
            ivReSendDrawable = isSending ? AppCompatResources.getDrawable(ivReSend.getContext(), R.drawable.loading) : ivReSendIvReSendAndroidDrawableDrawableBillMsgIconError;
            // read bubbleType == 1 ? true : bubbleType == 2
            isPaddingTop8 = isBubbleType1 ? true : isPaddingTop8;
            if(isPaddingBottom8) {
                    dirtyFlags |= 0x80L;
            }
            else {
                    dirtyFlags |= 0x40L;
            }
            if(isPaddingTop8) {
                    dirtyFlags |= 0x20000L;
            }
            else {
                    dirtyFlags |= 0x10000L;
            }
            // The dimensions are read in pixels from the root's resources and applied to the root
            // ConstraintLayout.
            paddingBottom = mboundView0.getResources().getDimension(isPaddingBottom8 ? R.dimen.community_padding_8 : R.dimen.community_padding_4);
            paddingTop = mboundView0.getResources().getDimension(isPaddingTop8 ? R.dimen.community_padding_8 : R.dimen.community_padding_4);
        }
        // the resend button only reacts while the message is in the error state
        android.view.View.OnClickListener ivReSendOnClick = ((dirtyFlags & 0x32L) != 0 && isError) ? chatOnErrorClick : null;
        // batch finished
        if ((dirtyFlags & 0x28L) != 0) {
            // Only a new header listener or a full refresh sets the avatar's click listener.
            this.ivHeader.setOnClickListener(headerSelfClick);
        }
        if ((dirtyFlags & 0x22L) != 0) {
            // The avatar loads from selfAvatar, and default_avatar is passed along with it to the
            // image adapter.
            ViewAdapter.setImageCirleUri(this.ivHeader, selfAvatar, default_avatar);
            // Icon by status: 1 shows the loading drawable, 3 shows the error drawable, and any
            // other value shows none.
            ImageViewBindingAdapter.setImageDrawable(this.ivReSend, ivReSendDrawable);
            this.ivReSend.setVisibility(sendedVisibility);
            ViewBindingAdapter.setPaddingTop(this.mboundView0, paddingTop);
            ViewBindingAdapter.setPaddingBottom(this.mboundView0, paddingBottom);
            TextViewBindingAdapter.setText(this.tvContent, tvContentTextMessageBeanGetContent);
            TextViewBindingAdapter.setText(this.tvTime, timeStr);
        }
        // Runs when the message or the error listener changes, so that a status change away from 3
        // clears the listener.
        if ((dirtyFlags & 0x32L) != 0) {
            this.ivReSend.setOnClickListener(ivReSendOnClick);
        }
        if ((dirtyFlags & 0x21L) != 0) {
            // A new command or a full refresh attaches the long-press handling to the message
            // text, not to the whole row.
            com.misaza.basiclib.binding.viewadapter.view.ViewAdapter.onLongClickCommand(this.tvContent, itemLongClick);
        }
        if ((dirtyFlags & 0x24L) != 0) {
            this.tvTime.setVisibility(timeVisibility);
        }
    }

    /**
     * No observable fields are registered, because the constructor passed a local field count of
     * 0, so there is nothing to react to.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
