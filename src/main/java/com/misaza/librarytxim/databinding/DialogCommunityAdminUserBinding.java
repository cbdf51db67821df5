/*
 * Declares typed handles for the eight views of the community admin user dialog: profile, admin
 * and ban-talk buttons with their labels, a title and a line image. It also provides static
 * factories that inflate R.layout.dialog_community_admin_user or attach to an existing view. It
 * has no bindable variables, so callers work directly with the view fields.
 */
package com.misaza.librarytxim.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.misaza.librarytxim.R;

public abstract class DialogCommunityAdminUserBinding extends ViewDataBinding {

  public final @NonNull android.widget.FrameLayout adminBtn;

  public final @NonNull android.widget.TextView adminTv;

  public final @NonNull android.widget.FrameLayout banTalkBtn;

  public final @NonNull android.widget.TextView banTalkTv;

  public final @NonNull android.widget.TextView dialogTitle;

  public final @NonNull android.widget.ImageView ivLine;

  public final @NonNull android.widget.FrameLayout profileBtn;

  public final @NonNull android.widget.TextView profileTv;

  /**
   * Stores each located view once. _localFieldCount is passed through to the base class unchanged.
   */
  protected DialogCommunityAdminUserBinding(Object _bindingComponent, View _root,
      int _localFieldCount, android.widget.FrameLayout adminBtn, android.widget.TextView adminTv,
      android.widget.FrameLayout banTalkBtn, android.widget.TextView banTalkTv,
      android.widget.TextView dialogTitle, android.widget.ImageView ivLine,
      android.widget.FrameLayout profileBtn, android.widget.TextView profileTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.adminBtn = adminBtn;
    this.adminTv = adminTv;
    this.banTalkBtn = banTalkBtn;
    this.banTalkTv = banTalkTv;
    this.dialogTitle = dialogTitle;
    this.ivLine = ivLine;
    this.profileBtn = profileBtn;
    this.profileTv = profileTv;
  }

  @NonNull
  public static DialogCommunityAdminUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default DataBindingComponent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogCommunityAdminUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout params and the dialog view is returned
    // unattached.
    return ViewDataBinding.<DialogCommunityAdminUserBinding>inflateInternal(inflater, R.layout.dialog_community_admin_user, root, attachToRoot, component);
  }

  @NonNull
  public static DialogCommunityAdminUserBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogCommunityAdminUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent.
    return ViewDataBinding.<DialogCommunityAdminUserBinding>inflateInternal(inflater, R.layout.dialog_community_admin_user, null, false, component);
  }

  public static DialogCommunityAdminUserBinding bind(@NonNull View view) {
    // Wraps a view already inflated from the dialog layout.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogCommunityAdminUserBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (DialogCommunityAdminUserBinding)bind(component, view, R.layout.dialog_community_admin_user);
  }
}
