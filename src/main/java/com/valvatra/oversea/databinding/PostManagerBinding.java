/*
 * Gives the post_manager layout a typed handle: its sort and view icon and text views as final
 * fields, plus bindable slots for a view model, four click commands and two observable booleans.
 * Subclasses implement the abstract setters, and the getters here return whatever those setters
 * last stored, which may be null. The static factories all end in ViewDataBinding.inflateInternal
 * or bind with R.layout.post_manager. The generated mapper therefore chooses the concrete class,
 * and the cast to this type depends on the view coming from that layout.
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
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ViewDataBinding;

import com.misaza.basiclib.binding.command.BindingCommand;
import com.valvatra.oversea.R;
import com.valvatra.oversea.home.ui.viewmodel.PostManagerViewModel;

public abstract class PostManagerBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivSort;

  @NonNull
  public final ImageView ivView;

  @NonNull
  public final TextView tvSort;

  @NonNull
  public final TextView tvView;

  /**
   * The bindable fields are protected so the concrete subclass can write them from its setters.
   * Nothing here initialises them, so each getter returns null until the matching setter runs.
   */
  @Bindable
  protected PostManagerViewModel mViewModel;

  @Bindable
  protected BindingCommand mCommentControlClick;

  @Bindable
  protected BindingCommand mCommentSortClick;

  @Bindable
  protected BindingCommand mPositiveClick;

  @Bindable
  protected BindingCommand mInvertedClick;

  /**
   * These two are observable rather than plain booleans, so the subclass can listen to them and
   * re-render when their value flips, without anyone calling the setter again.
   */
  @Bindable
  protected ObservableBoolean mIsOnlyPublisher;

  @Bindable
  protected ObservableBoolean mIsPositive;

  /**
   * _localFieldCount tells the base how many observable slots the subclass will register. The four
   * views are stored in the order they are passed, and the subclass relies on that order when it
   * casts its binding slots.
   */
  protected PostManagerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivSort, ImageView ivView, TextView tvSort, TextView tvView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivSort = ivSort;
    this.ivView = ivView;
    this.tvSort = tvSort;
    this.tvView = tvView;
  }

  /**
   * Abstract, because the concrete binding decides whether setting a variable marks views dirty
   * and requests a rebind.
   */
  public abstract void setViewModel(@Nullable PostManagerViewModel viewModel);

  @Nullable
  public PostManagerViewModel getViewModel() {
    return mViewModel;
  }

  public abstract void setCommentControlClick(@Nullable BindingCommand commentControlClick);

  @Nullable
  public BindingCommand getCommentControlClick() {
    return mCommentControlClick;
  }

  public abstract void setCommentSortClick(@Nullable BindingCommand commentSortClick);

  @Nullable
  public BindingCommand getCommentSortClick() {
    return mCommentSortClick;
  }

  public abstract void setPositiveClick(@Nullable BindingCommand positiveClick);

  @Nullable
  public BindingCommand getPositiveClick() {
    return mPositiveClick;
  }

  public abstract void setInvertedClick(@Nullable BindingCommand invertedClick);

  @Nullable
  public BindingCommand getInvertedClick() {
    return mInvertedClick;
  }

  public abstract void setIsOnlyPublisher(@Nullable ObservableBoolean isOnlyPublisher);

  @Nullable
  public ObservableBoolean getIsOnlyPublisher() {
    return mIsOnlyPublisher;
  }

  public abstract void setIsPositive(@Nullable ObservableBoolean isPositive);

  @Nullable
  public ObservableBoolean getIsPositive() {
    return mIsPositive;
  }

  @NonNull
  public static PostManagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default binding component and delegates to the overload that takes one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PostManagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates post_manager under root, attaching it only when attachToRoot is true, and returns
    // the binding created for that layout.
    return ViewDataBinding.<PostManagerBinding>inflateInternal(inflater, R.layout.post_manager,
        root, attachToRoot, component);
  }

  @NonNull
  public static PostManagerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PostManagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so layout params from a container are not
    // applied.
    return ViewDataBinding.<PostManagerBinding>inflateInternal(inflater, R.layout.post_manager,
        null, false, component);
  }

  @NonNull
  public static PostManagerBinding bind(@NonNull View view) {
    // Binds an already inflated view using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PostManagerBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up the binding for post_manager on the given view. The cast assumes the view was
    // inflated from that layout.
    return (PostManagerBinding)bind(component, view, R.layout.post_manager);
  }
}
