/*
 * Holds the close button, list and title-bar views of the activity_more_topic layout together with
 * a bindable view model. Static methods either inflate that layout or wrap an already inflated
 * view into this binding type. The shorter overloads add DataBindingUtil's default component and
 * delegate to the longer ones.
 */
package com.valvatra.oversea.databinding;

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

import com.valvatra.oversea.R;
import com.valvatra.oversea.find.viewmodel.MoreTopicViewModel;

public abstract class ActivityMoreTopicBinding extends ViewDataBinding {
  @NonNull
  public final ImageView btnClose;

  @NonNull
  public final RecyclerView recyclerview;

  @NonNull
  public final RelativeLayout rlTitle;

  @Bindable
  protected MoreTopicViewModel mViewModel;

  /**
   * The three view fields are final and set once from the subclass constructor, so they always
   * refer to the same views.
   */
  protected ActivityMoreTopicBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView btnClose, RecyclerView recyclerview, RelativeLayout rlTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnClose = btnClose;
    this.recyclerview = recyclerview;
    this.rlTitle = rlTitle;
  }

  /**
   * ActivityMoreTopicBindingImpl only stores the model and schedules a rebind that reattaches the
   * close button's click command.
   */
  public abstract void setViewModel(@Nullable MoreTopicViewModel viewModel);

  @Nullable
  public MoreTopicViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * When attachToRoot is false, root supplies layout parameters only and the inflated view is not
   * added to it.
   */
  @NonNull
  public static ActivityMoreTopicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMoreTopicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityMoreTopicBinding>inflateInternal(inflater, R.layout.activity_more_topic, root, attachToRoot, component);
  }

  /**
   * Passes a null parent, so the inflated root is not attached and gets no layout parameters from
   * a parent.
   */
  @NonNull
  public static ActivityMoreTopicBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMoreTopicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityMoreTopicBinding>inflateInternal(inflater, R.layout.activity_more_topic, null, false, component);
  }

  /**
   * Expects a view inflated from activity_more_topic; the cast assumes the binding found for that
   * layout is of this type.
   */
  public static ActivityMoreTopicBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityMoreTopicBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityMoreTopicBinding)bind(component, view, R.layout.activity_more_topic);
  }
}
