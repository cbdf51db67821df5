package com.misaza.librarytxim.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.misaza.librarytxim.BR;
import com.misaza.librarytxim.R;
import com.misaza.librarytxim.communityserver.viewmodel.CreateServerViewModel;

/**
 * Binds the close command and the two text watchers of CreateServerViewModel. The watchers feed
 * the name and description events, which the activity uses to enable the next button. The bits
 * are 0x1 viewModel and 0x2 full invalidation.
 */
public class ActivityCreateServerBindingImpl extends ActivityCreateServerBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    // Maps views that have an id but no binding expression to slots 4-15 of the bindings array.
    // Slots 0-3 are found through layout tags.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.tv_title, 4);
    sViewsWithIds.put(R.id.cardview_logo, 5);
    sViewsWithIds.put(R.id.server_icon, 6);
    sViewsWithIds.put(R.id.add1, 7);
    sViewsWithIds.put(R.id.tv_add_icon, 8);
    sViewsWithIds.put(R.id.server_icon_edit, 9);
    sViewsWithIds.put(R.id.cardview_bg, 10);
    sViewsWithIds.put(R.id.server_bg, 11);
    sViewsWithIds.put(R.id.add2, 12);
    sViewsWithIds.put(R.id.tv_add_bg, 13);
    sViewsWithIds.put(R.id.server_bg_edit, 14);
    sViewsWithIds.put(R.id.btn_next, 15);
  }
  // views
  @NonNull
  private final android.widget.LinearLayout mboundView0;

  public ActivityCreateServerBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // 16 is the bindings array size, covering indices 0 to 15.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
  }
  private ActivityCreateServerBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0
        , (android.widget.ImageView) bindings[7]
        , (android.widget.ImageView) bindings[12]
        , (android.widget.ImageView) bindings[1]
        , (android.widget.TextView) bindings[15]
        , (androidx.cardview.widget.CardView) bindings[10]
        , (androidx.cardview.widget.CardView) bindings[5]
        , (android.widget.EditText) bindings[3]
        , (android.widget.EditText) bindings[2]
        , (android.widget.ImageView) bindings[11]
        , (android.widget.ImageView) bindings[14]
        , (android.widget.ImageView) bindings[6]
        , (android.widget.ImageView) bindings[9]
        , (android.widget.TextView) bindings[13]
        , (android.widget.TextView) bindings[8]
        , (android.widget.TextView) bindings[4]
        );
    // Clears the lookup tags left on tagged views once they have been resolved.
    this.btnClose.setTag(null);
    this.etServerDesc.setTag(null);
    this.etServerName.setTag(null);
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      mDirtyFlags = 0x2L;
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
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    if (BR.viewModel == variableId) {
      setViewModel((CreateServerViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setViewModel(@Nullable CreateServerViewModel ViewModel) {
    this.mViewModel = ViewModel;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BR.viewModel);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    android.text.TextWatcher viewModelServerNameTextWatcher = null;
    android.text.TextWatcher viewModelServerDescTextWatcher = null;
    com.misaza.basiclib.binding.command.BindingCommand viewModelClose = null;
    CreateServerViewModel viewModel = mViewModel;

    if ((dirtyFlags & 0x3L) != 0) {

      if (viewModel != null) {
        // read viewModel.close
        viewModelClose = viewModel.close;
        // read viewModel.serverNameTextWatcher
        viewModelServerNameTextWatcher = viewModel.serverNameTextWatcher;
        // read viewModel.serverDescTextWatcher
        viewModelServerDescTextWatcher = viewModel.serverDescTextWatcher;
      }
    }
    if ((dirtyFlags & 0x3L) != 0) {

      com.misaza.basiclib.binding.viewadapter.view.ViewAdapter.onClickCommand(this.btnClose, viewModelClose, false, null);
      // Without these watchers the name and description events never fire, and the next button
      // stays disabled.
      this.etServerDesc.addTextChangedListener(viewModelServerDescTextWatcher);
      this.etServerName.addTextChangedListener(viewModelServerNameTextWatcher);
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): viewModel
      flag 1 (0x2L): null
    flag mapping end*/
}
