/*
 * Binds one row of a share list from two variables, a PostShareBean and a BindingCommand, each
 * with its own dirty bit. executeBindings reads the icon id, title and community icon url from the
 * bean and chooses between the two image views by whether the url is null. The command is attached
 * to the row root, and any change to either variable rebinds the whole row.
 */
package com.valvatra.oversea.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.valvatra.oversea.R;

/**
 * Binds one share target: its icon (a drawable, or the community server icon loaded from its url),
 * its title, and a click that hands the PostShareBean to shareItemClick.
 */
public class ItemPostShareLayoutBindingImpl extends ItemPostShareLayoutBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Both tables are null because every bound view is found through its binding tag, filling
        // slots 0 to 3.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView3;
    // variables
    // values
    // listeners
    // Inverse Binding Event Handlers

    public ItemPostShareLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ItemPostShareLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots 2 and 1 hold the two image views kept by the base class; the 0 means no observable
        // fields are watched, matching onFieldChange.
        super(bindingComponent, root, 0
            , (com.misaza.librarycommon.ui.view.roundview.RoundedImageView) bindings[2]
            , (android.widget.ImageView) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.itemIv.setTag(null);
        this.communityItemIv.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the full-refresh bit; the mask 0x7 in executeBindings also covers the
                // bean bit 0x1 and the command bit 0x2.
                mDirtyFlags = 0x4L;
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
        // 38 and 37 are the ids that setShareListItem and setShareItemClick report through
        // notifyPropertyChanged; any other id returns false and changes nothing.
        if (38 == variableId) {
            setShareListItem((com.valvatra.oversea.common.postmanager.entity.PostShareBean) variable);
        }
        else if (37 == variableId) {
            setShareItemClick((com.misaza.basiclib.binding.command.BindingCommand) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setShareListItem(@Nullable com.valvatra.oversea.common.postmanager.entity.PostShareBean ShareListItem) {
        this.mShareListItem = ShareListItem;
        synchronized(this) {
            // Setting either variable rebinds every view, because executeBindings tests one mask
            // for all of them.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(38);
        super.requestRebind();
    }

    public void setShareItemClick(@Nullable com.misaza.basiclib.binding.command.BindingCommand ShareItemClick) {
        this.mShareItemClick = ShareItemClick;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(37);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.valvatra.oversea.common.postmanager.entity.PostShareBean shareListItem = mShareListItem;
        com.misaza.basiclib.binding.command.BindingCommand shareItemClick = mShareItemClick;
        int shareListItemIconId = 0;
        java.lang.String shareListItemTitle = null;
        java.lang.String shareListItemCommunityIconUrl = null;

        if ((dirtyFlags & 0x7L) != 0) {

                // A null bean leaves icon id 0, title null and url null, which shows itemIv and
                // hides communityItemIv.
                if (shareListItem != null) {
                    // read shareListItem.getIconId()
                    shareListItemIconId = shareListItem.getIconId();
                    // read shareListItem.getTitle()
                    shareListItemTitle = shareListItem.getTitle();
                    // read shareListItem.getCommunityIconUrl()
                    shareListItemCommunityIconUrl = shareListItem.getCommunityIconUrl();
                }
        }
        // batch finished
        if ((dirtyFlags & 0x7L) != 0) {

            com.misaza.basiclib.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView0, shareItemClick, false, shareListItem);
            // Example: a bean with a community icon url gives itemIv GONE and communityItemIv
            // VISIBLE; with a null url it is the reverse.
            this.itemIv.setVisibility(shareListItemCommunityIconUrl == null ? android.view.View.VISIBLE : android.view.View.GONE);
            this.communityItemIv.setVisibility(shareListItemCommunityIconUrl == null ? android.view.View.GONE : android.view.View.VISIBLE);
            // Both images are set on every pass, including the one that was just hidden.
            com.misaza.basiclib.binding.viewadapter.image.ViewAdapter.setImageRes(this.itemIv, shareListItemIconId);
            com.misaza.basiclib.binding.viewadapter.image.ViewAdapter.setImageUri(this.communityItemIv, shareListItemCommunityIconUrl, null, 0, false, 0);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, shareListItemTitle);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): shareListItem
        flag 1 (0x2L): shareItemClick
        flag 2 (0x4L): null
    flag mapping end*/
    //end
}
