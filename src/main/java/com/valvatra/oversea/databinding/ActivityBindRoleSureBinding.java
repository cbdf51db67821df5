/*
 * Gives typed access to the views of the activity_bind_role_sure layout and holds the
 * BindRoleAcewarSureViewModel that drives it. Callers get an instance from one of the inflate or
 * bind factories, all of which hand the activity_bind_role_sure resource to ViewDataBinding. They
 * then pass a view model to setViewModel, and the concrete subclass turns it into view updates.
 * The view fields are final and set once in the constructor, so only the view model can change
 * over the life of a binding.
 */
package com.valvatra.oversea.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.valvatra.oversea.R;
import com.valvatra.oversea.profile.ui.viewmodel.BindRoleAcewarSureViewModel;

public abstract class ActivityBindRoleSureBinding extends ViewDataBinding {
  @NonNull
  public final TextView cancle;

  @NonNull
  public final TextView confirm;

  @NonNull
  public final TextView desc;

  @NonNull
  public final ImageView ivDefault;

  @NonNull
  public final ImageView ivHead;

  @NonNull
  public final View line;

  @NonNull
  public final RelativeLayout rlBottom;

  @NonNull
  public final RelativeLayout rlHeadName;

  @NonNull
  public final RelativeLayout rlTop;

  @NonNull
  public final TextView userName;

  @NonNull
  public final View viewV;

  /**
   * Bindable so that a change to it can be announced to property listeners. The subclass reads it
   * during its binding pass, and getViewModel returns it, which is null until a view model is set.
   */
  @Bindable
  protected BindRoleAcewarSureViewModel mViewModel;

  /**
   * Receives views the subclass has already looked up and stores each in its matching final field.
   * _localFieldCount tells the base class how many observable fields it tracks for this layout.
   */
  protected ActivityBindRoleSureBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView cancle, TextView confirm, TextView desc, ImageView ivDefault, ImageView ivHead,
      View line, RelativeLayout rlBottom, RelativeLayout rlHeadName, RelativeLayout rlTop,
      TextView userName, View viewV) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cancle = cancle;
    this.confirm = confirm;
    this.desc = desc;
    this.ivDefault = ivDefault;
    this.ivHead = ivHead;
    this.line = line;
    this.rlBottom = rlBottom;
    this.rlHeadName = rlHeadName;
    this.rlTop = rlTop;
    this.userName = userName;
    this.viewV = viewV;
  }

  /**
   * Abstract so the subclass decides which dirty bits to raise and whether to schedule a rebind
   * when the view model changes.
   */
  public abstract void setViewModel(@Nullable BindRoleAcewarSureViewModel viewModel);

  @Nullable
  public BindRoleAcewarSureViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityBindRoleSureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the application-wide default binding component from DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityBindRoleSureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates activity_bind_role_sure into root, attaching it only when
    // attachToRoot is true, and returns the binding made for it.
    return ViewDataBinding.<ActivityBindRoleSureBinding>inflateInternal(inflater, R.layout.activity_bind_role_sure, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityBindRoleSureBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityBindRoleSureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Uses a null parent and no attach, so the caller must place the returned root view itself.
    return ViewDataBinding.<ActivityBindRoleSureBinding>inflateInternal(inflater, R.layout.activity_bind_role_sure, null, false, component);
  }

  public static ActivityBindRoleSureBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityBindRoleSureBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds a view that was already inflated instead of inflating again. The cast expects that
    // view to come from activity_bind_role_sure.
    return (ActivityBindRoleSureBinding)bind(component, view, R.layout.activity_bind_role_sure);
  }
}
