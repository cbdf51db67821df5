/*
 * Binds one chat message entity and four optional inputs (a label flag, a long-press command and
 * two click listeners) to a message row. Each setter stores its value, sets one bit in mDirtyFlags
 * under the object lock and asks for a rebind. executeBindings then takes and clears those bits
 * and derives view values from the message: the resend icon and its click target come from the
 * status, the paddings and header visibility from the bubble type, and the label drawable from the
 * chat role. It writes only to the views whose inputs changed. Bits 0x1 to 0x10 mark the five
 * variables and 0x20 marks a full refresh; higher bits are set during a pass to record which side
 * of each condition was taken.
 */
package com.misaza.librarytxim.databinding;

import android.content.Context;
import android.content.res.Resources;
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

public class ItemCommunityChatLeftSelfTextBindingImpl extends ItemCommunityChatLeftSelfTextBinding  {

    /**
     * There are no included layouts; mapBindings locates the views in slots 0 to 6 from the
     * layout, and this id table puts cl_msg in slot 7.
     */
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.cl_msg, 7);
    }
    /**
     * Starting at -1 sets every bit, so hasPendingBindings reports true until the constructor's
     * invalidateAll narrows the value to the single full-refresh bit.
     */
    private long mDirtyFlags = -1L;
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ItemCommunityChatLeftSelfTextBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 8 is the slot count: indices 0 to 6 hold views tied to expressions and index 7 holds
        // cl_msg.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ItemCommunityChatLeftSelfTextBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots map to superclass fields in this order: 7 message container, 6 resend icon, 1 self
        // header, 3 label icon, 5 content, 2 nickname, 4 send time. The leading 0 means no
        // observable fields are watched.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[7]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[4]
            );
        // The view tags are cleared once mapBindings has found the views; setRootTag then links
        // the root view to this binding.
        this.ivReSend.setTag(null);
        this.ivSelfHeader.setTag(null);
        this.labelIcon.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvSelfContent.setTag(null);
        this.tvSelfNickName.setTag(null);
        this.tvSelfSendChatTime.setTag(null);
        setRootTag(root);
        // Marks the whole row dirty, so the first executeBindings writes every view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x20 is the full-refresh bit, and each mask that guards a view write (0x34,
                // 0x24, 0x28, 0x25, 0x22) includes it.
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero bit, including the full-refresh bit, means a rebind is still pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns false for any id this layout does not declare, which tells the caller the value
        // was ignored.
        boolean variableSet = true;
        if (BR.isShowLabelIcon == variableId) {
            setIsShowLabelIcon((java.lang.Boolean) variable);
        }
        else if (BR.itemLongClick == variableId) {
            setItemLongClick((com.misaza.basiclib.binding.command.BindingCommand) variable);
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
     * All five setters follow the same order: store the field, OR in their bit under the lock (0x1
     * here, then 0x2, 0x4, 0x8 and 0x10 for the next four), notify property observers, then
     * schedule a rebind. A null value is stored like any other and is handled in executeBindings.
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
    public void setChatMessageItem(@Nullable com.misaza.librarytxim.communityserver.entity.CommunityChatEntity ChatMessageItem) {
        this.mChatMessageItem = ChatMessageItem;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.chatMessageItem);
        super.requestRebind();
    }
    public void setHeaderClick(@Nullable android.view.View.OnClickListener HeaderClick) {
        this.mHeaderClick = HeaderClick;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.headerClick);
        super.requestRebind();
    }
    public void setChatOnErrorClick(@Nullable android.view.View.OnClickListener ChatOnErrorClick) {
        this.mChatOnErrorClick = ChatOnErrorClick;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.chatOnErrorClick);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The constructor registers no observable fields, so nothing is ever tracked here and no
        // change triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        // The flags are copied and cleared under the lock, so a setter that runs during binding
        // sets fresh bits for the next pass and its change is not lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Each variable is read into a local once, so the whole pass works from one set of values.
        java.lang.Boolean isShowLabelIcon = mIsShowLabelIcon;
        BindingCommand itemLongClick = mItemLongClick;
        CommunityChatEntity chatMessageItem = mChatMessageItem;
        android.view.View.OnClickListener headerClick = mHeaderClick;
        android.view.View.OnClickListener chatOnErrorClick = mChatOnErrorClick;
        boolean isShowLabelIconUnboxed = false;
        boolean isRefreshing = false;
        boolean isError = false;
        boolean isTextBubble = false;
        int bubbleType = 0;
        int defaultHead = 0;
        int reSendVisibility = 0;
        Drawable labelIconDrawable = null;
        java.lang.String selfAvatar = null;
        java.lang.String content = null;
        java.lang.String chatTime = null;
        java.lang.String selfNickName = null;

        // Runs when the label flag, the message or a full refresh is marked; a null Boolean
        // unboxes to false. A true flag sets 0x20000000, which makes the block at 272 reload the
        // bubble type.
        if ((dirtyFlags & 0x25L) != 0) {
                isShowLabelIconUnboxed = ViewDataBinding.safeUnbox(isShowLabelIcon);
                if(isShowLabelIconUnboxed) {
                        dirtyFlags |= 0x20000000L;
                }
                else {
                        dirtyFlags |= 0x10000000L;
                }
        }
        if ((dirtyFlags & 0x34L) != 0) {
                // With a null message the status stays 0, which counts as none of sending, sent or
                // failed.
                int msgStatus = 0;
                if (chatMessageItem != null) {
                        msgStatus = chatMessageItem.getMsgStatus();
                }
                // The resend view is hidden only for status 2. Status 1 shows it with the loading
                // image, status 3 with the error icon, and any other value, including 0, shows it
                // with no image.
                if ((dirtyFlags & 0x24L) != 0) {
                        // 1 = sending, 2 = sent, 3 = failed
                        isRefreshing = msgStatus == 1;
                        boolean isSent = msgStatus == 2;
                        if(isRefreshing) {
                                dirtyFlags |= 0x8000L;
                        }
                        else {
                                dirtyFlags |= 0x4000L;
                        }
                        if(isSent) {
                                dirtyFlags |= 0x20000L;
                        }
                        else {
                                dirtyFlags |= 0x10000L;
                        }
                        reSendVisibility = isSent ? View.GONE : View.VISIBLE;
                }
                // This is computed outside the 0x24 branch because a change to chatOnErrorClick
                // alone (0x10) still needs it to decide whether to attach the listener.
                isError = msgStatus == 3;
                if ((dirtyFlags & 0x4000L) != 0) {
                        if(isError) {
                                dirtyFlags |= 0x80000L;
                        }
                        else {
                                dirtyFlags |= 0x40000L;
                        }
                }
                if ((dirtyFlags & 0x34L) != 0) {
                        if(isError) {
                                dirtyFlags |= 0x800000L;
                        }
                        else {
                                dirtyFlags |= 0x400000L;
                        }
                }
                // With a null message every field keeps its default: the avatar, nickname and
                // content are null, the bubble type and defaultHead are 0, and a send time of 0 is
                // still formatted by TxImTimeUtil.getChatTime.
                if ((dirtyFlags & 0x24L) != 0) {
                        CommunityTextMessageBean textMessageBean = null;
                        long sendTime = 0;
                        java.lang.String chatRole = null;
                        if (chatMessageItem != null) {
                                selfAvatar = chatMessageItem.getSelfAvatar();
                                textMessageBean = chatMessageItem.getTextMessageBean();
                                sendTime = chatMessageItem.getSendTime();
                                selfNickName = chatMessageItem.getSelfNickName();
                                bubbleType = chatMessageItem.getBubbleType();
                                chatRole = chatMessageItem.getChatRole();
                                defaultHead = chatMessageItem.defaultHead;
                        }
                        // A message without a text bean shows null content.
                        if (textMessageBean != null) {
                                content = textMessageBean.getContent();
                        }
                        chatTime = TxImTimeUtil.getChatTime(sendTime);
                        // Bubble type 1 counts as a text bubble, which later turns on both wide
                        // paddings and the header row.
                        isTextBubble = bubbleType == 1;
                        if(isTextBubble) {
                                dirtyFlags |= 0x800L;
                        }
                        else {
                                dirtyFlags |= 0x400L;
                        }
                        if((dirtyFlags & 0x20000024L) != 0) {
                                if(isTextBubble) {
                                        dirtyFlags |= 0x8000000L;
                                }
                                else {
                                        dirtyFlags |= 0x4000000L;
                                }
                        }
                        // A null role, or any role other than the exact string Official, selects
                        // the admin label drawable.
                        boolean isOfficial = false;
                        if (chatRole != null) {
                                isOfficial = chatRole.equals("Official");
                        }
                        if(isOfficial) {
                                dirtyFlags |= 0x2000L;
                        }
                        else {
                                dirtyFlags |= 0x1000L;
                        }
                        Context labelIconContext = labelIcon.getContext();
                        labelIconDrawable = AppCompatResources.getDrawable(labelIconContext,
                                isOfficial ? R.drawable.community_label_official : R.drawable.community_label_admin2);
                }
        }
        // Reached when the label flag is true. Reloading the bubble type here lets
        // headerInfoVisibility, which the label icon copies, be computed correctly even when only
        // the flag changed.
        if ((dirtyFlags & 0x20000000L) != 0) {
                if (chatMessageItem != null) {
                        bubbleType = chatMessageItem.getBubbleType();
                }
                isTextBubble = bubbleType == 1;
                if((dirtyFlags & 0x24L) != 0) {
                        if(isTextBubble) {
                                dirtyFlags |= 0x800L;
                        }
                        else {
                                dirtyFlags |= 0x400L;
                        }
                }
                if((dirtyFlags & 0x20000024L) != 0) {
                        if(isTextBubble) {
                                dirtyFlags |= 0x8000000L;
                        }
                        else {
                                dirtyFlags |= 0x4000000L;
                        }
                }
        }
        // The error icon applies only when the message is not sending and the status is 3; for
        // status 1 the loading image is used instead.
        Drawable reSendDrawable = null;
        if ((dirtyFlags & 0x4000L) != 0 && isError) {
                reSendDrawable = AppCompatResources.getDrawable(ivReSend.getContext(), R.drawable.msg_icon_error);
        }
        if ((dirtyFlags & 0x24L) != 0) {
                if (isRefreshing) {
                        reSendDrawable = AppCompatResources.getDrawable(ivReSend.getContext(), R.drawable.loading);
                }
        }
        else {
                reSendDrawable = null;
        }
        // the resend button is only clickable when sending failed
        android.view.View.OnClickListener reSendClickListener = null;
        // For any status other than 3 the listener is null, so tapping the resend view does
        // nothing.
        if ((dirtyFlags & 0x34L) != 0 && isError) {
                reSendClickListener = chatOnErrorClick;
        }
        int selfHeaderVisibility = View.INVISIBLE;
        // Bottom padding is wide for bubble types 1 and 4 and narrow otherwise. 0x400 marks a
        // non-text bubble, and text bubbles are forced to true at 318. For example, type 4 gives
        // community_padding_8 and type 3 gives community_padding_4.
        boolean isWideBottomPadding = (dirtyFlags & 0x400L) != 0 && bubbleType == 4;
        // Top padding and the header row follow types 1 and 2: type 2 sets this value here, type 1
        // is forced to true at 333, and any other type leaves it false.
        boolean isWideTopPadding = (dirtyFlags & 0x4000000L) != 0 && bubbleType == 2;
        float paddingTop = 0.0F;
        float paddingBottom = 0.0F;
        if ((dirtyFlags & 0x24L) != 0) {
                if (isTextBubble) {
                        isWideBottomPadding = true;
                }
                if(isWideBottomPadding) {
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x100L;
                }
                Resources resources = mboundView0.getResources();
                paddingBottom = resources.getDimension(
                        isWideBottomPadding ? R.dimen.community_padding_8 : R.dimen.community_padding_4);
        }
        int headerInfoVisibility = 0;
        if ((dirtyFlags & 0x20000024L) != 0) {
                if (isTextBubble) {
                        isWideTopPadding = true;
                }
                if(isWideTopPadding) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
                if((dirtyFlags & 0x24L) != 0) {
                        if(isWideTopPadding) {
                                dirtyFlags |= 0x200000L | 0x2000000L;
                        }
                        else {
                                dirtyFlags |= 0x100000L | 0x1000000L;
                        }
                }
                // The nickname and send time are shown for bubble types 1 and 2 and set to GONE
                // for other types, so they take no space.
                headerInfoVisibility = isWideTopPadding ? View.VISIBLE : View.GONE;
                if((dirtyFlags & 0x24L) != 0) {
                        paddingTop = mboundView0.getResources().getDimension(
                                isWideTopPadding ? R.dimen.community_padding_8 : R.dimen.community_padding_4);
                        // For other bubble types the avatar stays INVISIBLE rather than GONE, so
                        // it still takes its space in the row.
                        if (isWideTopPadding) {
                                selfHeaderVisibility = View.VISIBLE;
                        }
                }
                else {
                        selfHeaderVisibility = View.VISIBLE;
                }
        }
        else {
                selfHeaderVisibility = View.VISIBLE;
        }
        int labelIconVisibility = 0;
        if ((dirtyFlags & 0x25L) != 0) {
                // For example, a true flag with bubble type 3 copies GONE from
                // headerInfoVisibility, and a false flag gives GONE for any bubble type.
                labelIconVisibility = isShowLabelIconUnboxed ? headerInfoVisibility : View.GONE;
        }

        // View writes use the same masks, so setting only headerClick (0x8) changes nothing but
        // the avatar's click listener.
        if ((dirtyFlags & 0x34L) != 0) {
                ivReSend.setOnClickListener(reSendClickListener);
        }
        if ((dirtyFlags & 0x24L) != 0) {
                ImageViewBindingAdapter.setImageDrawable(ivReSend, reSendDrawable);
                ivReSend.setVisibility(reSendVisibility);
                ivSelfHeader.setVisibility(selfHeaderVisibility);
                // Passes the avatar string and defaultHead to ViewAdapter.setImageCirleUri for the
                // self header image.
                ViewAdapter.setImageCirleUri(ivSelfHeader, selfAvatar, defaultHead);
                ImageViewBindingAdapter.setImageDrawable(labelIcon, labelIconDrawable);
                // Both paddings are dimension values in pixels, read from community_padding_8 or
                // community_padding_4.
                ViewBindingAdapter.setPaddingTop(this.mboundView0, paddingTop);
                ViewBindingAdapter.setPaddingBottom(this.mboundView0, paddingBottom);
                TextViewBindingAdapter.setText(tvSelfContent, content);
                tvSelfNickName.setVisibility(headerInfoVisibility);
                TextViewBindingAdapter.setText(tvSelfNickName, selfNickName);
                TextViewBindingAdapter.setText(tvSelfSendChatTime, chatTime);
                tvSelfSendChatTime.setVisibility(headerInfoVisibility);
        }
        if ((dirtyFlags & 0x28L) != 0) {
                ivSelfHeader.setOnClickListener(headerClick);
        }
        if ((dirtyFlags & 0x25L) != 0) {
                labelIcon.setVisibility(labelIconVisibility);
        }
        if ((dirtyFlags & 0x22L) != 0) {
                // The long-press command is attached to the message text view, not to the whole
                // row.
                com.misaza.basiclib.binding.viewadapter.view.ViewAdapter.onLongClickCommand(tvSelfContent, itemLongClick);
        }
    }
}
