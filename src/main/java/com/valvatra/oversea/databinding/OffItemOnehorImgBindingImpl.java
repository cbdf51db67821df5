/*
 * Binds one list item layout to an OffItemOneHorImgViewModel. The view model's observables fill in
 * text, text colors, visibilities, drawables, an image URL and a like state, and its
 * BindingCommand fields are attached to clicks and views. Each of the 31 observables owns a slot
 * from 0 to 30 and the matching bit of mDirtyFlags; bit 31 marks a newly set view model and bit 32
 * a full refresh. A change reaches onFieldChange, which sets that one bit so the base class
 * schedules executeBindings. That method takes and clears the flags, re-reads and re-registers
 * only the matching observables, and writes only the views that depend on them.
 */
package com.valvatra.oversea.databinding;

import android.graphics.drawable.Drawable;
import android.text.SpannableStringBuilder;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;

import com.misaza.basiclib.binding.command.BindingCommand;
import com.misaza.basiclib.binding.viewadapter.view.ViewAdapter;
import com.misaza.librarycommon.ui.view.likeView.CustomLikeButton;
import com.misaza.librarycommon.utils.GlobalUtil;
import com.valvatra.oversea.R;
import com.valvatra.oversea.home.ui.viewmodel.OffItemOneHorImgViewModel;
import com.zhy.view.flowlayout.TagFlowLayout;

/**
 * Adds to the base binding class the views that have expressions but no field there, the dirty
 * bits, the slot dispatch and the update pass. The base class holds the views passed through super
 * and the mViewModel field used below.
 */
public class OffItemOnehorImgBindingImpl extends OffItemOnehorImgBinding  {

    /**
     * Null because this layout binds no included layouts, so mapBindings fills only plain views
     * into the array.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps view ids to array slots for views that carry an id but no binding expression.
     * mapBindings uses it to place them so the constructor can hand them to the base class. Views
     * with expressions are found through their layout tags instead.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots 29 to 34 follow the expression views in slots 0 to 28, which keeps the 35-entry
        // array dense. The constructor reads them back as rl_home, rl_name, rl_title, vote_line,
        // flow_line and interior_cl, in that slot order.
        sViewsWithIds.put(R.id.rl_home, 29);
        sViewsWithIds.put(R.id.rl_name, 30);
        sViewsWithIds.put(R.id.rl_title, 31);
        sViewsWithIds.put(R.id.vote_line, 32);
        sViewsWithIds.put(R.id.flow_line, 33);
        sViewsWithIds.put(R.id.interior_cl, 34);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * These views are not passed to the base class, so they are held here for executeBindings.
     * Slot 0 takes item clicks, slots 1 and 8 are RelativeLayouts toggled by headVibility and
     * noheadVibility, slot 10 shows noHeadGameName, slot 13 carries the image command, and slot 14
     * is an ImageView whose visibility follows isGif.
     */
    @NonNull
    private final android.widget.RelativeLayout mboundView1;
    @NonNull
    private final android.widget.TextView mboundView10;
    @NonNull
    private final android.widget.ImageView mboundView13;
    @NonNull
    private final android.widget.ImageView mboundView14;
    @NonNull
    private final android.widget.RelativeLayout mboundView8;
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    /**
     * Entry point for an inflated view. mapBindings walks root and fills an array of 35 slots, one
     * for each view this class or its base class keeps, before the private constructor unpacks it.
     */
    public OffItemOnehorImgBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 35, sIncludes, sViewsWithIds));
    }
    /**
     * Unpacks the view array. The base class receives the 29 views it stores as fields, in its
     * constructor's order, plus 31 as the number of observable slots updateRegistration may use;
     * that count matches cases 0 to 30 in onFieldChange.
     */
    private OffItemOnehorImgBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast must match the view type in the layout; a mismatch throws ClassCastException
        // here during inflation rather than later during binding.
        super(bindingComponent, root, 31
            , (android.widget.TextView) bindings[17]
            , (com.zhy.view.flowlayout.TagFlowLayout) bindings[23]
            , (android.view.View) bindings[33]
            , (android.widget.TextView) bindings[7]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[34]
            , (android.widget.TextView) bindings[24]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[25]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[2]
            , (com.misaza.librarycommon.ui.view.likeView.CustomLikeButton) bindings[27]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[9]
            , (android.widget.RelativeLayout) bindings[29]
            , (android.widget.RelativeLayout) bindings[30]
            , (android.widget.RelativeLayout) bindings[31]
            , (android.widget.RelativeLayout) bindings[15]
            , (android.widget.TextView) bindings[26]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[28]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[18]
            , (android.view.View) bindings[32]
            , (android.widget.TextView) bindings[16]
            );
        // mapBindings has already used the layout tags to find these views, so clearing them frees
        // each view's tag. The id-only views in slots 29 to 34 are not touched.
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
        // Each private view is cast from its slot and cleared of its tag like the base-class views
        // above; the slot numbers must agree with the ones mapBindings filled.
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
        // Stores this binding on the root view so the library can later find the binding from the
        // view alone.
        setRootTag(root);
        // Replaces the all-ones starting value of mDirtyFlags with the full-refresh bit and
        // schedules the first pass. Every view therefore gets a value, taken from the defaults if
        // no view model has been set yet.
        invalidateAll();
    }

    /**
     * Assigns bit 32 alone rather than OR-ing it in. Every mask tested in executeBindings includes
     * 0x100000000, so this single bit already covers all observables, commands and views, and any
     * bits set earlier would add nothing.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x100000000L;
        }
        // Schedules the pass instead of running it now, so several changes made before it runs are
        // applied together in one executeBindings.
        requestRebind();
    }

    /**
     * Reports pending work when any bit is set, including bits set by change callbacks that
     * executeBindings has not consumed yet.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Read under the same lock that every writer of mDirtyFlags takes, so a bit set on
            // another thread is not missed.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Entry used to set a layout variable by id. Only id 42 is known here and it goes to
     * setViewModel; any other id returns false, telling the caller this layout has no such
     * variable.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // A value of another type passed with id 42 fails the cast below with ClassCastException.
        if (42 == variableId) {
            setViewModel((com.valvatra.oversea.home.ui.viewmodel.OffItemOneHorImgViewModel) variable);
        }
        else {
            // Leaves mViewModel and the flags unchanged, so no rebind is scheduled for an unknown
            // id.
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores the new view model, which may be null, and marks it with bit 31. Every mask in
     * executeBindings includes that bit, so the next pass re-reads every observable and command
     * from the new object and moves all 31 listener registrations to its observables.
     */
    @Override
    public void setViewModel(@Nullable com.valvatra.oversea.home.ui.viewmodel.OffItemOneHorImgViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 31, 0x80000000, lies one above the highest observable bit 0x40000000 and one
            // below the full-refresh bit 0x100000000.
            mDirtyFlags |= 0x80000000L;
        }
        // Notifies listeners of this binding with the same id 42 that setVariable accepts.
        notifyPropertyChanged(42);
        // The bit set above is what makes the scheduled pass rebind everything; requestRebind only
        // arranges when it runs.
        super.requestRebind();
    }

    /**
     * Called by the base class when an observable registered under localFieldId reports a change,
     * and dispatches to that slot's handler. Slot numbers must match the updateRegistration calls
     * in executeBindings; for example, slot 4 holds viewModel.userName in both places, and the
     * cast here relies on that.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The object is cast to the type registered in that slot, such as ObservableInt for slot 1
        // or ObservableField<SpannableStringBuilder> for slot 18.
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
                return onChangeViewModelIsGif((androidx.databinding.ObservableBoolean) object, fieldId);
            case 24 :
                return onChangeViewModelLikeNum((androidx.databinding.ObservableInt) object, fieldId);
            case 25 :
                return onChangeViewModelNoHeadGameName((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 26 :
                return onChangeViewModelDrawableLogoVisibility((androidx.databinding.ObservableInt) object, fieldId);
            case 27 :
                return onChangeViewModelMoreOptionVibilty((androidx.databinding.ObservableInt) object, fieldId);
            case 28 :
                return onChangeViewModelIvIdenUrl((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 29 :
                return onChangeViewModelVoteOptionTwo((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 30 :
                return onChangeViewModelDrawableLogo((androidx.databinding.ObservableField<android.graphics.drawable.Drawable>) object, fieldId);
        }
        // A slot outside 0 to 30 changes no flags; returning false tells the base class that no
        // rebind is needed.
        return false;
    }
    /**
     * Slot 0, headGameName, sets bit 0x1. That bit later gates only gamenameColor's text.
     */
    private boolean onChangeViewModelHeadGameName(androidx.databinding.ObservableField<java.lang.String> ViewModelHeadGameName, int fieldId) {
        // ObservableField, ObservableInt and ObservableBoolean report a set() with fieldId 0, so
        // this test accepts value changes. Returning true lets the base class request a rebind;
        // other ids return false and schedule nothing.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 1, voteEndTimeVibilty, sets 0x2. Every handler in this run follows the same rule, where
     * slot n sets bit 1 << n; for example, slot 16 sets 1 << 16 = 0x10000.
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
     * Slot 2, voteJoinnum, sets 0x4, which gates joinPeopleNum's text.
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
     * Slot 3, noHeadGameNameColor, sets 0x8, which gates the text color of mboundView10.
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
     * Slot 4, userName, sets 0x10; only tvUsername's text depends on it.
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
     * Slot 5, tv_time, sets 0x20 for tvTime's text.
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
     * Slot 6, noHeadTime, sets 0x40 for the noHeadTime view's text.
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
     * Slot 7, ivIden, sets 0x80, which gates only ivFlag's background.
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
     * Slot 8, ivIdenVisibility, sets 0x100 for ivFlag's visibility.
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
     * Slot 9, voteOptionOne, sets 0x200 for tvOption's text.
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
     * Slot 10, interpretTv, sets 0x400 for interpretBtn's text; its click command is not tied to
     * this slot.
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
     * Slot 11, rlVoteVibilty, sets 0x800 for rlVote's visibility.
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
     * Slot 12, voteTitle, sets 0x1000 for voteTitle's text.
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
     * Slot 13, headGameNameColor, sets 0x2000 for gamenameColor's text color.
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
     * Slot 14, headVibility, sets 0x4000 for mboundView1's visibility.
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
     * Slot 15, voteEndtime, sets 0x8000 for voteEndTime's text; its visibility uses slot 1.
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
     * Slot 16, maxlength, sets 0x10000 for tvUsername's maximum width.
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
     * Slot 17, contentVisibility, sets 0x20000 for tvContent's visibility.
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
     * Slot 18, postTitle, sets 0x40000 for tvTitle's text.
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
     * Slot 19, tv_content, sets 0x80000 for tvContent's text.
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
     * Slot 20, noheadVibility, sets 0x100000 for mboundView8's visibility.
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
     * Slot 21, isLike, sets 0x200000 for ivLike's liked state.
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
     * Slot 22, voteChoose, sets 0x400000 for chooce's text.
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
     * Slot 23, isGif, sets 0x800000 for mboundView14's visibility.
     */
    private boolean onChangeViewModelIsGif(androidx.databinding.ObservableBoolean ViewModelIsGif, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x800000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 24, likeNum, sets 0x1000000; tvLike's text is recomputed through GlobalUtil.handlerNum.
     */
    private boolean onChangeViewModelLikeNum(androidx.databinding.ObservableInt ViewModelLikeNum, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1000000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 25, noHeadGameName, sets 0x2000000 for mboundView10's text.
     */
    private boolean onChangeViewModelNoHeadGameName(androidx.databinding.ObservableField<java.lang.String> ViewModelNoHeadGameName, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2000000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 26, drawableLogoVisibility, sets 0x4000000 for ivOfficial's visibility.
     */
    private boolean onChangeViewModelDrawableLogoVisibility(androidx.databinding.ObservableInt ViewModelDrawableLogoVisibility, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4000000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 27, moreOptionVibilty, sets 0x8000000 for moreOption's visibility.
     */
    private boolean onChangeViewModelMoreOptionVibilty(androidx.databinding.ObservableInt ViewModelMoreOptionVibilty, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8000000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 28, ivIdenUrl, sets 0x10000000 for the image loaded into ivFlag.
     */
    private boolean onChangeViewModelIvIdenUrl(androidx.databinding.ObservableField<java.lang.String> ViewModelIvIdenUrl, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10000000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 29, voteOptionTwo, sets 0x20000000 for tvOption2's text.
     */
    private boolean onChangeViewModelVoteOptionTwo(androidx.databinding.ObservableField<java.lang.String> ViewModelVoteOptionTwo, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20000000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 30, drawableLogo, sets 0x40000000, the highest observable bit, which gates ivOfficial's
     * background.
     */
    private boolean onChangeViewModelDrawableLogo(androidx.databinding.ObservableField<android.graphics.drawable.Drawable> ViewModelDrawableLogo, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40000000L;
            }
            return true;
        }
        return false;
    }

    /**
     * Applies pending changes in two phases: it first reads every dirty source into locals, then
     * writes the views. Each tested mask combines one slot bit with 0x180000000 (bits 31 and 32).
     * A block therefore runs when its own observable changed, the view model was replaced, or
     * everything was invalidated.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and clearing the flags in one locked step means a change that arrives during
            // this pass sets a fresh bit in mDirtyFlags. The next pass then handles it instead of
            // the change being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read once so that every access below uses the same view model, even if setViewModel runs
        // during the pass.
        OffItemOneHorImgViewModel viewModel = mViewModel;
        // These defaults stand in when viewModel or an observable is null: null for objects and
        // strings, 0 for ints and false for booleans. A view is written only when its own mask
        // matches, so a default never overwrites a view whose source was not re-read.
        java.lang.String viewModelHeadGameNameGet = null;
        int viewModelVoteEndTimeVibiltyGet = 0;
        BindingCommand viewModelOnVoteClickCommand = null;
        BindingCommand<ImageView> viewModelIvHeadImg = null;
        BindingCommand<TextView> viewModelTitle = null;
        BindingCommand<TextView> viewModelInterpretBtnClick = null;
        BindingCommand<CustomLikeButton> viewModelIvLike = null;
        BindingCommand viewModelItemClick = null;
        java.lang.String viewModelCommentCount = null;
        BindingCommand viewModelOnImgClickCommand = null;
        BindingCommand<TagFlowLayout> viewModelFlowlayout = null;
        BindingCommand viewModelOnLikeClickCommand = null;
        BindingCommand<ImageView> viewModelDrawableImg = null;
        BindingCommand viewModelOnHeadClickCommand = null;
        BindingCommand viewModelOnCommentClickCommand = null;
        java.lang.String viewModelVoteJoinnumGet = null;
        int viewModelNoHeadGameNameColorGet = 0;
        java.lang.String viewModelUserNameGet = null;
        java.lang.String viewModelTvTimeGet = null;
        java.lang.String viewModelNoHeadTimeGet = null;
        Drawable viewModelIvIdenGet = null;
        int viewModelIvIdenVisibilityGet = 0;
        java.lang.String viewModelVoteOptionOneGet = null;
        java.lang.String viewModelInterpretTvGet = null;
        int viewModelRlVoteVibiltyGet = 0;
        java.lang.String viewModelVoteTitleGet = null;
        int viewModelHeadGameNameColorGet = 0;
        int viewModelHeadVibilityGet = 0;
        java.lang.String viewModelVoteEndtimeGet = null;
        int viewModelMaxlengthGet = 0;
        int viewModelContentVisibilityGet = 0;
        SpannableStringBuilder viewModelPostTitleGet = null;
        SpannableStringBuilder viewModelTvContentGet = null;
        int viewModelNoheadVibilityGet = 0;
        boolean viewModelIsLikeGet = false;
        java.lang.String viewModelVoteChooseGet = null;
        int viewModelIsGifInt0Int8 = 0;
        java.lang.String globalUtilHandlerNumViewModelLikeNum = null;
        java.lang.String viewModelNoHeadGameNameGet = null;
        int viewModelDrawableLogoVisibilityGet = 0;
        int viewModelMoreOptionVibiltyGet = 0;
        java.lang.String viewModelIvIdenUrlGet = null;
        java.lang.String viewModelVoteOptionTwoGet = null;
        Drawable viewModelDrawableLogoGet = null;

        // 0x1ffffffff covers bits 0 to 32, which is every bit onFieldChange, setViewModel or
        // invalidateAll can set. An empty snapshot skips all reads, and every write below is
        // skipped with it.
        if ((dirtyFlags & 0x1ffffffffL) != 0) {


            // For example, after only userName changes the snapshot is 0x10. Since 0x10 &
            // 0x180000001 is 0, this block is skipped, while the 0x180000010 block runs and only
            // tvUsername's text is rewritten.
            if ((dirtyFlags & 0x180000001L) != 0) {
                    ObservableField<String> viewModelHeadGameName = null;
                    if (viewModel != null) {
                        // read viewModel.headGameName
                        viewModelHeadGameName = viewModel.headGameName;
                    }
                    // Registers this binding as the listener of the field under slot 0, dropping
                    // the registration from an earlier view model; with null it only unregisters.
                    // This runs whenever the block runs, so later changes keep reaching
                    // onFieldChange.
                    updateRegistration(0, viewModelHeadGameName);

                    // A missing field leaves the default null, so gamenameColor's text is cleared
                    // below.
                    if (viewModelHeadGameName != null) {
                        // read viewModel.headGameName.get()
                        viewModelHeadGameNameGet = viewModelHeadGameName.get();
                    }
            }
            // For an ObservableInt visibility, a missing view model or field leaves 0, which is
            // View.VISIBLE, so voteEndTime is shown rather than hidden.
            if ((dirtyFlags & 0x180000002L) != 0) {
                    ObservableInt viewModelVoteEndTimeVibilty = null;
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
            // No slot bit here because these are plain fields with no listener. They are re-read
            // only for a new view model or a full refresh, so assigning new commands or a new
            // commentCount on the same view model shows nothing until one of those happens.
            if ((dirtyFlags & 0x180000000L) != 0) {

                if (viewModel != null) {
                        viewModelOnVoteClickCommand = viewModel.onVoteClickCommand;
                        viewModelIvHeadImg = viewModel.iv_head_img;
                        viewModelTitle = viewModel.title;
                        viewModelInterpretBtnClick = viewModel.interpretBtnClick;
                        viewModelIvLike = viewModel.ivLike;
                        viewModelItemClick = viewModel.itemClick;
                        viewModelCommentCount = viewModel.commentCount;
                        viewModelOnImgClickCommand = viewModel.onImgClickCommand;
                        viewModelFlowlayout = viewModel.flowlayout;
                        viewModelOnLikeClickCommand = viewModel.onLikeClickCommand;
                        viewModelDrawableImg = viewModel.drawableImg;
                        viewModelOnHeadClickCommand = viewModel.onHeadClickCommand;
                        viewModelOnCommentClickCommand = viewModel.onCommentClickCommand;
                }
            }
            if ((dirtyFlags & 0x180000004L) != 0) {
                    ObservableField<String> viewModelVoteJoinnum = null;
                    if (viewModel != null) {
                        // read viewModel.voteJoinnum
                        viewModelVoteJoinnum = viewModel.voteJoinnum;
                    }
                    // Slot 2 here must match case 2 in onFieldChange, or changes to voteJoinnum
                    // would be cast to the wrong type or set the wrong bit.
                    updateRegistration(2, viewModelVoteJoinnum);

                    if (viewModelVoteJoinnum != null) {
                        // read viewModel.voteJoinnum.get()
                        viewModelVoteJoinnumGet = viewModelVoteJoinnum.get();
                    }
            }
            if ((dirtyFlags & 0x180000008L) != 0) {
                    ObservableField<Integer> viewModelNoHeadGameNameColor = null;
                    if (viewModel != null) {
                        // read viewModel.noHeadGameNameColor
                        viewModelNoHeadGameNameColor = viewModel.noHeadGameNameColor;
                    }
                    updateRegistration(3, viewModelNoHeadGameNameColor);

                    // The color is an ObservableField<Integer>. A null field or null value becomes
                    // 0 through the library's unboxing helper instead of throwing on unboxing, and
                    // setTextColor then receives 0.
                    viewModelNoHeadGameNameColorGet = ViewDataBinding.safeUnbox(viewModelNoHeadGameNameColor != null ? viewModelNoHeadGameNameColor.get() : null);
            }
            if ((dirtyFlags & 0x180000010L) != 0) {
                    ObservableField<String> viewModelUserName = null;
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
            if ((dirtyFlags & 0x180000020L) != 0) {
                    ObservableField<String> viewModelTvTime = null;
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
            if ((dirtyFlags & 0x180000040L) != 0) {
                    ObservableField<String> viewModelNoHeadTime = null;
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
            if ((dirtyFlags & 0x180000080L) != 0) {
                    ObservableField<Drawable> viewModelIvIden = null;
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
            if ((dirtyFlags & 0x180000100L) != 0) {
                    ObservableInt viewModelIvIdenVisibility = null;
                    if (viewModel != null) {
                        // read viewModel.ivIdenVisibility
                        viewModelIvIdenVisibility = viewModel.ivIdenVisibility;
                    }
                    // ivIdenVisibility is read separately from ivIden and ivIdenUrl, so each of
                    // the three ivFlag properties refreshes on its own slot.
                    updateRegistration(8, viewModelIvIdenVisibility);

                    if (viewModelIvIdenVisibility != null) {
                        // read viewModel.ivIdenVisibility.get()
                        viewModelIvIdenVisibilityGet = viewModelIvIdenVisibility.get();
                    }
            }
            if ((dirtyFlags & 0x180000200L) != 0) {
                    ObservableField<String> viewModelVoteOptionOne = null;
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
            if ((dirtyFlags & 0x180000400L) != 0) {
                    ObservableField<String> viewModelInterpretTv = null;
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
            if ((dirtyFlags & 0x180000800L) != 0) {
                    ObservableInt viewModelRlVoteVibilty = null;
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
            if ((dirtyFlags & 0x180001000L) != 0) {
                    ObservableField<String> viewModelVoteTitle = null;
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
            if ((dirtyFlags & 0x180002000L) != 0) {
                    ObservableField<Integer> viewModelHeadGameNameColor = null;
                    if (viewModel != null) {
                        // read viewModel.headGameNameColor
                        viewModelHeadGameNameColor = viewModel.headGameNameColor;
                    }
                    updateRegistration(13, viewModelHeadGameNameColor);

                    // Same unboxing as noHeadGameNameColor: a null value reaches setTextColor as
                    // 0.
                    viewModelHeadGameNameColorGet = ViewDataBinding.safeUnbox(viewModelHeadGameNameColor != null ? viewModelHeadGameNameColor.get() : null);
            }
            if ((dirtyFlags & 0x180004000L) != 0) {
                    ObservableInt viewModelHeadVibility = null;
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
            if ((dirtyFlags & 0x180008000L) != 0) {
                    ObservableField<String> viewModelVoteEndtime = null;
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
            if ((dirtyFlags & 0x180010000L) != 0) {
                    ObservableField<Integer> viewModelMaxlength = null;
                    if (viewModel != null) {
                        // read viewModel.maxlength
                        viewModelMaxlength = viewModel.maxlength;
                    }
                    updateRegistration(16, viewModelMaxlength);

                    // A missing maxlength becomes 0, so tvUsername gets a maximum width of 0
                    // pixels in the write phase.
                    viewModelMaxlengthGet = ViewDataBinding.safeUnbox(viewModelMaxlength != null ? viewModelMaxlength.get() : null);
            }
            if ((dirtyFlags & 0x180020000L) != 0) {
                    ObservableInt viewModelContentVisibility = null;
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
            if ((dirtyFlags & 0x180040000L) != 0) {
                    ObservableField<SpannableStringBuilder> viewModelPostTitle = null;
                    if (viewModel != null) {
                        // read viewModel.postTitle
                        viewModelPostTitle = viewModel.postTitle;
                    }
                    updateRegistration(18, viewModelPostTitle);

                    // The value is a SpannableStringBuilder passed to setText as a CharSequence,
                    // so styling spans it carries reach tvTitle.
                    if (viewModelPostTitle != null) {
                        // read viewModel.postTitle.get()
                        viewModelPostTitleGet = viewModelPostTitle.get();
                    }
            }
            if ((dirtyFlags & 0x180080000L) != 0) {
                    ObservableField<SpannableStringBuilder> viewModelTvContent = null;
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
            if ((dirtyFlags & 0x180100000L) != 0) {
                    ObservableInt viewModelNoheadVibility = null;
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
            if ((dirtyFlags & 0x180200000L) != 0) {
                    ObservableBoolean viewModelIsLike = null;
                    if (viewModel != null) {
                        // read viewModel.isLike
                        viewModelIsLike = viewModel.isLike;
                    }
                    // isLike defaults to false when missing, and setLiked receives false below.
                    updateRegistration(21, viewModelIsLike);

                    if (viewModelIsLike != null) {
                        // read viewModel.isLike.get()
                        viewModelIsLikeGet = viewModelIsLike.get();
                    }
            }
            if ((dirtyFlags & 0x180400000L) != 0) {
                    ObservableField<String> viewModelVoteChoose = null;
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
            // isGif drives mboundView14 through a ternary rather than a visibility field: true
            // gives 0 (View.VISIBLE), while false or a missing field gives 8 (View.GONE).
            if ((dirtyFlags & 0x180800000L) != 0) {
                    ObservableBoolean viewModelIsGif = null;
                    boolean viewModelIsGifGet = false;
                    if (viewModel != null) {
                        // read viewModel.isGif
                        viewModelIsGif = viewModel.isGif;
                    }
                    updateRegistration(23, viewModelIsGif);

                    if (viewModelIsGif != null) {
                        // read viewModel.isGif.get()
                        viewModelIsGifGet = viewModelIsGif.get();
                    }
                    // Records the chosen branch in the local snapshot only, setting bit 34
                    // (0x400000000) for true and bit 33 (0x200000000) for false; mDirtyFlags is
                    // not changed.
                    if((dirtyFlags & 0x180800000L) != 0) {
                        if(viewModelIsGifGet) {
                                dirtyFlags |= 0x400000000L;
                        }
                        else {
                                dirtyFlags |= 0x200000000L;
                        }
                    }

                    // read viewModel.isGif.get() ? 0 : 8
                    viewModelIsGifInt0Int8 = ((viewModelIsGifGet) ? (0) : (8));
            }
            if ((dirtyFlags & 0x181000000L) != 0) {
                    ObservableInt viewModelLikeNum = null;
                    if (viewModel != null) {
                        // read viewModel.likeNum
                        viewModelLikeNum = viewModel.likeNum;
                    }
                    updateRegistration(24, viewModelLikeNum);

                    // read GlobalUtil.handlerNum(viewModel.likeNum.get())
                    globalUtilHandlerNumViewModelLikeNum = GlobalUtil.handlerNum(viewModelLikeNum != null ? viewModelLikeNum.get() : 0);
            }
            if ((dirtyFlags & 0x182000000L) != 0) {
                    ObservableField<String> viewModelNoHeadGameName = null;
                    if (viewModel != null) {
                        // read viewModel.noHeadGameName
                        viewModelNoHeadGameName = viewModel.noHeadGameName;
                    }
                    updateRegistration(25, viewModelNoHeadGameName);

                    if (viewModelNoHeadGameName != null) {
                        // read viewModel.noHeadGameName.get()
                        viewModelNoHeadGameNameGet = viewModelNoHeadGameName.get();
                    }
            }
            if ((dirtyFlags & 0x184000000L) != 0) {
                    ObservableInt viewModelDrawableLogoVisibility = null;
                    if (viewModel != null) {
                        // read viewModel.drawableLogoVisibility
                        viewModelDrawableLogoVisibility = viewModel.drawableLogoVisibility;
                    }
                    updateRegistration(26, viewModelDrawableLogoVisibility);

                    if (viewModelDrawableLogoVisibility != null) {
                        // read viewModel.drawableLogoVisibility.get()
                        viewModelDrawableLogoVisibilityGet = viewModelDrawableLogoVisibility.get();
                    }
            }
            if ((dirtyFlags & 0x188000000L) != 0) {
                    ObservableInt viewModelMoreOptionVibilty = null;
                    if (viewModel != null) {
                        // read viewModel.moreOptionVibilty
                        viewModelMoreOptionVibilty = viewModel.moreOptionVibilty;
                    }
                    updateRegistration(27, viewModelMoreOptionVibilty);

                    if (viewModelMoreOptionVibilty != null) {
                        // read viewModel.moreOptionVibilty.get()
                        viewModelMoreOptionVibiltyGet = viewModelMoreOptionVibilty.get();
                    }
            }
            // ivIdenUrl feeds the same ivFlag view as ivIden and ivIdenVisibility, but under its
            // own slot 28.
            if ((dirtyFlags & 0x190000000L) != 0) {
                    ObservableField<String> viewModelIvIdenUrl = null;
                    if (viewModel != null) {
                        // read viewModel.ivIdenUrl
                        viewModelIvIdenUrl = viewModel.ivIdenUrl;
                    }
                    updateRegistration(28, viewModelIvIdenUrl);

                    if (viewModelIvIdenUrl != null) {
                        // read viewModel.ivIdenUrl.get()
                        viewModelIvIdenUrlGet = viewModelIvIdenUrl.get();
                    }
            }
            if ((dirtyFlags & 0x1a0000000L) != 0) {
                    ObservableField<String> viewModelVoteOptionTwo = null;
                    if (viewModel != null) {
                        // read viewModel.voteOptionTwo
                        viewModelVoteOptionTwo = viewModel.voteOptionTwo;
                    }
                    updateRegistration(29, viewModelVoteOptionTwo);

                    if (viewModelVoteOptionTwo != null) {
                        // read viewModel.voteOptionTwo.get()
                        viewModelVoteOptionTwoGet = viewModelVoteOptionTwo.get();
                    }
            }
            if ((dirtyFlags & 0x1c0000000L) != 0) {
                    ObservableField<Drawable> viewModelDrawableLogo = null;
                    if (viewModel != null) {
                        // read viewModel.drawableLogo
                        viewModelDrawableLogo = viewModel.drawableLogo;
                    }
                    // Slot 30 is the last observable slot; the base class was told there are 31,
                    // so slots 0 to 30 are the full range.
                    updateRegistration(30, viewModelDrawableLogo);

                    if (viewModelDrawableLogo != null) {
                        // read viewModel.drawableLogo.get()
                        viewModelDrawableLogoGet = viewModelDrawableLogo.get();
                    }
            }
        }
        // Each write below uses the same mask as the block that read its value. A view is
        // therefore written only when its source was re-read in this pass.
        if ((dirtyFlags & 0x180400000L) != 0) {
            TextViewBindingAdapter.setText(this.chooce, viewModelVoteChooseGet);
        }
        // Handlers and view commands are attached only for a new view model or a full refresh.
        // Some are shared: onCommentClickCommand goes to both ivComment and tvComment, and
        // onHeadClickCommand to both ivHeadImg and tvUsername.
        if ((dirtyFlags & 0x180000000L) != 0) {
            // flowLayout is paired with the view model's TagFlowLayout-typed command; with no view
            // model it receives null.
            ViewAdapter.replyCurrentView(this.flowLayout, viewModelFlowlayout);
            ViewAdapter.onClickCommand(this.interpretBtn, viewModelInterpretBtnClick, false, null);
            ViewAdapter.onClickCommand(this.ivComment, viewModelOnCommentClickCommand, false, null);
            ViewAdapter.replyCurrentView(this.ivHeadImg, viewModelIvHeadImg);
            // ivHeadImg receives both its view command through replyCurrentView and the head click
            // command, so both pairings need changing together with the view model.
            ViewAdapter.onClickCommand(this.ivHeadImg, viewModelOnHeadClickCommand, false, null);
            ViewAdapter.replyCurrentView(this.ivLike, viewModelIvLike);
            ViewAdapter.onClickCommand(this.ivLike, viewModelOnLikeClickCommand, false, null);
            // mboundView0 takes itemClick, while several views inside the item take their own
            // commands from the same view model.
            ViewAdapter.onClickCommand(this.mboundView0, viewModelItemClick, false, null);
            ViewAdapter.replyCurrentView(this.mboundView13, viewModelDrawableImg);
            // mboundView13 uses onClickCommandAndReply instead of onClickCommand and takes no
            // fourth argument. It also receives drawableImg through replyCurrentView just above.
            ViewAdapter.onClickCommandAndReply(this.mboundView13, viewModelOnImgClickCommand, false);
            ViewAdapter.onClickCommand(this.rlVote, viewModelOnVoteClickCommand, false, null);
            // commentCount is written here, under the command mask, because it is a plain field
            // with no slot of its own.
            TextViewBindingAdapter.setText(this.tvComment, viewModelCommentCount);
            ViewAdapter.onClickCommand(this.tvComment, viewModelOnCommentClickCommand, false, null);
            // tvTitle gets the title command here, and its text comes separately from postTitle
            // under slot 18 further down.
            ViewAdapter.replyCurrentView(this.tvTitle, viewModelTitle);
            ViewAdapter.onClickCommand(this.tvUsername, viewModelOnHeadClickCommand, false, null);
        }
        if ((dirtyFlags & 0x180000001L) != 0) {
            // gamenameColor takes its text from slot 0 and its color from slot 13, so either can
            // change without rewriting the other.
            TextViewBindingAdapter.setText(this.gamenameColor, viewModelHeadGameNameGet);
        }
        if ((dirtyFlags & 0x180002000L) != 0) {
            com.misaza.basiclib.binding.viewadapter.textview.ViewAdapter.setTextColor(this.gamenameColor, viewModelHeadGameNameColorGet);
        }
        if ((dirtyFlags & 0x180000400L) != 0) {
            TextViewBindingAdapter.setText(this.interpretBtn, viewModelInterpretTvGet);
        }
        if ((dirtyFlags & 0x180000080L) != 0) {
            // ivFlag takes three sources: a background from ivIden, a visibility from
            // ivIdenVisibility and an image from ivIdenUrl. Each is written only when its slot or
            // bit 31 or 32 is set; on a full refresh all three run in this order.
            ViewBindingAdapter.setBackground(this.ivFlag, viewModelIvIdenGet);
        }
        if ((dirtyFlags & 0x180000100L) != 0) {
            this.ivFlag.setVisibility(viewModelIvIdenVisibilityGet);
        }
        if ((dirtyFlags & 0x190000000L) != 0) {
            // Only the URL varies; the remaining arguments are fixed literals passed to
            // setImageUri on every write.
            com.misaza.basiclib.binding.viewadapter.image.ViewAdapter.setImageUri(this.ivFlag, viewModelIvIdenUrlGet, null, 0, false, 0);
        }
        if ((dirtyFlags & 0x180200000L) != 0) {
            // setLiked receives false when no view model or isLike field is present.
            this.ivLike.setLiked(viewModelIsLikeGet);
        }
        if ((dirtyFlags & 0x184000000L) != 0) {
            // ivOfficial's visibility follows slot 26 and its background follows slot 30, each
            // written independently.
            this.ivOfficial.setVisibility(viewModelDrawableLogoVisibilityGet);
        }
        if ((dirtyFlags & 0x1c0000000L) != 0) {
            ViewBindingAdapter.setBackground(this.ivOfficial, viewModelDrawableLogoGet);
        }
        if ((dirtyFlags & 0x180000004L) != 0) {
            TextViewBindingAdapter.setText(this.joinPeopleNum, viewModelVoteJoinnumGet);
        }
        if ((dirtyFlags & 0x180004000L) != 0) {
            // mboundView1 and mboundView8 are set independently from headVibility and
            // noheadVibility. With no view model both receive 0, View.VISIBLE.
            this.mboundView1.setVisibility(viewModelHeadVibilityGet);
        }
        if ((dirtyFlags & 0x182000000L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView10, viewModelNoHeadGameNameGet);
        }
        if ((dirtyFlags & 0x180000008L) != 0) {
            com.misaza.basiclib.binding.viewadapter.textview.ViewAdapter.setTextColor(this.mboundView10, viewModelNoHeadGameNameColorGet);
        }
        if ((dirtyFlags & 0x180800000L) != 0) {
            // Receives the 0 or 8 computed from isGif in the read phase.
            this.mboundView14.setVisibility(viewModelIsGifInt0Int8);
        }
        if ((dirtyFlags & 0x180100000L) != 0) {
            this.mboundView8.setVisibility(viewModelNoheadVibilityGet);
        }
        if ((dirtyFlags & 0x188000000L) != 0) {
            this.moreOption.setVisibility(viewModelMoreOptionVibiltyGet);
        }
        if ((dirtyFlags & 0x180000040L) != 0) {
            TextViewBindingAdapter.setText(this.noHeadTime, viewModelNoHeadTimeGet);
        }
        if ((dirtyFlags & 0x180000800L) != 0) {
            this.rlVote.setVisibility(viewModelRlVoteVibiltyGet);
        }
        if ((dirtyFlags & 0x180080000L) != 0) {
            // tvContent's text (slot 19) and visibility (slot 17) update independently.
            TextViewBindingAdapter.setText(this.tvContent, viewModelTvContentGet);
        }
        if ((dirtyFlags & 0x180020000L) != 0) {
            this.tvContent.setVisibility(viewModelContentVisibilityGet);
        }
        if ((dirtyFlags & 0x181000000L) != 0) {
            // Shows the String that GlobalUtil.handlerNum returned for the like count.
            TextViewBindingAdapter.setText(this.tvLike, globalUtilHandlerNumViewModelLikeNum);
        }
        if ((dirtyFlags & 0x180000200L) != 0) {
            TextViewBindingAdapter.setText(this.tvOption, viewModelVoteOptionOneGet);
        }
        if ((dirtyFlags & 0x1a0000000L) != 0) {
            TextViewBindingAdapter.setText(this.tvOption2, viewModelVoteOptionTwoGet);
        }
        if ((dirtyFlags & 0x180000020L) != 0) {
            TextViewBindingAdapter.setText(this.tvTime, viewModelTvTimeGet);
        }
        if ((dirtyFlags & 0x180040000L) != 0) {
            TextViewBindingAdapter.setText(this.tvTitle, viewModelPostTitleGet);
        }
        if ((dirtyFlags & 0x180010000L) != 0) {
            // Applies maxlength in pixels before the user name text, which comes from slot 4. A
            // missing value gives 0.
            this.tvUsername.setMaxWidth(viewModelMaxlengthGet);
        }
        if ((dirtyFlags & 0x180000010L) != 0) {
            TextViewBindingAdapter.setText(this.tvUsername, viewModelUserNameGet);
        }
        if ((dirtyFlags & 0x180000002L) != 0) {
            // voteEndTime's visibility comes from slot 1 and its text from slot 15.
            this.voteEndTime.setVisibility(viewModelVoteEndTimeVibiltyGet);
        }
        if ((dirtyFlags & 0x180008000L) != 0) {
            TextViewBindingAdapter.setText(this.voteEndTime, viewModelVoteEndtimeGet);
        }
        if ((dirtyFlags & 0x180001000L) != 0) {
            // voteTitle takes its text from slot 12; a missing field clears it to null.
            TextViewBindingAdapter.setText(this.voteTitle, viewModelVoteTitleGet);
        }
    }
}
