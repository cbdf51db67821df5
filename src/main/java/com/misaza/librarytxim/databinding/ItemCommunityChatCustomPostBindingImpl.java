/*
 * Fills one chat-list row that shows a shared community post, using a chat entity plus display and
 * click inputs. Each setter stores its value, sets its own bit in mDirtyFlags under the object's
 * lock and requests a rebind. executeBindings later takes and clears those bits, derives text,
 * visibility, padding, drawables and listeners, and writes to the views only in the groups whose
 * inputs changed. The constructor resolves twenty views through mapBindings and sViewsWithIds,
 * then calls invalidateAll so that the first pass writes every group. Message status, bubble type,
 * sender side and the post's deleted flag decide most of what is shown.
 */
package com.misaza.librarytxim.databinding;

import android.graphics.drawable.Drawable;
import android.text.TextUtils;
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
import com.misaza.librarytxim.c2c.entity.CustomSharePostBean;
import com.misaza.librarytxim.main.entity.CustomMessageBean;
import com.misaza.librarytxim.utils.TxImTimeUtil;

public class ItemCommunityChatCustomPostBindingImpl extends ItemCommunityChatCustomPostBinding  {

    /**
     * No included layouts, so mapBindings gets null for them.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Views that carry no binding expression but still need a field are keyed by id to array
        // slots 13 to 19; slots 0 to 12 hold the views that have expressions.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.cl_msg, 13);
        sViewsWithIds.put(R.id.share_post_parent, 14);
        sViewsWithIds.put(R.id.post_view, 15);
        sViewsWithIds.put(R.id.tv_post_content, 16);
        sViewsWithIds.put(R.id.rv_post_pics, 17);
        sViewsWithIds.put(R.id.video_cv, 18);
        sViewsWithIds.put(R.id.video_cover, 19);
    }
    /**
     * The root and two inner views get bound values but have no field in the base class, so they
     * are kept here.
     */
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView10;
    @NonNull
    private final android.widget.TextView mboundView7;

    /**
     * Public entry: mapBindings walks the inflated root into a 20-slot array, which is the highest
     * slot index 19 plus one, and the private constructor casts each slot.
     */
    public ItemCommunityChatCustomPostBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
    }
    /**
     * Passes 0 to the superclass as the count of observed local fields, which fits onFieldChange
     * never reacting; the casts must follow the slot order the base class expects.
     */
    private ItemCommunityChatCustomPostBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.misaza.librarycommon.ui.view.BlurringView) bindings[9]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[13]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.ImageView) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[15]
            , (androidx.recyclerview.widget.RecyclerView) bindings[17]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[14]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[4]
            , (android.widget.ImageView) bindings[19]
            , (androidx.cardview.widget.CardView) bindings[18]
            , (android.view.View) bindings[11]
            );
        // Clears the tags that were used to find the bound views, now that each view is held in a
        // field.
        this.blurringView.setTag(null);
        this.ivHeader.setTag(null);
        this.ivPostHeader.setTag(null);
        this.ivReSend.setTag(null);
        this.labelIcon.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView10 = (android.widget.LinearLayout) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView7 = (android.widget.TextView) bindings[7];
        this.mboundView7.setTag(null);
        this.tvNickName.setTag(null);
        this.tvPostDes.setTag(null);
        this.tvPostTitle.setTag(null);
        this.tvSendChatTime.setTag(null);
        this.viewClick.setTag(null);
        // Marks the root as owned by this binding, then invalidateAll schedules the first full
        // write.
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Sets only the 0x40 bit, which every view group's mask in executeBindings contains, so the
     * next pass recomputes and writes all values; it replaces the flags rather than or-ing into
     * them, since any narrower bits are covered anyway.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    /**
     * True while any bit is set, that is, when a setter or invalidateAll ran after the last
     * executeBindings cleared the flags.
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
     * Dispatches a generic variable id to its typed setter and returns false for ids this layout
     * does not declare, so the caller can tell nothing was set. A value of the wrong type for a
     * known id fails the cast with ClassCastException.
     */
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
        else if (BR.chatOnErrorClick == variableId) {
            setChatOnErrorClick((android.view.View.OnClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Each setter follows the same order: store the field, set its bit under the lock so
     * executeBindings sees it atomically with clearing, notify observers of the property, then
     * request a rebind. Bits: 0x1 label flag, 0x2 item long click, 0x4 header long click, 0x8 chat
     * item, 0x10 header click, 0x20 error click.
     */
    public void setIsShowLabelIcon(@Nullable java.lang.Boolean IsShowLabelIcon) {
        this.mIsShowLabelIcon = IsShowLabelIcon;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.isShowLabelIcon);
        super.requestRebind();
    }
    public void setItemLongClick(@Nullable com.misaza.basiclib.binding.command.BindingCommand itemLongClick) {
        this.mItemLongClick = itemLongClick;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.itemLongClick);
        super.requestRebind();
    }
    public void setHeaderLongClick(@Nullable com.misaza.basiclib.binding.command.BindingCommand headerLongClick) {
        this.mHeaderLongClick = headerLongClick;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.headerLongClick);
        super.requestRebind();
    }
    /**
     * The chat item drives nearly all derived values; a changed item (bit 0x8) recomputes every
     * group except the header click and long-click listeners, which have their own bits.
     */
    public void setChatMessageItem(@Nullable com.misaza.librarytxim.communityserver.entity.CommunityChatEntity ChatMessageItem) {
        this.mChatMessageItem = ChatMessageItem;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.chatMessageItem);
        super.requestRebind();
    }
    public void setHeaderClick(@Nullable android.view.View.OnClickListener headerClick) {
        this.mHeaderClick = headerClick;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.headerClick);
        super.requestRebind();
    }
    public void setChatOnErrorClick(@Nullable android.view.View.OnClickListener chatOnErrorClick) {
        this.mChatOnErrorClick = chatOnErrorClick;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(BR.chatOnErrorClick);
        super.requestRebind();
    }

    /**
     * Always false: no observable fields are registered, so updates only arrive through the
     * setters.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Derives all view values from a snapshot of the six inputs and writes them in groups guarded
     * by masks over the low bits: 0x48 is item or full, 0x49 adds the label flag, 0x68 adds the
     * error click, and 0x44, 0x50 and 0x42 cover the listeners. Bits above 0x40 are set only
     * locally here to record which branch was taken, so later steps know which values were
     * computed.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Reads and zeroes the flags in one locked step, so a setter called during this pass sets
        // a fresh bit and triggers another pass rather than being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean isShowLabelIcon = mIsShowLabelIcon;
        com.misaza.basiclib.binding.command.BindingCommand itemLongClick = mItemLongClick;
        com.misaza.basiclib.binding.command.BindingCommand headerLongClick = mHeaderLongClick;
        com.misaza.librarytxim.communityserver.entity.CommunityChatEntity chatMessageItem = mChatMessageItem;
        android.view.View.OnClickListener headerClick = mHeaderClick;
        android.view.View.OnClickListener chatOnErrorClick = mChatOnErrorClick;
        boolean showLabelIcon = false;
        boolean msgStatusSending = false;
        boolean msgStatusError = false;
        int reSendVisibility = 0;
        boolean self = false;
        int defaultHead = 0;
        int bubbleType = 0;
        boolean bubbleTypeOne = false;
        int postDesTextColor = 0;
        java.lang.String chatTime = null;
        java.lang.String contentDes = null;
        java.lang.String postTitle = null;
        java.lang.String headCodeUrl = null;
        java.lang.String userName = null;
        int deletedVisibility = 0;
        int postDesVisibility = 0;
        Drawable labelIconDrawable = null;

        // safeUnbox turns a null label flag into false. Bit 0x10000000000 marks the flag as true
        // and is reused below to recompute the bubble header when only this flag changed.
        if ((dirtyFlags & 0x49L) != 0) {
            // read isShowLabelIcon
            showLabelIcon = ViewDataBinding.safeUnbox(isShowLabelIcon);
            if (showLabelIcon) {
                dirtyFlags |= 0x10000000000L;
            }
            else {
                dirtyFlags |= 0x8000000000L;
            }
        }
        // Status codes as tested here are 1 sending, 2 sent and 3 error; a null item leaves the
        // status at 0, which is none of them.
        if ((dirtyFlags & 0x68L) != 0) {
            int msgStatus = 0;
            if (chatMessageItem != null) {
                // read chatMessageItem.getMsgStatus()
                msgStatus = chatMessageItem.getMsgStatus();
            }
            if ((dirtyFlags & 0x48L) != 0) {
                // Example: status 1 counts as sending, so the resend view stays visible and shows
                // the loading drawable; status 2 hides the resend view; statuses 0 and 3 keep it
                // visible.
                msgStatusSending = msgStatus == 1;
                boolean msgStatusSent = msgStatus == 2;
                if (msgStatusSending) {
                    dirtyFlags |= 0x400000L;
                }
                else {
                    dirtyFlags |= 0x200000L;
                }
                if (msgStatusSent) {
                    dirtyFlags |= 0x1000000L;
                }
                else {
                    dirtyFlags |= 0x800000L;
                }
                // read chatMessageItem.getMsgStatus() == 2 ? View.GONE : View.VISIBLE
                reSendVisibility = msgStatusSent ? View.GONE : View.VISIBLE;
            }
            // read chatMessageItem.getMsgStatus() == 3
            msgStatusError = msgStatus == 3;
            // Bit 0x200000 means not sending, which is the only case in which the error drawable
            // is chosen below, so sending and error never compete.
            if ((dirtyFlags & 0x200000L) != 0) {
                if (msgStatusError) {
                    dirtyFlags |= 0x4000000L;
                }
                else {
                    dirtyFlags |= 0x2000000L;
                }
            }
            if ((dirtyFlags & 0x68L) != 0) {
                if (msgStatusError) {
                    dirtyFlags |= 0x100000000L;
                }
                else {
                    dirtyFlags |= 0x80000000L;
                }
            }
            // Sender side, bubble type, post and role data are read only when the item or
            // everything changed; with a null item, self stays false and the other side's avatar
            // and nickname are chosen.
            if ((dirtyFlags & 0x48L) != 0) {
                long sendTime = 0;
                CustomMessageBean customMessageBean = null;
                java.lang.String chatRole = null;
                if (chatMessageItem != null) {
                    self = chatMessageItem.isSelf();
                    sendTime = chatMessageItem.getSendTime();
                    bubbleType = chatMessageItem.getBubbleType();
                    customMessageBean = chatMessageItem.getCommunityCustomMessageBean();
                    chatRole = chatMessageItem.getChatRole();
                    defaultHead = chatMessageItem.defaultHead;
                }
                // Bits 0x100 and 0x100000 (self) or 0x80 and 0x80000 (other) tell the avatar and
                // nickname block below which getters to call, so only the side that is shown gets
                // read.
                if (self) {
                    dirtyFlags |= 0x100L;
                    dirtyFlags |= 0x100000L;
                    dirtyFlags |= 0x10000000L;
                }
                else {
                    dirtyFlags |= 0x80L;
                    dirtyFlags |= 0x80000L;
                    dirtyFlags |= 0x8000000L;
                }
                // read chatMessageItem.isSelf() ? @color/white : @color/color_4A4B4E
                postDesTextColor = self ? getColorFromResource(tvPostDes, R.color.white) : getColorFromResource(tvPostDes, R.color.color_4A4B4E);
                // read TxImTimeUtil.getChatTime(chatMessageItem.getSendTime())
                chatTime = TxImTimeUtil.getChatTime(sendTime);
                // read chatMessageItem.getBubbleType() == 1
                bubbleTypeOne = bubbleType == 1;
                // Bit 0x2000 (not type 1) gates the type-4 check for bottom padding and bit
                // 0x2000000000 gates the type-2 check for the header; type 1 skips both because it
                // already sets each to true.
                if (bubbleTypeOne) {
                    dirtyFlags |= 0x4000L;
                    dirtyFlags |= 0x4000000000L;
                }
                else {
                    dirtyFlags |= 0x2000L;
                    dirtyFlags |= 0x2000000000L;
                }
                // A null custom message or post leaves title, description, avatar URL and user
                // name null and deleted false.
                CustomSharePostBean sharePostBean = null;
                if (customMessageBean != null) {
                    sharePostBean = customMessageBean.getSharePostBean();
                }
                // A null role compares as not official, so it falls through to the admin label
                // drawable.
                boolean officialRole = false;
                if (chatRole != null) {
                    // read chatMessageItem.getChatRole().equals("Official")
                    officialRole = chatRole.equals("Official");
                }
                if (officialRole) {
                    dirtyFlags |= 0x40000L;
                }
                else {
                    dirtyFlags |= 0x20000L;
                }
                boolean deleted = false;
                if (sharePostBean != null) {
                    contentDes = sharePostBean.getContentDes();
                    deleted = sharePostBean.isDeleted();
                    postTitle = sharePostBean.getPostTitle();
                    headCodeUrl = sharePostBean.getHeadCodeUrl();
                    userName = sharePostBean.getUserName();
                }
                // Deleted posts show the blurring view and the inner LinearLayout; every other
                // case hides them with GONE.
                if (deleted) {
                    dirtyFlags |= 0x10000L;
                }
                else {
                    dirtyFlags |= 0x8000L;
                }
                // read chatMessageItem.getChatRole().equals("Official") ? @drawable/community_label_official : @drawable/community_label_admin2
                labelIconDrawable = AppCompatResources.getDrawable(labelIcon.getContext(), officialRole ? R.drawable.community_label_official : R.drawable.community_label_admin2);
                // TextUtils.isEmpty treats null and an empty string alike, so a missing
                // description hides tvPostDes entirely.
                boolean contentDesEmpty = TextUtils.isEmpty(contentDes);
                // read chatMessageItem.getCommunityCustomMessageBean().getSharePostBean().isDeleted() ? View.VISIBLE : View.GONE
                deletedVisibility = deleted ? View.VISIBLE : View.GONE;
                if (contentDesEmpty) {
                    dirtyFlags |= 0x400000000L;
                }
                else {
                    dirtyFlags |= 0x200000000L;
                }
                // read TextUtils.isEmpty(contentDes) ? View.GONE : View.VISIBLE
                postDesVisibility = contentDesEmpty ? View.GONE : View.VISIBLE;
            }
        }
        java.lang.String selfAvatar = null;
        java.lang.String otherAvatar = null;
        java.lang.String selfNickName = null;
        java.lang.String otherNickName = null;
        // The mask covers the four side bits plus the label-true bit; each local stays null when
        // its side was not chosen.
        if ((dirtyFlags & 0x10000180180L) != 0) {
            if ((dirtyFlags & 0x100L) != 0 && chatMessageItem != null) {
                selfAvatar = chatMessageItem.getSelfAvatar();
            }
            if ((dirtyFlags & 0x80000L) != 0 && chatMessageItem != null) {
                otherNickName = chatMessageItem.getOtherNickName();
            }
            if ((dirtyFlags & 0x100000L) != 0 && chatMessageItem != null) {
                selfNickName = chatMessageItem.getSelfNickName();
            }
            // When only the label flag changed, the item block above did not run, so the bubble
            // type is read again here to rebuild bubbleTypeOne and the not-type-1 bits that the
            // header visibility below depends on.
            if ((dirtyFlags & 0x10000000000L) != 0) {
                if (chatMessageItem != null) {
                    // read chatMessageItem.getBubbleType()
                    bubbleType = chatMessageItem.getBubbleType();
                }
                bubbleTypeOne = bubbleType == 1;
                if ((dirtyFlags & 0x48L) != 0) {
                    if (bubbleTypeOne) {
                        dirtyFlags |= 0x4000L;
                    }
                    else {
                        dirtyFlags |= 0x2000L;
                    }
                }
                if (bubbleTypeOne) {
                    dirtyFlags |= 0x4000000000L;
                }
                else {
                    dirtyFlags |= 0x2000000000L;
                }
            }
            if ((dirtyFlags & 0x80L) != 0 && chatMessageItem != null) {
                otherAvatar = chatMessageItem.getOtherAvatar();
            }
        }
        // resend icon: loading while sending, error mark after a failed send
        Drawable reSendDrawable = null;
        // The error drawable needs both the not-sending bit and status 3; the loading drawable
        // below can overwrite it only while sending, which excludes status 3.
        if ((dirtyFlags & 0x200000L) != 0 && msgStatusError) {
            reSendDrawable = AppCompatResources.getDrawable(ivReSend.getContext(), R.drawable.msg_icon_error);
        }
        java.lang.String headerAvatar = null;
        java.lang.String nickName = null;
        // If the chosen avatar or nickname is null, null is passed to the image adapter and the
        // text view.
        if ((dirtyFlags & 0x48L) != 0) {
            headerAvatar = self ? selfAvatar : otherAvatar;
            nickName = self ? selfNickName : otherNickName;
            if (msgStatusSending) {
                reSendDrawable = AppCompatResources.getDrawable(ivReSend.getContext(), R.drawable.loading);
            }
        }
        else {
            // Outside an item or full pass, reSendDrawable is discarded, which matches it being
            // applied only in the 0x48 group.
            reSendDrawable = null;
        }
        // The resend view gets the error listener only for status 3; for any other status its
        // listener is cleared with null.
        android.view.View.OnClickListener reSendClickListener = ((dirtyFlags & 0x68L) != 0 && msgStatusError) ? chatOnErrorClick : null;
        // Bottom padding example: type 4 or type 1 gives community_padding_8, while types 0, 2 and
        // 3 give community_padding_4.
        boolean largePaddingBottom = (dirtyFlags & 0x2000L) != 0 && bubbleType == 4;
        // Header example: type 2 or type 1 shows avatar, nickname and time with
        // community_padding_8 on top; any other type uses community_padding_4.
        boolean showBubbleHeader = (dirtyFlags & 0x2000000000L) != 0 && bubbleType == 2;
        float paddingBottom = 0;
        if ((dirtyFlags & 0x48L) != 0) {
            if (bubbleTypeOne) {
                largePaddingBottom = true;
            }
            dirtyFlags |= largePaddingBottom ? 0x1000L : 0x800L;
            paddingBottom = mboundView0.getResources().getDimension(largePaddingBottom ? R.dimen.community_padding_8 : R.dimen.community_padding_4);
        }
        int nickNameVisibility = 0;
        float paddingTop = 0;
        int headerVisibility = 0;
        // Runs for an item or full pass, and also for a label-only pass with the flag true, since
        // the label's visibility copies the nickname's.
        if ((dirtyFlags & 0x10000000048L) != 0) {
            if (bubbleTypeOne) {
                showBubbleHeader = true;
            }
            dirtyFlags |= showBubbleHeader ? 0x400L : 0x200L;
            if ((dirtyFlags & 0x48L) != 0) {
                if (showBubbleHeader) {
                    dirtyFlags |= 0x40000000L;
                    dirtyFlags |= 0x1000000000L;
                }
                else {
                    dirtyFlags |= 0x20000000L;
                    dirtyFlags |= 0x800000000L;
                }
            }
            // Without the header, the nickname is GONE but the avatar and send time below become
            // INVISIBLE, so they keep their space.
            nickNameVisibility = showBubbleHeader ? View.VISIBLE : View.GONE;
            if ((dirtyFlags & 0x48L) != 0) {
                paddingTop = mboundView0.getResources().getDimension(showBubbleHeader ? R.dimen.community_padding_8 : R.dimen.community_padding_4);
                headerVisibility = showBubbleHeader ? View.VISIBLE : View.INVISIBLE;
            }
        }
        int labelIconVisibility = 0;
        if ((dirtyFlags & 0x49L) != 0) {
            // The label appears only when the flag is true and the header is shown: flag true with
            // type 2 gives VISIBLE, flag true with type 3 gives GONE, and flag false always gives
            // GONE.
            labelIconVisibility = showLabelIcon ? nickNameVisibility : View.GONE;
        }
        // All item-derived values are written together, so a null item passes null texts and
        // drawables along with the defaults computed above.
        if ((dirtyFlags & 0x48L) != 0) {
            this.blurringView.setVisibility(deletedVisibility);
            this.ivHeader.setVisibility(headerVisibility);
            // Both avatar views pass defaultHead from the item, which is 0 when the item is null.
            ViewAdapter.setImageCirleUri(this.ivHeader, headerAvatar, defaultHead);
            ViewAdapter.setImageCirleUri(this.ivPostHeader, headCodeUrl, defaultHead);
            ImageViewBindingAdapter.setImageDrawable(this.ivReSend, reSendDrawable);
            this.ivReSend.setVisibility(reSendVisibility);
            ImageViewBindingAdapter.setImageDrawable(this.labelIcon, labelIconDrawable);
            ViewBindingAdapter.setPaddingTop(this.mboundView0, paddingTop);
            ViewBindingAdapter.setPaddingBottom(this.mboundView0, paddingBottom);
            this.mboundView10.setVisibility(deletedVisibility);
            // mboundView7 shows the post author's user name from the share post data.
            TextViewBindingAdapter.setText(this.mboundView7, userName);
            this.tvNickName.setVisibility(nickNameVisibility);
            TextViewBindingAdapter.setText(this.tvNickName, nickName);
            TextViewBindingAdapter.setText(this.tvPostDes, contentDes);
            this.tvPostDes.setTextColor(postDesTextColor);
            this.tvPostDes.setVisibility(postDesVisibility);
            TextViewBindingAdapter.setText(this.tvPostTitle, postTitle);
            TextViewBindingAdapter.setText(this.tvSendChatTime, chatTime);
            this.tvSendChatTime.setVisibility(headerVisibility);
        }
        // Listener groups write only when their own setter or invalidateAll ran, so changing the
        // item does not reassign them.
        if ((dirtyFlags & 0x44L) != 0) {
            com.misaza.basiclib.binding.viewadapter.view.ViewAdapter.onLongClickCommand(this.ivHeader, headerLongClick);
        }
        // The same header click listener serves both the sender avatar and the post author avatar.
        if ((dirtyFlags & 0x50L) != 0) {
            this.ivHeader.setOnClickListener(headerClick);
            this.ivPostHeader.setOnClickListener(headerClick);
        }
        // Also reruns when the item changes, since whether the error listener applies depends on
        // the item's status.
        if ((dirtyFlags & 0x68L) != 0) {
            this.ivReSend.setOnClickListener(reSendClickListener);
        }
        // Runs when either the label flag or the item changed, since the label's visibility
        // depends on both.
        if ((dirtyFlags & 0x49L) != 0) {
            this.labelIcon.setVisibility(labelIconVisibility);
        }
        // The item long click covers both the description text and the overlay view.
        if ((dirtyFlags & 0x42L) != 0) {
            com.misaza.basiclib.binding.viewadapter.view.ViewAdapter.onLongClickCommand(this.tvPostDes, itemLongClick);
            com.misaza.basiclib.binding.viewadapter.view.ViewAdapter.onLongClickCommand(this.viewClick, itemLongClick);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
