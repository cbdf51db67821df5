/*
 * Keeps one staggered discussion-item card in step with its view model. It reads the model's
 * title, user name, avatar, like state and count, image-count text and visibility values, writes
 * them to the views, and wires click commands. Changes arrive through a single long of dirty bits:
 * setViewModel, invalidateAll and six observable callbacks each set bits and request a rebind.
 * executeBindings later takes and clears those bits and refreshes only the views whose masks
 * match. Observables are registered again during each pass, so the callbacks follow whichever
 * model is current.
 */
package com.valvatra.oversea.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.misaza.librarycommon.utils.GlobalUtil;
import com.valvatra.oversea.R;
import com.valvatra.oversea.home.ui.discussviewmodel.DiscussAreaStaggeredItemViewModel;

public class DiscussAreaStaggeredItemBindingImpl extends DiscussAreaStaggeredItemBinding  {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final android.util.SparseIntArray sViewsWithIds;

  static {
    // Slots 11 and 12 are views found only by id; the bound views in slots 0 to 10 come from
    // layout tags.
    sIncludes = null;
    sViewsWithIds = new android.util.SparseIntArray();
    sViewsWithIds.put(R.id.iv_cover, 11);
    sViewsWithIds.put(R.id.rl_bottom, 12);
  }
  // views
  @NonNull
  private final androidx.cardview.widget.CardView mboundView0;
  @NonNull
  private final android.widget.ImageView mboundView1;
  @NonNull
  private final android.widget.ImageView mboundView2;
  @NonNull
  private final android.widget.ImageView mboundView3;
  @NonNull
  private final android.widget.RelativeLayout mboundView4;

  public DiscussAreaStaggeredItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    // Thirteen slots cover views 0 to 12; the array is built once here and then copied into
    // fields.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
  }
  private DiscussAreaStaggeredItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Six is the number of observed fields. It matches cases 0 to 5 of onFieldChange and the
    // indices passed to updateRegistration.
    super(bindingComponent, root, 6
        , (android.widget.TextView) bindings[5]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[11]
        , (android.widget.ImageView) bindings[7]
        , (com.misaza.librarycommon.ui.view.likeView.CustomLikeButton) bindings[8]
        , (android.widget.RelativeLayout) bindings[12]
        , (android.widget.TextView) bindings[10]
        , (android.widget.TextView) bindings[6]
        , (android.widget.TextView) bindings[9]
        );
    // Each bound view's tag is cleared after lookup, which removes the marker mapBindings used to
    // find it. Views 11 and 12 were found by id and keep their tags.
    this.imgSum.setTag(null);
    this.ivHeadImg.setTag(null);
    this.ivLike.setTag(null);
    this.mboundView0 = (androidx.cardview.widget.CardView) bindings[0];
    this.mboundView0.setTag(null);
    this.mboundView1 = (android.widget.ImageView) bindings[1];
    this.mboundView1.setTag(null);
    this.mboundView2 = (android.widget.ImageView) bindings[2];
    this.mboundView2.setTag(null);
    this.mboundView3 = (android.widget.ImageView) bindings[3];
    this.mboundView3.setTag(null);
    this.mboundView4 = (android.widget.RelativeLayout) bindings[4];
    this.mboundView4.setTag(null);
    this.tvLike.setTag(null);
    this.tvTitle.setTag(null);
    this.tvUsername.setTag(null);
    setRootTag(root);
    // Schedules the first pass, so the views are filled even before any view model is set.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Bit 0x80 means a full refresh. Every mask tested in executeBindings includes it, so every
      // value is read again and every view is written. It also replaces the all-ones start value
      // of the flags.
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
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // setViewModel announces the same id 42, so the two numbers must stay equal for generic
    // setVariable calls to reach the model.
    if (42 == variableId) {
      setViewModel((DiscussAreaStaggeredItemViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setViewModel(@Nullable DiscussAreaStaggeredItemViewModel ViewModel) {
    this.mViewModel = ViewModel;
    synchronized(this) {
      // Bit 0x40 marks a new model. Every mask in executeBindings also contains 0x40, so all
      // values are read again from the new model and the observers move onto its fields.
      mDirtyFlags |= 0x40L;
    }
    notifyPropertyChanged(42);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Dispatches by the index given to updateRegistration: 0 likeNum, 1 sumImgVisibility, 2
    // isLike, 3 VideoPlayVisibility, 4 isGif, 5 tv_title. Each handler sets its own bit, from 0x1
    // up to 0x20.
    switch (localFieldId) {
      case 0 :
        return onChangeViewModelLikeNum((androidx.databinding.ObservableInt) object, fieldId);
      case 1 :
        return onChangeViewModelSumImgVisibility((androidx.databinding.ObservableInt) object, fieldId);
      case 2 :
        return onChangeViewModelIsLike((androidx.databinding.ObservableBoolean) object, fieldId);
      case 3 :
        return onChangeViewModelVideoPlayVisibility((androidx.databinding.ObservableInt) object, fieldId);
      case 4 :
        return onChangeViewModelIsGif((androidx.databinding.ObservableBoolean) object, fieldId);
      case 5 :
        return onChangeViewModelTvTitle((androidx.databinding.ObservableField<android.text.SpannableStringBuilder>) object, fieldId);
    }
    return false;
  }
  private boolean onChangeViewModelLikeNum(androidx.databinding.ObservableInt ViewModelLikeNum, int fieldId) {
    // Only fieldId 0 sets the bit. Any other field id leaves the flags alone and returns false, so
    // no rebind follows. The five handlers below follow the same rule.
    if (fieldId == 0) {
      synchronized(this) {
        mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeViewModelSumImgVisibility(androidx.databinding.ObservableInt ViewModelSumImgVisibility, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
        mDirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeViewModelIsLike(androidx.databinding.ObservableBoolean ViewModelIsLike, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
        mDirtyFlags |= 0x4L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeViewModelVideoPlayVisibility(androidx.databinding.ObservableInt ViewModelVideoPlayVisibility, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
        mDirtyFlags |= 0x8L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeViewModelIsGif(androidx.databinding.ObservableBoolean ViewModelIsGif, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
        mDirtyFlags |= 0x10L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeViewModelTvTitle(androidx.databinding.ObservableField<android.text.SpannableStringBuilder> ViewModelTvTitle, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
        mDirtyFlags |= 0x20L;
      }
      return true;
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // The flags are read and zeroed under the lock. A change that arrives during the pass
      // therefore sets fresh bits and gets a later pass of its own.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    androidx.databinding.ObservableInt viewModelLikeNum = null;
    int viewModelLikeNumGet = 0;
    java.lang.String globalUtilHandlerNumViewModelLikeNum = null;
    androidx.databinding.ObservableInt viewModelSumImgVisibility = null;
    com.misaza.basiclib.binding.command.BindingCommand viewModelOnLikeClickCommand = null;
    int viewModelSumImgVisibilityGet = 0;
    androidx.databinding.ObservableBoolean viewModelIsLike = null;
    java.lang.String viewModelImgSum = null;
    boolean viewModelIsLike1 = false;
    com.misaza.basiclib.binding.command.BindingCommand viewModelIvLikeViewOnBindingCommand = null;
    java.lang.String viewModelIvHeadImg = null;
    java.lang.String viewModelTvUsername = null;
    int viewModelVideoPlayVisibilityGet = 0;
    androidx.databinding.ObservableInt viewModelVideoPlayVisibility = null;
    androidx.databinding.ObservableBoolean viewModelIsGif = null;
    boolean viewModelIsGif1 = false;
    int viewModelIsGifViewVISIBLEViewGONE = 0;
    com.misaza.basiclib.binding.command.BindingCommand viewModelItemClick = null;
    com.misaza.basiclib.binding.command.BindingCommand viewModelOnHeadClickCommand = null;
    com.misaza.basiclib.binding.command.BindingCommand viewModelIvCover = null;
    android.text.SpannableStringBuilder viewModelTvTitle = null;
    androidx.databinding.ObservableField<android.text.SpannableStringBuilder> viewModelTvTitle1 = null;

    // Read once into a local, so a concurrent setViewModel cannot switch models partway through
    // the pass. With a null model, every value below keeps its default of null, 0 or false.
    DiscussAreaStaggeredItemViewModel viewModel = mViewModel;
    if ((dirtyFlags & 0xffL) != 0) {


      // Mask 0xc1 is likeNum's bit 0x1 plus the model and full-refresh bits. For example, a
      // like-count change sets only 0x1, so this block and the tvLike write run while the title
      // and click blocks are skipped.
      if ((dirtyFlags & 0xc1L) != 0) {

          if (viewModel != null) {
            // read viewModel.likeNum
            viewModelLikeNum = viewModel.likeNum;
          }
          // Called even when the model is null, so that slot 0 follows the likeNum of whichever
          // model is current.
          updateRegistration(0, viewModelLikeNum);


          // With a null model or a null likeNum, handlerNum receives 0, and its result becomes the
          // tvLike text.
          if (viewModelLikeNum != null) {
            // read viewModel.likeNum.get()
            viewModelLikeNumGet = viewModelLikeNum.get();
          }

          // read GlobalUtil.handlerNum(viewModel.likeNum.get())
          globalUtilHandlerNumViewModelLikeNum = GlobalUtil.handlerNum(viewModelLikeNumGet);
      }
      if ((dirtyFlags & 0xc2L) != 0) {

          if (viewModel != null) {
            // read viewModel.sumImgVisibility
            viewModelSumImgVisibility = viewModel.sumImgVisibility;
          }
          updateRegistration(1, viewModelSumImgVisibility);


          if (viewModelSumImgVisibility != null) {
            // read viewModel.sumImgVisibility.get()
            viewModelSumImgVisibilityGet = viewModelSumImgVisibility.get();
          }
      }
      if ((dirtyFlags & 0xc4L) != 0) {

          if (viewModel != null) {
            // read viewModel.isLike
            viewModelIsLike = viewModel.isLike;
          }
          updateRegistration(2, viewModelIsLike);


          if (viewModelIsLike != null) {
            // read viewModel.isLike.get()
            viewModelIsLike1 = viewModelIsLike.get();
          }
      }
      if ((dirtyFlags & 0xc8L) != 0) {

          if (viewModel != null) {
            // read viewModel.VideoPlayVisibility
            viewModelVideoPlayVisibility = viewModel.VideoPlayVisibility;
          }
          updateRegistration(3, viewModelVideoPlayVisibility);


          if (viewModelVideoPlayVisibility != null) {
            // read viewModel.VideoPlayVisibility.get()
            viewModelVideoPlayVisibilityGet = viewModelVideoPlayVisibility.get();
          }
      }
      if ((dirtyFlags & 0xd0L) != 0) {

          if (viewModel != null) {
            // read viewModel.isGif
            viewModelIsGif = viewModel.isGif;
          }
          updateRegistration(4, viewModelIsGif);


          // isGif stays false when the model or the field is null, which gives GONE for
          // mboundView2; true gives VISIBLE.
          if (viewModelIsGif != null) {
            // read viewModel.isGif.get()
            viewModelIsGif1 = viewModelIsGif.get();
          }
          if((dirtyFlags & 0xd0L) != 0) {
            if(viewModelIsGif1) {
              dirtyFlags |= 0x200L;
            }
            else {
              dirtyFlags |= 0x100L;
            }
          }

          // read (viewModel.isGif.get()) ? (android.view.View.VISIBLE) : (android.view.View.GONE)
          viewModelIsGifViewVISIBLEViewGONE = ((viewModelIsGif1) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
      }
      if ((dirtyFlags & 0xe0L) != 0) {


          if (viewModel != null) {
            // read viewModel.tv_title
            viewModelTvTitle1 = viewModel.tv_title;
          }
          updateRegistration(5, viewModelTvTitle1);


          if (viewModelTvTitle1 != null) {
            // read viewModel.tv_title.get()
            viewModelTvTitle = viewModelTvTitle1.get();
          }
      }
      // These fields are plain values, not observables, so they are read only for a new model or a
      // full refresh. Changing them on a model that is already bound shows nothing until
      // setViewModel or invalidateAll runs again.
      if ((dirtyFlags & 0xc0L) != 0) {


          if (viewModel != null) {
            // read viewModel.onLikeClickCommand
            viewModelOnLikeClickCommand = viewModel.onLikeClickCommand;
            // read viewModel.ivLike
            viewModelIvLikeViewOnBindingCommand = viewModel.ivLike;
            // read viewModel.tv_username
            viewModelTvUsername = viewModel.tv_username;
            // read viewModel.img_sum
            viewModelImgSum = viewModel.img_sum;
            // read viewModel.itemClick
            viewModelItemClick = viewModel.itemClick;
            // read viewModel.iv_cover
            viewModelIvCover = viewModel.iv_cover;
            // read viewModel.onHeadClickCommand
            viewModelOnHeadClickCommand = viewModel.onHeadClickCommand;
            // read viewModel.iv_head_img
            viewModelIvHeadImg = viewModel.iv_head_img;
          }
      }
    }
    if ((dirtyFlags & 0xc0L) != 0) {

      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.imgSum, viewModelImgSum);
      // ivHeadImg and tvUsername share onHeadClickCommand, ivLike and tvLike share
      // onLikeClickCommand, and the root card mboundView0 takes itemClick. Replacing one command
      // therefore reaches both of its views.
      com.misaza.basiclib.binding.viewadapter.view.ViewAdapter.onClickCommand(this.ivHeadImg, viewModelOnHeadClickCommand, false, null);
      com.misaza.basiclib.binding.viewadapter.image.ViewAdapter.setImageCirleUri(this.ivHeadImg, viewModelIvHeadImg, 0);
      com.misaza.basiclib.binding.viewadapter.view.ViewAdapter.replyCurrentView(this.ivLike, viewModelIvLikeViewOnBindingCommand);
      com.misaza.basiclib.binding.viewadapter.view.ViewAdapter.onClickCommand(this.ivLike, viewModelOnLikeClickCommand, false, null);
      com.misaza.basiclib.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView0, viewModelItemClick, false, null);
      com.misaza.basiclib.binding.viewadapter.view.ViewAdapter.replyCurrentView(this.mboundView1, viewModelIvCover);
      com.misaza.basiclib.binding.viewadapter.view.ViewAdapter.onClickCommand(this.tvLike, viewModelOnLikeClickCommand, false, null);
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvUsername, viewModelTvUsername);
      com.misaza.basiclib.binding.viewadapter.view.ViewAdapter.onClickCommand(this.tvUsername, viewModelOnHeadClickCommand, false, null);
    }
    if ((dirtyFlags & 0xc4L) != 0) {

      // setLiked takes the unwrapped isLike value, which is false when the model or the field is
      // null.
      this.ivLike.setLiked(viewModelIsLike1);
    }
    if ((dirtyFlags & 0xd0L) != 0) {

      this.mboundView2.setVisibility(viewModelIsGifViewVISIBLEViewGONE);
    }
    if ((dirtyFlags & 0xc8L) != 0) {

      // The observable holds the visibility constant itself. With a null model the default 0
      // equals View.VISIBLE, so mboundView3 and mboundView4 are shown.
      this.mboundView3.setVisibility(viewModelVideoPlayVisibilityGet);
    }
    if ((dirtyFlags & 0xc2L) != 0) {

      this.mboundView4.setVisibility(viewModelSumImgVisibilityGet);
    }
    if ((dirtyFlags & 0xc1L) != 0) {

      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvLike, globalUtilHandlerNumViewModelLikeNum);
    }
    // The title is a SpannableStringBuilder, so any spans set on it in the model reach tvTitle
    // unchanged.
    if ((dirtyFlags & 0xe0L) != 0) {

      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTitle, viewModelTvTitle);
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): viewModel.likeNum
      flag 1 (0x2L): viewModel.sumImgVisibility
      flag 2 (0x4L): viewModel.isLike
      flag 3 (0x8L): viewModel.VideoPlayVisibility
      flag 4 (0x10L): viewModel.isGif
      flag 5 (0x20L): viewModel.tv_title
      flag 6 (0x40L): viewModel
      flag 7 (0x80L): null
      flag 8 (0x100L): viewModel.isGif.get() ? View.VISIBLE : View.GONE
      flag 9 (0x200L): viewModel.isGif.get() ? View.VISIBLE : View.GONE
    flag mapping end*/
}
