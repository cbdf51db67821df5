/*
 * Abstract base for the create-vote binding. It keeps one public final reference per id-mapped
 * view, set once by the constructor that the concrete subclass calls, plus the model field that
 * subclass writes. The inflate overloads inflate R.layout.activity_create_vote and the bind
 * overloads wrap a view already inflated from it; the forms without a component use
 * DataBindingUtil's default component.
 */
package com.valvatra.oversea.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.misaza.basiclib.widget.roundview.RoundTextView;
import com.valvatra.oversea.R;
import com.valvatra.oversea.trend.ui.viewmodel.CreatVoteViewModel;

/**
 * Binding for R.layout.activity_create_vote: the vote title, the option list with its add row, and
 * the rows for the number of choices and the deadline. The activity drives every view itself.
 */
public abstract class ActivityCreateVoteBinding extends ViewDataBinding {
  @NonNull
  public final EditText etTitle;

  @NonNull
  public final ImageView ivClose;

  /**
   * Named like an image view but typed as a RoundTextView from the shared widget library.
   */
  @NonNull
  public final RoundTextView ivFinish;

  @NonNull
  public final RelativeLayout rlTitle;

  @NonNull
  public final RecyclerView rvList;

  @NonNull
  public final TextView tvAdd;

  @NonNull
  public final TextView tvOptionNum;

  @NonNull
  public final TextView tvOptionTime;

  @NonNull
  public final TextView tvTitle;

  @Bindable
  protected CreatVoteViewModel mViewModel;

  protected ActivityCreateVoteBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText etTitle,
      ImageView ivClose,
      RoundTextView ivFinish,
      RelativeLayout rlTitle,
      RecyclerView rvList,
      TextView tvAdd,
      TextView tvOptionNum,
      TextView tvOptionTime,
      TextView tvTitle) {
    // _localFieldCount tells the base class how many observables the subclass will watch; the
    // concrete class passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.etTitle = etTitle;
    this.ivClose = ivClose;
    this.ivFinish = ivFinish;
    this.rlTitle = rlTitle;
    this.rvList = rvList;
    this.tvAdd = tvAdd;
    this.tvOptionNum = tvOptionNum;
    this.tvOptionTime = tvOptionTime;
    this.tvTitle = tvTitle;
  }

  public abstract void setViewModel(@Nullable CreatVoteViewModel viewModel);

  @Nullable
  public CreatVoteViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityCreateVoteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root only supplies layout params; with true, the new view is added
    // to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityCreateVoteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout and builds the binding for it through the generated
    // mapper.
    return ViewDataBinding.<ActivityCreateVoteBinding>inflateInternal(inflater, R.layout.activity_create_vote, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityCreateVoteBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityCreateVoteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the returned root has no layout params until it is added to a view
    // group.
    return ViewDataBinding.<ActivityCreateVoteBinding>inflateInternal(inflater, R.layout.activity_create_vote, null, false, component);
  }

  /**
   * The view must be the root of a activity_create_vote layout, because bind casts the result to this type.
   */
  @NonNull
  public static ActivityCreateVoteBinding bind(@NonNull View view) {
    // The default component is null unless DataBindingUtil.setDefaultComponent was called.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityCreateVoteBinding bind(@NonNull View view, @Nullable Object component) {
    // A view from another layout gives a mismatch that fails at run time, not at compile time.
    return (ActivityCreateVoteBinding)bind(component, view, R.layout.activity_create_vote);
  }
}
