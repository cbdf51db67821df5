/*
 * Declares typed references to the views of the topic pager layout (app bar, collapsing toolbar,
 * header texts and icons, sliding tabs, toolbar and view pager) and a BaseViewModel slot, and
 * offers static factories that return a concrete binding for R.layout.fragment_base_pager_topic. A
 * subclass finds each view and passes it to the protected constructor, which stores it once in a
 * final public field. The inflate overloads inflate that layout. The bind overloads attach to a
 * view tree already inflated from it. Both paths hand the layout id and a binding component to
 * ViewDataBinding.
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
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.misaza.basiclib.base.BaseViewModel;
import com.misaza.librarycommon.ui.view.tabLayout.SlidingTabLayout;
import com.valvatra.oversea.R;

/**
 * Abstract, so only the subclass decides how mViewModel is applied; this class keeps just the
 * field and its getter.
 */
public abstract class FragmentBasePagerTopicBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final ImageView backgroundIcon;

  @NonNull
  public final CollapsingToolbarLayout collapsingToolbarLayout;

  @NonNull
  public final RelativeLayout headLayout;

  @NonNull
  public final ImageView iconUrl;

  @NonNull
  public final ImageView onIconPublishClick;

  @NonNull
  public final RelativeLayout rlTopic;

  @NonNull
  public final SlidingTabLayout tabs;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView topicDesc;

  @NonNull
  public final TextView topicName;

  @NonNull
  public final TextView topicTitle;

  @NonNull
  public final ViewPager viewPager;

  @Bindable
  protected BaseViewModel mViewModel;

  /**
   * _localFieldCount tells ViewDataBinding how many observable fields the subclass will register;
   * the views are stored as given, so they must already have been found in _root.
   */
  protected FragmentBasePagerTopicBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout appBarLayout, ImageView backgroundIcon, CollapsingToolbarLayout collapsingToolbarLayout,
      RelativeLayout headLayout, ImageView iconUrl, ImageView onIconPublishClick,
      RelativeLayout rlTopic, SlidingTabLayout tabs, Toolbar toolbar, TextView topicDesc,
      TextView topicName, TextView topicTitle, ViewPager viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appBarLayout = appBarLayout;
    this.backgroundIcon = backgroundIcon;
    this.collapsingToolbarLayout = collapsingToolbarLayout;
    this.headLayout = headLayout;
    this.iconUrl = iconUrl;
    this.onIconPublishClick = onIconPublishClick;
    this.rlTopic = rlTopic;
    this.tabs = tabs;
    this.toolbar = toolbar;
    this.topicDesc = topicDesc;
    this.topicName = topicName;
    this.topicTitle = topicTitle;
    this.viewPager = viewPager;
  }

  public abstract void setViewModel(@Nullable BaseViewModel viewModel);

  @Nullable
  public BaseViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Uses the default binding component; with attachToRoot true the inflated layout is added to
   * root, otherwise root only supplies layout parameters.
   */
  @NonNull
  public static FragmentBasePagerTopicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentBasePagerTopicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentBasePagerTopicBinding>inflateInternal(inflater, R.layout.fragment_base_pager_topic, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the returned root view is detached and carries no parent layout
   * parameters.
   */
  @NonNull
  public static FragmentBasePagerTopicBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentBasePagerTopicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentBasePagerTopicBinding>inflateInternal(inflater, R.layout.fragment_base_pager_topic, null, false, component);
  }

  /**
   * Works only on a view inflated from fragment_base_pager_topic, because the two-argument
   * overload casts the result to this type.
   */
  public static FragmentBasePagerTopicBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentBasePagerTopicBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentBasePagerTopicBinding)bind(component, view, R.layout.fragment_base_pager_topic);
  }
}
