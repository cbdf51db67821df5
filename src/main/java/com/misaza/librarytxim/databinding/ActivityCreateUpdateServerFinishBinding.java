/*
 * Gives typed access to the views of the activity_create_update_server_finish layout and holds two
 * bindable variables, a CreateUpdateServerFinishViewModel and a BindingRecyclerViewAdapter. Every
 * static inflate and bind overload ends in ViewDataBinding.inflateInternal or ViewDataBinding.bind
 * with that one layout id, and the short forms supply DataBindingUtil.getDefaultComponent() as the
 * component. The setters are abstract, so the concrete subclass decides whether a new value marks
 * the binding dirty and schedules a rebind. The getters only return the protected fields.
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
import com.misaza.librarytxim.communityserver.viewmodel.CreateUpdateServerFinishViewModel;

import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter;

public abstract class ActivityCreateUpdateServerFinishBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout btnAddCategory;

  @NonNull
  public final ImageView btnClose;

  @NonNull
  public final RecyclerView rvList;

  @NonNull
  public final TextView tvTag;

  @NonNull
  public final TextView tvTitle;

  @Bindable
  protected CreateUpdateServerFinishViewModel mViewModel;

  /**
   * Written only through setAdapter; it stays null until a caller sets it.
   */
  @Bindable
  protected BindingRecyclerViewAdapter mAdapter;

  /**
   * The view arguments arrive already cast from the subclass's binding array, so their order here
   * must match the positional super call there; _localFieldCount is the number of observable
   * fields the subclass tracks.
   */
  protected ActivityCreateUpdateServerFinishBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RelativeLayout btnAddCategory, ImageView btnClose, RecyclerView rvList,
      TextView tvTag, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnAddCategory = btnAddCategory;
    this.btnClose = btnClose;
    this.rvList = rvList;
    this.tvTag = tvTag;
    this.tvTitle = tvTitle;
  }

  /**
   * Abstract so the subclass can pair storing the value with its own dirty-flag and rebind logic.
   */
  public abstract void setViewModel(@Nullable CreateUpdateServerFinishViewModel viewModel);

  @Nullable
  public CreateUpdateServerFinishViewModel getViewModel() {
    return mViewModel;
  }

  public abstract void setAdapter(@Nullable BindingRecyclerViewAdapter adapter);

  @Nullable
  public BindingRecyclerViewAdapter getAdapter() {
    return mAdapter;
  }

  @NonNull
  public static ActivityCreateUpdateServerFinishBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root only supplies layout parameters and the inflated view is not
    // added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #inflate(LayoutInflater, ViewGroup, boolean)}
   */
  @NonNull
  @Deprecated
  public static ActivityCreateUpdateServerFinishBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityCreateUpdateServerFinishBinding>inflateInternal(inflater, R.layout.activity_create_update_server_finish, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityCreateUpdateServerFinishBinding inflate(@NonNull LayoutInflater inflater) {
    // Routes to the component overload, which inflates with a null root and attachToRoot false, so
    // the view has no parent and no parent layout parameters.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #inflate(LayoutInflater)}
   */
  @NonNull
  @Deprecated
  public static ActivityCreateUpdateServerFinishBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityCreateUpdateServerFinishBinding>inflateInternal(inflater, R.layout.activity_create_update_server_finish, null, false, component);
  }

  public static ActivityCreateUpdateServerFinishBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #bind(View)}
   */
  @Deprecated
  public static ActivityCreateUpdateServerFinishBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view passed in is expected to be the root of a view inflated from
    // activity_create_update_server_finish, since that layout id is what the lookup is keyed on.
    return (ActivityCreateUpdateServerFinishBinding)bind(component, view, R.layout.activity_create_update_server_finish);
  }
}
