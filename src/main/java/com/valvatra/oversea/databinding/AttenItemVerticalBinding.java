/*
 * Declares the views of the atten_item_vertical layout and the TrendAttenItemViewModel slot that a
 * concrete subclass binds. The inflate and bind entry points build or attach this binding. Each
 * overload without a component delegates to one that takes DataBindingUtil's default component.
 */
package com.valvatra.oversea.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.valvatra.oversea.R;
import com.valvatra.oversea.trend.ui.viewmodel.TrendAttenItemViewModel;

public abstract class AttenItemVerticalBinding extends ViewDataBinding {
  @NonNull
  public final ImageView addBtnBg;

  @NonNull
  public final ConstraintLayout clLoginContent;

  @NonNull
  public final ImageView head;

  @NonNull
  public final ImageView ivOfficial;

  @NonNull
  public final TextView nickName;

  @NonNull
  public final ConstraintLayout nickNameCl;

  @NonNull
  public final ConstraintLayout postContent;

  @NonNull
  public final RecyclerView postImgRv;

  @NonNull
  public final ImageView postIv;

  @NonNull
  public final TextView postTitle;

  @NonNull
  public final TextView tvFans;

  @NonNull
  public final ImageView userFlag;

  /**
   * Subclasses assign this in their setViewModel; getViewModel returns it as is, so it stays null
   * until a model is set.
   */
  @Bindable
  protected TrendAttenItemViewModel mViewModel;

  /**
   * _localFieldCount is the number of observable slots the subclass registers. The twelve views
   * arrive already cast and are stored unchanged.
   */
  protected AttenItemVerticalBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView addBtnBg, ConstraintLayout clLoginContent, ImageView head, ImageView ivOfficial,
      TextView nickName, ConstraintLayout nickNameCl, ConstraintLayout postContent,
      RecyclerView postImgRv, ImageView postIv, TextView postTitle, TextView tvFans,
      ImageView userFlag) {
    super(_bindingComponent, _root, _localFieldCount);
    this.addBtnBg = addBtnBg;
    this.clLoginContent = clLoginContent;
    this.head = head;
    this.ivOfficial = ivOfficial;
    this.nickName = nickName;
    this.nickNameCl = nickNameCl;
    this.postContent = postContent;
    this.postImgRv = postImgRv;
    this.postIv = postIv;
    this.postTitle = postTitle;
    this.tvFans = tvFans;
    this.userFlag = userFlag;
  }

  /**
   * Each concrete subclass decides which observables to register and when to rebind.
   */
  public abstract void setViewModel(@Nullable TrendAttenItemViewModel viewModel);

  @Nullable
  public TrendAttenItemViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static AttenItemVerticalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // This uses the default component, so custom binding adapters come from DataBindingUtil's
    // global setting.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AttenItemVerticalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates atten_item_vertical into root, attaching only when attachToRoot is
    // true.
    return ViewDataBinding.<AttenItemVerticalBinding>inflateInternal(inflater, R.layout.atten_item_vertical, root, attachToRoot, component);
  }

  @NonNull
  public static AttenItemVerticalBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AttenItemVerticalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent and attach false, the caller must add the root view to a container.
    return ViewDataBinding.<AttenItemVerticalBinding>inflateInternal(inflater, R.layout.atten_item_vertical, null, false, component);
  }

  public static AttenItemVerticalBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AttenItemVerticalBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast fails if the view was not inflated from atten_item_vertical.
    return (AttenItemVerticalBinding)bind(component, view, R.layout.atten_item_vertical);
  }
}
