/*
 * Fills a topic list item from a PublishPostToContentItemViewModel. Icon URL, topic name and click
 * command are read once as plain fields. Two ObservableField drawables are watched, so changing
 * either repaints only its own background. Setters and field listeners set bits in mDirtyFlags
 * (0x1 background, 0x2 stroke, 0x4 view model, 0x8 full refresh) and request a rebind;
 * executeBindings clears the bits and runs only the blocks whose masks match. The stroke drawable
 * becomes the background of the outer root layout, and the background drawable becomes that of the
 * inner layout.
 */
package com.valvatra.oversea.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class PostToContentItemBindingImpl extends PostToContentItemBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // No views are found by id; all four, in slots 0 to 3, come from binding tags.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView1;

    public PostToContentItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private PostToContentItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two observed fields: slot 0 is backgroundDrawable and slot 1 is strokeDrawable.
        super(bindingComponent, root, 2
            , (android.widget.ImageView) bindings[2]
            , (android.widget.TextView) bindings[3]
            );
        this.ivTopicIcon.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.tvTopicName.setTag(null);
        setRootTag(root);
        // Must follow the field assignments, since the first pass writes into all four views.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 matches masks 0xc, 0xd and 0xe, so the next pass sets every view.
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
        // Only id 42, the one setViewModel notifies, is accepted; any other id returns false.
        if (42 == variableId) {
            setViewModel((com.valvatra.oversea.trend.ui.viewmodel.PublishPostToContentItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.valvatra.oversea.trend.ui.viewmodel.PublishPostToContentItemViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x4 also falls under all three masks, because a new model brings new plain values
            // and new observables to register.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(42);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelBackgroundDrawable((androidx.databinding.ObservableField<android.graphics.drawable.Drawable>) object, fieldId);
            case 1 :
                return onChangeViewModelStrokeDrawable((androidx.databinding.ObservableField<android.graphics.drawable.Drawable>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelBackgroundDrawable(androidx.databinding.ObservableField<android.graphics.drawable.Drawable> ViewModelBackgroundDrawable, int fieldId) {
        // Only fieldId 0 sets the background bit; other ids return false and no rebind follows.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
        }
        return false;
    }
    private boolean onChangeViewModelStrokeDrawable(androidx.databinding.ObservableField<android.graphics.drawable.Drawable> ViewModelStrokeDrawable, int fieldId) {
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
        // Take and clear the flags under the lock, so a change during the pass schedules another
        // pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelTopicIconUrl = null;
        com.misaza.basiclib.binding.command.BindingCommand viewModelItemClick = null;
        com.valvatra.oversea.trend.ui.viewmodel.PublishPostToContentItemViewModel viewModel = mViewModel;
        java.lang.String viewModelTopicName = null;
        android.graphics.drawable.Drawable viewModelBackgroundDrawableGet = null;
        androidx.databinding.ObservableField<android.graphics.drawable.Drawable> viewModelBackgroundDrawable = null;
        android.graphics.drawable.Drawable viewModelStrokeDrawableGet = null;
        androidx.databinding.ObservableField<android.graphics.drawable.Drawable> viewModelStrokeDrawable = null;

        if ((dirtyFlags & 0xfL) != 0) {


            // Plain fields are read only on a new model or a full refresh; reassigning topicName
            // on the same model changes nothing on screen until setViewModel or invalidateAll runs
            // again.
            if ((dirtyFlags & 0xcL) != 0) {

                    if (viewModel != null) {
                        // read ViewModel.topicIconUrl
                        viewModelTopicIconUrl = viewModel.topicIconUrl;
                        // read ViewModel.itemClick
                        viewModelItemClick = viewModel.itemClick;
                        // read ViewModel.topicName
                        viewModelTopicName = viewModel.topicName;
                    }
            }
            // Example: after backgroundDrawable.set(d) the flags are 0x1, so only this block and
            // the 0xd write run, and mboundView1 gets d while the icon, text and click stay as
            // they were.
            if ((dirtyFlags & 0xdL) != 0) {

                    if (viewModel != null) {
                        // read ViewModel.backgroundDrawable
                        viewModelBackgroundDrawable = viewModel.backgroundDrawable;
                    }
                // Moves the slot-0 listener to the current ObservableField, or removes it when
                // there is none, before reading its value.
                updateRegistration(0, viewModelBackgroundDrawable);


                // A null field leaves the drawable null, and that null is still passed to the
                // inner layout's background.
                if (viewModelBackgroundDrawable != null) {
                    // read ViewModel.backgroundDrawable.get()
                    viewModelBackgroundDrawableGet = viewModelBackgroundDrawable.get();
                }
            }
            if ((dirtyFlags & 0xeL) != 0) {

                    if (viewModel != null) {
                        // read ViewModel.strokeDrawable
                        viewModelStrokeDrawable = viewModel.strokeDrawable;
                    }
                updateRegistration(1, viewModelStrokeDrawable);


                if (viewModelStrokeDrawable != null) {
                    // read ViewModel.strokeDrawable.get()
                    viewModelStrokeDrawableGet = viewModelStrokeDrawable.get();
                }
            }
        }
        if ((dirtyFlags & 0xcL) != 0) {
            com.misaza.basiclib.binding.viewadapter.image.ViewAdapter.setImageUri(this.ivTopicIcon, viewModelTopicIconUrl, null, 0, false, 0);
            // The click command is attached to the root layout, so the whole item is the tap
            // target.
            com.misaza.basiclib.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView0, viewModelItemClick, false,null);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTopicName, viewModelTopicName);
        }
        if ((dirtyFlags & 0xeL) != 0) {
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.mboundView0, viewModelStrokeDrawableGet);
        }
        if ((dirtyFlags & 0xdL) != 0) {
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.mboundView1, viewModelBackgroundDrawableGet);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
