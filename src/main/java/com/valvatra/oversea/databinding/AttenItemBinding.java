/*
 * Declares the binding for the atten_item layout: a horizontal and a vertical section, each with
 * its own RecyclerView, plus an exchange button, labels and an empty-state image. Callers get an
 * instance from one of the static inflate or bind methods. They then supply a
 * BindingRecyclerViewAdapter and a TrendAttenViewModel through the abstract setters, which the
 * concrete subclass implements and turns into view updates.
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
import androidx.recyclerview.widget.RecyclerView;

import com.valvatra.oversea.R;
import com.valvatra.oversea.trend.ui.viewmodel.TrendAttenViewModel;

import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter;

public abstract class AttenItemBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout attenItemHorizontal;

  @NonNull
  public final ConstraintLayout attenItemVertical;

  @NonNull
  public final ImageView ivEmpty2;

  @NonNull
  public final ImageView ivExchange;

  @NonNull
  public final RecyclerView rvListHor;

  @NonNull
  public final RecyclerView rvListHorVertical;

  @NonNull
  public final TextView tv1;

  @NonNull
  public final TextView tvRecom;

  /**
   * Bindable, so it can be set through setVariable as well as setAdapter; the getter returns
   * whatever was last stored, or null.
   */
  @Bindable
  protected BindingRecyclerViewAdapter mAdapter;

  /**
   * Supplies the lists, visibility values and commands that the subclass reads during each binding
   * pass.
   */
  @Bindable
  protected TrendAttenViewModel mViewModel;

  /**
   * The local field count tells the base class how many observable slots the subclass will
   * register.
   */
  protected AttenItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout attenItemHorizontal, ConstraintLayout attenItemVertical, ImageView ivEmpty2,
      ImageView ivExchange, RecyclerView rvListHor, RecyclerView rvListHorVertical, TextView tv1,
      TextView tvRecom) {
    super(_bindingComponent, _root, _localFieldCount);
    this.attenItemHorizontal = attenItemHorizontal;
    this.attenItemVertical = attenItemVertical;
    this.ivEmpty2 = ivEmpty2;
    this.ivExchange = ivExchange;
    this.rvListHor = rvListHor;
    this.rvListHorVertical = rvListHorVertical;
    this.tv1 = tv1;
    this.tvRecom = tvRecom;
  }

  public BindingRecyclerViewAdapter getAdapter() {
    return mAdapter;
  }

  public abstract void setAdapter(BindingRecyclerViewAdapter adapter);

  public TrendAttenViewModel getViewModel() {
    return mViewModel;
  }

  public abstract void setViewModel(TrendAttenViewModel viewModel);

  @NonNull
  public static AttenItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Uses the app-wide default binding component and passes parent and attachToParent on to the
    // layout inflation unchanged.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AttenItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // Inflates R.layout.atten_item and returns the typed binding, attaching it to parent only when
    // attachToParent is true.
    return ViewDataBinding.<AttenItemBinding>inflateInternal(inflater, R.layout.atten_item, parent, attachToParent, component);
  }

  @NonNull
  public static AttenItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AttenItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent with attachToParent false, so the view is inflated unattached and
    // without parent layout params.
    return ViewDataBinding.<AttenItemBinding>inflateInternal(inflater, R.layout.atten_item, null, false, component);
  }

  @NonNull
  public static AttenItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AttenItemBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps an already-inflated view; the cast holds only when the view came from atten_item.
    return (AttenItemBinding)bind(component, view, R.layout.atten_item);
  }
}
