/*
 * Declares the typed binding for the layout activity_account_cancle_next. It holds a final field
 * for each view the layout exposes, the bindable AccountCancelNextViewModel, and static factories
 * that inflate the layout or bind an existing view. Subclasses supply the view references through
 * the protected constructor and implement setViewModel. The factories go through
 * ViewDataBinding.inflateInternal or bind with the layout id, so the concrete instance comes from
 * the library's mapping for that id.
 */
package com.valvatra.oversea.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Group;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.misaza.librarycommon.ui.view.VerificationCodeEditText;
import com.valvatra.oversea.R;
import com.valvatra.oversea.profile.ui.viewmodel.AccountCancelNextViewModel;

public abstract class ActivityAccountCancleNextBinding extends ViewDataBinding {
  @NonNull
  public final ImageView btnClose;

  @NonNull
  public final Button btnCommit;

  @NonNull
  public final TextView cancelBtn;

  @NonNull
  public final Group deleteGroup;

  @NonNull
  public final TextView deleteReminder;

  @NonNull
  public final VerificationCodeEditText edCode;

  @NonNull
  public final Guideline guideLineEnd;

  @NonNull
  public final Guideline guideLineStart;

  @NonNull
  public final TextView logoutReminder;

  @NonNull
  public final TextView logoutTime;

  @NonNull
  public final Button reActivationBtn;

  @NonNull
  public final Group reActivationGroup;

  @NonNull
  public final TextView tvTitle;

  /**
   * Read by getViewModel and written by the subclass's setViewModel.
   * ActivityAccountCancleNextBindingImpl reports changes to it with property id 42.
   */
  @Bindable
  protected AccountCancelNextViewModel mViewModel;

  protected ActivityAccountCancleNextBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView btnClose, Button btnCommit, TextView cancelBtn,
      Group deleteGroup, TextView deleteReminder, VerificationCodeEditText edCode,
      Guideline guideLineEnd, Guideline guideLineStart, TextView logoutReminder,
      TextView logoutTime, Button reActivationBtn, Group reActivationGroup, TextView tvTitle) {
    // _localFieldCount tells ViewDataBinding how many observable fields the subclass may register.
    // ActivityAccountCancleNextBindingImpl passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnClose = btnClose;
    this.btnCommit = btnCommit;
    this.cancelBtn = cancelBtn;
    this.deleteGroup = deleteGroup;
    this.deleteReminder = deleteReminder;
    this.edCode = edCode;
    this.guideLineEnd = guideLineEnd;
    this.guideLineStart = guideLineStart;
    this.logoutReminder = logoutReminder;
    this.logoutTime = logoutTime;
    this.reActivationBtn = reActivationBtn;
    this.reActivationGroup = reActivationGroup;
    this.tvTitle = tvTitle;
  }

  /**
   * Implementations store the model in mViewModel and schedule a rebind. A null model is allowed.
   */
  public abstract void setViewModel(@Nullable AccountCancelNextViewModel viewModel);

  @Nullable
  public AccountCancelNextViewModel getViewModel() {
    // Returns null until setViewModel has been called.
    return mViewModel;
  }

  @NonNull
  public static ActivityAccountCancleNextBinding inflate(@NonNull LayoutInflater inflater) {
    // Falls back to the default component set through DataBindingUtil, which may be null.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAccountCancleNextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and attachToRoot false, so layout parameters declared on the XML
    // root are not applied.
    return ViewDataBinding.<ActivityAccountCancleNextBinding>inflateInternal(inflater, R.layout.activity_account_cancle_next, null, false, component);
  }

  @NonNull
  public static ActivityAccountCancleNextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The binding is returned whether or not the inflated view was attached to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAccountCancleNextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityAccountCancleNextBinding>inflateInternal(inflater, R.layout.activity_account_cancle_next, root, attachToRoot, component);
  }

  public static ActivityAccountCancleNextBinding bind(@NonNull View view) {
    // Uses the default component, just as the one-argument inflate does.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityAccountCancleNextBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds view as the root of activity_account_cancle_next. The cast assumes that layout id
    // resolves to this binding type.
    return (ActivityAccountCancleNextBinding)bind(component, view, R.layout.activity_account_cancle_next);
  }
}
