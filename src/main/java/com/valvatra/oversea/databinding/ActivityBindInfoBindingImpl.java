/*
 * Binds the bind-info screen's views to a BindInfoViewModel. Six observable fields of the view
 * model drive text, visibility, colours and the continue button's state, and its commands are
 * attached as text-change and click handlers. All change tracking lives in one bit mask,
 * mDirtyFlags: bits 0x1 to 0x20 stand for the six observables, 0x40 for a new view model and 0x80
 * for a full refresh. Setters and observable callbacks only set bits and request a rebind.
 * executeBindings later takes the mask, reads just the values whose bits are set and pushes them
 * into the views, and every read or write of the mask happens under the instance lock.
 */
package com.valvatra.oversea.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.valvatra.oversea.R;

public class ActivityBindInfoBindingImpl extends ActivityBindInfoBinding {

    /**
     * No included layouts and no extra id table are passed to mapBindings, and all nine slots, 0
     * to 8, are filled from the layout's bound views.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    /**
     * Starts as -1 with every bit set, so the binding counts as pending even before the
     * constructor's invalidateAll narrows the mask to 0x80.
     */
    private long mDirtyFlags = -1;

    public ActivityBindInfoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Collects nine views into slots 0 to 8 and hands the array to the private constructor,
        // which casts each slot to its view type.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }

    private ActivityBindInfoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 6 is the number of watched observables; it matches cases 0 to 5 in onFieldChange and the
        // ids passed to updateRegistration. Slot 0 is the root ConstraintLayout, and the other
        // slots follow the base constructor's parameter order.
        super(bindingComponent, root, 6
                , (com.misaza.librarycommon.ui.view.animationEditText.AnimationEditText) bindings[3]
                , (com.misaza.librarycommon.ui.view.animationEditText.AnimationEditText) bindings[4]
                , (com.misaza.librarycommon.ui.view.animationEditText.AnimationEditText) bindings[5]
                , (android.widget.Button) bindings[8]
                , (android.widget.ImageView) bindings[1]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
                , (android.widget.TextView) bindings[6]
                , (android.widget.TextView) bindings[7]
                , (android.widget.TextView) bindings[2]
        );
        // Clears the binding tag that mapBindings used to locate each view.
        this.aeEmail.setTag(null);
        this.aePhone.setTag(null);
        this.aeVerificationCode.setTag(null);
        this.btContinue.setTag(null);
        this.btnClose.setTag(null);
        this.clLoginContent.setTag(null);
        this.tvGetCode.setTag(null);
        this.tvGetCodeDes.setTag(null);
        this.tvTitle.setTag(null);
        // Tags the root with this binding, then invalidateAll schedules the first pass so every
        // view gets its initial value.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs. 0x80 is part of every mask tested in executeBindings, so
            // this bit alone forces every value to be read and every view to be set.
            mDirtyFlags = 0x80L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any set bit means executeBindings still has work to do, whether it came from
            // invalidateAll, a new view model or an observable change.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only variable id 42 is accepted, and it is cast to the view model, so a wrong type
        // throws ClassCastException. Any other id returns false and changes nothing.
        if (42 == variableId) {
            setViewModel((com.valvatra.oversea.profile.ui.viewmodel.BindInfoViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.valvatra.oversea.profile.ui.viewmodel.BindInfoViewModel ViewModel) {
        // Bit 0x40 is part of every mask in executeBindings, so the next pass re-reads all six
        // observables and every command from the new model. updateRegistration then moves the
        // listeners to the new fields. A null model is allowed, and every read then yields null,
        // false or 0.
        this.mViewModel = ViewModel;
        synchronized (this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(42);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration: 0 timeCounterContent, 1
        // countryCodeVisible, 2 canContinue, 3 titleContent, 4 startCount, 5 tipsVisibility.
        // Returning true makes the library request a rebind, and an unknown slot returns false.
        switch (localFieldId) {
            case 0:
                return onChangeViewModelTimeCounterContent((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1:
                return onChangeViewModelCountryCodeVisible((androidx.databinding.ObservableBoolean) object, fieldId);
            case 2:
                return onChangeViewModelCanContinue((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 3:
                return onChangeViewModelTitleContent((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 4:
                return onChangeViewModelStartCount((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 5:
                return onChangeViewModelTipsVisibility((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
        }
        return false;
    }

    /**
     * Bit 0x1 drives tvGetCode's text.
     */
    private boolean onChangeViewModelTimeCounterContent(androidx.databinding.ObservableField<java.lang.String> ViewModelTimeCounterContent, int fieldId) {
        // Only fieldId 0, a change of the field's whole value, sets the bit. Any other id returns
        // false, so no rebind follows. The five handlers below follow the same pattern.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    /**
     * Bit 0x2 decides which of aeEmail and aePhone is shown.
     */
    private boolean onChangeViewModelCountryCodeVisible(androidx.databinding.ObservableBoolean ViewModelCountryCodeVisible, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    /**
     * Bit 0x4 drives btContinue's background, text colour and enabled state.
     */
    private boolean onChangeViewModelCanContinue(androidx.databinding.ObservableField<java.lang.Boolean> ViewModelCanContinue, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    /**
     * Bit 0x8 drives tvTitle's text.
     */
    private boolean onChangeViewModelTitleContent(androidx.databinding.ObservableField<java.lang.String> ViewModelTitleContent, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    /**
     * Bit 0x10 drives tvGetCode's text colour.
     */
    private boolean onChangeViewModelStartCount(androidx.databinding.ObservableField<java.lang.Boolean> ViewModelStartCount, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    /**
     * Bit 0x20 drives tvGetCodeDes's visibility.
     */
    private boolean onChangeViewModelTipsVisibility(androidx.databinding.ObservableField<java.lang.Integer> ViewModelTipsVisibility, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Copies and clears the mask under the lock. A change that arrives while views are being
        // set then marks fresh bits and schedules another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // These defaults are what the views receive for any part whose view model or field is
        // null.
        java.lang.String javaLangStringViewModelTimeCounterContentGet = null;
        androidx.databinding.ObservableField<java.lang.String> ViewModelTimeCounterContent = null;
        androidx.databinding.ObservableField<java.lang.Integer> ViewModelTipsVisibility = null;
        int viewModelCountryCodeVisibleViewVISIBLEViewGONE = 0;
        int viewModelCountryCodeVisibleViewGONEViewVISIBLE = 0;
        boolean viewModelCountryCodeVisibleGet = false;
        com.misaza.basiclib.binding.command.BindingCommand<java.lang.String> ViewModelBindContentTextChangeCommand = null;
        java.lang.String javaLangStringViewModelTitleContentGet = null;
        androidx.databinding.ObservableField<java.lang.Boolean> ViewModelCanContinue = null;
        java.lang.Boolean androidxDatabindingViewDataBindingSafeUnboxViewModelStartCountJavaLangObjectNull1 = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelCanContinueJavaLangObjectNull = false;
        com.misaza.basiclib.binding.command.BindingCommand ViewModelGetCodeCommand = null;
        androidx.databinding.ObservableBoolean ViewModelCountryCodeVisible = null;
        com.misaza.basiclib.binding.command.BindingCommand ViewModelContinueCommand = null;
        androidx.databinding.ObservableField<java.lang.String> ViewModelTitleContent = null;
        int viewModelStartCountGetColorTvGetCodeContextJavaLangBooleanGetBooleanTrueRColorColor_95969BRColorColor_0072FF1 = 0;
        android.view.View.OnClickListener ViewModelBtnClose = null;
        androidx.databinding.ObservableField<java.lang.Boolean> ViewModelStartCount = null;
        com.misaza.basiclib.binding.command.BindingCommand<java.lang.String> ViewModelCodeTextChangeCommand = null;
        com.valvatra.oversea.profile.ui.viewmodel.BindInfoViewModel ViewModel = mViewModel;
        int androidxDatabindingViewDataBindingSafeUnboxViewModelTipsVisibilityJavaLangObjectNull1 = 0;
        java.lang.Integer androidxDatabindingViewDataBindingSafeUnboxViewModelTipsVisibilityJavaLangObjectNull = null;
        android.graphics.drawable.Drawable viewModelCanContinueGetDrawableBtContinueContextJavaLangBooleanGetBooleanTrueRDrawableShape_rectange_ff3b4b8RDrawableShape_rectange_eceef18 = null;
        boolean viewModelStartCountGetBooleanFalse = false;
        java.lang.Boolean viewModelCanContinueGetBooleanFalse = null;
        int viewModelCanContinueGetColorBtContinueContextJavaLangBooleanGetBooleanTrueRColorWhiteRColorColor_95969B = 0;

        // 0xff covers all eight tracked bits, and each inner mask is one observable's bit plus
        // 0xc0 (new model or full refresh). Example: if only canContinue changes, the mask is 0x4,
        // so only the 0xc4 block reads a value and only btContinue is updated.
        if ((dirtyFlags & 0xffL) != 0) {


            if ((dirtyFlags & 0xc1L) != 0) {

                // read viewModel != null ? viewModel.timeCounterContent : null
                ViewModelTimeCounterContent = ViewModel != null ? ViewModel.timeCounterContent : null;
                // Points slot 0's listener at the current field, or drops it when the field is
                // null, so later set calls on the field reach onFieldChange.
                updateRegistration(0, ViewModelTimeCounterContent);


                if (ViewModelTimeCounterContent != null) {
                    // read viewModel.timeCounterContent.get()
                    javaLangStringViewModelTimeCounterContentGet = ViewModelTimeCounterContent.get();
                }
            }
            // Commands and the close listener are plain fields without change tracking. They are
            // re-read only for a new view model or a full refresh.
            if ((dirtyFlags & 0xc0L) != 0) {

                    // read viewModel != null ? viewModel.bindContentTextChangeCommand : null
                    ViewModelBindContentTextChangeCommand = ViewModel != null ? ViewModel.bindContentTextChangeCommand : null;
                    // read viewModel != null ? viewModel.continueCommand : null
                    ViewModelContinueCommand = ViewModel != null ? ViewModel.continueCommand : null;
                    // read viewModel != null ? viewModel.btnClose : null
                    ViewModelBtnClose = ViewModel != null ? ViewModel.btnClose : null;
                    // read viewModel != null ? viewModel.getCodeCommand : null
                    ViewModelGetCodeCommand = ViewModel != null ? ViewModel.getCodeCommand : null;
                    // read viewModel != null ? viewModel.codeTextChangeCommand : null
                    ViewModelCodeTextChangeCommand = ViewModel != null ? ViewModel.codeTextChangeCommand : null;
            }
            if ((dirtyFlags & 0xc2L) != 0) {

                // read viewModel != null ? viewModel.countryCodeVisible : null
                ViewModelCountryCodeVisible = ViewModel != null ? ViewModel.countryCodeVisible : null;
                updateRegistration(1, ViewModelCountryCodeVisible);


                if (ViewModelCountryCodeVisible != null) {
                    // read viewModel.countryCodeVisible.get()
                    viewModelCountryCodeVisibleGet = ViewModelCountryCodeVisible.get();
                }
                if((dirtyFlags & 0xc2L) != 0) {
                    // The two visibilities are always opposite. true shows aePhone and hides
                    // aeEmail, while false does the reverse; false is also what a null field or
                    // model gives.
                    if(viewModelCountryCodeVisibleGet) {
                            dirtyFlags |= 0x8000L;
                            dirtyFlags |= 0x20000L;
                    }
                    else {
                            dirtyFlags |= 0x4000L;
                            dirtyFlags |= 0x10000L;
                    }
                }
                // read viewModel.countryCodeVisible.get() ? View.VISIBLE : View.GONE
                viewModelCountryCodeVisibleViewVISIBLEViewGONE = viewModelCountryCodeVisibleGet ? View.VISIBLE : View.GONE;
                // read viewModel.countryCodeVisible.get() ? View.GONE : View.VISIBLE
                viewModelCountryCodeVisibleViewGONEViewVISIBLE = viewModelCountryCodeVisibleGet ? View.GONE : View.VISIBLE;
            }
            if ((dirtyFlags & 0xc4L) != 0) {

                // read viewModel != null ? viewModel.canContinue : null
                ViewModelCanContinue = ViewModel != null ? ViewModel.canContinue : null;
                updateRegistration(2, ViewModelCanContinue);


                // safeUnbox below turns a null Boolean into false, so an unset canContinue leaves
                // the button disabled.
                if (ViewModelCanContinue != null) {
                    // read viewModel.canContinue.get()
                    viewModelCanContinueGetBooleanFalse = ViewModelCanContinue.get();
                }
                // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.canContinue.get())
                androidxDatabindingViewDataBindingSafeUnboxViewModelCanContinueJavaLangObjectNull = androidx.databinding.ViewDataBinding.safeUnbox(viewModelCanContinueGetBooleanFalse);

                if((dirtyFlags & 0xc4L) != 0) {
                    // true picks the shape_rectange_ff3b4b_8 background and white text and enables
                    // the button. false picks shape_rectange_eceef1_8 with color_95969B and
                    // disables it. Both drawables and colours are resolved through btContinue's
                    // context.
                    if(androidxDatabindingViewDataBindingSafeUnboxViewModelCanContinueJavaLangObjectNull) {
                            dirtyFlags |= 0x200L;
                            dirtyFlags |= 0x800L;
                            dirtyFlags |= 0x80000L;
                    }
                    else {
                            dirtyFlags |= 0x100L;
                            dirtyFlags |= 0x400L;
                            dirtyFlags |= 0x40000L;
                    }
                }

                // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.canContinue.get()) ? @drawable/shape_rectange_ff3b4b_8 : @drawable/shape_rectange_eceef1_8
                viewModelCanContinueGetDrawableBtContinueContextJavaLangBooleanGetBooleanTrueRDrawableShape_rectange_ff3b4b8RDrawableShape_rectange_eceef18 = androidxDatabindingViewDataBindingSafeUnboxViewModelCanContinueJavaLangObjectNull ? androidx.appcompat.content.res.AppCompatResources.getDrawable(btContinue.getContext(), R.drawable.shape_rectange_ff3b4b_8) : androidx.appcompat.content.res.AppCompatResources.getDrawable(btContinue.getContext(), R.drawable.shape_rectange_eceef1_8);
                // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.canContinue.get()) ? @color/white : @color/color_95969B
                viewModelCanContinueGetColorBtContinueContextJavaLangBooleanGetBooleanTrueRColorWhiteRColorColor_95969B = androidxDatabindingViewDataBindingSafeUnboxViewModelCanContinueJavaLangObjectNull ? getColorFromResource(btContinue, R.color.white) : getColorFromResource(btContinue, R.color.color_95969B);
            }
            if ((dirtyFlags & 0xc8L) != 0) {

                // read viewModel != null ? viewModel.titleContent : null
                ViewModelTitleContent = ViewModel != null ? ViewModel.titleContent : null;
                updateRegistration(3, ViewModelTitleContent);


                if (ViewModelTitleContent != null) {
                    // read viewModel.titleContent.get()
                    javaLangStringViewModelTitleContentGet = ViewModelTitleContent.get();
                }
            }
            if ((dirtyFlags & 0xd0L) != 0) {

                // read viewModel != null ? viewModel.startCount : null
                ViewModelStartCount = ViewModel != null ? ViewModel.startCount : null;
                updateRegistration(4, ViewModelStartCount);


                if (ViewModelStartCount != null) {
                    // read viewModel.startCount.get()
                    androidxDatabindingViewDataBindingSafeUnboxViewModelStartCountJavaLangObjectNull1 = ViewModelStartCount.get();
                }
                // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.startCount.get())
                viewModelStartCountGetBooleanFalse = androidx.databinding.ViewDataBinding.safeUnbox(androidxDatabindingViewDataBindingSafeUnboxViewModelStartCountJavaLangObjectNull1);
                if((dirtyFlags & 0xd0L) != 0) {
                    // A null startCount unboxes to false, which gives tvGetCode color_0072FF; true
                    // gives color_95969B.
                    if(viewModelStartCountGetBooleanFalse) {
                            dirtyFlags |= 0x2000L;
                    }
                    else {
                            dirtyFlags |= 0x1000L;
                    }
                }

                // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.startCount.get()) ? @color/color_95969B : @color/color_0072FF
                viewModelStartCountGetColorTvGetCodeContextJavaLangBooleanGetBooleanTrueRColorColor_95969BRColorColor_0072FF1 = viewModelStartCountGetBooleanFalse ? getColorFromResource(tvGetCode, R.color.color_95969B) : getColorFromResource(tvGetCode, R.color.color_0072FF);
            }
            if ((dirtyFlags & 0xe0L) != 0) {

                // read viewModel != null ? viewModel.tipsVisibility : null
                ViewModelTipsVisibility = ViewModel != null ? ViewModel.tipsVisibility : null;
                updateRegistration(5, ViewModelTipsVisibility);


                // A null tipsVisibility unboxes to 0, which equals View.VISIBLE, so tvGetCodeDes
                // is shown while the field is unset.
                if (ViewModelTipsVisibility != null) {
                    // read viewModel.tipsVisibility.get()
                    androidxDatabindingViewDataBindingSafeUnboxViewModelTipsVisibilityJavaLangObjectNull = ViewModelTipsVisibility.get();
                }

                // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.tipsVisibility.get())
                androidxDatabindingViewDataBindingSafeUnboxViewModelTipsVisibilityJavaLangObjectNull1 = androidx.databinding.ViewDataBinding.safeUnbox(androidxDatabindingViewDataBindingSafeUnboxViewModelTipsVisibilityJavaLangObjectNull);
            }
        }
        // Handlers are attached only for a new view model or a full refresh. With a null model,
        // every command and the listener are passed on as null.
        if ((dirtyFlags & 0xc0L) != 0) {

            // aeEmail and aePhone both report text changes to bindContentTextChangeCommand, while
            // aeVerificationCode has its own command.
            com.misaza.librarycommon.ui.view.animationEditText.ViewAdapter.addTextChangedListener(this.aeEmail, ViewModelBindContentTextChangeCommand);
            com.misaza.librarycommon.ui.view.animationEditText.ViewAdapter.addTextChangedListener(this.aePhone, ViewModelBindContentTextChangeCommand);
            com.misaza.librarycommon.ui.view.animationEditText.ViewAdapter.addTextChangedListener(this.aeVerificationCode, ViewModelCodeTextChangeCommand);
            // btContinue and tvGetCode fire commands through the library click adapter, while
            // btnClose takes the view model's btnClose as a plain OnClickListener.
            com.misaza.basiclib.binding.viewadapter.view.ViewAdapter.onClickCommand(this.btContinue, ViewModelContinueCommand, false, null);
            this.btnClose.setOnClickListener(ViewModelBtnClose);
            com.misaza.basiclib.binding.viewadapter.view.ViewAdapter.onClickCommand(this.tvGetCode, ViewModelGetCodeCommand, false, null);
        }
        // Applies the pair computed from countryCodeVisible, so exactly one of aeEmail and aePhone
        // is visible.
        if ((dirtyFlags & 0xc2L) != 0) {

            this.aeEmail.setVisibility(viewModelCountryCodeVisibleViewGONEViewVISIBLE);
            this.aePhone.setVisibility(viewModelCountryCodeVisibleViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0xc4L) != 0) {

            // Background, enabled state and text colour all come from the same unboxed canContinue
            // value, so they always change together.
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.btContinue, viewModelCanContinueGetDrawableBtContinueContextJavaLangBooleanGetBooleanTrueRDrawableShape_rectange_ff3b4b8RDrawableShape_rectange_eceef18);
            this.btContinue.setEnabled(androidxDatabindingViewDataBindingSafeUnboxViewModelCanContinueJavaLangObjectNull);
            this.btContinue.setTextColor(viewModelCanContinueGetColorBtContinueContextJavaLangBooleanGetBooleanTrueRColorWhiteRColorColor_95969B);
        }
        if ((dirtyFlags & 0xc1L) != 0) {

            // tvGetCode's text comes from timeCounterContent and its colour from startCount. They
            // sit under separate bits, so either can update without the other.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvGetCode, javaLangStringViewModelTimeCounterContentGet);
        }
        if ((dirtyFlags & 0xd0L) != 0) {

            this.tvGetCode.setTextColor(viewModelStartCountGetColorTvGetCodeContextJavaLangBooleanGetBooleanTrueRColorColor_95969BRColorColor_0072FF1);
        }
        if ((dirtyFlags & 0xe0L) != 0) {

            // Passes the integer straight to setVisibility, so tipsVisibility must hold one of the
            // View visibility constants.
            this.tvGetCodeDes.setVisibility(androidxDatabindingViewDataBindingSafeUnboxViewModelTipsVisibilityJavaLangObjectNull1);
        }
        if ((dirtyFlags & 0xc8L) != 0) {

            // A null titleContent or view model sets null text on tvTitle.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTitle, javaLangStringViewModelTitleContentGet);
        }
    }
}
