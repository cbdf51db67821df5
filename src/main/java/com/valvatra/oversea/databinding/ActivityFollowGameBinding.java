/*
 * Gives typed access to the views of the activity_follow_game layout and holds its two bindable
 * variables, a FollowGameViewModel and a BindingRecyclerViewAdapter. The static inflate and bind
 * factories create an instance for that layout or attach one to an existing view. The setters are
 * abstract, so a subclass stores each value and refreshes the views. The getters here only return
 * the stored fields.
 */
package com.valvatra.oversea.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.legacy.widget.Space;
import androidx.recyclerview.widget.RecyclerView;

import com.valvatra.oversea.R;
import com.valvatra.oversea.userlogin.ui.viewmodel.FollowGameViewModel;

import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter;

public abstract class ActivityFollowGameBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final Button rlBottom;

  @NonNull
  public final Space space;

  @NonNull
  public final TextView title;

  /**
   * Null until setViewModel runs; only the subclass setter writes it, and the getter below just
   * returns it.
   */
  @Bindable
  protected FollowGameViewModel mViewModel;

  @Bindable
  protected BindingRecyclerViewAdapter mAdapter;

  /**
   * A subclass passes views it has already found in the inflated tree, so each final view field is
   * set once here and stays fixed for the life of the binding.
   */
  protected ActivityFollowGameBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView recyclerView, Button rlBottom, Space space, TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
    this.rlBottom = rlBottom;
    this.space = space;
    this.title = title;
  }

  public abstract void setViewModel(@Nullable FollowGameViewModel viewModel);

  @Nullable
  public FollowGameViewModel getViewModel() {
    return mViewModel;
  }

  public abstract void setAdapter(@Nullable BindingRecyclerViewAdapter adapter);

  @Nullable
  public BindingRecyclerViewAdapter getAdapter() {
    return mAdapter;
  }

  /**
   * Delegates with the default binding component; with attachToRoot false, root only supplies
   * layout params and does not receive the view.
   */
  @NonNull
  public static ActivityFollowGameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityFollowGameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityFollowGameBinding>inflateInternal(inflater, R.layout.activity_follow_game, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so no parent layout params apply and the caller must attach the
   * returned root itself.
   */
  @NonNull
  public static ActivityFollowGameBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityFollowGameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityFollowGameBinding>inflateInternal(inflater, R.layout.activity_follow_game, null, false, component);
  }

  /**
   * Attaches to a view already inflated from activity_follow_game; the cast in the two-argument
   * overload relies on that layout id.
   */
  public static ActivityFollowGameBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityFollowGameBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityFollowGameBinding)bind(component, view, R.layout.activity_follow_game);
  }
}
