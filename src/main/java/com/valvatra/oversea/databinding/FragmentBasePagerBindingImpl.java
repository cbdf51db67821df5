/*
 * Implements the pager-screen binding. It collects six views from the inflated tree, but only the
 * search icon is bound to data: it receives the view model's search command as its click handler.
 * A two-bit dirty mask records a view-model change or a full invalidation. executeBindings clears
 * the mask under the lock and re-attaches the command whenever either bit is set. No observables
 * are registered, so the handler changes only when the view model is replaced.
 */
package com.valvatra.oversea.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.misaza.basiclib.binding.command.BindingCommand;
import com.valvatra.oversea.R;
import com.valvatra.oversea.home.ui.viewmodel.HomeFragmentViewModel;

@SuppressWarnings("unchecked")
public class FragmentBasePagerBindingImpl extends FragmentBasePagerBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Four views are found by id into slots 2 to 5. Slots 0 and 1, the root and the search
        // icon, come from binding tags.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.viewPager, 2);
        sViewsWithIds.put(R.id.edge_view, 3);
        sViewsWithIds.put(R.id.parent_magic_indicator, 4);
        sViewsWithIds.put(R.id.iv_channel, 5);
    }

    public FragmentBasePagerBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots are allocated: the two tagged views plus the four found by id.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private FragmentBasePagerBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The slot order does not follow the constructor's parameter order. For example, the
        // channel icon is slot 5 and the search icon is slot 1.
        super(bindingComponent, root, 0
            , (com.valvatra.oversea.home.ui.view.customtransparent.EdgeTransparentView) bindings[3]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (net.lucode.hackware.magicindicator.MagicIndicator) bindings[4]
            , (com.misaza.librarycommon.ui.view.ParentViewPager) bindings[2]
            );
        // Only the two tagged views have their lookup tags cleared. The views found by id are left
        // untouched.
        this.ivSearch.setTag(null);
        this.parentCl.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 alone is enough, because executeBindings tests the combined 0x3 mask.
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
        // Only variable id 42 is applied, through setViewModel. Other ids return false, and a
        // mistyped value fails the cast.
        if (42 == variableId) {
            setViewModel((HomeFragmentViewModel) variable);
        }
        else {
            variableSet = false;
            }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable HomeFragmentViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x1 is ORed in so that a pending invalidate bit is kept. Listeners are notified
            // before the rebind is scheduled.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(42);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // This binding registers no observables, so no field change is ever handled.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The mask is copied and cleared under the lock so that a flag raised mid-pass
            // triggers another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        HomeFragmentViewModel viewModel = mViewModel;
        BindingCommand viewModelSearch = null;

        if ((dirtyFlags & 0x3L) != 0) {



                // With a null view model, viewModelSearch stays null, and null is what the click
                // adapter receives for ivSearch.
                if (viewModel != null) {
                    // read viewModel.search
                    viewModelSearch = viewModel.search;
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // For example, setViewModel(vm) leaves mask 0x1, which passes the 0x3 test, so
            // vm.search becomes the click command on ivSearch.
            com.misaza.basiclib.binding.viewadapter.view.ViewAdapter.onClickCommand(this.ivSearch, viewModelSearch, false, null);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
    flag mapping end*/
}
