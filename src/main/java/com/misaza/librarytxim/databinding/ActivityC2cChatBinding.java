/*
 * Abstract data binding for the activity_c2c_chat layout. It keeps typed references to the chat
 * screen's views, holds the ChatC2CViewModel that the layout reads, and offers static inflate and
 * bind methods. Every inflate overload ends in ViewDataBinding.inflateInternal, and every bind
 * overload ends in ViewDataBinding.bind, both keyed on R.layout.activity_c2c_chat. The concrete
 * subclass supplies setViewModel.
 */
package com.misaza.librarytxim.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.legacy.widget.Space;
import androidx.recyclerview.widget.RecyclerView;

import com.misaza.librarytxim.R;
import com.misaza.librarytxim.c2c.viewmodel.ChatC2CViewModel;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public abstract class ActivityC2cChatBinding extends ViewDataBinding {
  @NonNull
  public final ImageView btBack;

  @NonNull
  public final ImageView btPicture;

  @NonNull
  public final ImageView btSend;

  @NonNull
  public final ConstraintLayout clBottom;

  @NonNull
  public final LinearLayout clEditor;

  @NonNull
  public final RelativeLayout clRoot;

  @NonNull
  public final ImageView ivMore;

  @NonNull
  public final EditText postContent;

  @NonNull
  public final RecyclerView rvMessage;

  @NonNull
  public final SmartRefreshLayout smartRefreshLayout;

  @NonNull
  public final Space spaceEmojiKeyboard;

  /**
   * Written only through setViewModel in the subclass; the binding expressions read it when the
   * bindings execute.
   */
  @Bindable
  protected ChatC2CViewModel mViewModel;

  /**
   * _localFieldCount is the number of observable fields the binding can track.
   * ActivityC2cChatBindingImpl passes 2, one for sendContent and one for nickName.
   */
  protected ActivityC2cChatBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView btBack, ImageView btPicture, ImageView btSend, ConstraintLayout clBottom,
      LinearLayout clEditor, RelativeLayout clRoot, ImageView ivMore, EditText postContent,
      RecyclerView rvMessage, SmartRefreshLayout smartRefreshLayout, Space spaceEmojiKeyboard) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btBack = btBack;
    this.btPicture = btPicture;
    this.btSend = btSend;
    this.clBottom = clBottom;
    this.clEditor = clEditor;
    this.clRoot = clRoot;
    this.ivMore = ivMore;
    this.postContent = postContent;
    this.rvMessage = rvMessage;
    this.smartRefreshLayout = smartRefreshLayout;
    this.spaceEmojiKeyboard = spaceEmojiKeyboard;
  }

  /**
   * The subclass stores the model, marks it dirty and schedules a rebind.
   */
  public abstract void setViewModel(@Nullable ChatC2CViewModel viewModel);

  @Nullable
  public ChatC2CViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityC2cChatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the app-wide default binding component; with attachToRoot false, root only supplies
    // layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityC2cChatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // This variant takes the caller's own binding component.
    return ViewDataBinding.<ActivityC2cChatBinding>inflateInternal(inflater, R.layout.activity_c2c_chat, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static ActivityC2cChatBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityC2cChatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // Inflates with no parent, so the returned root is not attached to any view group.
    return ViewDataBinding.<ActivityC2cChatBinding>inflateInternal(inflater, R.layout.activity_c2c_chat, null, false, bindingComponent);
  }

  @NonNull
  public static ActivityC2cChatBinding bind(@NonNull View view) {
    // Binds a view that already came from activity_c2c_chat instead of inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityC2cChatBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
    // The cast assumes the view was inflated from this layout.
    return (ActivityC2cChatBinding)bind(bindingComponent, view, R.layout.activity_c2c_chat);
  }
}
