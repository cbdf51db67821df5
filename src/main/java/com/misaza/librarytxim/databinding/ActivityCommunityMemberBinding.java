/*
 * Holds typed references to the views of the activity_community_member layout, plus a bindable
 * CommunityMemberViewModel slot, and supplies the static entry points that inflate that layout or
 * attach to it. Each inflate or bind overload without a component argument fills in
 * DataBindingUtil.getDefaultComponent() and forwards to its counterpart. That counterpart hands
 * the layout id to ViewDataBinding, so the data binding runtime builds the concrete binding. The
 * view fields are final and set once in the constructor. A subclass must implement setViewModel,
 * and getViewModel returns whatever that subclass stored in mViewModel.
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
import androidx.legacy.widget.Space;
import androidx.recyclerview.widget.RecyclerView;

import com.misaza.librarycommon.ui.view.ClearEditText;
import com.misaza.librarycommon.ui.view.roundview.RoundLinearLayout;
import com.misaza.librarytxim.R;
import com.misaza.librarytxim.communityserver.viewmodel.CommunityMemberViewModel;
import com.scwang.smart.refresh.footer.ClassicsFooter;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public abstract class ActivityCommunityMemberBinding extends ViewDataBinding {
  @NonNull
  public final ImageView adminMemberBtn;

  @NonNull
  public final ImageView btnClose;

  @NonNull
  public final ClassicsFooter classicsFooter;

  @NonNull
  public final ClearEditText etSearchContent;

  @NonNull
  public final RecyclerView recycler;

  @NonNull
  public final RoundLinearLayout roundLayout;

  @NonNull
  public final ClassicsFooter searchClassicsFooter;

  @NonNull
  public final RecyclerView searchOfficialRecycler;

  @NonNull
  public final RecyclerView searchRecycler;

  @NonNull
  public final SmartRefreshLayout searchRefreshLayout;

  @NonNull
  public final SmartRefreshLayout smartRefreshLayout;

  @NonNull
  public final Space spaceView;

  @NonNull
  public final TextView tvRegister;

  @Bindable
  protected CommunityMemberViewModel mViewModel;

  /**
   * Receives views the subclass has already located. _localFieldCount tells the ViewDataBinding
   * base how many observables the subclass will track.
   */
  protected ActivityCommunityMemberBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView adminMemberBtn, ImageView btnClose, ClassicsFooter classicsFooter,
      ClearEditText etSearchContent, RecyclerView recycler, RoundLinearLayout roundLayout,
      ClassicsFooter searchClassicsFooter, RecyclerView searchOfficialRecycler,
      RecyclerView searchRecycler, SmartRefreshLayout searchRefreshLayout,
      SmartRefreshLayout smartRefreshLayout, Space spaceView, TextView tvRegister) {
    super(_bindingComponent, _root, _localFieldCount);
    this.adminMemberBtn = adminMemberBtn;
    this.btnClose = btnClose;
    this.classicsFooter = classicsFooter;
    this.etSearchContent = etSearchContent;
    this.recycler = recycler;
    this.roundLayout = roundLayout;
    this.searchClassicsFooter = searchClassicsFooter;
    this.searchOfficialRecycler = searchOfficialRecycler;
    this.searchRecycler = searchRecycler;
    this.searchRefreshLayout = searchRefreshLayout;
    this.smartRefreshLayout = smartRefreshLayout;
    this.spaceView = spaceView;
    this.tvRegister = tvRegister;
  }

  /**
   * Declared abstract so the concrete binding decides how a new model reaches the views; the
   * annotation allows null.
   */
  public abstract void setViewModel(@Nullable CommunityMemberViewModel viewModel);

  @Nullable
  public CommunityMemberViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * With attachToRoot true the inflated layout is added to root; when false, root only lends
   * layout parameters.
   */
  @NonNull
  public static ActivityCommunityMemberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityCommunityMemberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout by its id and returns the binding the runtime builds for
    // it, typed as this class.
    return ViewDataBinding.<ActivityCommunityMemberBinding>inflateInternal(inflater, R.layout.activity_community_member, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityCommunityMemberBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the inflated root gets no container layout parameters until it is
    // added to one.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityCommunityMemberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityCommunityMemberBinding>inflateInternal(inflater, R.layout.activity_community_member, null, false, component);
  }

  /**
   * Wraps an already inflated view of this layout instead of inflating a new one.
   */
  public static ActivityCommunityMemberBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityCommunityMemberBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes view is the root of an inflated activity_community_member layout.
    return (ActivityCommunityMemberBinding)bind(component, view, R.layout.activity_community_member);
  }
}
