/*
 * Declares the typed view holder for the user-experience screen: eight directly bound views, the
 * included level-title binding and a bindable UserExperienceViewModel reference. Subclasses supply
 * setViewModel and the binding logic. The static inflate and bind methods create or attach an
 * instance for the activity_user_experience layout.
 */
package com.valvatra.oversea.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.valvatra.oversea.R;
import com.valvatra.oversea.usergrowing.ui.viewmodel.UserExperienceViewModel;

public abstract class ActivityUserExperienceBinding extends ViewDataBinding {

  @NonNull
  public final ProgressBar pbExp;

  @NonNull
  public final RecyclerView rvDailyTask;

  @NonNull
  public final TextView tvCurExp;

  @NonNull
  public final TextView tvCurLv;

  @NonNull
  public final TextView tvIcon;

  @NonNull
  public final TextView tvNeedExp;

  @NonNull
  public final TextView tvNextLv;

  @NonNull
  public final TextView tvTask;

  /**
   * The included level-title layout is held as a nested binding rather than as a view.
   */
  @NonNull
  public final LayoutLevelTitleBinding layoutLevelTitle;

  /**
   * Set only through the subclass's setViewModel, so it stays null until that is called.
   */
  @Nullable
  @Bindable
  protected UserExperienceViewModel mViewModel;

  /**
   * _localFieldCount tells the base class how many observable slots the subclass will use; the
   * view arguments are stored unchanged in the final fields.
   */
  protected ActivityUserExperienceBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LayoutLevelTitleBinding layoutLevelTitle, ProgressBar pbExp,
      RecyclerView rvDailyTask, TextView tvCurExp, TextView tvCurLv, TextView tvIcon,
      TextView tvNeedExp, TextView tvNextLv, TextView tvTask) {
    super(_bindingComponent, _root, _localFieldCount);
    this.pbExp = pbExp;
    this.rvDailyTask = rvDailyTask;
    this.tvCurExp = tvCurExp;
    this.tvCurLv = tvCurLv;
    this.tvIcon = tvIcon;
    this.tvNeedExp = tvNeedExp;
    this.tvNextLv = tvNextLv;
    this.tvTask = tvTask;
    this.layoutLevelTitle = layoutLevelTitle;
  }

  @Nullable
  public UserExperienceViewModel getViewModel() {
    return mViewModel;
  }

  public abstract void setViewModel(@Nullable UserExperienceViewModel viewModel);

  @NonNull
  public static ActivityUserExperienceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the app-wide default binding component; passing attachToRoot as true adds the inflated
    // layout to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Use {@link #inflate(LayoutInflater, ViewGroup, boolean)} instead
   */
  @NonNull
  @Deprecated
  public static ActivityUserExperienceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout resource and returns the binding created for it, cast to
    // this type.
    return ViewDataBinding.<ActivityUserExperienceBinding>inflateInternal(inflater, R.layout.activity_user_experience, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityUserExperienceBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the caller must attach the returned root view itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Use {@link #inflate(LayoutInflater)} instead
   */
  @NonNull
  @Deprecated
  public static ActivityUserExperienceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityUserExperienceBinding>inflateInternal(inflater, R.layout.activity_user_experience, null, false, component);
  }

  /**
   * Wraps a view of this layout that is already inflated instead of inflating a new one.
   */
  public static ActivityUserExperienceBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Use {@link #bind(View)} instead
   */
  @Deprecated
  public static ActivityUserExperienceBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes the view really was inflated from activity_user_experience.
    return (ActivityUserExperienceBinding)bind(component, view, R.layout.activity_user_experience);
  }
}
