/*
 * Holds typed references to the views of the activity_community_setting_admin_or_mute layout, plus
 * a bindable CommunitySettingAdminOrMuteViewModel slot, and static inflate and bind entry points
 * for that layout. The short overloads fill in DataBindingUtil.getDefaultComponent() and forward
 * to overloads that pass the layout id to ViewDataBinding, which builds the concrete binding.
 * Views are assigned once in the constructor. setViewModel is left to a subclass, whose stored
 * model getViewModel returns.
 */
package com.misaza.librarytxim.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.misaza.librarycommon.ui.view.ClearEditText;
import com.misaza.librarycommon.ui.view.roundview.RoundLinearLayout;
import com.misaza.librarytxim.R;
import com.misaza.librarytxim.communityserver.viewmodel.CommunitySettingAdminOrMuteViewModel;
import com.scwang.smart.refresh.footer.ClassicsFooter;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public abstract class ActivityCommunitySettingAdminOrMuteBinding extends ViewDataBinding {
  @NonNull
  public final ImageView btnClose;

  @NonNull
  public final ClassicsFooter classicsFooter;

  @NonNull
  public final ClearEditText etSearchContent;

  @NonNull
  public final RecyclerView recyclerSearch;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final RoundLinearLayout roundLayout;

  @NonNull
  public final SmartRefreshLayout smartRefreshLayout;

  @NonNull
  public final TextView tvRegister;

  @Bindable
  protected CommunitySettingAdminOrMuteViewModel mViewModel;

  /**
   * The views arrive already located by the subclass. _localFieldCount tells the base how many
   * observables that subclass tracks.
   */
  protected ActivityCommunitySettingAdminOrMuteBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView btnClose, ClassicsFooter classicsFooter,
      ClearEditText etSearchContent, RecyclerView recyclerSearch, RecyclerView recyclerView,
      RoundLinearLayout roundLayout, SmartRefreshLayout smartRefreshLayout, TextView tvRegister) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnClose = btnClose;
    this.classicsFooter = classicsFooter;
    this.etSearchContent = etSearchContent;
    this.recyclerSearch = recyclerSearch;
    this.recyclerView = recyclerView;
    this.roundLayout = roundLayout;
    this.smartRefreshLayout = smartRefreshLayout;
    this.tvRegister = tvRegister;
  }

  /**
   * Declared abstract so the concrete binding decides how a new model reaches the views; null is
   * allowed.
   */
  public abstract void setViewModel(@Nullable CommunitySettingAdminOrMuteViewModel viewModel);

  @Nullable
  public CommunitySettingAdminOrMuteViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * With attachToRoot false, root only lends layout parameters and the view is not added to it.
   */
  @NonNull
  public static ActivityCommunitySettingAdminOrMuteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityCommunitySettingAdminOrMuteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates by layout id and returns the binding the runtime builds for it,
    // typed as this class.
    return ViewDataBinding.<ActivityCommunitySettingAdminOrMuteBinding>inflateInternal(inflater, R.layout.activity_community_setting_admin_or_mute, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityCommunitySettingAdminOrMuteBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityCommunitySettingAdminOrMuteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the root has no container layout parameters until it is added
    // somewhere.
    return ViewDataBinding.<ActivityCommunitySettingAdminOrMuteBinding>inflateInternal(inflater, R.layout.activity_community_setting_admin_or_mute, null, false, component);
  }

  /**
   * Wraps an existing view instead of inflating a new one.
   */
  public static ActivityCommunitySettingAdminOrMuteBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityCommunitySettingAdminOrMuteBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes view is the root of an inflated activity_community_setting_admin_or_mute
    // layout.
    return (ActivityCommunitySettingAdminOrMuteBinding)bind(component, view, R.layout.activity_community_setting_admin_or_mute);
  }
}
