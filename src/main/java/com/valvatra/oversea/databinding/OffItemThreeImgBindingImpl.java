/*
 * Binds one list item's views to an OffItemThreeImgViewModel: thirty-four observable fields drive
 * text, text color, backgrounds, visibility, a max width and a liked state, while plain command
 * members are attached to views as callbacks. A change on any observable reaches onFieldChange,
 * whose handler for that slot sets one bit in mDirtyFlags and returns true so a rebind is
 * scheduled. executeBindings then takes and clears the bits under the object lock, re-reads only
 * the matching fields, re-registers their listeners and writes only the affected views.
 * setViewModel and invalidateAll each set a bit that forces every field to be re-read.
 */
package com.valvatra.oversea.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.valvatra.oversea.R;

/**
 * Holds the bound views that the parent binding type has no field for, plus the dirty-bit state.
 * Every view reference is final and fixed once the private constructor returns, so views are never
 * swapped after inflation; only the view model and the flags change over the object's life.
 */
public class OffItemThreeImgBindingImpl extends OffItemThreeImgBinding {

    /**
     * No included layouts are tracked, so mapBindings receives null for them and every slot in the
     * bindings array is a plain view of this layout.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps six view ids to slots 35 to 40 of the 41-slot bindings array. mapBindings fills those
     * slots by id, and the private constructor hands them to the parent, but no write in
     * executeBindings targets any of these six views.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.rl_home, 35);
        sViewsWithIds.put(R.id.rl_name, 36);
        sViewsWithIds.put(R.id.rl_title, 37);
        sViewsWithIds.put(R.id.vote_line, 38);
        sViewsWithIds.put(R.id.flow_line, 39);
        sViewsWithIds.put(R.id.interior_cl, 40);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * Receives the headVibility value as its visibility; nothing here ties it to mboundView8, so
     * the view model has to set both visibilities itself.
     */
    @NonNull
    private final android.widget.RelativeLayout mboundView1;
    /**
     * Shows noHeadGameName as text and noHeadGameNameColor as text color, which come from two
     * separate slots, 27 and 4, and refresh independently.
     */
    @NonNull
    private final android.widget.TextView mboundView10;
    /**
     * Receives the drawableImgLeft command through replyCurrentView and onImgLeftClickCommand as
     * its click command, both only on invalidation or a new model.
     */
    @NonNull
    private final android.widget.ImageView mboundView13;
    /**
     * Its visibility is derived from the isGifLeft boolean, not read as an int: true gives 0x0,
     * false or a missing field gives 0x8.
     */
    @NonNull
    private final android.widget.ImageView mboundView14;
    /**
     * Receives drawableImgRight through replyCurrentView and onImgRightClickCommand as its click
     * command, in the same plain-member block as the left and third images.
     */
    @NonNull
    private final android.widget.ImageView mboundView15;
    /**
     * Its visibility comes from isGifRight, mapped to View.VISIBLE or View.GONE.
     */
    @NonNull
    private final android.widget.ImageView mboundView16;
    /**
     * Receives drawableImgThree through replyCurrentView and onImgThreeClickCommand as its click
     * command.
     */
    @NonNull
    private final android.widget.ImageView mboundView17;
    /**
     * Its visibility comes from isGifThree, mapped to 0x0 when true and 0x8 otherwise.
     */
    @NonNull
    private final android.widget.ImageView mboundView18;
    /**
     * Takes sumImgVisibility directly as its visibility; a null field or model gives 0.
     */
    @NonNull
    private final android.widget.RelativeLayout mboundView19;
    /**
     * Takes noheadVibility directly as its visibility, counterpart of mboundView1's headVibility.
     */
    @NonNull
    private final android.widget.RelativeLayout mboundView8;

    /**
     * Bits 0 to 33 each mark one observable field and match the local field ids in onFieldChange;
     * bit 34 (0x400000000) marks a new view model and bit 35 (0x800000000) a full invalidation.
     * The all-ones start value is overwritten by invalidateAll before the constructor returns.
     * Every read and write of this field happens inside synchronized(this).
     */
    private long mDirtyFlags = 0xffffffffffffffffL;

    /**
     * Locates the views under root into a 41-slot array, slots 35 to 40 by the ids in
     * sViewsWithIds and the rest by mapBindings' own lookup, then delegates so every view field is
     * taken from that single array.
     */
    public OffItemThreeImgBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 41, sIncludes, sViewsWithIds));
    }
    /**
     * Passes 34 to the parent as the number of observable slots, matching local field ids 0 to 33
     * in onFieldChange, followed by the cast views in the parent's parameter order. Each slot is
     * cast to a concrete view class, so a slot index that points at a view of another type fails
     * with ClassCastException while the item is being created.
     */
    private OffItemThreeImgBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 34
            , (android.widget.TextView) bindings[23]
            , (com.zhy.view.flowlayout.TagFlowLayout) bindings[29]
            , (android.view.View) bindings[39]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[20]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[40]
            , (android.widget.TextView) bindings[30]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[31]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[2]
            , (com.misaza.librarycommon.ui.view.likeView.CustomLikeButton) bindings[33]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.TextView) bindings[27]
            , (android.widget.TextView) bindings[28]
            , (android.widget.TextView) bindings[9]
            , (android.widget.RelativeLayout) bindings[35]
            , (android.widget.RelativeLayout) bindings[36]
            , (android.widget.RelativeLayout) bindings[37]
            , (android.widget.RelativeLayout) bindings[21]
            , (android.widget.TextView) bindings[32]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[34]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[26]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[24]
            , (android.view.View) bindings[38]
            , (android.widget.TextView) bindings[22]
            );
        // Each view that has a binding expression gets its tag reset to null once it is held in a
        // field, including the mboundView views assigned below; the six views found only by id are
        // not touched here.
        this.chooce.setTag(null);
        this.flowLayout.setTag(null);
        this.gamenameColor.setTag(null);
        this.imgSum.setTag(null);
        this.interpretBtn.setTag(null);
        this.ivComment.setTag(null);
        this.ivFlag.setTag(null);
        this.ivHeadImg.setTag(null);
        this.ivLike.setTag(null);
        this.ivOfficial.setTag(null);
        this.joinPeopleNum.setTag(null);
        // Slot 0 is the item's outermost layout; it later receives the itemClick command, so a tap
        // anywhere on the item that no child consumes goes there.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.RelativeLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView10 = (android.widget.TextView) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView13 = (android.widget.ImageView) bindings[13];
        this.mboundView13.setTag(null);
        this.mboundView14 = (android.widget.ImageView) bindings[14];
        this.mboundView14.setTag(null);
        this.mboundView15 = (android.widget.ImageView) bindings[15];
        this.mboundView15.setTag(null);
        this.mboundView16 = (android.widget.ImageView) bindings[16];
        this.mboundView16.setTag(null);
        this.mboundView17 = (android.widget.ImageView) bindings[17];
        this.mboundView17.setTag(null);
        this.mboundView18 = (android.widget.ImageView) bindings[18];
        this.mboundView18.setTag(null);
        this.mboundView19 = (android.widget.RelativeLayout) bindings[19];
        this.mboundView19.setTag(null);
        this.mboundView8 = (android.widget.RelativeLayout) bindings[8];
        this.mboundView8.setTag(null);
        this.moreOption.setTag(null);
        this.noHeadTime.setTag(null);
        this.rlVote.setTag(null);
        this.tvComment.setTag(null);
        this.tvContent.setTag(null);
        this.tvLike.setTag(null);
        this.tvOption.setTag(null);
        this.tvOption2.setTag(null);
        this.tvTime.setTag(null);
        this.tvTitle.setTag(null);
        this.tvUsername.setTag(null);
        this.voteEndTime.setTag(null);
        this.voteTitle.setTag(null);
        // Stores this binding on the root view so the binding can later be looked up from that
        // view.
        setRootTag(root);
        // Marks everything dirty and schedules the first pass. With no view model yet that pass
        // writes null text, 0 for every int visibility, color and max width, false for the liked
        // state, and GONE for mboundView14, 16 and 18.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x800000000L;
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
        if (42 == variableId) {
            setViewModel((com.valvatra.oversea.home.ui.viewmodel.OffItemThreeImgViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.valvatra.oversea.home.ui.viewmodel.OffItemThreeImgViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x400000000L;
        }
        notifyPropertyChanged(42);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelHeadGameName((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelVoteEndTimeVibilty((androidx.databinding.ObservableInt) object, fieldId);
            case 2 :
                return onChangeViewModelIsGifThree((androidx.databinding.ObservableBoolean) object, fieldId);
            case 3 :
                return onChangeViewModelVoteJoinnum((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeViewModelNoHeadGameNameColor((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
            case 5 :
                return onChangeViewModelUserName((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 6 :
                return onChangeViewModelTvTime((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 7 :
                return onChangeViewModelNoHeadTime((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 8 :
                return onChangeViewModelIvIden((androidx.databinding.ObservableField<android.graphics.drawable.Drawable>) object, fieldId);
            case 9 :
                return onChangeViewModelIvIdenVisibility((androidx.databinding.ObservableInt) object, fieldId);
            case 10 :
                return onChangeViewModelVoteOptionOne((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 11 :
                return onChangeViewModelInterpretTv((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 12 :
                return onChangeViewModelRlVoteVibilty((androidx.databinding.ObservableInt) object, fieldId);
            case 13 :
                return onChangeViewModelVoteTitle((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 14 :
                return onChangeViewModelHeadGameNameColor((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
            case 15 :
                return onChangeViewModelHeadVibility((androidx.databinding.ObservableInt) object, fieldId);
            case 16 :
                return onChangeViewModelVoteEndtime((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 17 :
                return onChangeViewModelIsGifLeft((androidx.databinding.ObservableBoolean) object, fieldId);
            case 18 :
                return onChangeViewModelMaxlength((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
            case 19 :
                return onChangeViewModelContentVisibility((androidx.databinding.ObservableInt) object, fieldId);
            case 20 :
                return onChangeViewModelPostTitle((androidx.databinding.ObservableField<android.text.SpannableStringBuilder>) object, fieldId);
            case 21 :
                return onChangeViewModelTvContent((androidx.databinding.ObservableField<android.text.SpannableStringBuilder>) object, fieldId);
            case 22 :
                return onChangeViewModelNoheadVibility((androidx.databinding.ObservableInt) object, fieldId);
            case 23 :
                return onChangeViewModelIsLike((androidx.databinding.ObservableBoolean) object, fieldId);
            case 24 :
                return onChangeViewModelVoteChoose((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 25 :
                return onChangeViewModelLikeNum((androidx.databinding.ObservableInt) object, fieldId);
            case 26 :
                return onChangeViewModelSumImgVisibility((androidx.databinding.ObservableInt) object, fieldId);
            case 27 :
                return onChangeViewModelNoHeadGameName((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 28 :
                return onChangeViewModelDrawableLogoVisibility((androidx.databinding.ObservableInt) object, fieldId);
            case 29 :
                return onChangeViewModelMoreOptionVibilty((androidx.databinding.ObservableInt) object, fieldId);
            case 30 :
                return onChangeViewModelIvIdenUrl((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 31 :
                return onChangeViewModelIsGifRight((androidx.databinding.ObservableBoolean) object, fieldId);
            case 32 :
                return onChangeViewModelVoteOptionTwo((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 33 :
                return onChangeViewModelDrawableLogo((androidx.databinding.ObservableField<android.graphics.drawable.Drawable>) object, fieldId);
        }
        return false;
    }
    /**
     * Slot 0, bit 0x1. Reacts only to fieldId 0, the id an ObservableField reports when its whole
     * value is set, and marks headGameName so the next pass rewrites gamenameColor's text. Any
     * other fieldId returns false and schedules nothing.
     */
    private boolean onChangeViewModelHeadGameName(androidx.databinding.ObservableField<java.lang.String> ViewModelHeadGameName, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 1, bit 0x2: marks voteEndTimeVibilty, whose int goes straight to
     * voteEndTime.setVisibility.
     */
    private boolean onChangeViewModelVoteEndTimeVibilty(androidx.databinding.ObservableInt ViewModelVoteEndTimeVibilty, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 2, bit 0x4: marks isGifThree; the next pass turns the boolean into a visibility value
     * for mboundView18.
     */
    private boolean onChangeViewModelIsGifThree(androidx.databinding.ObservableBoolean ViewModelIsGifThree, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 3, bit 0x8: marks voteJoinnum, shown unchanged as joinPeopleNum's text.
     */
    private boolean onChangeViewModelVoteJoinnum(androidx.databinding.ObservableField<java.lang.String> ViewModelVoteJoinnum, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 4, bit 0x10: marks noHeadGameNameColor, applied as mboundView10's text color after a
     * null is unboxed to 0.
     */
    private boolean onChangeViewModelNoHeadGameNameColor(androidx.databinding.ObservableField<java.lang.Integer> ViewModelNoHeadGameNameColor, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 5, bit 0x20: marks userName, written as tvUsername's text; tvUsername's max width has
     * its own slot, 18.
     */
    private boolean onChangeViewModelUserName(androidx.databinding.ObservableField<java.lang.String> ViewModelUserName, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 6, bit 0x40: marks tv_time, written as tvTime's text.
     */
    private boolean onChangeViewModelTvTime(androidx.databinding.ObservableField<java.lang.String> ViewModelTvTime, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 7, bit 0x80: marks noHeadTime, written as the noHeadTime view's text.
     */
    private boolean onChangeViewModelNoHeadTime(androidx.databinding.ObservableField<java.lang.String> ViewModelNoHeadTime, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 8, bit 0x100: marks ivIden, whose Drawable becomes ivFlag's background.
     */
    private boolean onChangeViewModelIvIden(androidx.databinding.ObservableField<android.graphics.drawable.Drawable> ViewModelIvIden, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 9, bit 0x200: marks ivIdenVisibility; ivFlag's visibility is refreshed without touching
     * its background or image, which hang on slots 8 and 30.
     */
    private boolean onChangeViewModelIvIdenVisibility(androidx.databinding.ObservableInt ViewModelIvIdenVisibility, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 10, bit 0x400: marks voteOptionOne, written as tvOption's text.
     */
    private boolean onChangeViewModelVoteOptionOne(androidx.databinding.ObservableField<java.lang.String> ViewModelVoteOptionOne, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 11, bit 0x800: marks interpretTv, written as interpretBtn's text; the button's click
     * command is a plain member and is not refreshed by this bit.
     */
    private boolean onChangeViewModelInterpretTv(androidx.databinding.ObservableField<java.lang.String> ViewModelInterpretTv, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 12, bit 0x1000: marks rlVoteVibilty, applied as rlVote's visibility; rlVote's click
     * command stays as last bound.
     */
    private boolean onChangeViewModelRlVoteVibilty(androidx.databinding.ObservableInt ViewModelRlVoteVibilty, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 13, bit 0x2000: marks voteTitle, written as the voteTitle view's text.
     */
    private boolean onChangeViewModelVoteTitle(androidx.databinding.ObservableField<java.lang.String> ViewModelVoteTitle, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 14, bit 0x4000: marks headGameNameColor, the text color of gamenameColor, whose text
     * comes from slot 0; the separate bits let color and text change alone.
     */
    private boolean onChangeViewModelHeadGameNameColor(androidx.databinding.ObservableField<java.lang.Integer> ViewModelHeadGameNameColor, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 15, bit 0x8000: marks headVibility, applied as mboundView1's visibility.
     */
    private boolean onChangeViewModelHeadVibility(androidx.databinding.ObservableInt ViewModelHeadVibility, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 16, bit 0x10000: marks voteEndtime, written as voteEndTime's text; slot 1, with a
     * similar name, drives that same view's visibility.
     */
    private boolean onChangeViewModelVoteEndtime(androidx.databinding.ObservableField<java.lang.String> ViewModelVoteEndtime, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 17, bit 0x20000: marks isGifLeft, mapped to a visibility for mboundView14.
     */
    private boolean onChangeViewModelIsGifLeft(androidx.databinding.ObservableBoolean ViewModelIsGifLeft, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 18, bit 0x40000: marks maxlength, applied through tvUsername.setMaxWidth, with null
     * unboxed to 0.
     */
    private boolean onChangeViewModelMaxlength(androidx.databinding.ObservableField<java.lang.Integer> ViewModelMaxlength, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 19, bit 0x80000: marks contentVisibility, applied as tvContent's visibility
     * independently of its text on slot 21.
     */
    private boolean onChangeViewModelContentVisibility(androidx.databinding.ObservableInt ViewModelContentVisibility, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 20, bit 0x100000: marks postTitle, a SpannableStringBuilder written as tvTitle's text.
     */
    private boolean onChangeViewModelPostTitle(androidx.databinding.ObservableField<android.text.SpannableStringBuilder> ViewModelPostTitle, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x100000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 21, bit 0x200000: marks tv_content, a SpannableStringBuilder written as tvContent's
     * text.
     */
    private boolean onChangeViewModelTvContent(androidx.databinding.ObservableField<android.text.SpannableStringBuilder> ViewModelTvContent, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x200000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 22, bit 0x400000: marks noheadVibility, applied as mboundView8's visibility.
     */
    private boolean onChangeViewModelNoheadVibility(androidx.databinding.ObservableInt ViewModelNoheadVibility, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x400000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 23, bit 0x800000: marks isLike, passed to ivLike.setLiked; ivLike's click and view
     * commands are plain members outside this bit.
     */
    private boolean onChangeViewModelIsLike(androidx.databinding.ObservableBoolean ViewModelIsLike, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x800000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 24, bit 0x1000000: marks voteChoose, written as chooce's text.
     */
    private boolean onChangeViewModelVoteChoose(androidx.databinding.ObservableField<java.lang.String> ViewModelVoteChoose, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1000000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 25, bit 0x2000000: marks likeNum; the int goes through GlobalUtil.handlerNum before
     * reaching tvLike.
     */
    private boolean onChangeViewModelLikeNum(androidx.databinding.ObservableInt ViewModelLikeNum, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2000000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 26, bit 0x4000000: marks sumImgVisibility, applied as mboundView19's visibility.
     */
    private boolean onChangeViewModelSumImgVisibility(androidx.databinding.ObservableInt ViewModelSumImgVisibility, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4000000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 27, bit 0x8000000: marks noHeadGameName, written as mboundView10's text.
     */
    private boolean onChangeViewModelNoHeadGameName(androidx.databinding.ObservableField<java.lang.String> ViewModelNoHeadGameName, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8000000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 28, bit 0x10000000: marks drawableLogoVisibility, applied as ivOfficial's visibility.
     */
    private boolean onChangeViewModelDrawableLogoVisibility(androidx.databinding.ObservableInt ViewModelDrawableLogoVisibility, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10000000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 29, bit 0x20000000: marks moreOptionVibilty, applied as moreOption's visibility.
     */
    private boolean onChangeViewModelMoreOptionVibilty(androidx.databinding.ObservableInt ViewModelMoreOptionVibilty, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20000000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 30, bit 0x40000000: marks ivIdenUrl, a string handed to the image adapter for ivFlag.
     */
    private boolean onChangeViewModelIvIdenUrl(androidx.databinding.ObservableField<java.lang.String> ViewModelIvIdenUrl, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40000000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 31, bit 0x80000000L. The L suffix matters: without it the literal is a negative int,
     * and OR-ing it into the long would sign-extend and set bits 31 to 63, marking every field,
     * the model bit and the invalidation bit at once.
     */
    private boolean onChangeViewModelIsGifRight(androidx.databinding.ObservableBoolean ViewModelIsGifRight, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80000000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 32, bit 0x100000000: the first field bit beyond 32 bits, so it only fits in the long
     * flags; marks voteOptionTwo for tvOption2's text.
     */
    private boolean onChangeViewModelVoteOptionTwo(androidx.databinding.ObservableField<java.lang.String> ViewModelVoteOptionTwo, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x100000000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 33, bit 0x200000000: the highest field bit, just below the model bit 34; marks
     * drawableLogo, applied as ivOfficial's background.
     */
    private boolean onChangeViewModelDrawableLogo(androidx.databinding.ObservableField<android.graphics.drawable.Drawable> ViewModelDrawableLogo, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x200000000L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The lock covers only the snapshot and reset; all view writes below run without holding
        // it.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read once into a local so every block in this pass uses the same model even if
        // setViewModel runs meanwhile; that call sets bit 34 and causes another pass.
        com.valvatra.oversea.home.ui.viewmodel.OffItemThreeImgViewModel viewModel = mViewModel;
        // Each local starts at what a view receives when the model or the field is null: null, 0
        // or false. A default only reaches a view when the matching write block runs, and that
        // block needs the same bits as the read.
        androidx.databinding.ObservableField<java.lang.String> viewModelHeadGameName = null;
        java.lang.String viewModelHeadGameNameGet = null;
        androidx.databinding.ObservableInt viewModelVoteEndTimeVibilty = null;
        int viewModelVoteEndTimeVibiltyGet = 0;
        com.misaza.basiclib.binding.command.BindingCommand viewModelOnVoteClickCommand = null;
        com.misaza.basiclib.binding.command.BindingCommand viewModelOnImgThreeClickCommand = null;
        com.misaza.basiclib.binding.command.BindingCommand<android.widget.ImageView> viewModelIvHeadImg = null;
        com.misaza.basiclib.binding.command.BindingCommand<android.widget.TextView> viewModelTitle = null;
        com.misaza.basiclib.binding.command.BindingCommand viewModelOnImgLeftClickCommand = null;
        java.lang.String viewModelImgSum = null;
        com.misaza.basiclib.binding.command.BindingCommand<android.widget.ImageView> viewModelDrawableImgRight = null;
        com.misaza.basiclib.binding.command.BindingCommand<android.widget.TextView> viewModelInterpretBtnClick = null;
        com.misaza.basiclib.binding.command.BindingCommand<android.widget.ImageView> viewModelDrawableImgLeft = null;
        com.misaza.basiclib.binding.command.BindingCommand<com.misaza.librarycommon.ui.view.likeView.CustomLikeButton> viewModelIvLike = null;
        com.misaza.basiclib.binding.command.BindingCommand viewModelItemClick = null;
        com.misaza.basiclib.binding.command.BindingCommand viewModelOnImgRightClickCommand = null;
        java.lang.String viewModelCommentCount = null;
        com.misaza.basiclib.binding.command.BindingCommand<com.zhy.view.flowlayout.TagFlowLayout> viewModelFlowlayout = null;
        com.misaza.basiclib.binding.command.BindingCommand viewModelOnLikeClickCommand = null;
        com.misaza.basiclib.binding.command.BindingCommand viewModelOnHeadClickCommand = null;
        com.misaza.basiclib.binding.command.BindingCommand<android.widget.ImageView> viewModelDrawableImgThree = null;
        com.misaza.basiclib.binding.command.BindingCommand viewModelOnCommentClickCommand = null;
        androidx.databinding.ObservableBoolean viewModelIsGifThree = null;
        boolean viewModelIsGifThreeGet = false;
        int viewModelIsGifThreeVisibility = 0;
        androidx.databinding.ObservableField<java.lang.String> viewModelVoteJoinnum = null;
        java.lang.String viewModelVoteJoinnumGet = null;
        androidx.databinding.ObservableField<java.lang.Integer> viewModelNoHeadGameNameColor = null;
        int viewModelNoHeadGameNameColorGet = 0;
        androidx.databinding.ObservableField<java.lang.String> viewModelUserName = null;
        java.lang.String viewModelUserNameGet = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelTvTime = null;
        java.lang.String viewModelTvTimeGet = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelNoHeadTime = null;
        java.lang.String viewModelNoHeadTimeGet = null;
        androidx.databinding.ObservableField<android.graphics.drawable.Drawable> viewModelIvIden = null;
        android.graphics.drawable.Drawable viewModelIvIdenGet = null;
        androidx.databinding.ObservableInt viewModelIvIdenVisibility = null;
        int viewModelIvIdenVisibilityGet = 0;
        androidx.databinding.ObservableField<java.lang.String> viewModelVoteOptionOne = null;
        java.lang.String viewModelVoteOptionOneGet = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelInterpretTv = null;
        java.lang.String viewModelInterpretTvGet = null;
        androidx.databinding.ObservableInt viewModelRlVoteVibilty = null;
        int viewModelRlVoteVibiltyGet = 0;
        androidx.databinding.ObservableField<java.lang.String> viewModelVoteTitle = null;
        java.lang.String viewModelVoteTitleGet = null;
        androidx.databinding.ObservableField<java.lang.Integer> viewModelHeadGameNameColor = null;
        int viewModelHeadGameNameColorGet = 0;
        androidx.databinding.ObservableInt viewModelHeadVibility = null;
        int viewModelHeadVibilityGet = 0;
        androidx.databinding.ObservableField<java.lang.String> viewModelVoteEndtime = null;
        java.lang.String viewModelVoteEndtimeGet = null;
        androidx.databinding.ObservableBoolean viewModelIsGifLeft = null;
        boolean viewModelIsGifLeftGet = false;
        int viewModelIsGifLeftVisibility = 0;
        androidx.databinding.ObservableField<java.lang.Integer> viewModelMaxlength = null;
        int viewModelMaxlengthGet = 0;
        androidx.databinding.ObservableInt viewModelContentVisibility = null;
        int viewModelContentVisibilityGet = 0;
        androidx.databinding.ObservableField<android.text.SpannableStringBuilder> viewModelPostTitle = null;
        android.text.SpannableStringBuilder viewModelPostTitleGet = null;
        androidx.databinding.ObservableField<android.text.SpannableStringBuilder> viewModelTvContent = null;
        android.text.SpannableStringBuilder viewModelTvContentGet = null;
        androidx.databinding.ObservableInt viewModelNoheadVibility = null;
        int viewModelNoheadVibilityGet = 0;
        androidx.databinding.ObservableBoolean viewModelIsLike = null;
        boolean viewModelIsLikeGet = false;
        androidx.databinding.ObservableField<java.lang.String> viewModelVoteChoose = null;
        java.lang.String viewModelVoteChooseGet = null;
        androidx.databinding.ObservableInt viewModelLikeNum = null;
        int viewModelLikeNumGet = 0;
        java.lang.String viewModelLikeNumText = null;
        androidx.databinding.ObservableInt viewModelSumImgVisibility = null;
        int viewModelSumImgVisibilityGet = 0;
        androidx.databinding.ObservableField<java.lang.String> viewModelNoHeadGameName = null;
        java.lang.String viewModelNoHeadGameNameGet = null;
        androidx.databinding.ObservableInt viewModelDrawableLogoVisibility = null;
        int viewModelDrawableLogoVisibilityGet = 0;
        androidx.databinding.ObservableInt viewModelMoreOptionVibilty = null;
        int viewModelMoreOptionVibiltyGet = 0;
        androidx.databinding.ObservableField<java.lang.String> viewModelIvIdenUrl = null;
        java.lang.String viewModelIvIdenUrlGet = null;
        androidx.databinding.ObservableBoolean viewModelIsGifRight = null;
        boolean viewModelIsGifRightGet = false;
        int viewModelIsGifRightVisibility = 0;
        androidx.databinding.ObservableField<java.lang.String> viewModelVoteOptionTwo = null;
        java.lang.String viewModelVoteOptionTwoGet = null;
        androidx.databinding.ObservableField<android.graphics.drawable.Drawable> viewModelDrawableLogo = null;
        android.graphics.drawable.Drawable viewModelDrawableLogoGet = null;

        // 0xfffffffffL covers bits 0 to 35, so the whole read phase is skipped when no field,
        // model or invalidation bit is set.
        if ((dirtyFlags & 0xfffffffffL) != 0) {


            // Mask 0xc00000001 is 0x800000000 (bit 35) plus 0x400000000 (bit 34) plus this field's
            // 0x1; every read block follows this pattern with its own bit, so invalidation or a
            // new model re-reads every field.
            if ((dirtyFlags & 0xc00000001L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.headGameName
                        viewModelHeadGameName = viewModel.headGameName;
                    }
                    // Registers slot 0 on the current field, replacing a listener left on a
                    // previous model's field; when the model is null the slot is cleared, so later
                    // changes to the old field no longer reach onFieldChange.
                    updateRegistration(0, viewModelHeadGameName);


                    if (viewModelHeadGameName != null) {
                        // read viewModel.headGameName.get()
                        viewModelHeadGameNameGet = viewModelHeadGameName.get();
                    }
            }
            // Same pattern for slot 1; a null model or field leaves the visibility local at 0.
            if ((dirtyFlags & 0xc00000002L) != 0) {


                    if (viewModel != null) {
                        // read viewModel.voteEndTimeVibilty
                        viewModelVoteEndTimeVibilty = viewModel.voteEndTimeVibilty;
                    }
                    updateRegistration(1, viewModelVoteEndTimeVibilty);


                    if (viewModelVoteEndTimeVibilty != null) {
                        // read viewModel.voteEndTimeVibilty.get()
                        viewModelVoteEndTimeVibiltyGet = viewModelVoteEndTimeVibilty.get();
                    }
            }
            // Mask 0xc00000000 has no field bit, so the commands, img_sum, commentCount and the
            // other plain members are read only on invalidation or a new model. Reassigning one of
            // them on the same model shows nothing until setViewModel or invalidateAll runs again.
            if ((dirtyFlags & 0xc00000000L) != 0) {



                    if (viewModel != null) {
                        // read viewModel.onVoteClickCommand
                        viewModelOnVoteClickCommand = viewModel.onVoteClickCommand;
                        // read viewModel.onImgThreeClickCommand
                        viewModelOnImgThreeClickCommand = viewModel.onImgThreeClickCommand;
                        // read viewModel.iv_head_img
                        viewModelIvHeadImg = viewModel.iv_head_img;
                        // read viewModel.title
                        viewModelTitle = viewModel.title;
                        // read viewModel.onImgLeftClickCommand
                        viewModelOnImgLeftClickCommand = viewModel.onImgLeftClickCommand;
                        // read viewModel.img_sum
                        viewModelImgSum = viewModel.img_sum;
                        // read viewModel.drawableImgRight
                        viewModelDrawableImgRight = viewModel.drawableImgRight;
                        // read viewModel.interpretBtnClick
                        viewModelInterpretBtnClick = viewModel.interpretBtnClick;
                        // read viewModel.drawableImgLeft
                        viewModelDrawableImgLeft = viewModel.drawableImgLeft;
                        // read viewModel.ivLike
                        viewModelIvLike = viewModel.ivLike;
                        // read viewModel.itemClick
                        viewModelItemClick = viewModel.itemClick;
                        // read viewModel.onImgRightClickCommand
                        viewModelOnImgRightClickCommand = viewModel.onImgRightClickCommand;
                        // read viewModel.commentCount
                        viewModelCommentCount = viewModel.commentCount;
                        // read viewModel.flowlayout
                        viewModelFlowlayout = viewModel.flowlayout;
                        // read viewModel.onLikeClickCommand
                        viewModelOnLikeClickCommand = viewModel.onLikeClickCommand;
                        // read viewModel.onHeadClickCommand
                        viewModelOnHeadClickCommand = viewModel.onHeadClickCommand;
                        // read viewModel.drawableImgThree
                        viewModelDrawableImgThree = viewModel.drawableImgThree;
                        // read viewModel.onCommentClickCommand
                        viewModelOnCommentClickCommand = viewModel.onCommentClickCommand;
                    }
            }
            // isGifThree is read like the other observables and then turned into a visibility
            // below; a null field reads as false.
            if ((dirtyFlags & 0xc00000004L) != 0) {




                    if (viewModel != null) {
                        // read viewModel.isGifThree
                        viewModelIsGifThree = viewModel.isGifThree;
                    }
                    updateRegistration(2, viewModelIsGifThree);


                    if (viewModelIsGifThree != null) {
                        // read viewModel.isGifThree.get()
                        viewModelIsGifThreeGet = viewModelIsGifThree.get();
                    }
            if((dirtyFlags & 0xc00000004L) != 0) {
                if(viewModelIsGifThreeGet) {
                        dirtyFlags |= 0x2000000000L;
                }
                else {
                        dirtyFlags |= 0x1000000000L;
                }
            }
                    // true maps to 0x0 and false to 0x8, the platform's VISIBLE and GONE values,
                    // so mboundView18 is hidden without keeping its space when the flag is false
                    // or missing.
                    if(viewModelIsGifThreeGet) {
                            viewModelIsGifThreeVisibility = 0x0;
                    }
                    else {
                            viewModelIsGifThreeVisibility = 0x8;
                    }
            }
            if ((dirtyFlags & 0xc00000008L) != 0) {



                    if (viewModel != null) {
                        // read viewModel.voteJoinnum
                        viewModelVoteJoinnum = viewModel.voteJoinnum;
                    }
                    updateRegistration(3, viewModelVoteJoinnum);


                    if (viewModelVoteJoinnum != null) {
                        // read viewModel.voteJoinnum.get()
                        viewModelVoteJoinnumGet = viewModelVoteJoinnum.get();
                    }
            }
            // Colors are boxed Integers, so this block unboxes instead of reading a primitive.
            if ((dirtyFlags & 0xc00000010L) != 0) {



                    if (viewModel != null) {
                        // read viewModel.noHeadGameNameColor
                        viewModelNoHeadGameNameColor = viewModel.noHeadGameNameColor;
                    }
                    updateRegistration(4, viewModelNoHeadGameNameColor);


                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.noHeadGameNameColor.get())
                    viewModelNoHeadGameNameColorGet = androidx.databinding.ViewDataBinding.safeUnbox(viewModelNoHeadGameNameColor != null ? viewModelNoHeadGameNameColor.get() : null);
            }
            if ((dirtyFlags & 0xc00000020L) != 0) {



                    if (viewModel != null) {
                        // read viewModel.userName
                        viewModelUserName = viewModel.userName;
                    }
                    updateRegistration(5, viewModelUserName);


                    if (viewModelUserName != null) {
                        // read viewModel.userName.get()
                        viewModelUserNameGet = viewModelUserName.get();
                    }
            }
            if ((dirtyFlags & 0xc00000040L) != 0) {



                    if (viewModel != null) {
                        // read viewModel.tv_time
                        viewModelTvTime = viewModel.tv_time;
                    }
                    updateRegistration(6, viewModelTvTime);


                    if (viewModelTvTime != null) {
                        // read viewModel.tv_time.get()
                        viewModelTvTimeGet = viewModelTvTime.get();
                    }
            }
            if ((dirtyFlags & 0xc00000080L) != 0) {



                    if (viewModel != null) {
                        // read viewModel.noHeadTime
                        viewModelNoHeadTime = viewModel.noHeadTime;
                    }
                    updateRegistration(7, viewModelNoHeadTime);


                    if (viewModelNoHeadTime != null) {
                        // read viewModel.noHeadTime.get()
                        viewModelNoHeadTimeGet = viewModelNoHeadTime.get();
                    }
            }
            if ((dirtyFlags & 0xc00000100L) != 0) {



                    if (viewModel != null) {
                        // read viewModel.ivIden
                        viewModelIvIden = viewModel.ivIden;
                    }
                    updateRegistration(8, viewModelIvIden);


                    if (viewModelIvIden != null) {
                        // read viewModel.ivIden.get()
                        viewModelIvIdenGet = viewModelIvIden.get();
                    }
            }
            if ((dirtyFlags & 0xc00000200L) != 0) {


                    if (viewModel != null) {
                        // read viewModel.ivIdenVisibility
                        viewModelIvIdenVisibility = viewModel.ivIdenVisibility;
                    }
                    updateRegistration(9, viewModelIvIdenVisibility);


                    if (viewModelIvIdenVisibility != null) {
                        // read viewModel.ivIdenVisibility.get()
                        viewModelIvIdenVisibilityGet = viewModelIvIdenVisibility.get();
                    }
            }
            if ((dirtyFlags & 0xc00000400L) != 0) {



                    if (viewModel != null) {
                        // read viewModel.voteOptionOne
                        viewModelVoteOptionOne = viewModel.voteOptionOne;
                    }
                    updateRegistration(10, viewModelVoteOptionOne);


                    if (viewModelVoteOptionOne != null) {
                        // read viewModel.voteOptionOne.get()
                        viewModelVoteOptionOneGet = viewModelVoteOptionOne.get();
                    }
            }
            if ((dirtyFlags & 0xc00000800L) != 0) {



                    if (viewModel != null) {
                        // read viewModel.interpretTv
                        viewModelInterpretTv = viewModel.interpretTv;
                    }
                    updateRegistration(11, viewModelInterpretTv);


                    if (viewModelInterpretTv != null) {
                        // read viewModel.interpretTv.get()
                        viewModelInterpretTvGet = viewModelInterpretTv.get();
                    }
            }
            if ((dirtyFlags & 0xc00001000L) != 0) {


                    if (viewModel != null) {
                        // read viewModel.rlVoteVibilty
                        viewModelRlVoteVibilty = viewModel.rlVoteVibilty;
                    }
                    updateRegistration(12, viewModelRlVoteVibilty);


                    if (viewModelRlVoteVibilty != null) {
                        // read viewModel.rlVoteVibilty.get()
                        viewModelRlVoteVibiltyGet = viewModelRlVoteVibilty.get();
                    }
            }
            if ((dirtyFlags & 0xc00002000L) != 0) {


                    if (viewModel != null) {
                        // read viewModel.voteTitle
                        viewModelVoteTitle = viewModel.voteTitle;
                    }
                    updateRegistration(13, viewModelVoteTitle);


                    if (viewModelVoteTitle != null) {
                        // read viewModel.voteTitle.get()
                        viewModelVoteTitleGet = viewModelVoteTitle.get();
                    }
            }
            // Unboxed the same way as noHeadGameNameColor: a null color reaches gamenameColor as
            // 0.
            if ((dirtyFlags & 0xc00004000L) != 0) {



                    if (viewModel != null) {
                        // read viewModel.headGameNameColor
                        viewModelHeadGameNameColor = viewModel.headGameNameColor;
                    }
                    updateRegistration(14, viewModelHeadGameNameColor);


                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.headGameNameColor.get())
                    viewModelHeadGameNameColorGet = androidx.databinding.ViewDataBinding.safeUnbox(viewModelHeadGameNameColor != null ? viewModelHeadGameNameColor.get() : null);
            }
            if ((dirtyFlags & 0xc00008000L) != 0) {


                    if (viewModel != null) {
                        // read viewModel.headVibility
                        viewModelHeadVibility = viewModel.headVibility;
                    }
                    updateRegistration(15, viewModelHeadVibility);


                    if (viewModelHeadVibility != null) {
                        // read viewModel.headVibility.get()
                        viewModelHeadVibilityGet = viewModelHeadVibility.get();
                    }
            }
            if ((dirtyFlags & 0xc00010000L) != 0) {



                    if (viewModel != null) {
                        // read viewModel.voteEndtime
                        viewModelVoteEndtime = viewModel.voteEndtime;
                    }
                    updateRegistration(16, viewModelVoteEndtime);


                    if (viewModelVoteEndtime != null) {
                        // read viewModel.voteEndtime.get()
                        viewModelVoteEndtimeGet = viewModelVoteEndtime.get();
                    }
            }
            // Same read-then-map sequence as isGifThree, here for the boolean that drives
            // mboundView14.
            if ((dirtyFlags & 0xc00020000L) != 0) {




                    if (viewModel != null) {
                        // read viewModel.isGifLeft
                        viewModelIsGifLeft = viewModel.isGifLeft;
                    }
                    updateRegistration(17, viewModelIsGifLeft);


                    if (viewModelIsGifLeft != null) {
                        // read viewModel.isGifLeft.get()
                        viewModelIsGifLeftGet = viewModelIsGifLeft.get();
                    }
            if((dirtyFlags & 0xc00020000L) != 0) {
                if(viewModelIsGifLeftGet) {
                        dirtyFlags |= 0x20000000000L;
                }
                else {
                        dirtyFlags |= 0x10000000000L;
                }
            }
                    // true gives 0x0 (VISIBLE) and false gives 0x8 (GONE), the same mapping as for
                    // the third image.
                    if(viewModelIsGifLeftGet) {
                            viewModelIsGifLeftVisibility = 0x0;
                    }
                    else {
                            viewModelIsGifLeftVisibility = 0x8;
                    }
            }
            // maxlength is a boxed Integer too, so a null or unset value gives tvUsername a max
            // width of 0 pixels after safeUnbox.
            if ((dirtyFlags & 0xc00040000L) != 0) {


                    if (viewModel != null) {
                        // read viewModel.maxlength
                        viewModelMaxlength = viewModel.maxlength;
                    }
                    updateRegistration(18, viewModelMaxlength);


                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.maxlength.get())
                    viewModelMaxlengthGet = androidx.databinding.ViewDataBinding.safeUnbox(viewModelMaxlength != null ? viewModelMaxlength.get() : null);
            }
            if ((dirtyFlags & 0xc00080000L) != 0) {



                    if (viewModel != null) {
                        // read viewModel.contentVisibility
                        viewModelContentVisibility = viewModel.contentVisibility;
                    }
                    updateRegistration(19, viewModelContentVisibility);


                    if (viewModelContentVisibility != null) {
                        // read viewModel.contentVisibility.get()
                        viewModelContentVisibilityGet = viewModelContentVisibility.get();
                    }
            }
            if ((dirtyFlags & 0xc00100000L) != 0) {


                    if (viewModel != null) {
                        // read viewModel.postTitle
                        viewModelPostTitle = viewModel.postTitle;
                    }
                    updateRegistration(20, viewModelPostTitle);


                    if (viewModelPostTitle != null) {
                        // read viewModel.postTitle.get()
                        viewModelPostTitleGet = viewModelPostTitle.get();
                    }
            }
            if ((dirtyFlags & 0xc00200000L) != 0) {


                    if (viewModel != null) {
                        // read viewModel.tv_content
                        viewModelTvContent = viewModel.tv_content;
                    }
                    updateRegistration(21, viewModelTvContent);


                    if (viewModelTvContent != null) {
                        // read viewModel.tv_content.get()
                        viewModelTvContentGet = viewModelTvContent.get();
                    }
            }
            if ((dirtyFlags & 0xc00400000L) != 0) {


                    if (viewModel != null) {
                        // read viewModel.noheadVibility
                        viewModelNoheadVibility = viewModel.noheadVibility;
                    }
                    updateRegistration(22, viewModelNoheadVibility);


                    if (viewModelNoheadVibility != null) {
                        // read viewModel.noheadVibility.get()
                        viewModelNoheadVibilityGet = viewModelNoheadVibility.get();
                    }
            }
            if ((dirtyFlags & 0xc00800000L) != 0) {


                    if (viewModel != null) {
                        // read viewModel.isLike
                        viewModelIsLike = viewModel.isLike;
                    }
                    updateRegistration(23, viewModelIsLike);


                    if (viewModelIsLike != null) {
                        // read viewModel.isLike.get()
                        viewModelIsLikeGet = viewModelIsLike.get();
                    }
            }
            if ((dirtyFlags & 0xc01000000L) != 0) {


                    if (viewModel != null) {
                        // read viewModel.voteChoose
                        viewModelVoteChoose = viewModel.voteChoose;
                    }
                    updateRegistration(24, viewModelVoteChoose);


                    if (viewModelVoteChoose != null) {
                        // read viewModel.voteChoose.get()
                        viewModelVoteChooseGet = viewModelVoteChoose.get();
                    }
            }
            // likeNum is read as an int, 0 when the field or model is null, and then passed
            // through GlobalUtil.handlerNum, so tvLike shows handlerNum's result rather than the
            // raw count.
            if ((dirtyFlags & 0xc02000000L) != 0) {


                    if (viewModel != null) {
                        // read viewModel.likeNum
                        viewModelLikeNum = viewModel.likeNum;
                    }
                    updateRegistration(25, viewModelLikeNum);


                    if (viewModelLikeNum != null) {
                        // read viewModel.likeNum.get()
                        viewModelLikeNumGet = viewModelLikeNum.get();
                    }


                    // read com.misaza.librarycommon.utils.GlobalUtil.handlerNum(viewModel.likeNum.get())
                    viewModelLikeNumText = com.misaza.librarycommon.utils.GlobalUtil.handlerNum(viewModelLikeNumGet);
            }
            if ((dirtyFlags & 0xc04000000L) != 0) {


                    if (viewModel != null) {
                        // read viewModel.sumImgVisibility
                        viewModelSumImgVisibility = viewModel.sumImgVisibility;
                    }
                    updateRegistration(26, viewModelSumImgVisibility);


                    if (viewModelSumImgVisibility != null) {
                        // read viewModel.sumImgVisibility.get()
                        viewModelSumImgVisibilityGet = viewModelSumImgVisibility.get();
                    }
            }
            if ((dirtyFlags & 0xc08000000L) != 0) {


                    if (viewModel != null) {
                        // read viewModel.noHeadGameName
                        viewModelNoHeadGameName = viewModel.noHeadGameName;
                    }
                    updateRegistration(27, viewModelNoHeadGameName);


                    if (viewModelNoHeadGameName != null) {
                        // read viewModel.noHeadGameName.get()
                        viewModelNoHeadGameNameGet = viewModelNoHeadGameName.get();
                    }
            }
            if ((dirtyFlags & 0xc10000000L) != 0) {


                    if (viewModel != null) {
                        // read viewModel.drawableLogoVisibility
                        viewModelDrawableLogoVisibility = viewModel.drawableLogoVisibility;
                    }
                    updateRegistration(28, viewModelDrawableLogoVisibility);


                    if (viewModelDrawableLogoVisibility != null) {
                        // read viewModel.drawableLogoVisibility.get()
                        viewModelDrawableLogoVisibilityGet = viewModelDrawableLogoVisibility.get();
                    }
            }
            if ((dirtyFlags & 0xc20000000L) != 0) {


                    if (viewModel != null) {
                        // read viewModel.moreOptionVibilty
                        viewModelMoreOptionVibilty = viewModel.moreOptionVibilty;
                    }
                    updateRegistration(29, viewModelMoreOptionVibilty);


                    if (viewModelMoreOptionVibilty != null) {
                        // read viewModel.moreOptionVibilty.get()
                        viewModelMoreOptionVibiltyGet = viewModelMoreOptionVibilty.get();
                    }
            }
            if ((dirtyFlags & 0xc40000000L) != 0) {


                    if (viewModel != null) {
                        // read viewModel.ivIdenUrl
                        viewModelIvIdenUrl = viewModel.ivIdenUrl;
                    }
                    updateRegistration(30, viewModelIvIdenUrl);


                    if (viewModelIvIdenUrl != null) {
                        // read viewModel.ivIdenUrl.get()
                        viewModelIvIdenUrlGet = viewModelIvIdenUrl.get();
                    }
            }
            // Read like the other two flags, but the mapping below names View.VISIBLE and
            // View.GONE directly; the values are the same as the 0x0 and 0x8 used for the left and
            // third flags.
            if ((dirtyFlags & 0xc80000000L) != 0) {


                    if (viewModel != null) {
                        // read viewModel.isGifRight
                        viewModelIsGifRight = viewModel.isGifRight;
                    }
                    updateRegistration(31, viewModelIsGifRight);


                    if (viewModelIsGifRight != null) {
                        // read viewModel.isGifRight.get()
                        viewModelIsGifRightGet = viewModelIsGifRight.get();
                    }
            if((dirtyFlags & 0xc80000000L) != 0) {
                if(viewModelIsGifRightGet) {
                        dirtyFlags |= 0x8000000000L;
                }
                else {
                        dirtyFlags |= 0x4000000000L;
                }
            }
                    if(viewModelIsGifRightGet) {
                            viewModelIsGifRightVisibility = android.view.View.VISIBLE;
                    }
                    else {
                            viewModelIsGifRightVisibility = android.view.View.GONE;
                    }
            }
            // Mask 0xd00000000 is bits 35, 34 and 32; every mask and flag literal in this class
            // carries an L because field bits past 31 only exist in a long.
            if ((dirtyFlags & 0xd00000000L) != 0) {


                    if (viewModel != null) {
                        // read viewModel.voteOptionTwo
                        viewModelVoteOptionTwo = viewModel.voteOptionTwo;
                    }
                    updateRegistration(32, viewModelVoteOptionTwo);


                    if (viewModelVoteOptionTwo != null) {
                        // read viewModel.voteOptionTwo.get()
                        viewModelVoteOptionTwoGet = viewModelVoteOptionTwo.get();
                    }
            }
            // Mask 0xe00000000 combines bits 35, 34 and 33 for drawableLogo, the last field slot.
            if ((dirtyFlags & 0xe00000000L) != 0) {


                    if (viewModel != null) {
                        // read viewModel.drawableLogo
                        viewModelDrawableLogo = viewModel.drawableLogo;
                    }
                    updateRegistration(33, viewModelDrawableLogo);


                    if (viewModelDrawableLogo != null) {
                        // read viewModel.drawableLogo.get()
                        viewModelDrawableLogoGet = viewModelDrawableLogo.get();
                    }
            }
        }
        // batch finished
        if ((dirtyFlags & 0xc01000000L) != 0) {

            // Write phase: each setter runs under the same mask as the read that filled its local,
            // so a view only gets a null or 0 default when the model or field really is null.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.chooce, viewModelVoteChooseGet);
        }
        // Plain members go to their views only on invalidation or a new model. Some commands serve
        // two views: onHeadClickCommand goes to ivHeadImg and tvUsername, onCommentClickCommand to
        // ivComment and tvComment.
        if ((dirtyFlags & 0xc00000000L) != 0) {

            // replyCurrentView takes a view together with a BindingCommand typed to that view's
            // class; flowLayout, ivHeadImg, ivLike, tvTitle and the three image views each receive
            // one.
            com.misaza.basiclib.binding.viewadapter.view.ViewAdapter.replyCurrentView(this.flowLayout, viewModelFlowlayout);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.imgSum, viewModelImgSum);
            // Every onClickCommand call here passes the same trailing false and null; only the
            // view and the command differ.
            com.misaza.basiclib.binding.viewadapter.view.ViewAdapter.onClickCommand(this.interpretBtn, viewModelInterpretBtnClick, false, null);
            com.misaza.basiclib.binding.viewadapter.view.ViewAdapter.onClickCommand(this.ivComment, viewModelOnCommentClickCommand, false, null);
            com.misaza.basiclib.binding.viewadapter.view.ViewAdapter.replyCurrentView(this.ivHeadImg, viewModelIvHeadImg);
            // ivHeadImg receives its view command and then its click command, re-sent together
            // whenever this block runs.
            com.misaza.basiclib.binding.viewadapter.view.ViewAdapter.onClickCommand(this.ivHeadImg, viewModelOnHeadClickCommand, false, null);
            com.misaza.basiclib.binding.viewadapter.view.ViewAdapter.replyCurrentView(this.ivLike, viewModelIvLike);
            com.misaza.basiclib.binding.viewadapter.view.ViewAdapter.onClickCommand(this.ivLike, viewModelOnLikeClickCommand, false, null);
            // mboundView0, the item's outer layout, carries itemClick.
            com.misaza.basiclib.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView0, viewModelItemClick, false, null);
            com.misaza.basiclib.binding.viewadapter.view.ViewAdapter.replyCurrentView(this.mboundView13, viewModelDrawableImgLeft);
            com.misaza.basiclib.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView13, viewModelOnImgLeftClickCommand, false, null);
            com.misaza.basiclib.binding.viewadapter.view.ViewAdapter.replyCurrentView(this.mboundView15, viewModelDrawableImgRight);
            com.misaza.basiclib.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView15, viewModelOnImgRightClickCommand, false, null);
            com.misaza.basiclib.binding.viewadapter.view.ViewAdapter.replyCurrentView(this.mboundView17, viewModelDrawableImgThree);
            com.misaza.basiclib.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView17, viewModelOnImgThreeClickCommand, false, null);
            com.misaza.basiclib.binding.viewadapter.view.ViewAdapter.onClickCommand(this.rlVote, viewModelOnVoteClickCommand, false, null);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvComment, viewModelCommentCount);
            com.misaza.basiclib.binding.viewadapter.view.ViewAdapter.onClickCommand(this.tvComment, viewModelOnCommentClickCommand, false, null);
            // tvTitle receives its view command here and its text from postTitle further down
            // under bit 0x100000; the two refresh independently.
            com.misaza.basiclib.binding.viewadapter.view.ViewAdapter.replyCurrentView(this.tvTitle, viewModelTitle);
            com.misaza.basiclib.binding.viewadapter.view.ViewAdapter.onClickCommand(this.tvUsername, viewModelOnHeadClickCommand, false, null);
        }
        if ((dirtyFlags & 0xc00000001L) != 0) {

            // gamenameColor's text and color come from slots 0 and 14, so either can change
            // without rewriting the other.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.gamenameColor, viewModelHeadGameNameGet);
        }
        if ((dirtyFlags & 0xc00004000L) != 0) {

            com.misaza.basiclib.binding.viewadapter.textview.ViewAdapter.setTextColor(this.gamenameColor, viewModelHeadGameNameColorGet);
        }
        if ((dirtyFlags & 0xc00000800L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.interpretBtn, viewModelInterpretTvGet);
        }
        if ((dirtyFlags & 0xc00000100L) != 0) {

            // ivFlag is written by three independent blocks: background from ivIden, visibility
            // from ivIdenVisibility and an image URI from ivIdenUrl. Each runs only on its own
            // bit, and when several are dirty in one pass they apply in this order.
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.ivFlag, viewModelIvIdenGet);
        }
        if ((dirtyFlags & 0xc00000200L) != 0) {

            this.ivFlag.setVisibility(viewModelIvIdenVisibilityGet);
        }
        if ((dirtyFlags & 0xc40000000L) != 0) {

            // The ivIdenUrl string is handed to the image adapter with fixed extra arguments null,
            // 0, false and 0; a null field passes a null string.
            com.misaza.basiclib.binding.viewadapter.image.ViewAdapter.setImageUri(this.ivFlag, viewModelIvIdenUrlGet, null, 0, false, 0);
        }
        if ((dirtyFlags & 0xc00800000L) != 0) {

            // setLiked receives false when isLike or the model is null.
            this.ivLike.setLiked(viewModelIsLikeGet);
        }
        if ((dirtyFlags & 0xc10000000L) != 0) {

            // ivOfficial's visibility (slot 28) and background (slot 33) are set by separate
            // blocks and change independently.
            this.ivOfficial.setVisibility(viewModelDrawableLogoVisibilityGet);
        }
        if ((dirtyFlags & 0xe00000000L) != 0) {

            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.ivOfficial, viewModelDrawableLogoGet);
        }
        if ((dirtyFlags & 0xc00000008L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.joinPeopleNum, viewModelVoteJoinnumGet);
        }
        if ((dirtyFlags & 0xc00008000L) != 0) {

            // mboundView1 and mboundView8 take their visibilities from two separate slots, 15 and
            // 22; nothing here makes one the inverse of the other.
            this.mboundView1.setVisibility(viewModelHeadVibilityGet);
        }
        if ((dirtyFlags & 0xc08000000L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView10, viewModelNoHeadGameNameGet);
        }
        if ((dirtyFlags & 0xc00000010L) != 0) {

            com.misaza.basiclib.binding.viewadapter.textview.ViewAdapter.setTextColor(this.mboundView10, viewModelNoHeadGameNameColorGet);
        }
        if ((dirtyFlags & 0xc00020000L) != 0) {

            // The three image-flag visibilities come from the mapped locals, so with no model all
            // three views are GONE.
            this.mboundView14.setVisibility(viewModelIsGifLeftVisibility);
        }
        if ((dirtyFlags & 0xc80000000L) != 0) {

            this.mboundView16.setVisibility(viewModelIsGifRightVisibility);
        }
        if ((dirtyFlags & 0xc00000004L) != 0) {

            this.mboundView18.setVisibility(viewModelIsGifThreeVisibility);
        }
        if ((dirtyFlags & 0xc04000000L) != 0) {

            // mboundView19 takes the raw int from sumImgVisibility, unlike the flag-derived
            // visibilities above.
            this.mboundView19.setVisibility(viewModelSumImgVisibilityGet);
        }
        if ((dirtyFlags & 0xc00400000L) != 0) {

            this.mboundView8.setVisibility(viewModelNoheadVibilityGet);
        }
        if ((dirtyFlags & 0xc20000000L) != 0) {

            this.moreOption.setVisibility(viewModelMoreOptionVibiltyGet);
        }
        if ((dirtyFlags & 0xc00000080L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.noHeadTime, viewModelNoHeadTimeGet);
        }
        if ((dirtyFlags & 0xc00001000L) != 0) {

            this.rlVote.setVisibility(viewModelRlVoteVibiltyGet);
        }
        if ((dirtyFlags & 0xc00200000L) != 0) {

            // tvContent receives the SpannableStringBuilder itself as its CharSequence, while its
            // visibility follows in a separate block on bit 0x80000.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvContent, viewModelTvContentGet);
        }
        if ((dirtyFlags & 0xc00080000L) != 0) {

            this.tvContent.setVisibility(viewModelContentVisibilityGet);
        }
        if ((dirtyFlags & 0xc02000000L) != 0) {

            // tvLike shows the string handlerNum produced in the read phase, never the int itself.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvLike, viewModelLikeNumText);
        }
        if ((dirtyFlags & 0xc00000400L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvOption, viewModelVoteOptionOneGet);
        }
        if ((dirtyFlags & 0xd00000000L) != 0) {

            // tvOption2 is guarded by bit 32 together with the model and invalidation bits.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvOption2, viewModelVoteOptionTwoGet);
        }
        if ((dirtyFlags & 0xc00000040L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTime, viewModelTvTimeGet);
        }
        if ((dirtyFlags & 0xc00100000L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTitle, viewModelPostTitleGet);
        }
        if ((dirtyFlags & 0xc00040000L) != 0) {

            // The max width is applied before the name text when both are dirty; a 0 from a null
            // maxlength reaches setMaxWidth as is.
            this.tvUsername.setMaxWidth(viewModelMaxlengthGet);
        }
        if ((dirtyFlags & 0xc00000020L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvUsername, viewModelUserNameGet);
        }
        if ((dirtyFlags & 0xc00000002L) != 0) {

            // voteEndTime takes its visibility from slot 1 here and its text from slot 16 just
            // below.
            this.voteEndTime.setVisibility(viewModelVoteEndTimeVibiltyGet);
        }
        if ((dirtyFlags & 0xc00010000L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.voteEndTime, viewModelVoteEndtimeGet);
        }
        if ((dirtyFlags & 0xc00002000L) != 0) {

            // voteTitle's text is the last write of the pass; the write blocks are independent, so
            // their order only matters where two write to the same view.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.voteTitle, viewModelVoteTitleGet);
        }
    }
}
