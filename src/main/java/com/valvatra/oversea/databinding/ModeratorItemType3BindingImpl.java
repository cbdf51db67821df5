/*
 * Binds one moderator-factor row: the title shows the view model's name with a left drawable, a
 * nested RecyclerView shows the inner items, and a plain View takes its visibility from an
 * observable int. Three observables are tracked, each with its own dirty bit: the drawable field
 * under local id 0, the list under 1 and the visibility int under 2. The view model setter owns
 * bit 0x10 and invalidateAll owns bit 0x20. executeBindings takes a snapshot of the bits, then
 * re-reads and re-registers only the observables whose bits, or the view model bits, are set. It
 * then updates just the matching views.
 */
package com.valvatra.oversea.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.valvatra.oversea.R;

import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters;

public class ModeratorItemType3BindingImpl extends ModeratorItemType3Binding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // rl has no binding expression, so it is looked up by id into slot 4, which becomes the
        // RelativeLayout passed first to super.
        sViewsWithIds.put(R.id.rl, 4);
    }
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    @NonNull
    private final android.view.View mboundView3;

    public ModeratorItemType3BindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots: the root at 0, the TextView and RecyclerView at 1 and 2, the plain View at 3
        // and the id-mapped rl at 4.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ModeratorItemType3BindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 3 is the number of observables this binding may track, matching the three cases in
        // onFieldChange.
        super(bindingComponent, root, 3
            , (android.widget.RelativeLayout) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView3 = (android.view.View) bindings[3];
        this.mboundView3.setTag(null);
        this.rvList.setTag(null);
        this.title.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x20 is in all four masks (0x31, 0x32, 0x30, 0x34), so every bound view is
                // refreshed.
                mDirtyFlags = 0x20L;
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
        if (1 == variableId) {
            setAdapter((me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter) variable);
        }
        else if (42 == variableId) {
            setViewModel((com.valvatra.oversea.home.ui.viewmodel.ModerFactorItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setAdapter(@Nullable me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter Adapter) {
        this.mAdapter = Adapter;
    }
    public void setViewModel(@Nullable com.valvatra.oversea.home.ui.viewmodel.ModerFactorItemViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x10 is also in every mask, so replacing the view model refreshes the title text,
            // the drawable, the list and the divider visibility.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(42);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local ids follow the updateRegistration calls in executeBindings: 0 is the drawable
        // field, 1 the list and 2 the visibility int.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelTopDrawable((androidx.databinding.ObservableField<android.graphics.drawable.Drawable>) object, fieldId);
            case 1 :
                return onChangeViewModelObservableList((androidx.databinding.ObservableList<com.valvatra.oversea.home.ui.viewmodel.ModerFactorItemInnerViewModel>) object, fieldId);
            case 2 :
                return onChangeViewModelLineVibilty((androidx.databinding.ObservableInt) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelTopDrawable(androidx.databinding.ObservableField<android.graphics.drawable.Drawable> ViewModelTopDrawable, int fieldId) {
        // Sets 0x1, which only the 0x31 mask tests, so only the left drawable is reapplied.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelObservableList(androidx.databinding.ObservableList<com.valvatra.oversea.home.ui.viewmodel.ModerFactorItemInnerViewModel> ViewModelObservableList, int fieldId) {
        // Sets 0x2, which only the 0x32 mask tests, so only the RecyclerView adapter call is
        // repeated.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelLineVibilty(androidx.databinding.ObservableInt ViewModelLineVibilty, int fieldId) {
        // Sets 0x4, which only the 0x34 mask tests, so only mboundView3's visibility is updated.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // The snapshot is taken and the flags are cleared under one lock, so changes arriving
            // mid-pass set fresh bits for the next pass.
            mDirtyFlags = 0;
        }
        androidx.databinding.ObservableList<com.valvatra.oversea.home.ui.viewmodel.ModerFactorItemInnerViewModel> viewModelObservableList = null;
        com.valvatra.oversea.home.ui.viewmodel.ModerFactorItemViewModel viewModel = mViewModel;
        me.tatarka.bindingcollectionadapter2.ItemBinding<com.valvatra.oversea.home.ui.viewmodel.ModerFactorItemInnerViewModel> viewModelItemBinding = null;
        androidx.databinding.ObservableField<android.graphics.drawable.Drawable> viewModelTopDrawable = null;
        java.lang.String viewModelName = null;
        androidx.databinding.ObservableInt viewModelLineVibilty = null;
        int viewModelLineVibiltyGet = 0;
        android.graphics.drawable.Drawable viewModelTopDrawableGet = null;

        // 0x32 = 0x2 | 0x10 | 0x20: a list change, a new view model or a full invalidation.
        if ((dirtyFlags & 0x32L) != 0) {



                if (viewModel != null) {
                    // read viewModel.observableList
                    viewModelObservableList = viewModel.observableList;
                    // read viewModel.itemBinding
                    viewModelItemBinding = viewModel.itemBinding;
                }
                updateRegistration(1, viewModelObservableList);
        }
        // 0x31 = 0x1 | 0x10 | 0x20; the drawable field is re-registered and its value fetched
        // here, so a set() on that field alone rebinds just the drawable.
        if ((dirtyFlags & 0x31L) != 0) {

                if (viewModel != null) {
                    // read viewModel.topDrawable
                    viewModelTopDrawable = viewModel.topDrawable;
                }
                updateRegistration(0, viewModelTopDrawable);


                // A null field, or a null view model, leaves the drawable null, and that null is
                // still passed to setDrawableLeft below.
                if (viewModelTopDrawable != null) {
                    // read viewModel.topDrawable.get()
                    viewModelTopDrawableGet = viewModelTopDrawable.get();
                }
        }
        // name has no observable wrapper and no bit of its own, so a change to it shows only after
        // 0x10 or 0x20.
        if ((dirtyFlags & 0x30L) != 0) {

                if (viewModel != null) {
                    // read viewModel.name
                    viewModelName = viewModel.name;
                }
        }
        if ((dirtyFlags & 0x34L) != 0) {

                if (viewModel != null) {
                    // read viewModel.lineVibilty
                    viewModelLineVibilty = viewModel.lineVibilty;
                }
                // Registers the int under local id 2 so that set() calls on it reach
                // onChangeViewModelLineVibilty.
                updateRegistration(2, viewModelLineVibilty);


                // Without a view model or an int, the value stays 0, which setVisibility treats as
                // View.VISIBLE.
                if (viewModelLineVibilty != null) {
                    // read viewModel.lineVibilty.get()
                    viewModelLineVibiltyGet = viewModelLineVibilty.get();
                }
        }
        // Trace: lineVibilty.set(View.GONE) sets 0x4, and 0x4 & 0x34 is nonzero while 0x4 & 0x32,
        // 0x31 and 0x30 are all zero, so only this visibility call runs.
        if ((dirtyFlags & 0x34L) != 0) {

            this.mboundView3.setVisibility(viewModelLineVibiltyGet);
        }
        if ((dirtyFlags & 0x32L) != 0) {

            BindingRecyclerViewAdapters.setAdapter(this.rvList, viewModelItemBinding, viewModelObservableList, null, null, null, null);
        }
        if ((dirtyFlags & 0x30L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.title, viewModelName);
        }
        if ((dirtyFlags & 0x31L) != 0) {

            // Both this call and the setText above target title but are gated by different masks,
            // so a drawable change leaves the text untouched.
            androidx.databinding.adapters.TextViewBindingAdapter.setDrawableLeft(this.title, viewModelTopDrawableGet);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
