/*
 * Drives the user-experience screen from a UserExperienceViewModel: a progress bar, five text
 * views, a background image, a task RecyclerView with a header whose visibility is controlled, and
 * the included level-title binding. Twelve observable fields of the model sit in slots 0 to 11,
 * and the included binding in slot 12. A change notification in a slot sets bit 1<<slot in
 * mDirtyFlags, setViewModel sets 0x2000 and invalidateAll sets 0x4000. executeBindings takes and
 * clears those bits, then re-reads, re-registers and applies only the fields whose bits are set.
 * The included binding is invalidated, given the lifecycle owner and executed together with this
 * one.
 */
package com.valvatra.oversea.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ActivityUserExperienceBindingImpl extends ActivityUserExperienceBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Eleven binding slots; slot 0, the root, holds one include of layout_level_title whose
        // binding lands at index 10 of the bindings array.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(11);
        sIncludes.setIncludes(0, 
            new String[] {"layout_level_title"},
            new int[] {10},
            new int[] {com.valvatra.oversea.R.layout.layout_level_title});
        // sViewsWithIds is null, so no extra views are picked out by ID.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * Background image view; it and the root view above are held here because the superclass
     * declares no field for them.
     */
    @NonNull
    private final android.widget.ImageView mboundView1;

    public ActivityUserExperienceBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array size 11 must equal the IncludedLayouts size: indices 0 to 9 are views and
        // index 10 is the included binding.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private ActivityUserExperienceBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Thirteen local fields match slots 0 to 12 handled in onFieldChange; the casts follow the
        // superclass parameter order, which starts with the included binding.
        super(bindingComponent, root, 13
            , (com.valvatra.oversea.databinding.LayoutLevelTitleBinding) bindings[10]
            , (android.widget.ProgressBar) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[9]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[8]
            );
        // Links the included binding to this one as its containing binding.
        this.setContainedBinding(this.layoutLevelTitle);
        // The root and the image view come from indices 0 and 1, the only slots the superclass
        // constructor does not take.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.pbExp.setTag(null);
        this.rvDailyTask.setTag(null);
        this.tvCurExp.setTag(null);
        this.tvCurLv.setTag(null);
        this.tvIcon.setTag(null);
        this.tvNeedExp.setTag(null);
        this.tvNextLv.setTag(null);
        this.tvTask.setTag(null);
        // setRootTag lets this binding be found again from its root view; invalidateAll then
        // schedules a full first pass.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x4000 is in every per-field mask of executeBindings, so the next pass reads
                // and applies all twelve fields; the included binding is invalidated as well so it
                // refreshes too.
                mDirtyFlags = 0x4000L;
        }
        layoutLevelTitle.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Work is pending if either this binding or the included one still has dirty bits.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (layoutLevelTitle.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 42 is handled; any other id returns false.
        if (42 == variableId) {
            setViewModel((com.valvatra.oversea.usergrowing.ui.viewmodel.UserExperienceViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Bit 0x2000 is also in every per-field mask, so a new model, or null, makes the next pass
     * re-read all twelve fields and point each slot's registration at the new model's observables.
     */
    public void setViewModel(@Nullable com.valvatra.oversea.usergrowing.ui.viewmodel.UserExperienceViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2000L;
        }
        notifyPropertyChanged(42);
        super.requestRebind();
    }

    /**
     * Forwarding the owner keeps the included layout on the same lifecycle as this one.
     */
    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        this.layoutLevelTitle.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Routes a change in slot n to its handler, which sets bit 1<<n; for example, slot 3
        // (progressCurrent) sets 0x8. An unknown slot returns false and requests no rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelImgDrawable((androidx.databinding.ObservableField<android.graphics.drawable.Drawable>) object, fieldId);
            case 1 :
                return onChangeViewModelProgressMax((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
            case 2 :
                return onChangeViewModelTextSize((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
            case 3 :
                return onChangeViewModelProgressCurrent((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
            case 4 :
                return onChangeViewModelBgPic((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 5 :
                return onChangeViewModelTopTaskName((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 6 :
                return onChangeViewModelTopTaskObservableList((androidx.databinding.ObservableList<com.misaza.basiclib.base.ItemViewModel>) object, fieldId);
            case 7 :
                return onChangeViewModelStrLevel((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 8 :
                return onChangeViewModelStrExpNeed((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 9 :
                return onChangeViewModelStrExpCur((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 10 :
                return onChangeViewModelStrNextLevel((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 11 :
                return onChangeViewModelStrLevelSimple((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 12 :
                return onChangeLayoutLevelTitle((com.valvatra.oversea.databinding.LayoutLevelTitleBinding) object, fieldId);
        }
        return false;
    }
    /**
     * This handler and each one after it set their bit only when the notification's field id is 0;
     * any other id returns false, so nothing is rebound.
     */
    private boolean onChangeViewModelImgDrawable(androidx.databinding.ObservableField<android.graphics.drawable.Drawable> ViewModelImgDrawable, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelProgressMax(androidx.databinding.ObservableField<java.lang.Integer> ViewModelProgressMax, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelTextSize(androidx.databinding.ObservableField<java.lang.Integer> ViewModelTextSize, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelProgressCurrent(androidx.databinding.ObservableField<java.lang.Integer> ViewModelProgressCurrent, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelBgPic(androidx.databinding.ObservableField<java.lang.String> ViewModelBgPic, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelTopTaskName(androidx.databinding.ObservableField<java.lang.String> ViewModelTopTaskName, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelTopTaskObservableList(androidx.databinding.ObservableList<com.misaza.basiclib.base.ItemViewModel> ViewModelTopTaskObservableList, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelStrLevel(androidx.databinding.ObservableField<java.lang.String> ViewModelStrLevel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelStrExpNeed(androidx.databinding.ObservableField<java.lang.String> ViewModelStrExpNeed, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelStrExpCur(androidx.databinding.ObservableField<java.lang.String> ViewModelStrExpCur, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelStrNextLevel(androidx.databinding.ObservableField<java.lang.String> ViewModelStrNextLevel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelStrLevelSimple(androidx.databinding.ObservableField<java.lang.String> ViewModelStrLevelSimple, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 12 watches the included binding and sets bit 0x1000 when it reports a change with field
     * id 0.
     */
    private boolean onChangeLayoutLevelTitle(com.valvatra.oversea.databinding.LayoutLevelTitleBinding LayoutLevelTitle, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are taken and zeroed under one lock, so a change that arrives mid-pass sets
        // new bits and triggers another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        java.lang.Integer viewModelProgressCurrentGet = null;
        // Every local starts as null, 0 or false, and that is what a view receives when its block
        // runs with a null model or a null field.
        androidx.databinding.ObservableField<java.lang.String> viewModelTopTaskName = null;
        androidx.databinding.ObservableList<com.misaza.basiclib.base.ItemViewModel> viewModelTopTaskObservableList = null;
        java.lang.Integer viewModelProgressMaxGet = null;
        java.lang.Integer viewModelTextSizeGet = null;
        androidx.databinding.ObservableField<java.lang.Integer> viewModelProgressCurrent = null;
        me.tatarka.bindingcollectionadapter2.ItemBinding<com.misaza.basiclib.base.ItemViewModel> viewModelTopTaskItemBinding = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelBgPic = null;
        java.lang.String viewModelBgPicGet = null;
        androidx.databinding.ObservableField<android.graphics.drawable.Drawable> viewModelImgDrawable = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelStrExpNeed = null;
        com.valvatra.oversea.usergrowing.ui.viewmodel.UserExperienceViewModel viewModel = mViewModel;
        androidx.databinding.ObservableField<java.lang.Integer> viewModelProgressMax = null;
        androidx.databinding.ObservableField<java.lang.Integer> viewModelTextSize = null;
        int androidxDatabindingViewDataBindingSafeUnboxViewModelProgressCurrentGet = 0;
        int viewModelObservableListSize = 0;
        java.lang.String viewModelStrLevelGet = null;
        boolean viewModelTopTaskObservableListSizeInt0Int0 = false;
        int viewModelTopTaskObservableListSizeInt0Int0ViewVISIBLEViewGONE = 0;
        android.graphics.drawable.Drawable viewModelImgDrawableGet = null;
        java.lang.String viewModelTopTaskNameGet = null;
        java.lang.String viewModelStrExpCurGet = null;
        java.lang.String viewModelStrNextLevelGet = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelStrLevel = null;
        java.lang.String viewModelStrLevelSimpleGet = null;
        int androidxDatabindingViewDataBindingSafeUnboxViewModelProgressMaxGet1 = 0;
        androidx.databinding.ObservableField<java.lang.String> viewModelStrExpCur = null;
        int androidxDatabindingViewDataBindingSafeUnboxViewModelTextSizeGet1 = 0;
        androidx.databinding.ObservableField<java.lang.String> viewModelStrNextLevel = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelStrLevelSimple = null;
        java.lang.String viewModelStrExpNeedGet = null;

        // Mask 0x6fff spans bits 0 to 11, 13 and 14; when none of them is set, every field-reading
        // block is skipped.
        if ((dirtyFlags & 0x6fffL) != 0) {


            // Each block runs when its own bit, 0x2000 or 0x4000 is set; for example, dirty flags
            // of 0x2 alone enter only the progressMax block, and the other eleven fields are not
            // read.
            if ((dirtyFlags & 0x6001L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.imgDrawable
                        viewModelImgDrawable = viewModel.imgDrawable;
                    }
                    // Called even when the field is null, so the slot always listens to the
                    // current model's observable, or to none.
                    updateRegistration(0, viewModelImgDrawable);


                    if (viewModelImgDrawable != null) {
                        // read viewModel.imgDrawable.get()
                        viewModelImgDrawableGet = viewModelImgDrawable.get();
                    }
            }
            if ((dirtyFlags & 0x6002L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.progressMax
                        viewModelProgressMax = viewModel.progressMax;
                    }
                    updateRegistration(1, viewModelProgressMax);


                    // A null field or a null value leaves the Integer null, and safeUnbox below
                    // turns it into 0, so a missing maximum gives pbExp.setMax(0).
                    if (viewModelProgressMax != null) {
                        // read viewModel.progressMax.get()
                        viewModelProgressMaxGet = viewModelProgressMax.get();
                    }
                // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.progressMax.get())
                androidxDatabindingViewDataBindingSafeUnboxViewModelProgressMaxGet1 = androidx.databinding.ViewDataBinding.safeUnbox(viewModelProgressMaxGet);
            }
            if ((dirtyFlags & 0x6004L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.textSize
                        viewModelTextSize = viewModel.textSize;
                    }
                    updateRegistration(2, viewModelTextSize);


                    // A null textSize becomes 0 through safeUnbox below instead of failing on
                    // unboxing.
                    if (viewModelTextSize != null) {
                        // read viewModel.textSize.get()
                        viewModelTextSizeGet = viewModelTextSize.get();
                    }
                // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.textSize.get())
                androidxDatabindingViewDataBindingSafeUnboxViewModelTextSizeGet1 = androidx.databinding.ViewDataBinding.safeUnbox(viewModelTextSizeGet);
            }
            if ((dirtyFlags & 0x6008L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.progressCurrent
                        viewModelProgressCurrent = viewModel.progressCurrent;
                    }
                    updateRegistration(3, viewModelProgressCurrent);


                    // A null current value becomes a progress of 0 after safeUnbox.
                    if (viewModelProgressCurrent != null) {
                        // read viewModel.progressCurrent.get()
                        viewModelProgressCurrentGet = viewModelProgressCurrent.get();
                    }
                // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.progressCurrent.get())
                androidxDatabindingViewDataBindingSafeUnboxViewModelProgressCurrentGet = androidx.databinding.ViewDataBinding.safeUnbox(viewModelProgressCurrentGet);
            }
            if ((dirtyFlags & 0x6010L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.bgPic
                        viewModelBgPic = viewModel.bgPic;
                    }
                    updateRegistration(4, viewModelBgPic);


                    if (viewModelBgPic != null) {
                        // read viewModel.bgPic.get()
                        viewModelBgPicGet = viewModelBgPic.get();
                    }
            }
            if ((dirtyFlags & 0x6020L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.topTaskName
                        viewModelTopTaskName = viewModel.topTaskName;
                    }
                    updateRegistration(5, viewModelTopTaskName);


                    if (viewModelTopTaskName != null) {
                        // read viewModel.topTaskName.get()
                        viewModelTopTaskNameGet = viewModelTopTaskName.get();
                    }
            }
            if ((dirtyFlags & 0x6040L) != 0) {

                    // The item binding is read with the list but has no slot of its own, so it is
                    // refreshed only when the list changes, the model changes or everything is
                    // invalidated.
                    if (viewModel != null) {
                        // read viewModel.topTaskObservableList
                        viewModelTopTaskObservableList = viewModel.topTaskObservableList;
                        // read viewModel.topTaskItemBinding
                        viewModelTopTaskItemBinding = viewModel.topTaskItemBinding;
                    }
                    updateRegistration(6, viewModelTopTaskObservableList);


                    // A null list counts as size 0; for example, three items give true and then
                    // View.VISIBLE, while an empty or null list gives View.GONE.
                    if (viewModelTopTaskObservableList != null) {
                        // read viewModel.topTaskObservableList.size()
                        viewModelObservableListSize = viewModelTopTaskObservableList.size();
                    }


                    // read viewModel.topTaskObservableList.size() > 0
                    viewModelTopTaskObservableListSizeInt0Int0 = ((viewModelObservableListSize) > (0)) ? true : false;
                if((dirtyFlags & 0x6040L) != 0) {
                    if(viewModelTopTaskObservableListSizeInt0Int0) {
                            dirtyFlags |= 0x10000L;
                    }
                    else {
                            dirtyFlags |= 0x8000L;
                    }
                }


                    // read viewModel.topTaskObservableList.size() > 0 ? View.VISIBLE : View.GONE
                    viewModelTopTaskObservableListSizeInt0Int0ViewVISIBLEViewGONE = ((viewModelTopTaskObservableListSizeInt0Int0) ? ((android.view.View.VISIBLE)) : ((android.view.View.GONE)));
            }
            if ((dirtyFlags & 0x6080L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.strLevel
                        viewModelStrLevel = viewModel.strLevel;
                    }
                    updateRegistration(7, viewModelStrLevel);


                    if (viewModelStrLevel != null) {
                        // read viewModel.strLevel.get()
                        viewModelStrLevelGet = viewModelStrLevel.get();
                    }
            }
            if ((dirtyFlags & 0x6100L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.strExpNeed
                        viewModelStrExpNeed = viewModel.strExpNeed;
                    }
                    updateRegistration(8, viewModelStrExpNeed);


                    if (viewModelStrExpNeed != null) {
                        // read viewModel.strExpNeed.get()
                        viewModelStrExpNeedGet = viewModelStrExpNeed.get();
                    }
            }
            if ((dirtyFlags & 0x6200L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.strExpCur
                        viewModelStrExpCur = viewModel.strExpCur;
                    }
                    updateRegistration(9, viewModelStrExpCur);


                    if (viewModelStrExpCur != null) {
                        // read viewModel.strExpCur.get()
                        viewModelStrExpCurGet = viewModelStrExpCur.get();
                    }
            }
            if ((dirtyFlags & 0x6400L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.strNextLevel
                        viewModelStrNextLevel = viewModel.strNextLevel;
                    }
                    updateRegistration(10, viewModelStrNextLevel);


                    if (viewModelStrNextLevel != null) {
                        // read viewModel.strNextLevel.get()
                        viewModelStrNextLevelGet = viewModelStrNextLevel.get();
                    }
            }
            if ((dirtyFlags & 0x6800L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.strLevelSimple
                        viewModelStrLevelSimple = viewModel.strLevelSimple;
                    }
                    updateRegistration(11, viewModelStrLevelSimple);


                    if (viewModelStrLevelSimple != null) {
                        // read viewModel.strLevelSimple.get()
                        viewModelStrLevelSimpleGet = viewModelStrLevelSimple.get();
                    }
            }
        }
        // The apply steps reuse the masks of the reads above, so a view is touched only when the
        // value it shows was re-read in this pass.
        if ((dirtyFlags & 0x6010L) != 0) {

            // Loads the background image from the bgPic string through the library's image
            // adapter, with its other arguments fixed.
            com.misaza.basiclib.binding.viewadapter.image.ViewAdapter.setImageUri(this.mboundView1, viewModelBgPicGet, null, 0, false, 0);
        }
        if ((dirtyFlags & 0x6002L) != 0) {

            // When both bits are set, the maximum is applied before the progress because
            // ProgressBar clamps progress to the current maximum; for example, with an old max of
            // 100, a new max of 500 and progress of 300, setting progress first would clamp it to
            // 100.
            this.pbExp.setMax(androidxDatabindingViewDataBindingSafeUnboxViewModelProgressMaxGet1);
        }
        if ((dirtyFlags & 0x6008L) != 0) {

            this.pbExp.setProgress(androidxDatabindingViewDataBindingSafeUnboxViewModelProgressCurrentGet);
        }
        if ((dirtyFlags & 0x6040L) != 0) {

            // The adapter receives both the item binding and the list, and tvTask is shown only
            // while the list has items.
            me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters.setAdapter(this.rvDailyTask, viewModelTopTaskItemBinding, viewModelTopTaskObservableList, null, null, null, null);
            this.tvTask.setVisibility(viewModelTopTaskObservableListSizeInt0Int0ViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x6200L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvCurExp, viewModelStrExpCurGet);
        }
        if ((dirtyFlags & 0x6080L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvCurLv, viewModelStrLevelGet);
        }
        if ((dirtyFlags & 0x6800L) != 0) {

            // tvIcon takes its text, text size and background from three separate fields, each on
            // its own bit, so a change to the level text leaves the size and background untouched.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvIcon, viewModelStrLevelSimpleGet);
        }
        if ((dirtyFlags & 0x6004L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setTextSize(this.tvIcon, androidxDatabindingViewDataBindingSafeUnboxViewModelTextSizeGet1);
        }
        if ((dirtyFlags & 0x6001L) != 0) {

            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.tvIcon, viewModelImgDrawableGet);
        }
        if ((dirtyFlags & 0x6100L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvNeedExp, viewModelStrExpNeedGet);
        }
        if ((dirtyFlags & 0x6400L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvNextLv, viewModelStrNextLevelGet);
        }
        if ((dirtyFlags & 0x6020L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTask, viewModelTopTaskNameGet);
        }
        // Runs the included binding's pending work after this binding's own views, on every pass
        // whatever bits were set.
        executeBindingsOn(layoutLevelTitle);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.imgDrawable
        flag 1 (0x2L): viewModel.progressMax
        flag 2 (0x4L): viewModel.textSize
        flag 3 (0x8L): viewModel.progressCurrent
        flag 4 (0x10L): viewModel.bgPic
        flag 5 (0x20L): viewModel.topTaskName
        flag 6 (0x40L): viewModel.topTaskObservableList
        flag 7 (0x80L): viewModel.strLevel
        flag 8 (0x100L): viewModel.strExpNeed
        flag 9 (0x200L): viewModel.strExpCur
        flag 10 (0x400L): viewModel.strNextLevel
        flag 11 (0x800L): viewModel.strLevelSimple
        flag 12 (0x1000L): layoutLevelTitle
        flag 13 (0x2000L): viewModel
        flag 14 (0x4000L): null
        flag 15 (0x8000L): viewModel.topTaskObservableList.size() > 0 ? View.VISIBLE : View.GONE
        flag 16 (0x10000L): viewModel.topTaskObservableList.size() > 0 ? View.VISIBLE : View.GONE
    flag mapping end*/
}
