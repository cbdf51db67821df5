/*
 * Gives typed access to eight views of the activity_edit_say_permissions layout, among them three
 * radio buttons and a radio group, and has no bindable variables, so it has no setters or getters.
 * Each static inflate overload and bind overload reaches ViewDataBinding.inflateInternal or
 * ViewDataBinding.bind with that layout id, and the shorter forms supply
 * DataBindingUtil.getDefaultComponent(). Callers work with the views directly through the public
 * final fields set in the constructor.
 */
package com.misaza.librarytxim.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.misaza.librarytxim.R;

public abstract class ActivityEditSayPermissionsBinding extends ViewDataBinding {
  @NonNull
  public final ImageView btnClose;

  /**
   * rb1, rb2 and rb3 are typed only as RadioButton; which one is selected is read and written
   * through the views themselves, since this binding holds no variable for it.
   */
  @NonNull
  public final RadioButton rb1;

  @NonNull
  public final RadioButton rb2;

  @NonNull
  public final RadioButton rb3;

  @NonNull
  public final RadioGroup rgSay;

  @NonNull
  public final RelativeLayout rlTitle;

  /**
   * Named tv in the layout; the field keeps the id's camel-cased form.
   */
  @NonNull
  public final TextView tv;

  @NonNull
  public final TextView tvTitle;

  /**
   * The parameter order must match the subclass's positional super call, where each argument is
   * cast from a fixed slot; the three RadioButton parameters share a type, so a swap would not
   * fail to compile.
   */
  protected ActivityEditSayPermissionsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView btnClose, RadioButton rb1, RadioButton rb2, RadioButton rb3,
      RadioGroup rgSay, RelativeLayout rlTitle, TextView tv, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnClose = btnClose;
    this.rb1 = rb1;
    this.rb2 = rb2;
    this.rb3 = rb3;
    this.rgSay = rgSay;
    this.rlTitle = rlTitle;
    this.tv = tv;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static ActivityEditSayPermissionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root only supplies layout parameters and the inflated view is not
    // added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #inflate(LayoutInflater, ViewGroup, boolean)}
   */
  @NonNull
  @Deprecated
  public static ActivityEditSayPermissionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityEditSayPermissionsBinding>inflateInternal(inflater, R.layout.activity_edit_say_permissions, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityEditSayPermissionsBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes through the component overload, which inflates with a null root and attachToRoot
    // false.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #inflate(LayoutInflater)}
   */
  @NonNull
  @Deprecated
  public static ActivityEditSayPermissionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityEditSayPermissionsBinding>inflateInternal(inflater, R.layout.activity_edit_say_permissions, null, false, component);
  }

  public static ActivityEditSayPermissionsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #bind(View)}
   */
  @Deprecated
  public static ActivityEditSayPermissionsBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view is expected to be the root of a view inflated from activity_edit_say_permissions,
    // since the lookup is keyed on that layout id.
    return (ActivityEditSayPermissionsBinding)bind(component, view, R.layout.activity_edit_say_permissions);
  }
}
