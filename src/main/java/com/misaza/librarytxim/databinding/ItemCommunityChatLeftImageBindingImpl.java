/*
 * Binds one chat message row: the sender avatar, nick name, send time, a role label icon and the
 * click handlers. Each of the five setters stores its variable, sets its own bit in mDirtyFlags
 * and requests a rebind. executeBindings later takes and clears those bits under the object lock
 * and writes only the affected views. Bit 0x20 means a full refresh and is part of every mask, so
 * invalidateAll rewrites all views. The message's bubble type sets the paddings and whether the
 * sender details show, and the label icon's visibility depends on both its flag and those details.
 */
package com.misaza.librarytxim.databinding;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.ImageViewBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;

import com.misaza.basiclib.binding.command.BindingCommand;
import com.misaza.basiclib.binding.viewadapter.view.ViewAdapter;
import com.misaza.librarycommon.ui.view.RadiusCardView;
import com.misaza.librarytxim.BR;
import com.misaza.librarytxim.R;
import com.misaza.librarytxim.communityserver.entity.CommunityChatEntity;
import com.misaza.librarytxim.utils.TxImTimeUtil;

public class ItemCommunityChatLeftImageBindingImpl extends ItemCommunityChatLeftImageBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Views with no binding expression are found by id. The value is the slot in the bindings
        // array, which is how bindings[6], [7] and [8] in the constructor get filled.
        sViewsWithIds.put(R.id.cl_msg, 6);
        sViewsWithIds.put(R.id.cardView, 7);
        sViewsWithIds.put(R.id.stroke_view, 8);
    }

    /**
     * There is one bit per variable (0x1 label flag, 0x2 item long click, 0x4 header long click,
     * 0x8 message, 0x10 header click), plus 0x20 for a full refresh. Starting at -1 makes
     * hasPendingBindings true before the first bind.
     */
    private long mDirtyFlags = -1L;

    public ItemCommunityChatLeftImageBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // There are nine slots: 0 to 5 are views tagged for binding, and 6 to 8 come from
        // sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }

    private ItemCommunityChatLeftImageBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (RadiusCardView) bindings[7], (ConstraintLayout) bindings[6],
                (ImageView) bindings[1], (AppCompatImageView) bindings[5], (ImageView) bindings[3], (View) bindings[8], (TextView) bindings[2], (TextView) bindings[4]);
        // The tags served only to find these views in mapBindings, so they are cleared once the
        // views are mapped.
        this.ivHeader.setTag(null);
        this.ivImage.setTag(null);
        this.labelIcon.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvNickName.setTag(null);
        this.tvSendChatTime.setTag(null);
        setRootTag(root);
        // Marks everything dirty, so the first executeBindings fills every view even if no
        // variable is ever set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs, because 0x20 alone is matched by every mask in
            // executeBindings.
            mDirtyFlags = 32;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Routes a value by its BR id. A value of the wrong type for a known id throws
        // ClassCastException. An unknown id changes nothing and returns false.
        boolean variableSet = true;
        if (BR.isShowLabelIcon == variableId) {
            setIsShowLabelIcon((Boolean) variable);
        } else if (BR.itemLongClick == variableId) {
            setItemLongClick((BindingCommand) variable);
        } else if (BR.headerLongClick == variableId) {
            setHeaderLongClick((BindingCommand) variable);
        } else if (BR.chatMessageItem == variableId) {
            setChatMessageItem((CommunityChatEntity) variable);
        } else if (BR.headerClick == variableId) {
            setHeaderClick((android.view.View.OnClickListener) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setIsShowLabelIcon(@Nullable Boolean IsShowLabelIcon) {
        this.mIsShowLabelIcon = IsShowLabelIcon;
        synchronized (this) {
            // Bit 0x1 makes the next pass recompute only the label icon's visibility, plus the
            // bubble-type checks that visibility needs, through 0x200000.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.isShowLabelIcon);
        super.requestRebind();
    }

    public void setItemLongClick(@Nullable BindingCommand ItemLongClick) {
        this.mItemLongClick = ItemLongClick;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.itemLongClick);
        super.requestRebind();
    }

    public void setHeaderLongClick(@Nullable BindingCommand HeaderLongClick) {
        this.mHeaderLongClick = HeaderLongClick;
        synchronized (this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.headerLongClick);
        super.requestRebind();
    }

    public void setChatMessageItem(@Nullable CommunityChatEntity ChatMessageItem) {
        this.mChatMessageItem = ChatMessageItem;
        synchronized (this) {
            // Bit 0x8 reaches almost every view, because the nick name, avatar, time, paddings and
            // label drawable all come from the message.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.chatMessageItem);
        super.requestRebind();
    }

    public void setHeaderClick(@Nullable android.view.View.OnClickListener HeaderClick) {
        this.mHeaderClick = HeaderClick;
        synchronized (this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.headerClick);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered (the local field count passed to super is 0), so no
        // field change ever triggers a rebind here.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Reading and clearing the flags together under the lock means a setter running during
            // this pass sets fresh bits that schedule another pass, so its change is not lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        Boolean isShowLabelIcon = mIsShowLabelIcon;
        BindingCommand itemLongClick = mItemLongClick;
        BindingCommand headerLongClick = mHeaderLongClick;
        CommunityChatEntity chatMessageItem = mChatMessageItem;
        android.view.View.OnClickListener headerClick = mHeaderClick;
        boolean showLabelIcon = false;
        java.lang.String chatMessageItemOtherNickName = null;
        java.lang.String chatTime = null;
        java.lang.String chatMessageItemOtherAvatar = null;
        int chatMessageItemDefaultHead = 0;
        int chatMessageItemBubbleType = 0;
        boolean bubbleTypeIsOne = false;
        Drawable labelIconDrawable = null;

        if ((dirtyFlags & 0x29L) != 0) {
            // A null flag unboxes to false. Bits 0x200000 and 0x100000 record which branch was
            // taken, so later checks can tell whether the label is shown even when the flag itself
            // is not dirty.
            showLabelIcon = ViewDataBinding.safeUnbox(isShowLabelIcon);
            if (showLabelIcon) {
                dirtyFlags |= 0x200000L;
            } else {
                dirtyFlags |= 0x100000L;
            }
        }
        if ((dirtyFlags & 0x28L) != 0) {
            long sendTime = 0L;
            java.lang.String chatRole = null;
            // With no message, every value keeps its default: send time 0, bubble type 0, null
            // texts and role, and head 0. getChatTime is still called, with 0.
            if (chatMessageItem != null) {
                chatMessageItemOtherNickName = chatMessageItem.getOtherNickName();
                sendTime = chatMessageItem.getSendTime();
                chatMessageItemBubbleType = chatMessageItem.getBubbleType();
                chatMessageItemOtherAvatar = chatMessageItem.getOtherAvatar();
                chatRole = chatMessageItem.getChatRole();
                chatMessageItemDefaultHead = chatMessageItem.defaultHead;
            }

            chatTime = TxImTimeUtil.getChatTime(sendTime);
            bubbleTypeIsOne = chatMessageItemBubbleType == 1;
            if ((dirtyFlags & 0x28L) != 0) {
                if (bubbleTypeIsOne) {
                    dirtyFlags |= 0x800L;
                } else {
                    dirtyFlags |= 0x400L;
                }
            }
            if ((dirtyFlags & 0x200028L) != 0) {
                if (bubbleTypeIsOne) {
                    dirtyFlags |= 0x80000L;
                } else {
                    dirtyFlags |= 0x40000L;
                }
            }

            // Only the exact string "Official" picks the official label. Any other role, including
            // null, gets community_label_admin2.
            boolean chatRoleIsOfficial = chatRole != null ? chatRole.equals("Official") : false;
            if ((dirtyFlags & 0x28L) != 0) {
                if (chatRoleIsOfficial) {
                    dirtyFlags |= 0x2000L;
                } else {
                    dirtyFlags |= 0x1000L;
                }
            }
            Context context = labelIcon.getContext();
            labelIconDrawable = AppCompatResources.getDrawable(context,
                    chatRoleIsOfficial ? R.drawable.community_label_official : R.drawable.community_label_admin2);
        }
        // Runs when the label is shown. If only the label flag changed, the bubble type has not
        // been read yet, so it is read here to work out the sender details' visibility. Example:
        // the flag alone is set to true with a type 2 message. Then 0x200000 is set, 0x40000
        // follows, showSenderInfo becomes true and the label is VISIBLE.
        if ((dirtyFlags & 0x200000L) != 0) {
            if (chatMessageItem != null) {
                chatMessageItemBubbleType = chatMessageItem.getBubbleType();
            }
            bubbleTypeIsOne = chatMessageItemBubbleType == 1;
            if ((dirtyFlags & 0x28L) != 0) {
                if (bubbleTypeIsOne) {
                    dirtyFlags |= 0x800L;
                } else {
                    dirtyFlags |= 0x400L;
                }
            }
            if ((dirtyFlags & 0x200028L) != 0) {
                if (bubbleTypeIsOne) {
                    dirtyFlags |= 0x80000L;
                } else {
                    dirtyFlags |= 0x40000L;
                }
            }
        }
        // Type 4 gets the large bottom padding and type 2 shows the sender info, but only when the
        // matching "not type 1" bit was set above. Type 1 turns both on in the blocks below.
        boolean largeBottomPadding = (dirtyFlags & 0x400L) != 0 && chatMessageItemBubbleType == 4;
        boolean showSenderInfo = (dirtyFlags & 0x40000L) != 0 && chatMessageItemBubbleType == 2;

        // bubble types 1 and 4 get the larger bottom padding
        float paddingBottom = 0;
        if ((dirtyFlags & 0x28L) != 0) {
            if (bubbleTypeIsOne) {
                largeBottomPadding = true;
            }
            if (largeBottomPadding) {
                dirtyFlags |= 0x200L;
            } else {
                dirtyFlags |= 0x100L;
            }
            Resources resources = mboundView0.getResources();
            // Example: bubble type 4 gives community_padding_8 at the bottom, while type 2 or 0
            // gives community_padding_4.
            paddingBottom = resources.getDimension(largeBottomPadding ? R.dimen.community_padding_8 : R.dimen.community_padding_4);
        }

        // bubble types 1 and 2 show the header, nick name and send time
        int senderInfoVisibility = 0;
        int ivHeaderVisibility = 0;
        float paddingTop = 0;
        if ((dirtyFlags & 0x200028L) != 0) {
            if (bubbleTypeIsOne) {
                showSenderInfo = true;
            }
            if (showSenderInfo) {
                dirtyFlags |= 0x80L;
            } else {
                dirtyFlags |= 0x40L;
            }
            if ((dirtyFlags & 0x28L) != 0) {
                if (showSenderInfo) {
                    dirtyFlags |= 0x8000L | 0x20000L;
                } else {
                    dirtyFlags |= 0x4000L | 0x10000L;
                }
            }
            senderInfoVisibility = showSenderInfo ? View.VISIBLE : View.GONE;
            if ((dirtyFlags & 0x28L) != 0) {
                paddingTop = showSenderInfo ? mboundView0.getResources().getDimension(R.dimen.community_padding_8)
                        : mboundView0.getResources().getDimension(R.dimen.community_padding_4);
                // When the details are hidden, the avatar becomes INVISIBLE rather than GONE, so
                // it keeps its space while the nick name and time are GONE.
                ivHeaderVisibility = showSenderInfo ? View.VISIBLE : View.INVISIBLE;
            }
        }
        int labelIconVisibility = 0;
        if ((dirtyFlags & 0x29L) != 0) {
            // The label follows the sender details. It shows only when the flag is true and the
            // bubble type is 1 or 2, and is GONE otherwise.
            labelIconVisibility = showLabelIcon ? senderInfoVisibility : View.GONE;
        }

        // Each listener is set only when its own bit or the full-refresh bit is set, so changing
        // one handler leaves the others as they were.
        if ((dirtyFlags & 0x24L) != 0) {
            ViewAdapter.onLongClickCommand(this.ivHeader, headerLongClick);
        }
        if ((dirtyFlags & 0x30L) != 0) {
            this.ivHeader.setOnClickListener(headerClick);
        }
        // Every value derived from the message is written together here. These locals hold real
        // values only when 0x28 matched in the blocks above.
        if ((dirtyFlags & 0x28L) != 0) {
            this.ivHeader.setVisibility(ivHeaderVisibility);
            com.misaza.basiclib.binding.viewadapter.image.ViewAdapter.setImageCirleUri(this.ivHeader, chatMessageItemOtherAvatar, chatMessageItemDefaultHead);
            ImageViewBindingAdapter.setImageDrawable(this.labelIcon, labelIconDrawable);
            ViewBindingAdapter.setPaddingTop(this.mboundView0, paddingTop);
            ViewBindingAdapter.setPaddingBottom(this.mboundView0, paddingBottom);
            this.tvNickName.setVisibility(senderInfoVisibility);
            TextViewBindingAdapter.setText(this.tvNickName, chatMessageItemOtherNickName);
            TextViewBindingAdapter.setText(this.tvSendChatTime, chatTime);
            this.tvSendChatTime.setVisibility(senderInfoVisibility);
        }
        if ((dirtyFlags & 0x22L) != 0) {
            ViewAdapter.onLongClickCommand(this.ivImage, itemLongClick);
        }
        if ((dirtyFlags & 0x29L) != 0) {
            // Mask 0x29 lets either the flag or the message change the label's visibility.
            this.labelIcon.setVisibility(labelIconVisibility);
        }
    }
}
