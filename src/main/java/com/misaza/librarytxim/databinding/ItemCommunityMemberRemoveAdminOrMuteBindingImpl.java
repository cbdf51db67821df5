/*
 * Fills one row of the admin or mute list from a ContactItemBean: a round avatar, a nickname and a
 * remove button. Unlike the plain member rows, the BindingCommand is tied to the remove button,
 * not the row's root, and it receives the current bean. Setters flag their change and request a
 * rebind. executeBindings clears the flags under the lock and updates only the views those flags
 * cover.
 */
package com.misaza.librarytxim.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.misaza.librarytxim.BR;

/**
 * Binds a ContactItemBean to a row of the admin or mute list. Bit 0x1 is the bean, 0x2 the remove
 * command, and 0x4 forces everything.
 */
public class ItemCommunityMemberRemoveAdminOrMuteBindingImpl extends ItemCommunityMemberRemoveAdminOrMuteBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ItemCommunityMemberRemoveAdminOrMuteBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 4 slots: the root ConstraintLayout at 0, the head at 1, the nickname at 2 and the remove
        // button at 3. Every view is tagged, so sViewsWithIds is null.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ItemCommunityMemberRemoveAdminOrMuteBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The base constructor takes the remove button first, so slot 3 is passed ahead of slots 1
        // and 2. The 0 means no observable fields are tracked.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[3]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Each view's lookup tag is dropped once the view is held in a field.
        this.removeBtn.setTag(null);
        this.userHead.setTag(null);
        this.userNickname.setTag(null);
        setRootTag(root);
        // Starts with a full bind, so the row is filled before any setter runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites any partial bits with 0x4, which every mask in executeBindings
                // accepts.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True until the first bind, since the field starts with every bit set.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only contactItemBean and adminOrMuteItemClick are known; any other id returns false.
        if (BR.contactItemBean == variableId) {
            setContactItemBean((com.misaza.librarytxim.communityserver.entity.ContactItemBean) variable);
        }
        else if (BR.adminOrMuteItemClick == variableId) {
            setAdminOrMuteItemClick((com.misaza.basiclib.binding.command.BindingCommand) variable);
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
            // OR keeps a pending change to the command.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.contactItemBean);
        super.requestRebind();
    }
    @Override
    public void setAdminOrMuteItemClick(@Nullable com.misaza.basiclib.binding.command.BindingCommand AdminOrMuteItemClick) {
        this.mAdminOrMuteItemClick = AdminOrMuteItemClick;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        // Listeners hear of the new command before the rebind is scheduled.
        notifyPropertyChanged(BR.adminOrMuteItemClick);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reading and zeroing in one locked step keeps any change made during the bind for the
            // next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.misaza.librarytxim.communityserver.entity.ContactItemBean contactItemBean = mContactItemBean;
        com.misaza.basiclib.binding.command.BindingCommand adminOrMuteItemClick = mAdminOrMuteItemClick;
        java.lang.String contactItemBeanNickName = null;
        int contactItemBeanDefaultHead = 0;
        java.lang.String contactItemBeanAvatarUrl = null;

        // There is no outer 0x7 test here. The reads run only on 0x1 or 0x4, and the view updates
        // below use the same mask, so the null and 0 defaults never reach the views on a
        // command-only change. After setAdminOrMuteItemClick alone, the bits are 0x2, and 0x2 &
        // 0x5 is 0, so both blocks are skipped.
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
        // The remove button is rebound when either variable changes, because its command receives
        // the current bean.
        if ((dirtyFlags & 0x7L) != 0) {
            // The root gets no click binding here; only removeBtn carries the command.
            com.misaza.basiclib.binding.viewadapter.view.ViewAdapter.onClickCommand(this.removeBtn, adminOrMuteItemClick, false, contactItemBean);
        }
        if ((dirtyFlags & 0x5L) != 0) {
            // With a null bean, the avatar gets a null URL and default head 0, and the nickname
            // gets null text.
            com.misaza.basiclib.binding.viewadapter.image.ViewAdapter.setImageCirleUri(this.userHead, contactItemBeanAvatarUrl, contactItemBeanDefaultHead);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.userNickname, contactItemBeanNickName);
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No fields are observed, so there is nothing to handle.
        return false;
    }

    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): contactItemBean
        flag 1 (0x2L): adminOrMuteItemClick
        flag 2 (0x4L): null
    flag mapping end*/
}
