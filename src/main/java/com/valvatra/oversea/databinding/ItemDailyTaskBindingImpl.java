/*
 * Keeps a daily-task row in step with its UserDailyTaskItemViewModel. Each of the view model's six
 * observable fields owns one dirty bit, the view model itself owns another, and a full rebind owns
 * a last one. A field change or setViewModel sets bits and asks for a rebind. executeBindings
 * later takes and clears all bits at once, re-reads only the fields whose bits (or the view-model
 * or full-rebind bits) are set, re-registers on them, and pushes the values to the progress bar,
 * text views, icons and item background. isNormal alone drives the visibility of four views and
 * both drawables.
 */
package com.valvatra.oversea.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;

import com.valvatra.oversea.R;
import com.valvatra.oversea.usergrowing.ui.viewmodel.UserDailyTaskItemViewModel;

public class ItemDailyTaskBindingImpl extends ItemDailyTaskBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Both are null: the layout has no included layouts and no views looked up by id alone, so
        // mapBindings works only from the views' own tags.
        sIncludes = null;
        sViewsWithIds = null;
    }

    // bits 0-5: view model fields, bit 6: viewModel, bit 7: full rebind
    private long mDirtyFlags = -1L;
    /**
     * Views the base binding does not expose: the root frame, two image views and a plain view,
     * taken from slots 0, 6, 7 and 8 of the bindings array.
     */
    private final FrameLayout mboundView0;
    private final ImageView mboundView6;
    private final ImageView mboundView7;
    private final View mboundView8;

    public ItemDailyTaskBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings returns nine slots, one per bound view, in the order the private constructor
        // reads them.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }

    private ItemDailyTaskBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 6 is the number of observable slots, matching local ids 0 to 5 used by
        // updateRegistration and onFieldChange; slots 1 to 5 of bindings fill the base class's
        // public view fields.
        super(bindingComponent, root, 6
                , (ConstraintLayout) bindings[1]
                , (ProgressBar) bindings[3]
                , (TextView) bindings[2]
                , (TextView) bindings[5]
                , (TextView) bindings[4]
        );
        // Each view's tag is cleared once the view is held in a field, and setRootTag marks the
        // root so the binding can be found from that view later.
        this.clItem.setTag(null);
        this.mboundView0 = (FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView6 = (ImageView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (ImageView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (View) bindings[8];
        this.mboundView8.setTag(null);
        this.pbProgress.setTag(null);
        this.tvDes.setTag(null);
        this.tvExpDes.setTag(null);
        this.tvProgress.setTag(null);
        setRootTag(root);
        // Schedules the first executeBindings, so every view gets a value even before a view model
        // is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning rather than OR-ing is enough here: 0x80 is part of every mask in
                // executeBindings, so this bit alone makes every section run.
                mDirtyFlags = 0x80L;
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
        // Only variable id 42 is accepted; any other id returns false and leaves the view model
        // untouched, telling the caller this layout has no such variable.
        if (42 == variableId) {
            setViewModel((UserDailyTaskItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * Sets bit 0x40, which is in every section mask, so a new view model, or null, makes the next
     * pass re-read and re-register all six fields.
     */
    public void setViewModel(@Nullable UserDailyTaskItemViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(42);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Routes a change from the observable registered under local id 0 to 5 to its handler; an
        // unknown id returns false, so no rebind is requested.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelProgressDone((ObservableField<Integer>) object, fieldId);
            case 1 :
                return onChangeViewModelProgressMax((ObservableField<Integer>) object, fieldId);
            case 2 :
                return onChangeViewModelProgressDes((ObservableField<String>) object, fieldId);
            case 3 :
                return onChangeViewModelIsNormal((ObservableField<Boolean>) object, fieldId);
            case 4 :
                return onChangeViewModelExpDes((ObservableField<String>) object, fieldId);
            case 5 :
                return onChangeViewModelTaskDes((ObservableField<String>) object, fieldId);
        }
        return false;
    }

    /**
     * Only fieldId 0 marks progressDone dirty (bit 0x1) and returns true, so the caller schedules
     * a rebind; other ids are ignored. The five handlers below follow the same pattern with bits
     * 0x2, 0x4, 0x8, 0x10 and 0x20.
     */
    private boolean onChangeViewModelProgressDone(ObservableField<Integer> ViewModelProgressDone, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelProgressMax(ObservableField<Integer> ViewModelProgressMax, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelProgressDes(ObservableField<String> ViewModelProgressDes, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsNormal(ObservableField<Boolean> ViewModelIsNormal, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelExpDes(ObservableField<String> ViewModelExpDes, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelTaskDes(ObservableField<String> ViewModelTaskDes, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // The flags are copied and cleared under the lock, so a change arriving while views are
        // being updated sets fresh bits and leads to another pass rather than being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        Drawable viewModelIsNormalProgressDrawable = null;
        Drawable viewModelIsNormalItemBackground = null;
        String viewModelExpDesGet = null;
        int viewModelIsNormalGoneVisible = 0;
        ObservableField<String> viewModelTaskDes = null;
        String viewModelTaskDesGet = null;
        ObservableField<Integer> viewModelProgressDone = null;
        ObservableField<Integer> viewModelProgressMax = null;
        Integer viewModelProgressDoneGet = null;
        int viewModelProgressDoneGetSafeUnbox = 0;
        ObservableField<String> viewModelProgressDes = null;
        String viewModelProgressDesGet = null;
        ObservableField<String> viewModelExpDes = null;
        ObservableField<Boolean> viewModelIsNormal = null;
        Boolean viewModelIsNormalGet = null;
        boolean viewModelIsNormalGetSafeUnbox = false;
        int viewModelIsNormalVisibleGone = 0;
        Integer viewModelProgressMaxGet = null;
        int viewModelProgressMaxGetSafeUnbox = 0;

        // Read once into a local so the whole pass uses one view model. When it is null every
        // field stays null, and safeUnbox turns the numbers into 0 and the flag into false.
        UserDailyTaskItemViewModel viewModel = mViewModel;

        if ((dirtyFlags & 0xffL) != 0) {


            // Runs when progressDone changed (0x1), the view model changed (0x40) or a full rebind
            // (0x80) is due. updateRegistration moves slot 0's listener to the current field, or
            // drops it when the field is null, so later changes come back through onFieldChange.
            if ((dirtyFlags & 0xc1L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.progressDone
                        viewModelProgressDone = viewModel.progressDone;
                    }
                    updateRegistration(0, viewModelProgressDone);


                    if (viewModelProgressDone != null) {
                        // read viewModel.progressDone.get()
                        viewModelProgressDoneGet = viewModelProgressDone.get();
                    }


                        // read safeUnbox(viewModel.progressDone.get())
                        viewModelProgressDoneGetSafeUnbox = ViewDataBinding.safeUnbox(viewModelProgressDoneGet);
            }
            // Same pattern for progressMax under bit 0x2; a null value becomes 0 through
            // safeUnbox, which then becomes the bar's max.
            if ((dirtyFlags & 0xc2L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.progressMax
                        viewModelProgressMax = viewModel.progressMax;
                    }
                    updateRegistration(1, viewModelProgressMax);


                    if (viewModelProgressMax != null) {
                        // read viewModel.progressMax.get()
                        viewModelProgressMaxGet = viewModelProgressMax.get();
                    }


                        // read safeUnbox(viewModel.progressMax.get())
                        viewModelProgressMaxGetSafeUnbox = ViewDataBinding.safeUnbox(viewModelProgressMaxGet);
            }
            if ((dirtyFlags & 0xc4L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.progressDes
                        viewModelProgressDes = viewModel.progressDes;
                    }
                    updateRegistration(2, viewModelProgressDes);


                    if (viewModelProgressDes != null) {
                        // read viewModel.progressDes.get()
                        viewModelProgressDesGet = viewModelProgressDes.get();
                    }
            }
            // Example: isNormal true makes mboundView6 and tvExpDes VISIBLE and mboundView7 and
            // mboundView8 GONE, and picks progress_bg_level and the stroke background. false or
            // null reverses the visibilities and picks progressb_bg_level2 and
            // shape_rectangle_0dffffff_6.
            if ((dirtyFlags & 0xc8L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.isNormal
                        viewModelIsNormal = viewModel.isNormal;
                    }
                    updateRegistration(3, viewModelIsNormal);


                    if (viewModelIsNormal != null) {
                        // read viewModel.isNormal.get()
                        viewModelIsNormalGet = viewModelIsNormal.get();
                    }

                        // read safeUnbox(viewModel.isNormal.get())
                        viewModelIsNormalGetSafeUnbox = ViewDataBinding.safeUnbox(viewModelIsNormalGet);
                if((dirtyFlags & 0xc8L) != 0) {
                    if(viewModelIsNormalGetSafeUnbox) {
                            dirtyFlags |= 0x200L;
                            dirtyFlags |= 0x800L;
                            dirtyFlags |= 0x2000L;
                                dirtyFlags |= 0x8000L;
                    }
                    else {
                            dirtyFlags |= 0x100L;
                            dirtyFlags |= 0x400L;
                            dirtyFlags |= 0x1000L;
                                dirtyFlags |= 0x4000L;
                    }
                }

                        // read viewModel.isNormal.get() ? View.VISIBLE : View.GONE
                        viewModelIsNormalVisibleGone = ((viewModelIsNormalGetSafeUnbox) ? (View.VISIBLE) : (View.GONE));
                        // read viewModel.isNormal.get() ? View.GONE : View.VISIBLE
                        viewModelIsNormalGoneVisible = ((viewModelIsNormalGetSafeUnbox) ? (View.GONE) : (View.VISIBLE));

                        // read viewModel.isNormal.get() ? R.drawable.progress_bg_level : R.drawable.progressb_bg_level2
                        viewModelIsNormalProgressDrawable = ((viewModelIsNormalGetSafeUnbox) ? (AppCompatResources.getDrawable(pbProgress.getContext(), R.drawable.progress_bg_level)) : (AppCompatResources.getDrawable(pbProgress.getContext(), R.drawable.progressb_bg_level2)));

                        // read viewModel.isNormal.get() ? R.drawable.shape_rectangle_0dffffff_stroke_66ffffff : R.drawable.shape_rectangle_0dffffff_6
                        viewModelIsNormalItemBackground = AppCompatResources.getDrawable(clItem.getContext(), viewModelIsNormalGetSafeUnbox ? R.drawable.shape_rectangle_0dffffff_stroke_66ffffff : R.drawable.shape_rectangle_0dffffff_6);
            }
            if ((dirtyFlags & 0xd0L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.expDes
                        viewModelExpDes = viewModel.expDes;
                    }
                    updateRegistration(4, viewModelExpDes);


                    if (viewModelExpDes != null) {
                        // read viewModel.expDes.get()
                        viewModelExpDesGet = viewModelExpDes.get();
                    }
            }
            if ((dirtyFlags & 0xe0L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.taskDes
                        viewModelTaskDes = viewModel.taskDes;
                    }
                    updateRegistration(5, viewModelTaskDes);


                    if (viewModelTaskDes != null) {
                        // read viewModel.taskDes.get()
                        viewModelTaskDesGet = viewModelTaskDes.get();
                    }
            }
        }
        // Views are written only after all reads, each under the same mask as its read, so a view
        // is touched only when a value it shows may have changed.
        if ((dirtyFlags & 0xc8L) != 0) {
            ViewBindingAdapter.setBackground(this.clItem, viewModelIsNormalItemBackground);
            this.mboundView6.setVisibility(viewModelIsNormalVisibleGone);
            this.mboundView7.setVisibility(viewModelIsNormalGoneVisible);
            this.mboundView8.setVisibility(viewModelIsNormalGoneVisible);
            this.pbProgress.setProgressDrawable(viewModelIsNormalProgressDrawable);
            this.tvExpDes.setVisibility(viewModelIsNormalVisibleGone);
        }
        // setMax runs before setProgress because ProgressBar clamps progress to its current max.
        // Example: on a full rebind with done 7 and max 10, a bar whose max was 5 would keep
        // progress 5 if progress were set first.
        if ((dirtyFlags & 0xc2L) != 0) {
            this.pbProgress.setMax(viewModelProgressMaxGetSafeUnbox);
        }
        if ((dirtyFlags & 0xc1L) != 0) {
            this.pbProgress.setProgress(viewModelProgressDoneGetSafeUnbox);
        }
        if ((dirtyFlags & 0xe0L) != 0) {
            TextViewBindingAdapter.setText(this.tvDes, viewModelTaskDesGet);
        }
        if ((dirtyFlags & 0xd0L) != 0) {
            TextViewBindingAdapter.setText(this.tvExpDes, viewModelExpDesGet);
        }
        if ((dirtyFlags & 0xc4L) != 0) {
            TextViewBindingAdapter.setText(this.tvProgress, viewModelProgressDesGet);
        }
    }
}
