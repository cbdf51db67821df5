/*
 * Binds a list item layout to an OffItemVideoViewModel: its views are mapped once, then view-model
 * values are copied into them and click commands are wired up. Each of the view model's 30
 * observable fields is registered under a local id from 0 to 29. When one of them reports a
 * change, onFieldChange sets the matching bit in mDirtyFlags and asks for a rebind.
 * executeBindings then takes and clears those bits under the object lock, re-reads only the
 * observables whose bits are set, and writes the results into the views. Bit 30 marks a new view
 * model and bit 31 a full refresh; every mask in executeBindings contains both, so either one
 * rereads and rewrites every bound value.
 */
package com.valvatra.oversea.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.valvatra.oversea.R;

/**
 * Holds the views that mapBindings found and the dirty-bit state. The public view fields such as
 * tvLike, ivFlag and rlVote, and the mViewModel field written here, come from the superclass.
 */
public class OffItemVideoBindingImpl extends OffItemVideoBinding  {

    /**
     * Describes included layouts. The static block leaves it null, so mapBindings is told there
     * are no includes to resolve.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids to slots in the bindings array for views that are placed by id. mapBindings
     * uses it to put them at slots 28 to 33.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots 28 to 33 sit after slots 0 to 27, which the constructor reads for the other views.
        // Together they make the 34 entries that mapBindings is asked to fill.
        sViewsWithIds.put(R.id.rl_home, 28);
        sViewsWithIds.put(R.id.rl_name, 29);
        sViewsWithIds.put(R.id.rl_title, 30);
        sViewsWithIds.put(R.id.vote_line, 31);
        sViewsWithIds.put(R.id.flow_line, 32);
        sViewsWithIds.put(R.id.interior_cl, 33);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * Layout whose visibility follows headVibility (bit 14) and is set in executeBindings, so
     * everything inside it is shown or hidden as one block.
     */
    @NonNull
    private final android.widget.RelativeLayout mboundView1;
    /**
     * Text view whose text comes from noHeadGameName (bit 24) and whose colour comes from
     * noHeadGameNameColor (bit 3) after unboxing.
     */
    @NonNull
    private final android.widget.TextView mboundView10;
    /**
     * Image view that receives drawableImg through replyCurrentView and onImgClickCommand through
     * onClickCommandAndReply.
     */
    @NonNull
    private final android.widget.ImageView mboundView13;
    /**
     * Layout whose visibility follows noheadVibility (bit 20).
     */
    @NonNull
    private final android.widget.RelativeLayout mboundView8;

    /**
     * Public entry point. mapBindings walks the view tree under root once and returns an array of
     * 34 views indexed by slot, which the private constructor then unpacks.
     */
    public OffItemVideoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 34, sIncludes, sViewsWithIds));
    }
    private OffItemVideoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The value 30 tells the superclass how many observable slots to keep, matching
        // localFieldId 0 to 29 in updateRegistration and onFieldChange. Each cast below fixes one
        // slot to one superclass field, so this argument order must stay in step with the
        // superclass constructor's parameters.
        super(bindingComponent, root, 30
            , (android.widget.TextView) bindings[16]
            , (com.zhy.view.flowlayout.TagFlowLayout) bindings[22]
            , (android.view.View) bindings[32]
            , (android.widget.TextView) bindings[7]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[33]
            , (android.widget.TextView) bindings[23]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[24]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[2]
            , (com.misaza.librarycommon.ui.view.likeView.CustomLikeButton) bindings[26]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[9]
            , (android.widget.RelativeLayout) bindings[28]
            , (android.widget.RelativeLayout) bindings[29]
            , (android.widget.RelativeLayout) bindings[30]
            , (android.widget.RelativeLayout) bindings[14]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[27]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[17]
            , (android.view.View) bindings[31]
            , (android.widget.TextView) bindings[15]
            );
        // Every view that takes a binding value or command has its tag set back to null once
        // mapBindings has located it.
        this.chooce.setTag(null);
        this.flowLayout.setTag(null);
        this.gamenameColor.setTag(null);
        this.interpretBtn.setTag(null);
        this.ivComment.setTag(null);
        this.ivFlag.setTag(null);
        this.ivHeadImg.setTag(null);
        this.ivLike.setTag(null);
        this.ivOfficial.setTag(null);
        this.joinPeopleNum.setTag(null);
        // The private views are read from the same bindings array. Each cast throws
        // ClassCastException if the layout puts a different view type at that slot.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.RelativeLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView10 = (android.widget.TextView) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView13 = (android.widget.ImageView) bindings[13];
        this.mboundView13.setTag(null);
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
        // Stores this binding on the root view so that it can later be looked up from the root.
        setRootTag(root);
        // Marks everything dirty and schedules the first executeBindings. Until that pass runs,
        // the views keep whatever the layout inflated them with.
        invalidateAll();
    }

    /**
     * Replaces all pending bits with bit 31 alone. Every mask in executeBindings contains bit 31,
     * so one pass rewrites every bound value. Example: after this call mDirtyFlags is 0x80000000,
     * and 0x80000000 & 0xc0000001 is nonzero, so the headGameName block runs even if headGameName
     * never changed.
     */
    @Override
    public void invalidateAll() {
        // The lock guards mDirtyFlags against change callbacks on other threads while the flags
        // are replaced.
        synchronized(this) {
                mDirtyFlags = 0x80000000L;
        }
        // requestRebind schedules executeBindings instead of running it here, so several
        // invalidations before the next pass collapse into one update.
        requestRebind();
    }

    /**
     * True while any dirty bit is set, that is, between a change callback or setViewModel and the
     * next executeBindings, which clears the flags at its start.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Lets code that only knows variable ids set the view model. A value of the wrong type makes
     * the cast throw ClassCastException, and a null value is accepted and bound as an absent view
     * model.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 42 is the id of the viewModel variable
        if (42 == variableId) {
            setViewModel((com.valvatra.oversea.home.ui.viewmodel.OffItemVideoViewModel) variable);
        }
        else {
            // false tells the caller that this binding has no variable with that id; nothing here
            // changes.
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * Stores the new view model and sets bit 30, which every mask in executeBindings contains. The
     * next pass therefore reads every property again and moves each observable registration from
     * the old model's fields to the new one's. notifyPropertyChanged(42) tells listeners on this
     * binding that its viewModel variable changed.
     */
    @Override
    public void setViewModel(@Nullable com.valvatra.oversea.home.ui.viewmodel.OffItemVideoViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x40000000L;
        }
        notifyPropertyChanged(42);
        // The rebind request comes after the flag update, so the pass it schedules already sees
        // bit 30.
        super.requestRebind();
    }

    /**
     * Called by the superclass when an observable registered under localFieldId reports a change.
     * The ids are the numbers passed to updateRegistration in executeBindings, and id n maps to
     * dirty bit 1 shifted left by n; for example, 23 gives 0x800000. Returning true asks the
     * superclass to schedule a rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Each cast assumes the slot holds the observable type that executeBindings registered for
        // it. An id paired with a different type would throw ClassCastException here.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelHeadGameName((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelVoteEndTimeVibilty((androidx.databinding.ObservableInt) object, fieldId);
            case 2 :
                return onChangeViewModelVoteJoinnum((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeViewModelNoHeadGameNameColor((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
            case 4 :
                return onChangeViewModelUserName((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 5 :
                return onChangeViewModelTvTime((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 6 :
                return onChangeViewModelNoHeadTime((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 7 :
                return onChangeViewModelIvIden((androidx.databinding.ObservableField<android.graphics.drawable.Drawable>) object, fieldId);
            case 8 :
                return onChangeViewModelIvIdenVisibility((androidx.databinding.ObservableInt) object, fieldId);
            case 9 :
                return onChangeViewModelVoteOptionOne((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 10 :
                return onChangeViewModelInterpretTv((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 11 :
                return onChangeViewModelRlVoteVibilty((androidx.databinding.ObservableInt) object, fieldId);
            case 12 :
                return onChangeViewModelVoteTitle((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 13 :
                return onChangeViewModelHeadGameNameColor((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
            case 14 :
                return onChangeViewModelHeadVibility((androidx.databinding.ObservableInt) object, fieldId);
            case 15 :
                return onChangeViewModelVoteEndtime((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 16 :
                return onChangeViewModelMaxlength((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
            case 17 :
                return onChangeViewModelContentVisibility((androidx.databinding.ObservableInt) object, fieldId);
            case 18 :
                return onChangeViewModelPostTitle((androidx.databinding.ObservableField<android.text.SpannableStringBuilder>) object, fieldId);
            case 19 :
                return onChangeViewModelTvContent((androidx.databinding.ObservableField<android.text.SpannableStringBuilder>) object, fieldId);
            case 20 :
                return onChangeViewModelNoheadVibility((androidx.databinding.ObservableInt) object, fieldId);
            case 21 :
                return onChangeViewModelIsLike((androidx.databinding.ObservableBoolean) object, fieldId);
            case 22 :
                return onChangeViewModelVoteChoose((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 23 :
                return onChangeViewModelLikeNum((androidx.databinding.ObservableInt) object, fieldId);
            case 24 :
                return onChangeViewModelNoHeadGameName((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 25 :
                return onChangeViewModelDrawableLogoVisibility((androidx.databinding.ObservableInt) object, fieldId);
            case 26 :
                return onChangeViewModelMoreOptionVibilty((androidx.databinding.ObservableInt) object, fieldId);
            case 27 :
                return onChangeViewModelIvIdenUrl((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 28 :
                return onChangeViewModelVoteOptionTwo((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 29 :
                return onChangeViewModelDrawableLogo((androidx.databinding.ObservableField<android.graphics.drawable.Drawable>) object, fieldId);
        }
        // Ids outside 0 to 29 are never registered by this class, so they report no change and
        // cause no rebind.
        return false;
    }
    /**
     * Every handler below follows one pattern. Only fieldId 0, the whole-value change that
     * ObservableField, ObservableInt and ObservableBoolean report from set, marks the bit; any
     * other fieldId returns false and schedules nothing. Here headGameName sets bit 0, which
     * drives the text of gamenameColor.
     */
    private boolean onChangeViewModelHeadGameName(androidx.databinding.ObservableField<java.lang.String> ViewModelHeadGameName, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            // true tells the superclass that this change needs a rebind.
            return true;
        }
        return false;
    }
    /**
     * voteEndTimeVibilty sets bit 1 (0x2), which drives only the visibility of voteEndTime.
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
     * voteJoinnum sets bit 2, which drives the text of joinPeopleNum.
     */
    private boolean onChangeViewModelVoteJoinnum(androidx.databinding.ObservableField<java.lang.String> ViewModelVoteJoinnum, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * noHeadGameNameColor sets bit 3, which drives the text colour of mboundView10 after
     * safeUnbox.
     */
    private boolean onChangeViewModelNoHeadGameNameColor(androidx.databinding.ObservableField<java.lang.Integer> ViewModelNoHeadGameNameColor, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * userName sets bit 4, which drives the text of tvUsername.
     */
    private boolean onChangeViewModelUserName(androidx.databinding.ObservableField<java.lang.String> ViewModelUserName, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * tv_time sets bit 5, which drives the text of tvTime.
     */
    private boolean onChangeViewModelTvTime(androidx.databinding.ObservableField<java.lang.String> ViewModelTvTime, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    /**
     * noHeadTime sets bit 6, which drives the text of the noHeadTime view.
     */
    private boolean onChangeViewModelNoHeadTime(androidx.databinding.ObservableField<java.lang.String> ViewModelNoHeadTime, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    /**
     * ivIden sets bit 7, which drives the background drawable of ivFlag.
     */
    private boolean onChangeViewModelIvIden(androidx.databinding.ObservableField<android.graphics.drawable.Drawable> ViewModelIvIden, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    /**
     * ivIdenVisibility sets bit 8, which drives the visibility of ivFlag.
     */
    private boolean onChangeViewModelIvIdenVisibility(androidx.databinding.ObservableInt ViewModelIvIdenVisibility, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    /**
     * voteOptionOne sets bit 9, which drives the text of tvOption.
     */
    private boolean onChangeViewModelVoteOptionOne(androidx.databinding.ObservableField<java.lang.String> ViewModelVoteOptionOne, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    /**
     * interpretTv sets bit 10, which drives the text of interpretBtn.
     */
    private boolean onChangeViewModelInterpretTv(androidx.databinding.ObservableField<java.lang.String> ViewModelInterpretTv, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }
    /**
     * rlVoteVibilty sets bit 11, which drives the visibility of rlVote.
     */
    private boolean onChangeViewModelRlVoteVibilty(androidx.databinding.ObservableInt ViewModelRlVoteVibilty, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }
    /**
     * voteTitle sets bit 12, which drives the text of the voteTitle view.
     */
    private boolean onChangeViewModelVoteTitle(androidx.databinding.ObservableField<java.lang.String> ViewModelVoteTitle, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        return false;
    }
    /**
     * headGameNameColor sets bit 13, which drives the text colour of gamenameColor after
     * safeUnbox.
     */
    private boolean onChangeViewModelHeadGameNameColor(androidx.databinding.ObservableField<java.lang.Integer> ViewModelHeadGameNameColor, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2000L;
            }
            return true;
        }
        return false;
    }
    /**
     * headVibility sets bit 14, which drives the visibility of mboundView1.
     */
    private boolean onChangeViewModelHeadVibility(androidx.databinding.ObservableInt ViewModelHeadVibility, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4000L;
            }
            return true;
        }
        return false;
    }
    /**
     * voteEndtime sets bit 15, which drives the text of voteEndTime; its visibility uses bit 1
     * instead.
     */
    private boolean onChangeViewModelVoteEndtime(androidx.databinding.ObservableField<java.lang.String> ViewModelVoteEndtime, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8000L;
            }
            return true;
        }
        return false;
    }
    /**
     * maxlength sets bit 16, which drives the maximum width of tvUsername.
     */
    private boolean onChangeViewModelMaxlength(androidx.databinding.ObservableField<java.lang.Integer> ViewModelMaxlength, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10000L;
            }
            return true;
        }
        return false;
    }
    /**
     * contentVisibility sets bit 17, which drives the visibility of tvContent.
     */
    private boolean onChangeViewModelContentVisibility(androidx.databinding.ObservableInt ViewModelContentVisibility, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20000L;
            }
            return true;
        }
        return false;
    }
    /**
     * postTitle sets bit 18, which drives the text of tvTitle.
     */
    private boolean onChangeViewModelPostTitle(androidx.databinding.ObservableField<android.text.SpannableStringBuilder> ViewModelPostTitle, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40000L;
            }
            return true;
        }
        return false;
    }
    /**
     * tv_content sets bit 19, which drives the text of tvContent.
     */
    private boolean onChangeViewModelTvContent(androidx.databinding.ObservableField<android.text.SpannableStringBuilder> ViewModelTvContent, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80000L;
            }
            return true;
        }
        return false;
    }
    /**
     * noheadVibility sets bit 20, which drives the visibility of mboundView8.
     */
    private boolean onChangeViewModelNoheadVibility(androidx.databinding.ObservableInt ViewModelNoheadVibility, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x100000L;
            }
            return true;
        }
        return false;
    }
    /**
     * isLike sets bit 21, which drives the liked state of ivLike.
     */
    private boolean onChangeViewModelIsLike(androidx.databinding.ObservableBoolean ViewModelIsLike, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x200000L;
            }
            return true;
        }
        return false;
    }
    /**
     * voteChoose sets bit 22, which drives the text of chooce.
     */
    private boolean onChangeViewModelVoteChoose(androidx.databinding.ObservableField<java.lang.String> ViewModelVoteChoose, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x400000L;
            }
            return true;
        }
        return false;
    }
    /**
     * likeNum sets bit 23 (0x800000). Example: likeNum.set(5) arrives here with fieldId 0, so the
     * flags become 0x800000. In executeBindings only the masks holding that bit, such as
     * 0xc0800000, match; likeNum is reread, passed through GlobalUtil.handlerNum, and the result
     * goes into tvLike.
     */
    private boolean onChangeViewModelLikeNum(androidx.databinding.ObservableInt ViewModelLikeNum, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x800000L;
            }
            return true;
        }
        return false;
    }
    /**
     * noHeadGameName sets bit 24, which drives the text of mboundView10.
     */
    private boolean onChangeViewModelNoHeadGameName(androidx.databinding.ObservableField<java.lang.String> ViewModelNoHeadGameName, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1000000L;
            }
            return true;
        }
        return false;
    }
    /**
     * drawableLogoVisibility sets bit 25, which drives the visibility of ivOfficial.
     */
    private boolean onChangeViewModelDrawableLogoVisibility(androidx.databinding.ObservableInt ViewModelDrawableLogoVisibility, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2000000L;
            }
            return true;
        }
        return false;
    }
    /**
     * moreOptionVibilty sets bit 26, which drives the visibility of moreOption.
     */
    private boolean onChangeViewModelMoreOptionVibilty(androidx.databinding.ObservableInt ViewModelMoreOptionVibilty, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4000000L;
            }
            return true;
        }
        return false;
    }
    /**
     * ivIdenUrl sets bit 27, which drives the image loaded into ivFlag.
     */
    private boolean onChangeViewModelIvIdenUrl(androidx.databinding.ObservableField<java.lang.String> ViewModelIvIdenUrl, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8000000L;
            }
            return true;
        }
        return false;
    }
    /**
     * voteOptionTwo sets bit 28, which drives the text of tvOption2 through mask 0xd0000000.
     */
    private boolean onChangeViewModelVoteOptionTwo(androidx.databinding.ObservableField<java.lang.String> ViewModelVoteOptionTwo, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10000000L;
            }
            return true;
        }
        return false;
    }
    /**
     * drawableLogo sets bit 29, the last observable bit, which drives the background of ivOfficial
     * through mask 0xe0000000.
     */
    private boolean onChangeViewModelDrawableLogo(androidx.databinding.ObservableField<android.graphics.drawable.Drawable> ViewModelDrawableLogo, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20000000L;
            }
            return true;
        }
        return false;
    }

    /**
     * Applies pending changes in two phases. First it reads every changed property from the view
     * model into locals; then it writes those locals into the views. Each value is fetched once
     * even when it feeds several views, as onHeadClickCommand does for ivHeadImg and tvUsername.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking and zeroing the flags in one locked step means a change that arrives during this
        // pass sets fresh bits for the next pass instead of being erased.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Every local starts at null, 0 or false. A read block that does not run leaves its locals
        // at these defaults, but the matching write uses the same mask and is skipped too. So
        // defaults reach a view only when the view model or that observable is null.
        androidx.databinding.ObservableField<java.lang.String> viewModelHeadGameName = null;
        java.lang.String viewModelHeadGameNameGet = null;
        androidx.databinding.ObservableInt viewModelVoteEndTimeVibilty = null;
        int viewModelVoteEndTimeVibiltyGet = 0;
        com.misaza.basiclib.binding.command.BindingCommand viewModelOnVoteClickCommand = null;
        com.misaza.basiclib.binding.command.BindingCommand<android.widget.ImageView> viewModelIvHeadImg = null;
        com.misaza.basiclib.binding.command.BindingCommand<android.widget.TextView> viewModelTitle = null;
        com.misaza.basiclib.binding.command.BindingCommand<android.widget.TextView> viewModelInterpretBtnClick = null;
        com.misaza.basiclib.binding.command.BindingCommand<com.misaza.librarycommon.ui.view.likeView.CustomLikeButton> viewModelIvLike = null;
        com.misaza.basiclib.binding.command.BindingCommand viewModelItemClick = null;
        java.lang.String viewModelCommentCount = null;
        com.misaza.basiclib.binding.command.BindingCommand viewModelOnImgClickCommand = null;
        com.misaza.basiclib.binding.command.BindingCommand<com.zhy.view.flowlayout.TagFlowLayout> viewModelFlowlayout = null;
        com.misaza.basiclib.binding.command.BindingCommand viewModelOnLikeClickCommand = null;
        com.misaza.basiclib.binding.command.BindingCommand<android.widget.ImageView> viewModelDrawableImg = null;
        com.misaza.basiclib.binding.command.BindingCommand viewModelOnHeadClickCommand = null;
        com.misaza.basiclib.binding.command.BindingCommand viewModelOnCommentClickCommand = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelVoteJoinnum = null;
        java.lang.String viewModelVoteJoinnumGet = null;
        androidx.databinding.ObservableField<java.lang.Integer> viewModelNoHeadGameNameColor = null;
        java.lang.Integer viewModelNoHeadGameNameColorGet = null;
        int androidxDatabindingViewDataBindingSafeUnboxViewModelNoHeadGameNameColorGet = 0;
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
        java.lang.Integer viewModelHeadGameNameColorGet = null;
        int androidxDatabindingViewDataBindingSafeUnboxViewModelHeadGameNameColorGet = 0;
        androidx.databinding.ObservableInt viewModelHeadVibility = null;
        int viewModelHeadVibilityGet = 0;
        androidx.databinding.ObservableField<java.lang.String> viewModelVoteEndtime = null;
        java.lang.String viewModelVoteEndtimeGet = null;
        androidx.databinding.ObservableField<java.lang.Integer> viewModelMaxlength = null;
        java.lang.Integer viewModelMaxlengthGet = null;
        int androidxDatabindingViewDataBindingSafeUnboxViewModelMaxlengthGet = 0;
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
        java.lang.String globalUtilHandlerNumViewModelLikeNumGet = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelNoHeadGameName = null;
        java.lang.String viewModelNoHeadGameNameGet = null;
        androidx.databinding.ObservableInt viewModelDrawableLogoVisibility = null;
        int viewModelDrawableLogoVisibilityGet = 0;
        androidx.databinding.ObservableInt viewModelMoreOptionVibilty = null;
        int viewModelMoreOptionVibiltyGet = 0;
        androidx.databinding.ObservableField<java.lang.String> viewModelIvIdenUrl = null;
        java.lang.String viewModelIvIdenUrlGet = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelVoteOptionTwo = null;
        java.lang.String viewModelVoteOptionTwoGet = null;
        androidx.databinding.ObservableField<android.graphics.drawable.Drawable> viewModelDrawableLogo = null;
        android.graphics.drawable.Drawable viewModelDrawableLogoGet = null;
        // mViewModel is read once into a local, so the whole pass works on one view model even if
        // setViewModel runs while it is under way.
        com.valvatra.oversea.home.ui.viewmodel.OffItemVideoViewModel viewModel = mViewModel;

        // Bits 0 to 31 cover every flag this class sets, so this outer test passes whenever any
        // read block below could run.
        if ((dirtyFlags & 0xffffffffL) != 0) {


            if ((dirtyFlags & 0xc0000001L) != 0) {

                    // With a null view model the field stays null, updateRegistration(0, null)
                    // drops any listener left on the old model's headGameName, and gamenameColor
                    // later receives null text.
                    if (viewModel != null) {
                        // read viewModel.headGameName
                        viewModelHeadGameName = viewModel.headGameName;
                    }
                    // Registering on every pass keeps slot 0 attached to whichever ObservableField
                    // the current view model holds. Passing the same object as before keeps the
                    // existing listener.
                    updateRegistration(0, viewModelHeadGameName);


                    if (viewModelHeadGameName != null) {
                        // read viewModel.headGameName.get()
                        viewModelHeadGameNameGet = viewModelHeadGameName.get();
                    }
            }
            if ((dirtyFlags & 0xc0000002L) != 0) {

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
            // This block has no bit of its own. Commands, commentCount and the reply commands are
            // plain fields, read only when the view model is replaced (bit 30) or everything is
            // invalidated (bit 31). A new value in one of them on the same view model appears only
            // after setViewModel or invalidateAll.
            if ((dirtyFlags & 0xc0000000L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.onVoteClickCommand
                        viewModelOnVoteClickCommand = viewModel.onVoteClickCommand;
                    }


                    if (viewModel != null) {
                        // read viewModel.iv_head_img
                        viewModelIvHeadImg = viewModel.iv_head_img;
                    }


                    if (viewModel != null) {
                        // read viewModel.title
                        viewModelTitle = viewModel.title;
                    }


                    if (viewModel != null) {
                        // read viewModel.interpretBtnClick
                        viewModelInterpretBtnClick = viewModel.interpretBtnClick;
                    }


                    if (viewModel != null) {
                        // read viewModel.ivLike
                        viewModelIvLike = viewModel.ivLike;
                    }


                    if (viewModel != null) {
                        // read viewModel.itemClick
                        viewModelItemClick = viewModel.itemClick;
                    }


                    if (viewModel != null) {
                        // read viewModel.commentCount
                        viewModelCommentCount = viewModel.commentCount;
                    }


                    if (viewModel != null) {
                        // read viewModel.onImgClickCommand
                        viewModelOnImgClickCommand = viewModel.onImgClickCommand;
                    }


                    if (viewModel != null) {
                        // read viewModel.flowlayout
                        viewModelFlowlayout = viewModel.flowlayout;
                    }


                    if (viewModel != null) {
                        // read viewModel.onLikeClickCommand
                        viewModelOnLikeClickCommand = viewModel.onLikeClickCommand;
                    }


                    if (viewModel != null) {
                        // read viewModel.drawableImg
                        viewModelDrawableImg = viewModel.drawableImg;
                    }


                    if (viewModel != null) {
                        // read viewModel.onHeadClickCommand
                        viewModelOnHeadClickCommand = viewModel.onHeadClickCommand;
                    }


                    if (viewModel != null) {
                        // read viewModel.onCommentClickCommand
                        viewModelOnCommentClickCommand = viewModel.onCommentClickCommand;
                    }
            }
            if ((dirtyFlags & 0xc0000004L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.voteJoinnum
                        viewModelVoteJoinnum = viewModel.voteJoinnum;
                    }
                    updateRegistration(2, viewModelVoteJoinnum);


                    if (viewModelVoteJoinnum != null) {
                        // read viewModel.voteJoinnum.get()
                        viewModelVoteJoinnumGet = viewModelVoteJoinnum.get();
                    }
            }
            if ((dirtyFlags & 0xc0000008L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.noHeadGameNameColor
                        viewModelNoHeadGameNameColor = viewModel.noHeadGameNameColor;
                    }
                    updateRegistration(3, viewModelNoHeadGameNameColor);


                    if (viewModelNoHeadGameNameColor != null) {
                        // read viewModel.noHeadGameNameColor.get()
                        viewModelNoHeadGameNameColorGet = viewModelNoHeadGameNameColor.get();
                    }


                // safeUnbox turns a null Integer into 0, so a missing noHeadGameNameColor yields 0
                // for the colour instead of a NullPointerException.
                androidxDatabindingViewDataBindingSafeUnboxViewModelNoHeadGameNameColorGet = androidx.databinding.ViewDataBinding.safeUnbox(viewModelNoHeadGameNameColorGet);
            }
            if ((dirtyFlags & 0xc0000010L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.userName
                        viewModelUserName = viewModel.userName;
                    }
                    updateRegistration(4, viewModelUserName);


                    if (viewModelUserName != null) {
                        // read viewModel.userName.get()
                        viewModelUserNameGet = viewModelUserName.get();
                    }
            }
            if ((dirtyFlags & 0xc0000020L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.tv_time
                        viewModelTvTime = viewModel.tv_time;
                    }
                    updateRegistration(5, viewModelTvTime);


                    if (viewModelTvTime != null) {
                        // read viewModel.tv_time.get()
                        viewModelTvTimeGet = viewModelTvTime.get();
                    }
            }
            if ((dirtyFlags & 0xc0000040L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.noHeadTime
                        viewModelNoHeadTime = viewModel.noHeadTime;
                    }
                    updateRegistration(6, viewModelNoHeadTime);


                    if (viewModelNoHeadTime != null) {
                        // read viewModel.noHeadTime.get()
                        viewModelNoHeadTimeGet = viewModelNoHeadTime.get();
                    }
            }
            if ((dirtyFlags & 0xc0000080L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.ivIden
                        viewModelIvIden = viewModel.ivIden;
                    }
                    updateRegistration(7, viewModelIvIden);


                    if (viewModelIvIden != null) {
                        // read viewModel.ivIden.get()
                        viewModelIvIdenGet = viewModelIvIden.get();
                    }
            }
            if ((dirtyFlags & 0xc0000100L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.ivIdenVisibility
                        viewModelIvIdenVisibility = viewModel.ivIdenVisibility;
                    }
                    updateRegistration(8, viewModelIvIdenVisibility);


                    if (viewModelIvIdenVisibility != null) {
                        // read viewModel.ivIdenVisibility.get()
                        viewModelIvIdenVisibilityGet = viewModelIvIdenVisibility.get();
                    }
            }
            if ((dirtyFlags & 0xc0000200L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.voteOptionOne
                        viewModelVoteOptionOne = viewModel.voteOptionOne;
                    }
                    updateRegistration(9, viewModelVoteOptionOne);


                    if (viewModelVoteOptionOne != null) {
                        // read viewModel.voteOptionOne.get()
                        viewModelVoteOptionOneGet = viewModelVoteOptionOne.get();
                    }
            }
            if ((dirtyFlags & 0xc0000400L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.interpretTv
                        viewModelInterpretTv = viewModel.interpretTv;
                    }
                    updateRegistration(10, viewModelInterpretTv);


                    if (viewModelInterpretTv != null) {
                        // read viewModel.interpretTv.get()
                        viewModelInterpretTvGet = viewModelInterpretTv.get();
                    }
            }
            if ((dirtyFlags & 0xc0000800L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.rlVoteVibilty
                        viewModelRlVoteVibilty = viewModel.rlVoteVibilty;
                    }
                    updateRegistration(11, viewModelRlVoteVibilty);


                    if (viewModelRlVoteVibilty != null) {
                        // read viewModel.rlVoteVibilty.get()
                        viewModelRlVoteVibiltyGet = viewModelRlVoteVibilty.get();
                    }
            }
            if ((dirtyFlags & 0xc0001000L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.voteTitle
                        viewModelVoteTitle = viewModel.voteTitle;
                    }
                    updateRegistration(12, viewModelVoteTitle);


                    if (viewModelVoteTitle != null) {
                        // read viewModel.voteTitle.get()
                        viewModelVoteTitleGet = viewModelVoteTitle.get();
                    }
            }
            if ((dirtyFlags & 0xc0002000L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.headGameNameColor
                        viewModelHeadGameNameColor = viewModel.headGameNameColor;
                    }
                    updateRegistration(13, viewModelHeadGameNameColor);


                    if (viewModelHeadGameNameColor != null) {
                        // read viewModel.headGameNameColor.get()
                        viewModelHeadGameNameColorGet = viewModelHeadGameNameColor.get();
                    }


                // The same unboxing for headGameNameColor: a null Integer becomes 0 before it
                // reaches gamenameColor.
                androidxDatabindingViewDataBindingSafeUnboxViewModelHeadGameNameColorGet = androidx.databinding.ViewDataBinding.safeUnbox(viewModelHeadGameNameColorGet);
            }
            if ((dirtyFlags & 0xc0004000L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.headVibility
                        viewModelHeadVibility = viewModel.headVibility;
                    }
                    updateRegistration(14, viewModelHeadVibility);


                    if (viewModelHeadVibility != null) {
                        // read viewModel.headVibility.get()
                        viewModelHeadVibilityGet = viewModelHeadVibility.get();
                    }
            }
            if ((dirtyFlags & 0xc0008000L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.voteEndtime
                        viewModelVoteEndtime = viewModel.voteEndtime;
                    }
                    updateRegistration(15, viewModelVoteEndtime);


                    if (viewModelVoteEndtime != null) {
                        // read viewModel.voteEndtime.get()
                        viewModelVoteEndtimeGet = viewModelVoteEndtime.get();
                    }
            }
            if ((dirtyFlags & 0xc0010000L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.maxlength
                        viewModelMaxlength = viewModel.maxlength;
                    }
                    updateRegistration(16, viewModelMaxlength);


                    if (viewModelMaxlength != null) {
                        // read viewModel.maxlength.get()
                        viewModelMaxlengthGet = viewModelMaxlength.get();
                    }


                // maxlength is unboxed the same way, so a null value becomes 0, and that is the
                // maximum width tvUsername then gets.
                androidxDatabindingViewDataBindingSafeUnboxViewModelMaxlengthGet = androidx.databinding.ViewDataBinding.safeUnbox(viewModelMaxlengthGet);
            }
            if ((dirtyFlags & 0xc0020000L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.contentVisibility
                        viewModelContentVisibility = viewModel.contentVisibility;
                    }
                    updateRegistration(17, viewModelContentVisibility);


                    if (viewModelContentVisibility != null) {
                        // read viewModel.contentVisibility.get()
                        viewModelContentVisibilityGet = viewModelContentVisibility.get();
                    }
            }
            if ((dirtyFlags & 0xc0040000L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.postTitle
                        viewModelPostTitle = viewModel.postTitle;
                    }
                    updateRegistration(18, viewModelPostTitle);


                    if (viewModelPostTitle != null) {
                        // read viewModel.postTitle.get()
                        viewModelPostTitleGet = viewModelPostTitle.get();
                    }
            }
            if ((dirtyFlags & 0xc0080000L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.tv_content
                        viewModelTvContent = viewModel.tv_content;
                    }
                    updateRegistration(19, viewModelTvContent);


                    if (viewModelTvContent != null) {
                        // read viewModel.tv_content.get()
                        viewModelTvContentGet = viewModelTvContent.get();
                    }
            }
            if ((dirtyFlags & 0xc0100000L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.noheadVibility
                        viewModelNoheadVibility = viewModel.noheadVibility;
                    }
                    updateRegistration(20, viewModelNoheadVibility);


                    if (viewModelNoheadVibility != null) {
                        // read viewModel.noheadVibility.get()
                        viewModelNoheadVibilityGet = viewModelNoheadVibility.get();
                    }
            }
            if ((dirtyFlags & 0xc0200000L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.isLike
                        viewModelIsLike = viewModel.isLike;
                    }
                    updateRegistration(21, viewModelIsLike);


                    if (viewModelIsLike != null) {
                        // read viewModel.isLike.get()
                        viewModelIsLikeGet = viewModelIsLike.get();
                    }
            }
            if ((dirtyFlags & 0xc0400000L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.voteChoose
                        viewModelVoteChoose = viewModel.voteChoose;
                    }
                    updateRegistration(22, viewModelVoteChoose);


                    if (viewModelVoteChoose != null) {
                        // read viewModel.voteChoose.get()
                        viewModelVoteChooseGet = viewModelVoteChoose.get();
                    }
            }
            if ((dirtyFlags & 0xc0800000L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.likeNum
                        viewModelLikeNum = viewModel.likeNum;
                    }
                    updateRegistration(23, viewModelLikeNum);


                    if (viewModelLikeNum != null) {
                        // read viewModel.likeNum.get()
                        viewModelLikeNumGet = viewModelLikeNum.get();
                    }
                // The raw likeNum int goes through GlobalUtil.handlerNum, and only its String
                // result is kept for tvLike. With a null view model or observable, handlerNum
                // receives 0.
                globalUtilHandlerNumViewModelLikeNumGet = com.misaza.librarycommon.utils.GlobalUtil.handlerNum(viewModelLikeNumGet);
            }
            if ((dirtyFlags & 0xc1000000L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.noHeadGameName
                        viewModelNoHeadGameName = viewModel.noHeadGameName;
                    }
                    updateRegistration(24, viewModelNoHeadGameName);


                    if (viewModelNoHeadGameName != null) {
                        // read viewModel.noHeadGameName.get()
                        viewModelNoHeadGameNameGet = viewModelNoHeadGameName.get();
                    }
            }
            if ((dirtyFlags & 0xc2000000L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.drawableLogoVisibility
                        viewModelDrawableLogoVisibility = viewModel.drawableLogoVisibility;
                    }
                    updateRegistration(25, viewModelDrawableLogoVisibility);


                    if (viewModelDrawableLogoVisibility != null) {
                        // read viewModel.drawableLogoVisibility.get()
                        viewModelDrawableLogoVisibilityGet = viewModelDrawableLogoVisibility.get();
                    }
            }
            if ((dirtyFlags & 0xc4000000L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.moreOptionVibilty
                        viewModelMoreOptionVibilty = viewModel.moreOptionVibilty;
                    }
                    updateRegistration(26, viewModelMoreOptionVibilty);


                    if (viewModelMoreOptionVibilty != null) {
                        // read viewModel.moreOptionVibilty.get()
                        viewModelMoreOptionVibiltyGet = viewModelMoreOptionVibilty.get();
                    }
            }
            if ((dirtyFlags & 0xc8000000L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.ivIdenUrl
                        viewModelIvIdenUrl = viewModel.ivIdenUrl;
                    }
                    updateRegistration(27, viewModelIvIdenUrl);


                    if (viewModelIvIdenUrl != null) {
                        // read viewModel.ivIdenUrl.get()
                        viewModelIvIdenUrlGet = viewModelIvIdenUrl.get();
                    }
            }
            // Mask 0xd0000000 is bit 28 (0x10000000) for voteOptionTwo plus the view-model bit 30
            // and the full-refresh bit 31.
            if ((dirtyFlags & 0xd0000000L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.voteOptionTwo
                        viewModelVoteOptionTwo = viewModel.voteOptionTwo;
                    }
                    updateRegistration(28, viewModelVoteOptionTwo);


                    if (viewModelVoteOptionTwo != null) {
                        // read viewModel.voteOptionTwo.get()
                        viewModelVoteOptionTwoGet = viewModelVoteOptionTwo.get();
                    }
            }
            // Mask 0xe0000000 is bit 29 (0x20000000) for drawableLogo plus bits 30 and 31.
            if ((dirtyFlags & 0xe0000000L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.drawableLogo
                        viewModelDrawableLogo = viewModel.drawableLogo;
                    }
                    updateRegistration(29, viewModelDrawableLogo);


                    if (viewModelDrawableLogo != null) {
                        // read viewModel.drawableLogo.get()
                        viewModelDrawableLogoGet = viewModelDrawableLogo.get();
                    }
            }
        }
        // The write phase tests each view with the same mask as the read that produced its value,
        // so a view is touched only when its source changed. Example: voteChoose set alone leaves
        // dirtyFlags at 0x400000; 0x400000 & 0xc0400000 is nonzero, so chooce gets new text, and
        // every other write mask gives 0.
        if ((dirtyFlags & 0xc0400000L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.chooce, viewModelVoteChooseGet);
        }
        // All command and reply bindings are reapplied together when the view model changes or a
        // full refresh runs. With a null view model, each adapter receives a null command.
        if ((dirtyFlags & 0xc0000000L) != 0) {

            // flowLayout receives the flowlayout reply command through replyCurrentView.
            com.misaza.basiclib.binding.viewadapter.view.ViewAdapter.replyCurrentView(this.flowLayout, viewModelFlowlayout);
            com.misaza.basiclib.binding.viewadapter.view.ViewAdapter.onClickCommand(this.interpretBtn, viewModelInterpretBtnClick, false, null);
            com.misaza.basiclib.binding.viewadapter.view.ViewAdapter.onClickCommand(this.ivComment, viewModelOnCommentClickCommand, false, null);
            com.misaza.basiclib.binding.viewadapter.view.ViewAdapter.replyCurrentView(this.ivHeadImg, viewModelIvHeadImg);
            // ivHeadImg gets both a reply binding (iv_head_img) and a click command
            // (onHeadClickCommand), and the reply is applied first.
            com.misaza.basiclib.binding.viewadapter.view.ViewAdapter.onClickCommand(this.ivHeadImg, viewModelOnHeadClickCommand, false, null);
            com.misaza.basiclib.binding.viewadapter.view.ViewAdapter.replyCurrentView(this.ivLike, viewModelIvLike);
            com.misaza.basiclib.binding.viewadapter.view.ViewAdapter.onClickCommand(this.ivLike, viewModelOnLikeClickCommand, false, null);
            // mboundView0 is given itemClick as its click command.
            com.misaza.basiclib.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView0, viewModelItemClick, false, null);
            com.misaza.basiclib.binding.viewadapter.view.ViewAdapter.replyCurrentView(this.mboundView13, viewModelDrawableImg);
            // mboundView13 uses onClickCommandAndReply instead of onClickCommand, and this call
            // comes after drawableImg has been passed to replyCurrentView for the same view.
            com.misaza.basiclib.binding.viewadapter.view.ViewAdapter.onClickCommandAndReply(this.mboundView13, viewModelOnImgClickCommand, false);
            com.misaza.basiclib.binding.viewadapter.view.ViewAdapter.onClickCommand(this.rlVote, viewModelOnVoteClickCommand, false, null);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvComment, viewModelCommentCount);
            // tvComment and ivComment are given the same onCommentClickCommand, and tvUsername
            // below shares onHeadClickCommand with ivHeadImg.
            com.misaza.basiclib.binding.viewadapter.view.ViewAdapter.onClickCommand(this.tvComment, viewModelOnCommentClickCommand, false, null);
            com.misaza.basiclib.binding.viewadapter.view.ViewAdapter.replyCurrentView(this.tvTitle, viewModelTitle);
            com.misaza.basiclib.binding.viewadapter.view.ViewAdapter.onClickCommand(this.tvUsername, viewModelOnHeadClickCommand, false, null);
        }
        if ((dirtyFlags & 0xc0000001L) != 0) {

            // The text and colour of gamenameColor come from separate bits, 0 and 13, so either
            // can change without the other being rewritten.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.gamenameColor, viewModelHeadGameNameGet);
        }
        if ((dirtyFlags & 0xc0002000L) != 0) {

            com.misaza.basiclib.binding.viewadapter.textview.ViewAdapter.setTextColor(this.gamenameColor, androidxDatabindingViewDataBindingSafeUnboxViewModelHeadGameNameColorGet);
        }
        if ((dirtyFlags & 0xc0000400L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.interpretBtn, viewModelInterpretTvGet);
        }
        if ((dirtyFlags & 0xc0000080L) != 0) {

            // ivFlag takes three independent bindings: background from ivIden (bit 7), visibility
            // from ivIdenVisibility (bit 8) and an image from ivIdenUrl (bit 27). When several are
            // dirty in one pass, they are applied in that order.
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.ivFlag, viewModelIvIdenGet);
        }
        if ((dirtyFlags & 0xc0000100L) != 0) {

            // The int from the ObservableInt goes straight to setVisibility, so it should be
            // View.VISIBLE, INVISIBLE or GONE. A null observable leaves 0, which is View.VISIBLE.
            this.ivFlag.setVisibility(viewModelIvIdenVisibilityGet);
        }
        if ((dirtyFlags & 0xc8000000L) != 0) {

            // ivIdenUrl goes to the image adapter with its other arguments fixed at null, 0, false
            // and 0; a null URL is passed on unchanged.
            com.misaza.basiclib.binding.viewadapter.image.ViewAdapter.setImageUri(this.ivFlag, viewModelIvIdenUrlGet, null, 0, false, 0);
        }
        if ((dirtyFlags & 0xc0200000L) != 0) {

            // isLike (bit 21) sets the liked state of the like button. Its click command is bound
            // separately in the command block above.
            this.ivLike.setLiked(viewModelIsLikeGet);
        }
        if ((dirtyFlags & 0xc2000000L) != 0) {

            // The visibility of ivOfficial (bit 25) and its background (bit 29) update
            // independently of each other.
            this.ivOfficial.setVisibility(viewModelDrawableLogoVisibilityGet);
        }
        if ((dirtyFlags & 0xe0000000L) != 0) {

            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.ivOfficial, viewModelDrawableLogoGet);
        }
        if ((dirtyFlags & 0xc0000004L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.joinPeopleNum, viewModelVoteJoinnumGet);
        }
        if ((dirtyFlags & 0xc0004000L) != 0) {

            // mboundView1 and mboundView8 take their visibility from two separate observables,
            // headVibility and noheadVibility, and each is written only when its own bit is set.
            this.mboundView1.setVisibility(viewModelHeadVibilityGet);
        }
        if ((dirtyFlags & 0xc1000000L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView10, viewModelNoHeadGameNameGet);
        }
        if ((dirtyFlags & 0xc0000008L) != 0) {

            com.misaza.basiclib.binding.viewadapter.textview.ViewAdapter.setTextColor(this.mboundView10, androidxDatabindingViewDataBindingSafeUnboxViewModelNoHeadGameNameColorGet);
        }
        if ((dirtyFlags & 0xc0100000L) != 0) {

            this.mboundView8.setVisibility(viewModelNoheadVibilityGet);
        }
        if ((dirtyFlags & 0xc4000000L) != 0) {

            this.moreOption.setVisibility(viewModelMoreOptionVibiltyGet);
        }
        if ((dirtyFlags & 0xc0000040L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.noHeadTime, viewModelNoHeadTimeGet);
        }
        if ((dirtyFlags & 0xc0000800L) != 0) {

            this.rlVote.setVisibility(viewModelRlVoteVibiltyGet);
        }
        if ((dirtyFlags & 0xc0080000L) != 0) {

            // When both are dirty, the text of tvContent (bit 19) is written before its visibility
            // (bit 17).
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvContent, viewModelTvContentGet);
        }
        if ((dirtyFlags & 0xc0020000L) != 0) {

            this.tvContent.setVisibility(viewModelContentVisibilityGet);
        }
        if ((dirtyFlags & 0xc0800000L) != 0) {

            // tvLike shows the handlerNum string computed in the read phase, never the raw likeNum
            // int.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvLike, globalUtilHandlerNumViewModelLikeNumGet);
        }
        if ((dirtyFlags & 0xc0000200L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvOption, viewModelVoteOptionOneGet);
        }
        if ((dirtyFlags & 0xd0000000L) != 0) {

            // tvOption2 is the only view behind bit 28, so voteOptionTwo changes rewrite nothing
            // else.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvOption2, viewModelVoteOptionTwoGet);
        }
        if ((dirtyFlags & 0xc0000020L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTime, viewModelTvTimeGet);
        }
        if ((dirtyFlags & 0xc0040000L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTitle, viewModelPostTitleGet);
        }
        if ((dirtyFlags & 0xc0010000L) != 0) {

            // setMaxWidth takes the unboxed maxlength in pixels, and it is applied before the
            // username text is set below.
            this.tvUsername.setMaxWidth(androidxDatabindingViewDataBindingSafeUnboxViewModelMaxlengthGet);
        }
        if ((dirtyFlags & 0xc0000010L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvUsername, viewModelUserNameGet);
        }
        if ((dirtyFlags & 0xc0000002L) != 0) {

            // The visibility of voteEndTime (bit 1) and its text (bit 15) come from different
            // observables and are written independently.
            this.voteEndTime.setVisibility(viewModelVoteEndTimeVibiltyGet);
        }
        if ((dirtyFlags & 0xc0008000L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.voteEndTime, viewModelVoteEndtimeGet);
        }
        if ((dirtyFlags & 0xc0001000L) != 0) {

            // voteTitle is the last write; with a null view model or observable it receives null
            // text.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.voteTitle, viewModelVoteTitleGet);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.headGameName
        flag 1 (0x2L): viewModel.voteEndTimeVibilty
        flag 2 (0x4L): viewModel.voteJoinnum
        flag 3 (0x8L): viewModel.noHeadGameNameColor
        flag 4 (0x10L): viewModel.userName
        flag 5 (0x20L): viewModel.tv_time
        flag 6 (0x40L): viewModel.noHeadTime
        flag 7 (0x80L): viewModel.ivIden
        flag 8 (0x100L): viewModel.ivIdenVisibility
        flag 9 (0x200L): viewModel.voteOptionOne
        flag 10 (0x400L): viewModel.interpretTv
        flag 11 (0x800L): viewModel.rlVoteVibilty
        flag 12 (0x1000L): viewModel.voteTitle
        flag 13 (0x2000L): viewModel.headGameNameColor
        flag 14 (0x4000L): viewModel.headVibility
        flag 15 (0x8000L): viewModel.voteEndtime
        flag 16 (0x10000L): viewModel.maxlength
        flag 17 (0x20000L): viewModel.contentVisibility
        flag 18 (0x40000L): viewModel.postTitle
        flag 19 (0x80000L): viewModel.tv_content
        flag 20 (0x100000L): viewModel.noheadVibility
        flag 21 (0x200000L): viewModel.isLike
        flag 22 (0x400000L): viewModel.voteChoose
        flag 23 (0x800000L): viewModel.likeNum
        flag 24 (0x1000000L): viewModel.noHeadGameName
        flag 25 (0x2000000L): viewModel.drawableLogoVisibility
        flag 26 (0x4000000L): viewModel.moreOptionVibilty
        flag 27 (0x8000000L): viewModel.ivIdenUrl
        flag 28 (0x10000000L): viewModel.voteOptionTwo
        flag 29 (0x20000000L): viewModel.drawableLogo
        flag 30 (0x40000000L): viewModel
        flag 31 (0x80000000L): null
    flag mapping end*/
}
