/*
 * Binds the login layout's views to a LoginViewModel. It wires the model's click and text commands
 * to the views, and it keeps three observable fields of the model in sync with the continue
 * button's look, the continue button's enabled state and the tips text. Changes arrive as bits in
 * mDirtyFlags, set by setViewModel, by invalidateAll and by the onChange handlers that
 * onFieldChange dispatches to, and each of these leads to a rebind. executeBindings then takes and
 * clears the bits and updates only the views whose bits are set. Every later update of the bits
 * happens under the object's lock.
 */
package com.valvatra.oversea.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.valvatra.oversea.R;

/**
 * Supplies the binding logic; the abstract parent only holds the views and the model.
 */
public class ActivityLoginBindingImpl extends ActivityLoginBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Maps view ids to bindings-array slots for the three views no binding reads (slots 11 to
        // 13); slots 0 to 10 hold the views whose tags the constructor clears.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.iv_login, 11);
        sViewsWithIds.put(R.id.cl_more_login, 12);
        sViewsWithIds.put(R.id.tv_login_more, 13);
    }

    public ActivityLoginBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 14 slots, indices 0 to 13, one for each view passed to the parent constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private ActivityLoginBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 is the number of observable fields this binding can listen to, matching
        // registration slots 0 to 2 used by updateRegistration and onFieldChange. Each cast
        // requires the view at that slot to have the listed type, or a ClassCastException is
        // thrown.
        super(bindingComponent, root, 3
            , (com.misaza.librarycommon.ui.view.animationEditText.AnimationEditText) bindings[2]
            , (com.misaza.librarycommon.ui.view.animationEditText.AnimationEditText) bindings[3]
            , (android.widget.Button) bindings[10]
            , (android.widget.TextView) bindings[4]
            , (android.widget.ImageView) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[12]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            );
        // Clears the tags that let mapBindings find these views.
        this.aeName.setTag(null);
        this.aePwd.setTag(null);
        this.btContinue.setTag(null);
        this.btForgetPwd.setTag(null);
        this.btnClose.setTag(null);
        this.clLoginContent.setTag(null);
        this.ivApple.setTag(null);
        this.ivFacebook.setTag(null);
        this.ivGoogle.setTag(null);
        this.tvSignUp.setTag(null);
        this.tvTips.setTag(null);
        // Stores this binding on the root view so it can be looked up from that view later.
        setRootTag(root);
        // Schedules the first pass so every view is set from the model, or from the null defaults
        // if no model is set yet.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites rather than ORs: 0x10 lies inside every mask executeBindings tests
                // (0x1f, 0x18, 0x19, 0x1a, 0x1c), so every section runs and pending field bits
                // would add nothing.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Any set bit means executeBindings still has work; the flags are read under the same lock
        // the writers use.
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
        // Only variable id 42 is accepted, the id setViewModel reports through
        // notifyPropertyChanged; any other id returns false, and a value of the wrong type fails
        // the cast.
        if (42 == variableId) {
            setViewModel((com.valvatra.oversea.userlogin.ui.viewmodel.LoginViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.valvatra.oversea.userlogin.ui.viewmodel.LoginViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x8 lies inside the masks 0x18, 0x19, 0x1a and 0x1c, so the next pass rereads
            // the commands and all three observable fields from the new model and moves the
            // listener registrations to it.
            mDirtyFlags |= 0x8L;
        }
        // Tells observers of this binding's bindable property 42 that the model changed.
        notifyPropertyChanged(42);
        // Schedules executeBindings; without it the new model would not reach the views until some
        // other change triggered a pass.
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration in executeBindings: 0 is
        // continueButtonStatus, 1 is strAgreement and 2 is enableBtnLogin. Returning true lets the
        // base class schedule a rebind, while an unknown slot returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelContinueButtonStatus((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeViewModelStrAgreement((androidx.databinding.ObservableField<android.text.SpannableStringBuilder>) object, fieldId);
            case 2 :
                return onChangeViewModelEnableBtnLogin((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelContinueButtonStatus(androidx.databinding.ObservableField<java.lang.Boolean> ViewModelContinueButtonStatus, int fieldId) {
        // ObservableField reports a new value with field id 0, and other ids return false without
        // marking anything. Example: continueButtonStatus set to true gives dirtyFlags 0x1, which
        // passes 0x1f and 0x19 but fails 0x18, 0x1a and 0x1c, so only the button background and
        // text color change.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else {
            return false;
        }
    }
    private boolean onChangeViewModelStrAgreement(androidx.databinding.ObservableField<android.text.SpannableStringBuilder> ViewModelStrAgreement, int fieldId) {
        // Same pattern for slot 1: bit 0x2 is picked up only by the 0x1a mask, so only tvTips is
        // reset.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else {
            return false;
        }
    }
    private boolean onChangeViewModelEnableBtnLogin(androidx.databinding.ObservableField<java.lang.Boolean> ViewModelEnableBtnLogin, int fieldId) {
        // Same pattern for slot 2: bit 0x4 reaches only the 0x1c section, which sets btContinue's
        // enabled state.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else {
            return false;
        }
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Takes the pending bits and clears them in one locked step, so a change that arrives
        // while the views are being updated sets fresh bits and causes another pass instead of
        // being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // These defaults are used when the model or a field is null: false, null and 0. With no
        // model the commands and the close listener are cleared, the button is disabled and gets
        // the second drawable and color_95969B, and tvTips gets null text.
        boolean ViewModelContinueButtonStatusGetValue = false;
        android.graphics.drawable.Drawable viewModelContinueButtonStatusBackground = null;
        boolean viewModelEnableBtnLoginGet = false;
        com.misaza.basiclib.binding.command.BindingCommand viewModelSignUpCommand = null;
        com.misaza.basiclib.binding.command.BindingCommand viewModelForgotPassword = null;
        com.misaza.basiclib.binding.command.BindingCommand viewModelContinueClick = null;
        com.misaza.basiclib.binding.command.BindingCommand<java.lang.Integer> viewModelMoreSignUp = null;
        android.text.SpannableStringBuilder viewModelStrAgreementGet = null;
        androidx.databinding.ObservableField<android.text.SpannableStringBuilder> viewModelStrAgreement = null;
        // Reads mViewModel once, so every section of this pass uses the same model.
        com.valvatra.oversea.userlogin.ui.viewmodel.LoginViewModel viewModel = mViewModel;
        android.view.View.OnClickListener viewModelBtnClose = null;
        int viewModelContinueButtonStatusTextColor = 0;
        com.misaza.basiclib.binding.command.BindingCommand<java.lang.String> viewModelAccountTextChangeCommand = null;
        com.misaza.basiclib.binding.command.BindingCommand<java.lang.String> viewModelPasswordTextChangeCommand = null;
        androidx.databinding.ObservableField<java.lang.Boolean> viewModelEnableBtnLogin = null;
        androidx.databinding.ObservableField<java.lang.Boolean> viewModelContinueButtonStatus = null;

        // 0x1f covers all five bits; this group only gathers values, and the view updates follow
        // in a second group of tests.
        if ((dirtyFlags & 0x1fL) != 0) {


            // 0x18 is the model bit plus the invalidateAll bit. The commands are plain fields of
            // the model, not observables, so they are reread only when the model is replaced or
            // everything is invalidated.
            if ((dirtyFlags & 0x18L) != 0) {

                    if (viewModel != null) {
                        // read viewModel::accountTextChangeCommand
                        viewModelAccountTextChangeCommand = viewModel.accountTextChangeCommand;
                        // read viewModel::passwordTextChangeCommand
                        viewModelPasswordTextChangeCommand = viewModel.passwordTextChangeCommand;
                        // read viewModel::signUpCommand
                        viewModelSignUpCommand = viewModel.signUpCommand;
                        // read viewModel::forgotPassword
                        viewModelForgotPassword = viewModel.forgotPassword;
                        // read viewModel::continueClick
                        viewModelContinueClick = viewModel.continueClick;
                        // read viewModel::btnClose
                        viewModelBtnClose = viewModel.btnClose;
                        // read viewModel::moreSignUp
                        viewModelMoreSignUp = viewModel.moreSignUp;
                    }
            }
            // 0x19 is continueButtonStatus's own bit, the model bit or the invalidateAll bit.
            if ((dirtyFlags & 0x19L) != 0) {



                    if (viewModel != null) {
                        // read viewModel.continueButtonStatus
                        viewModelContinueButtonStatus = viewModel.continueButtonStatus;
                    }
                    // Listens to the field in slot 0 and drops any listener left on a field from
                    // an earlier model; with a null field the slot is left unregistered.
                    updateRegistration(0, viewModelContinueButtonStatus);


                    // safeUnbox turns a null Boolean into false, so an unset value selects the
                    // second drawable and color.
                    if (viewModelContinueButtonStatus != null) {
                        // read viewModel.continueButtonStatus.get()
                        ViewModelContinueButtonStatusGetValue = ViewDataBinding.safeUnbox(viewModelContinueButtonStatus.get());
                    }
                    if((dirtyFlags & 0x19L) != 0) {
                        if(ViewModelContinueButtonStatusGetValue) {
                                dirtyFlags |= 0x40L;
                                dirtyFlags |= 0x100L;
                        }
                        else {
                                dirtyFlags |= 0x20L;
                                dirtyFlags |= 0x80L;
                        }
                    }


                    // read ViewModelContinueButtonStatus.get() ? @drawable/shape_rectange_ff3b4b_8 : @drawable/shape_rectange_eceef1_8
                    viewModelContinueButtonStatusBackground = ((ViewModelContinueButtonStatusGetValue) ? androidx.appcompat.content.res.AppCompatResources.getDrawable(btContinue.getContext(), R.drawable.shape_rectange_ff3b4b_8) : androidx.appcompat.content.res.AppCompatResources.getDrawable(btContinue.getContext(), R.drawable.shape_rectange_eceef1_8));
                    // read ViewModelContinueButtonStatus.get() ? @color/white : @color/color_95969B
                    viewModelContinueButtonStatusTextColor = ((ViewModelContinueButtonStatusGetValue) ? getColorFromResource(btContinue, R.color.white) : getColorFromResource(btContinue, R.color.color_95969B));
            }
            // 0x1a is strAgreement's own bit, the model bit or the invalidateAll bit.
            if ((dirtyFlags & 0x1aL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.strAgreement
                        viewModelStrAgreement = viewModel.strAgreement;
                    }
                    // Slot 1 registration; case 1 of onFieldChange handles this field's changes.
                    updateRegistration(1, viewModelStrAgreement);


                    if (viewModelStrAgreement != null) {
                        // read viewModel.strAgreement.get()
                        viewModelStrAgreementGet = viewModelStrAgreement.get();
                    }
            }
            // 0x1c is enableBtnLogin's own bit, the model bit or the invalidateAll bit.
            if ((dirtyFlags & 0x1cL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.enableBtnLogin
                        viewModelEnableBtnLogin = viewModel.enableBtnLogin;
                    }
                    // Slot 2 registration, handled by case 2 of onFieldChange.
                    updateRegistration(2, viewModelEnableBtnLogin);


                    if (viewModelEnableBtnLogin != null) {
                        // read viewModel.enableBtnLogin.get()
                        viewModelEnableBtnLoginGet = ViewDataBinding.safeUnbox(viewModelEnableBtnLogin.get());
                    }
            }
        }
        // Rebinds the click and text commands with the values read above.
        if ((dirtyFlags & 0x18L) != 0) {

            com.misaza.librarycommon.ui.view.animationEditText.ViewAdapter.addTextChangedListener(this.aeName, viewModelAccountTextChangeCommand);
            com.misaza.librarycommon.ui.view.animationEditText.ViewAdapter.addTextChangedListener(this.aePwd, viewModelPasswordTextChangeCommand);
            com.misaza.basiclib.binding.viewadapter.view.ViewAdapter.onClickCommand(this.btContinue, viewModelContinueClick, false, null);
            com.misaza.basiclib.binding.viewadapter.view.ViewAdapter.onClickCommand(this.btForgetPwd, viewModelForgotPassword, false, null);
            // btnClose takes a plain OnClickListener, so a null model clears its listener.
            this.btnClose.setOnClickListener(viewModelBtnClose);
            // the argument passed on click tells which third-party login was chosen
            com.misaza.basiclib.binding.viewadapter.view.ViewAdapter.onClickCommand(this.ivApple, viewModelMoreSignUp, false, 3);
            com.misaza.basiclib.binding.viewadapter.view.ViewAdapter.onClickCommand(this.ivFacebook, viewModelMoreSignUp, false, 4);
            com.misaza.basiclib.binding.viewadapter.view.ViewAdapter.onClickCommand(this.ivGoogle, viewModelMoreSignUp, false, 2);
            com.misaza.basiclib.binding.viewadapter.view.ViewAdapter.onClickCommand(this.tvSignUp, viewModelSignUpCommand, false, null);
        }
        // Background and text color follow continueButtonStatus, while whether the button responds
        // follows enableBtnLogin in the next section, so each is driven by its own field.
        if ((dirtyFlags & 0x19L) != 0) {

            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.btContinue, viewModelContinueButtonStatusBackground);
            this.btContinue.setTextColor(viewModelContinueButtonStatusTextColor);
        }
        if ((dirtyFlags & 0x1cL) != 0) {

            // Passes false when the model or the field is null, leaving the button disabled.
            this.btContinue.setEnabled(viewModelEnableBtnLoginGet);
        }
        if ((dirtyFlags & 0x1aL) != 0) {

            // Shows the agreement text from strAgreement in tvTips, or null when the model or
            // field is unset.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTips, viewModelStrAgreementGet);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.continueButtonStatus
        flag 1 (0x2L): viewModel.strAgreement
        flag 2 (0x4L): viewModel.enableBtnLogin
        flag 3 (0x8L): viewModel
        flag 4 (0x10L): null
    flag mapping end*/
}
