/*
 * Declares the three view handles of the channel picker sheet and the ways to obtain a binding for
 * dialog_community_choose_topic. The inflate and bind overloads without a component fetch
 * DataBindingUtil's default component. They forward to the deprecated overloads, which pass
 * R.layout.dialog_community_choose_topic to ViewDataBinding. The constructor stores the views
 * supplied by the concrete subclass from a four-slot array. The view model field only holds a
 * reference, because the subclass binds nothing from it.
 */
package com.misaza.librarytxim.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.misaza.librarytxim.R;
import com.misaza.librarytxim.communityserver.ui.dialog.viewmodel.CommunityChooseTopicViewModel;

/**
 * Binding for dialog_community_choose_topic, the sheet listing a server's channels by category,
 * with a loading cover.
 */
public abstract class DialogCommunityChooseTopicBinding extends ViewDataBinding {

  @NonNull
  public final ImageView ivLine;

  /**
   * Slot 3. The binding never changes its visibility, so whoever owns the dialog shows and hides
   * it.
   */
  @NonNull
  public final RelativeLayout progressRl;

  /**
   * Slot 2. No adapter is set here, so the list stays empty until the caller provides one.
   */
  @NonNull
  public final RecyclerView recyclerview;

  /**
   * Set by the dialog once the channels are requested. Nothing is bound from it.
   */
  @Bindable
  protected CommunityChooseTopicViewModel mViewModel;

  /**
   * The subclass passes ivLine from bindings[1], progressRl from [3] and recyclerview from [2].
   */
  protected DialogCommunityChooseTopicBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView ivLine, RelativeLayout progressRl,
      RecyclerView recyclerview) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivLine = ivLine;
    this.progressRl = progressRl;
    this.recyclerview = recyclerview;
  }

  /**
   * The subclass only stores the reference. Calling this marks nothing dirty and schedules no
   * rebind.
   */
  public abstract void setViewModel(@Nullable CommunityChooseTopicViewModel viewModel);

  @Nullable
  public CommunityChooseTopicViewModel getViewModel() {
    // Null until setViewModel is called.
    return mViewModel;
  }

  /**
   * Inflates dialog_community_choose_topic with the default component.
   * attachToRoot has the same meaning as in LayoutInflater.
   */
  @NonNull
  public static DialogCommunityChooseTopicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogCommunityChooseTopicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogCommunityChooseTopicBinding>inflateInternal(inflater, R.layout.dialog_community_choose_topic, root, attachToRoot, component);
  }

  @NonNull
  public static DialogCommunityChooseTopicBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogCommunityChooseTopicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root with false returns a detached view without parent layout params.
    return ViewDataBinding.<DialogCommunityChooseTopicBinding>inflateInternal(inflater, R.layout.dialog_community_choose_topic, null, false, component);
  }

  /**
   * The view must be the root of a dialog_community_choose_topic layout.
   */
  public static DialogCommunityChooseTopicBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogCommunityChooseTopicBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds only when the view is the root of dialog_community_choose_topic.
    return (DialogCommunityChooseTopicBinding)bind(component, view, R.layout.dialog_community_choose_topic);
  }
}
