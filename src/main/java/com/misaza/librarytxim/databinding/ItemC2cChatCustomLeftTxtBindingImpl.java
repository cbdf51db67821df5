/*
 * Binds a left-side custom chat row to three variables: a header click listener, a C2CChatEntity
 * and an isShowTime flag. It tracks which of them changed in a bit mask and applies only the
 * matching view updates. Each setter stores its value, sets its bit under the object lock and
 * requests a rebind, which later runs executeBindings. executeBindings takes and clears the mask,
 * derives avatar, time, text and visibility values and writes them to the views. The notice title,
 * content and "look" visibility come from the message's customOfficialData when it is non-empty,
 * and from the customMessageBean itself otherwise.
 */
package com.misaza.librarytxim.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.blankj.utilcode.util.ObjectUtils;
import com.misaza.basiclib.binding.viewadapter.image.ViewAdapter;
import com.misaza.librarytxim.c2c.entity.C2CChatEntity;
import com.misaza.librarytxim.c2c.entity.CustomHelpBean;
import com.misaza.librarytxim.main.entity.CustomMessageBean;
import com.misaza.librarytxim.utils.TxImTimeUtil;

public class ItemC2cChatCustomLeftTxtBindingImpl extends ItemC2cChatCustomLeftTxtBinding  {

    /**
     * No included layouts, so mapBindings receives null here.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Null because no view is looked up by id; every bound view is found through the tag it
     * carries in the layout.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    /**
     * Kept private to this class; its visibility is always set to the same value as tvLook.
     */
    @NonNull
    private final android.view.View dividerView;

    /**
     * Bit 0x1 marks headerClick, 0x2 chatMessageItem, 0x4 isShowTime and 0x8 a full invalidation.
     * Higher bits are only set on the local copy inside executeBindings, to choose branches. The
     * starting value -1 sets every bit, but the constructor's invalidateAll call replaces it with
     * 0x8.
     */
    private long mDirtyFlags = -1L;

    public ItemC2cChatCustomLeftTxtBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull android.view.View root) {
        // Collects the root and six tagged child views into an array of seven slots, indexed by
        // their tag numbers; slot 0 is the root ConstraintLayout.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ItemC2cChatCustomLeftTxtBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root, Object[] bindings) {
        // Zero local fields because nothing observable is tracked. Slots 1 to 4 and 6 go to the
        // inherited public view fields, and slot 5 stays in this class as dividerView.
        super(bindingComponent, root, 0
            , (com.misaza.librarycommon.ui.view.roundview.RoundedImageView) bindings[2]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[3]
            );
        // Clears the lookup tags used by mapBindings, so each view's tag is free for other code.
        this.ivHeader.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.dividerView = (android.view.View) bindings[5];
        this.dividerView.setTag(null);
        this.tvContent.setTag(null);
        this.tvLook.setTag(null);
        this.tvTime.setTag(null);
        this.tvTitle.setTag(null);
        // Tags the root with this binding so it can be found again from the view.
        setRootTag(root);
        // Sets the full-invalidation bit and schedules the first bind, so every branch of
        // executeBindings runs once even before any variable is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs. 0x8 falls inside every mask tested in executeBindings
                // (0x9, 0xa, 0xc), so it already covers any single-variable bits it overwrites.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any remaining dirty bit means executeBindings still has work; there are no included
            // child bindings to ask as well.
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
        // Each setter marks only its own bit, under the same lock executeBindings uses to take the
        // mask. A value set while a bind is running is therefore left for the next pass.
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
        // Always false: no bound variable is observed field by field, so only the setters trigger
        // rebinding.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Takes the pending mask and clears it in one locked step. From here the local copy also
        // collects derived bits that decide which values to read.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Reads the variables once into locals, so the whole pass works on one set of values even
        // if a setter runs meanwhile.
        View.OnClickListener headerClick = mHeaderClick;
        C2CChatEntity chatMessageItem = mChatMessageItem;
        Boolean isShowTime = mIsShowTime;

        String chatMessageItemOtherAvatar = null;
        int chatMessageItemDefault_avatar = 0;
        CustomMessageBean chatMessageItemCustomMessageBean = null;
        long chatMessageItemSendTime = 0L;
        String chatTime = null;
        CustomHelpBean customOfficialData = null;
        boolean customOfficialDataEmpty = false;
        int tvTimeVisibility = 0;
        String customHelpBeanNoticeContent = null;
        int customHelpBeanLookVisibility = 0;
        String customHelpBeanNoticeTitle = null;
        String customMessageBeanNoticeContent = null;
        int customMessageBeanLookVisibility = 0;
        String customMessageBeanNoticeTitle = null;
        int lookVisibility = 0;
        String noticeTitle = null;
        String noticeContent = null;

        // Runs when the entity changed or on full invalidation. A null entity leaves the defaults:
        // no avatar URL, default avatar 0 and send time 0, which is still passed to getChatTime.
        if ((dirtyFlags & 0xaL) != 0) {
                if (chatMessageItem != null) {
                    // read chatMessageItem.otherAvatar
                    chatMessageItemOtherAvatar = chatMessageItem.getOtherAvatar();
                    // read chatMessageItem.default_avatar
                    chatMessageItemDefault_avatar = chatMessageItem.getDefault_avatar();
                    // read chatMessageItem.customMessageBean
                    chatMessageItemCustomMessageBean = chatMessageItem.getCustomMessageBean();
                    // read chatMessageItem.sendTime
                    chatMessageItemSendTime = chatMessageItem.getSendTime();
                }

                // read TxImTimeUtil.getChatTime(chatMessageItem.sendTime)
                chatTime = TxImTimeUtil.getChatTime(chatMessageItemSendTime);

                // A missing customMessageBean leaves customOfficialData null. ObjectUtils.isEmpty
                // treats null as empty, so the row falls back to the message bean's own fields,
                // which are null as well.
                if (chatMessageItemCustomMessageBean != null) {
                    // read chatMessageItem.customMessageBean.customOfficialData
                    customOfficialData = chatMessageItemCustomMessageBean.getCustomOfficialData();
                }

                // read ObjectUtils.isEmpty(chatMessageItem.customMessageBean.customOfficialData)
                customOfficialDataEmpty = ObjectUtils.isEmpty(customOfficialData);
            if((dirtyFlags & 0xaL) != 0) {
                // Marks which three values to read later. 0x20, 0x80 and 0x8000 select the message
                // bean's content, skip flag and title; 0x10, 0x40 and 0x4000 select the same three
                // on customOfficialData. Only one of the two sets is read in a pass.
                if(customOfficialDataEmpty) {
                        dirtyFlags |= 0x20L;
                        dirtyFlags |= 0x80L;
                        dirtyFlags |= 0x8000L;
                }
                else {
                        dirtyFlags |= 0x10L;
                        dirtyFlags |= 0x40L;
                        dirtyFlags |= 0x4000L;
                }
            }
        }
        // isShowTime is a nullable Boolean, and safeUnbox turns null into false, so a missing flag
        // hides tvTime with GONE.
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
        if ((dirtyFlags & 0x10L) != 0) {
                if (customOfficialData != null) {
                    // read chatMessageItem.customMessageBean.customOfficialData.noticeContent
                    customHelpBeanNoticeContent = customOfficialData.getNoticeContent();
                }
        }
        // Only an isCanSkip of exactly 1 shows the look views. For example, 0, 2 or a null
        // customOfficialData (read as 0) all give GONE.
        if ((dirtyFlags & 0x40L) != 0) {
                int customHelpBeanIsCanSkip = 0;
                if (customOfficialData != null) {
                    // read chatMessageItem.customMessageBean.customOfficialData.isCanSkip
                    customHelpBeanIsCanSkip = customOfficialData.getIsCanSkip();
                }

                // read (chatMessageItem.customMessageBean.customOfficialData.isCanSkip) == (1)
                boolean customHelpBeanCanSkip = customHelpBeanIsCanSkip == 1;
            if((dirtyFlags & 0x40L) != 0) {
                if(customHelpBeanCanSkip) {
                        dirtyFlags |= 0x800L;
                }
                else {
                        dirtyFlags |= 0x400L;
                }
            }

                // read (chatMessageItem.customMessageBean.customOfficialData.isCanSkip) == (1) ? View.VISIBLE : View.GONE
                customHelpBeanLookVisibility = customHelpBeanCanSkip
                    ? View.VISIBLE
                    : View.GONE;
        }
        if ((dirtyFlags & 0x4000L) != 0) {
                if (customOfficialData != null) {
                    // read chatMessageItem.customMessageBean.customOfficialData.noticeTitle
                    customHelpBeanNoticeTitle = customOfficialData.getNoticeTitle();
                }
        }
        if ((dirtyFlags & 0x20L) != 0) {
                if (chatMessageItemCustomMessageBean != null) {
                    // read chatMessageItem.customMessageBean.noticeContent
                    customMessageBeanNoticeContent = chatMessageItemCustomMessageBean.getNoticeContent();
                }
        }
        // Same rule as the official branch, applied to the message bean: isCanSkip 1 gives
        // VISIBLE, and any other value or a null bean gives GONE.
        if ((dirtyFlags & 0x80L) != 0) {
                int customMessageBeanIsCanSkip = 0;
                if (chatMessageItemCustomMessageBean != null) {
                    // read chatMessageItem.customMessageBean.isCanSkip
                    customMessageBeanIsCanSkip = chatMessageItemCustomMessageBean.getIsCanSkip();
                }

                // read (chatMessageItem.customMessageBean.isCanSkip) == (1)
                boolean customMessageBeanCanSkip = customMessageBeanIsCanSkip == 1;
            if((dirtyFlags & 0x80L) != 0) {
                if(customMessageBeanCanSkip) {
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x100L;
                }
            }

                // read (chatMessageItem.customMessageBean.isCanSkip) == (1) ? View.VISIBLE : View.GONE
                customMessageBeanLookVisibility = customMessageBeanCanSkip
                    ? View.VISIBLE
                    : View.GONE;
        }
        if ((dirtyFlags & 0x8000L) != 0) {
                if (chatMessageItemCustomMessageBean != null) {
                    // read chatMessageItem.customMessageBean.noticeTitle
                    customMessageBeanNoticeTitle = chatMessageItemCustomMessageBean.getNoticeTitle();
                }
        }

        // Worked case: a non-empty customOfficialData with isCanSkip 1 and title T shows T and
        // makes tvLook and dividerView visible, whatever the message bean holds.
        if ((dirtyFlags & 0xaL) != 0) {
            // without official data the message bean's own notice is shown
            if(customOfficialDataEmpty) {
                    lookVisibility = customMessageBeanLookVisibility;
                    noticeTitle = customMessageBeanNoticeTitle;
                    noticeContent = customMessageBeanNoticeContent;
            }
            else {
                    lookVisibility = customHelpBeanLookVisibility;
                    noticeTitle = customHelpBeanNoticeTitle;
                    noticeContent = customHelpBeanNoticeContent;
            }
        }
        // The listener is reattached only when headerClick changed or on full invalidation, not on
        // every entity change.
        if ((dirtyFlags & 0x9L) != 0) {
            this.ivHeader.setOnClickListener(headerClick);
        }
        // A new entity updates the avatar, time text, title, content and the shared visibility of
        // dividerView and tvLook together in one pass.
        if ((dirtyFlags & 0xaL) != 0) {
            ViewAdapter.setImageCirleUri(this.ivHeader, chatMessageItemOtherAvatar, chatMessageItemDefault_avatar);
            this.dividerView.setVisibility(lookVisibility);
            TextViewBindingAdapter.setText(this.tvContent, noticeContent);
            this.tvLook.setVisibility(lookVisibility);
            TextViewBindingAdapter.setText(this.tvTime, chatTime);
            TextViewBindingAdapter.setText(this.tvTitle, noticeTitle);
        }
        // tvTime's text follows the entity, but its visibility follows isShowTime, so the two are
        // written under different masks.
        if ((dirtyFlags & 0xcL) != 0) {
            this.tvTime.setVisibility(tvTimeVisibility);
        }
    }
}
