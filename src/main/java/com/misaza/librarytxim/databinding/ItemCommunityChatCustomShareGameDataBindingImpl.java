/*
 * Implements the share-game chat row binding by tracking changed variables in a bit mask. When
 * executeBindings runs, it turns the chat entity, the label flag and the listeners into view
 * state. Each setter stores its value, sets its own bit (0x1 through 0x20) under the instance
 * lock, and requests a rebind. invalidateAll sets 0x40, which every update mask includes, so a
 * full pass refreshes every view. executeBindings takes and clears the mask, then derives status
 * icons, avatar, nickname, padding and visibility from the message status, sender side and bubble
 * type. It writes only the view groups whose masks intersect the dirty bits, and bits from 0x80
 * upward record which branch a condition took during that pass.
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

import com.misaza.basiclib.binding.command.BindingCommand;
import com.misaza.basiclib.binding.viewadapter.image.ViewAdapter;
import com.misaza.librarycommon.common.entity.RoleInfoBean;
import com.misaza.librarytxim.BR;
import com.misaza.librarytxim.R;
import com.misaza.librarytxim.main.entity.CustomMessageBean;
import com.misaza.librarytxim.utils.TxImTimeUtil;

public class ItemCommunityChatCustomShareGameDataBindingImpl extends ItemCommunityChatCustomShareGameDataBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views with ids but no binding expression get fixed slots 8 to 15 in the bindings array.
        // Slot 0 is the root, and slots 1 to 7 hold the views that carry expressions.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.cl_msg, 8);
        sViewsWithIds.put(R.id.iv_bg, 9);
        sViewsWithIds.put(R.id.share_game_data_parent, 10);
        sViewsWithIds.put(R.id.role_level, 11);
        sViewsWithIds.put(R.id.galaxy_icon, 12);
        sViewsWithIds.put(R.id.galaxy_content, 13);
        sViewsWithIds.put(R.id.team_icon, 14);
        sViewsWithIds.put(R.id.team_content, 15);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ItemCommunityChatCustomShareGameDataBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree once and fills a 16-entry array, one slot for each view
        // the constructor below casts.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private ItemCommunityChatCustomShareGameDataBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[8]
            , (android.widget.TextView) bindings[13]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.TextView) bindings[6]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[9]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.TextView) bindings[11]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[10]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
            , (android.widget.TextView) bindings[15]
            , (android.widget.ImageView) bindings[14]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[4]
            );
        // Clears the tags mapBindings used to locate these views, now that each view has been
        // mapped.
        this.gameNickName.setTag(null);
        this.ivHeader.setTag(null);
        this.ivReSend.setTag(null);
        this.labelIcon.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.shareGameSelfParent.setTag(null);
        this.tvNickName.setTag(null);
        this.tvSendChatTime.setTag(null);
        // Lets the binding be found again from the root view.
        setRootTag(root);
        // Marks everything dirty, so the first pass binds all views even if no setter is ever
        // called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces any pending bits with the full-invalidation bit, which every update
                // mask below includes.
                mDirtyFlags = 0x40L;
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
        // An unknown variable id returns false, so the caller can tell the id does not belong to
        // this layout. A value of the wrong type throws ClassCastException.
        boolean variableSet = true;
        if (BR.isShowLabelIcon == variableId) {
            setIsShowLabelIcon((Boolean) variable);
        }
        else if (BR.itemLongClick == variableId) {
            setItemLongClick((BindingCommand) variable);
        }
        else if (BR.headerLongClick == variableId) {
            setHeaderLongClick((BindingCommand) variable);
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

    @Override
    public void setIsShowLabelIcon(@Nullable Boolean IsShowLabelIcon) {
        this.mIsShowLabelIcon = IsShowLabelIcon;
        synchronized(this) {
            // The lock pairs with the read-and-clear in executeBindings, so a bit set here is
            // either taken by the current pass or left for the next one.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.isShowLabelIcon);
        super.requestRebind();
    }
    @Override
    public void setItemLongClick(@Nullable BindingCommand ItemLongClick) {
        this.mItemLongClick = ItemLongClick;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.itemLongClick);
        super.requestRebind();
    }
    @Override
    public void setHeaderLongClick(@Nullable BindingCommand HeaderLongClick) {
        this.mHeaderLongClick = HeaderLongClick;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.headerLongClick);
        super.requestRebind();
    }
    @Override
    public void setChatMessageItem(@Nullable com.misaza.librarytxim.communityserver.entity.CommunityChatEntity ChatMessageItem) {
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
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.headerClick);
        super.requestRebind();
    }
    @Override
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
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking and clearing the mask in one locked step means a setter called during binding
        // sets a fresh bit and triggers another pass instead of being lost.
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

        // Mask 0x49 covers the label flag, the message item and a full pass, and a null flag
        // unboxes to false. Bit 0x400000000 marks a shown label, so nickname visibility is still
        // worked out when only the label flag changed.
        long showLabelDirty = dirtyFlags & 0x49L;
        boolean showLabelIconValue;
        if (showLabelDirty != 0L) {
            showLabelIconValue = ViewDataBinding.safeUnbox(isShowLabelIcon);
            if (showLabelIconValue) {
                dirtyFlags |= 0x400000000L;
            } else {
                dirtyFlags |= 0x200000000L;
            }
        } else {
            showLabelIconValue = false;
        }

        boolean msgStatusSending;
        boolean msgStatusError;
        boolean isSelf;
        int defaultHead;
        int bubbleType;
        String chatTime;
        boolean bubbleTypeFirst;
        String gameName;
        Drawable labelDrawable;
        int reSendVisibility;
        // Mask 0x68 covers the message item, the error click and a full pass. A null item reads as
        // status 0, which is neither sending, success nor error.
        if ((dirtyFlags & 0x68L) != 0L) {
            int msgStatus;
            if (chatMessageItem != null) {
                msgStatus = chatMessageItem.getMsgStatus();
            } else {
                msgStatus = 0;
            }
            // msgStatus 1 shows the loading icon, 2 hides the resend view, 3 shows the error icon
            if ((dirtyFlags & 0x48L) != 0L) {
                msgStatusSending = msgStatus == 1;
                boolean msgStatusSuccess = msgStatus == 2;
                if (msgStatusSending) {
                    dirtyFlags |= 0x100000L;
                } else {
                    dirtyFlags |= 0x80000L;
                }
                dirtyFlags |= msgStatusSuccess ? 0x400000L : 0x200000L;
                // For example, status 2 gives GONE, while status 0, 1 or 3 keeps the resend view
                // VISIBLE.
                reSendVisibility = msgStatusSuccess ? View.GONE : View.VISIBLE;
            } else {
                reSendVisibility = 0;
                msgStatusSending = false;
            }
            // This is computed even when only chatOnErrorClick changed, because reSendClick below
            // depends on it.
            msgStatusError = msgStatus == 3;
            if ((dirtyFlags & 0x80000L) != 0L) {
                dirtyFlags |= msgStatusError ? 0x1000000L : 0x800000L;
            }
            if ((dirtyFlags & 0x68L) != 0L) {
                dirtyFlags |= msgStatusError ? 0x10000000L : 0x8000000L;
            }
            if ((dirtyFlags & 0x48L) != 0L) {
                long sendTime;
                CustomMessageBean customBean;
                String chatRole;
                if (chatMessageItem != null) {
                    isSelf = chatMessageItem.isSelf();
                    sendTime = chatMessageItem.getSendTime();
                    bubbleType = chatMessageItem.getBubbleType();
                    customBean = chatMessageItem.getCommunityCustomMessageBean();
                    chatRole = chatMessageItem.getChatRole();
                    defaultHead = chatMessageItem.defaultHead;
                } else {
                    sendTime = 0L;
                    defaultHead = 0;
                    bubbleType = 0;
                    isSelf = false;
                    customBean = null;
                    chatRole = null;
                }
                // Bits 0x100 and 0x40000 mark the self side, and 0x80 and 0x20000 mark the other
                // side. They select which avatar and nickname getters are read below.
                if (isSelf) {
                    dirtyFlags |= 0x100L | 0x40000L;
                } else {
                    dirtyFlags |= 0x80L | 0x20000L;
                }
                // A null item gives sendTime 0, which is still formatted here.
                chatTime = TxImTimeUtil.getChatTime(sendTime);
                bubbleTypeFirst = bubbleType == 1;
                dirtyFlags |= bubbleTypeFirst ? 0x4000L : 0x2000L;
                dirtyFlags |= bubbleTypeFirst ? 0x100000000L : 0x80000000L;
                RoleInfoBean.DetailBean customBeanDetail = customBean != null ? customBean.getDetail() : null;
                // Only the exact string Official picks community_label_official; any other role,
                // or null, picks community_label_admin2. The drawable is set even when the label
                // ends up hidden.
                boolean isOfficial = chatRole != null && chatRole.equals("Official");
                dirtyFlags |= isOfficial ? 0x10000L : 0x8000L;
                gameName = customBeanDetail != null ? customBeanDetail.getName() : null;
                labelDrawable = AppCompatResources.getDrawable(labelIcon.getContext(),
                        isOfficial ? R.drawable.community_label_official : R.drawable.community_label_admin2);
            } else {
                defaultHead = 0;
                bubbleType = 0;
                isSelf = false;
                bubbleTypeFirst = false;
                labelDrawable = null;
                gameName = null;
                chatTime = null;
            }
        } else {
            msgStatusError = false;
            reSendVisibility = 0;
            defaultHead = 0;
            bubbleType = 0;
            msgStatusSending = false;
            isSelf = false;
            bubbleTypeFirst = false;
            labelDrawable = null;
            gameName = null;
            chatTime = null;
        }

        String selfAvatar;
        String otherAvatar;
        String selfNickName;
        String otherNickName;
        if ((dirtyFlags & 0x400060180L) != 0L) {
            selfAvatar = (dirtyFlags & 0x100L) != 0L && chatMessageItem != null ? chatMessageItem.getSelfAvatar() : null;
            otherNickName = (dirtyFlags & 0x20000L) != 0L && chatMessageItem != null ? chatMessageItem.getOtherNickName() : null;
            selfNickName = (dirtyFlags & 0x40000L) != 0L && chatMessageItem != null ? chatMessageItem.getSelfNickName() : null;
            // When the label is shown, bubble type is re-read from the item so nickname visibility
            // can be computed on a label-only change. For example, setIsShowLabelIcon(true) alone
            // with bubble type 2 gives a VISIBLE label, while type 3 gives GONE.
            if ((dirtyFlags & 0x400000000L) != 0L) {
                if (chatMessageItem != null) {
                    bubbleType = chatMessageItem.getBubbleType();
                }
                bubbleTypeFirst = bubbleType == 1;
                if ((dirtyFlags & 0x48L) != 0L) {
                    dirtyFlags |= bubbleTypeFirst ? 0x4000L : 0x2000L;
                }
                if ((dirtyFlags & 0x400000048L) != 0L) {
                    dirtyFlags |= bubbleTypeFirst ? 0x100000000L : 0x80000000L;
                }
            }
            otherAvatar = (dirtyFlags & 0x80L) != 0L && chatMessageItem != null ? chatMessageItem.getOtherAvatar() : null;
        } else {
            otherAvatar = null;
            selfNickName = null;
            otherNickName = null;
            selfAvatar = null;
        }

        Drawable reSendDrawable;
        // The error icon is chosen only when the status is not sending (bit 0x80000) and equals 3.
        if ((dirtyFlags & 0x80000L) != 0L && msgStatusError) {
            reSendDrawable = AppCompatResources.getDrawable(ivReSend.getContext(), R.drawable.msg_icon_error);
        } else {
            reSendDrawable = null;
        }
        long itemDirty = dirtyFlags & 0x48L;
        String avatar = null;
        String nickName = null;
        if (itemDirty != 0L) {
            avatar = isSelf ? selfAvatar : otherAvatar;
            nickName = isSelf ? selfNickName : otherNickName;
            // Sending replaces the icon with the loading drawable. With status 0 or 2 the drawable
            // stays null, so the image is cleared.
            if (msgStatusSending) {
                reSendDrawable = AppCompatResources.getDrawable(ivReSend.getContext(), R.drawable.loading);
            }
        } else {
            reSendDrawable = null;
        }
        // Any status other than 3 passes null, which removes a previously set resend listener.
        View.OnClickListener reSendClick = (dirtyFlags & 0x68L) != 0L && msgStatusError ? chatOnErrorClick : null;

        // Bottom padding is large for bubble type 1 or 4. For example, type 4 gives
        // community_padding_8, and type 3 gives community_padding_4.
        boolean bottomPaddingLarge = (dirtyFlags & 0x2000L) != 0L && bubbleType == 4;
        boolean topPaddingLarge = (dirtyFlags & 0x80000000L) != 0L && bubbleType == 2;
        float paddingBottom;
        if (itemDirty != 0L) {
            if (bubbleTypeFirst) {
                bottomPaddingLarge = true;
            }
            dirtyFlags |= bottomPaddingLarge ? 0x1000L : 0x800L;
            paddingBottom = mboundView0.getResources()
                    .getDimension(bottomPaddingLarge ? R.dimen.community_padding_8 : R.dimen.community_padding_4);
        } else {
            paddingBottom = 0f;
        }

        long headerDirty = dirtyFlags & 0x400000048L;
        int nickNameVisibility;
        float paddingTop;
        int headerVisibility;
        // Top padding is large for bubble type 1 or 2, which also shows the nickname and send time
        // and makes the avatar VISIBLE. Other types hide those texts with GONE and the avatar with
        // INVISIBLE, which keeps its space. For example, type 3 gives community_padding_4, GONE
        // texts and an INVISIBLE avatar.
        if (headerDirty != 0L) {
            if (bubbleTypeFirst) {
                topPaddingLarge = true;
            }
            dirtyFlags |= topPaddingLarge ? 0x400L : 0x200L;
            if ((dirtyFlags & 0x48L) != 0L) {
                dirtyFlags |= topPaddingLarge ? (0x4000000L | 0x40000000L) : (0x2000000L | 0x20000000L);
            }
            nickNameVisibility = topPaddingLarge ? View.VISIBLE : View.GONE;
            if ((dirtyFlags & 0x48L) != 0L) {
                paddingTop = mboundView0.getResources()
                        .getDimension(topPaddingLarge ? R.dimen.community_padding_8 : R.dimen.community_padding_4);
                headerVisibility = topPaddingLarge ? View.VISIBLE : View.INVISIBLE;
            } else {
                headerVisibility = 0;
                paddingTop = 0f;
            }
        } else {
            headerVisibility = 0;
            nickNameVisibility = 0;
            paddingTop = 0f;
        }

        long labelDirty = dirtyFlags & 0x49L;
        // A shown label follows nickname visibility, while a hidden or null flag gives GONE. The 0
        // fallback is never applied, since labelIcon is written only when labelDirty is set.
        int labelVisibility = labelDirty != 0L ? (showLabelIconValue ? nickNameVisibility : View.GONE) : 0;

        // All entity-derived values are written together whenever the item bit or the full bit is
        // set. A recycled row therefore gets every text, padding and icon replaced, including with
        // null.
        if ((dirtyFlags & 0x48L) != 0L) {
            TextViewBindingAdapter.setText(gameNickName, gameName);
            ivHeader.setVisibility(headerVisibility);
            // The avatar URL and defaultHead go to ViewAdapter.setImageCirleUri. The URL is null
            // when the item is null or the chosen getter returns null.
            ViewAdapter.setImageCirleUri(ivHeader, avatar, defaultHead);
            ImageViewBindingAdapter.setImageDrawable(ivReSend, reSendDrawable);
            ivReSend.setVisibility(reSendVisibility);
            ImageViewBindingAdapter.setImageDrawable(labelIcon, labelDrawable);
            ViewBindingAdapter.setPaddingTop(mboundView0, paddingTop);
            ViewBindingAdapter.setPaddingBottom(mboundView0, paddingBottom);
            tvNickName.setVisibility(nickNameVisibility);
            TextViewBindingAdapter.setText(tvNickName, nickName);
            TextViewBindingAdapter.setText(tvSendChatTime, chatTime);
            tvSendChatTime.setVisibility(nickNameVisibility);
        }
        // Each listener and command is rebound only when its own bit or the full bit is set. The
        // masks are 0x44 for the avatar long-click, 0x50 for the avatar click, 0x68 for the resend
        // click and 0x42 for the row long-click.
        if ((dirtyFlags & 0x44L) != 0L) {
            com.misaza.basiclib.binding.viewadapter.view.ViewAdapter.onLongClickCommand(ivHeader, headerLongClick);
        }
        if ((dirtyFlags & 0x50L) != 0L) {
            ivHeader.setOnClickListener(headerClick);
        }
        if ((dirtyFlags & 0x68L) != 0L) {
            ivReSend.setOnClickListener(reSendClick);
        }
        if (labelDirty != 0L) {
            labelIcon.setVisibility(labelVisibility);
        }
        if ((dirtyFlags & 0x42L) != 0L) {
            com.misaza.basiclib.binding.viewadapter.view.ViewAdapter.onLongClickCommand(shareGameSelfParent, itemLongClick);
        }
    }
    // dirty flag
    private  long mDirtyFlags = -1L;
}
