/*
 * Abstract binding for the account cancel screen layout. It holds final references to a close
 * image, three text views and a register text, plus the bound AccountCancelDescViewModel. Static
 * inflate methods build the tree from R.layout.activity_account_cancle, and bind methods wrap an
 * existing root view. Overloads without a component forward to the ones that use DataBindingUtil's
 * default component, while the concrete subclass supplies setViewModel.
 */
package com.valvatra.oversea.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.valvatra.oversea.R;
import com.valvatra.oversea.profile.ui.viewmodel.AccountCancelDescViewModel;

public abstract class ActivityAccountCancleBinding extends ViewDataBinding {
  @NonNull
  public final ImageView btnClose;

  @NonNull
  public final TextView btnCommit;

  @NonNull
  public final TextView cancelBtn;

  @NonNull
  public final TextView cancleDesc;

  @NonNull
  public final TextView tvRegister;

  /**
   * Null until setViewModel is called; getViewModel returns it unchanged.
   */
  @Bindable
  protected AccountCancelDescViewModel mViewModel;

  /**
   * Views are stored in parameter order, and _localFieldCount is passed straight to
   * ViewDataBinding.
   */
  protected ActivityAccountCancleBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView btnClose, TextView btnCommit, TextView cancelBtn, TextView cancleDesc,
      TextView tvRegister) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnClose = btnClose;
    this.btnCommit = btnCommit;
    this.cancelBtn = cancelBtn;
    this.cancleDesc = cancleDesc;
    this.tvRegister = tvRegister;
  }

  public abstract void setViewModel(@Nullable AccountCancelDescViewModel viewModel);

  @Nullable
  public AccountCancelDescViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityAccountCancleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component; attachToRoot decides whether the new tree is added to root or
    // root only supplies layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityAccountCancleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id is fixed, so every inflate path yields the account cancel layout.
    return ViewDataBinding.<ActivityAccountCancleBinding>inflateInternal(inflater, R.layout.activity_account_cancle, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityAccountCancleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityAccountCancleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the caller must attach the returned root view itself.
    return ViewDataBinding.<ActivityAccountCancleBinding>inflateInternal(inflater, R.layout.activity_account_cancle, null, false, component);
  }

  @NonNull
  public static ActivityAccountCancleBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityAccountCancleBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an activity_account_cancle layout for the cast to hold.
    return (ActivityAccountCancleBinding)bind(component, view, R.layout.activity_account_cancle);
  }
}
