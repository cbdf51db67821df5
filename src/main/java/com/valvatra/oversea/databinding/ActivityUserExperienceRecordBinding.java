/*
 * Declares the typed binding for the user experience record screen. It holds the views found in
 * that layout as final fields, along with the bound view model. Static factories either inflate
 * the layout or attach to an existing view. Each inflate and bind overload without a component
 * passes DataBindingUtil's default component to the overload that takes one, and those call into
 * ViewDataBinding with R.layout.activity_user_experience_record. A subclass supplies setViewModel,
 * and getViewModel returns whatever that setter last stored.
 */
package com.valvatra.oversea.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.valvatra.oversea.R;
import com.valvatra.oversea.usergrowing.ui.viewmodel.UserExperienceRecordViewModel;
import com.scwang.smart.refresh.footer.ClassicsFooter;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public abstract class ActivityUserExperienceRecordBinding extends ViewDataBinding {
  @NonNull
  public final ClassicsFooter classicsFooter;

  @NonNull
  public final CommonEmptyPageBinding commonEmpty;

  @NonNull
  public final ImageButton ivBack;

  @NonNull
  public final RecyclerView postRecyclerview;

  @NonNull
  public final SmartRefreshLayout smartRefreshLayout;

  @NonNull
  public final ImageView tvFeed;

  @Bindable
  protected UserExperienceRecordViewModel mViewModel;

  protected ActivityUserExperienceRecordBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ClassicsFooter classicsFooter, CommonEmptyPageBinding commonEmpty,
      ImageButton ivBack, RecyclerView postRecyclerview, SmartRefreshLayout smartRefreshLayout,
      ImageView tvFeed) {
    // The local field count tells the superclass how many observable slots the subclass will
    // register.
    super(_bindingComponent, _root, _localFieldCount);
    this.classicsFooter = classicsFooter;
    this.commonEmpty = commonEmpty;
    this.ivBack = ivBack;
    this.postRecyclerview = postRecyclerview;
    this.smartRefreshLayout = smartRefreshLayout;
    this.tvFeed = tvFeed;
  }

  public abstract void setViewModel(@Nullable UserExperienceRecordViewModel viewModel);

  @Nullable
  public UserExperienceRecordViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityUserExperienceRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With a non-null root and attachToRoot false, the inflated view takes its layout params from
    // root but is not added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityUserExperienceRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityUserExperienceRecordBinding>inflateInternal(inflater, R.layout.activity_user_experience_record, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityUserExperienceRecordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityUserExperienceRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is passed, so the returned root is detached, and the caller must place it, for
    // example through setContentView.
    return ViewDataBinding.<ActivityUserExperienceRecordBinding>inflateInternal(inflater, R.layout.activity_user_experience_record, null, false, component);
  }

  public static ActivityUserExperienceRecordBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityUserExperienceRecordBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The lookup is keyed by this layout id, so the view passed in should be the root of
    // R.layout.activity_user_experience_record.
    return (ActivityUserExperienceRecordBinding)bind(component, view, R.layout.activity_user_experience_record);
  }
}
