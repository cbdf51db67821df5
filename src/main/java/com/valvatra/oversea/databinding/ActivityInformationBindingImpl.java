/*
 * Connects the information layout to an InformationViewModel. It binds a text-change command to
 * the name field and click commands to the commit button and both head images. The commit button's
 * background and text color follow the model's informationComplete flag. Dirty bit 0x1 marks a
 * change of that ObservableBoolean, 0x2 a new view model and 0x4 a full invalidation. The flag is
 * registered as observable slot 0, so toggling it sets 0x1, and executeBindings then recolors the
 * button without reattaching the listeners.
 */
package com.valvatra.oversea.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.valvatra.oversea.R;

public class ActivityInformationBindingImpl extends ActivityInformationBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slots 5 to 8 hold views with no expression. Slots 0 to 4 are the root, inforImgBack,
        // inforImg, aeName and bLoginCommit, filled by mapBindings, which gives nine slots in all.
        sViewsWithIds.put(R.id.tv_register, 5);
        sViewsWithIds.put(R.id.iv_default, 6);
        sViewsWithIds.put(R.id.icon_camera, 7);
        sViewsWithIds.put(R.id.ae_gender, 8);
    }
    private long mDirtyFlags = -1L;

    public ActivityInformationBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ActivityInformationBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The base constructor takes views in field order, so slot numbers do not follow argument
        // order; for example, aeGender is slot 8 yet is passed first.
        super(bindingComponent, root, 1
            , (com.misaza.librarycommon.ui.view.animationEditText.AnimationEditText) bindings[8]
            , (com.misaza.librarycommon.ui.view.animationEditText.AnimationEditText) bindings[3]
            , (android.widget.Button) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.TextView) bindings[5]
            );
        this.aeName.setTag(null);
        this.bLoginCommit.setTag(null);
        this.clLoginContent.setTag(null);
        this.inforImg.setTag(null);
        this.inforImgBack.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Both masks tested later include 0x4 (0x7 and 0x6), so a full invalidation reruns
                // every block.
                mDirtyFlags = 0x4L;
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
        if (42 == variableId) {
            setViewModel((com.valvatra.oversea.userlogin.ui.viewmodel.InformationViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.valvatra.oversea.userlogin.ui.viewmodel.InformationViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Both masks also include 0x2, so a new model reattaches the listeners and re-reads
            // the flag.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(42);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Slot 0 holds informationComplete, registered in executeBindings.
                return onChangeViewModelInformationComplete((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelInformationComplete(androidx.databinding.ObservableBoolean ViewModelInformationComplete, int fieldId) {
        // Only field id 0 is handled. Bit 0x1 is outside mask 0x6, so toggling the flag updates
        // only the button's look.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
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
            // Snapshot and clear under the lock; changes made during binding set new bits and
            // cause another pass.
            mDirtyFlags = 0;
        }
        boolean viewModelInformationCompleteGet = false;
        int colorFromResource = 0;
        android.graphics.drawable.Drawable viewModelInformationCompleteGetDrawable = null;
        androidx.databinding.ObservableBoolean viewModelInformationComplete = null;
        com.misaza.basiclib.binding.command.BindingCommand<java.lang.String> viewModelUserNameChangeCommand = null;
        com.valvatra.oversea.userlogin.ui.viewmodel.InformationViewModel viewModel = mViewModel;
        com.misaza.basiclib.binding.command.BindingCommand viewModelSubmitOnClickCommand = null;
        com.misaza.basiclib.binding.command.BindingCommand viewModelHeadOnClickCommand = null;

        if ((dirtyFlags & 0x7L) != 0) {



                if (viewModel != null) {
                    // read viewModel.userNameChangeCommand
                    viewModelUserNameChangeCommand = viewModel.userNameChangeCommand;
                    // read viewModel.SubmitOnClickCommand
                    viewModelSubmitOnClickCommand = viewModel.SubmitOnClickCommand;
                    // read viewModel.headOnClickCommand
                    viewModelHeadOnClickCommand = viewModel.headOnClickCommand;
                    // read viewModel.informationComplete
                    viewModelInformationComplete = viewModel.informationComplete;
                }
                // Re-registering each time this block runs keeps slot 0 on the current model's
                // flag. With a null model the slot is registered as null and the flag reads false.
                updateRegistration(0, viewModelInformationComplete);


                if (viewModelInformationComplete != null) {
                    // read viewModel.informationComplete.get()
                    viewModelInformationCompleteGet = viewModelInformationComplete.get();
                }
            // Bits 0x8 to 0x40 go only into the local copy, and the masks tested below (0x7 and
            // 0x6) do not include them.
            if((dirtyFlags & 0x7L) != 0) {
                if(viewModelInformationCompleteGet) {
                        dirtyFlags |= 0x10L;
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x8L;
                        dirtyFlags |= 0x20L;
                }
            }


                // Example: a true flag gives white text on shape_rectange_ff3b4b_8. A false flag
                // or a null model gives color_95969B text on shape_rectange_eceef1_8.
                colorFromResource = getColorFromResource(bLoginCommit, viewModelInformationCompleteGet ? R.color.white : R.color.color_95969B);
                viewModelInformationCompleteGetDrawable = viewModelInformationCompleteGet ? androidx.appcompat.content.res.AppCompatResources.getDrawable(this.bLoginCommit.getContext(), R.drawable.shape_rectange_ff3b4b_8) : androidx.appcompat.content.res.AppCompatResources.getDrawable(this.bLoginCommit.getContext(), R.drawable.shape_rectange_eceef1_8);
        }
        // This block is skipped when only the flag changed (0x1), so the listeners are not
        // reattached on every toggle.
        if ((dirtyFlags & 0x6L) != 0) {

            com.misaza.librarycommon.ui.view.animationEditText.ViewAdapter.addTextChangedListener(this.aeName, viewModelUserNameChangeCommand);
            com.misaza.basiclib.binding.viewadapter.view.ViewAdapter.onClickCommand(this.bLoginCommit, viewModelSubmitOnClickCommand, false, null);
            com.misaza.basiclib.binding.viewadapter.view.ViewAdapter.onClickCommand(this.inforImg, viewModelHeadOnClickCommand, false, null);
            // Both head images share one command, so tapping either one runs the same action.
            com.misaza.basiclib.binding.viewadapter.view.ViewAdapter.onClickCommand(this.inforImgBack, viewModelHeadOnClickCommand, false, null);
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // Runs for any bit in 0x7 and applies the drawable and color computed above together.
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.bLoginCommit, viewModelInformationCompleteGetDrawable);
            this.bLoginCommit.setTextColor(colorFromResource);
        }
    }
}
