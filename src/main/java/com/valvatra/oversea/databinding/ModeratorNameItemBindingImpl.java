/*
 * Keeps a moderator list row in step with its ModeratordItemViewModel. It puts a game name into a
 * TextView, applies an int visibility to a plain View, sets a Drawable as the background of an
 * image view, and feeds an observable list with its item binding into a RecyclerView. setViewModel
 * sets bit 0x10. The three observable fields are registered in executeBindings through
 * updateRegistration, and their changes reach onFieldChange, which sets bit 0x1, 0x2 or 0x4.
 * executeBindings takes all set bits at once, re-reads only the parts whose mask matches,
 * re-registers listeners for what it re-read, and then writes each matching view. Every mask
 * includes 0x10 and 0x20, so a new view model or invalidateAll refreshes every view.
 */
package com.valvatra.oversea.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.valvatra.oversea.R;

public class ModeratorNameItemBindingImpl extends ModeratorNameItemBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Only rl_item needs an id-based slot (slot 5). Slots 0 to 4 come from views tagged for
        // binding in the layout.
        sViewsWithIds.put(R.id.rl_item, 5);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.view.View mboundView4;

    public ModeratorNameItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ModeratorNameItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 is the number of observable local fields this binding listens to. It matches cases
        // 0 to 2 in onFieldChange.
        super(bindingComponent, root, 3
            , (android.widget.RelativeLayout) bindings[5]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (android.widget.ImageView) bindings[1]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView4 = (android.view.View) bindings[4];
        this.mboundView4.setTag(null);
        this.rv.setTag(null);
        this.view.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x20 appears in every mask tested in executeBindings, so it alone forces all
                // views to be rebound.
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
        // Id 1 goes to setAdapter and id 42 goes to setViewModel. Any other id returns false.
        if (1 == variableId) {
            setAdapter((me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter) variable);
        }
        else if (42 == variableId) {
            setViewModel((com.valvatra.oversea.home.ui.viewmodel.ModeratordItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setAdapter(@Nullable me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter Adapter) {
        // Storing the adapter sets no dirty bit and schedules no rebind.
        this.mAdapter = Adapter;
    }
    @Override
    public void setViewModel(@Nullable com.valvatra.oversea.home.ui.viewmodel.ModeratordItemViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x10 triggers every read in executeBindings. That includes moving the listeners
            // from the old view model's observables to the new one's.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(42);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            // localFieldId is the slot that was passed to updateRegistration: 0 for the list, 1
            // for the visibility int and 2 for the drawable field.
            case 0 :
                return onChangeViewModelObservableList((androidx.databinding.ObservableList<com.valvatra.oversea.home.ui.viewmodel.ModeratorGridItemViewModel>) object, fieldId);
            case 1 :
                return onChangeViewModelViewVibilty((androidx.databinding.ObservableInt) object, fieldId);
            case 2 :
                return onChangeViewModelDrawable((androidx.databinding.ObservableField<android.graphics.drawable.Drawable>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelObservableList(androidx.databinding.ObservableList<com.valvatra.oversea.home.ui.viewmodel.ModeratorGridItemViewModel> ViewModelObservableList, int fieldId) {
        // fieldId 0 means the whole observable changed, and only that case marks the list dirty.
        // Any other fieldId returns false and causes no rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelViewVibilty(androidx.databinding.ObservableInt ViewModelViewVibilty, int fieldId) {
        // Bit 0x2 makes the next pass re-read the visibility value and reapply it to the plain
        // View.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelDrawable(androidx.databinding.ObservableField<android.graphics.drawable.Drawable> ViewModelDrawable, int fieldId) {
        // Bit 0x4 makes the next pass re-read the drawable and reset the image view's background.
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
            // The bits are snapshotted and cleared under the lock, so a change that arrives while
            // views are being written schedules a fresh pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int viewModelViewViblty = 0;
        me.tatarka.bindingcollectionadapter2.ItemBinding viewModelItemBinding = null;
        java.lang.String viewModelGameName = null;
        androidx.databinding.ObservableList<com.valvatra.oversea.home.ui.viewmodel.ModeratorGridItemViewModel> viewModelObservableList = null;
        androidx.databinding.ObservableInt viewModelViewVibilty = null;
        android.graphics.drawable.Drawable viewModelDrawableGet = null;
        com.valvatra.oversea.home.ui.viewmodel.ModeratordItemViewModel viewModel = mViewModel;
        androidx.databinding.ObservableField<android.graphics.drawable.Drawable> viewModelDrawable = null;

        // 0x37 is the union of every bit this pass reacts to. Example: a drawable change alone
        // gives 0x4, which matches 0x37 and then only the 0x34 branches, so only the background is
        // reset.
        if ((dirtyFlags & 0x37L) != 0) {

            if ((dirtyFlags & 0x31L) != 0) {
                if (viewModel != null) {
                    // read viewModel.observableList
                    viewModelObservableList = viewModel.observableList;
                    // read viewModel.itemBinding
                    viewModelItemBinding = viewModel.itemBinding;
                }
                // This runs even when viewModel is null. Registering null drops the listener on
                // the previous list instead of leaving it attached.
                updateRegistration(0, viewModelObservableList);
            }
            if ((dirtyFlags & 0x30L) != 0) {
                if (viewModel != null) {
                    // read viewModel.gameName
                    viewModelGameName = viewModel.gameName;
                }
            }
            if ((dirtyFlags & 0x32L) != 0) {
                if (viewModel != null) {
                    // read viewModel.viewVibilty
                    viewModelViewVibilty = viewModel.viewVibilty;
                }
                updateRegistration(1, viewModelViewVibilty);

                // With no ObservableInt the value stays 0, which setVisibility treats as
                // View.VISIBLE.
                if (viewModelViewVibilty != null) {
                    // read viewModel.viewVibilty.get()
                    viewModelViewViblty = viewModelViewVibilty.get();
                }
            }
            if ((dirtyFlags & 0x34L) != 0) {
                if (viewModel != null) {
                    // read viewModel.drawable
                    viewModelDrawable = viewModel.drawable;
                }
                updateRegistration(2, viewModelDrawable);

                // A null field leaves viewModelDrawableGet null, so setBackground clears the
                // background.
                if (viewModelDrawable != null) {
                    // read viewModel.drawable.get()
                    viewModelDrawableGet = viewModelDrawable.get();
                }
            }
        }
        if ((dirtyFlags & 0x30L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, viewModelGameName);
        }
        if ((dirtyFlags & 0x32L) != 0) {

            this.mboundView4.setVisibility(viewModelViewViblty);
        }
        if ((dirtyFlags & 0x31L) != 0) {

            // The list and the item binding are read under the same 0x31 mask, so the RecyclerView
            // always receives a matching pair.
            me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters.setAdapter(this.rv, viewModelItemBinding, viewModelObservableList, null, null, null, null);
        }
        if ((dirtyFlags & 0x34L) != 0) {

            // The background is applied to the field named view, which is typed as an ImageView.
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.view, viewModelDrawableGet);
        }
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.observableList
        flag 1 (0x2L): viewModel.viewVibilty
        flag 2 (0x4L): viewModel.drawable
        flag 4 (0x10L): viewModel
        flag 5 (0x20L): null
    flag mapping end*/
}
