/*
 * Binds a CommentReceivedViewModel to the received-comments list. The view model's observable list
 * and item binding drive the RecyclerView adapter, its refresh and load-more commands go to the
 * SmartRefreshLayout, and its showEmptyPage field switches the included empty page between VISIBLE
 * and GONE. Setters and change callbacks only set bits in mDirtyFlags and request a rebind.
 * executeBindings later takes and clears those bits under the lock and reapplies only the parts
 * whose bits are set. The included common_empty_page binding is invalidated, checked for pending
 * work, given the lifecycle owner and executed together with this one.
 */
package com.valvatra.oversea.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableList;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.valvatra.oversea.R;
import com.valvatra.oversea.information.ui.viewmodel.CommentItemViewModel;
import com.valvatra.oversea.information.ui.viewmodel.CommentReceivedViewModel;

import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters;

public class FragmentCommentReceivedListBindingImpl extends FragmentCommentReceivedListBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    // Slot 2, the RelativeLayout, holds one include of common_empty_page whose binding goes into
    // slot 4 of the 6-slot bindings array.
    sIncludes = new ViewDataBinding.IncludedLayouts(6);
    sIncludes.setIncludes(2, 
            new String[] {"common_empty_page"},
            new int[] {4},
            new int[] {R.layout.common_empty_page});
    sViewsWithIds = new SparseIntArray();
    // The footer is found by id into slot 5; slots 1 and 3 are the views that executeBindings
    // writes to.
    sViewsWithIds.put(R.id.classics_footer, 5);
  }
  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
  @NonNull
  private final android.widget.RelativeLayout mboundView2;

  public FragmentCommentReceivedListBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
  }
  private FragmentCommentReceivedListBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Three local fields: 0 is the observable list, 1 the included binding and 2 showEmptyPage,
    // matching the cases in onFieldChange.
    super(bindingComponent, root, 3
        , (com.scwang.smart.refresh.footer.ClassicsFooter) bindings[5]
        , (com.valvatra.oversea.databinding.CommonEmptyPageBinding) bindings[4]
        , (androidx.recyclerview.widget.RecyclerView) bindings[3]
        , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[1]
        );
    // Registers the include as a contained binding, so a rebind it requests is scheduled through
    // this binding.
    setContainedBinding(this.commonEmpty);
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.mboundView2 = (android.widget.RelativeLayout) bindings[2];
    this.mboundView2.setTag(null);
    this.postRecyclerview.setTag(null);
    this.smartRefreshLayout.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x10 is the full-refresh bit and appears in every mask in executeBindings, so all three
        // update blocks run.
        mDirtyFlags = 0x10L;
    }
    // The include keeps its own dirty flags, so it is invalidated separately.
    commonEmpty.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    // Pending work in the nested binding counts too, so this returns true even when every bit here
    // is clear.
    if (commonEmpty.hasPendingBindings()) {
        return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    if (42 == variableId) {
      setViewModel((com.valvatra.oversea.information.ui.viewmodel.CommentReceivedViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setViewModel(@Nullable CommentReceivedViewModel ViewModel) {
    this.mViewModel = ViewModel;
    synchronized(this) {
        // 0x8 is in every mask, so a new view model reapplies the adapter, the commands and the
        // empty-page visibility.
        mDirtyFlags |= 0x8L;
    }
    // Notifies listeners on property id 42, the same id setVariable accepts, before the rebind is
    // scheduled.
    notifyPropertyChanged(42);
    super.requestRebind();
  }

  @Override
  public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    this.commonEmpty.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  protected boolean onFieldChange(int localFieldId, @Nullable Object object, int fieldId) {
    // localFieldId is the index given to updateRegistration; each handler returns true only when
    // it set a bit, which signals that a rebind is needed.
    switch (localFieldId) {
      case 0 :
        return onChangeViewModelObservableList((androidx.databinding.ObservableList<com.valvatra.oversea.information.ui.viewmodel.CommentItemViewModel>) object, fieldId);
      case 1 :
        return onChangeCommonEmpty((com.valvatra.oversea.databinding.CommonEmptyPageBinding) object, fieldId);
      case 2 :
        return onChangeViewModelShowEmptyPage((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
    }
    return false;
  }
  private boolean onChangeViewModelObservableList(ObservableList<CommentItemViewModel> ViewModelObservableList, int fieldId) {
    // Only fieldId 0 marks the list dirty; any other property id is ignored and returns false.
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeCommonEmpty(CommonEmptyPageBinding CommonEmpty, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
          // No mask in executeBindings includes 0x2, so this bit only keeps hasPendingBindings
          // true until the next pass; the nested binding itself is run at the end of every pass.
          mDirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeViewModelShowEmptyPage(ObservableField<Boolean> ViewModelShowEmptyPage, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
          // Sets 0x4, which only the 0x1c mask includes, so only the empty-page visibility is
          // recomputed.
          mDirtyFlags |= 0x4L;
      }
      return true;
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // Copies and resets under the lock, so changes that arrive during the pass set fresh bits
      // for the next pass instead of being lost.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    androidx.databinding.ObservableList<com.valvatra.oversea.information.ui.viewmodel.CommentItemViewModel> viewModelObservableList = null;
    com.valvatra.oversea.information.ui.viewmodel.CommentReceivedViewModel viewModel = mViewModel;
    int viewModelShowEmptyPageViewVISIBLEViewGONE = 0;
    java.lang.Boolean viewModelShowEmptyPageGet = null;
    me.tatarka.bindingcollectionadapter2.ItemBinding<com.valvatra.oversea.information.ui.viewmodel.CommentItemViewModel> viewModelItemBinding = null;
    com.misaza.basiclib.binding.command.BindingCommand viewModelOnRefreshCommand = null;
    com.misaza.basiclib.binding.command.BindingCommand viewModelOnLoadMoreCommand = null;
    androidx.databinding.ObservableField<java.lang.Boolean> viewModelShowEmptyPage = null;
    boolean androidxDatabindingViewDataBindingSafeUnboxViewModelShowEmptyPageGet = false;

    // 0x1d is the union of the masks below (0x1, 0x4, 0x8 and 0x10); if none of these bits is set,
    // nothing needs to be read.
    if ((dirtyFlags & 0x1dL) != 0) {


      // Covers a changed list or a new view model. For example, a list change gives 0x1, and 0x1 &
      // 0x19 is nonzero, so the list and item binding are read again while the commands are not.
      if ((dirtyFlags & 0x19L) != 0) {

        if (viewModel != null) {
          // read viewModel.observableList
          viewModelObservableList = viewModel.observableList;
          // read viewModel.itemBinding
          viewModelItemBinding = viewModel.itemBinding;
        }
        // Re-registers slot 0 so the listener follows the current list; with a null view model the
        // list is null and the previous list is no longer observed.
        updateRegistration(0, viewModelObservableList);
      }
      // 0x18 lacks the list and showEmptyPage bits, so the commands are read again only for a new
      // view model or a full refresh.
      if ((dirtyFlags & 0x18L) != 0) {

        if (viewModel != null) {
          // read viewModel.onRefreshCommand
          viewModelOnRefreshCommand = viewModel.onRefreshCommand;
          // read viewModel.onLoadMoreCommand
          viewModelOnLoadMoreCommand = viewModel.onLoadMoreCommand;
        }
      }
      if ((dirtyFlags & 0x1cL) != 0) {

        if (viewModel != null) {
          // read viewModel.showEmptyPage
          viewModelShowEmptyPage = viewModel.showEmptyPage;
        }
        // Observes the current showEmptyPage field, so a later set on it arrives in onFieldChange
        // as local field 2.
        updateRegistration(2, viewModelShowEmptyPage);


        // A null view model or field leaves the value null, and safeUnbox(null) gives false, so
        // the empty page ends up GONE.
        if (viewModelShowEmptyPage != null) {
          // read viewModel.showEmptyPage.get()
          viewModelShowEmptyPageGet = viewModelShowEmptyPage.get();
        }


        // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.showEmptyPage.get())
        androidxDatabindingViewDataBindingSafeUnboxViewModelShowEmptyPageGet = androidx.databinding.ViewDataBinding.safeUnbox(viewModelShowEmptyPageGet);
        if((dirtyFlags & 0x1cL) != 0) {
          if(androidxDatabindingViewDataBindingSafeUnboxViewModelShowEmptyPageGet) {
                // 0x40 and 0x20 only record which branch ran, in the local copy; no later test
                // reads them.
                dirtyFlags |= 0x40L;
          }
          else {
                dirtyFlags |= 0x20L;
          }
        }
        // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.showEmptyPage.get()) ? View.VISIBLE : View.GONE
        viewModelShowEmptyPageViewVISIBLEViewGONE = ((androidxDatabindingViewDataBindingSafeUnboxViewModelShowEmptyPageGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
      }
    }
    if ((dirtyFlags & 0x1cL) != 0) {

      // Shows or hides the include's root as a whole: true gives VISIBLE, while false or null
      // gives GONE.
      this.commonEmpty.getRoot().setVisibility(viewModelShowEmptyPageViewVISIBLEViewGONE);
    }
    if ((dirtyFlags & 0x19L) != 0) {

      // When the view model is null, the item binding and the list are passed as null; the
      // remaining arguments are always null here.
      BindingRecyclerViewAdapters.setAdapter(this.postRecyclerview, viewModelItemBinding, viewModelObservableList, null, null, null, null);
    }
    if ((dirtyFlags & 0x18L) != 0) {

      // Attaches both commands to the refresh layout; both are null when the view model is null.
      com.misaza.basiclib.binding.viewadapter.smartrefreshlayout.ViewAdapter.onRefreshAndLoadMoreCommand(this.smartRefreshLayout, viewModelOnRefreshCommand, viewModelOnLoadMoreCommand);
    }
    // Runs the include's pending bindings in the same pass, after this binding's own writes.
    executeBindingsOn(commonEmpty);
  }
  // dirty flag
  private long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): viewModel.observableList
      flag 1 (0x2L): commonEmpty
      flag 2 (0x4L): viewModel.showEmptyPage
      flag 3 (0x8L): viewModel
      flag 4 (0x10L): null
      flag 5 (0x20L): android.view.View.GONE
      flag 6 (0x40L): android.view.View.VISIBLE
    flag mapping end*/
}
