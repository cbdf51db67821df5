/*
 * Declares the resend sheet's binding with its two button views and static factories for
 * dialog_re_send_msg. Every inflate overload ends in inflateInternal with this layout, and every
 * bind overload ends in ViewDataBinding.bind. The overloads without a component pass
 * DataBindingUtil.getDefaultComponent().
 */
package com.misaza.librarytxim.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.misaza.librarytxim.R;

/**
 * Binding for dialog_re_send_msg, the sheet shown on a failed message: send again, or cancel.
 */
public abstract class DialogReSendMsgBinding extends ViewDataBinding {

  @NonNull
  public final TextView cancelBtn;

  @NonNull
  public final TextView reSendBtn;

  /**
   * _localFieldCount is how many observables the subclass tracks; the concrete binding in this
   * package passes 0.
   */
  protected DialogReSendMsgBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView cancelBtn, TextView reSendBtn) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cancelBtn = cancelBtn;
    // The buttons are plain view references and have no click handling here; listeners have to be
    // attached to these fields.
    this.reSendBtn = reSendBtn;
  }

  /**
   * Inflates dialog_re_send_msg with the default component.
   * attachToRoot has the same meaning as in LayoutInflater.
   */
  @NonNull
  public static DialogReSendMsgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogReSendMsgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogReSendMsgBinding>inflateInternal(inflater, R.layout.dialog_re_send_msg, root, attachToRoot, component);
  }

  @NonNull
  public static DialogReSendMsgBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and attachToRoot false, so the view comes back unattached and
    // LayoutInflater applies no parent layout params.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogReSendMsgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DialogReSendMsgBinding>inflateInternal(inflater, R.layout.dialog_re_send_msg, null, false, component);
  }

  /**
   * The view must be the root of a dialog_re_send_msg layout.
   */
  public static DialogReSendMsgBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogReSendMsgBinding bind(@NonNull View view,
      @Nullable Object component) {
    // ViewDataBinding.bind takes the component first, the reverse of this method's parameter
    // order.
    return (DialogReSendMsgBinding)bind(component, view, R.layout.dialog_re_send_msg);
  }
}
