/*
 * Binds a search topic item to a SearchTopicItemViewModel: two observable strings become text, and
 * four commands are attached to views. setViewModel and invalidateAll set their own bits in
 * mDirtyFlags, and the two observable listeners set theirs. executeBindings snapshots the mask,
 * re-registers the observables it must reread and writes only the views whose sources changed.
 */
package com.valvatra.oversea.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;

import com.valvatra.oversea.home.ui.searchviewmodel.SearchTopicItemViewModel;

public class SearchTopicItemViewmodelBindingImpl extends SearchTopicItemViewmodelBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // There is no included layout and no id-only view, so every slot in the bindings array
        // comes from a binding tag.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    @NonNull
    private final com.misaza.librarycommon.ui.view.roundview.RoundedImageView mboundView3;
    /**
     * Bits are 0x1 topicDiscu, 0x2 topicView, 0x4 the view model reference and 0x8 full
     * invalidation; -1L marks everything pending before the first pass.
     */
    private long mDirtyFlags = -1L;

    public SearchTopicItemViewmodelBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven slots, 0 to 6; slots 0 and 3 are kept here and the other five go to the superclass
        // fields.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private SearchTopicItemViewmodelBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two listener slots: 0 for topicDiscu and 1 for topicView.
        super(bindingComponent, root, 2
            , (com.misaza.librarycommon.ui.view.roundview.RoundedImageView) bindings[2]
            , (android.widget.RelativeLayout) bindings[1]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            );
        this.cardview.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView3 = (com.misaza.librarycommon.ui.view.roundview.RoundedImageView) bindings[3];
        this.mboundView3.setTag(null);
        this.rlSearch.setTag(null);
        this.topicDiscu.setTag(null);
        this.topicName.setTag(null);
        this.topicView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces any pending bits with 0x8, which every mask in executeBindings
                // contains.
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
        // Same id 42 that setViewModel announces; any other id returns false.
        if (42 == variableId) {
            setViewModel((com.valvatra.oversea.home.ui.searchviewmodel.SearchTopicItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.valvatra.oversea.home.ui.searchviewmodel.SearchTopicItemViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x4 is in masks 0xd, 0xc and 0xe, so a new view model rereads both observables and
            // all four commands.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(42);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelTopicDiscu((ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelTopicView((ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelTopicDiscu(ObservableField<java.lang.String> ViewModelTopicDiscu, int fieldId) {
        // fieldId 0 is the whole-value change from ObservableField.set; only that marks topicDiscu
        // dirty and schedules a rebind.
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelTopicView(ObservableField<java.lang.String> ViewModelTopicView, int fieldId) {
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
            // Copy and clear under the lock, so changes arriving mid-pass set fresh bits for
            // another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelTopicDiscuGet = null;
        com.misaza.basiclib.binding.command.BindingCommand viewModelItemClick = null;
        com.misaza.basiclib.binding.command.BindingCommand<android.widget.TextView> viewModelTopicName = null;
        java.lang.String viewModelTopicViewGet = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelTopicView = null;
        com.misaza.basiclib.binding.command.BindingCommand<android.widget.ImageView> viewModelDrawableGameBg = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelTopicDiscu = null;
        SearchTopicItemViewModel viewModel = mViewModel;
        com.misaza.basiclib.binding.command.BindingCommand<android.widget.ImageView> viewModelDrawableIcon = null;

        if ((dirtyFlags & 0xfL) != 0) {


            // 0xd is 0x8 | 0x4 | 0x1. For example, topicDiscu.set marks only 0x1, so this block
            // and the topicDiscu text write run, while the 0xc command block is skipped.
            if ((dirtyFlags & 0xdL) != 0) {
                if (viewModel != null) {
                        // read viewModel.topicDiscu
                        viewModelTopicDiscu = viewModel.topicDiscu;
                }
                // With a null view model this passes null and drops the listener on the previous
                // topicDiscu.
                updateRegistration(0, viewModelTopicDiscu);
                }
            // drawableGameBg, drawableIcon, itemClick and topicName are plain command fields,
            // unregistered, and reread only when the view model changes or everything is
            // invalidated.
            if ((dirtyFlags & 0xcL) != 0) {
                if (viewModel != null) {
                    // read viewModel.drawableGameBg
                    viewModelDrawableGameBg = viewModel.drawableGameBg;
                    // read viewModel.drawableIcon
                    viewModelDrawableIcon = viewModel.drawableIcon;
                    // read viewModel.itemClick
                    viewModelItemClick = viewModel.itemClick;
                    // read viewModel.topicName
                    viewModelTopicName = viewModel.topicName;
                }
            }
            if ((dirtyFlags & 0xeL) != 0) {
                if (viewModel != null) {
                        // read viewModel.topicView
                        viewModelTopicView = viewModel.topicView;
                }
                updateRegistration(1, viewModelTopicView);
                }


                // Reads happen after registration; a null observable leaves its text null, which
                // setText shows as empty.
                if ((dirtyFlags & 0xdL) != 0 && viewModelTopicDiscu != null) {
                            // read viewModel.topicDiscu.get()
                            viewModelTopicDiscuGet = viewModelTopicDiscu.get();
                    }
                if ((dirtyFlags & 0xeL) != 0 && viewModelTopicView != null) {
                            // read viewModel.topicView.get()
                            viewModelTopicViewGet = viewModelTopicView.get();
                    }
        }
        if ((dirtyFlags & 0xcL) != 0) {

            // cardview, mboundView3 and topicName are each passed with their command to
            // ViewAdapter.replyCurrentView, and rlSearch gets the item click command.
            com.misaza.basiclib.binding.viewadapter.view.ViewAdapter.replyCurrentView(this.cardview, viewModelDrawableIcon);
            com.misaza.basiclib.binding.viewadapter.view.ViewAdapter.replyCurrentView(this.mboundView3, viewModelDrawableGameBg);
            com.misaza.basiclib.binding.viewadapter.view.ViewAdapter.onClickCommand(this.rlSearch, viewModelItemClick, false, null);
            com.misaza.basiclib.binding.viewadapter.view.ViewAdapter.replyCurrentView(this.topicName, viewModelTopicName);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.topicDiscu, viewModelTopicDiscuGet);
        }
        if ((dirtyFlags & 0xeL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.topicView, viewModelTopicViewGet);
        }
    }
}
