/*
 * Declares the view references and the view-model slot for the received-comments list layout: a
 * SmartRefreshLayout, its ClassicsFooter, a RecyclerView and the included empty-page binding. A
 * subclass finds these views, passes them to the protected constructor and applies a
 * CommentReceivedViewModel through setViewModel. Static inflate and bind methods build the binding
 * from R.layout.fragment_comment_received_list, each routing through the overload that takes an
 * explicit component.
 */
package com.valvatra.oversea.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.valvatra.oversea.R;
import com.valvatra.oversea.information.ui.viewmodel.CommentReceivedViewModel;
import com.scwang.smart.refresh.footer.ClassicsFooter;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public abstract class FragmentCommentReceivedListBinding extends ViewDataBinding {
  @NonNull
  public final ClassicsFooter classicsFooter;

  /**
   * A nested binding for an included layout rather than a plain view, so it has its own dirty
   * state, which the subclass forwards to.
   */
  @NonNull
  public final CommonEmptyPageBinding commonEmpty;

  @NonNull
  public final RecyclerView postRecyclerview;

  @NonNull
  public final SmartRefreshLayout smartRefreshLayout;

  /**
   * Set only through setViewModel; getViewModel returns it as is, and it is null before the first
   * set.
   */
  @Bindable
  protected CommentReceivedViewModel mViewModel;

  protected FragmentCommentReceivedListBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ClassicsFooter classicsFooter, CommonEmptyPageBinding commonEmpty,
      RecyclerView postRecyclerview, SmartRefreshLayout smartRefreshLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.classicsFooter = classicsFooter;
    this.commonEmpty = commonEmpty;
    this.postRecyclerview = postRecyclerview;
    this.smartRefreshLayout = smartRefreshLayout;
  }

  public abstract void setViewModel(@Nullable CommentReceivedViewModel viewModel);

  @Nullable
  public CommentReceivedViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentCommentReceivedListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCommentReceivedListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Passes the layout id so ViewDataBinding can create the binding class that matches the
    // inflated view.
    return ViewDataBinding.<FragmentCommentReceivedListBinding>inflateInternal(inflater, R.layout.fragment_comment_received_list, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentCommentReceivedListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCommentReceivedListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentCommentReceivedListBinding>inflateInternal(inflater, R.layout.fragment_comment_received_list, null, false, component);
  }

  /**
   * The view must come from fragment_comment_received_list, since the two-argument overload casts
   * the result to this type.
   */
  public static FragmentCommentReceivedListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentCommentReceivedListBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (FragmentCommentReceivedListBinding)bind(component, view, R.layout.fragment_comment_received_list);
  }
}
