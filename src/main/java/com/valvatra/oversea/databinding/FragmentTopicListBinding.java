/*
 * Declares the typed binding for the topic-list fragment layout. It holds the footer, empty-state
 * image, list and refresh layout, along with the adapter and TopicListViewModel variables. Static
 * factories inflate or bind that layout. Subclasses supply the setters, which decide how a new
 * value reaches the views.
 */
package com.valvatra.oversea.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.valvatra.oversea.R;
import com.valvatra.oversea.home.ui.discussviewmodel.TopicListViewModel;
import com.scwang.smart.refresh.footer.ClassicsFooter;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter;

public abstract class FragmentTopicListBinding extends ViewDataBinding {
  @NonNull
  public final ClassicsFooter classicsFooter;

  @NonNull
  public final ImageView ivEmpty2;

  @NonNull
  public final RecyclerView rvList;

  @NonNull
  public final SmartRefreshLayout smartRefreshLayout;

  @Bindable
  protected BindingRecyclerViewAdapter mAdapter;

  @Bindable
  protected TopicListViewModel mViewModel;

  /**
   * _localFieldCount is the number of observable listener slots the subclass may register; the
   * views arrive already found, so each final field is set once here.
   */
  protected FragmentTopicListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ClassicsFooter classicsFooter, ImageView ivEmpty2, RecyclerView rvList,
      SmartRefreshLayout smartRefreshLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.classicsFooter = classicsFooter;
    this.ivEmpty2 = ivEmpty2;
    this.rvList = rvList;
    this.smartRefreshLayout = smartRefreshLayout;
  }

  /**
   * The getter below returns whatever the last call of this setter stored.
   */
  public abstract void setAdapter(@Nullable BindingRecyclerViewAdapter adapter);

  @Nullable
  public BindingRecyclerViewAdapter getAdapter() {
    return mAdapter;
  }

  public abstract void setViewModel(@Nullable TopicListViewModel viewModel);

  @Nullable
  public TopicListViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Convenience overload that uses the default DataBindingComponent from DataBindingUtil.
   */
  @NonNull
  public static FragmentTopicListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of type
   * DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static FragmentTopicListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.fragment_topic_list and returns the binding made for it;
    // the cast holds only while that layout is bound to this class.
    return (FragmentTopicListBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_topic_list, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentTopicListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of type
   * DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static FragmentTopicListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes no parent and attachToRoot false, so the returned root view is detached and the
    // caller must add it.
    return (FragmentTopicListBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_topic_list, null, false, component);
  }

  @NonNull
  public static FragmentTopicListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of type
   * DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static FragmentTopicListBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Attaches to a view already inflated from fragment_topic_list rather than inflating a new
    // one.
    return (FragmentTopicListBinding)bind(component, view, R.layout.fragment_topic_list);
  }
}
