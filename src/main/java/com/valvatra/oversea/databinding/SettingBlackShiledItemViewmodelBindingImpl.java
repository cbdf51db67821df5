/*
 * Implements the blacklist item binding with four dirty bits: headCodeUrl, userName, the view
 * model itself and a full refresh, as listed in the flag mapping at the end. onFieldChange marks
 * the bit for an observable that changed. setViewModel and invalidateAll mark the two higher bits
 * and request a rebind. executeBindings takes and clears the bits under the lock, re-registers
 * listeners on the current model's two observables, and updates the circular head image, the root
 * click command and the name text.
 */
package com.valvatra.oversea.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;

import com.misaza.basiclib.binding.viewadapter.image.ViewAdapter;

public class SettingBlackShiledItemViewmodelBindingImpl extends SettingBlackShiledItemViewmodelBinding {

  @Nullable
  private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;

  /**
   * No id map is needed: all three views come from slots 0 to 2 of the array that mapBindings
   * fills.
   */
  @Nullable
  private static final android.util.SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    sViewsWithIds = null;
  }

  /**
   * Every bit is set at first. The constructor's invalidateAll then narrows this to 0x8.
   */
  private long mDirtyFlags = -1L;

  public SettingBlackShiledItemViewmodelBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // 3 is the size of the bindings array.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }

  private SettingBlackShiledItemViewmodelBindingImpl(DataBindingComponent bindingComponent,
      View root, Object[] bindings) {
    // 2 observable slots: 0 for headCodeUrl and 1 for userName, matching updateRegistration and
    // onFieldChange.
    super(bindingComponent, root, 2
        , (android.widget.ImageView) bindings[1]
        , (android.widget.RelativeLayout) bindings[0]
        , (android.widget.TextView) bindings[2]
        );
    this.ivHead.setTag(null);
    this.rlSearch.setTag(null);
    this.userName.setTag(null);
    // Clears the lookup tags above, associates the root with this binding, then schedules the
    // first full pass.
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x8 is flag 3. The masks 0xc, 0xd and 0xe all include it, so every view is re-applied.
        mDirtyFlags = 0x8L;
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
    // 42 is the id of the viewModel variable
    if (42 == variableId) {
      setViewModel((com.valvatra.oversea.profile.ui.viewmodel.SettingBlackShiledItemViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  public void setViewModel(@Nullable com.valvatra.oversea.profile.ui.viewmodel.SettingBlackShiledItemViewModel ViewModel) {
    this.mViewModel = ViewModel;
    synchronized(this) {
      // Flag 2 is also in every mask, so a new model, or null, re-reads both fields and moves both
      // listener registrations to the new observables.
      mDirtyFlags |= 0x4L;
    }
    notifyPropertyChanged(42);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // The case number is the slot given to updateRegistration. Other slots return false and mark
    // nothing.
    switch (localFieldId) {
      case 0 :
        return onChangeViewModelHeadCodeUrl((ObservableField<java.lang.String>) object, fieldId);
      case 1 :
        return onChangeViewModelUserName((ObservableField<java.lang.String>) object, fieldId);
    }
    return false;
  }
  private boolean onChangeViewModelHeadCodeUrl(ObservableField<java.lang.String> ViewModelHeadCodeUrl, int fieldId) {
    // fieldId 0 is what set() on an ObservableField reports. Returning true asks the base class
    // for a rebind.
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeViewModelUserName(ObservableField<java.lang.String> ViewModelUserName, int fieldId) {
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
    long dirtyFlags = 0;
    synchronized(this) {
      // Snapshot and clear under the lock so a change made during this pass sets new bits and gets
      // its own pass.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    java.lang.String viewModelHeadCodeUrlGet = null;
    java.lang.String viewModelUserNameGet = null;
    com.misaza.basiclib.binding.command.BindingCommand itemClick = null;
    com.valvatra.oversea.profile.ui.viewmodel.SettingBlackShiledItemViewModel viewModel = mViewModel;

    if ((dirtyFlags & 0xfL) != 0) {


        // itemClick is a plain field with no slot of its own, so 0xc refreshes it only on a model
        // change or a full refresh.
        if ((dirtyFlags & 0xcL) != 0) {
              // read viewModel.itemClick
              itemClick = null;
            if (viewModel != null) {
              // read viewModel.itemClick
              itemClick = viewModel.itemClick;
            }
        }
        // 0xd is flag 0 plus the model and full-refresh bits. After only headCodeUrl.set(),
        // dirtyFlags is 0x1, so the image is reloaded and the name text is left alone.
        if ((dirtyFlags & 0xdL) != 0) {
            ObservableField<java.lang.String> viewModelHeadCodeUrl = null;
            if (viewModel != null) {
              // read viewModel.headCodeUrl
              viewModelHeadCodeUrl = viewModel.headCodeUrl;
            }
            // Registering a null observable drops the listener held for a previous model's field.
            updateRegistration(0, viewModelHeadCodeUrl);
            if (viewModelHeadCodeUrl != null) {
              viewModelHeadCodeUrlGet = viewModelHeadCodeUrl.get();
            }
        }
        if ((dirtyFlags & 0xeL) != 0) {
            ObservableField<java.lang.String> viewModelUserName = null;
            if (viewModel != null) {
              // read viewModel.userName
              viewModelUserName = viewModel.userName;
            }
            updateRegistration(1, viewModelUserName);
            if (viewModelUserName != null) {
              viewModelUserNameGet = viewModelUserName.get();
            }
        }
    }
    // With a null model or URL, setImageCirleUri receives null.
    if ((dirtyFlags & 0xdL) != 0) {

        ViewAdapter.setImageCirleUri(this.ivHead, viewModelHeadCodeUrlGet, 0);
    }
    if ((dirtyFlags & 0xcL) != 0) {

        com.misaza.basiclib.binding.viewadapter.view.ViewAdapter.onClickCommand(this.rlSearch, itemClick, false, null);
    }
    if ((dirtyFlags & 0xeL) != 0) {

        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.userName, viewModelUserNameGet);
    }
  }
  /* flag mapping
      flag 0 (0x1L): viewModel.headCodeUrl
      flag 1 (0x2L): viewModel.userName
      flag 2 (0x4L): viewModel
      flag 3 (0x8L): null
    flag mapping end*/
}
