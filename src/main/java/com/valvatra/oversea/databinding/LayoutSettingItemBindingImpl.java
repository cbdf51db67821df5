/*
 * Binds one settings row to a view model whose eight observable fields drive the row's texts,
 * visibilities and background, and passes a click command and an item index to the row's click
 * handling. Each setter and each observable change ORs a bit into mDirtyFlags and asks for a
 * rebind. executeBindings later takes and clears those bits under the lock, re-reads only the
 * observables whose bits are set, re-registers listeners on them and writes only the affected
 * views. Bit 0x1000 is a full-refresh bit contained in every mask, and bit 0x400, a new view
 * model, is in every view-model mask, so either bit redoes all view-model reads.
 */
package com.valvatra.oversea.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.misaza.basiclib.binding.command.BindingCommand;
import com.valvatra.oversea.profile.ui.viewmodel.SettingItemViewModel;

public class LayoutSettingItemBindingImpl extends LayoutSettingItemBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    // No id-to-slot table is supplied, so every view this class touches comes from the seven slots
    // mapBindings fills, indexed 0 to 6 in the constructor below.
    sViewsWithIds = null;
  }

  // views
  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
  /**
   * Views with no public field: slot 2 shows itemContent, slot 4's visibility follows
   * moreIconVisible, slot 5 shows itemTips and takes itemTipsVisibility, and slot 6 takes
   * lineVisibility.
   */
  @NonNull
  private final android.widget.TextView mboundView2;
  @NonNull
  private final android.widget.ImageView mboundView4;
  @NonNull
  private final android.widget.TextView mboundView5;
  @NonNull
  private final android.view.View mboundView6;

  public LayoutSettingItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
  }
  private LayoutSettingItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The eight local observable slots match registration ids 0 to 7 in executeBindings; slot 1 is
    // the public icon and slot 3 the public text.
    super(bindingComponent, root, 8
        , (android.widget.ImageView) bindings[1]
        , (android.widget.TextView) bindings[3]
        );
    // Each bound view's tag is reset to null, the two public views included, so the tags used to
    // locate the views do not stay on them.
    this.iv.setTag(null);
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.mboundView2 = (android.widget.TextView) bindings[2];
    this.mboundView2.setTag(null);
    this.mboundView4 = (android.widget.ImageView) bindings[4];
    this.mboundView4.setTag(null);
    this.mboundView5 = (android.widget.TextView) bindings[5];
    this.mboundView5.setTag(null);
    this.mboundView6 = (android.view.View) bindings[6];
    this.mboundView6.setTag(null);
    this.settingItemTv.setTag(null);
    // Tags the root with this binding so a later bind on the same view can find it.
    setRootTag(root);
    // Replaces the all-ones initial flags with 0x1000, so the first executeBindings runs every
    // block.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x1000 is in 0x14ff, in every per-field mask such as 0x1401 and in the click mask
        // 0x1a00, so this one bit forces every read and every view write.
        mDirtyFlags = 0x1000L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        // True from construction until the first pass, and again after any setter or observable
        // change until the next pass.
        return mDirtyFlags != 0;
    }
  }

  /**
   * Ids 22, 42 and 23 are the same ids the matching setters pass to notifyPropertyChanged; any id
   * not listed changes nothing and returns false.
   */
  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    if (17 == variableId) {
      setIsLastItem((Boolean) variable);
    }
    else if (22 == variableId) {
      setItemClick((BindingCommand) variable);
    }
    else if (42 == variableId) {
      setViewModel((SettingItemViewModel) variable);
    }
    else if (23 == variableId) {
      setItemIndex((Integer) variable);
    }
    else {
      variableSet = false;
    }
      return variableSet;
  }

  public void setIsLastItem(@Nullable Boolean IsLastItem) {
    this.mIsLastItem = IsLastItem;
  }
  /**
   * Bit 0x200 is only in the click mask 0x1a00, so a new command re-applies the click handling and
   * leaves every other view alone.
   */
  @Override
  public void setItemClick(@Nullable BindingCommand ItemClick) {
    this.mItemClick = ItemClick;
    synchronized(this) {
      mDirtyFlags |= 0x200L;
    }
    notifyPropertyChanged(22);
    super.requestRebind();
  }
  /**
   * Bit 0x400 is in 0x14ff and in every view-model mask from 0x1401 to 0x1480, so the next pass
   * re-reads all eight observables from the new model, or falls back to defaults if it is null.
   */
  @Override
  public void setViewModel(@Nullable SettingItemViewModel ViewModel) {
    this.mViewModel = ViewModel;
    synchronized(this) {
      mDirtyFlags |= 0x400L;
    }
    notifyPropertyChanged(42);
    super.requestRebind();
  }
  /**
   * Bit 0x800, like 0x200, reaches only the click mask 0x1a00.
   */
  @Override
  public void setItemIndex(@Nullable Integer ItemIndex) {
    this.mItemIndex = ItemIndex;
    synchronized(this) {
      mDirtyFlags |= 0x800L;
    }
    notifyPropertyChanged(23);
    super.requestRebind();
  }

  /**
   * Called when a registered observable reports a change. localFieldId is the slot given to
   * updateRegistration, 0 for cacheTv up to 7 for settingItemTvVisible, and returning true makes
   * the base class schedule a rebind.
   */
  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        return onChangeViewModelCacheTv((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
      case 1 :
        return onChangeViewModelMoreIconVisible((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
      case 2 :
        return onChangeViewModelItemTips((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
      case 3 :
        return onChangeViewModelLineVisibility((androidx.databinding.ObservableInt) object, fieldId);
      case 4 :
        return onChangeViewModelBackgroundIv((androidx.databinding.ObservableField<android.graphics.drawable.Drawable>) object, fieldId);
      case 5 :
        return onChangeViewModelItemTipsVisibility((androidx.databinding.ObservableInt) object, fieldId);
      case 6 :
        return onChangeViewModelItemContent((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
      case 7 :
        return onChangeViewModelSettingItemTvVisible((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
    }
    return false;
  }
  /**
   * Only fieldId 0, the whole-value change an ObservableField or ObservableInt reports on set,
   * marks bit 0x1. The next pass then re-reads cacheTv and rewrites settingItemTv's text under
   * mask 0x1401, leaving the other views untouched.
   */
  private boolean onChangeViewModelCacheTv(androidx.databinding.ObservableField<java.lang.String> ViewModelCacheTv, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }
  /**
   * The handlers below use the same pattern for bits 0x2 to 0x80; a moreIconVisible change, for
   * example, sets 0x2 and only the slot 4 visibility is rewritten.
   */
  private boolean onChangeViewModelMoreIconVisible(androidx.databinding.ObservableField<java.lang.Boolean> ViewModelMoreIconVisible, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeViewModelItemTips(androidx.databinding.ObservableField<java.lang.String> ViewModelItemTips, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x4L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeViewModelLineVisibility(androidx.databinding.ObservableInt ViewModelLineVisibility, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x8L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeViewModelBackgroundIv(androidx.databinding.ObservableField<android.graphics.drawable.Drawable> ViewModelBackgroundIv, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x10L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeViewModelItemTipsVisibility(androidx.databinding.ObservableInt ViewModelItemTipsVisibility, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x20L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeViewModelItemContent(androidx.databinding.ObservableField<java.lang.String> ViewModelItemContent, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x40L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeViewModelSettingItemTvVisible(androidx.databinding.ObservableField<java.lang.Boolean> ViewModelSettingItemTvVisible, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x80L;
      }
      return true;
    }
    return false;
  }

  /**
   * Works in two phases: it computes values only in blocks whose mask meets the dirty bits, then
   * writes only the views whose masks match. Each write mask equals its read mask, so a value that
   * kept its default because its block was skipped is never written.
   */
  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // Taking and zeroing the flags under the lock means a change arriving during this pass sets
      // fresh bits for another pass instead of being lost.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    // Fields are copied to locals once, so the whole pass works from one set of values.
    com.misaza.basiclib.binding.command.BindingCommand itemClick = mItemClick;
    com.valvatra.oversea.profile.ui.viewmodel.SettingItemViewModel viewModel = mViewModel;
    int viewModelMoreIconVisibilityViewVISIBLEViewGONE = 0;
    android.graphics.drawable.Drawable viewModelBackgroundIvGet = null;
    int viewModelItemTipsVisibilityGet = 0;
    int viewModelSettingItemTvVisibilityViewVISIBLEViewGONE = 0;
    java.lang.String viewModelCacheTvGet = null;
    androidx.databinding.ObservableField<java.lang.String> viewModelItemTips = null;
    java.lang.String viewModelItemTipsGet = null;
    androidx.databinding.ObservableField<java.lang.String> viewModelCacheTv = null;
    androidx.databinding.ObservableInt viewModelLineVisibility = null;
    androidx.databinding.ObservableField<android.graphics.drawable.Drawable> viewModelBackgroundIv = null;
    androidx.databinding.ObservableInt viewModelItemTipsVisibility = null;
    int viewModelLineVisibilityGet = 0;
    java.lang.String viewModelItemContentGet = null;
    androidx.databinding.ObservableField<java.lang.String> viewModelItemContent = null;
    androidx.databinding.ObservableField<java.lang.Boolean> viewModelMoreIconVisible = null;
    java.lang.Boolean viewModelMoreIconVisibleGet = null;
    androidx.databinding.ObservableField<java.lang.Boolean> viewModelSettingItemTvVisible = null;
    java.lang.Integer itemIndex = mItemIndex;
    java.lang.Boolean viewModelSettingItemTvVisibleGet = null;

    // 0x14ff covers the eight field bits, the view-model bit and the full-refresh bit, so a change
    // to only itemClick or itemIndex skips every read here.
    if ((dirtyFlags & 0x14ffL) != 0) {


        if ((dirtyFlags & 0x1401L) != 0) {

                if (viewModel != null) {
                    // read viewModel.cacheTv
                    viewModelCacheTv = viewModel.cacheTv;
                }
                // Re-registering on each read moves the listener from an old model's field to the
                // new one, and passing null when there is no model drops it.
                updateRegistration(0, viewModelCacheTv);


                if (viewModelCacheTv != null) {
                    // read viewModel.cacheTv.get()
                    viewModelCacheTvGet = viewModelCacheTv.get();
                }
        }
        if ((dirtyFlags & 0x1402L) != 0) {

                if (viewModel != null) {
                    // read viewModel.moreIconVisible
                    viewModelMoreIconVisible = viewModel.moreIconVisible;
                }
                updateRegistration(1, viewModelMoreIconVisible);


                if (viewModelMoreIconVisible != null) {
                    // read viewModel.moreIconVisible.get()
                    viewModelMoreIconVisibleGet = viewModelMoreIconVisible.get();
                }
                // safeUnbox turns null into false, so a missing model or unset moreIconVisible
                // hides slot 4 with GONE, not INVISIBLE.
                boolean viewModelMoreIconVisibleViewVISIBLEViewGONE = androidx.databinding.ViewDataBinding.safeUnbox(viewModelMoreIconVisibleGet);
            if((dirtyFlags & 0x1402L) != 0) {
                if(viewModelMoreIconVisibleViewVISIBLEViewGONE) {
                        dirtyFlags |= 0x10000L;
                }
                else {
                        dirtyFlags |= 0x8000L;
                }
            }


                // read ViewModelMoreIconVisibleViewVISIBLEViewGONE? View.VISIBLE : View.GONE
                viewModelMoreIconVisibilityViewVISIBLEViewGONE = ((viewModelMoreIconVisibleViewVISIBLEViewGONE) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        if ((dirtyFlags & 0x1404L) != 0) {

                if (viewModel != null) {
                    // read viewModel.itemTips
                    viewModelItemTips = viewModel.itemTips;
                }
                updateRegistration(2, viewModelItemTips);


                if (viewModelItemTips != null) {
                    // read viewModel.itemTips.get()
                    viewModelItemTipsGet = viewModelItemTips.get();
                }
        }
        if ((dirtyFlags & 0x1408L) != 0) {

                if (viewModel != null) {
                    // read viewModel.lineVisibility
                    viewModelLineVisibility = viewModel.lineVisibility;
                }
                updateRegistration(3, viewModelLineVisibility);


                // With no model or field, lineVisibility here and itemTipsVisibility below stay 0,
                // which equals View.VISIBLE, so those views end up shown.
                if (viewModelLineVisibility != null) {
                    // read viewModel.lineVisibility.get()
                    viewModelLineVisibilityGet = viewModelLineVisibility.get();
                }
        }
        if ((dirtyFlags & 0x1410L) != 0) {

                if (viewModel != null) {
                    // read viewModel.backgroundIv
                    viewModelBackgroundIv = viewModel.backgroundIv;
                }
                updateRegistration(4, viewModelBackgroundIv);


                if (viewModelBackgroundIv != null) {
                    // read viewModel.backgroundIv.get()
                    viewModelBackgroundIvGet = viewModelBackgroundIv.get();
                }
        }
        if ((dirtyFlags & 0x1420L) != 0) {

                if (viewModel != null) {
                    // read viewModel.itemTipsVisibility
                    viewModelItemTipsVisibility = viewModel.itemTipsVisibility;
                }
                updateRegistration(5, viewModelItemTipsVisibility);


                if (viewModelItemTipsVisibility != null) {
                    // read viewModel.itemTipsVisibility.get()
                    viewModelItemTipsVisibilityGet = viewModelItemTipsVisibility.get();
                }
        }
        if ((dirtyFlags & 0x1440L) != 0) {

                if (viewModel != null) {
                    // read viewModel.itemContent
                    viewModelItemContent = viewModel.itemContent;
                }
                updateRegistration(6, viewModelItemContent);


                if (viewModelItemContent != null) {
                    // read viewModel.itemContent.get()
                    viewModelItemContentGet = viewModelItemContent.get();
                }
        }
        if ((dirtyFlags & 0x1480L) != 0) {

                if (viewModel != null) {
                    // read viewModel.settingItemTvVisible
                    viewModelSettingItemTvVisible = viewModel.settingItemTvVisible;
                }
                updateRegistration(7, viewModelSettingItemTvVisible);


                if (viewModelSettingItemTvVisible != null) {
                    // read viewModel.settingItemTvVisible.get()
                    viewModelSettingItemTvVisibleGet = viewModelSettingItemTvVisible.get();
                }
                boolean viewModelSettingItemTvVisibleViewVISIBLEViewGONE = androidx.databinding.ViewDataBinding.safeUnbox(viewModelSettingItemTvVisibleGet);
            if((dirtyFlags & 0x1480L) != 0) {
                if(viewModelSettingItemTvVisibleViewVISIBLEViewGONE) {
                        dirtyFlags |= 0x4000L;
                }
                else {
                        dirtyFlags |= 0x2000L;
                }
            }


                // read ViewModelSettingItemTvVisibleViewVISIBLEViewGONE? View.VISIBLE : View.GONE
                viewModelSettingItemTvVisibilityViewVISIBLEViewGONE = ((viewModelSettingItemTvVisibleViewVISIBLEViewGONE) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
    }
    // batch finished
    if ((dirtyFlags & 0x1410L) != 0) {

        androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.iv, viewModelBackgroundIvGet);
    }
    if ((dirtyFlags & 0x1a00L) != 0) {

        // Runs on a full refresh or when itemClick or itemIndex changed (0x1a00); the command and
        // index go to the root's click handling together, so changing either re-applies both.
        com.misaza.basiclib.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView0, itemClick, false, itemIndex);
    }
    if ((dirtyFlags & 0x1440L) != 0) {

        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, viewModelItemContentGet);
    }
    if ((dirtyFlags & 0x1402L) != 0) {

        this.mboundView4.setVisibility(viewModelMoreIconVisibilityViewVISIBLEViewGONE);
    }
    if ((dirtyFlags & 0x1404L) != 0) {

        // Slot 5 has two independent bits: itemTips sets its text under 0x1404 and
        // itemTipsVisibility its visibility under 0x1420, so either can change without rewriting
        // the other.
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, viewModelItemTipsGet);
    }
    if ((dirtyFlags & 0x1420L) != 0) {

        this.mboundView5.setVisibility(viewModelItemTipsVisibilityGet);
    }
    if ((dirtyFlags & 0x1408L) != 0) {

        this.mboundView6.setVisibility(viewModelLineVisibilityGet);
    }
    if ((dirtyFlags & 0x1401L) != 0) {

        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.settingItemTv, viewModelCacheTvGet);
    }
    if ((dirtyFlags & 0x1480L) != 0) {

        // settingItemTv works the same way: cacheTv drives its text under 0x1401, and
        // settingItemTvVisible, unboxed with null as false, drives its visibility under 0x1480.
        this.settingItemTv.setVisibility(viewModelSettingItemTvVisibilityViewVISIBLEViewGONE);
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): viewModel.cacheTv
      flag 1 (0x2L): viewModel.moreIconVisible
      flag 2 (0x4L): viewModel.itemTips
      flag 3 (0x8L): viewModel.lineVisibility
      flag 4 (0x10L): viewModel.backgroundIv
      flag 5 (0x20L): viewModel.itemTipsVisibility
      flag 6 (0x40L): viewModel.itemContent
      flag 7 (0x80L): viewModel.settingItemTvVisible
      flag 8 (0x100L): isLastItem
      flag 9 (0x200L): itemClick
      flag 10 (0x400L): viewModel
      flag 11 (0x800L): itemIndex
      flag 12 (0x1000L): null
      flag 13 (0x2000L): ViewModelSettingItemTvVisibleViewVISIBLEViewGONE? View.VISIBLE : View.GONE
      flag 14 (0x4000L): ViewModelSettingItemTvVisibleViewVISIBLEViewGONE? View.VISIBLE : View.GONE
      flag 15 (0x8000L): ViewModelMoreIconVisibleViewVISIBLEViewGONE? View.VISIBLE : View.GONE
      flag 16 (0x10000L): ViewModelMoreIconVisibleViewVISIBLEViewGONE? View.VISIBLE : View.GONE
    flag mapping end*/
}
