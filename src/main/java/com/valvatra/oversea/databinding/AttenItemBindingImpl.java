/*
 * Applies a TrendAttenViewModel to the atten_item views. It shows or hides the horizontal,
 * vertical and "no more" sections from three ObservableInt values, wires the exchange click
 * command to two views, and feeds one ObservableList into both RecyclerViews with different item
 * bindings. State lives in a dirty bitmask: 0x1 list, 0x2 horizontal visibility, 0x4 no-more
 * visibility, 0x8 vertical visibility, 0x20 view model replaced, and 0x40 full invalidation.
 * Observable callbacks and setViewModel set bits, and executeBindings snapshots them and updates
 * only the affected views.
 */
package com.valvatra.oversea.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.valvatra.oversea.BR;
import com.valvatra.oversea.R;
import com.valvatra.oversea.trend.ui.viewmodel.TrendAttenItemViewModel;
import com.valvatra.oversea.trend.ui.viewmodel.TrendAttenViewModel;

import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter;

public class AttenItemBindingImpl extends AttenItemBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * These three views are found by id into slots 8 to 10; mapBindings fills slots 0 to 7 from
     * the layout's binding markers.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.iv_empty2, 8);
        sViewsWithIds.put(R.id.tv1, 9);
        sViewsWithIds.put(R.id.tv_recom, 10);
    }

    // views
    @NonNull
    private final RelativeLayout mboundView0;
    /**
     * Unnamed views that binding still drives: slot 3 has its visibility set from noMoreVisible,
     * and slot 5 shares the exchange click command with ivExchange.
     */
    @NonNull
    private final TextView mboundView3;
    @NonNull
    private final TextView mboundView5;
    // dirty flag
    private long mDirtyFlags = -1L;

    public AttenItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array has eleven slots, indices 0 to 10, matching the highest slot index used below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }

    private AttenItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The count of 4 reserves observable slots 0 to 3, which are the same slot numbers used by
        // updateRegistration and onFieldChange.
        super(bindingComponent, root, 4
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
                , (android.widget.ImageView) bindings[8]
                , (android.widget.ImageView) bindings[6]
                , (androidx.recyclerview.widget.RecyclerView) bindings[7]
                , (androidx.recyclerview.widget.RecyclerView) bindings[2]
                , (android.widget.TextView) bindings[9]
                , (android.widget.TextView) bindings[10]
        );
        // Tags on bound views are cleared once their references are taken. Views found only by id
        // keep their tags.
        this.attenItemHorizontal.setTag(null);
        this.attenItemVertical.setTag(null);
        this.ivExchange.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.rvListHor.setTag(null);
        this.rvListHorVertical.setTag(null);
        setRootTag(root);
        // Runs after the field initializer has set the flags to -1, and overwrites them with 0x40
        // so that the first pass reads everything.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs 0x40. This is enough because 0x40 is part of every mask
            // tested in executeBindings, so every branch runs.
            mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Id 1 routes to setAdapter and id 42 to setViewModel; any other id returns false so the
        // caller knows the variable does not belong here.
        if (1 == variableId) {
            setAdapter((BindingRecyclerViewAdapter) variable);
        } else if (42 == variableId) {
            setViewModel((TrendAttenViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setAdapter(@Nullable BindingRecyclerViewAdapter Adapter) {
        // Only stores the adapter: no dirty bit is set and no rebind is requested, and
        // executeBindings never reads mAdapter.
        this.mAdapter = Adapter;
    }

    @Override
    public void setViewModel(@Nullable TrendAttenViewModel viewModel) {
        this.mViewModel = viewModel;
        synchronized (this) {
            // Bit 0x20 marks the view model as replaced, which forces the next pass to reread
            // every field and re-register every observable slot.
            mDirtyFlags |= 0x20L;
        }
        // 42 is the same id that setVariable routes to setViewModel, so listeners of this binding
        // hear of the change.
        notifyPropertyChanged(42);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The slot number says which observable changed: 0 is the list and 1 to 3 are the three
        // ObservableInt visibilities. Returning true asks for a rebind.
        switch (localFieldId) {
            case 0:
                return onChangeViewModelObservableListHor((androidx.databinding.ObservableList<com.valvatra.oversea.trend.ui.viewmodel.TrendAttenItemViewModel>) object, fieldId);
            case 1:
                return onChangeViewModelAttenItemHorizontalVisible((androidx.databinding.ObservableInt) object, fieldId);
            case 2:
                return onChangeViewModelNoMoreVisible((androidx.databinding.ObservableInt) object, fieldId);
            case 3:
                return onChangeViewModelAttenItemVerticalVisible((androidx.databinding.ObservableInt) object, fieldId);
        }
        return false;
    }

    private boolean onChangeViewModelObservableListHor(androidx.databinding.ObservableList<com.valvatra.oversea.trend.ui.viewmodel.TrendAttenItemViewModel> viewModelObservableListHor, int fieldId) {
        // Only a whole-object change (BR._all) marks the list dirty; any other fieldId is ignored
        // and returns false.
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelAttenItemHorizontalVisible(androidx.databinding.ObservableInt viewModelAttenItemHorizontalVisible, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelNoMoreVisible(androidx.databinding.ObservableInt viewModelNoMoreVisible, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelAttenItemVerticalVisible(androidx.databinding.ObservableInt viewModelAttenItemVerticalVisible, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        int viewModelAttenItemHorizontalVisibleGet = 0;
        int viewModelAttenItemVerticalVisibleGet = 0;
        androidx.databinding.ObservableList<TrendAttenItemViewModel> viewModelObservableListHor = null;
        me.tatarka.bindingcollectionadapter2.ItemBinding<com.valvatra.oversea.trend.ui.viewmodel.TrendAttenItemViewModel> viewModelItemBindingVertical = null;
        com.valvatra.oversea.trend.ui.viewmodel.TrendAttenViewModel viewModel = mViewModel;
        me.tatarka.bindingcollectionadapter2.ItemBinding<com.valvatra.oversea.trend.ui.viewmodel.TrendAttenItemViewModel> viewModelItemBindingHor = null;
        androidx.databinding.ObservableInt viewModelNoMoreVisible = null;
        int viewModelNoMoreVisibleGet = 0;
        androidx.databinding.ObservableInt viewModelAttenItemVerticalVisible = null;
        com.misaza.basiclib.binding.command.BindingCommand viewModelExchangeClick = null;
        androidx.databinding.ObservableInt viewModelAttenItemHorizontalVisible = null;
        com.misaza.basiclib.binding.command.BindingCommand viewModelRvListHor = null;

        synchronized (this) {
            // Copying and zeroing the flags under the lock means changes that arrive during this
            // pass set fresh bits and get their own rebind.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }

        // 0x6f is the union of every mask below that reads from the view model, so a pass that
        // sets only a bit outside it skips all reads.
        if ((dirtyFlags & 0x6fL) != 0) {


            // Example: when only the list changes (0x1), this block runs but the blocks for 0x62,
            // 0x64 and 0x68 do not, so no visibility is touched.
            if ((dirtyFlags & 0x61L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.observableListHor
                            viewModelObservableListHor = viewModel.observableListHor;
                            // read viewModel.itemBindingVertical
                            viewModelItemBindingVertical = viewModel.itemBindingVertical;
                            // read viewModel.itemBindingHor
                            viewModelItemBindingHor = viewModel.itemBindingHor;
                        }
                        // Moves observable slot 0 to the current list, so later list changes come
                        // back through onFieldChange as bit 0x1.
                        updateRegistration(0, viewModelObservableListHor);
            }
            // exchangeClick and rv_list_hor are plain fields with no observable slot, so they are
            // reread only when the view model changes or on full invalidation.
            if ((dirtyFlags & 0x60L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.exchangeClick
                            viewModelExchangeClick = viewModel.exchangeClick;
                            // read viewModel.rv_list_hor
                            viewModelRvListHor = viewModel.rv_list_hor;
                        }
            }
            if ((dirtyFlags & 0x62L) != 0) {


                        if (viewModel != null) {
                            // read viewModel.attenItemHorizontalVisible
                            viewModelAttenItemHorizontalVisible = viewModel.attenItemHorizontalVisible;
                        }
                        // Registering the ObservableInt before reading it makes later set calls
                        // arrive as bit 0x2.
                        updateRegistration(1, viewModelAttenItemHorizontalVisible);


                        // With a null view model or a null field, the value stays 0, which is
                        // View.VISIBLE, so the section is shown.
                        if (viewModelAttenItemHorizontalVisible != null) {
                            // read viewModel.attenItemHorizontalVisible.get()
                            viewModelAttenItemHorizontalVisibleGet = viewModelAttenItemHorizontalVisible.get();
                        }
            }
            if ((dirtyFlags & 0x64L) != 0) {


                        if (viewModel != null) {
                            // read viewModel.noMoreVisible
                            viewModelNoMoreVisible = viewModel.noMoreVisible;
                        }
                        updateRegistration(2, viewModelNoMoreVisible);


                        if (viewModelNoMoreVisible != null) {
                            // read viewModel.noMoreVisible.get()
                            viewModelNoMoreVisibleGet = viewModelNoMoreVisible.get();
                        }
            }
            if ((dirtyFlags & 0x68L) != 0) {


                        if (viewModel != null) {
                            // read viewModel.attenItemVerticalVisible
                            viewModelAttenItemVerticalVisible = viewModel.attenItemVerticalVisible;
                        }
                        updateRegistration(3, viewModelAttenItemVerticalVisible);


                        if (viewModelAttenItemVerticalVisible != null) {
                            // read viewModel.attenItemVerticalVisible.get()
                            viewModelAttenItemVerticalVisibleGet = viewModelAttenItemVerticalVisible.get();
                        }
            }
        }
        // Uses the same mask as the read block above, so the visibility value applied here was
        // always freshly read in this pass.
        if ((dirtyFlags & 0x62L) != 0) {

            this.attenItemHorizontal.setVisibility(viewModelAttenItemHorizontalVisibleGet);
        }
        if ((dirtyFlags & 0x68L) != 0) {

            this.attenItemVertical.setVisibility(viewModelAttenItemVerticalVisibleGet);
        }
        // The same command is bound to ivExchange and to the text view in slot 5, so both trigger
        // the same exchange action.
        if ((dirtyFlags & 0x60L) != 0) {

            com.misaza.basiclib.binding.viewadapter.view.ViewAdapter.onClickCommand(this.ivExchange, viewModelExchangeClick, false, null);
            com.misaza.basiclib.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView5, viewModelExchangeClick, false, null);
            com.misaza.basiclib.binding.viewadapter.view.ViewAdapter.replyCurrentView(this.rvListHor, viewModelRvListHor);
        }
        if ((dirtyFlags & 0x64L) != 0) {

            this.mboundView3.setVisibility(viewModelNoMoreVisibleGet);
        }
        // Runs only on full invalidation, so the item animators on both lists are cleared once
        // rather than on every data change.
        if ((dirtyFlags & 0x40L) != 0) {

            com.misaza.basiclib.binding.viewadapter.recyclerview.ViewAdapter.setItemAnimator(this.rvListHor, null);
            com.misaza.basiclib.binding.viewadapter.recyclerview.ViewAdapter.setItemAnimator(this.rvListHorVertical, null);
        }
        // Both RecyclerViews get the same list but different item bindings, so one data set drives
        // the horizontal and the vertical layouts.
        if ((dirtyFlags & 0x61L) != 0) {

            me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters.setAdapter(this.rvListHor, viewModelItemBindingHor, viewModelObservableListHor, null, null, null, null);
            me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters.setAdapter(this.rvListHorVertical, viewModelItemBindingVertical, viewModelObservableListHor, null, null, null, null);
        }
    }
}
