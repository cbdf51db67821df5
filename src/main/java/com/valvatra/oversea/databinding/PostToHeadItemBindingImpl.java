/*
 * Fills a header item from a PublishPostToHeadItemViewModel. Its icon URL goes into the rounded
 * image, its block name into the text view and its command onto the root layout's clicks. Nothing
 * is observed, so the only dirty bits are 0x1 for a new view model and 0x2 for a full refresh. Any
 * change inside the model shows only after setViewModel or invalidateAll runs again.
 */
package com.valvatra.oversea.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class PostToHeadItemBindingImpl extends PostToHeadItemBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // All three views, in slots 0 to 2, are found by binding tag.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView2;

    public PostToHeadItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private PostToHeadItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observed fields, which is why onFieldChange always returns false.
        super(bindingComponent, root, 0
            , (com.misaza.librarycommon.ui.view.roundview.RoundedImageView) bindings[1]
            );
        this.cardview.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 matches the single mask 0x3, so the next pass sets all three views.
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
        // Only id 42, the one setViewModel notifies, is accepted; any other id returns false.
        if (42 == variableId) {
            setViewModel((com.valvatra.oversea.trend.ui.viewmodel.PublishPostToHeadItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.valvatra.oversea.trend.ui.viewmodel.PublishPostToHeadItemViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(42);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Take and clear under the lock, so a setViewModel during the pass sets a fresh bit and
        // schedules another pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelBlockName = null;
        com.misaza.basiclib.binding.command.BindingCommand viewModelOnCommand = null;
        com.valvatra.oversea.trend.ui.viewmodel.PublishPostToHeadItemViewModel viewModel = mViewModel;
        java.lang.String viewModelIconUrl = null;

        if ((dirtyFlags & 0x3L) != 0) {



                    // With a null model all three values stay null and are still passed on, so the
                    // image setter, click setter and text setter each receive null.
                    if (viewModel != null) {
                        // read ViewModel.blockName
                        viewModelBlockName = viewModel.blockName;
                        // read ViewModel.onCommand
                        viewModelOnCommand = viewModel.onCommand;
                        // read ViewModel.iconUrl
                        viewModelIconUrl = viewModel.iconUrl;
                    }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            com.misaza.basiclib.binding.viewadapter.image.ViewAdapter.setImageUri(this.cardview, viewModelIconUrl, null, 0, false, 0);
            com.misaza.basiclib.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView0, viewModelOnCommand, false,null);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, viewModelBlockName);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
