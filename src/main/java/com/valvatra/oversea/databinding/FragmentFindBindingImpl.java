/*
 * Implements the fragment_find binding: it locates the views, then keeps three visibilities and
 * three search icons' click commands in step with a FindViewModel. Changes arrive on three routes:
 * setViewModel, the two ObservableInt fields it registers for, and invalidateAll. Each route sets
 * a bit in mDirtyFlags under the object lock before a rebind is requested. executeBindings later
 * takes and clears those bits, reads from the view model only the values whose bits are set,
 * re-registers the observables it read, and writes only the affected views.
 */
package com.valvatra.oversea.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.valvatra.oversea.R;

public class FragmentFindBindingImpl extends FragmentFindBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps each view id to its slot in the bindings array. Slots 7 to 14 are filled by id; slots 0
     * to 6 are not listed here.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.find_top_view, 7);
        sViewsWithIds.put(R.id.app_bar_layout, 8);
        sViewsWithIds.put(R.id.collapsing_toolbar_layout, 9);
        sViewsWithIds.put(R.id.find_title, 10);
        sViewsWithIds.put(R.id.head_layout, 11);
        sViewsWithIds.put(R.id.find_title_single, 12);
        sViewsWithIds.put(R.id.parent_magic_indicator, 13);
        sViewsWithIds.put(R.id.viewPager, 14);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public FragmentFindBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Allocates 15 slots, one for each index the private constructor reads, and fills them
        // from the view tree under root.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private FragmentFindBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 2 as the local field count. Slot 0 tracks singleGameLayoutVisible and slot 1
        // tracks gamesLayoutVisible, matching both the updateRegistration calls and the
        // onFieldChange switch.
        super(bindingComponent, root, 2
            , (com.google.android.material.appbar.AppBarLayout) bindings[8]
            , (com.google.android.material.appbar.CollapsingToolbarLayout) bindings[9]
            , (com.valvatra.oversea.home.ui.view.customtransparent.EdgeTransparentView) bindings[5]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[12]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (android.widget.ImageView) bindings[7]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[11]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (net.lucode.hackware.magicindicator.MagicIndicator) bindings[13]
            , (androidx.viewpager.widget.ViewPager) bindings[14]
            );
        // Clears the view tag on each view taken from slots 0 to 6 once it has been mapped.
        this.edgeView.setTag(null);
        this.findIconSearch.setTag(null);
        this.findIconSearchFold.setTag(null);
        this.findIconSearchSingle.setTag(null);
        this.findTopCl.setTag(null);
        this.headLayoutTopCl.setTag(null);
        // The root ConstraintLayout from slot 0 is kept so that its tag can be cleared; no binding
        // writes to it.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Schedules the first pass, so the views reflect the view model as soon as one is set and
        // the pass runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is the full-refresh bit, and every mask in executeBindings includes it, so
                // one pass rebinds all views. Assigning it instead of OR-ing it also drops the
                // all-ones initial value.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means a change has not yet been written to the views.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 42 is the id of the viewModel variable
        if (42 == variableId) {
            setViewModel((com.valvatra.oversea.find.viewmodel.FindViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setViewModel(@Nullable com.valvatra.oversea.find.viewmodel.FindViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x4 marks the view model as replaced. Masks 0xd, 0xc and 0xe all include it, so a
            // new model refreshes every bound view.
            mDirtyFlags |= 0x4L;
        }
        // Notifies observers of this binding that property 42 changed before the rebind is
        // requested.
        notifyPropertyChanged(42);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration, so 0 and 1 route to the two
        // visibility observables. Any other slot returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelSingleGameLayoutVisible((androidx.databinding.ObservableInt) object, fieldId);
            case 1 :
                return onChangeViewModelGamesLayoutVisible((androidx.databinding.ObservableInt) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelSingleGameLayoutVisible(androidx.databinding.ObservableInt ViewModelSingleGameLayoutVisible, int fieldId) {
        // Only field id 0 is handled, which is the id ObservableInt reports when its value is set.
        // Bit 0x1 then rebinds only headLayoutTopCl.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelGamesLayoutVisible(androidx.databinding.ObservableInt ViewModelGamesLayoutVisible, int fieldId) {
        // Bit 0x2 is the gamesLayoutVisible counterpart and is consumed only through mask 0xe.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshots and clears the flags under the lock. A change that lands while the views
            // are being written then sets a fresh bit for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // These defaults apply when the view model or an observable is null. As a visibility, 0 is
        // View.VISIBLE, and a null search command is passed on as is.
        int viewModelSingleGameLayoutVisibleGet = 0;
        androidx.databinding.ObservableInt viewModelSingleGameLayoutVisible = null;
        com.misaza.basiclib.binding.command.BindingCommand<android.widget.ImageView> viewModelSearch = null;
        int viewModelGamesLayoutVisibleGet = 0;
        androidx.databinding.ObservableInt viewModelGamesLayoutVisible = null;
        com.valvatra.oversea.find.viewmodel.FindViewModel viewModel = mViewModel;

        // 0xf covers all four bits, so the reads are skipped only when nothing is dirty.
        if ((dirtyFlags & 0xfL) != 0) {
            // 0xd is 0x1, 0x4 and 0x8 combined, so the single-game value is re-read when it
            // changed, when the model was replaced, or after a full invalidate. For example, flags
            // of 0x2 give 0x2 & 0xd = 0, so this block is skipped.
            if ((dirtyFlags & 0xdL) != 0) {
                if (viewModel != null) {
                    // read viewModel.singleGameLayoutVisible
                    viewModelSingleGameLayoutVisible = viewModel.singleGameLayoutVisible;
                }
                // Points slot 0's listener at the current observable, or drops it when the
                // observable is null, so a replaced view model stops driving these views.
                updateRegistration(0, viewModelSingleGameLayoutVisible);

                if (viewModelSingleGameLayoutVisible != null) {
                    // read viewModel.singleGameLayoutVisible.get()
                    viewModelSingleGameLayoutVisibleGet = viewModelSingleGameLayoutVisible.get();
                }
            }
            // 0xc is 0x4 and 0x8 combined. search is read as a plain field, so only a new model or
            // a full refresh re-reads it.
            if ((dirtyFlags & 0xcL) != 0) {
                if (viewModel != null) {
                    // read viewModel.search
                    viewModelSearch = viewModel.search;
                }
            }
            // 0xe is 0x2, 0x4 and 0x8 combined. For example, flags of 0x2 pass this test and reach
            // the edgeView and findTopCl writes, while headLayoutTopCl and the click commands are
            // left alone.
            if ((dirtyFlags & 0xeL) != 0) {
                if (viewModel != null) {
                    // read viewModel.gamesLayoutVisible
                    viewModelGamesLayoutVisible = viewModel.gamesLayoutVisible;
                }
                updateRegistration(1, viewModelGamesLayoutVisible);

                if (viewModelGamesLayoutVisible != null) {
                    // read viewModel.gamesLayoutVisible.get()
                    viewModelGamesLayoutVisibleGet = viewModelGamesLayoutVisible.get();
                }
            }
        }
        // The ObservableInt value goes unchanged to setVisibility, so the model is expected to
        // hold one of View's visibility constants.
        if ((dirtyFlags & 0xeL) != 0) {
            this.edgeView.setVisibility(viewModelGamesLayoutVisibleGet);
            this.findTopCl.setVisibility(viewModelGamesLayoutVisibleGet);
        }
        if ((dirtyFlags & 0xcL) != 0) {
            // All three search icons receive the same command object read from viewModel.search.
            com.misaza.basiclib.binding.viewadapter.view.ViewAdapter.onClickCommand(this.findIconSearch, viewModelSearch, false, null);
            com.misaza.basiclib.binding.viewadapter.view.ViewAdapter.onClickCommand(this.findIconSearchFold, viewModelSearch, false, null);
            com.misaza.basiclib.binding.viewadapter.view.ViewAdapter.onClickCommand(this.findIconSearchSingle, viewModelSearch, false, null);
        }
        if ((dirtyFlags & 0xdL) != 0) {
            this.headLayoutTopCl.setVisibility(viewModelSingleGameLayoutVisibleGet);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
