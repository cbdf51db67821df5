/*
 * Keeps the account-manager screen's views in step with an AccountManagerViewModel. It shows the
 * account name, phone and email, colours the phone and email by whether each is bound, and hooks
 * up four click commands. Setting the view model, or a change in one of its five observed fields,
 * sets a bit in mDirtyFlags and schedules a rebind. executeBindings then takes and clears those
 * bits, reads only the values whose bits are set, re-registers listeners on the fields it read,
 * and pushes the results into the views.
 */
package com.valvatra.oversea.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.valvatra.oversea.R;
import com.valvatra.oversea.profile.ui.viewmodel.AccountManagerViewModel;

/**
 * Dirty bits: 0x1 accountName, 0x2 isBindPhoneNum, 0x4 isBindEmail, 0x8 phoneNum and 0x10
 * emailContent, which match local field ids 0–4. 0x20 marks a new view model and 0x40 a full
 * invalidation. Bits 0x80–0x400 are only ever set on the local copy inside executeBindings.
 */
public class ActivityAccountManagerBindingImpl extends ActivityAccountManagerBinding {

    /**
     * There are no included layouts, so mapBindings gets null for them.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        // Maps view ids to slots in the bindings array for views found by id rather than by layout
        // tag, slots 6 to 13.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tv_account, 6);
        sViewsWithIds.put(R.id.tv_name, 7);
        sViewsWithIds.put(R.id.line_view_one, 8);
        sViewsWithIds.put(R.id.tv_phone, 9);
        sViewsWithIds.put(R.id.line_view_two, 10);
        sViewsWithIds.put(R.id.tv_email, 11);
        sViewsWithIds.put(R.id.view_line_three, 12);
        sViewsWithIds.put(R.id.iv_deletion, 13);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * Starts with all bits set, but the constructor's invalidateAll call replaces this with 0x40
     * before any binding runs.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;

    public ActivityAccountManagerBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 14 slots cover indices 0 to 13, and 13 is the highest slot used in the id map and the
        // superclass arguments.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }

    private ActivityAccountManagerBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 5 is the number of observable fields tracked, matching the five cases in onFieldChange
        // and registration slots 0–4 used in executeBindings.
        super(bindingComponent, root, 5
                , (android.widget.ImageView) bindings[1]
                , (android.widget.ImageView) bindings[13]
                , (android.view.View) bindings[8]
                , (android.view.View) bindings[10]
                , (android.widget.TextView) bindings[6]
                , (android.widget.TextView) bindings[5]
                , (android.widget.TextView) bindings[11]
                , (android.widget.TextView) bindings[4]
                , (android.widget.TextView) bindings[7]
                , (android.widget.TextView) bindings[2]
                , (android.widget.TextView) bindings[9]
                , (android.widget.TextView) bindings[3]
                , (android.view.View) bindings[12]
        );
        // Clears the layout tag mapBindings used to locate each of these views, once the view is
        // held in a field.
        this.btnClose.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvCloseAccount.setTag(null);
        this.tvEmailValue.setTag(null);
        this.tvNameValue.setTag(null);
        this.tvPhoneValue.setTag(null);
        // Stores this binding on the root view so it can be looked up from the view later.
        setRootTag(root);
        // Schedules the first full binding pass; nothing is drawn from the model until
        // executeBindings runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigning 0x40 alone is enough because every mask tested in executeBindings (0x60,
            // 0x61, 0x62, 0x64, 0x68, 0x70) contains 0x40, so each block runs.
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
        // Only id 42 is accepted. Any other id returns false so the caller knows this binding did
        // not take the variable.
        if (42 == variableId) {
            setViewModel((AccountManagerViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable AccountManagerViewModel ViewModel) {
        // The field is stored before the flag is set, so the scheduled pass reads the new model.
        // The rebind is requested, not run here.
        this.mViewModel = ViewModel;
        synchronized (this) {
            // Every field mask includes 0x20, so a new model forces all five fields to be re-read
            // and re-registered and the commands to be re-read.
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(42);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration. Returning true makes the base
        // class request a rebind; unknown slots return false and cause none.
        switch (localFieldId) {
            case 0:
                return onChangeViewModelAccountName((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1:
                return onChangeViewModelIsBindPhoneNum((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 2:
                return onChangeViewModelIsBindEmail((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 3:
                return onChangeViewModelPhoneNum((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 4:
                return onChangeViewModelEmailContent((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }

    private boolean onChangeViewModelAccountName(androidx.databinding.ObservableField<java.lang.String> ViewModelAccountName, int fieldId) {
        // ObservableField reports a value change with fieldId 0; other ids are ignored and trigger
        // no rebind. The four handlers below follow the same rule, each for its own bit.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelIsBindPhoneNum(androidx.databinding.ObservableField<java.lang.Boolean> ViewModelIsBindPhoneNum, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelIsBindEmail(androidx.databinding.ObservableField<java.lang.Boolean> ViewModelIsBindEmail, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelPhoneNum(androidx.databinding.ObservableField<java.lang.String> ViewModelPhoneNum, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelEmailContent(androidx.databinding.ObservableField<java.lang.String> ViewModelEmailContent, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Copies and clears the bits under the lock. A change that arrives while views are
            // being updated sets fresh bits and schedules another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelAccountNameGet = null;
        com.misaza.basiclib.binding.command.BindingCommand viewModelBackCommand = null;
        java.lang.String viewModelEmailContentGet = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelAccountName = null;
        androidx.databinding.ObservableField<java.lang.Boolean> viewModelIsBindPhoneNum = null;
        com.misaza.basiclib.binding.command.BindingCommand viewModelEmailCommand = null;
        boolean viewModelPhoneNumGetFalse = false;
        androidx.databinding.ObservableField<java.lang.Boolean> viewModelIsBindEmail = null;
        java.lang.String viewModelPhoneNumGet = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelPhoneNum = null;
        int viewModelPhoneNumGetTvPhoneValueAndroidColorColor95969BViewModelPhoneNumGetTvPhoneValueAndroidColorColor242321 = 0;
        com.misaza.basiclib.binding.command.BindingCommand viewModelPhoneNumCommand = null;
        boolean viewModelEmailContentGetFalse = false;
        com.misaza.basiclib.binding.command.BindingCommand viewModelCloseAccountOnClickCommand = null;
        // The model is read once into a local and may be null. Then every field stays null, the
        // booleans stay false and the commands stay null.
        com.valvatra.oversea.profile.ui.viewmodel.AccountManagerViewModel viewModel = mViewModel;
        androidx.databinding.ObservableField<java.lang.String> viewModelEmailContent = null;
        int viewModelEmailContentGetTvEmailValueAndroidColorColor95969BViewModelEmailContentGetTvEmailValueAndroidColorColor242321 = 0;

        // 0x7f covers all seven stored bits. Locals for blocks skipped here keep their defaults,
        // but the apply phase below only uses a local when its own mask matches.
        if ((dirtyFlags & 0x7fL) != 0) {


            // 0x61 is a name change, a new model or a full invalidation. For example, flags 0x1
            // run this block and the apply phase then touches only tvNameValue.
            if ((dirtyFlags & 0x61L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.accountName
                        viewModelAccountName = viewModel.getAccountName();
                    }
                    // Moves the slot-0 listener onto the field just read. When the model is null
                    // the field is null and the slot is left without a field.
                    updateRegistration(0, viewModelAccountName);


                    if ((dirtyFlags & 0x61L) != 0) {
                        if (viewModelAccountName != null) {
                            // read viewModel.accountName.get()
                            viewModelAccountNameGet = viewModelAccountName.get();
                        }
                    }
            }
            // The commands are plain getters, not observed fields, so they are re-read only for a
            // new model or a full invalidation.
            if ((dirtyFlags & 0x60L) != 0) {



                    if (viewModel != null) {
                        // read viewModel.backCommand
                        viewModelBackCommand = viewModel.getBackCommand();
                        // read viewModel.closeAccountOnClickCommand
                        viewModelCloseAccountOnClickCommand = viewModel.getCloseAccountOnClickCommand();
                        // read viewModel.emailCommand
                        viewModelEmailCommand = viewModel.getEmailCommand();
                        // read viewModel.phoneNumCommand
                        viewModelPhoneNumCommand = viewModel.getPhoneNumCommand();
                    }
            }
            if ((dirtyFlags & 0x62L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.isBindPhoneNum
                        viewModelIsBindPhoneNum = viewModel.isBindPhoneNum();
                    }
                    updateRegistration(1, viewModelIsBindPhoneNum);


                    if ((dirtyFlags & 0x62L) != 0) {
                        // read viewModel.isBindPhoneNum.get()
                        viewModelPhoneNumGetFalse = ViewDataBinding.safeUnbox(viewModelIsBindPhoneNum != null ? viewModelIsBindPhoneNum.get() : null);
                    if((dirtyFlags & 0x62L) != 0) {
                        if(viewModelPhoneNumGetFalse) {
                                // These branch bits are set on the local copy only and never
                                // written back to mDirtyFlags.
                                dirtyFlags |= 0x100L;
                        }
                        else {
                                dirtyFlags |= 0x80L;
                        }
                    }
                // true gives color_242321 and false gives color_95969B. For example,
                // isBindPhoneNum set to true sets bit 0x2, 0x62 matches, and tvPhoneValue gets
                // color_242321 while its text is left alone because 0x68 is not set.
                if((dirtyFlags & 0x62L) != 0) {

                        // read (viewModel.isBindPhoneNum.get()) ? (@color/color_242321) : (@color/color_95969B)
                        viewModelPhoneNumGetTvPhoneValueAndroidColorColor95969BViewModelPhoneNumGetTvPhoneValueAndroidColorColor242321 = ((viewModelPhoneNumGetFalse) ? (getColorFromResource(tvPhoneValue, R.color.color_242321)) : (getColorFromResource(tvPhoneValue, R.color.color_95969B)));
                }
            }
            }
            if ((dirtyFlags & 0x64L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.isBindEmail
                        viewModelIsBindEmail = viewModel.isBindEmail();
                    }
                    // Same pattern as the phone block, on slot 2, and it drives only the colour of
                    // tvEmailValue.
                    updateRegistration(2, viewModelIsBindEmail);


                    if ((dirtyFlags & 0x64L) != 0) {
                        // read viewModel.isBindEmail.get()
                        viewModelEmailContentGetFalse = ViewDataBinding.safeUnbox(viewModelIsBindEmail != null ? viewModelIsBindEmail.get() : null);
                    if((dirtyFlags & 0x64L) != 0) {
                        if(viewModelEmailContentGetFalse) {
                                dirtyFlags |= 0x400L;
                        }
                        else {
                                dirtyFlags |= 0x200L;
                        }
                    }
                if((dirtyFlags & 0x64L) != 0) {

                        // read (viewModel.isBindEmail.get()) ? (@color/color_242321) : (@color/color_95969B)
                        viewModelEmailContentGetTvEmailValueAndroidColorColor95969BViewModelEmailContentGetTvEmailValueAndroidColorColor242321 = ((viewModelEmailContentGetFalse) ? (getColorFromResource(tvEmailValue, R.color.color_242321)) : (getColorFromResource(tvEmailValue, R.color.color_95969B)));
                }
            }
            }
            if ((dirtyFlags & 0x68L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.phoneNum
                        viewModelPhoneNum = viewModel.getPhoneNum();
                    }
                    // Slot 3 tracks the phone string separately from its bound flag, so text and
                    // colour update on their own.
                    updateRegistration(3, viewModelPhoneNum);


                    if ((dirtyFlags & 0x68L) != 0) {
                        if (viewModelPhoneNum != null) {
                            // read viewModel.phoneNum.get()
                            viewModelPhoneNumGet = viewModelPhoneNum.get();
                        }
                    }
            }
            if ((dirtyFlags & 0x70L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.emailContent
                        viewModelEmailContent = viewModel.getEmailContent();
                    }
                    // Slot 4 tracks the email text.
                    updateRegistration(4, viewModelEmailContent);


                    if ((dirtyFlags & 0x70L) != 0) {
                        if (viewModelEmailContent != null) {
                            // read viewModel.emailContent.get()
                            viewModelEmailContentGet = viewModelEmailContent.get();
                        }
                    }
            }
        }

        // Apply phase: each view property is written only when its mask matches. With a null
        // model, null commands are passed to the adapter.
        if ((dirtyFlags & 0x60L) != 0) {

            com.misaza.basiclib.binding.viewadapter.view.ViewAdapter.onClickCommand(this.btnClose, viewModelBackCommand, false, null);
            com.misaza.basiclib.binding.viewadapter.view.ViewAdapter.onClickCommand(this.tvCloseAccount, viewModelCloseAccountOnClickCommand, false, null);
            com.misaza.basiclib.binding.viewadapter.view.ViewAdapter.onClickCommand(this.tvEmailValue, viewModelEmailCommand, false, null);
            com.misaza.basiclib.binding.viewadapter.view.ViewAdapter.onClickCommand(this.tvPhoneValue, viewModelPhoneNumCommand, false, null);
        }
        if ((dirtyFlags & 0x70L) != 0) {

            // TextViewBindingAdapter.setText returns early when the new text equals what is shown,
            // so repeated passes do not reset the text.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvEmailValue, viewModelEmailContentGet);
        }
        if ((dirtyFlags & 0x64L) != 0) {

            // Colour and text of the email view use different masks, so a text change does not
            // recompute the colour.
            this.tvEmailValue.setTextColor(viewModelEmailContentGetTvEmailValueAndroidColorColor95969BViewModelEmailContentGetTvEmailValueAndroidColorColor242321);
        }
        if ((dirtyFlags & 0x61L) != 0) {

            // A null name is passed through as null text.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvNameValue, viewModelAccountNameGet);
        }
        if ((dirtyFlags & 0x68L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvPhoneValue, viewModelPhoneNumGet);
        }
        if ((dirtyFlags & 0x62L) != 0) {

            this.tvPhoneValue.setTextColor(viewModelPhoneNumGetTvPhoneValueAndroidColorColor95969BViewModelPhoneNumGetTvPhoneValueAndroidColorColor242321);
        }
    }
}
