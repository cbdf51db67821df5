/*
 * Declares the typed view holder for the fragment_find layout: one final reference per view the
 * layout exposes, plus the FindViewModel variable that the layout binds against. Callers get an
 * instance only through the static inflate and bind factories. Each factory ends in
 * ViewDataBinding.inflateInternal or bind with R.layout.fragment_find. The concrete subclass then
 * fills the view fields and updates them whenever setViewModel or invalidateAll marks work to do.
 */
package com.valvatra.oversea.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.valvatra.oversea.R;
import com.valvatra.oversea.find.viewmodel.FindViewModel;
import com.valvatra.oversea.home.ui.view.customtransparent.EdgeTransparentView;

import net.lucode.hackware.magicindicator.MagicIndicator;

/**
 * Abstract so that a layout-specific subclass supplies setViewModel and the binding logic. Every
 * view field is final and assigned once in the constructor, so the view references are fixed for
 * the life of the binding.
 */
public abstract class FragmentFindBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final CollapsingToolbarLayout collapsingToolbarLayout;

  /**
   * A project view type, not a framework one. In FragmentFindBindingImpl its visibility follows
   * the view model's gamesLayoutVisible value, together with findTopCl.
   */
  @NonNull
  public final EdgeTransparentView edgeView;

  /**
   * This icon and the two after it all receive the same search command in FragmentFindBindingImpl.
   */
  @NonNull
  public final ImageView findIconSearch;

  @NonNull
  public final ImageView findIconSearchFold;

  @NonNull
  public final ImageView findIconSearchSingle;

  @NonNull
  public final TextView findTitle;

  @NonNull
  public final TextView findTitleSingle;

  @NonNull
  public final ConstraintLayout findTopCl;

  @NonNull
  public final ImageView findTopView;

  @NonNull
  public final ConstraintLayout headLayout;

  @NonNull
  public final ConstraintLayout headLayoutTopCl;

  @NonNull
  public final MagicIndicator parentMagicIndicator;

  @NonNull
  public final ViewPager viewPager;

  @Bindable
  protected FindViewModel mViewModel;

  /**
   * Receives views the subclass has already located. _localFieldCount is the number of observable
   * slots the base class reserves for listener registrations; FragmentFindBindingImpl passes 2.
   */
  protected FragmentFindBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout appBarLayout, CollapsingToolbarLayout collapsingToolbarLayout,
      EdgeTransparentView edgeView, ImageView findIconSearch, ImageView findIconSearchFold,
      ImageView findIconSearchSingle, TextView findTitle, TextView findTitleSingle,
      ConstraintLayout findTopCl, ImageView findTopView, ConstraintLayout headLayout,
      ConstraintLayout headLayoutTopCl, MagicIndicator parentMagicIndicator, ViewPager viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appBarLayout = appBarLayout;
    this.collapsingToolbarLayout = collapsingToolbarLayout;
    this.edgeView = edgeView;
    this.findIconSearch = findIconSearch;
    this.findIconSearchFold = findIconSearchFold;
    this.findIconSearchSingle = findIconSearchSingle;
    this.findTitle = findTitle;
    this.findTitleSingle = findTitleSingle;
    this.findTopCl = findTopCl;
    this.findTopView = findTopView;
    this.headLayout = headLayout;
    this.headLayoutTopCl = headLayoutTopCl;
    this.parentMagicIndicator = parentMagicIndicator;
    this.viewPager = viewPager;
  }

  /**
   * The subclass stores the model, marks it dirty and requests a rebind. Null is accepted: the
   * views then get visibility 0 and a null search command.
   */
  public abstract void setViewModel(@Nullable FindViewModel viewModel);

  @Nullable
  public FindViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Uses the default DataBindingComponent. When attachToRoot is false, root still supplies layout
   * parameters but does not receive the view.
   */
  @NonNull
  public static FragmentFindBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Marked deprecated, yet the three-argument inflate passes through it. inflateInternal inflates
   * R.layout.fragment_find and returns it as this binding type.
   */
  @NonNull
  @Deprecated
  public static FragmentFindBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentFindBinding>inflateInternal(inflater, R.layout.fragment_find, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and attachToRoot false, so the returned root is detached and the
   * caller must add it to a container.
   */
  @NonNull
  public static FragmentFindBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentFindBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentFindBinding>inflateInternal(inflater, R.layout.fragment_find, null, false, component);
  }

  /**
   * Wraps an already inflated fragment_find view instead of inflating a new one.
   */
  @NonNull
  public static FragmentFindBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentFindBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentFindBinding)bind(component, view, R.layout.fragment_find);
  }
}
