/*
 * Holds typed references to the views of the activity_chat_share_bind_role layout and a bindable
 * ChatShareBindGameViewModel. It also offers static factories that inflate or bind that layout.
 * Overloads without a component argument pass DataBindingUtil's default component to the ones that
 * take it. Those call ViewDataBinding.inflateInternal or ViewDataBinding.bind with this layout id.
 * A subclass implements setViewModel and decides how the stored mViewModel reaches the views.
 * Every view field is final and is filled once by the constructor.
 */
package com.misaza.librarytxim.databinding;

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
import androidx.recyclerview.widget.RecyclerView;

import com.misaza.librarytxim.R;
import com.misaza.librarytxim.communityserver.viewmodel.ChatShareBindGameViewModel;

/**
 * Abstract, so callers get an instance only through inflate or bind, which return the concrete
 * binding for this layout.
 */
public abstract class ActivityChatShareBindRoleBinding extends ViewDataBinding {

  @NonNull
  public final ImageView addRole;

  @NonNull
  public final RelativeLayout dialogCl;

  @NonNull
  public final TextView goBindBtn;

  @NonNull
  public final View include;

  @NonNull
  public final ImageView ivEmpty;

  @NonNull
  public final ImageView ivLine;

  @NonNull
  public final RelativeLayout rlBindrole;

  @NonNull
  public final RelativeLayout rlBottom;

  @NonNull
  public final RelativeLayout rlEmpty;

  @NonNull
  public final TextView rlTitle;

  @NonNull
  public final RecyclerView rvLeft;

  @NonNull
  public final RecyclerView rvRight;

  @NonNull
  public final TextView sendBtn;

  @NonNull
  public final TextView tvHavecontent;

  @Bindable
  protected ChatShareBindGameViewModel mViewModel;

  /**
   * Receives views already located in the inflated hierarchy. _localFieldCount is the number of
   * observable fields the subclass watches, and it is forwarded to ViewDataBinding.
   */
  protected ActivityChatShareBindRoleBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView addRole, RelativeLayout dialogCl, TextView goBindBtn,
      View include, ImageView ivEmpty, ImageView ivLine, RelativeLayout rlBindrole,
      RelativeLayout rlBottom, RelativeLayout rlEmpty, TextView rlTitle, RecyclerView rvLeft,
      RecyclerView rvRight, TextView sendBtn, TextView tvHavecontent) {
    super(_bindingComponent, _root, _localFieldCount);
    this.addRole = addRole;
    this.dialogCl = dialogCl;
    this.goBindBtn = goBindBtn;
    this.include = include;
    this.ivEmpty = ivEmpty;
    this.ivLine = ivLine;
    this.rlBindrole = rlBindrole;
    this.rlBottom = rlBottom;
    this.rlEmpty = rlEmpty;
    this.rlTitle = rlTitle;
    this.rvLeft = rvLeft;
    this.rvRight = rvRight;
    this.sendBtn = sendBtn;
    this.tvHavecontent = tvHavecontent;
  }

  public abstract void setViewModel(@Nullable ChatShareBindGameViewModel viewModel);

  @Nullable
  public ChatShareBindGameViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityChatShareBindRoleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the process-wide default component kept by DataBindingUtil, which may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   */
  @NonNull
  @Deprecated
  public static ActivityChatShareBindRoleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, the inflated view only takes layout params from root and is not
    // added to it.
    return ViewDataBinding.<ActivityChatShareBindRoleBinding>inflateInternal(inflater, R.layout.activity_chat_share_bind_role, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityChatShareBindRoleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   */
  @NonNull
  @Deprecated
  public static ActivityChatShareBindRoleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given and nothing is attached, so the returned root is detached.
    return ViewDataBinding.<ActivityChatShareBindRoleBinding>inflateInternal(inflater, R.layout.activity_chat_share_bind_role, null, false, component);
  }

  @NonNull
  public static ActivityChatShareBindRoleBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   */
  @NonNull
  @Deprecated
  public static ActivityChatShareBindRoleBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast relies on the binding returned for this layout id being of this class.
    return (ActivityChatShareBindRoleBinding)bind(component, view, R.layout.activity_chat_share_bind_role);
  }
}
