/*
 * Wires the image-browser layout to an ImageViewPagerViewModel. The pager's adapter comes from the
 * model's item list and item binding, page selection goes to a command, and clicks on the root
 * layout run the exit command. Dirty bits record what changed: 0x1 for the observed items list,
 * 0x4 for a new view model and 0x8 for a full invalidation. setViewModel and list callbacks set
 * bits, and executeBindings snapshots and clears them before re-reading the model and pushing
 * values to the views. The items list stays registered as observable slot 0, so its changes reach
 * onChangeViewModelItems.
 */
package com.valvatra.oversea.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.valvatra.oversea.R;

import me.tatarka.bindingcollectionadapter2.BindingCollectionAdapters;

public class ActivityImageBrowBindingImpl extends ActivityImageBrowBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slots 2 to 5 hold views with no bound expression. Slots 0 and 1 are the root and the
        // viewPager, filled by mapBindings, which gives six slots in all.
        sViewsWithIds.put(R.id.rl_title, 2);
        sViewsWithIds.put(R.id.tv_img_current_index, 3);
        sViewsWithIds.put(R.id.in, 4);
        sViewsWithIds.put(R.id.tv_img_sumcount, 5);
    }
    /**
     * Starts with all bits set; the constructor's invalidateAll narrows it to 0x8.
     */
    private long mDirtyFlags = -1L;

    public ActivityImageBrowBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ActivityImageBrowBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 gives the single observable slot used for viewModel.items.
        super(bindingComponent, root, 1
            , (RelativeLayout) bindings[0]
            , (TextView) bindings[4]
            , (RelativeLayout) bindings[2]
            , (TextView) bindings[3]
            , (TextView) bindings[5]
            , (ViewPager) bindings[1]
            );
        this.clLoginContent.setTag(null);
        this.viewPager.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Both masks tested in executeBindings include 0x8 (0xd and 0xc), so a full
                // invalidation reruns every block.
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
        // Id 1 selects the adapter and 42 the view model; any other id returns false.
        if (1 == variableId) {
            setAdapter((com.valvatra.oversea.home.ui.viewpager.adapter.ViewPagerBindingAdapter) variable);
        }
        else if (42 == variableId) {
            setViewModel((com.valvatra.oversea.home.ui.viewmodel.ImageViewPagerViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setAdapter(@Nullable com.valvatra.oversea.home.ui.viewpager.adapter.ViewPagerBindingAdapter Adapter) {
        // Stores the reference only. No dirty bit or rebind follows, and executeBindings does not
        // read mAdapter.
        this.mAdapter = Adapter;
    }
    @Override
    public void setViewModel(@Nullable com.valvatra.oversea.home.ui.viewmodel.ImageViewPagerViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Both masks include 0x4, so a new model re-reads all four model fields, re-registers
            // the items list and rebinds the listeners and the adapter.
            mDirtyFlags |= 0x4L;
        }
        // Property listeners for id 42 are told of the change before the rebind is scheduled.
        notifyPropertyChanged(42);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Slot 0 is the items list, registered by updateRegistration(0, ...) in
                // executeBindings.
                return onChangeViewModelItems((androidx.databinding.ObservableList<com.valvatra.oversea.home.ui.viewmodel.ImageViewPagerItemViewModel>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelItems(androidx.databinding.ObservableList<com.valvatra.oversea.home.ui.viewmodel.ImageViewPagerItemViewModel> ViewModelItems, int fieldId) {
        // Returning true lets the base class schedule a rebind. Bit 0x1 is in mask 0xd but not in
        // 0xc, so only the registration and adapter blocks rerun, not the listener block.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing under the lock means a change that arrives mid-binding sets
            // fresh bits and causes another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.databinding.ObservableList<com.valvatra.oversea.home.ui.viewmodel.ImageViewPagerItemViewModel> viewModelItems = null;
        com.misaza.basiclib.binding.command.BindingCommand<java.lang.Integer> viewModelOnPageSelectedCommand = null;
        me.tatarka.bindingcollectionadapter2.ItemBinding<com.valvatra.oversea.home.ui.viewmodel.ImageViewPagerItemViewModel> viewModelItemBinding = null;
        com.misaza.basiclib.binding.command.BindingCommand viewModelExit = null;
        com.valvatra.oversea.home.ui.viewmodel.ImageViewPagerViewModel viewModel = mViewModel;

        // Mask 0xd covers an items change, a new view model and a full invalidation. With a null
        // model all four values stay null.
        if ((dirtyFlags & 0xdL) != 0) {



                if (viewModel != null) {
                    // read viewModel.items
                    viewModelItems = viewModel.items;
                    // read viewModel.onPageSelectedCommand
                    viewModelOnPageSelectedCommand = viewModel.onPageSelectedCommand;
                    // read viewModel.itemBinding
                    viewModelItemBinding = viewModel.itemBinding;
                    // read viewModel.exit
                    viewModelExit = viewModel.exit;
                }
            // Points slot 0 at the current model's list, or at null, so list changes from this
            // model reach onChangeViewModelItems.
            updateRegistration(0, viewModelItems);
        }
        // Example: an items change alone leaves dirtyFlags at 0x1, and 0x1 & 0xc is 0, so the
        // click and page listeners are not reattached.
        if ((dirtyFlags & 0xcL) != 0) {

            com.misaza.basiclib.binding.viewadapter.view.ViewAdapter.onClickCommand(this.clLoginContent, viewModelExit, false, null);
            // The page-selected command is the only non-null command argument; the other two are
            // passed as null.
            com.misaza.basiclib.binding.viewadapter.viewpager.ViewAdapter.onScrollChangeCommand(this.viewPager, null, viewModelOnPageSelectedCommand, null);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            // Runs on item-list changes too, so the pager's adapter receives the current list and
            // item binding each time the list reports a change.
            BindingCollectionAdapters.setAdapter(this.viewPager, viewModelItemBinding, viewModelItems, null, null);
        }
    }
}
