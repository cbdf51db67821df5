/*
 * Declares the typed binding for the search user item layout. It holds that layout's seven views
 * as final fields, plus the bindable view model. Its static factories either inflate the layout or
 * bind an already inflated view, and all of them end in ViewDataBinding's inflateInternal or bind
 * with R.layout.search_user_item_viewmodel. The object returned is whatever concrete subclass the
 * data binding library maps to that layout. Subclasses must implement setViewModel, which stores
 * the model and schedules the views to be refreshed.
 */
package com.valvatra.oversea.databinding;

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

import com.valvatra.oversea.R;
import com.valvatra.oversea.home.ui.searchviewmodel.SearchUserItemViewModel;

public abstract class SearchUserItemViewmodelBinding extends ViewDataBinding {
  @NonNull
  public final TextView fanCount;

  @NonNull
  public final ImageView ivFlag;

  @NonNull
  public final ImageView ivHead;

  @NonNull
  public final TextView postCount;

  @NonNull
  public final RelativeLayout rlName;

  @NonNull
  public final RelativeLayout rlSearch;

  @NonNull
  public final TextView userName;

  /**
   * Written by the subclass's setViewModel and returned as is by getViewModel, so it stays null
   * until a model is set.
   */
  @Bindable
  protected SearchUserItemViewModel mViewModel;

  /**
   * Receives views the subclass has already located in the inflated hierarchy. The local field
   * count tells the base class how many observable slots to track with change listeners.
   */
  protected SearchUserItemViewmodelBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView fanCount, ImageView ivFlag, ImageView ivHead, TextView postCount,
      RelativeLayout rlName, RelativeLayout rlSearch, TextView userName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.fanCount = fanCount;
    this.ivFlag = ivFlag;
    this.ivHead = ivHead;
    this.postCount = postCount;
    this.rlName = rlName;
    this.rlSearch = rlSearch;
    this.userName = userName;
  }

  public abstract void setViewModel(@Nullable SearchUserItemViewModel viewModel);

  @Nullable
  public SearchUserItemViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Uses the default binding component. With attachToRoot false, the root only supplies layout
   * parameters to the inflated view.
   */
  @NonNull
  public static SearchUserItemViewmodelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SearchUserItemViewmodelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<SearchUserItemViewmodelBinding>inflateInternal(inflater, R.layout.search_user_item_viewmodel, root, attachToRoot, component);
  }

  /**
   * With no parent, the inflated view gets no layout parameters from a container.
   */
  @NonNull
  public static SearchUserItemViewmodelBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SearchUserItemViewmodelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<SearchUserItemViewmodelBinding>inflateInternal(inflater, R.layout.search_user_item_viewmodel, null, false, component);
  }

  /**
   * Expects a view inflated from search_user_item_viewmodel, because the lookup is keyed on that
   * layout id.
   */
  public static SearchUserItemViewmodelBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SearchUserItemViewmodelBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (SearchUserItemViewmodelBinding)bind(component, view, R.layout.search_user_item_viewmodel);
  }
}
