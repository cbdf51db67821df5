/*
 * Keeps one comment item layout in step with a CommentItemViewModel: it finds the views once,
 * listens to the model's observable fields and list, and on each change rewrites only the views
 * whose inputs changed. Setters and observable callbacks record each change as a bit in
 * mDirtyFlags under a lock and ask the data binding runtime for a rebind. executeBindings later
 * takes and clears those bits, rereads the marked values, moves its listener registrations to the
 * current observables, and then writes the views. Bits 0 to 27 belong to observable slots 0 to 27,
 * bit 29 to a new view model and bit 30 to a full refresh. The views therefore show model data
 * only after setViewModel has supplied a model and a rebind has run.
 */
package com.valvatra.oversea.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;
import androidx.databinding.ObservableList;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.misaza.basiclib.binding.command.BindingCommand;
import com.misaza.basiclib.binding.viewadapter.view.ViewAdapter;
import com.misaza.librarycommon.ui.view.likeView.CustomLikeButton;
import com.misaza.librarycommon.utils.GlobalUtil;
import com.valvatra.oversea.R;
import com.valvatra.oversea.home.ui.viewmodel.CommentItemRecyclerViewModel;
import com.valvatra.oversea.home.ui.viewmodel.CommentItemViewModel;

import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters;
import me.tatarka.bindingcollectionadapter2.ItemBinding;

/**
 * The superclass holds the named view fields passed to it in the constructor. This class adds
 * private fields for views that have no name, each called mboundView followed by its slot in the
 * bindings array.
 */
public class CommentItemBindingImpl extends CommentItemBinding  {

    /**
     * No other layouts are included, so mapBindings has nothing to expand and hasPendingBindings
     * has no child bindings to ask.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Set once in the static block below and never changed, so it is not null at run time despite
     * the annotation.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Views in this map are found by resource id rather than by binding tag, and each value is
        // the slot the view takes in the bindings array.
        sViewsWithIds = new android.util.SparseIntArray();
        // reply0, reply1 and reply2 land in slots 31 to 33, which are the highest indexes of the
        // 34-slot array. The constructor hands them to the superclass as TextViews, and they get
        // no setTag(null) call below.
        sViewsWithIds.put(R.id.reply0, 31);
        sViewsWithIds.put(R.id.reply1, 32);
        sViewsWithIds.put(R.id.reply2, 33);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * The ImageView in slot 12 is bound only to the replyImg1 command, through replyCurrentView,
     * in the pass where bit 29 or 30 is set.
     */
    @NonNull
    private final android.widget.ImageView mboundView12;
    /**
     * The ImageView in slot 13 has its visibility driven by isGif: View.VISIBLE when true,
     * View.GONE when false or when no model is set.
     */
    @NonNull
    private final android.widget.ImageView mboundView13;
    /**
     * The TextView in slot 18 shows likeNum1 after formatting by GlobalUtil.handlerNum.
     */
    @NonNull
    private final android.widget.TextView mboundView18;
    /**
     * The ImageView in slot 23 is bound only to the replyImg2 command, as the slot 12 view is to
     * replyImg1.
     */
    @NonNull
    private final android.widget.ImageView mboundView23;
    /**
     * The ImageView in slot 24 has its visibility driven by isGif2, following the same
     * VISIBLE/GONE rule as the slot 13 view.
     */
    @NonNull
    private final android.widget.ImageView mboundView24;
    /**
     * The TextView in slot 29 shows likeNum2 after formatting by GlobalUtil.handlerNum.
     */
    @NonNull
    private final android.widget.TextView mboundView29;

    /**
     * Builds the binding for an already inflated root. The views are collected first and then
     * passed to the private constructor.
     */
    public CommentItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the tree under root and fills a 34-slot array. Tagged views go in by
        // their tag index, and the three views mapped by id go in at 31 to 33. Slot 0 is later
        // read as the outer ConstraintLayout.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 34, sIncludes, sViewsWithIds));
    }
    /**
     * Only the public constructor calls this one, so bindings always comes from mapBindings with
     * exactly 34 entries.
     */
    private CommentItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 28 is the number of observable slots this binding can register listeners on. It
        // matches local field ids 0 to 27 in updateRegistration and onFieldChange. Each cast picks
        // the view for one superclass field by its slot, so a view's slot must agree with its tag
        // index in the layout.
        super(bindingComponent, root, 28
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[7]
            , (android.widget.ImageView) bindings[1]
            , (com.misaza.librarycommon.ui.view.likeView.CustomLikeButton) bindings[3]
            , (com.misaza.librarycommon.ui.view.likeView.CustomLikeButton) bindings[17]
            , (com.misaza.librarycommon.ui.view.likeView.CustomLikeButton) bindings[28]
            , (android.widget.TextView) bindings[30]
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            , (android.widget.TextView) bindings[31]
            , (android.widget.TextView) bindings[32]
            , (android.widget.TextView) bindings[33]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[25]
            , (androidx.cardview.widget.CardView) bindings[11]
            , (androidx.cardview.widget.CardView) bindings[22]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.ImageView) bindings[20]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[26]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[21]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[8]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[19]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[27]
            , (android.widget.TextView) bindings[6]
            );
        // Tags that mapBindings used to find views are cleared on every view taken from the array
        // by tag. No view is left carrying a binding tag after setup.
        this.commentReplay.setTag(null);
        this.ivHead.setTag(null);
        this.ivLike.setTag(null);
        this.like1.setTag(null);
        this.like2.setTag(null);
        // Slot 0 is the outer ConstraintLayout. It receives the item click, long click and rlBg
        // command in executeBindings.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView12 = (android.widget.ImageView) bindings[12];
        this.mboundView12.setTag(null);
        this.mboundView13 = (android.widget.ImageView) bindings[13];
        this.mboundView13.setTag(null);
        this.mboundView18 = (android.widget.TextView) bindings[18];
        this.mboundView18.setTag(null);
        this.mboundView23 = (android.widget.ImageView) bindings[23];
        this.mboundView23.setTag(null);
        this.mboundView24 = (android.widget.ImageView) bindings[24];
        this.mboundView24.setTag(null);
        this.mboundView29 = (android.widget.TextView) bindings[29];
        this.mboundView29.setTag(null);
        this.moreReplayNumber.setTag(null);
        this.postRecyclerview.setTag(null);
        this.replyContent1.setTag(null);
        this.replyContent2.setTag(null);
        this.replyImg1.setTag(null);
        this.replyImg2.setTag(null);
        this.replyIvHead1.setTag(null);
        this.replyIvHead2.setTag(null);
        this.replyTime1.setTag(null);
        this.replyTime2.setTag(null);
        this.replyUserName1.setTag(null);
        this.replyUserName2.setTag(null);
        this.rlReply1.setTag(null);
        this.rlReply2.setTag(null);
        this.textCommentTime.setTag(null);
        this.textLike.setTag(null);
        this.tvReplyTranslate1.setTag(null);
        this.tvReplyTranslate2.setTag(null);
        this.tvTranslate.setTag(null);
        // Tags the root view with this binding, so the runtime can find the binding again from the
        // view alone.
        setRootTag(root);
        // Replaces the all-ones start value of mDirtyFlags with bit 30 alone and schedules the
        // first pass. With no model yet, that pass writes defaults: null text, visibility 0
        // (View.VISIBLE), and liked false. The isGif views get View.GONE.
        invalidateAll();
    }

    /**
     * Forces a full refresh of every view on the next pass, whatever changed before.
     */
    @Override
    public void invalidateAll() {
        // mDirtyFlags is shared with callbacks that may arrive on other threads, so every read and
        // write of it holds this lock.
        synchronized(this) {
                // Bit 30 alone is enough, because every read and write mask in executeBindings
                // includes 0x40000000. Assignment rather than OR drops other pending bits, but
                // they are all covered by the full refresh.
                mDirtyFlags = 0x40000000L;
        }
        // Schedules executeBindings rather than running it now, so a burst of changes ends in one
        // pass.
        requestRebind();
    }

    /**
     * Lets callers find out whether views still lag behind the model, for example before measuring
     * or reading view state.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero bit means a change is still waiting for executeBindings. No included
            // bindings exist that would also need asking.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Sets a layout variable by numeric id, for code that works with bindings generically. It
     * routes to the typed setters.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only ids 1 and 42 are accepted. The value is cast without a check, so an object of the
        // wrong type throws ClassCastException rather than being ignored.
        if (1 == variableId) {
            setAdapter((me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter) variable);
        }
        else if (42 == variableId) {
            setViewModel((com.valvatra.oversea.home.ui.viewmodel.CommentItemViewModel) variable);
        }
        else {
            // Returning false tells the caller this binding has no variable with that id. A caller
            // setting the same id on many bindings can then tell which ones took it.
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Only stores the reference. Unlike setViewModel, it sets no dirty bit and requests no rebind.
     */
    @Override
    public void setAdapter(@Nullable me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter Adapter) {
        this.mAdapter = Adapter;
    }
    /**
     * Switches the binding to a new model, or to none when given null.
     */
    @Override
    public void setViewModel(@Nullable com.valvatra.oversea.home.ui.viewmodel.CommentItemViewModel ViewModel) {
        // The field is written before the dirty bit is set, so the pass that follows reads this
        // model. A null model makes that pass unregister every listener and write default values.
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 29 is part of every read mask (0x60000000 plus one bit), so a new model rereads
            // all 28 observables and all plain fields. For example, 0x20000000 & 0x60000001 is
            // nonzero, so isLike1 is reread.
            mDirtyFlags |= 0x20000000L;
        }
        // Notifies callbacks registered on this binding itself that variable 42 changed. This is
        // separate from the rebind of the views.
        notifyPropertyChanged(42);
        // Schedules the pass rather than running it, so setting several things in a row costs one
        // executeBindings.
        super.requestRebind();
    }

    /**
     * The runtime calls this method when a registered observable reports a change. localFieldId is
     * the slot number that updateRegistration used for that observable, so each case, its cast and
     * the bit its handler sets must stay paired with that slot in executeBindings. Returning true
     * makes the runtime schedule a rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot numbers here equal the bit positions used by the handlers, for example slot 9 sets
        // bit 9 (0x200).
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelIsLike1((androidx.databinding.ObservableBoolean) object, fieldId);
            case 1 :
                return onChangeViewModelTranslateStr1((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModelCommentReplayVisibility((androidx.databinding.ObservableInt) object, fieldId);
            case 3 :
                return onChangeViewModelReplyTime2((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeViewModelSecRl2Visibility((androidx.databinding.ObservableInt) object, fieldId);
            case 5 :
                return onChangeViewModelReplyheadCodeUrl2((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 6 :
                return onChangeViewModelFirstRl1Visibility((androidx.databinding.ObservableInt) object, fieldId);
            case 7 :
                return onChangeViewModelTranslateListStr((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 8 :
                return onChangeViewModelReplyContent1((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 9 :
                return onChangeViewModelLikeNum1((androidx.databinding.ObservableInt) object, fieldId);
            case 10 :
                return onChangeViewModelReplyImg2Visibility((androidx.databinding.ObservableInt) object, fieldId);
            case 11 :
                return onChangeViewModelReplyImg1Visibility((androidx.databinding.ObservableInt) object, fieldId);
            case 12 :
                return onChangeViewModelReplyheadCodeUrl1((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 13 :
                return onChangeViewModelReplyTime1((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 14 :
                return onChangeViewModelMoreReplayVisibility((androidx.databinding.ObservableInt) object, fieldId);
            case 15 :
                return onChangeViewModelIsGif2((androidx.databinding.ObservableBoolean) object, fieldId);
            case 16 :
                return onChangeViewModelReplyContent2((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 17 :
                return onChangeViewModelReplyContent1Visibility((androidx.databinding.ObservableInt) object, fieldId);
            case 18 :
                return onChangeViewModelReplyContent2Visibility((androidx.databinding.ObservableInt) object, fieldId);
            case 19 :
                return onChangeViewModelIsLike((androidx.databinding.ObservableBoolean) object, fieldId);
            case 20 :
                return onChangeViewModelIsGif((androidx.databinding.ObservableBoolean) object, fieldId);
            case 21 :
                return onChangeViewModelReplyUserName2((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 22 :
                return onChangeViewModelLikeNum((androidx.databinding.ObservableInt) object, fieldId);
            case 23 :
                return onChangeViewModelTranslateStr2((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 24 :
                return onChangeViewModelIsLike2((androidx.databinding.ObservableBoolean) object, fieldId);
            // Slot 25 is the only list. Its cast is unchecked, so the element type is trusted to
            // be CommentItemRecyclerViewModel.
            case 25 :
                return onChangeViewModelObservableList((androidx.databinding.ObservableList<com.valvatra.oversea.home.ui.viewmodel.CommentItemRecyclerViewModel>) object, fieldId);
            case 26 :
                return onChangeViewModelReplyUserName1((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 27 :
                return onChangeViewModelLikeNum2((androidx.databinding.ObservableInt) object, fieldId);
        }
        // Slot 28 and any unknown slot fall through here. Nothing is marked and no rebind is
        // scheduled.
        return false;
    }
    /**
     * Slot 0 (isLike1). A change sets bit 0x1, which reruns the isLike1 read and then
     * like1.setLiked in the next pass.
     */
    private boolean onChangeViewModelIsLike1(androidx.databinding.ObservableBoolean ViewModelIsLike1, int fieldId) {
        // Observable fields and primitives announce set() with fieldId 0, the id for the whole
        // object, so only that id is counted as a change.
        if (fieldId == 0) {
            synchronized(this) {
                    // The lock keeps this OR from racing with the read-and-clear at the start of
                    // executeBindings. Without it, a bit could be wiped before being seen.
                    mDirtyFlags |= 0x1L;
            }
            // True tells onFieldChange, and through it the runtime, that a rebind is needed.
            return true;
        }
        // Other field ids are ignored and return false, so no rebind is scheduled for them.
        return false;
    }
    /**
     * Slot 1 (translateStr1) sets bit 0x2, so the next pass resets the text of tvReplyTranslate1
     * only.
     */
    private boolean onChangeViewModelTranslateStr1(androidx.databinding.ObservableField<java.lang.String> ViewModelTranslateStr1, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 2 (commentReplayVisibility) sets bit 0x4, which leads to commentReplay.setVisibility
     * with the new int.
     */
    private boolean onChangeViewModelCommentReplayVisibility(androidx.databinding.ObservableInt ViewModelCommentReplayVisibility, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 3 (reply_time2) sets bit 0x8, refreshing the text of replyTime2.
     */
    private boolean onChangeViewModelReplyTime2(androidx.databinding.ObservableField<java.lang.String> ViewModelReplyTime2, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 4 (secRl2Visibility) sets bit 0x10, so the second reply row rlReply2 is shown or
     * hidden.
     */
    private boolean onChangeViewModelSecRl2Visibility(androidx.databinding.ObservableInt ViewModelSecRl2Visibility, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 5 (replyheadCodeUrl2) sets bit 0x20, which reloads the replyIvHead2 image through
     * setImageCirleUri.
     */
    private boolean onChangeViewModelReplyheadCodeUrl2(androidx.databinding.ObservableField<java.lang.String> ViewModelReplyheadCodeUrl2, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 6 (firstRl1Visibility) sets bit 0x40, driving the visibility of rlReply1.
     */
    private boolean onChangeViewModelFirstRl1Visibility(androidx.databinding.ObservableInt ViewModelFirstRl1Visibility, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 7 (translateListStr) sets bit 0x80, refreshing the tvTranslate text.
     */
    private boolean onChangeViewModelTranslateListStr(androidx.databinding.ObservableField<java.lang.String> ViewModelTranslateListStr, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 8 (replyContent1) sets bit 0x100, refreshing the replyContent1 text but not its
     * visibility, which has its own slot 17.
     */
    private boolean onChangeViewModelReplyContent1(androidx.databinding.ObservableField<java.lang.String> ViewModelReplyContent1, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 9 (likeNum1) sets bit 0x200, so the count is formatted again by handlerNum and written
     * into the slot 18 TextView.
     */
    private boolean onChangeViewModelLikeNum1(androidx.databinding.ObservableInt ViewModelLikeNum1, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 10 (replyImg2Visibility) sets bit 0x400, driving replyImg2.setVisibility.
     */
    private boolean onChangeViewModelReplyImg2Visibility(androidx.databinding.ObservableInt ViewModelReplyImg2Visibility, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 11 (replyImg1Visibility) sets bit 0x800, driving replyImg1.setVisibility.
     */
    private boolean onChangeViewModelReplyImg1Visibility(androidx.databinding.ObservableInt ViewModelReplyImg1Visibility, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 12 (replyheadCodeUrl1) sets bit 0x1000, which reloads the replyIvHead1 image.
     */
    private boolean onChangeViewModelReplyheadCodeUrl1(androidx.databinding.ObservableField<java.lang.String> ViewModelReplyheadCodeUrl1, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 13 (reply_time1) sets bit 0x2000, refreshing the replyTime1 text.
     */
    private boolean onChangeViewModelReplyTime1(androidx.databinding.ObservableField<java.lang.String> ViewModelReplyTime1, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 14 (moreReplayVisibility) sets bit 0x4000, showing or hiding moreReplayNumber.
     */
    private boolean onChangeViewModelMoreReplayVisibility(androidx.databinding.ObservableInt ViewModelMoreReplayVisibility, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 15 (isGif2) sets bit 0x8000. The next pass turns the boolean into VISIBLE or GONE for
     * the slot 24 ImageView.
     */
    private boolean onChangeViewModelIsGif2(androidx.databinding.ObservableBoolean ViewModelIsGif2, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 16 (replyContent2) sets bit 0x10000, refreshing the replyContent2 text.
     */
    private boolean onChangeViewModelReplyContent2(androidx.databinding.ObservableField<java.lang.String> ViewModelReplyContent2, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 17 (replyContent1Visibility) sets bit 0x20000. This changes replyContent1's visibility
     * without touching its text.
     */
    private boolean onChangeViewModelReplyContent1Visibility(androidx.databinding.ObservableInt ViewModelReplyContent1Visibility, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 18 (replyContent2Visibility) sets bit 0x40000, the visibility counterpart of slot 16.
     */
    private boolean onChangeViewModelReplyContent2Visibility(androidx.databinding.ObservableInt ViewModelReplyContent2Visibility, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 19 (isLike) sets bit 0x80000, which calls ivLike.setLiked with the new state.
     */
    private boolean onChangeViewModelIsLike(androidx.databinding.ObservableBoolean ViewModelIsLike, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 20 (isGif) sets bit 0x100000, toggling the slot 13 ImageView between VISIBLE and GONE.
     */
    private boolean onChangeViewModelIsGif(androidx.databinding.ObservableBoolean ViewModelIsGif, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x100000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 21 (replyUserName2) sets bit 0x200000, refreshing the replyUserName2 text.
     */
    private boolean onChangeViewModelReplyUserName2(androidx.databinding.ObservableField<java.lang.String> ViewModelReplyUserName2, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x200000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 22 (likeNum) sets bit 0x400000, so textLike gets a freshly formatted count.
     */
    private boolean onChangeViewModelLikeNum(androidx.databinding.ObservableInt ViewModelLikeNum, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x400000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 23 (translateStr2) sets bit 0x800000, refreshing tvReplyTranslate2.
     */
    private boolean onChangeViewModelTranslateStr2(androidx.databinding.ObservableField<java.lang.String> ViewModelTranslateStr2, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x800000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 24 (isLike2) sets bit 0x1000000, which calls like2.setLiked.
     */
    private boolean onChangeViewModelIsLike2(androidx.databinding.ObservableBoolean ViewModelIsLike2, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1000000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 25 (observableList) sets bit 0x2000000. The next pass hands the list and itemBinding to
     * the recycler again through BindingRecyclerViewAdapters.setAdapter.
     */
    private boolean onChangeViewModelObservableList(androidx.databinding.ObservableList<com.valvatra.oversea.home.ui.viewmodel.CommentItemRecyclerViewModel> ViewModelObservableList, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2000000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 26 (replyUserName1) sets bit 0x4000000, refreshing the replyUserName1 text.
     */
    private boolean onChangeViewModelReplyUserName1(androidx.databinding.ObservableField<java.lang.String> ViewModelReplyUserName1, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4000000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 27 (likeNum2) sets bit 0x8000000, so the slot 29 TextView shows the new formatted
     * count.
     */
    private boolean onChangeViewModelLikeNum2(androidx.databinding.ObservableInt ViewModelLikeNum2, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8000000L;
            }
            return true;
        }
        return false;
    }

    /**
     * Runs one update pass in two phases: read every marked value and move its listener, then
     * write the views. Each write block tests the same mask as its read block (0x60000000 plus one
     * bit), so a view is written only in a pass that also recomputed its value.
     */
    @Override
    protected void executeBindings() {
        // Works on a local copy of the bits, so the field can be cleared at once and the copy
        // consulted freely below.
        long dirtyFlags = 0;
        // Taking and zeroing the bits under one lock makes a change that arrives during the pass
        // set a fresh bit. That bit then gets its own later pass instead of being wiped.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ObservableBoolean viewModelIsLike1 = null;
        boolean viewModelIsLike1Get = false;
        ObservableField<String> viewModelTranslateStr1 = null;
        String viewModelTranslateStr1Get = null;
        ObservableInt viewModelCommentReplayVisibility = null;
        int viewModelCommentReplayVisibilityGet = 0;
        ObservableField<String> viewModelReplyTime2 = null;
        String viewModelReplyTime2Get = null;
        ObservableInt viewModelSecRl2Visibility = null;
        int viewModelSecRl2VisibilityGet = 0;
        ObservableField<String> viewModelReplyheadCodeUrl2 = null;
        String viewModelReplyheadCodeUrl2Get = null;
        ObservableInt viewModelFirstRl1Visibility = null;
        int viewModelFirstRl1VisibilityGet = 0;
        ObservableField<String> viewModelTranslateListStr = null;
        String viewModelTranslateListStrGet = null;
        ObservableField<String> viewModelReplyContent1 = null;
        String viewModelReplyContent1Get = null;
        ObservableInt viewModelLikeNum1 = null;
        String viewModelLikeNumStr1 = null;
        ObservableInt viewModelReplyImg2Visibility = null;
        int viewModelReplyImg2VisibilityGet = 0;
        ObservableInt viewModelReplyImg1Visibility = null;
        int viewModelReplyImg1VisibilityGet = 0;
        ItemBinding viewModelItemBinding = null;
        ObservableList<CommentItemRecyclerViewModel> viewModelObservableList = null;
        ObservableField<String> viewModelReplyheadCodeUrl1 = null;
        String viewModelReplyheadCodeUrl1Get = null;
        ObservableField<String> viewModelReplyTime1 = null;
        String viewModelReplyTime1Get = null;
        ObservableInt viewModelMoreReplayVisibility = null;
        int viewModelMoreReplayVisibilityGet = 0;
        ObservableBoolean viewModelIsGif2 = null;
        boolean viewModelIsGif2Get = false;
        int viewModelIsGif2GetInt = 0;
        ObservableField<String> viewModelReplyContent2 = null;
        String viewModelReplyContent2Get = null;
        ObservableInt viewModelReplyContent1Visibility = null;
        int viewModelReplyContent1VisibilityGet = 0;
        ObservableInt viewModelReplyContent2Visibility = null;
        int viewModelReplyContent2VisibilityGet = 0;
        ObservableBoolean viewModelIsLike = null;
        boolean viewModelIsLikeGet = false;
        ObservableBoolean viewModelIsGif = null;
        boolean viewModelIsGifGet = false;
        int viewModelIsGifGetInt = 0;
        ObservableField<String> viewModelReplyUserName2 = null;
        String viewModelReplyUserName2Get = null;
        ObservableInt viewModelLikeNum = null;
        String viewModelLikeNumStr = null;
        ObservableField<String> viewModelTranslateStr2 = null;
        String viewModelTranslateStr2Get = null;
        ObservableBoolean viewModelIsLike2 = null;
        boolean viewModelIsLike2Get = false;
        ObservableField<String> viewModelReplyUserName1 = null;
        String viewModelReplyUserName1Get = null;
        ObservableInt viewModelLikeNum2 = null;
        String viewModelLikeNumStr2 = null;
        BindingCommand<CustomLikeButton> viewModelIvLike = null;
        BindingCommand<CustomLikeButton> viewModelIvLike1 = null;
        BindingCommand<CustomLikeButton> viewModelIvLike2 = null;
        String viewModelHeadCodeUrl = null;
        String viewModelCommentTime = null;
        BindingCommand viewModelTranslateListClick = null;
        BindingCommand viewModelTranslate1Click = null;
        BindingCommand viewModelTranslate2Click = null;
        BindingCommand viewModelOnReplyHeadClickCommand1 = null;
        BindingCommand viewModelOnReplyHeadClickCommand2 = null;
        BindingCommand viewModelItemCommentClick = null;
        BindingCommand viewModelItemCommentLongClick = null;
        BindingCommand viewModelOnLikeClickCommand = null;
        BindingCommand viewModelOnLikeReply1ClickCommand = null;
        BindingCommand viewModelOnLikeReply2ClickCommand = null;
        BindingCommand viewModelOnCommentHeadClickCommand = null;
        BindingCommand viewModelOnReplyItemClickCommand1 = null;
        BindingCommand viewModelOnReplyItemClickCommand2 = null;
        BindingCommand viewModelOnReplyItemLongClickCommand1 = null;
        BindingCommand viewModelOnReplyItemLongClickCommand2 = null;
        BindingCommand viewModelOnMoreReplyClickCommand = null;
        BindingCommand<TextView> viewModelReplyCrcontent1 = null;
        BindingCommand<TextView> viewModelReplyCrcontent2 = null;
        BindingCommand<TextView> viewModelReplyCruserName1 = null;
        BindingCommand<TextView> viewModelReplyCruserName2 = null;
        BindingCommand<RecyclerView> viewModelRecycler = null;
        BindingCommand<ConstraintLayout> viewModelRlBg = null;
        BindingCommand<ImageView> viewModelReplyImg1 = null;
        BindingCommand<ImageView> viewModelReplyImg2 = null;
        // The model is read once into a local, so the whole pass uses one object. If setViewModel
        // runs meanwhile, its bit 29 schedules another pass.
        CommentItemViewModel viewModel = mViewModel;

        // 0x6fffffff covers bits 0 to 27 plus 29 and 30, but not bit 28. When none of those bits
        // is set, the read phase is skipped and every local keeps its default.
        if ((dirtyFlags & 0x6fffffffL) != 0) {


            // Each block has the same shape. It fetches the observable from the model (null when
            // there is no model), registers it under its slot, then reads its value, with false,
            // null or 0 kept when the observable is null. For example, if only isLike1 changed,
            // dirtyFlags is 0x1, 0x1 & 0x60000001 is nonzero, and this is the only read block that
            // runs.
            if ((dirtyFlags & 0x60000001L) != 0) {
                if (viewModel != null) {
                    // read ViewModel.isLike1
                    viewModelIsLike1 = viewModel.isLike1;
                }
                // Registering even a null observable matters. It drops the listener on whatever
                // object this slot watched before, so an old model's fields can no longer mark
                // this binding dirty.
                updateRegistration(0, viewModelIsLike1);
                // The null check guards against a model whose field is unset. The view then gets
                // the default false.
                if (viewModelIsLike1 != null) {
                    // read ViewModel.isLike1.get()
                    viewModelIsLike1Get = viewModelIsLike1.get();
                }
            }
            if ((dirtyFlags & 0x60000002L) != 0) {
                if (viewModel != null) {
                    // read ViewModel.translateStr1
                    viewModelTranslateStr1 = viewModel.translateStr1;
                }
                updateRegistration(1, viewModelTranslateStr1);
                if (viewModelTranslateStr1 != null) {
                    // read ViewModel.translateStr1.get()
                    viewModelTranslateStr1Get = viewModelTranslateStr1.get();
                }
            }
            // These members are plain fields, not observables, so they are read only when bit 29
            // or 30 is set. Reassigning one of them on the same model reaches the views only after
            // setViewModel or invalidateAll.
            if ((dirtyFlags & 0x60000000L) != 0) {
                if (viewModel != null) {
                    viewModelIvLike1 = viewModel.ivLike1;
                    viewModelHeadCodeUrl = viewModel.headCodeUrl;
                    viewModelTranslateListClick = viewModel.translateListClick;
                    viewModelOnReplyHeadClickCommand1 = viewModel.onReplyHeadClickCommand1;
                    viewModelReplyCrcontent2 = viewModel.reply_crcontent2;
                    viewModelItemCommentClick = viewModel.itemCommentClick;
                    viewModelReplyCruserName2 = viewModel.reply_cruserName2;
                    viewModelOnLikeReply2ClickCommand = viewModel.onLikeReply2ClickCommand;
                    viewModelIvLike2 = viewModel.ivLike2;
                    viewModelOnReplyItemLongClickCommand2 = viewModel.onReplyItemLongClickCommand2;
                    viewModelOnCommentHeadClickCommand = viewModel.onCommentHeadClickCommand;
                    viewModelCommentTime = viewModel.commentTime;
                    viewModelReplyCrcontent1 = viewModel.reply_crcontent1;
                    viewModelRecycler = viewModel.recycler;
                    viewModelOnReplyItemClickCommand2 = viewModel.onReplyItemClickCommand2;
                    viewModelReplyCruserName1 = viewModel.reply_cruserName1;
                    viewModelItemCommentLongClick = viewModel.itemCommentLongClick;
                    viewModelOnLikeReply1ClickCommand = viewModel.onLikeReply1ClickCommand;
                    viewModelIvLike = viewModel.ivLike;
                    viewModelOnMoreReplyClickCommand = viewModel.OnMoreReplyClickCommand;
                    viewModelRlBg = viewModel.rlBg;
                    viewModelReplyImg1 = viewModel.replyImg1;
                    viewModelOnReplyItemLongClickCommand1 = viewModel.onReplyItemLongClickCommand1;
                    viewModelTranslate2Click = viewModel.translate2Click;
                    viewModelOnReplyItemClickCommand1 = viewModel.onReplyItemClickCommand1;
                    viewModelOnLikeClickCommand = viewModel.onLikeClickCommand;
                    viewModelReplyImg2 = viewModel.replyImg2;
                    viewModelOnReplyHeadClickCommand2 = viewModel.onReplyHeadClickCommand2;
                    viewModelTranslate1Click = viewModel.translate1Click;
                }
            }
            // The int goes straight to setVisibility, so it should hold one of View's visibility
            // constants. With no model it is 0, which is View.VISIBLE.
            if ((dirtyFlags & 0x60000004L) != 0) {
                if (viewModel != null) {
                    // read ViewModel.commentReplayVisibility
                    viewModelCommentReplayVisibility = viewModel.commentReplayVisibility;
                }
                // Slot 2 must match case 2 in onFieldChange and bit 0x4 in its handler, or a
                // change would mark the wrong view dirty.
                updateRegistration(2, viewModelCommentReplayVisibility);
                if (viewModelCommentReplayVisibility != null) {
                    // read ViewModel.commentReplayVisibility.get()
                    viewModelCommentReplayVisibilityGet = viewModelCommentReplayVisibility.get();
                }
            }
            if ((dirtyFlags & 0x60000008L) != 0) {
                if (viewModel != null) {
                    // read ViewModel.reply_time2
                    viewModelReplyTime2 = viewModel.reply_time2;
                }
                updateRegistration(3, viewModelReplyTime2);
                if (viewModelReplyTime2 != null) {
                    // read ViewModel.reply_time2.get()
                    viewModelReplyTime2Get = viewModelReplyTime2.get();
                }
            }
            if ((dirtyFlags & 0x60000010L) != 0) {
                if (viewModel != null) {
                    // read ViewModel.secRl2Visibility
                    viewModelSecRl2Visibility = viewModel.secRl2Visibility;
                }
                updateRegistration(4, viewModelSecRl2Visibility);
                if (viewModelSecRl2Visibility != null) {
                    // read ViewModel.secRl2Visibility.get()
                    viewModelSecRl2VisibilityGet = viewModelSecRl2Visibility.get();
                }
            }
            if ((dirtyFlags & 0x60000020L) != 0) {
                if (viewModel != null) {
                    // read ViewModel.replyheadCodeUrl2
                    viewModelReplyheadCodeUrl2 = viewModel.replyheadCodeUrl2;
                }
                updateRegistration(5, viewModelReplyheadCodeUrl2);
                if (viewModelReplyheadCodeUrl2 != null) {
                    // read ViewModel.replyheadCodeUrl2.get()
                    viewModelReplyheadCodeUrl2Get = viewModelReplyheadCodeUrl2.get();
                }
            }
            if ((dirtyFlags & 0x60000040L) != 0) {
                if (viewModel != null) {
                    // read ViewModel.firstRl1Visibility
                    viewModelFirstRl1Visibility = viewModel.firstRl1Visibility;
                }
                updateRegistration(6, viewModelFirstRl1Visibility);
                if (viewModelFirstRl1Visibility != null) {
                    // read ViewModel.firstRl1Visibility.get()
                    viewModelFirstRl1VisibilityGet = viewModelFirstRl1Visibility.get();
                }
            }
            if ((dirtyFlags & 0x60000080L) != 0) {
                if (viewModel != null) {
                    // read ViewModel.translateListStr
                    viewModelTranslateListStr = viewModel.translateListStr;
                }
                updateRegistration(7, viewModelTranslateListStr);
                if (viewModelTranslateListStr != null) {
                    // read ViewModel.translateListStr.get()
                    viewModelTranslateListStrGet = viewModelTranslateListStr.get();
                }
            }
            if ((dirtyFlags & 0x60000100L) != 0) {
                if (viewModel != null) {
                    // read ViewModel.replyContent1
                    viewModelReplyContent1 = viewModel.replyContent1;
                }
                updateRegistration(8, viewModelReplyContent1);
                if (viewModelReplyContent1 != null) {
                    // read ViewModel.replyContent1.get()
                    viewModelReplyContent1Get = viewModelReplyContent1.get();
                }
            }
            // handlerNum is called even when the observable is missing, with 0 as input. The like
            // count text is therefore always derived from an int and never left as the initial
            // null.
            if ((dirtyFlags & 0x60000200L) != 0) {
                if (viewModel != null) {
                    // read ViewModel.likeNum1
                    viewModelLikeNum1 = viewModel.likeNum1;
                }
                // Slot 9 ties this observable to onChangeViewModelLikeNum1, which sets bit 0x200.
                updateRegistration(9, viewModelLikeNum1);
                // read GlobalUtil.handlerNum(ViewModel.likeNum1.get())
                viewModelLikeNumStr1 = GlobalUtil.handlerNum(viewModelLikeNum1 != null ? viewModelLikeNum1.get() : 0);
            }
            if ((dirtyFlags & 0x60000400L) != 0) {
                if (viewModel != null) {
                    // read ViewModel.replyImg2Visibility
                    viewModelReplyImg2Visibility = viewModel.replyImg2Visibility;
                }
                updateRegistration(10, viewModelReplyImg2Visibility);
                if (viewModelReplyImg2Visibility != null) {
                    // read ViewModel.replyImg2Visibility.get()
                    viewModelReplyImg2VisibilityGet = viewModelReplyImg2Visibility.get();
                }
            }
            if ((dirtyFlags & 0x60000800L) != 0) {
                if (viewModel != null) {
                    // read ViewModel.replyImg1Visibility
                    viewModelReplyImg1Visibility = viewModel.replyImg1Visibility;
                }
                updateRegistration(11, viewModelReplyImg1Visibility);
                if (viewModelReplyImg1Visibility != null) {
                    // read ViewModel.replyImg1Visibility.get()
                    viewModelReplyImg1VisibilityGet = viewModelReplyImg1Visibility.get();
                }
            }
            // itemBinding and observableList share this block. Only the list is registered, under
            // slot 25, because itemBinding is a plain field: list changes or a new model trigger
            // this block, but a replaced itemBinding is seen only with bit 29 or 30.
            if ((dirtyFlags & 0x62000000L) != 0) {
                if (viewModel != null) {
                    // read ViewModel.itemBinding
                    viewModelItemBinding = viewModel.itemBinding;
                    // read ViewModel.observableList
                    viewModelObservableList = viewModel.observableList;
                }
                // The list is registered without reading any value from it, because the whole list
                // object is handed to the recycler in the write phase.
                updateRegistration(25, viewModelObservableList);
            }
            if ((dirtyFlags & 0x60001000L) != 0) {
                if (viewModel != null) {
                    // read ViewModel.replyheadCodeUrl1
                    viewModelReplyheadCodeUrl1 = viewModel.replyheadCodeUrl1;
                }
                updateRegistration(12, viewModelReplyheadCodeUrl1);
                if (viewModelReplyheadCodeUrl1 != null) {
                    // read ViewModel.replyheadCodeUrl1.get()
                    viewModelReplyheadCodeUrl1Get = viewModelReplyheadCodeUrl1.get();
                }
            }
            if ((dirtyFlags & 0x60002000L) != 0) {
                if (viewModel != null) {
                    // read ViewModel.reply_time1
                    viewModelReplyTime1 = viewModel.reply_time1;
                }
                updateRegistration(13, viewModelReplyTime1);
                if (viewModelReplyTime1 != null) {
                    // read ViewModel.reply_time1.get()
                    viewModelReplyTime1Get = viewModelReplyTime1.get();
                }
            }
            if ((dirtyFlags & 0x60004000L) != 0) {
                if (viewModel != null) {
                    // read ViewModel.moreReplayVisibility
                    viewModelMoreReplayVisibility = viewModel.moreReplayVisibility;
                }
                updateRegistration(14, viewModelMoreReplayVisibility);
                if (viewModelMoreReplayVisibility != null) {
                    // read ViewModel.moreReplayVisibility.get()
                    viewModelMoreReplayVisibilityGet = viewModelMoreReplayVisibility.get();
                }
            }
            // With no model or no observable, isGif2 stays false, so the slot 24 ImageView is set
            // to View.GONE rather than shown.
            if ((dirtyFlags & 0x60008000L) != 0) {
                if (viewModel != null) {
                    // read ViewModel.isGif2
                    viewModelIsGif2 = viewModel.isGif2;
                }
                updateRegistration(15, viewModelIsGif2);
                if (viewModelIsGif2 != null) {
                    // read ViewModel.isGif2.get()
                    viewModelIsGif2Get = viewModelIsGif2.get();
                }
                if((dirtyFlags & 0x60008000L) != 0) {
                    if(viewModelIsGif2Get) {
                            dirtyFlags |= 0x400000000L;
                    }
                    else {
                            dirtyFlags |= 0x200000000L;
                    }
                }
                    // read ViewModel.isGif2.get() ? View.VISIBLE : View.GONE
                    viewModelIsGif2GetInt = (viewModelIsGif2Get) ? android.view.View.VISIBLE : android.view.View.GONE;
            }
            if ((dirtyFlags & 0x60010000L) != 0) {
                if (viewModel != null) {
                    // read ViewModel.replyContent2
                    viewModelReplyContent2 = viewModel.replyContent2;
                }
                updateRegistration(16, viewModelReplyContent2);
                if (viewModelReplyContent2 != null) {
                    // read ViewModel.replyContent2.get()
                    viewModelReplyContent2Get = viewModelReplyContent2.get();
                }
            }
            if ((dirtyFlags & 0x60020000L) != 0) {
                if (viewModel != null) {
                    // read ViewModel.replyContent1Visibility
                    viewModelReplyContent1Visibility = viewModel.replyContent1Visibility;
                }
                updateRegistration(17, viewModelReplyContent1Visibility);
                if (viewModelReplyContent1Visibility != null) {
                    // read ViewModel.replyContent1Visibility.get()
                    viewModelReplyContent1VisibilityGet = viewModelReplyContent1Visibility.get();
                }
            }
            if ((dirtyFlags & 0x60040000L) != 0) {
                if (viewModel != null) {
                    // read ViewModel.replyContent2Visibility
                    viewModelReplyContent2Visibility = viewModel.replyContent2Visibility;
                }
                updateRegistration(18, viewModelReplyContent2Visibility);
                if (viewModelReplyContent2Visibility != null) {
                    // read ViewModel.replyContent2Visibility.get()
                    viewModelReplyContent2VisibilityGet = viewModelReplyContent2Visibility.get();
                }
            }
            if ((dirtyFlags & 0x60080000L) != 0) {
                if (viewModel != null) {
                    // read ViewModel.isLike
                    viewModelIsLike = viewModel.isLike;
                }
                updateRegistration(19, viewModelIsLike);
                if (viewModelIsLike != null) {
                    // read ViewModel.isLike.get()
                    viewModelIsLikeGet = viewModelIsLike.get();
                }
            }
            // isGif works like isGif2 but drives the slot 13 ImageView: true gives View.VISIBLE,
            // false or missing gives View.GONE.
            if ((dirtyFlags & 0x60100000L) != 0) {
                if (viewModel != null) {
                    // read ViewModel.isGif
                    viewModelIsGif = viewModel.isGif;
                }
                updateRegistration(20, viewModelIsGif);
                if (viewModelIsGif != null) {
                    // read ViewModel.isGif.get()
                    viewModelIsGifGet = viewModelIsGif.get();
                }
                if((dirtyFlags & 0x60100000L) != 0) {
                    if(viewModelIsGifGet) {
                            dirtyFlags |= 0x100000000L;
                    }
                    else {
                            dirtyFlags |= 0x80000000L;
                    }
                }
                    // read ViewModel.isGif.get() ? View.VISIBLE : View.GONE
                    viewModelIsGifGetInt = (viewModelIsGifGet) ? android.view.View.VISIBLE : android.view.View.GONE;
            }
            if ((dirtyFlags & 0x60200000L) != 0) {
                if (viewModel != null) {
                    // read ViewModel.replyUserName2
                    viewModelReplyUserName2 = viewModel.replyUserName2;
                }
                updateRegistration(21, viewModelReplyUserName2);
                if (viewModelReplyUserName2 != null) {
                    // read ViewModel.replyUserName2.get()
                    viewModelReplyUserName2Get = viewModelReplyUserName2.get();
                }
            }
            // likeNum, like likeNum1 and likeNum2, is formatted by handlerNum with 0 as a fallback
            // when the observable is null.
            if ((dirtyFlags & 0x60400000L) != 0) {
                if (viewModel != null) {
                    // read ViewModel.likeNum
                    viewModelLikeNum = viewModel.likeNum;
                }
                updateRegistration(22, viewModelLikeNum);
                // read GlobalUtil.handlerNum(ViewModel.likeNum.get())
                viewModelLikeNumStr = GlobalUtil.handlerNum(viewModelLikeNum != null ? viewModelLikeNum.get() : 0);
            }
            if ((dirtyFlags & 0x60800000L) != 0) {
                if (viewModel != null) {
                    // read ViewModel.translateStr2
                    viewModelTranslateStr2 = viewModel.translateStr2;
                }
                updateRegistration(23, viewModelTranslateStr2);
                if (viewModelTranslateStr2 != null) {
                    // read ViewModel.translateStr2.get()
                    viewModelTranslateStr2Get = viewModelTranslateStr2.get();
                }
            }
            if ((dirtyFlags & 0x61000000L) != 0) {
                if (viewModel != null) {
                    // read ViewModel.isLike2
                    viewModelIsLike2 = viewModel.isLike2;
                }
                updateRegistration(24, viewModelIsLike2);
                if (viewModelIsLike2 != null) {
                    // read ViewModel.isLike2.get()
                    viewModelIsLike2Get = viewModelIsLike2.get();
                }
            }
            if ((dirtyFlags & 0x64000000L) != 0) {
                if (viewModel != null) {
                    // read ViewModel.replyUserName1
                    viewModelReplyUserName1 = viewModel.replyUserName1;
                }
                updateRegistration(26, viewModelReplyUserName1);
                if (viewModelReplyUserName1 != null) {
                    // read ViewModel.replyUserName1.get()
                    viewModelReplyUserName1Get = viewModelReplyUserName1.get();
                }
            }
            // Bit 0x8000000 sits in the 0x6 nibble together with bits 29 and 30, giving the mask
            // 0x68000000. A new model or a likeNum2 change therefore reaches the slot 29 TextView.
            if ((dirtyFlags & 0x68000000L) != 0) {
                if (viewModel != null) {
                    // read ViewModel.likeNum2
                    viewModelLikeNum2 = viewModel.likeNum2;
                }
                updateRegistration(27, viewModelLikeNum2);
                // read GlobalUtil.handlerNum(ViewModel.likeNum2.get())
                viewModelLikeNumStr2 = GlobalUtil.handlerNum(viewModelLikeNum2 != null ? viewModelLikeNum2.get() : 0);
            }
        }
        // batch finished
        if ((dirtyFlags & 0x60000004L) != 0) {

            // View writes begin only after every read has finished. Each one repeats its read
            // block's mask, so untouched bits leave their views as they are.
            this.commentReplay.setVisibility(viewModelCommentReplayVisibilityGet);
        }
        // Commands and plain values are attached only in a pass where bit 29 or 30 is set. With no
        // model, each of them is null when handed to the view adapters.
        if ((dirtyFlags & 0x60000000L) != 0) {

            // ivHead gets the comment-head click command here and, next, its image from the plain
            // headCodeUrl. Unlike the reply avatars, it does not react to later changes without a
            // new model.
            ViewAdapter.onClickCommand(this.ivHead, viewModelOnCommentHeadClickCommand, false, null);
            // The same image adapter call, with 0 as its last argument, is used for both reply
            // avatars further down.
            com.misaza.basiclib.binding.viewadapter.image.ViewAdapter.setImageCirleUri(this.ivHead, viewModelHeadCodeUrl, 0);
            // replyCurrentView pairs a view with a command whose type parameter matches that
            // view's class, here CustomLikeButton. The same pairing follows for the other like
            // buttons, the root, two image views, the recycler and four text views.
            ViewAdapter.replyCurrentView(this.ivLike, viewModelIvLike);
            ViewAdapter.onClickCommand(this.ivLike, viewModelOnLikeClickCommand, false, null);
            ViewAdapter.replyCurrentView(this.like1, viewModelIvLike1);
            ViewAdapter.onClickCommand(this.like1, viewModelOnLikeReply1ClickCommand, false, null);
            ViewAdapter.replyCurrentView(this.like2, viewModelIvLike2);
            ViewAdapter.onClickCommand(this.like2, viewModelOnLikeReply2ClickCommand, false, null);
            // The root layout carries three bindings: the rlBg command, the whole-item click, and
            // the whole-item long click.
            ViewAdapter.replyCurrentView(this.mboundView0, viewModelRlBg);
            ViewAdapter.onClickCommand(this.mboundView0, viewModelItemCommentClick, false, null);
            ViewAdapter.onLongClickCommand(this.mboundView0, viewModelItemCommentLongClick, null);
            ViewAdapter.replyCurrentView(this.mboundView12, viewModelReplyImg1);
            ViewAdapter.replyCurrentView(this.mboundView23, viewModelReplyImg2);
            // moreReplayNumber gets only a click command here. Its visibility comes from slot 14
            // further down.
            ViewAdapter.onClickCommand(this.moreReplayNumber, viewModelOnMoreReplyClickCommand, false, null);
            // The recycler is paired with its own command here, separately from the adapter set up
            // from the list.
            ViewAdapter.replyCurrentView(this.postRecyclerview, viewModelRecycler);
            ViewAdapter.replyCurrentView(this.replyContent1, viewModelReplyCrcontent1);
            ViewAdapter.replyCurrentView(this.replyContent2, viewModelReplyCrcontent2);
            // The reply avatars take head-click commands here. Their images come from the
            // observable URLs in slots 12 and 5.
            ViewAdapter.onClickCommand(this.replyIvHead1, viewModelOnReplyHeadClickCommand1, false, null);
            ViewAdapter.onClickCommand(this.replyIvHead2, viewModelOnReplyHeadClickCommand2, false, null);
            ViewAdapter.replyCurrentView(this.replyUserName1, viewModelReplyCruserName1);
            ViewAdapter.replyCurrentView(this.replyUserName2, viewModelReplyCruserName2);
            // Each reply row takes both a click and a long-click command, mirroring the root
            // item's pair.
            ViewAdapter.onClickCommand(this.rlReply1, viewModelOnReplyItemClickCommand1, false, null);
            ViewAdapter.onLongClickCommand(this.rlReply1, viewModelOnReplyItemLongClickCommand1, null);
            ViewAdapter.onClickCommand(this.rlReply2, viewModelOnReplyItemClickCommand2, false, null);
            ViewAdapter.onLongClickCommand(this.rlReply2, viewModelOnReplyItemLongClickCommand2, null);
            // textCommentTime shows the plain commentTime field, so it changes only with a new
            // model or a full refresh.
            TextViewBindingAdapter.setText(this.textCommentTime, viewModelCommentTime);
            // The three translate views get their click commands here. Their text comes from slots
            // 1, 23 and 7.
            ViewAdapter.onClickCommand(this.tvReplyTranslate1, viewModelTranslate1Click, false, null);
            ViewAdapter.onClickCommand(this.tvReplyTranslate2, viewModelTranslate2Click, false, null);
            ViewAdapter.onClickCommand(this.tvTranslate, viewModelTranslateListClick, false, null);
        }
        // The three like states come from separate observables, so toggling isLike changes ivLike
        // and leaves like1 and like2 untouched.
        if ((dirtyFlags & 0x60080000L) != 0) {

            this.ivLike.setLiked(viewModelIsLikeGet);
        }
        if ((dirtyFlags & 0x60000001L) != 0) {

            this.like1.setLiked(viewModelIsLike1Get);
        }
        if ((dirtyFlags & 0x61000000L) != 0) {

            this.like2.setLiked(viewModelIsLike2Get);
        }
        // Visibility here is the VISIBLE/GONE value worked out from isGif in the read phase.
        if ((dirtyFlags & 0x60100000L) != 0) {

            this.mboundView13.setVisibility(viewModelIsGifGetInt);
        }
        // The slot 18 TextView shows the formatted likeNum1, which is never null because
        // handlerNum always ran on an int.
        if ((dirtyFlags & 0x60000200L) != 0) {

            TextViewBindingAdapter.setText(this.mboundView18, viewModelLikeNumStr1);
        }
        // The slot 24 ImageView takes the VISIBLE/GONE value derived from isGif2.
        if ((dirtyFlags & 0x60008000L) != 0) {

            this.mboundView24.setVisibility(viewModelIsGif2GetInt);
        }
        // The slot 29 TextView shows the formatted likeNum2.
        if ((dirtyFlags & 0x68000000L) != 0) {

            TextViewBindingAdapter.setText(this.mboundView29, viewModelLikeNumStr2);
        }
        // moreReplayNumber follows moreReplayVisibility, whose value is 0 (VISIBLE) when no model
        // is set.
        if ((dirtyFlags & 0x60004000L) != 0) {

            this.moreReplayNumber.setVisibility(viewModelMoreReplayVisibilityGet);
        }
        // The recycler is rebound when the list slot fires or on a new model or full refresh.
        if ((dirtyFlags & 0x62000000L) != 0) {

            // The same ItemBinding and list go to the library each time, and nulls for the adapter
            // and the other options leave those choices to it. With no model, both itemBinding and
            // the list are null here.
            BindingRecyclerViewAdapters.setAdapter(this.postRecyclerview, viewModelItemBinding, viewModelObservableList, null, null, null, null);
        }
        // Text and visibility of replyContent1 hang on different bits, 0x100 and 0x20000, so
        // either can change without the other being rewritten.
        if ((dirtyFlags & 0x60000100L) != 0) {

            TextViewBindingAdapter.setText(this.replyContent1, viewModelReplyContent1Get);
        }
        if ((dirtyFlags & 0x60020000L) != 0) {

            this.replyContent1.setVisibility(viewModelReplyContent1VisibilityGet);
        }
        // replyContent2 follows the same split as replyContent1, with text on bit 0x10000 and
        // visibility on bit 0x40000.
        if ((dirtyFlags & 0x60010000L) != 0) {

            TextViewBindingAdapter.setText(this.replyContent2, viewModelReplyContent2Get);
        }
        if ((dirtyFlags & 0x60040000L) != 0) {

            this.replyContent2.setVisibility(viewModelReplyContent2VisibilityGet);
        }
        // The reply image views named replyImg1 and replyImg2 get only their visibility here. The
        // image views bound to the replyImg commands are the slot 12 and slot 23 views.
        if ((dirtyFlags & 0x60000800L) != 0) {

            this.replyImg1.setVisibility(viewModelReplyImg1VisibilityGet);
        }
        if ((dirtyFlags & 0x60000400L) != 0) {

            this.replyImg2.setVisibility(viewModelReplyImg2VisibilityGet);
        }
        // Reply avatars load from observable URLs, so a change to replyheadCodeUrl1 alone reloads
        // this image. A null URL is passed on to the image adapter unchanged.
        if ((dirtyFlags & 0x60001000L) != 0) {

            com.misaza.basiclib.binding.viewadapter.image.ViewAdapter.setImageCirleUri(this.replyIvHead1, viewModelReplyheadCodeUrl1Get, 0);
        }
        if ((dirtyFlags & 0x60000020L) != 0) {

            com.misaza.basiclib.binding.viewadapter.image.ViewAdapter.setImageCirleUri(this.replyIvHead2, viewModelReplyheadCodeUrl2Get, 0);
        }
        // The reply times come from slots 13 and 3, each written only when its own bit is set.
        if ((dirtyFlags & 0x60002000L) != 0) {

            TextViewBindingAdapter.setText(this.replyTime1, viewModelReplyTime1Get);
        }
        if ((dirtyFlags & 0x60000008L) != 0) {

            TextViewBindingAdapter.setText(this.replyTime2, viewModelReplyTime2Get);
        }
        // User names come from slots 26 and 21, and each is written only when its own bit is set.
        if ((dirtyFlags & 0x64000000L) != 0) {

            TextViewBindingAdapter.setText(this.replyUserName1, viewModelReplyUserName1Get);
        }
        if ((dirtyFlags & 0x60200000L) != 0) {

            TextViewBindingAdapter.setText(this.replyUserName2, viewModelReplyUserName2Get);
        }
        // Each reply row's visibility has its own observable, so one row can be hidden while the
        // other stays shown.
        if ((dirtyFlags & 0x60000040L) != 0) {

            this.rlReply1.setVisibility(viewModelFirstRl1VisibilityGet);
        }
        if ((dirtyFlags & 0x60000010L) != 0) {

            this.rlReply2.setVisibility(viewModelSecRl2VisibilityGet);
        }
        // textLike shows the formatted likeNum from slot 22.
        if ((dirtyFlags & 0x60400000L) != 0) {

            TextViewBindingAdapter.setText(this.textLike, viewModelLikeNumStr);
        }
        // The reply translation texts come from translateStr1 and translateStr2, refreshed
        // independently through bits 0x2 and 0x800000.
        if ((dirtyFlags & 0x60000002L) != 0) {

            TextViewBindingAdapter.setText(this.tvReplyTranslate1, viewModelTranslateStr1Get);
        }
        if ((dirtyFlags & 0x60800000L) != 0) {

            TextViewBindingAdapter.setText(this.tvReplyTranslate2, viewModelTranslateStr2Get);
        }
        // tvTranslate takes translateListStr. Its click command was attached in the plain-field
        // block above.
        if ((dirtyFlags & 0x60000080L) != 0) {

            TextViewBindingAdapter.setText(this.tvTranslate, viewModelTranslateListStrGet);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.isLike1
        flag 1 (0x2L): viewModel.translateStr1
        flag 2 (0x4L): viewModel.commentReplayVisibility
        flag 3 (0x8L): viewModel.reply_time2
        flag 4 (0x10L): viewModel.secRl2Visibility
        flag 5 (0x20L): viewModel.replyheadCodeUrl2
        flag 6 (0x40L): viewModel.firstRl1Visibility
        flag 7 (0x80L): viewModel.translateListStr
        flag 8 (0x100L): viewModel.replyContent1
        flag 9 (0x200L): viewModel.likeNum1
        flag 10 (0x400L): viewModel.replyImg2Visibility
        flag 11 (0x800L): viewModel.replyImg1Visibility
        flag 12 (0x1000L): viewModel.replyheadCodeUrl1
        flag 13 (0x2000L): viewModel.reply_time1
        flag 14 (0x4000L): viewModel.moreReplayVisibility
        flag 15 (0x8000L): viewModel.isGif2
        flag 16 (0x10000L): viewModel.replyContent2
        flag 17 (0x20000L): viewModel.replyContent1Visibility
        flag 18 (0x40000L): viewModel.replyContent2Visibility
        flag 19 (0x80000L): viewModel.isLike
        flag 20 (0x100000L): viewModel.isGif
        flag 21 (0x200000L): viewModel.replyUserName2
        flag 22 (0x400000L): viewModel.likeNum
        flag 23 (0x800000L): viewModel.translateStr2
        flag 24 (0x1000000L): viewModel.isLike2
        flag 25 (0x2000000L): viewModel.observableList
        flag 26 (0x4000000L): viewModel.replyUserName1
        flag 27 (0x8000000L): viewModel.likeNum2
        flag 28 (0x10000000L): adapter
        flag 29 (0x20000000L): viewModel
        flag 30 (0x40000000L): null
        flag 31 (0x80000000L): viewModel.isGif.get() ? View.VISIBLE : View.GONE
        flag 32 (0x100000000L): viewModel.isGif.get() ? View.VISIBLE : View.GONE
        flag 33 (0x200000000L): viewModel.isGif2.get() ? View.VISIBLE : View.GONE
        flag 34 (0x400000000L): viewModel.isGif2.get() ? View.VISIBLE : View.GONE
    flag mapping end*/
}
