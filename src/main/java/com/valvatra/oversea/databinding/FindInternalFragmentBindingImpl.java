/*
 * Implements the find-internal binding. It collects the root ConstraintLayout, the recycler, the
 * refresh layout and the footer from the inflated tree, then keeps a two-bit dirty mask that tells
 * executeBindings when to push the view model's adapter and its refresh and load-more commands
 * onto those views. setViewModel and invalidateAll each set a bit and request a rebind.
 * executeBindings later takes and clears the mask under the lock, so every flag raised before the
 * pass is handled in one go. No observable fields are watched, so the views change only when the
 * view model is replaced or the binding is invalidated.
 */
package com.valvatra.oversea.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.misaza.basiclib.binding.command.BindingCommand;
import com.valvatra.oversea.R;

@SuppressWarnings("unchecked")
public class FindInternalFragmentBindingImpl extends FindInternalFragmentBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Only the footer is located by id, and it goes into slot 3. Slots 0 to 2 hold the tagged
        // root, refresh layout and recycler, as the casts in the private constructor show.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.classics_footer, 3);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public FindInternalFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots are allocated: three for the tagged views and one for the footer found by id.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private FindInternalFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.scwang.smart.refresh.footer.ClassicsFooter) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[1]
            );
        // Only the views located through binding tags are reset here. The footer, located by id,
        // is left alone.
        this.findInternalRecycler.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.smartRefreshLayout.setTag(null);
        setRootTag(root);
        // The whole binding is marked dirty so that the first pass applies whatever view model is
        // present, even null.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replacing the mask with bit 0x2 is enough, because executeBindings tests 0x3 as
                // a whole and either bit refreshes every view.
                mDirtyFlags = 0x2L;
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
        // Only variable id 42 is recognised, and it is routed through setViewModel. Any other id
        // returns false, so the caller knows the value was not applied. A value of the wrong type
        // fails the cast with a ClassCastException.
        if (42 == variableId) {
            setViewModel((com.valvatra.oversea.find.viewmodel.FindInternalViewModel) variable);
        }
        else {
            variableSet = false;
            }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.valvatra.oversea.find.viewmodel.FindInternalViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x1 is ORed in so that a pending invalidate bit is kept. notifyPropertyChanged
            // then informs property listeners before the rebind is scheduled.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(42);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // This binding registers no observable fields, so there is never a field change to act on.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The mask is copied and cleared under the lock, so a flag raised during this pass
            // schedules the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.valvatra.oversea.find.viewmodel.FindInternalViewModel viewModel = mViewModel;
        if ((dirtyFlags & 0x3L) != 0) {

            BindingCommand onRefreshCommandViewModel = null;
            BindingCommand onLoadMoreCommandViewModel = null;
            com.valvatra.oversea.find.adapter.FindInternalAdapter findInternalAdapterViewModel = null;

            if ((dirtyFlags & 0x3L) != 0) {
                // With a null view model all three locals stay null. The recycler then loses its
                // adapter, and null commands go to the refresh adapter.
                if (viewModel != null) {
                    // read viewModel.onRefreshCommand
                    onRefreshCommandViewModel = viewModel.onRefreshCommand;
                    // read viewModel.onLoadMoreCommand
                    onLoadMoreCommandViewModel = viewModel.onLoadMoreCommand;
                    // read viewModel.findInternalAdapter
                    findInternalAdapterViewModel = viewModel.findInternalAdapter;
                }
            }
            if ((dirtyFlags & 0x3L) != 0) {
                // For example, setViewModel(vm) leaves mask 0x1, which passes the 0x3 test.
                // vm.findInternalAdapter goes onto the recycler, and both commands go to the
                // smart-refresh adapter in a single call.
                this.findInternalRecycler.setAdapter(findInternalAdapterViewModel);
                //smartRefreshBind
                com.misaza.basiclib.binding.viewadapter.smartrefreshlayout.ViewAdapter.onRefreshAndLoadMoreCommand(this.smartRefreshLayout, onRefreshCommandViewModel, onLoadMoreCommandViewModel);
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
    flag mapping end*/
}
