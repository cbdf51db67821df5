/*
 * Base binding for the member-picker screen inflated from activity_community_choose_at_member. It
 * holds final references to fourteen views, a bindable view model field, and static inflate and
 * bind factories. Callers use it through these factories and setViewModel, and a concrete subclass
 * supplies setViewModel and the update logic.
 */
package com.misaza.librarytxim.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.legacy.widget.Space;
import androidx.recyclerview.widget.RecyclerView;

import com.misaza.librarycommon.ui.view.ClearEditText;
import com.misaza.librarycommon.ui.view.roundview.RoundLinearLayout;
import com.misaza.librarytxim.R;
import com.misaza.librarytxim.communityserver.viewmodel.CommunityChooseAtMemberViewModel;
import com.scwang.smart.refresh.footer.ClassicsFooter;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public abstract class ActivityCommunityChooseAtMemberBinding extends ViewDataBinding {
  @NonNull
  public final ClassicsFooter classicsFooter;

  @NonNull
  public final ConstraintLayout dialogCl;

  @NonNull
  public final TextView dialogHint;

  @NonNull
  public final ClearEditText etSearchContent;

  @NonNull
  public final ImageView ivLine;

  @NonNull
  public final ConstraintLayout parentCl;

  @NonNull
  public final FrameLayout progressFl;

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

  /**
   * Written by the subclass's setViewModel. getViewModel returns it, which is null until a model
   * is set.
   */
  @Bindable
  protected CommunityChooseAtMemberViewModel mViewModel;

  /**
   * _localFieldCount tells the base class how many observable listener slots the subclass will
   * register. The views follow in the order the subclass's bindings array supplies them.
   */
  protected ActivityCommunityChooseAtMemberBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ClassicsFooter classicsFooter, ConstraintLayout dialogCl,
      TextView dialogHint, ClearEditText etSearchContent, ImageView ivLine,
      ConstraintLayout parentCl, FrameLayout progressFl, RoundLinearLayout roundLayout,
      ClassicsFooter searchClassicsFooter, RecyclerView searchOfficialRecycler,
      RecyclerView searchRecycler, SmartRefreshLayout searchRefreshLayout,
      SmartRefreshLayout smartRefreshLayout, Space spaceView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.classicsFooter = classicsFooter;
    this.dialogCl = dialogCl;
    this.dialogHint = dialogHint;
    this.etSearchContent = etSearchContent;
    this.ivLine = ivLine;
    this.parentCl = parentCl;
    this.progressFl = progressFl;
    this.roundLayout = roundLayout;
    this.searchClassicsFooter = searchClassicsFooter;
    this.searchOfficialRecycler = searchOfficialRecycler;
    this.searchRecycler = searchRecycler;
    this.searchRefreshLayout = searchRefreshLayout;
    this.smartRefreshLayout = smartRefreshLayout;
    this.spaceView = spaceView;
  }

  /**
   * Implementations store the model and schedule a rebind. Passing null is allowed.
   */
  public abstract void setViewModel(@Nullable CommunityChooseAtMemberViewModel viewModel);

  @Nullable
  public CommunityChooseAtMemberViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityCommunityChooseAtMemberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the process-wide default binding component. When attachToRoot is true the inflated view
    // is added to root, otherwise root only supplies layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCommunityChooseAtMemberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates the layout and returns its binding, cast to this type.
    return ViewDataBinding.<ActivityCommunityChooseAtMemberBinding>inflateInternal(inflater, R.layout.activity_community_choose_at_member, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityCommunityChooseAtMemberBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the layout root gets no layout parameters from a container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCommunityChooseAtMemberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with a null parent and never attaches the result, so the caller must add the
    // returned root view itself.
    return ViewDataBinding.<ActivityCommunityChooseAtMemberBinding>inflateInternal(inflater, R.layout.activity_community_choose_at_member, null, false, component);
  }

  @NonNull
  public static ActivityCommunityChooseAtMemberBinding bind(@NonNull View view) {
    // Wraps a view already inflated from this layout instead of inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCommunityChooseAtMemberBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Looks up or creates the binding for the given view using the supplied component.
    return (ActivityCommunityChooseAtMemberBinding)bind(component, view, R.layout.activity_community_choose_at_member);
  }
}
