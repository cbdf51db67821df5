/*
 * Declares the view holder for the fragment_homepage_profile layout. It keeps final references to
 * an app bar, a toolbar, a tab strip, two ViewPagers, a RecyclerView, a SmartRefreshLayout with a
 * ClassicsFooter, several containers, and a nested binding for an included profile card. Two
 * bindable variables sit beside the views: a ProfileHomepageViewModel and a
 * BindingRecyclerViewAdapter, each with an abstract setter and a plain getter. As in the other
 * bindings, each static factory ends in ViewDataBinding.inflateInternal or bind with
 * R.layout.fragment_homepage_profile.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.misaza.librarycommon.ui.view.tabLayout.SlidingTabLayout;
import com.valvatra.oversea.R;
import com.valvatra.oversea.profile.ui.viewmodel.ProfileHomepageViewModel;
import com.scwang.smart.refresh.footer.ClassicsFooter;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter;

public abstract class FragmentHomepageProfileBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final TextView blackOther;

  @NonNull
  public final ImageView btnClose;

  @NonNull
  public final ImageView btnManage;

  @NonNull
  public final ImageView btnManage2;

  @NonNull
  public final TextView cancleBlack;

  @NonNull
  public final ConstraintLayout clRole;

  @NonNull
  public final ClassicsFooter classicsFooter;

  @NonNull
  public final CollapsingToolbarLayout collapsingToolbarLayout;

  /**
   * Holds a CommonProfileMaterialCardBinding rather than a View. The card's own views are reached
   * through this object, not through fields in this class.
   */
  @NonNull
  public final CommonProfileMaterialCardBinding includeInfoCard;

  @NonNull
  public final ImageView ivHead2;

  @NonNull
  public final ImageView ivNoexit;

  @NonNull
  public final RelativeLayout llTab;

  /**
   * Two ViewPager fields exist, mViewPager and viewPager. Despite its prefix, mViewPager is a
   * public view reference, not a bindable variable.
   */
  @NonNull
  public final ViewPager mViewPager;

  @NonNull
  public final TextView nickName2;

  @NonNull
  public final RecyclerView recyclerview;

  @NonNull
  public final ConstraintLayout rlBgHead;

  @NonNull
  public final RelativeLayout rlBlack;

  @NonNull
  public final RelativeLayout rlHaveRoles;

  @NonNull
  public final RelativeLayout rlNoexit;

  @NonNull
  public final Toolbar rlScrollHead;

  @NonNull
  public final ImageView scrollBtnClose;

  @NonNull
  public final SmartRefreshLayout smartRefreshLayout;

  @NonNull
  public final SlidingTabLayout tabs;

  @NonNull
  public final View viewDivider;

  @NonNull
  public final ViewPager viewPager;

  /**
   * Bindable view model reference. This class only stores it, and the subclass decides how
   * setViewModel updates the views.
   */
  @Bindable
  protected ProfileHomepageViewModel mViewModel;

  /**
   * Uses the raw BindingRecyclerViewAdapter type, so no item type is checked at compile time. It
   * is null until setAdapter runs.
   */
  @Bindable
  protected BindingRecyclerViewAdapter mAdapter;

  /**
   * Arguments are positional. Adjacent parameters of the same type, such as btnManage and
   * btnManage2 or rlBlack, rlHaveRoles and rlNoexit, would still compile if swapped, leaving a
   * field pointing at the wrong view.
   */
  protected FragmentHomepageProfileBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppBarLayout appBarLayout, TextView blackOther, ImageView btnClose,
      ImageView btnManage, ImageView btnManage2, TextView cancleBlack, ConstraintLayout clRole,
      ClassicsFooter classicsFooter, CollapsingToolbarLayout collapsingToolbarLayout,
      CommonProfileMaterialCardBinding includeInfoCard, ImageView ivHead2, ImageView ivNoexit,
      RelativeLayout llTab, ViewPager mViewPager, TextView nickName2, RecyclerView recyclerview,
      ConstraintLayout rlBgHead, RelativeLayout rlBlack, RelativeLayout rlHaveRoles,
      RelativeLayout rlNoexit, Toolbar rlScrollHead, ImageView scrollBtnClose,
      SmartRefreshLayout smartRefreshLayout, SlidingTabLayout tabs, View viewDivider,
      ViewPager viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appBarLayout = appBarLayout;
    this.blackOther = blackOther;
    this.btnClose = btnClose;
    this.btnManage = btnManage;
    this.btnManage2 = btnManage2;
    this.cancleBlack = cancleBlack;
    this.clRole = clRole;
    this.classicsFooter = classicsFooter;
    this.collapsingToolbarLayout = collapsingToolbarLayout;
    this.includeInfoCard = includeInfoCard;
    this.ivHead2 = ivHead2;
    this.ivNoexit = ivNoexit;
    this.llTab = llTab;
    this.mViewPager = mViewPager;
    this.nickName2 = nickName2;
    this.recyclerview = recyclerview;
    this.rlBgHead = rlBgHead;
    this.rlBlack = rlBlack;
    this.rlHaveRoles = rlHaveRoles;
    this.rlNoexit = rlNoexit;
    this.rlScrollHead = rlScrollHead;
    this.scrollBtnClose = scrollBtnClose;
    this.smartRefreshLayout = smartRefreshLayout;
    this.tabs = tabs;
    this.viewDivider = viewDivider;
    this.viewPager = viewPager;
  }

  /**
   * Implemented by the subclass; null is accepted.
   */
  public abstract void setViewModel(@Nullable ProfileHomepageViewModel viewModel);

  @Nullable
  public ProfileHomepageViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Implemented by the subclass and separate from setViewModel. getAdapter returns whatever was
   * last stored, including null.
   */
  public abstract void setAdapter(@Nullable BindingRecyclerViewAdapter adapter);

  @Nullable
  public BindingRecyclerViewAdapter getAdapter() {
    return mAdapter;
  }

  /**
   * Default-component path that ends in the four-argument overload below.
   */
  @NonNull
  public static FragmentHomepageProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Marked deprecated, yet the three-argument inflate passes through this overload.
   */
  @NonNull
  @Deprecated
  public static FragmentHomepageProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentHomepageProfileBinding>inflateInternal(inflater, R.layout.fragment_homepage_profile, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent container, so no layout parameters are applied and the caller attaches
   * the root itself.
   */
  @NonNull
  public static FragmentHomepageProfileBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentHomepageProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentHomepageProfileBinding>inflateInternal(inflater, R.layout.fragment_homepage_profile, null, false, component);
  }

  /**
   * Wraps an already inflated fragment_homepage_profile view instead of inflating a new one.
   */
  @NonNull
  public static FragmentHomepageProfileBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentHomepageProfileBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (FragmentHomepageProfileBinding)bind(component, view, R.layout.fragment_homepage_profile);
  }
}
