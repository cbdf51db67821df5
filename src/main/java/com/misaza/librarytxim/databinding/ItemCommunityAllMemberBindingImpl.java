/*
 * Pushes one ContactItemBean and one BindingCommand into a row made of a root ConstraintLayout, a
 * round avatar ImageView and a nickname TextView. Each setter stores its value, raises its dirty
 * bit and requests a rebind. executeBindings later takes and clears the bits under the lock and
 * refreshes only the views those bits touch. The whole row is the click target, and the command is
 * handed the current bean.
 */
package com.misaza.librarytxim.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.misaza.librarytxim.BR;

/**
 * Binds the "everyone" ContactItemBean to its row. Bit 0x1 is the bean, 0x2 the click command, and
 * 0x4 forces everything.
 */
public class ItemCommunityAllMemberBindingImpl extends ItemCommunityAllMemberBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    /**
     * The 3 given to mapBindings is the slot count: root at 0, avatar at 1, nickname at 2.
     * sViewsWithIds is null because all three are found by their layout tags.
     */
    public ItemCommunityAllMemberBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ItemCommunityAllMemberBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 means no observable fields are tracked, which is why onFieldChange returns false.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        // The tags are only needed by mapBindings to find the views, so they are cleared once the
        // views are held in fields.
        this.allMemberHead.setTag(null);
        this.allMemberNickname.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Schedules the first full bind, so the row is filled even if no setter is ever called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This is a plain assignment, not an OR: any pending bits are replaced by 0x4,
                // which passes both the 0x7 and 0x5 masks, so every view is rebound.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // The field starts with every bit set, so a new binding reports pending work until its
            // first executeBindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the two known ids are accepted. Any other id leaves both fields untouched and
        // returns false.
        if (BR.contactItemBean == variableId) {
            setContactItemBean((com.misaza.librarytxim.communityserver.entity.ContactItemBean) variable);
        }
        else if (BR.memberItemClick == variableId) {
            setMemberItemClick((com.misaza.basiclib.binding.command.BindingCommand) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setContactItemBean(@Nullable com.misaza.librarytxim.communityserver.entity.ContactItemBean ContactItemBean) {
        this.mContactItemBean = ContactItemBean;
        synchronized(this) {
            // OR keeps the bits of other changes that are still waiting.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.contactItemBean);
        super.requestRebind();
    }
    @Override
    public void setMemberItemClick(@Nullable com.misaza.basiclib.binding.command.BindingCommand MemberItemClick) {
        this.mMemberItemClick = MemberItemClick;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.memberItemClick);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing under the lock means a setter that runs during this pass raises
            // a fresh bit for the next pass instead of being wiped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.misaza.librarytxim.communityserver.entity.ContactItemBean contactItemBean = mContactItemBean;
        com.misaza.basiclib.binding.command.BindingCommand memberItemClick = mMemberItemClick;
        java.lang.String contactItemBeanNickName = null;
        int contactItemBeanDefaultHead = 0;
        java.lang.String contactItemBeanAvatarUrl = null;

        // 0x7 matches any change. The inner 0x5 limits the bean reads to a bean change or a full
        // invalidate. The entry carries no badge, so only the avatar and name are read.
        if ((dirtyFlags & 0x7L) != 0) {
            if ((dirtyFlags & 0x5L) != 0) {
                // With a null bean the defaults stay: defaultHead 0, and null nickname and avatar.
                if (contactItemBean != null) {
                    // read contactItemBean.defaultHead
                    contactItemBeanDefaultHead = contactItemBean.defaultHead;
                    // read contactItemBean.getNickName()
                    contactItemBeanNickName = contactItemBean.getNickName();
                    // read contactItemBean.getAvatarUrl()
                    contactItemBeanAvatarUrl = contactItemBean.getAvatarUrl();
                }
            }
        }
        if ((dirtyFlags & 0x7L) != 0) {
            // The bean goes to the adapter with the command, so a bean change alone (0x1) also
            // rebinds the click.
            com.misaza.basiclib.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView0, memberItemClick, false, contactItemBean);
        }
        // After only setMemberItemClick the bits are 0x2. 0x2 & 0x7 is 2, so the click is rebound,
        // but 0x2 & 0x5 is 0, so the avatar and name stay as they are.
        if ((dirtyFlags & 0x5L) != 0) {
            com.misaza.basiclib.binding.viewadapter.image.ViewAdapter.setImageCirleUri(this.allMemberHead, contactItemBeanAvatarUrl, contactItemBeanDefaultHead);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.allMemberNickname, contactItemBeanNickName);
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): contactItemBean
        flag 1 (0x2L): memberItemClick
        flag 2 (0x4L): null
    flag mapping end*/
}
