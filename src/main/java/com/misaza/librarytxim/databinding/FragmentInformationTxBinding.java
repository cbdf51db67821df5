/*
 * Declares the typed binding for the fragment_information_tx layout. Its final fields hold the
 * layout's views, including the nested no-login status binding, and it has one bindable
 * InfoViewModel slot. The static inflate and bind factories turn a LayoutInflater or an already
 * inflated view into an instance through ViewDataBinding. When no binding component is given, they
 * pass the default one. A concrete subclass finds the views and implements setViewModel.
 */
package com.misaza.librarytxim.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.misaza.basiclib.widget.roundview.RoundTextView;
import com.misaza.librarycommon.databinding.MultipleStatusNoLoginViewBinding;
import com.misaza.librarytxim.R;
import com.misaza.librarytxim.main.viewmodel.InfoViewModel;

public abstract class FragmentInformationTxBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout conDrawer;

  @NonNull
  public final MultipleStatusNoLoginViewBinding includeNoLogin;

  @NonNull
  public final ImageView ivLine;

  @NonNull
  public final ImageView ivMessage;

  @NonNull
  public final AppCompatImageView ivShortLine;

  @NonNull
  public final AppCompatImageView line;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final ConstraintLayout rlMessage;

  @NonNull
  public final TextView tvUnDot1;

  @NonNull
  public final RoundTextView tvUnDot2;

  @NonNull
  public final View viewSelect;

  @NonNull
  public final ViewPager2 viewpager;

  /**
   * Changed only through the subclass's setViewModel, which also marks the view model dirty and
   * asks for a rebind; getViewModel reads back the last value set, or null before any.
   */
  @Bindable
  protected InfoViewModel mViewModel;

  /**
   * Receives views the subclass has already located; _localFieldCount is how many observable slots
   * the subclass watches, and the order of the view arguments must match the subclass's call.
   */
  protected FragmentInformationTxBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout conDrawer, MultipleStatusNoLoginViewBinding includeNoLogin, ImageView ivLine,
      ImageView ivMessage, AppCompatImageView ivShortLine, AppCompatImageView line,
      RecyclerView recyclerView, ConstraintLayout rlMessage, TextView tvUnDot1,
      RoundTextView tvUnDot2, View viewSelect, ViewPager2 viewpager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.conDrawer = conDrawer;
    this.includeNoLogin = includeNoLogin;
    this.ivLine = ivLine;
    this.ivMessage = ivMessage;
    this.ivShortLine = ivShortLine;
    this.line = line;
    this.recyclerView = recyclerView;
    this.rlMessage = rlMessage;
    this.tvUnDot1 = tvUnDot1;
    this.tvUnDot2 = tvUnDot2;
    this.viewSelect = viewSelect;
    this.viewpager = viewpager;
  }

  public abstract void setViewModel(@Nullable InfoViewModel viewModel);

  @Nullable
  public InfoViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Inflates R.layout.fragment_information_tx against root; with attachToRoot false, root only
   * supplies layout parameters and the caller adds the view itself.
   */
  @NonNull
  public static FragmentInformationTxBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentInformationTxBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentInformationTxBinding>inflateInternal(inflater, R.layout.fragment_information_tx, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and no attachment, so no parent layout parameters apply and the caller
   * must place the root view.
   */
  @NonNull
  public static FragmentInformationTxBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentInformationTxBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentInformationTxBinding>inflateInternal(inflater, R.layout.fragment_information_tx, null, false, component);
  }

  /**
   * Wraps a view already inflated from fragment_information_tx, using the default binding
   * component; the cast assumes the view came from that layout.
   */
  public static FragmentInformationTxBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentInformationTxBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentInformationTxBinding)bind(component, view, R.layout.fragment_information_tx);
  }
}
