/*
 * Concrete binding for activity_contact_service. It switches between an empty-state view and the
 * form, sets the tvIndex text, and attaches the model's close command and title text watcher.
 * Changes are recorded in mDirtyFlags. onFieldChange sets 0x1, 0x2 or 0x4 for emptyIsVisible, the
 * nested commonEmpty binding or textIndex, setViewModel sets 0x8, and invalidateAll sets 0x10.
 * executeBindings takes and clears the bits under the lock, recomputes only the groups whose masks
 * overlap them, and runs the nested commonEmpty binding last. invalidateAll, hasPendingBindings
 * and setLifecycleOwner each also act on commonEmpty.
 */
package com.valvatra.oversea.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.valvatra.oversea.R;

public class ActivityContactServiceBindingImpl extends ActivityContactServiceBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Sized for the 20 binding slots. setIncludes records that the root, slot 0, contains the
        // multiple_status_view layout, whose binding goes into slot 6.
        sIncludes = new ViewDataBinding.IncludedLayouts(20);
        sIncludes.setIncludes(0, 
            new String[] {"multiple_status_view"},
            new int[] {6},
            new int[] {R.layout.multiple_status_view});
        // Views found by id take slots 7 to 19. Slots 1 to 5 are the bound views, found by their
        // tags.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_register, 7);
        sViewsWithIds.put(R.id.submit_tv, 8);
        sViewsWithIds.put(R.id.help_submit_tv, 9);
        sViewsWithIds.put(R.id.help_center_title_one, 10);
        sViewsWithIds.put(R.id.rl_sign, 11);
        sViewsWithIds.put(R.id.tv_max_index, 12);
        sViewsWithIds.put(R.id.help_center_title_two, 13);
        sViewsWithIds.put(R.id.cl_date, 14);
        sViewsWithIds.put(R.id.help_center_title_two_tv, 15);
        sViewsWithIds.put(R.id.help_center_title_three, 16);
        sViewsWithIds.put(R.id.image_editor, 17);
        sViewsWithIds.put(R.id.help_center_title_four, 18);
        sViewsWithIds.put(R.id.help_center_title_four_et, 19);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final androidx.core.widget.NestedScrollView mboundView2;

    public ActivityContactServiceBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills the 20-entry array, which the private constructor then casts into the
        // typed fields.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
    }
    private ActivityContactServiceBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 3 observable slots are watched: emptyIsVisible as 0, commonEmpty as 1 and textIndex as
        // 2.
        super(bindingComponent, root, 3
            , (android.widget.ImageView) bindings[1]
            , (android.widget.Button) bindings[5]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[14]
            , (com.valvatra.oversea.databinding.MultipleStatusViewBinding) bindings[6]
            , (android.widget.EditText) bindings[3]
            , (android.widget.TextView) bindings[18]
            , (android.widget.EditText) bindings[19]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[9]
            , (com.misaza.editor.imageeditor.ImageEditor) bindings[17]
            , (android.widget.RelativeLayout) bindings[11]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[8]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[7]
            );
        this.btnClose.setTag(null);
        this.btnCommit.setTag(null);
        // Registers commonEmpty as nested in this binding, so a rebind it requests is routed
        // through this binding.
        setContainedBinding(this.commonEmpty);
        this.editTitle.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // This view has no id field and is kept privately because its visibility is bound to
        // emptyIsVisible.
        this.mboundView2 = (androidx.core.widget.NestedScrollView) bindings[2];
        this.mboundView2.setTag(null);
        this.tvIndex.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 lies in every mask tested in executeBindings (0x1d, 0x19, 0x1c, 0x18), so
                // the next pass rebinds everything. The nested binding is invalidated as well.
                mDirtyFlags = 0x10L;
        }
        commonEmpty.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the nested binding counts even when this binding's own flags are clear.
        if (commonEmpty.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 42 is the viewModel variable id; any other id returns false as not handled.
        if (42 == variableId) {
            setViewModel((com.valvatra.oversea.profile.ui.viewmodel.ContactServiceViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.valvatra.oversea.profile.ui.viewmodel.ContactServiceViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x8 is in every mask below, so a new model re-reads every field.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(42);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passes the same lifecycle owner on to the nested status layout.
        commonEmpty.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot ids match the updateRegistration calls: 0 is emptyIsVisible, 1 is commonEmpty, 2 is
        // textIndex. Unknown slots return false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelEmptyIsVisible((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeCommonEmpty((com.valvatra.oversea.databinding.MultipleStatusViewBinding) object, fieldId);
            case 2 :
                return onChangeViewModelTextIndex((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelEmptyIsVisible(androidx.databinding.ObservableField<java.lang.Boolean> ViewModelEmptyIsVisible, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x2 appears in none of the masks in executeBindings, so this change only leads to a pass
     * whose effect is the final executeBindingsOn(commonEmpty).
     */
    private boolean onChangeCommonEmpty(com.valvatra.oversea.databinding.MultipleStatusViewBinding CommonEmpty, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelTextIndex(androidx.databinding.ObservableField<java.lang.String> ViewModelTextIndex, int fieldId) {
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
            // Takes and zeroes the flags in one locked step, so a change that arrives mid-pass
            // stays set for the next pass.
            mDirtyFlags = 0;
        }
        androidx.databinding.ObservableField<java.lang.Boolean> viewModelEmptyIsVisible = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxCommonEmptyEmptyIsVisibleGet = false;
        android.text.TextWatcher viewModelTitleTextWatcher = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelTextIndex = null;
        java.lang.String viewModelTextIndexGet = null;
        int commonEmptyEmptyIsVisibleViewVISIBLEViewGONE = 0;
        int commonEmptyEmptyIsVisibleViewGONEViewVISIBLE = 0;
        com.misaza.basiclib.binding.command.BindingCommand viewModelFinishOnClickCommand = null;
        java.lang.Boolean commonEmptyEmptyIsVisible = null;
        com.valvatra.oversea.profile.ui.viewmodel.ContactServiceViewModel viewModel = mViewModel;

        // 0x1d groups bits 0x1, 0x4, 0x8 and 0x10. A textIndex-only change (0x4) enters here, but
        // only the inner 0x1c block runs and visibility is left alone.
        if ((dirtyFlags & 0x1dL) != 0) {


            if ((dirtyFlags & 0x19L) != 0) {

                if (viewModel != null) {
                    // read viewModel.emptyIsVisible
                    viewModelEmptyIsVisible = viewModel.emptyIsVisible;
                }
                // Moves the slot 0 listener to the model's current emptyIsVisible, or removes it
                // when there is no model.
                updateRegistration(0, viewModelEmptyIsVisible);


                // A null observable or a null value leaves the Boolean null, and safeUnbox turns
                // null into false.
                if (viewModelEmptyIsVisible != null) {
                    // read viewModel.emptyIsVisible.get()
                    commonEmptyEmptyIsVisible = viewModelEmptyIsVisible.get();
                }
                // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.emptyIsVisible.get())
                androidxDatabindingViewDataBindingSafeUnboxCommonEmptyEmptyIsVisibleGet = androidx.databinding.ViewDataBinding.safeUnbox(commonEmptyEmptyIsVisible);
            if((dirtyFlags & 0x19L) != 0) {
                if(androidxDatabindingViewDataBindingSafeUnboxCommonEmptyEmptyIsVisibleGet) {
                        dirtyFlags |= 0x40L;
                        dirtyFlags |= 0x100L;
                }
                else {
                        dirtyFlags |= 0x20L;
                        dirtyFlags |= 0x80L;
                }
            }

                // Example: emptyIsVisible true gives the empty view VISIBLE and both the commit
                // button and the scroll view GONE; false or null gives the reverse.
                commonEmptyEmptyIsVisibleViewVISIBLEViewGONE = androidxDatabindingViewDataBindingSafeUnboxCommonEmptyEmptyIsVisibleGet ? android.view.View.VISIBLE : android.view.View.GONE;
                commonEmptyEmptyIsVisibleViewGONEViewVISIBLE = androidxDatabindingViewDataBindingSafeUnboxCommonEmptyEmptyIsVisibleGet ? android.view.View.GONE : android.view.View.VISIBLE;
            }
            if ((dirtyFlags & 0x1cL) != 0) {

                if (viewModel != null) {
                    // read viewModel.textIndex
                    viewModelTextIndex = viewModel.textIndex;
                }
                // Registers textIndex in slot 2, so a later change sets bit 0x4 through
                // onFieldChange.
                updateRegistration(2, viewModelTextIndex);


                if (viewModelTextIndex != null) {
                    // read viewModel.textIndex.get()
                    viewModelTextIndexGet = viewModelTextIndex.get();
                }
            }
        }
        // The watcher and the close command come from the model object itself, so they are re-read
        // only when bit 0x8 or 0x10 is set.
        if ((dirtyFlags & 0x18L) != 0) {
                if (viewModel != null) {
                    // read viewModel.titleTextWatcher
                    viewModelTitleTextWatcher = viewModel.titleTextWatcher;
                    // read viewModel.finishOnClickCommand
                    viewModelFinishOnClickCommand = viewModel.finishOnClickCommand;
                }
        }
        if ((dirtyFlags & 0x18L) != 0) {

            com.misaza.basiclib.binding.viewadapter.view.ViewAdapter.onClickCommand(this.btnClose, viewModelFinishOnClickCommand, false, null);
            this.editTitle.addTextChangedListener(viewModelTitleTextWatcher);
        }
        // All three visibilities come from the one emptyIsVisible value and are applied together.
        if ((dirtyFlags & 0x19L) != 0) {

            this.btnCommit.setVisibility(commonEmptyEmptyIsVisibleViewGONEViewVISIBLE);
            this.commonEmpty.getRoot().setVisibility(commonEmptyEmptyIsVisibleViewVISIBLEViewGONE);
            this.mboundView2.setVisibility(commonEmptyEmptyIsVisibleViewGONEViewVISIBLE);
        }
        if ((dirtyFlags & 0x1cL) != 0) {

            // TextViewBindingAdapter.setText leaves the view alone when the new text equals what
            // it already shows.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvIndex, viewModelTextIndexGet);
        }
        // Runs the nested binding's pending work after this binding's own values have been
        // applied.
        executeBindingsOn(commonEmpty);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.emptyIsVisible
        flag 1 (0x2L): commonEmpty
        flag 2 (0x4L): viewModel.textIndex
        flag 3 (0x8L): viewModel
        flag 4 (0x10L): null
        flag 5 (0x20L): viewModel.emptyIsVisible is false
        flag 6 (0x40L): viewModel.emptyIsVisible is true
        flag 7 (0x80L): viewModel.emptyIsVisible is false
        flag 8 (0x100L): viewModel.emptyIsVisible is true
    flag mapping end*/
}
