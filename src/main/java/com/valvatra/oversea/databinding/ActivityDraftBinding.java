/*
 * Abstract base for the drafts binding. It holds one public final field per view the layout names,
 * assigned once in the constructor that the concrete subclass calls, and the protected model field
 * that subclass writes. The inflate overloads create views from R.layout.activity_draft and the
 * bind overloads attach to an existing one, both through the base class's generated mapper.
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
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smart.refresh.footer.ClassicsFooter;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.valvatra.oversea.R;
import com.valvatra.oversea.profile.ui.viewmodel.DraftViewModel;

/**
 * Binding for R.layout.activity_draft: the drafts list under a refresh layout, a bottom note and an
 * empty view that covers the list when there is no draft.
 */
public abstract class ActivityDraftBinding extends ViewDataBinding {
  @NonNull
  public final ImageView btnClose;

  /**
   * Footer of the refresh layout; the subclass only looks it up by id and sets nothing on it.
   */
  @NonNull
  public final ClassicsFooter classicsFooter;

  @NonNull
  public final ImageView ivEmpty2;

  @NonNull
  public final RelativeLayout rlEmpty;

  @NonNull
  public final RelativeLayout rlTitle;

  @NonNull
  public final RecyclerView rvList;

  /**
   * Wraps rvList; the subclass feeds it the model's refresh and load-more commands on every pass.
   */
  @NonNull
  public final SmartRefreshLayout smartRefreshLayout;

  @NonNull
  public final TextView tvBottomNote;

  @NonNull
  public final TextView tvTitle;

  /**
   * Replacing it through setViewModel makes the next pass re-read every command, list and
   * visibility from the new model.
   */
  @Bindable
  protected DraftViewModel mViewModel;

  protected ActivityDraftBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView btnClose,
      ClassicsFooter classicsFooter,
      ImageView ivEmpty2,
      RelativeLayout rlEmpty,
      RelativeLayout rlTitle,
      RecyclerView rvList,
      SmartRefreshLayout smartRefreshLayout,
      TextView tvBottomNote,
      TextView tvTitle) {
    // The subclass passes 3 here, one slot for each observable it watches.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnClose = btnClose;
    this.classicsFooter = classicsFooter;
    this.ivEmpty2 = ivEmpty2;
    this.rlEmpty = rlEmpty;
    this.rlTitle = rlTitle;
    this.rvList = rvList;
    this.smartRefreshLayout = smartRefreshLayout;
    this.tvBottomNote = tvBottomNote;
    this.tvTitle = tvTitle;
  }

  public abstract void setViewModel(@Nullable DraftViewModel viewModel);

  @Nullable
  public DraftViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityDraftBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses DataBindingUtil's default component, which is null unless one was set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityDraftBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityDraftBinding>inflateInternal(inflater, R.layout.activity_draft, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityDraftBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityDraftBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent, so the root view has no layout params until it is added to a group.
    return ViewDataBinding.<ActivityDraftBinding>inflateInternal(inflater, R.layout.activity_draft, null, false, component);
  }

  /**
   * The view must be the root of a activity_draft layout, because bind casts the result to this type.
   */
  @NonNull
  public static ActivityDraftBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityDraftBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view came from activity_draft; a view from another layout fails at run
    // time rather than at compile time.
    return (ActivityDraftBinding)bind(component, view, R.layout.activity_draft);
  }
}
