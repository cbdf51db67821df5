/*
 * Implements the sign-up password binding: it finds the layout's views, records pending work in a
 * dirty-bit field and reapplies view-model values when a rebind runs. setViewModel sets bit 0x1,
 * and invalidateAll replaces the bits with 0x2. executeBindings takes and clears the bits under
 * the lock. If either bit is set, it copies two text-change commands and a close listener from the
 * view model onto the confirm field, the new-password field and the close button. No observables
 * are registered, so onFieldChange never reports a change.
 */
package com.valvatra.oversea.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.valvatra.oversea.R;

public class ActivitySignUpSetPwBindingImpl extends ActivitySignUpSetPwBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    // Views with no binding expression are found by ID and go to slots 4 to 6; slots 0 to 3 are
    // the tagged views that the binding writes to.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.tv_login, 4);
    sViewsWithIds.put(R.id.tv_pw_tip, 5);
    sViewsWithIds.put(R.id.bt_continue, 6);
  }

  public ActivitySignUpSetPwBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // mapBindings fills a 7-slot array: 0 is the root layout, 1 the close image, 2 the
    // new-password field, 3 the confirm field, and 4 to 6 come from sViewsWithIds.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
  }
  private ActivitySignUpSetPwBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Slot 3 feeds aeConfirmPwd and slot 2 feeds aeNewPwd; swapping them would cross the two
    // text-change commands.
    super(bindingComponent, root, 0
        , (com.misaza.librarycommon.ui.view.animationEditText.AnimationEditText) bindings[3]
        , (com.misaza.librarycommon.ui.view.animationEditText.AnimationEditText) bindings[2]
        , (android.widget.Button) bindings[6]
        , (android.widget.ImageView) bindings[1]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
        , (android.widget.TextView) bindings[4]
        , (android.widget.TextView) bindings[5]
        );
    // Clears the tags that were used to locate these views during mapping; setRootTag then stores
    // this binding on the root so that bind() can find it again.
    this.aeConfirmPwd.setTag(null);
    this.aeNewPwd.setTag(null);
    this.btnClose.setTag(null);
    this.clLoginContent.setTag(null);
    setRootTag(root);
    // Forces a first binding pass even if no view model is ever set, so that null values are
    // pushed to the views.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Assigns rather than ORs, but nothing is lost: executeBindings treats 0x1 and 0x2 the
        // same through mask 0x3.
        mDirtyFlags = 0x2L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        // mDirtyFlags starts with every bit set, so this returns true until the first
        // executeBindings clears it.
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // Only variable id 42 is accepted, and it routes to setViewModel; any other id returns false
    // to tell the caller that nothing was set.
    if (42 == variableId) {
      setViewModel((com.valvatra.oversea.userlogin.ui.viewmodel.SignUpPwViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  public void setViewModel(@Nullable com.valvatra.oversea.userlogin.ui.viewmodel.SignUpPwViewModel ViewModel) {
    this.mViewModel = ViewModel;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    // Tells listeners on this binding that variable 42 changed before the rebind is scheduled.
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
    synchronized(this) {
      // Copying and clearing under the lock means a setter that runs during this pass sets fresh
      // bits for the next pass instead of being wiped.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    com.valvatra.oversea.userlogin.ui.viewmodel.SignUpPwViewModel viewModel = mViewModel;
    if ((dirtyFlags & 0x3L) != 0) {

      com.misaza.basiclib.binding.command.BindingCommand<java.lang.String> newPasswordTxtChangedCommand = null;
      android.view.View.OnClickListener btnClose = null;
      com.misaza.basiclib.binding.command.BindingCommand<java.lang.String> confirmPasswordTxtChangedCommand = null;

      if ((dirtyFlags & 0x3L) != 0) {
        // With a null view model, all three locals stay null and those nulls are passed to the
        // views; setOnClickListener(null) removes the close listener.
        if (viewModel != null) {
          // read viewModel.newPasswordTxtChangedCommand
          newPasswordTxtChangedCommand = viewModel.newPasswordTxtChangedCommand;
          // read viewModel.confirmPasswordTxtChangedCommand
          confirmPasswordTxtChangedCommand = viewModel.confirmPasswordTxtChangedCommand;
          // read viewModel.btnClose
          btnClose = viewModel.btnClose;
        }
      }
      if ((dirtyFlags & 0x3L) != 0) {

        com.misaza.librarycommon.ui.view.animationEditText.ViewAdapter.addTextChangedListener(this.aeConfirmPwd, confirmPasswordTxtChangedCommand);
        com.misaza.librarycommon.ui.view.animationEditText.ViewAdapter.addTextChangedListener(this.aeNewPwd, newPasswordTxtChangedCommand);
        this.btnClose.setOnClickListener(btnClose);
      }
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): viewModel
      flag 1 (0x2L): null
    flag mapping end*/
}
