/*
 * Declares the typed handles for the moderator_item_type1 layout: a RelativeLayout named rl, a
 * title TextView, and a bindable ModerWhatItemViewModel that subclasses apply through
 * setViewModel. Every inflate and bind overload ends in a ViewDataBinding call with this layout
 * id. The shorter overloads take DataBindingUtil's default component.
 */
package com.valvatra.oversea.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.valvatra.oversea.R;
import com.valvatra.oversea.home.ui.viewmodel.ModerWhatItemViewModel;

public abstract class ModeratorItemType1Binding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout rl;

  @NonNull
  public final TextView title;

  @Bindable
  protected ModerWhatItemViewModel mViewModel;

  /**
   * Subclasses pass views already found in the inflated hierarchy, and the count of observable
   * slots they register.
   */
  protected ModeratorItemType1Binding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout rl, TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rl = rl;
    this.title = title;
  }

  /**
   * Subclasses decide how the view model reaches the views; getViewModel returns the last stored
   * reference, or null.
   */
  public abstract void setViewModel(@Nullable ModerWhatItemViewModel viewModel);

  @Nullable
  public ModerWhatItemViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ModeratorItemType1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true, the inflated view is added to root; with false, root only supplies
    // layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ModeratorItemType1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    return ViewDataBinding.<ModeratorItemType1Binding>inflateInternal(inflater, R.layout.moderator_item_type1, root, attachToRoot, component);
  }

  @NonNull
  public static ModeratorItemType1Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ModeratorItemType1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ModeratorItemType1Binding>inflateInternal(inflater, R.layout.moderator_item_type1, null, false, component);
  }

  /**
   * For a view already inflated from moderator_item_type1; the result is cast to this type.
   */
  public static ModeratorItemType1Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ModeratorItemType1Binding bind(@NonNull View view,
      @Nullable Object component) {
    return (ModeratorItemType1Binding)bind(component, view, R.layout.moderator_item_type1);
  }
}
