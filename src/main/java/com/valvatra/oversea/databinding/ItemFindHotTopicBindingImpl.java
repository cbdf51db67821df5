/*
 * Builds the item_find_hot_topic binding from a view array produced by mapBindings, where each id
 * in sViewsWithIds names a slot and slot 0 holds the root ConstraintLayout. The private
 * constructor casts each slot to the parent's field type in the order the parent constructor
 * expects. Rebind bookkeeping uses a single dirty bit set by invalidateAll and cleared by
 * executeBindings.
 */
package com.valvatra.oversea.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.valvatra.oversea.R;

public class ItemFindHotTopicBindingImpl extends ItemFindHotTopicBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // For example R.id.topic_indicator maps to 4, and bindings[4] is cast to MagicIndicator
        // for topicIndicator; a view of another type in that slot would throw ClassCastException
        // at construction.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.topic_tv, 1);
        sViewsWithIds.put(R.id.topic_tv_more, 2);
        sViewsWithIds.put(R.id.topic_view_pager, 3);
        sViewsWithIds.put(R.id.topic_indicator, 4);
        sViewsWithIds.put(R.id.hot_topic_group, 5);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ItemFindHotTopicBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots: the root plus five mapped ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ItemFindHotTopicBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.Group) bindings[5]
            , (net.lucode.hackware.magicindicator.MagicIndicator) bindings[4]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (androidx.viewpager.widget.ViewPager) bindings[3]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Calling invalidateAll last schedules the first binding pass only after all fields are
        // assigned.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // A nonzero flag, including the all-ones start value, means a bind is still pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        return variableSet;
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
}
