/*
 * Gives typed access to the fragment_base_pager layout: an edge-fading container, a channel icon,
 * a search icon, the root ConstraintLayout, a MagicIndicator tab strip and a ParentViewPager. It
 * also holds a bindable HomeFragmentViewModel slot. Every inflate and bind overload ends in
 * ViewDataBinding.inflateInternal or bind with R.layout.fragment_base_pager, and the default
 * binding component fills in when none is given. The subclass implements setViewModel and decides
 * which views receive view-model data. The remaining views are exposed so calling code can set
 * them up directly.
 */
package com.valvatra.oversea.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.misaza.librarycommon.ui.view.ParentViewPager;
import com.valvatra.oversea.R;
import com.valvatra.oversea.home.ui.view.customtransparent.EdgeTransparentView;
import com.valvatra.oversea.home.ui.viewmodel.HomeFragmentViewModel;

import net.lucode.hackware.magicindicator.MagicIndicator;

public abstract class FragmentBasePagerBinding extends ViewDataBinding {
  @NonNull
  public final EdgeTransparentView edgeView;

  @NonNull
  public final ImageView ivChannel;

  @NonNull
  public final ImageView ivSearch;

  @NonNull
  public final ConstraintLayout parentCl;

  @NonNull
  public final MagicIndicator parentMagicIndicator;

  @NonNull
  public final ParentViewPager viewPager;

  /**
   * This field is set only through the subclass's setViewModel and is null until then.
   */
  @Bindable
  protected HomeFragmentViewModel mViewModel;

  /**
   * All six views come in already located from the subclass's bindings array. parentCl is the
   * layout root itself.
   */
  protected FragmentBasePagerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EdgeTransparentView edgeView, ImageView ivChannel, ImageView ivSearch,
      ConstraintLayout parentCl, MagicIndicator parentMagicIndicator, ParentViewPager viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.edgeView = edgeView;
    this.ivChannel = ivChannel;
    this.ivSearch = ivSearch;
    this.parentCl = parentCl;
    this.parentMagicIndicator = parentMagicIndicator;
    this.viewPager = viewPager;
  }

  public abstract void setViewModel(@Nullable HomeFragmentViewModel viewModel);

  @Nullable
  public HomeFragmentViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentBasePagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentBasePagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The attaching form and the detached form differ only in the parent and attachToRoot they
    // pass here.
    return ViewDataBinding.<FragmentBasePagerBinding>inflateInternal(inflater, R.layout.fragment_base_pager, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentBasePagerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentBasePagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The layout is inflated with no parent, so nothing is attached and no parent layout
    // parameters apply.
    return ViewDataBinding.<FragmentBasePagerBinding>inflateInternal(inflater, R.layout.fragment_base_pager, null, false, component);
  }

  @NonNull
  public static FragmentBasePagerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentBasePagerBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on view being the root of a fragment_base_pager layout.
    return (FragmentBasePagerBinding)bind(component, view, R.layout.fragment_base_pager);
  }
}
