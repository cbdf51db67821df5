/*
 * Drives the post_manager sort and view controls from two observable booleans and two click
 * commands. Each setter stores its value, ORs a dirty bit and requests a rebind: 0x1 for
 * isOnlyPublisher, 0x2 for isPositive, 0x10 for the sort command, 0x20 for the control command,
 * and 0x80 for a full invalidation. The two ObservableBooleans are also registered at local slots
 * 0 and 1, so a later set() on them reaches onFieldChange and raises the same bits.
 * executeBindings snapshots and clears the flags, then refreshes only the view groups whose bits,
 * or 0x80, are set.
 */
package com.valvatra.oversea.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ViewDataBinding;

import com.misaza.basiclib.binding.command.BindingCommand;
import com.valvatra.oversea.R;
import com.valvatra.oversea.home.ui.viewmodel.PostManagerViewModel;

public class PostManagerBindingImpl extends PostManagerBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    // With no id map, every bound view is found through the tags data binding placed in the
    // layout.
    sViewsWithIds = null;
  }

  @NonNull
  private final ConstraintLayout mboundView0;

  public PostManagerBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // Five slots: 0 is the root ConstraintLayout, 1 is tvView, 2 is ivView, 3 is tvSort and 4 is
    // ivSort, matching the casts in the private constructor.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }

  private PostManagerBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // 2 is the number of observable slots: slot 0 holds isOnlyPublisher and slot 1 holds
    // isPositive.
    super(bindingComponent, root, 2
        , (android.widget.ImageView) bindings[4]
        , (android.widget.ImageView) bindings[2]
        , (android.widget.TextView) bindings[3]
        , (android.widget.TextView) bindings[1]
        );
    this.ivSort.setTag(null);
    this.ivView.setTag(null);
    // The root has no field in the base class, so it is kept here so that its binding tag can be
    // cleared.
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.tvSort.setTag(null);
    this.tvView.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x80 appears in every group mask checked by executeBindings (0x81, 0x82, 0x90, 0xa0), so
        // one pass after this call refreshes every view.
        mDirtyFlags = 0x80L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    boolean variableSet = true;
    // Dispatches on the variable id, and each id is also passed to notifyPropertyChanged by the
    // matching setter. An unknown id leaves variableSet false.
    if (16 == variableId) {
      setInvertedClick((BindingCommand) variable);
    }
    else if (36 == variableId) {
      setPositiveClick((BindingCommand) variable);
    }
    else if (18 == variableId) {
      setIsOnlyPublisher((ObservableBoolean) variable);
    }
    else if (19 == variableId) {
      setIsPositive((ObservableBoolean) variable);
    }
    else if (7 == variableId) {
      setCommentSortClick((BindingCommand) variable);
    }
    else if (5 == variableId) {
      setCommentControlClick((BindingCommand) variable);
    }
    else if (42 == variableId) {
      setViewModel((PostManagerViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setInvertedClick(@Nullable BindingCommand InvertedClick) {
    this.mInvertedClick = InvertedClick;
  }

  @Override
  public void setPositiveClick(@Nullable BindingCommand PositiveClick) {
    this.mPositiveClick = PositiveClick;
  }

  @Override
  public void setIsOnlyPublisher(@Nullable ObservableBoolean IsOnlyPublisher) {
    // Moves the listener at slot 0 to the new observable, dropping any earlier one, so later set()
    // calls on it mark 0x1 through onFieldChange.
    updateRegistration(0, IsOnlyPublisher);
    this.mIsOnlyPublisher = IsOnlyPublisher;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    // Notifies observers of this binding with the same id, 18, that setVariable uses for this
    // variable.
    notifyPropertyChanged(18);
    super.requestRebind();
  }

  @Override
  public void setIsPositive(@Nullable ObservableBoolean IsPositive) {
    // Same pattern at slot 1 with dirty bit 0x2, so changes to the sort direction rebind the icon
    // and label.
    updateRegistration(1, IsPositive);
    this.mIsPositive = IsPositive;
    synchronized(this) {
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(19);
    super.requestRebind();
  }

  @Override
  public void setCommentSortClick(@Nullable BindingCommand CommentSortClick) {
    // BindingCommand is not observable, so no registration is needed. Marking 0x10 rewires both
    // sort views to the new command.
    this.mCommentSortClick = CommentSortClick;
    synchronized(this) {
      mDirtyFlags |= 0x10L;
    }
    notifyPropertyChanged(7);
    super.requestRebind();
  }

  @Override
  public void setCommentControlClick(@Nullable BindingCommand CommentControlClick) {
    // 0x20 triggers rewiring of ivView and tvView to the new command on the next pass.
    this.mCommentControlClick = CommentControlClick;
    synchronized(this) {
      mDirtyFlags |= 0x20L;
    }
    notifyPropertyChanged(5);
    super.requestRebind();
  }

  @Override
  public void setViewModel(@Nullable PostManagerViewModel ViewModel) {
    this.mViewModel = ViewModel;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // localFieldId is the slot given to updateRegistration. Returning true makes the base schedule
    // a rebind, and an unknown slot returns false and schedules nothing.
    switch (localFieldId) {
      case 0 :
        return onChangeIsOnlyPublisher((ObservableBoolean) object, fieldId);
      case 1 :
        return onChangeIsPositive((ObservableBoolean) object, fieldId);
    }
    return false;
  }

  private boolean onChangeIsOnlyPublisher(ObservableBoolean IsOnlyPublisher, int fieldId) {
    // ObservableBoolean.set notifies with field id 0 for the whole object, which is the only
    // change this binding reacts to.
    if (fieldId == 0) {
      synchronized(this) {
        mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }

  private boolean onChangeIsPositive(ObservableBoolean IsPositive, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
        mDirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    // Copying and zeroing the flags under the lock means a change that arrives during this pass
    // sets fresh bits and causes another pass, instead of being wiped.
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    java.lang.String tvViewGetResourcesGetStringCommentAllComment = null;
    int ivSortVisible = 0;
    int TvSortVisibleTextViewIvSortVisible = 0;
    android.graphics.drawable.Drawable IvSortAndroidDatabindingCollectionsDynamicUtilgetDrawableIvSortAndroidDatabindingCollectionsDynamicUtilgetIntegerIvSortAndroidDatabindingCollectionsDynamicUtilgetDrawableIvSortAndroidDatabindingCollectionsDynamicUtilgetInteger = null;
    java.lang.String tvSortGetResourcesGetStringStrDescendingTvSortGetResourcesGetStringStrAscending = null;
    com.misaza.basiclib.binding.command.BindingCommand mCommentSortClick = this.mCommentSortClick;
    boolean isOnlyPublisherGet = false;
    androidx.databinding.ObservableBoolean isPositive = mIsPositive;
    boolean isPositiveGet = false;
    com.misaza.basiclib.binding.command.BindingCommand mCommentControlClick = this.mCommentControlClick;
    androidx.databinding.ObservableBoolean isOnlyPublisher = mIsOnlyPublisher;

    // Runs when isOnlyPublisher changed (0x1) or everything was invalidated (0x80).
    if ((dirtyFlags & 0x81L) != 0) {
      // read isOnlyPublisher.get()
      isOnlyPublisherGet = (isOnlyPublisher != null) ? isOnlyPublisher.get() : false;

      // The extra bits record which side of the conditional was taken, and they are set only on
      // the local copy.
      if ((dirtyFlags & 0x81L) != 0) {
        if (isOnlyPublisherGet) {
          dirtyFlags |= 0x200L;
          dirtyFlags |= 0x2000L;
        } else {
          dirtyFlags |= 0x100L;
          dirtyFlags |= 0x1000L;
        }
      }
        // read ivSort.setVisibility(isOnlyPublisher.get() ? View.GONE : View.VISIBLE)
        ivSortVisible = ((isOnlyPublisherGet) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        // read tvSort.setVisibility(isOnlyPublisher.get() ? View.GONE : View.VISIBLE)
        TvSortVisibleTextViewIvSortVisible = ((isOnlyPublisherGet) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        // read tvView.getResources().getString(isOnlyPublisher.get() ? R.string.look_me : R.string.all_comment)
        tvViewGetResourcesGetStringCommentAllComment = ((isOnlyPublisherGet) ? (tvView.getResources().getString(R.string.look_me)) : (tvView.getResources().getString(R.string.all_comment)));
    }
    // Runs when isPositive changed (0x2) or on a full invalidation. A bare isOnlyPublisher change
    // (0x1) skips this block and leaves the arrow alone.
    if ((dirtyFlags & 0x82L) != 0) {
      // read isPositive.get()
      isPositiveGet = (isPositive != null) ? isPositive.get() : false;
      if((dirtyFlags & 0x82L) != 0) {
        if(isPositiveGet) {
            dirtyFlags |= 0x800L;
            dirtyFlags |= 0x8000L;
        }
        else {
            dirtyFlags |= 0x400L;
            dirtyFlags |= 0x4000L;
        }
      }

        // read AppCompatResources.getDrawable(isPositive.get() ? R.drawable.home_comment_up : R.drawable.home_comment_down)
        IvSortAndroidDatabindingCollectionsDynamicUtilgetDrawableIvSortAndroidDatabindingCollectionsDynamicUtilgetIntegerIvSortAndroidDatabindingCollectionsDynamicUtilgetDrawableIvSortAndroidDatabindingCollectionsDynamicUtilgetInteger = (androidx.appcompat.content.res.AppCompatResources.getDrawable(ivSort.getContext(), ((isPositiveGet) ? (R.drawable.home_comment_up) : (R.drawable.home_comment_down))));
        // read tvSort.getResources().getString(isPositive.get() ? R.string.str_ascending : R.string.str_descending)
        tvSortGetResourcesGetStringStrDescendingTvSortGetResourcesGetStringStrAscending = ((isPositiveGet) ? (tvSort.getResources().getString(R.string.str_ascending)) : (tvSort.getResources().getString(R.string.str_descending)));
    }

    // The drawable and label are written only under the same mask that computed them. Otherwise
    // the local defaults of null would overwrite the views.
    if ((dirtyFlags & 0x82L) != 0) {
        androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.ivSort, IvSortAndroidDatabindingCollectionsDynamicUtilgetDrawableIvSortAndroidDatabindingCollectionsDynamicUtilgetIntegerIvSortAndroidDatabindingCollectionsDynamicUtilgetDrawableIvSortAndroidDatabindingCollectionsDynamicUtilgetInteger);
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvSort, tvSortGetResourcesGetStringStrDescendingTvSortGetResourcesGetStringStrAscending);
    }
    // Visibility and the view label share mask 0x81 with the block that computed them, for the
    // same reason.
    if ((dirtyFlags & 0x81L) != 0) {
        this.ivSort.setVisibility(ivSortVisible);
        this.tvSort.setVisibility(TvSortVisibleTextViewIvSortVisible);
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvView, tvViewGetResourcesGetStringCommentAllComment);
    }
    // The sort command is bound to both the icon and the text, so a tap on either runs the same
    // command.
    if ((dirtyFlags & 0x90L) != 0) {
        com.misaza.basiclib.binding.viewadapter.view.ViewAdapter.onClickCommand(this.ivSort, mCommentSortClick, false, null);
        com.misaza.basiclib.binding.viewadapter.view.ViewAdapter.onClickCommand(this.tvSort, mCommentSortClick, false, null);
    }
    // Control command wiring uses 0x20 or the full-invalidation bit, and it is applied to ivView
    // and tvView together.
    if ((dirtyFlags & 0xa0L) != 0) {
        com.misaza.basiclib.binding.viewadapter.view.ViewAdapter.onClickCommand(this.ivView, mCommentControlClick, false, null);
        com.misaza.basiclib.binding.viewadapter.view.ViewAdapter.onClickCommand(this.tvView, mCommentControlClick, false, null);
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
