/*
 * Declares the typed binding for the layout activity_account_cancle_reason. It holds a final field
 * for each exposed view, including a RadioGroup with four RadioButtons and an EditText. It also
 * holds the bindable AccountCancelReasonViewModel and static inflate and bind factories. A
 * subclass fills the fields through the protected constructor and implements setViewModel. Each
 * factory resolves the concrete binding through ViewDataBinding using the layout id. The overloads
 * without a component fall back to DataBindingUtil.getDefaultComponent().
 */
package com.valvatra.oversea.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.valvatra.oversea.R;
import com.valvatra.oversea.profile.ui.viewmodel.AccountCancelReasonViewModel;

public abstract class ActivityAccountCancleReasonBinding extends ViewDataBinding {
  @NonNull
  public final ImageView btnClose;

  @NonNull
  public final Button btnCommit;

  @NonNull
  public final TextView cancelBtn;

  @NonNull
  public final EditText editReason;

  @NonNull
  public final RadioButton rb1;

  @NonNull
  public final RadioButton rb2;

  @NonNull
  public final RadioButton rb3;

  @NonNull
  public final RadioButton rb4;

  @NonNull
  public final RadioGroup rgReport;

  @NonNull
  public final RelativeLayout rlSign;

  @NonNull
  public final TextView tvIndex;

  @NonNull
  public final TextView tvMaxIndex;

  @NonNull
  public final TextView tvReason;

  @NonNull
  public final TextView tvRegister;

  /**
   * Read by getViewModel and written by the subclass's setViewModel.
   * ActivityAccountCancleReasonBindingImpl reports changes to it with property id 42.
   */
  @Bindable
  protected AccountCancelReasonViewModel mViewModel;

  protected ActivityAccountCancleReasonBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView btnClose, Button btnCommit, TextView cancelBtn,
      EditText editReason, RadioButton rb1, RadioButton rb2, RadioButton rb3, RadioButton rb4,
      RadioGroup rgReport, RelativeLayout rlSign, TextView tvIndex, TextView tvMaxIndex,
      TextView tvReason, TextView tvRegister) {
    // ActivityAccountCancleReasonBindingImpl passes 1 here and registers the view model's
    // textIndex observable in that single slot.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnClose = btnClose;
    this.btnCommit = btnCommit;
    this.cancelBtn = cancelBtn;
    this.editReason = editReason;
    this.rb1 = rb1;
    this.rb2 = rb2;
    this.rb3 = rb3;
    this.rb4 = rb4;
    this.rgReport = rgReport;
    this.rlSign = rlSign;
    this.tvIndex = tvIndex;
    this.tvMaxIndex = tvMaxIndex;
    this.tvReason = tvReason;
    this.tvRegister = tvRegister;
  }

  /**
   * Implementations store the model in mViewModel and schedule a rebind. A null model is allowed.
   */
  public abstract void setViewModel(@Nullable AccountCancelReasonViewModel viewModel);

  @Nullable
  public AccountCancelReasonViewModel getViewModel() {
    // Returns null until setViewModel has been called.
    return mViewModel;
  }

  @NonNull
  public static ActivityAccountCancleReasonBinding inflate(@NonNull LayoutInflater inflater) {
    // Falls back to the default component set through DataBindingUtil, which may be null.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAccountCancleReasonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent and attachToRoot false, layout parameters declared on the XML root are not
    // applied.
    return ViewDataBinding.<ActivityAccountCancleReasonBinding>inflateInternal(inflater, R.layout.activity_account_cancle_reason, null, false, component);
  }

  @NonNull
  public static ActivityAccountCancleReasonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The binding is returned whether or not the inflated view was attached to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAccountCancleReasonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityAccountCancleReasonBinding>inflateInternal(inflater, R.layout.activity_account_cancle_reason, root, attachToRoot, component);
  }

  public static ActivityAccountCancleReasonBinding bind(@NonNull View view) {
    // Uses the default component, just as the one-argument inflate does.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityAccountCancleReasonBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Binds view as the root of activity_account_cancle_reason. The cast assumes that layout id
    // resolves to this binding type.
    return (ActivityAccountCancleReasonBinding)bind(component, view, R.layout.activity_account_cancle_reason);
  }
}
