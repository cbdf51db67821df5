/*
 * Binds one reply row's views to a ReplyItemViewModel, driven by a bit mask of dirty flags in
 * mDirtyFlags. Setting the view model, or calling invalidateAll, sets bits. The model's four
 * observables (like count, liked state, emoji list, translation text) are registered through
 * updateRegistration and set their own bits via onFieldChange. executeBindings then takes and
 * clears the mask and pushes only the affected values into the views. Every read and write of the
 * mask holds the lock on this, so change callbacks on other threads can't lose bits.
 */
package com.valvatra.oversea.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.valvatra.oversea.R;

public class ReplyItemBindingImpl extends ReplyItemBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // reply2 has an id but no binding expression, so it is placed by id into slot 7 of the
        // bindings array and reaches the superclass as its fourth TextView.
        sViewsWithIds.put(R.id.reply2, 7);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public ReplyItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills 8 slots (0 to 7) from the root, finding bound views by tag and id-only
        // views through sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ReplyItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 4 is the number of observable slots tracked, matching ids 0 to 3 in onFieldChange; the
        // slot indexes must match the order the superclass expects.
        super(bindingComponent, root, 4
            , (android.widget.ImageView) bindings[1]
            , (com.misaza.librarycommon.ui.view.likeView.CustomLikeButton) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[6]
            );
        // Clears the tags mapBindings used to find these views, so they no longer carry binding
        // markers.
        this.ivHead.setTag(null);
        this.ivLike.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.postRecyclerview.setTag(null);
        this.textCommentTime.setTag(null);
        this.textLike.setTag(null);
        this.tvTranslate.setTag(null);
        // Links the root view to this binding so a later bind on the same root finds this
        // instance.
        setRootTag(root);
        // Marks everything dirty so the first executeBindings pushes every value.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Flag 6 is set only here, and every mask in executeBindings (0x6f, 0x60, 0x61,
                // 0x62, 0x64, 0x68) contains 0x40. So this one bit forces every branch to run, and
                // overwriting other pending bits loses nothing.
                mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // True while any bit is pending; reads under the same lock the writers use.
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
        // Id 1 selects the adapter and id 42 the view model; any other id returns false, telling
        // the caller this layout has no such variable.
        if (1 == variableId) {
            setAdapter((me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter) variable);
        }
        else if (42 == variableId) {
            setViewModel((com.valvatra.oversea.home.ui.viewmodel.ReplyItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setAdapter(@Nullable me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter Adapter) {
        // Only stores the reference: no dirty bit is set and no rebind is requested.
        this.mAdapter = Adapter;
    }
    public void setViewModel(@Nullable com.valvatra.oversea.home.ui.viewmodel.ReplyItemViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Flag 5 is in every mask, so a new view model rereads all fields, re-registers all
            // four observables and refreshes every view.
            mDirtyFlags |= 0x20L;
        }
        // 42 is the same id setVariable uses for the view model, so property listeners on this
        // binding hear of the swap.
        notifyPropertyChanged(42);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration: 0 likeNum, 1 isLike, 2
        // observableList, 3 translateStr. Returning true tells the base class a rebind is needed.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelLikeNum((androidx.databinding.ObservableInt) object, fieldId);
            case 1 :
                return onChangeViewModelIsLike((androidx.databinding.ObservableBoolean) object, fieldId);
            case 2 :
                return onChangeViewModelObservableList((androidx.databinding.ObservableList<com.valvatra.oversea.home.ui.viewmodel.ReplyContentEmojiItemViewModel>) object, fieldId);
            case 3 :
                return onChangeViewModelTranslateStr((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelLikeNum(androidx.databinding.ObservableInt ViewModelLikeNum, int fieldId) {
        // Only fieldId 0, meaning the whole observable value changed, marks the slot dirty; any
        // other id returns false.
        if (fieldId == 0) {
            synchronized(this) {
                    // Flag 0 reaches only the 0x61 branch, so just the like-count text is
                    // recomputed.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsLike(androidx.databinding.ObservableBoolean ViewModelIsLike, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // Flag 1 reaches only the 0x62 branch, the liked state of ivLike.
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelObservableList(androidx.databinding.ObservableList<com.valvatra.oversea.home.ui.viewmodel.ReplyContentEmojiItemViewModel> ViewModelObservableList, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // Flag 2 reaches only the 0x64 branch, which resets the list on
                    // postRecyclerview.
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelTranslateStr(androidx.databinding.ObservableField<java.lang.String> ViewModelTranslateStr, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // Flag 3 reaches only the 0x68 branch, the text of tvTranslate.
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copy and clear in one locked step, so a change arriving mid-pass sets fresh bits and
        // triggers another pass instead of being wiped.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // These defaults are what the views receive when the view model or an observable is null:
        // null text and commands, a count of 0, and liked false.
        java.lang.String viewModelHeadCodeUrl = null;
        int viewModelLikeNumGet = 0;
        boolean viewModelIsLikeGet = false;
        me.tatarka.bindingcollectionadapter2.ItemBinding<com.valvatra.oversea.home.ui.viewmodel.ReplyContentEmojiItemViewModel> viewModelItemBinding = null;
        java.lang.String viewModelCommentTime = null;
        androidx.databinding.ObservableInt viewModelLikeNum = null;
        androidx.databinding.ObservableBoolean viewModelIsLike = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelTranslateStr = null;
        com.valvatra.oversea.home.ui.viewmodel.ReplyItemViewModel viewModel = mViewModel;
        com.misaza.basiclib.binding.command.BindingCommand viewModelOnHeadClickCommand = null;
        com.misaza.basiclib.binding.command.BindingCommand<androidx.recyclerview.widget.RecyclerView> viewModelRecycler = null;
        com.misaza.basiclib.binding.command.BindingCommand viewModelItemCommentLongClick = null;
        java.lang.String viewModelLikeNumGetHandlerNum = null;
        com.misaza.basiclib.binding.command.BindingCommand viewModelOnLikeClickCommand = null;
        com.misaza.basiclib.binding.command.BindingCommand<android.widget.RelativeLayout> viewModelRlBg = null;
        java.lang.String viewModelTranslateStrGet = null;
        com.misaza.basiclib.binding.command.BindingCommand viewModelItemClick = null;
        com.misaza.basiclib.binding.command.BindingCommand viewModelTranslateClick = null;
        com.misaza.basiclib.binding.command.BindingCommand<com.misaza.librarycommon.ui.view.likeView.CustomLikeButton> viewModelIvLike = null;
        androidx.databinding.ObservableList<com.valvatra.oversea.home.ui.viewmodel.ReplyContentEmojiItemViewModel> viewModelObservableList = null;

        // 0x6f is 0x40|0x20|0x8|0x4|0x2|0x1, so any pending bit means some value must be read.
        if ((dirtyFlags & 0x6fL) != 0) {


            // Plain fields give no change callbacks, so they are reread only when the view model
            // is replaced (0x20) or everything is invalidated (0x40).
            if ((dirtyFlags & 0x60L) != 0) {

                if (viewModel != null) {
                    // read viewModel.headCodeUrl
                    viewModelHeadCodeUrl = viewModel.headCodeUrl;
                    // read viewModel.itemCommentLongClick
                    viewModelItemCommentLongClick = viewModel.itemCommentLongClick;
                    // read viewModel.onLikeClickCommand
                    viewModelOnLikeClickCommand = viewModel.onLikeClickCommand;
                    // read viewModel.ivLike
                    viewModelIvLike = viewModel.ivLike;
                    // read viewModel.rlBg
                    viewModelRlBg = viewModel.rlBg;
                    // read viewModel.itemClick
                    viewModelItemClick = viewModel.itemClick;
                    // read viewModel.translateClick
                    viewModelTranslateClick = viewModel.translateClick;
                    // read viewModel.onHeadClickCommand
                    viewModelOnHeadClickCommand = viewModel.onHeadClickCommand;
                    // read viewModel.commentTime
                    viewModelCommentTime = viewModel.commentTime;
                    // read viewModel.recycler
                    viewModelRecycler = viewModel.recycler;
                }
            }
            if ((dirtyFlags & 0x61L) != 0) {


                if (viewModel != null) {
                    // read viewModel.likeNum
                    viewModelLikeNum = viewModel.likeNum;
                }
                // Moves the slot-0 listener to the current likeNum, or drops it when null, so
                // later set calls on it reach onFieldChange.
                updateRegistration(0, viewModelLikeNum);


                // Example: likeNum.set(5) sets only 0x1. 0x1 & 0x61 is nonzero, so this block runs
                // and passes 5 to handlerNum; 0x1 & 0x60 is zero, so the commands above are not
                // reread.
                if (viewModelLikeNum != null) {
                    // read viewModel.likeNum.get()
                    viewModelLikeNumGet = viewModelLikeNum.get();
                }


                // read com.misaza.librarycommon.utils.GlobalUtil.handlerNum(viewModel.likeNum.get())
                viewModelLikeNumGetHandlerNum = com.misaza.librarycommon.utils.GlobalUtil.handlerNum(viewModelLikeNumGet);
            }
            // itemBinding is read alongside the list but is not observed; only observableList is
            // registered in slot 2.
            if ((dirtyFlags & 0x64L) != 0) {


                if (viewModel != null) {
                    // read viewModel.itemBinding
                    viewModelItemBinding = viewModel.itemBinding;
                    // read viewModel.observableList
                    viewModelObservableList = viewModel.observableList;
                }
                updateRegistration(2, viewModelObservableList);
            }
            if ((dirtyFlags & 0x62L) != 0) {


                if (viewModel != null) {
                    // read viewModel.isLike
                    viewModelIsLike = viewModel.isLike;
                }
                // Slot 1 follows isLike, so a toggle reruns only the liked-state branch.
                updateRegistration(1, viewModelIsLike);


                if (viewModelIsLike != null) {
                    // read viewModel.isLike.get()
                    viewModelIsLikeGet = viewModelIsLike.get();
                }
            }
            if ((dirtyFlags & 0x68L) != 0) {


                if (viewModel != null) {
                    // read viewModel.translateStr
                    viewModelTranslateStr = viewModel.translateStr;
                }
                // Slot 3 follows translateStr; its text is read only when that field, the view
                // model or everything is dirty.
                updateRegistration(3, viewModelTranslateStr);


                if (viewModelTranslateStr != null) {
                    // read viewModel.translateStr.get()
                    viewModelTranslateStrGet = viewModelTranslateStr.get();
                }
            }
        }
        // Click, long-click, image and view-reference commands are applied only when the view
        // model changed or everything was invalidated, because none of them is observable.
        if ((dirtyFlags & 0x60L) != 0) {

            com.misaza.basiclib.binding.viewadapter.view.ViewAdapter.onClickCommand(this.ivHead, viewModelOnHeadClickCommand, false, null);
            com.misaza.basiclib.binding.viewadapter.image.ViewAdapter.setImageCirleUri(this.ivHead, viewModelHeadCodeUrl, 0);
            com.misaza.basiclib.binding.viewadapter.view.ViewAdapter.replyCurrentView(this.ivLike, viewModelIvLike);
            com.misaza.basiclib.binding.viewadapter.view.ViewAdapter.onClickCommand(this.ivLike, viewModelOnLikeClickCommand, false, null);
            com.misaza.basiclib.binding.viewadapter.view.ViewAdapter.replyCurrentView(this.mboundView0, viewModelRlBg);
            com.misaza.basiclib.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView0, viewModelItemClick, false, null);
            com.misaza.basiclib.binding.viewadapter.view.ViewAdapter.onLongClickCommand(this.mboundView0, viewModelItemCommentLongClick, null);
            com.misaza.basiclib.binding.viewadapter.view.ViewAdapter.replyCurrentView(this.postRecyclerview, viewModelRecycler);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textCommentTime, viewModelCommentTime);
            com.misaza.basiclib.binding.viewadapter.view.ViewAdapter.onClickCommand(this.tvTranslate, viewModelTranslateClick, false, null);
        }
        if ((dirtyFlags & 0x62L) != 0) {

            // Receives false when isLike or the view model is null.
            this.ivLike.setLiked(viewModelIsLikeGet);
        }
        if ((dirtyFlags & 0x64L) != 0) {

            // Gives the RecyclerView the current item binding and list together; the null
            // arguments leave the other adapter options unset.
            me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters.setAdapter(this.postRecyclerview, viewModelItemBinding, viewModelObservableList, null, null, null, null);
        }
        if ((dirtyFlags & 0x61L) != 0) {

            // Shows the handlerNum result for the count read above, which is 0 if likeNum was
            // null.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textLike, viewModelLikeNumGetHandlerNum);
        }
        if ((dirtyFlags & 0x68L) != 0) {

            // Gets null when translateStr, or its value, is missing.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTranslate, viewModelTranslateStrGet);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.likeNum
        flag 1 (0x2L): viewModel.isLike
        flag 2 (0x4L): viewModel.observableList
        flag 3 (0x8L): viewModel.translateStr
        flag 5 (0x20L): viewModel
        flag 6 (0x40L): null
    flag mapping end*/
}
