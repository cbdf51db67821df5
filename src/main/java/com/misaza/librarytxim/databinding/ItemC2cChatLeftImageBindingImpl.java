/*
 * Keeps a left-side image chat row in step with its C2CChatEntity, header click listener and
 * isShowTime flag. Setters record a change bit and request a rebind. executeBindings takes the
 * bits, reads the entity's avatar, send time and bubbleType, and derives the root layout's top and
 * bottom padding and the avatar's visibility from bubbleType. The card, image and stroke views are
 * located by id but never written by this class.
 */
package com.misaza.librarytxim.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;

import com.misaza.basiclib.binding.viewadapter.image.ViewAdapter;
import com.misaza.librarytxim.R;
import com.misaza.librarytxim.c2c.entity.C2CChatEntity;
import com.misaza.librarytxim.utils.TxImTimeUtil;

public class ItemC2cChatLeftImageBindingImpl extends ItemC2cChatLeftImageBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // These three views are found by id, take slots 3 to 5 of the bindings array and receive
        // no values here, so their tags are not cleared.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.cardView, 3);
        sViewsWithIds.put(R.id.iv_image, 4);
        sViewsWithIds.put(R.id.stroke_view, 5);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    private long mDirtyFlags = -1L;

    public ItemC2cChatLeftImageBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull android.view.View root) {
        // Six slots: the root at 0, tvTime at 1, ivHeader at 2 and the id-mapped views at 3 to 5.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ItemC2cChatLeftImageBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.misaza.librarycommon.ui.view.RadiusCardView) bindings[3]
            , (com.misaza.librarycommon.ui.view.roundview.RoundedImageView) bindings[2]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[4]
            , (android.view.View) bindings[5]
            , (android.widget.TextView) bindings[1]
            );
        this.ivHeader.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.tvTime.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 lies inside each mask tested later (0x9, 0xa, 0xc), so a full invalidation
                // reruns every branch.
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
        if (com.misaza.librarytxim.BR.headerClick == variableId) {
            setHeaderClick((android.view.View.OnClickListener) variable);
        }
        else if (com.misaza.librarytxim.BR.chatMessageItem == variableId) {
            setChatMessageItem((com.misaza.librarytxim.c2c.entity.C2CChatEntity) variable);
        }
        else if (com.misaza.librarytxim.BR.isShowTime == variableId) {
            setIsShowTime((java.lang.Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setHeaderClick(@Nullable android.view.View.OnClickListener HeaderClick) {
        this.mHeaderClick = HeaderClick;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(com.misaza.librarytxim.BR.headerClick);
        super.requestRebind();
    }
    public void setChatMessageItem(@Nullable com.misaza.librarytxim.c2c.entity.C2CChatEntity ChatMessageItem) {
        this.mChatMessageItem = ChatMessageItem;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(com.misaza.librarytxim.BR.chatMessageItem);
        super.requestRebind();
    }
    public void setIsShowTime(@Nullable java.lang.Boolean IsShowTime) {
        this.mIsShowTime = IsShowTime;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(com.misaza.librarytxim.BR.isShowTime);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always false, because nothing observable is registered; only the setters cause rebinds.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Takes and clears the pending bits together under the lock, so a setter racing with
            // this pass keeps its bit for the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        View.OnClickListener headerClick = mHeaderClick;
        C2CChatEntity chatMessageItem = mChatMessageItem;
        Boolean isShowTime = mIsShowTime;

        String chatMessageItemOtherAvatar = null;
        int chatMessageItemBubbleType = 0;
        int chatMessageItemDefault_avatar = 0;
        long chatMessageItemSendTime = 0L;
        String chatTime = null;
        boolean chatMessageItemBubbleType1 = false;
        int tvTimeVisibility = 0;
        float rootLayoutPaddingTop = 0.0f;
        float rootLayoutPaddingBottom = 0.0f;
        int ivHeaderVisibility = 0;

        // With a null entity every read keeps its default: bubbleType 0, no avatar URL, default
        // avatar 0 and send time 0.
        if ((dirtyFlags & 0xaL) != 0) {
                if (chatMessageItem != null) {
                    // read chatMessageItem.bubbleType
                    chatMessageItemBubbleType = chatMessageItem.getBubbleType();
                    // read chatMessageItem.otherAvatar
                    chatMessageItemOtherAvatar = chatMessageItem.getOtherAvatar();
                    // read chatMessageItem.default_avatar
                    chatMessageItemDefault_avatar = chatMessageItem.getDefault_avatar();
                    // read chatMessageItem.sendTime
                    chatMessageItemSendTime = chatMessageItem.getSendTime();
                }

                // read (chatMessageItem.bubbleType) == (1)
                chatMessageItemBubbleType1 = chatMessageItemBubbleType == 1;
                // read TxImTimeUtil.getChatTime(chatMessageItem.sendTime)
                chatTime = TxImTimeUtil.getChatTime(chatMessageItemSendTime);
            if((dirtyFlags & 0xaL) != 0) {
                // Type 1 already decides both paddings, so it marks 0x200 and 0x8000. Any other
                // type marks 0x100 and 0x4000, which enable the type 4 and type 2 checks computed
                // just after.
                if(chatMessageItemBubbleType1) {
                        dirtyFlags |= 0x200L;
                        dirtyFlags |= 0x8000L;
                }
                else {
                        dirtyFlags |= 0x100L;
                        dirtyFlags |= 0x4000L;
                }
            }
        }
        if ((dirtyFlags & 0xcL) != 0) {
                // read ViewDataBinding.safeUnbox(isShowTime)
                boolean safeUnboxIsShowTime = ViewDataBinding.safeUnbox(isShowTime);
            if((dirtyFlags & 0xcL) != 0) {
                if(safeUnboxIsShowTime) {
                        dirtyFlags |= 0x2000L;
                }
                else {
                        dirtyFlags |= 0x1000L;
                }
            }

                // read ViewDataBinding.safeUnbox(isShowTime) ? View.VISIBLE : View.GONE
                tvTimeVisibility = safeUnboxIsShowTime
                    ? View.VISIBLE
                    : View.GONE;
        }
        // read (chatMessageItem.bubbleType) == (4)
        boolean chatMessageItemBubbleType4 = (dirtyFlags & 0x100L) != 0 && chatMessageItemBubbleType == 4;
        // read (chatMessageItem.bubbleType) == (2)
        boolean chatMessageItemBubbleType2 = (dirtyFlags & 0x4000L) != 0 && chatMessageItemBubbleType == 2;
        // Resulting cases: type 1 gives the _8 padding on top and bottom with the avatar visible.
        // Type 2 gives _8 on top and _4 below, with the avatar visible. Type 4 gives _4 on top and
        // _8 below, with the avatar hidden. Any other value, 0 included, gives _4 on both sides
        // with the avatar hidden.
        if ((dirtyFlags & 0xaL) != 0) {
                // bubble type 1 takes the larger padding on both sides
                if (chatMessageItemBubbleType1) {
                    chatMessageItemBubbleType4 = true;
                }
                if (chatMessageItemBubbleType1) {
                    chatMessageItemBubbleType2 = true;
                }
            if((dirtyFlags & 0xaL) != 0) {
                if(chatMessageItemBubbleType4) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }
            if((dirtyFlags & 0xaL) != 0) {
                if(chatMessageItemBubbleType2) {
                        dirtyFlags |= 0x20L;
                        dirtyFlags |= 0x800L;
                }
                else {
                        dirtyFlags |= 0x10L;
                        dirtyFlags |= 0x400L;
                }
            }

                // getDimension resolves the resource to pixels using this row's Resources. Bottom
                // padding follows the type 4 flag and top padding follows the type 2 flag.
                rootLayoutPaddingBottom = this.rootLayout.getResources().getDimension(chatMessageItemBubbleType4 ? R.dimen.community_padding_8 : R.dimen.community_padding_4);
                rootLayoutPaddingTop = this.rootLayout.getResources().getDimension(chatMessageItemBubbleType2 ? R.dimen.community_padding_8 : R.dimen.community_padding_4);
                // INVISIBLE, unlike GONE, keeps the avatar's space in the layout, so the other
                // views keep their positions when it is hidden.
                ivHeaderVisibility = chatMessageItemBubbleType2
                    ? View.VISIBLE
                    : View.INVISIBLE;
        }
        if ((dirtyFlags & 0xaL) != 0) {
            this.ivHeader.setVisibility(ivHeaderVisibility);
            ViewAdapter.setImageCirleUri(this.ivHeader, chatMessageItemOtherAvatar, chatMessageItemDefault_avatar);
            // ViewBindingAdapter sets one side at a time and keeps the other three padding values
            // of the root layout.
            ViewBindingAdapter.setPaddingTop(this.rootLayout, rootLayoutPaddingTop);
            ViewBindingAdapter.setPaddingBottom(this.rootLayout, rootLayoutPaddingBottom);
            TextViewBindingAdapter.setText(this.tvTime, chatTime);
        }
        // The click listener is only reattached when headerClick changed or on full invalidation.
        if ((dirtyFlags & 0x9L) != 0) {
            this.ivHeader.setOnClickListener(headerClick);
        }
        // Visibility follows isShowTime alone; a null flag unboxes to false and hides tvTime with
        // GONE.
        if ((dirtyFlags & 0xcL) != 0) {
            this.tvTime.setVisibility(tvTimeVisibility);
        }
    }
}
