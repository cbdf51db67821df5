/*
 * Binds the comment_hot row to a CommentHotViewModel: titleComment and tvColor drive the TextView,
 * ivDrawable drives iv, and rlComment is handed to the root. Bits in mDirtyFlags are 0x1
 * titleComment, 0x2 tvColor, 0x4 ivDrawable, 0x8 new view model and 0x10 full invalidate. Setters
 * and observable callbacks set them and request a rebind. executeBindings clears them and applies
 * only the matching parts.
 */
package com.valvatra.oversea.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.valvatra.oversea.home.ui.viewmodel.CommentHotViewModel;

public class CommentHotBindingImpl extends CommentHotBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView2;

    // runtime
    private long mDirtyFlags = -1L;

    public CommentHotBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Three views are mapped: index 0 root, index 1 iv, index 2 the title TextView.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private CommentHotBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Three observable slots, with ids 0 to 2 as handled in onFieldChange. bindings[1] becomes
        // iv in the superclass before its tag is cleared below.
        super(bindingComponent, root, 3
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            );
        this.iv.setTag(null);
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
                // Every mask used later (0x18, 0x19, 0x1a, 0x1c) contains 0x10, so a full
                // invalidate reapplies all four bindings.
                mDirtyFlags = 0x10L;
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
        // 42 is the id of the "viewModel" variable
        if (42 == variableId) {
            setViewModel((CommentHotViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable CommentHotViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x8 is in every mask, so replacing the view model re-reads all three observables
            // and the command.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(42);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // fieldId 0 is the whole-value change sent when an ObservableField is set. Any other field
        // id or slot is ignored.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelTitleComment((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelTvColor((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
            case 2 :
                return onChangeViewModelIvDrawable((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelTitleComment(androidx.databinding.ObservableField<java.lang.String> ViewModelTitleComment, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelTvColor(androidx.databinding.ObservableField<java.lang.Integer> ViewModelTvColor, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIvDrawable(androidx.databinding.ObservableField<java.lang.Integer> ViewModelIvDrawable, int fieldId) {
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
        // The bits are taken and cleared under the lock, so changes arriving mid-bind start a new
        // pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Integer viewModelTvColorGet = null;
        int viewModelTvColorGetViewDataBindingSafeUnboxInt = 0;
        androidx.databinding.ObservableField<java.lang.Integer> viewModelTvColor = null;
        java.lang.String viewModelTitleCommentGet = null;
        java.lang.Integer viewModelIvDrawableGet = null;
        com.misaza.basiclib.binding.command.BindingCommand viewModelRlComment = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelTitleComment = null;
        CommentHotViewModel viewModel = mViewModel;
        androidx.databinding.ObservableField<java.lang.Integer> viewModelIvDrawable = null;
        int viewModelIvDrawableGetViewDataBindingSafeUnboxInt = 0;

        if ((dirtyFlags & 0x1fL) != 0) {


            // Runs for an ivDrawable change (0x4), a new view model or a full invalidate.
            if ((dirtyFlags & 0x1cL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.ivDrawable
                        viewModelIvDrawable = viewModel.ivDrawable;
                    }
                    // Re-registers slot 2 on the current ivDrawable, or drops it when null, so the
                    // old view model stops triggering rebinds.
                    updateRegistration(2, viewModelIvDrawable);


                    if (viewModelIvDrawable != null) {
                        // read viewModel.ivDrawable.get()
                        viewModelIvDrawableGet = viewModelIvDrawable.get();
                    }
            }
            if ((dirtyFlags & 0x19L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.titleComment
                        viewModelTitleComment = viewModel.titleComment;
                    }
                    // Slot 0 listener moves to the current titleComment observable.
                    updateRegistration(0, viewModelTitleComment);


                    if (viewModelTitleComment != null) {
                        // read viewModel.titleComment.get()
                        viewModelTitleCommentGet = viewModelTitleComment.get();
                    }
            }
            // The null-to-0 unboxing below means a missing view model or an unset tvColor gives
            // color 0, fully transparent in ARGB, so the title text disappears instead of failing.
            if ((dirtyFlags & 0x1aL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.tvColor
                        viewModelTvColor = viewModel.tvColor;
                    }
                    updateRegistration(1, viewModelTvColor);


                    if (viewModelTvColor != null) {
                        // read viewModel.tvColor.get()
                        viewModelTvColorGet = viewModelTvColor.get();
                    }


                    // read ViewDataBinding.safeUnbox(viewModel.tvColor.get())
                    viewModelTvColorGetViewDataBindingSafeUnboxInt = ViewDataBinding.safeUnbox(viewModelTvColorGet);
            }
            // rlComment is a plain field, re-read only with a new view model or a full invalidate.
            if ((dirtyFlags & 0x18L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.rlComment
                        viewModelRlComment = viewModel.rlComment;
                    }
            }
        // A null ivDrawable value is unboxed to 0 before reaching setImageRes.
        if((dirtyFlags & 0x1cL) != 0) {
            // read ViewDataBinding.safeUnbox(viewModel.ivDrawable.get())
            viewModelIvDrawableGetViewDataBindingSafeUnboxInt = ViewDataBinding.safeUnbox(viewModelIvDrawableGet);
        }
    }
        if ((dirtyFlags & 0x1cL) != 0) {

            // iv gets the drawable resource id from ivDrawable through the library image adapter.
            com.misaza.basiclib.binding.viewadapter.image.ViewAdapter.setImageRes(this.iv, viewModelIvDrawableGetViewDataBindingSafeUnboxInt);
        }
        if ((dirtyFlags & 0x18L) != 0) {

            // The root RelativeLayout receives rlComment, possibly null, through the library view
            // adapter.
            com.misaza.basiclib.binding.viewadapter.view.ViewAdapter.replyCurrentView(this.mboundView0, viewModelRlComment);
        }
        if ((dirtyFlags & 0x1aL) != 0) {

            // Applies the unboxed color only when tvColor, the view model or invalidate bits are
            // set.
            this.mboundView2.setTextColor(viewModelTvColorGetViewDataBindingSafeUnboxInt);
        }
        if ((dirtyFlags & 0x19L) != 0) {

            // A null title from a missing view model or unset field is passed to the text adapter
            // as is.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, viewModelTitleCommentGet);
        }
    }
    /* flag mapping
        flag 0 (0x1L): viewModel.titleComment
        flag 1 (0x2L): viewModel.tvColor
        flag 2 (0x4L): viewModel.ivDrawable
        flag 3 (0x8L): viewModel
        flag 4 (0x10L): null
    flag mapping end*/
}
