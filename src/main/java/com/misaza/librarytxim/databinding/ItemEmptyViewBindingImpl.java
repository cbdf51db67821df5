package com.misaza.librarytxim.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.misaza.librarytxim.BR;
import com.misaza.librarytxim.R;

/**
 * Concrete binding for the empty row of the message list. The adapter sets both variables on every
 * row; they are only stored, since nothing here depends on them.
 */
public class ItemEmptyViewBindingImpl extends ItemEmptyViewBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_center, 1);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;

    public ItemEmptyViewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private ItemEmptyViewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        if (BR.conversationItem == variableId) {
            setConversationItem((com.misaza.librarytxim.c2c.entity.C2cConversationEntity) variable);
        }
        else if (BR.currentView == variableId) {
            setCurrentView((com.misaza.basiclib.binding.command.BindingCommand) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setConversationItem(@Nullable com.misaza.librarytxim.c2c.entity.C2cConversationEntity ConversationItem) {
        // Only the reference is stored. No dirty bit or rebind is raised.
        this.mConversationItem = ConversationItem;
    }

    public void setCurrentView(@Nullable com.misaza.basiclib.binding.command.BindingCommand CurrentView) {
        // Only the reference is stored. No dirty bit or rebind is raised.
        this.mCurrentView = CurrentView;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): conversationItem
        flag 1 (0x2L): currentView
        flag 2 (0x4L): null
    flag mapping end*/
}
