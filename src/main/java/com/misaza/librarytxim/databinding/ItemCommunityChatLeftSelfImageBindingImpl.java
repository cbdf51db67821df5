/*
 * Renders a chat row from five bound variables: a message entity, a label-icon switch, a
 * long-click command and two click listeners. Each setter stores its value, sets one dirty bit and
 * requests a rebind. executeBindings later takes a copy of the bits and clears them under the
 * object lock, derives visibility, drawables, padding and text from the entity, and writes only to
 * the views whose inputs changed. mDirtyFlags is the state shared between the setters and the
 * binding pass, so it is only read or written inside synchronized blocks. Higher bits are set
 * during a pass to record which branch of a condition was taken.
 */
package com.misaza.librarytxim.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.misaza.basiclib.binding.viewadapter.view.ViewAdapter;
import com.misaza.librarycommon.ui.view.RadiusCardView;
import com.misaza.librarytxim.BR;
import com.misaza.librarytxim.R;
import com.misaza.librarytxim.communityserver.entity.CommunityChatEntity;
import com.misaza.librarytxim.utils.TxImTimeUtil;

/**
 * Concrete binding with ten view slots, all resolved once in the constructor. The input dirty bits
 * are 0x1 label switch, 0x2 long-click command, 0x4 message entity, 0x8 header click, 0x10 resend
 * click and 0x20 full invalidate.
 */
public class ItemCommunityChatLeftSelfImageBindingImpl extends ItemCommunityChatLeftSelfImageBinding {

    /**
     * No included layouts, so mapBindings gets null here.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps view ids that carry no binding expression to their slot in the bindings array, so they
     * are found without a binding tag.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();

    static {
        // Slots 7 to 9 follow the tagged slots 0 to 6, and the super call casts by these indices,
        // so a change here must match the cast list.
        sViewsWithIds.put(R.id.cl_msg, 7);
        sViewsWithIds.put(R.id.cardView, 8);
        sViewsWithIds.put(R.id.stroke_view, 9);
    }
    /**
     * Root ConstraintLayout at slot 0; its top and bottom padding are bound.
     */
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * Starts with every bit set, but the constructor's invalidateAll overwrites it with 0x20
     * before any pass runs.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;

    public ItemCommunityChatLeftSelfImageBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 10 must cover the highest slot index, 9, or mapBindings would have no room for
        // the stroke view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }

    private ItemCommunityChatLeftSelfImageBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 0 means no observable fields are tracked, which is why onFieldChange
        // never reports a change.
        super(bindingComponent, root, 0
                , (RadiusCardView) bindings[8]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[7]
                , (androidx.appcompat.widget.AppCompatImageView) bindings[5]
                , (android.widget.ImageView) bindings[6]
                , (android.widget.ImageView) bindings[1]
                , (android.widget.ImageView) bindings[3]
                , (android.view.View) bindings[9]
                , (android.widget.TextView) bindings[2]
                , (android.widget.TextView) bindings[4]
        );
        // Clearing the tags removes the layout binding markers once the views are resolved.
        this.ivImage.setTag(null);
        this.ivReSend.setTag(null);
        this.ivSelfHeader.setTag(null);
        this.labelIcon.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvSelfNickName.setTag(null);
        this.tvSelfSendChatTime.setTag(null);
        // Tags the root with this binding so a later bind call on the same view can find it.
        setRootTag(root);
        // Forces the first pass to bind every view, whichever variables have been set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs, because 0x20 alone matches every mask tested in
            // executeBindings (0x25, 0x34, 0x24, 0x22, 0x28), so earlier bits add nothing.
            mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any nonzero bit, including one set by a setter since the last pass, counts as
            // pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Returns false for an id this layout does not declare; a value of the wrong type for a
        // known id fails the cast with ClassCastException.
        boolean variableSet = true;
        if (BR.isShowLabelIcon == variableId) {
            setIsShowLabelIcon((Boolean) variable);
        } else if (BR.itemLongClick == variableId) {
            setItemLongClick((com.misaza.basiclib.binding.command.BindingCommand) variable);
        } else if (BR.chatMessageItem == variableId) {
            setChatMessageItem((CommunityChatEntity) variable);
        } else if (BR.headerClick == variableId) {
            setHeaderClick((android.view.View.OnClickListener) variable);
        } else if (BR.chatOnErrorClick == variableId) {
            setChatOnErrorClick((android.view.View.OnClickListener) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * A null value unboxes to false in executeBindings via safeUnbox, which hides the label icon.
     */
    public void setIsShowLabelIcon(@Nullable Boolean IsShowLabelIcon) {
        this.mIsShowLabelIcon = IsShowLabelIcon;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        // Observers are notified first; the rebind itself is only requested here and runs later as
        // a scheduled pass.
        notifyPropertyChanged(BR.isShowLabelIcon);
        super.requestRebind();
    }

    public void setItemLongClick(@Nullable com.misaza.basiclib.binding.command.BindingCommand ItemLongClick) {
        this.mItemLongClick = ItemLongClick;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.itemLongClick);
        super.requestRebind();
    }

    /**
     * A null entity still rebinds: message status and bubble type read as 0, the texts as null and
     * the role as not official.
     */
    public void setChatMessageItem(@Nullable CommunityChatEntity ChatMessageItem) {
        this.mChatMessageItem = ChatMessageItem;
        synchronized (this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.chatMessageItem);
        super.requestRebind();
    }

    public void setHeaderClick(@Nullable android.view.View.OnClickListener HeaderClick) {
        this.mHeaderClick = HeaderClick;
        synchronized (this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.headerClick);
        super.requestRebind();
    }

    public void setChatOnErrorClick(@Nullable android.view.View.OnClickListener ChatOnErrorClick) {
        this.mChatOnErrorClick = ChatOnErrorClick;
        synchronized (this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.chatOnErrorClick);
        super.requestRebind();
    }

    /**
     * No observable fields are registered, so there is nothing to react to.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and resetting under the lock means a setter that runs during this pass marks a
        // fresh bit for the next pass instead of being lost.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Each variable is read once, so the whole pass works from one consistent set of values.
        java.lang.Boolean isShowLabelIcon = mIsShowLabelIcon;
        com.misaza.basiclib.binding.command.BindingCommand itemLongClick = mItemLongClick;
        CommunityChatEntity chatMessageItem = mChatMessageItem;
        android.view.View.OnClickListener headerClick = mHeaderClick;
        android.view.View.OnClickListener chatOnErrorClick = mChatOnErrorClick;
        java.lang.String chatMessageItemGetSelfNickName = null;
        java.lang.String chatMessageItemGetSelfAvatar = null;
        java.lang.String chatMessageItemChatTime = null;
        int chatMessageItemDefaultHead = 0;
        int chatMessageItemBubbleType = 0;
        boolean chatMessageItemMsgStatusEquals1 = false;
        boolean chatMessageItemMsgStatusEquals3 = false;
        boolean chatMessageItemBubbleTypeEquals1 = false;
        boolean isShowLabelIconUnboxed = false;
        int ivReSendVisibleGone = 0;
        android.graphics.drawable.Drawable labelIconDrawable = null;
        // Runs when the label switch or a full invalidate is dirty. A true switch sets 0x20000000,
        // which later forces the bubble type and nickname visibility to be recomputed even if the
        // entity did not change.
        if ((dirtyFlags & 0x25L) != 0) {
            isShowLabelIconUnboxed = androidx.databinding.ViewDataBinding.safeUnbox(isShowLabelIcon);
            if (isShowLabelIconUnboxed) {
                dirtyFlags |= 0x20000000L;
            } else {
                dirtyFlags |= 0x10000000L;
            }
        }
        // Mask 0x34 covers the entity and the resend listener, because the listener is kept only
        // for status 3.
        if ((dirtyFlags & 0x34L) != 0) {
            int chatMessageItemMsgStatus = 0;
            if (chatMessageItem != null) {
                chatMessageItemMsgStatus = chatMessageItem.getMsgStatus();
            }
            if ((dirtyFlags & 0x24L) != 0) {
                // Status 1 and status 2 are recorded as the branch bits 0x8000/0x4000 and
                // 0x20000/0x10000. The 0x4000 bit, meaning not status 1, gates the error icon
                // below.
                chatMessageItemMsgStatusEquals1 = (chatMessageItemMsgStatus) == (1);
                boolean chatMessageItemMsgStatusEquals2 = (chatMessageItemMsgStatus) == (2);
                if (chatMessageItemMsgStatusEquals1) {
                    dirtyFlags |= 0x8000L;
                } else {
                    dirtyFlags |= 0x4000L;
                }
                if (chatMessageItemMsgStatusEquals2) {
                    dirtyFlags |= 0x20000L;
                } else {
                    dirtyFlags |= 0x10000L;
                }
                // Example: status 2 hides the resend view with GONE, while status 0, 1 or 3 leaves
                // it VISIBLE.
                ivReSendVisibleGone = ((chatMessageItemMsgStatusEquals2) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
            }
            // Computed under the wider 0x34 mask because the resend listener also depends on it.
            chatMessageItemMsgStatusEquals3 = (chatMessageItemMsgStatus) == (3);
            if ((dirtyFlags & 0x4000L) != 0) {
                if (chatMessageItemMsgStatusEquals3) {
                    dirtyFlags |= 0x80000L;
                } else {
                    dirtyFlags |= 0x40000L;
                }
            }
            if ((dirtyFlags & 0x34L) != 0) {
                if (chatMessageItemMsgStatusEquals3) {
                    dirtyFlags |= 0x800000L;
                } else {
                    dirtyFlags |= 0x400000L;
                }
            }
            if ((dirtyFlags & 0x24L) != 0) {
                long chatMessageItemGetSendTime = 0;
                java.lang.String chatMessageItemChatRole = null;
                if (chatMessageItem != null) {
                    chatMessageItemGetSelfAvatar = chatMessageItem.getSelfAvatar();
                    chatMessageItemGetSendTime = chatMessageItem.getSendTime();
                    chatMessageItemGetSelfNickName = chatMessageItem.getSelfNickName();
                    chatMessageItemBubbleType = chatMessageItem.getBubbleType();
                    chatMessageItemChatRole = chatMessageItem.getChatRole();
                    chatMessageItemDefaultHead = chatMessageItem.defaultHead;
                }
                // With a null entity the time helper is called with 0.
                chatMessageItemChatTime = TxImTimeUtil.getChatTime(chatMessageItemGetSendTime);
                chatMessageItemBubbleTypeEquals1 = (chatMessageItemBubbleType) == (1);
                if (chatMessageItemBubbleTypeEquals1) {
                    dirtyFlags |= 0x800L;
                } else {
                    dirtyFlags |= 0x400L;
                }
                if ((dirtyFlags & 0x20000024L) != 0) {
                    if (chatMessageItemBubbleTypeEquals1) {
                        dirtyFlags |= 0x8000000L;
                    } else {
                        dirtyFlags |= 0x4000000L;
                    }
                }
                boolean chatMessageItemChatRoleEqualsOfficial = false;
                if (chatMessageItemChatRole != null) {
                    // Exact, case-sensitive match; a null role or any other role picks the admin
                    // label drawable.
                    chatMessageItemChatRoleEqualsOfficial = chatMessageItemChatRole.equals("Official");
                }
                if (chatMessageItemChatRoleEqualsOfficial) {
                    dirtyFlags |= 0x2000L;
                } else {
                    dirtyFlags |= 0x1000L;
                }
                // Both drawables are loaded through AppCompatResources with the label view's own
                // context.
                labelIconDrawable = ((chatMessageItemChatRoleEqualsOfficial) ? (androidx.appcompat.content.res.AppCompatResources.getDrawable(labelIcon.getContext(), R.drawable.community_label_official)) : (androidx.appcompat.content.res.AppCompatResources.getDrawable(labelIcon.getContext(), R.drawable.community_label_admin2)));
            }
        }
        // Reached only when the label switch is true. It fetches the bubble type again because the
        // entity block above may not have run when only the switch changed.
        if ((dirtyFlags & 0x20000000L) != 0) {
            if (chatMessageItem != null) {
                chatMessageItemBubbleType = chatMessageItem.getBubbleType();
            }
            chatMessageItemBubbleTypeEquals1 = (chatMessageItemBubbleType) == (1);
            if ((dirtyFlags & 0x24L) != 0) {
                if (chatMessageItemBubbleTypeEquals1) {
                    dirtyFlags |= 0x800L;
                } else {
                    dirtyFlags |= 0x400L;
                }
            }
            if ((dirtyFlags & 0x20000024L) != 0) {
                if (chatMessageItemBubbleTypeEquals1) {
                    dirtyFlags |= 0x8000000L;
                } else {
                    dirtyFlags |= 0x4000000L;
                }
            }
        }
        // The error drawable needs both the not-status-1 branch bit and status 3, so a status 1
        // message never gets it.
        android.graphics.drawable.Drawable ivReSendDrawable = ((dirtyFlags & 0x4000L) != 0 && chatMessageItemMsgStatusEquals3) ? (androidx.appcompat.content.res.AppCompatResources.getDrawable(ivReSend.getContext(), R.drawable.msg_icon_error)) : (null);
        if ((dirtyFlags & 0x24L) != 0) {
            // Status 1 takes the loading drawable instead; for any status other than 1 or 3 the
            // drawable stays null.
            if (chatMessageItemMsgStatusEquals1) {
                ivReSendDrawable = androidx.appcompat.content.res.AppCompatResources.getDrawable(ivReSend.getContext(), R.drawable.loading);
            }
        } else {
            ivReSendDrawable = null;
        }
        // the resend button only reacts to clicks for messages with status 3
        if ((dirtyFlags & 0x34L) == 0 || !chatMessageItemMsgStatusEquals3) {
            chatOnErrorClick = null;
        }
        // Type 4 is tested only on the not-type-1 branch (0x400) and type 2 only on 0x4000000, so
        // each flag is false when its branch was not taken.
        boolean chatMessageItemBubbleTypeEquals4 = (dirtyFlags & 0x400L) != 0 && chatMessageItemBubbleType == 4;
        boolean chatMessageItemBubbleTypeEquals2 = (dirtyFlags & 0x4000000L) != 0 && chatMessageItemBubbleType == 2;
        float mboundView0PaddingBottom = 0;
        if ((dirtyFlags & 0x24L) != 0) {
            boolean chatMessageItemBubbleTypeEquals1Or4 = chatMessageItemBubbleTypeEquals1 || chatMessageItemBubbleTypeEquals4;
            if (chatMessageItemBubbleTypeEquals1Or4) {
                dirtyFlags |= 0x200L;
            } else {
                dirtyFlags |= 0x100L;
            }
            // Example: bubble type 1 or 4 gives padding_8 at the bottom, while type 2 or 3 gives
            // padding_4.
            mboundView0PaddingBottom = mboundView0.getResources().getDimension(chatMessageItemBubbleTypeEquals1Or4 ? R.dimen.community_padding_8 : R.dimen.community_padding_4);
        }
        float mboundView0PaddingTop = 0;
        int tvSelfNickNameVisibility = 0;
        int ivSelfHeaderVisibility = 0;
        // Runs when the entity is dirty or the label switch turned true, because the label
        // visibility below copies the nickname visibility.
        if ((dirtyFlags & 0x20000024L) != 0) {
            // bubble types 1 and 2 show the avatar, nickname and send time
            boolean chatMessageItemBubbleTypeEquals1Or2 = chatMessageItemBubbleTypeEquals1 || chatMessageItemBubbleTypeEquals2;
            if (chatMessageItemBubbleTypeEquals1Or2) {
                dirtyFlags |= 0x80L;
            } else {
                dirtyFlags |= 0x40L;
            }
            if ((dirtyFlags & 0x24L) != 0) {
                if (chatMessageItemBubbleTypeEquals1Or2) {
                    dirtyFlags |= 0x200000L;
                    dirtyFlags |= 0x2000000L;
                } else {
                    dirtyFlags |= 0x100000L;
                    dirtyFlags |= 0x1000000L;
                }
            }
            // Nickname and send time use GONE, while the avatar below uses INVISIBLE and so keeps
            // its space for the other bubble types.
            tvSelfNickNameVisibility = ((chatMessageItemBubbleTypeEquals1Or2) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            if ((dirtyFlags & 0x24L) != 0) {
                // Top padding: types 1 and 2 get padding_8, all other types padding_4.
                mboundView0PaddingTop = ((chatMessageItemBubbleTypeEquals1Or2) ? (mboundView0.getResources().getDimension(R.dimen.community_padding_8)) : (mboundView0.getResources().getDimension(R.dimen.community_padding_4)));
                ivSelfHeaderVisibility = ((chatMessageItemBubbleTypeEquals1Or2) ? (android.view.View.VISIBLE) : (android.view.View.INVISIBLE));
            }
        }
        int labelIconVisibility = 0;
        if ((dirtyFlags & 0x25L) != 0) {
            // Example: with the switch true, bubble type 2 gives VISIBLE and type 3 gives GONE;
            // with the switch false the result is always GONE.
            labelIconVisibility = isShowLabelIconUnboxed ? tvSelfNickNameVisibility : android.view.View.GONE;
        }
        if ((dirtyFlags & 0x22L) != 0) {
            // The long-click command is rebound on the image only when that command or a full
            // invalidate is dirty.
            ViewAdapter.onLongClickCommand(this.ivImage, itemLongClick);
        }
        if ((dirtyFlags & 0x34L) != 0) {
            // The listener may be null here, which replaces any earlier listener whenever the
            // status is not 3.
            this.ivReSend.setOnClickListener(chatOnErrorClick);
        }
        // All values derived from the entity are written together, only on passes where the entity
        // or a full invalidate is dirty.
        if ((dirtyFlags & 0x24L) != 0) {
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.ivReSend, ivReSendDrawable);
            this.ivReSend.setVisibility(ivReSendVisibleGone);
            this.ivSelfHeader.setVisibility(ivSelfHeaderVisibility);
            // Passes the avatar string and the entity's defaultHead value to the shared image
            // adapter.
            com.misaza.basiclib.binding.viewadapter.image.ViewAdapter.setImageCirleUri(this.ivSelfHeader, chatMessageItemGetSelfAvatar, chatMessageItemDefaultHead);
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.labelIcon, labelIconDrawable);
            androidx.databinding.adapters.ViewBindingAdapter.setPaddingTop(this.mboundView0, mboundView0PaddingTop);
            androidx.databinding.adapters.ViewBindingAdapter.setPaddingBottom(this.mboundView0, mboundView0PaddingBottom);
            this.tvSelfNickName.setVisibility(tvSelfNickNameVisibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvSelfNickName, chatMessageItemGetSelfNickName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvSelfSendChatTime, chatMessageItemChatTime);
            this.tvSelfSendChatTime.setVisibility(tvSelfNickNameVisibility);
        }
        if ((dirtyFlags & 0x28L) != 0) {
            // The header listener is rebound on its own bit, 0x8, independently of the entity.
            this.ivSelfHeader.setOnClickListener(headerClick);
        }
        if ((dirtyFlags & 0x25L) != 0) {
            // Applied under the same mask used to compute it, so the value written is always one
            // from this pass.
            this.labelIcon.setVisibility(labelIconVisibility);
        }
    }
}
