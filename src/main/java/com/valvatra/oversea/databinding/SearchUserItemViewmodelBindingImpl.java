/*
 * Implements the search user item binding with one dirty bit per observable view model field, plus
 * one bit for the view model itself and one for a full refresh, as listed in the flag mapping at
 * the end. Observable changes arrive through onFieldChange, which sets the matching bit.
 * setViewModel and invalidateAll set the two higher bits and ask for a rebind. executeBindings
 * then takes and clears the bits under the lock and reads only the values whose masks are hit. It
 * also re-registers listeners on the current observables and pushes the values into texts, images,
 * visibility, background, max width and click commands.
 */
package com.valvatra.oversea.databinding;

import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;

import com.misaza.basiclib.binding.viewadapter.image.ViewAdapter;
import com.valvatra.oversea.R;

public class SearchUserItemViewmodelBindingImpl extends SearchUserItemViewmodelBinding {

  @Nullable
  private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;

  /**
   * Maps view ids to slots in the array that mapBindings fills. Only rl_name is listed, so it
   * lands in slot 7, while the constructor takes slots 0 to 6 from the other bound views.
   */
  @Nullable
  private static final android.util.SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    sViewsWithIds = new android.util.SparseIntArray();
    sViewsWithIds.put(R.id.rl_name, 7);
  }

  /**
   * Starts with every bit set. The constructor's invalidateAll replaces this with 0x800 before any
   * pass runs.
   */
  private long mDirtyFlags = -1L;

  /**
   * ImageView in slot 6 with no public field. executeBindings drives its visibility, background
   * and click command from attentionVibilty, addBackGroundColor and onRLAttenClickCommand.
   */
  @NonNull
  private final android.widget.ImageView mboundView6;

  public SearchUserItemViewmodelBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // 8 is the size of the bindings array, covering slots 0 to 7 as cast in the private
    // constructor.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
  }

  private SearchUserItemViewmodelBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // 10 is the number of observable slots, matching local field ids 0 to 9 used by
    // updateRegistration and onFieldChange. Slot 0 is the root RelativeLayout, stored as rlSearch.
    super(bindingComponent, root, 10
        , (android.widget.TextView) bindings[4]
        , (android.widget.ImageView) bindings[3]
        , (android.widget.ImageView) bindings[1]
        , (android.widget.TextView) bindings[5]
        , (android.widget.RelativeLayout) bindings[7]
        , (android.widget.RelativeLayout) bindings[0]
        , (android.widget.TextView) bindings[2]
        );
    // Clears the tags that were used to locate these views during mapping. setRootTag then
    // associates the root view with this binding.
    this.fanCount.setTag(null);
    this.ivFlag.setTag(null);
    this.ivHead.setTag(null);
    this.mboundView6 = (android.widget.ImageView) bindings[6];
    this.mboundView6.setTag(null);
    this.postCount.setTag(null);
    this.rlSearch.setTag(null);
    this.userName.setTag(null);
    setRootTag(root);
    // Schedules the first full pass so the views show the model state before any field changes.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Sets only flag 11. Every mask in executeBindings contains 0x800, so this single bit
        // makes each value be re-read and each view be re-applied.
        mDirtyFlags = 0x800L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        // True from construction until the first executeBindings, and again after any handler or
        // setter marks a bit.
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
      setViewModel((com.valvatra.oversea.home.ui.searchviewmodel.SearchUserItemViewModel) variable);
    }
    else {
      // Any other id leaves the binding unchanged and reports false.
      variableSet = false;
    }
    return variableSet;
  }

  public void setViewModel(@Nullable com.valvatra.oversea.home.ui.searchviewmodel.SearchUserItemViewModel ViewModel) {
    this.mViewModel = ViewModel;
    synchronized(this) {
      // Flag 10 (0x400) is part of every mask as well. A new model, or null, therefore re-reads
      // all ten fields, moves each listener registration to the new model's observables and
      // re-applies every view.
      mDirtyFlags |= 0x400L;
    }
    // Listeners on this binding's own viewModel property are told first. requestRebind then
    // schedules executeBindings rather than running it immediately.
    notifyPropertyChanged(42);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // localFieldId is the slot that was passed to updateRegistration, so case n handles the
    // observable registered under id n. Unknown slots return false and mark nothing.
    switch (localFieldId) {
      case 0 :
        return onChangeViewModelAddBackGroundColor((ObservableField<Drawable>) object, fieldId);
      case 1 :
        return onChangeViewModelAttentionVibilty((ObservableInt) object, fieldId);
      case 2 :
        return onChangeViewModelHeadCodeUrl((ObservableField<java.lang.String>) object, fieldId);
      case 3 :
        return onChangeViewModelPostCount((ObservableField<java.lang.String>) object, fieldId);
      case 4 :
        return onChangeViewModelIvIdenUrl((ObservableField<java.lang.String>) object, fieldId);
      case 5 :
        return onChangeViewModelUserName((ObservableField<java.lang.String>) object, fieldId);
      case 6 :
        return onChangeViewModelMaxlength((ObservableField<java.lang.Integer>) object, fieldId);
      case 7 :
        return onChangeViewModelIvIden((ObservableField<Drawable>) object, fieldId);
      case 8 :
        return onChangeViewModelIvIdenVisibility((ObservableInt) object, fieldId);
      case 9 :
        return onChangeViewModelFansCount((ObservableField<java.lang.String>) object, fieldId);
    }
    return false;
  }
  /**
   * fieldId 0 is what an observable reports on set(), and other ids are ignored. Returning true
   * asks the base class for a rebind. Each handler below sets its own bit from the flag mapping;
   * for example, slot 9 (fansCount) sets 0x200.
   */
  private boolean onChangeViewModelAddBackGroundColor(ObservableField<Drawable> ViewModelAddBackGroundColor, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeViewModelAttentionVibilty(ObservableInt ViewModelAttentionVibilty, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeViewModelHeadCodeUrl(ObservableField<java.lang.String> ViewModelHeadCodeUrl, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x4L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeViewModelPostCount(ObservableField<java.lang.String> ViewModelPostCount, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x8L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeViewModelIvIdenUrl(ObservableField<java.lang.String> ViewModelIvIdenUrl, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x10L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeViewModelUserName(ObservableField<java.lang.String> ViewModelUserName, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x20L;
      }
      return true;
    }
    return false;
  }
  /**
   * Only the bit is set here. The Integer is read and unboxed later, in executeBindings.
   */
  private boolean onChangeViewModelMaxlength(ObservableField<java.lang.Integer> ViewModelMaxlength, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x40L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeViewModelIvIden(ObservableField<Drawable> ViewModelIvIden, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x80L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeViewModelIvIdenVisibility(ObservableInt ViewModelIvIdenVisibility, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x100L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeViewModelFansCount(ObservableField<java.lang.String> ViewModelFansCount, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x200L;
      }
      return true;
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // Snapshot and clear under the lock. A change that arrives while views are being updated
      // then sets fresh bits and leads to another pass instead of being lost.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    // Defaults used when the model or an observable is null: null for texts, drawables and URLs,
    // and 0 for visibility (View.VISIBLE) and max width.
    java.lang.String viewModelFansCountGet = null;
    android.graphics.drawable.Drawable viewModelIvIdenGet = null;
    java.lang.String viewModelUserNameGet = null;
    android.graphics.drawable.Drawable viewModelAddBackGroundColorGet = null;
    int viewModelAttentionVibiltyGet = 0;
    com.misaza.basiclib.binding.command.BindingCommand itemClick = null;
    com.misaza.basiclib.binding.command.BindingCommand onRLAttenClickCommand = null;
    java.lang.String viewModelHeadCodeUrlGet = null;
    int viewModelIvIdenVisibilityGet = 0;
    java.lang.String viewModelIvIdenUrlGet = null;
    int viewModelMaxlengthGet = 0;
    java.lang.String viewModelPostCountGet = null;
    // Read once so every branch in this pass sees the same model.
    com.valvatra.oversea.home.ui.searchviewmodel.SearchUserItemViewModel viewModel = mViewModel;

    // 0xfff covers flags 0 to 11. Every later mask lies inside it, so with no bit set nothing is
    // read or applied.
    if ((dirtyFlags & 0xfffL) != 0) {


        // 0xc01 is flag 0 plus the model and full-refresh bits. For example, after only
        // addBackGroundColor.set(), dirtyFlags is 0x1, and only this block and the matching
        // background update run.
        if ((dirtyFlags & 0xc01L) != 0) {
            ObservableField<Drawable> viewModelAddBackGroundColor = null;
            if (viewModel != null) {
              // read viewModel.addBackGroundColor
              viewModelAddBackGroundColor = viewModel.addBackGroundColor;
            }
            // Runs even when the observable is null, which drops the listener on a previous
            // model's field. After this, a set() on the new field reaches onFieldChange with slot
            // 0.
            updateRegistration(0, viewModelAddBackGroundColor);
            if (viewModelAddBackGroundColor != null) {
              viewModelAddBackGroundColorGet = viewModelAddBackGroundColor.get();
            }
        }
        if ((dirtyFlags & 0xc02L) != 0) {
            ObservableInt viewModelAttentionVibilty = null;
            if (viewModel != null) {
              // read viewModel.attentionVibilty
              viewModelAttentionVibilty = viewModel.attentionVibilty;
            }
            updateRegistration(1, viewModelAttentionVibilty);
            if (viewModelAttentionVibilty != null) {
              viewModelAttentionVibiltyGet = viewModelAttentionVibilty.get();
            }
        }
        // The commands are plain fields, not observables, so they have no slot of their own. They
        // refresh only on a model change or a full refresh.
        if ((dirtyFlags & 0xc00L) != 0) {
              // read viewModel.itemClick
              itemClick = null;
              // read viewModel.onRLAttenClickCommand
              onRLAttenClickCommand = null;
            if (viewModel != null) {
              // read viewModel.itemClick
              itemClick = viewModel.itemClick;
              // read viewModel.onRLAttenClickCommand
              onRLAttenClickCommand = viewModel.onRLAttenClickCommand;
            }
        }
        if ((dirtyFlags & 0xc04L) != 0) {
            ObservableField<java.lang.String> viewModelHeadCodeUrl = null;
            if (viewModel != null) {
              // read viewModel.headCodeUrl
              viewModelHeadCodeUrl = viewModel.headCodeUrl;
            }
            updateRegistration(2, viewModelHeadCodeUrl);
            if (viewModelHeadCodeUrl != null) {
              viewModelHeadCodeUrlGet = viewModelHeadCodeUrl.get();
            }
        }
        if ((dirtyFlags & 0xc08L) != 0) {
            ObservableField<java.lang.String> viewModelPostCount = null;
            if (viewModel != null) {
              // read viewModel.postCount
              viewModelPostCount = viewModel.postCount;
            }
            updateRegistration(3, viewModelPostCount);
            if (viewModelPostCount != null) {
              viewModelPostCountGet = viewModelPostCount.get();
            }
        }
        if ((dirtyFlags & 0xc10L) != 0) {
            ObservableField<java.lang.String> viewModelIvIdenUrl = null;
            if (viewModel != null) {
              // read viewModel.ivIdenUrl
              viewModelIvIdenUrl = viewModel.ivIdenUrl;
            }
            updateRegistration(4, viewModelIvIdenUrl);
            if (viewModelIvIdenUrl != null) {
              viewModelIvIdenUrlGet = viewModelIvIdenUrl.get();
            }
        }
        if ((dirtyFlags & 0xc20L) != 0) {
            ObservableField<java.lang.String> viewModelUserName = null;
            if (viewModel != null) {
              // read viewModel.userName
              viewModelUserName = viewModel.userName;
            }
            updateRegistration(5, viewModelUserName);
            if (viewModelUserName != null) {
              viewModelUserNameGet = viewModelUserName.get();
            }
        }
        if ((dirtyFlags & 0xc40L) != 0) {
            ObservableField<java.lang.Integer> viewModelMaxlength = null;
            if (viewModel != null) {
              // read viewModel.maxlength
              viewModelMaxlength = viewModel.maxlength;
            }
            updateRegistration(6, viewModelMaxlength);
              // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.maxlength.get())
              viewModelMaxlengthGet = androidx.databinding.ViewDataBinding.safeUnbox(viewModelMaxlength != null ? viewModelMaxlength.get() : null);
        }
        if ((dirtyFlags & 0xc80L) != 0) {
            ObservableField<Drawable> viewModelIvIden = null;
            if (viewModel != null) {
              // read viewModel.ivIden
              viewModelIvIden = viewModel.ivIden;
            }
            updateRegistration(7, viewModelIvIden);
            if (viewModelIvIden != null) {
              viewModelIvIdenGet = viewModelIvIden.get();
            }
        }
        // 0xd00 is flag 8 together with the model and full-refresh bits. 0xe00 below is flag 9 in
        // the same way.
        if ((dirtyFlags & 0xd00L) != 0) {
            ObservableInt viewModelIvIdenVisibility = null;
            if (viewModel != null) {
              // read viewModel.ivIdenVisibility
              viewModelIvIdenVisibility = viewModel.ivIdenVisibility;
            }
            updateRegistration(8, viewModelIvIdenVisibility);
            if (viewModelIvIdenVisibility != null) {
              viewModelIvIdenVisibilityGet = viewModelIvIdenVisibility.get();
            }
        }
        if ((dirtyFlags & 0xe00L) != 0) {
            ObservableField<java.lang.String> viewModelFansCount = null;
            if (viewModel != null) {
              // read viewModel.fansCount
              viewModelFansCount = viewModel.fansCount;
            }
            updateRegistration(9, viewModelFansCount);
            if (viewModelFansCount != null) {
              viewModelFansCountGet = viewModelFansCount.get();
            }
        }
    }
    // Apply phase: each view is touched only when its source mask was hit, using the values read
    // above.
    if ((dirtyFlags & 0xe00L) != 0) {

        TextViewBindingAdapter.setText(this.fanCount, viewModelFansCountGet);
    }
    // ivFlag is fed from three sources: ivIden as background, ivIdenVisibility as visibility, and
    // ivIdenUrl as image. Each has its own mask, so changing one does not re-apply the others.
    if ((dirtyFlags & 0xc80L) != 0) {

        ViewBindingAdapter.setBackground(this.ivFlag, viewModelIvIdenGet);
    }
    if ((dirtyFlags & 0xd00L) != 0) {

        this.ivFlag.setVisibility(viewModelIvIdenVisibilityGet);
    }
    if ((dirtyFlags & 0xc10L) != 0) {

        ViewAdapter.setImageUri(this.ivFlag, viewModelIvIdenUrlGet, null, 0, false, 0);
    }
    if ((dirtyFlags & 0xc04L) != 0) {

        ViewAdapter.setImageCirleUri(this.ivHead, viewModelHeadCodeUrlGet, 0);
    }
    if ((dirtyFlags & 0xc02L) != 0) {

        this.mboundView6.setVisibility(viewModelAttentionVibiltyGet);
    }
    if ((dirtyFlags & 0xc01L) != 0) {

        // View.setBackground exists from API 16 onward. On older builds, addBackGroundColor is
        // read but not applied.
        if (getBuildSdkInt() >= 16) {
            this.mboundView6.setBackground(viewModelAddBackGroundColorGet);
        }
    }
    // Both click commands come straight from the model, so they are rebound together under the
    // model and full-refresh bits.
    if ((dirtyFlags & 0xc00L) != 0) {

        com.misaza.basiclib.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView6, onRLAttenClickCommand, false, null);
        com.misaza.basiclib.binding.viewadapter.view.ViewAdapter.onClickCommand(this.rlSearch, itemClick, false, null);
    }
    if ((dirtyFlags & 0xc08L) != 0) {

        TextViewBindingAdapter.setText(this.postCount, viewModelPostCountGet);
    }
    if ((dirtyFlags & 0xc40L) != 0) {

        this.userName.setMaxWidth(viewModelMaxlengthGet);
    }
    if ((dirtyFlags & 0xc20L) != 0) {

        TextViewBindingAdapter.setText(this.userName, viewModelUserNameGet);
    }
  }
  /* flag mapping
      flag 0 (0x1L): viewModel.addBackGroundColor
      flag 1 (0x2L): viewModel.attentionVibilty
      flag 2 (0x4L): viewModel.headCodeUrl
      flag 3 (0x8L): viewModel.postCount
      flag 4 (0x10L): viewModel.ivIdenUrl
      flag 5 (0x20L): viewModel.userName
      flag 6 (0x40L): viewModel.maxlength
      flag 7 (0x80L): viewModel.ivIden
      flag 8 (0x100L): viewModel.ivIdenVisibility
      flag 9 (0x200L): viewModel.fansCount
      flag 10 (0x400L): viewModel
      flag 11 (0x800L): null
    flag mapping end*/
}
