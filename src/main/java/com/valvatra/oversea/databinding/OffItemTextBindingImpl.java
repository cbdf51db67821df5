/*
 * Keeps one text post row in step with an OffItemTextViewModel through a 34-bit flag word. Bits 0
 * to 31 follow the observable fields, each at the same index as its updateRegistration id. Bit 32
 * marks a new view model and bit 33 a full rebind. executeBindings registers a listener on each
 * field it reads, onFieldChange turns a later change into that field's bit, and requestRebind runs
 * executeBindings again. That method takes and clears the flags, re-reads only the dirty fields
 * and then writes only the matching views. Commands and plain values are read only on bit 32 or
 * 33.
 */
package com.valvatra.oversea.databinding;

import android.graphics.drawable.Drawable;
import android.text.SpannableStringBuilder;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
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
import com.valvatra.oversea.home.ui.viewmodel.OffItemTextViewModel;
import com.zhy.view.flowlayout.TagFlowLayout;

/**
 * Binds one text-only post item to an OffItemTextViewModel. Each of the 30 observable fields read
 * from the view model has its own dirty bit (ids 16 and 29 are unused), so a change to one of them
 * re-applies only the views that depend on it.
 */
public class OffItemTextBindingImpl extends OffItemTextBinding {

    /**
     * This layout includes no other layouts, so mapBindings gets null here.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // These views carry an id but no binding expression. Fixing their slots (27 to 32) lets
        // the superclass constructor receive them as typed fields alongside the bound views.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.rl_home, 27);
        sViewsWithIds.put(R.id.rl_name, 28);
        sViewsWithIds.put(R.id.rl_title, 29);
        sViewsWithIds.put(R.id.vote_line, 30);
        sViewsWithIds.put(R.id.flow_line, 31);
        sViewsWithIds.put(R.id.interior_cl, 32);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * The header row; its only binding is its visibility, from headVibility (bit 14).
     */
    @NonNull
    private final android.widget.RelativeLayout mboundView1;
    /**
     * Game-name text of the row without a header, taking its text from noHeadGameName (bit 25) and
     * its color from noHeadGameNameColor (bit 3).
     */
    @NonNull
    private final android.widget.TextView mboundView10;
    /**
     * The row used when there is no header; its visibility follows noheadVibility (bit 21), set
     * apart from the header row's visibility.
     */
    @NonNull
    private final android.widget.RelativeLayout mboundView8;

    /**
     * Starts as all ones until the constructor's invalidateAll narrows it to bit 33. In this class
     * it is only read or written while holding the lock on this.
     */
    private long mDirtyFlags = -1L;

    public OffItemTextBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 33 is the slot count, slots 0 to 32. It must cover the highest index in sViewsWithIds
        // (32) and every index the private constructor reads.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 33, sIncludes, sViewsWithIds));
    }
    private OffItemTextBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 32 observable slots are tracked by updateRegistration, ids 0 to 31 (16 and 29 unused). It
        // must match the cases in onFieldChange and the registration ids in executeBindings.
        super(bindingComponent, root, 32
            , (android.widget.TextView) bindings[15]
            , (com.zhy.view.flowlayout.TagFlowLayout) bindings[21]
            , (android.view.View) bindings[31]
            , (android.widget.TextView) bindings[7]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[32]
            , (android.widget.TextView) bindings[22]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[23]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[2]
            , (com.misaza.librarycommon.ui.view.likeView.CustomLikeButton) bindings[25]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[9]
            , (android.widget.RelativeLayout) bindings[27]
            , (android.widget.RelativeLayout) bindings[28]
            , (android.widget.RelativeLayout) bindings[29]
            , (android.widget.RelativeLayout) bindings[13]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[26]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[16]
            , (android.view.View) bindings[30]
            , (android.widget.TextView) bindings[14]
            );
        // Clears the lookup tag on each view that has an expression once mapBindings has found it.
        // The id-only views in slots 27 to 32 are not touched.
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
        // Four bound views have no field in the superclass, so this class keeps them itself: slots
        // 0, 1, 10 and 8.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.RelativeLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView10 = (android.widget.TextView) bindings[10];
        this.mboundView10.setTag(null);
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
        // Ties this binding to the root view so the binding can be looked up from that view.
        setRootTag(root);
        // Replaces the all-ones initial flags with bit 33 and schedules the first pass, which
        // reads every field and sets every view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 33 (0x200000000) alone is a full rebind. Every mask in executeBindings
                // includes it, so each field is re-read and each view re-applied.
                mDirtyFlags = 0x200000000L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including one raised after the last pass took its
            // snapshot.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only id 42 is accepted. Any other id returns false so the caller knows this layout does
        // not take it.
        if (42 == variableId) {
            setViewModel((com.valvatra.oversea.home.ui.viewmodel.OffItemTextViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Raises bit 32, which every mask includes, then notifies id 42 and schedules the pass. In
     * that pass each updateRegistration moves its listener from the old model's field to the new
     * one's.
     */
    @Override
    public void setViewModel(@Nullable com.valvatra.oversea.home.ui.viewmodel.OffItemTextViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x100000000L;
        }
        notifyPropertyChanged(42);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Each case number equals the updateRegistration id used in executeBindings and the bit
        // index raised. Ids 16 and 29 are never registered and fall through to false.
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
            case 17 :
                return onChangeViewModelMaxlength((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
            case 18 :
                return onChangeViewModelContentVisibility((androidx.databinding.ObservableInt) object, fieldId);
            case 19 :
                return onChangeViewModelPostTitle((androidx.databinding.ObservableField<android.text.SpannableStringBuilder>) object, fieldId);
            case 20 :
                return onChangeViewModelTvContent((androidx.databinding.ObservableField<android.text.SpannableStringBuilder>) object, fieldId);
            case 21 :
                return onChangeViewModelNoheadVibility((androidx.databinding.ObservableInt) object, fieldId);
            case 22 :
                return onChangeViewModelIsLike((androidx.databinding.ObservableBoolean) object, fieldId);
            case 23 :
                return onChangeViewModelVoteChoose((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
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
            case 30 :
                return onChangeViewModelVoteOptionTwo((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 31 :
                return onChangeViewModelDrawableLogo((androidx.databinding.ObservableField<android.graphics.drawable.Drawable>) object, fieldId);
        }
        return false;
    }
    /**
     * Bit 0 drives only the text of gamenameColor; a change reported with any field id other than
     * 0 is ignored and returns false.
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
     * Bit 1 drives the visibility of voteEndTime. Its text comes separately from bit 15.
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
     * Bit 2 drives the text of joinPeopleNum.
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
     * Bit 3 drives the text color of mboundView10. The text of that view comes from bit 25.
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
     * Bit 4 drives the text of tvUsername. Its max width comes from bit 17.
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
     * Bit 5 drives the text of tvTime.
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
     * Bit 6 drives the text of noHeadTime.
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
     * Bit 7 drives the background of ivFlag, one of three values written to that view.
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
     * Bit 8 drives the visibility of ivFlag.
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
     * Bit 9 drives the text of tvOption.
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
     * Bit 10 drives the text of interpretBtn. Its click command is set only on bit 32 or 33.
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
     * Bit 11 drives the visibility of rlVote.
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
     * Bit 12 drives the text of voteTitle.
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
     * Bit 13 drives the text color of gamenameColor, separate from its text on bit 0.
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
     * Bit 14 drives the visibility of the header row mboundView1.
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
     * Bit 15 drives the text of voteEndTime.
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
     * Bit 17 (0x20000) drives tvUsername's max width. Bit 16 is skipped because id 16 is never
     * registered.
     */
    private boolean onChangeViewModelMaxlength(androidx.databinding.ObservableField<java.lang.Integer> ViewModelMaxlength, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 18 drives the visibility of tvContent.
     */
    private boolean onChangeViewModelContentVisibility(androidx.databinding.ObservableInt ViewModelContentVisibility, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 19 drives the text of tvTitle, passed as the field's SpannableStringBuilder.
     */
    private boolean onChangeViewModelPostTitle(androidx.databinding.ObservableField<android.text.SpannableStringBuilder> ViewModelPostTitle, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 20 drives the text of tvContent.
     */
    private boolean onChangeViewModelTvContent(androidx.databinding.ObservableField<android.text.SpannableStringBuilder> ViewModelTvContent, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x100000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 21 drives the visibility of the no-header row mboundView8.
     */
    private boolean onChangeViewModelNoheadVibility(androidx.databinding.ObservableInt ViewModelNoheadVibility, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x200000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 22 drives the liked state of ivLike.
     */
    private boolean onChangeViewModelIsLike(androidx.databinding.ObservableBoolean ViewModelIsLike, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x400000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 23 drives the text of chooce.
     */
    private boolean onChangeViewModelVoteChoose(androidx.databinding.ObservableField<java.lang.String> ViewModelVoteChoose, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x800000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 24 drives the like count shown in tvLike, which goes through GlobalUtil.handlerNum
     * before it is set.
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
     * Bit 25 drives the text of mboundView10.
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
     * Bit 26 drives the visibility of ivOfficial.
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
     * Bit 27 drives the visibility of moreOption.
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
     * Bit 28 drives the image of ivFlag, passed to setImageUri.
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
     * Bit 30 (0x40000000) drives the text of tvOption2. Bit 29 is skipped because id 29 is never
     * registered.
     */
    private boolean onChangeViewModelVoteOptionTwo(androidx.databinding.ObservableField<java.lang.String> ViewModelVoteOptionTwo, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40000000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 31 (0x80000000) drives the background of ivOfficial. It is the highest observable bit,
     * with bits 32 and 33 just above it.
     */
    private boolean onChangeViewModelDrawableLogo(androidx.databinding.ObservableField<android.graphics.drawable.Drawable> ViewModelDrawableLogo, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80000000L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Takes and clears the flags under the lock, so a change that arrives during the writes
        // raises a fresh bit for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The view model is read once, so a setViewModel during this pass only raises bit 32 for
        // the next pass.
        OffItemTextViewModel viewModel = mViewModel;
        // When the view model or a field is null, these defaults reach the views: null text, 0
        // (View.VISIBLE) for visibilities, false for the like state and null commands.
        String viewModelHeadGameNameGet = null;
        int viewModelVoteEndTimeVibiltyGet = 0;
        BindingCommand viewModelOnVoteClickCommand = null;
        BindingCommand<ImageView> viewModelIvHeadImg = null;
        BindingCommand<TextView> viewModelTitle = null;
        BindingCommand<TextView> viewModelInterpretBtnClick = null;
        BindingCommand<CustomLikeButton> viewModelIvLike = null;
        BindingCommand viewModelItemClick = null;
        String viewModelCommentCount = null;
        BindingCommand<TagFlowLayout> viewModelFlowlayout = null;
        BindingCommand viewModelOnLikeClickCommand = null;
        BindingCommand viewModelOnHeadClickCommand = null;
        BindingCommand viewModelOnCommentClickCommand = null;
        String viewModelVoteJoinnumGet = null;
        int viewModelNoHeadGameNameColorInt = 0;
        String viewModelUserNameGet = null;
        String viewModelTvTimeGet = null;
        String viewModelNoHeadTimeGet = null;
        Drawable viewModelIvIdenGet = null;
        int viewModelIvIdenVisibilityGet = 0;
        String viewModelVoteOptionOneGet = null;
        String viewModelInterpretTvGet = null;
        int viewModelRlVoteVibiltyGet = 0;
        String viewModelVoteTitleGet = null;
        int viewModelHeadGameNameColorInt = 0;
        int viewModelHeadVibilityGet = 0;
        String viewModelVoteEndtimeGet = null;
        int viewModelMaxlengthInt = 0;
        int viewModelContentVisibilityGet = 0;
        SpannableStringBuilder viewModelPostTitleGet = null;
        SpannableStringBuilder viewModelTvContentGet = null;
        int viewModelNoheadVibilityGet = 0;
        boolean viewModelIsLikeGet = false;
        String viewModelVoteChooseGet = null;
        String viewModelLikeNumHandlerNum = null;
        String viewModelNoHeadGameNameGet = null;
        int viewModelDrawableLogoVisibilityGet = 0;
        int viewModelMoreOptionVibiltyGet = 0;
        String viewModelIvIdenUrlGet = null;
        String viewModelVoteOptionTwoGet = null;
        Drawable viewModelDrawableLogoGet = null;
        ObservableField<String> viewModelHeadGameName = null;
        ObservableInt viewModelVoteEndTimeVibilty = null;
        ObservableField<String> viewModelVoteJoinnum = null;
        ObservableField<Integer> viewModelNoHeadGameNameColor = null;
        ObservableField<String> viewModelUserName = null;
        ObservableField<String> viewModelTvTime = null;
        ObservableField<String> viewModelNoHeadTime = null;
        ObservableField<Drawable> viewModelIvIden = null;
        ObservableInt viewModelIvIdenVisibility = null;
        ObservableField<String> viewModelVoteOptionOne = null;
        ObservableField<String> viewModelInterpretTv = null;
        ObservableInt viewModelRlVoteVibilty = null;
        ObservableField<String> viewModelVoteTitle = null;
        ObservableField<Integer> viewModelHeadGameNameColor = null;
        ObservableInt viewModelHeadVibility = null;
        ObservableField<String> viewModelVoteEndtime = null;
        ObservableField<Integer> viewModelMaxlength = null;
        ObservableInt viewModelContentVisibility = null;
        ObservableField<SpannableStringBuilder> viewModelPostTitle = null;
        ObservableField<SpannableStringBuilder> viewModelTvContent = null;
        ObservableInt viewModelNoheadVibility = null;
        ObservableBoolean viewModelIsLike = null;
        ObservableField<String> viewModelVoteChoose = null;
        ObservableInt viewModelLikeNum = null;
        ObservableField<String> viewModelNoHeadGameName = null;
        ObservableInt viewModelDrawableLogoVisibility = null;
        ObservableInt viewModelMoreOptionVibilty = null;
        ObservableField<String> viewModelIvIdenUrl = null;
        ObservableField<String> viewModelVoteOptionTwo = null;
        ObservableField<Drawable> viewModelDrawableLogo = null;

        // 0x3ffffffff covers bits 0 to 33, every bit that can be pending.
        if ((dirtyFlags & 0x3ffffffffL) != 0) {

            // Each mask is one field's bit plus bits 32 and 33. For example, 0x300000001 re-reads
            // headGameName when it changed, when the view model was swapped, or on a full rebind.
            if ((dirtyFlags & 0x300000001L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.headGameName
                        viewModelHeadGameName = viewModel.headGameName;
                    }
                    // Registers the field under id 0 so its next change calls onFieldChange with
                    // localFieldId 0. Passing null drops the old registration.
                    updateRegistration(0, viewModelHeadGameName);


                    if (viewModelHeadGameName != null) {
                        // read viewModel.headGameName.get()
                        viewModelHeadGameNameGet = viewModelHeadGameName.get();
                    }
            }
            if ((dirtyFlags & 0x300000002L) != 0) {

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
            // The fields read here have no listener, so they are refreshed only by setViewModel or
            // invalidateAll, never by a change inside the view model.
            if ((dirtyFlags & 0x300000000L) != 0) {

                    if (viewModel != null) {
                        // read the view model's commands and plain values
                        viewModelOnVoteClickCommand = viewModel.onVoteClickCommand;
                        viewModelIvHeadImg = viewModel.iv_head_img;
                        viewModelTitle = viewModel.title;
                        viewModelInterpretBtnClick = viewModel.interpretBtnClick;
                        viewModelIvLike = viewModel.ivLike;
                        viewModelItemClick = viewModel.itemClick;
                        // commentCount is a plain String, so an updated comment count shows only
                        // after the view model is set again or all bindings are invalidated.
                        viewModelCommentCount = viewModel.commentCount;
                        viewModelFlowlayout = viewModel.flowlayout;
                        viewModelOnLikeClickCommand = viewModel.onLikeClickCommand;
                        viewModelOnHeadClickCommand = viewModel.onHeadClickCommand;
                        viewModelOnCommentClickCommand = viewModel.onCommentClickCommand;
                    }
            }
            if ((dirtyFlags & 0x300000004L) != 0) {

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
            if ((dirtyFlags & 0x300000008L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.noHeadGameNameColor
                        viewModelNoHeadGameNameColor = viewModel.noHeadGameNameColor;
                    }
                    // A null field and a null value both unbox to 0 below, so the text color
                    // becomes 0, which is fully transparent.
                    updateRegistration(3, viewModelNoHeadGameNameColor);


                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.noHeadGameNameColor.get())
                    viewModelNoHeadGameNameColorInt = ViewDataBinding.safeUnbox(viewModelNoHeadGameNameColor != null ? viewModelNoHeadGameNameColor.get() : null);
            }
            if ((dirtyFlags & 0x300000010L) != 0) {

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
            if ((dirtyFlags & 0x300000020L) != 0) {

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
            if ((dirtyFlags & 0x300000040L) != 0) {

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
            if ((dirtyFlags & 0x300000080L) != 0) {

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
            if ((dirtyFlags & 0x300000100L) != 0) {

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
            if ((dirtyFlags & 0x300000200L) != 0) {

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
            if ((dirtyFlags & 0x300000400L) != 0) {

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
            if ((dirtyFlags & 0x300000800L) != 0) {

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
            if ((dirtyFlags & 0x300001000L) != 0) {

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
            if ((dirtyFlags & 0x300002000L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.headGameNameColor
                        viewModelHeadGameNameColor = viewModel.headGameNameColor;
                    }
                    // The header color follows the same unboxing, so a missing value also sets
                    // color 0 on gamenameColor.
                    updateRegistration(13, viewModelHeadGameNameColor);


                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.headGameNameColor.get())
                    viewModelHeadGameNameColorInt = ViewDataBinding.safeUnbox(viewModelHeadGameNameColor != null ? viewModelHeadGameNameColor.get() : null);
            }
            if ((dirtyFlags & 0x300004000L) != 0) {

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
            if ((dirtyFlags & 0x300008000L) != 0) {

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
            if ((dirtyFlags & 0x300020000L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.maxlength
                        viewModelMaxlength = viewModel.maxlength;
                    }
                    // A null maxlength field or value unboxes to 0, and that 0 later reaches
                    // setMaxWidth.
                    updateRegistration(17, viewModelMaxlength);


                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.maxlength.get())
                    viewModelMaxlengthInt = ViewDataBinding.safeUnbox(viewModelMaxlength != null ? viewModelMaxlength.get() : null);
            }
            if ((dirtyFlags & 0x300040000L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.contentVisibility
                        viewModelContentVisibility = viewModel.contentVisibility;
                    }
                    updateRegistration(18, viewModelContentVisibility);


                    if (viewModelContentVisibility != null) {
                        // read viewModel.contentVisibility.get()
                        viewModelContentVisibilityGet = viewModelContentVisibility.get();
                    }
            }
            if ((dirtyFlags & 0x300080000L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.postTitle
                        viewModelPostTitle = viewModel.postTitle;
                    }
                    updateRegistration(19, viewModelPostTitle);


                    if (viewModelPostTitle != null) {
                        // read viewModel.postTitle.get()
                        viewModelPostTitleGet = viewModelPostTitle.get();
                    }
            }
            if ((dirtyFlags & 0x300100000L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.tv_content
                        viewModelTvContent = viewModel.tv_content;
                    }
                    updateRegistration(20, viewModelTvContent);


                    if (viewModelTvContent != null) {
                        // read viewModel.tv_content.get()
                        viewModelTvContentGet = viewModelTvContent.get();
                    }
            }
            if ((dirtyFlags & 0x300200000L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.noheadVibility
                        viewModelNoheadVibility = viewModel.noheadVibility;
                    }
                    updateRegistration(21, viewModelNoheadVibility);


                    if (viewModelNoheadVibility != null) {
                        // read viewModel.noheadVibility.get()
                        viewModelNoheadVibilityGet = viewModelNoheadVibility.get();
                    }
            }
            if ((dirtyFlags & 0x300400000L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.isLike
                        viewModelIsLike = viewModel.isLike;
                    }
                    // With no field, isLike stays false and the button is set to not liked.
                    updateRegistration(22, viewModelIsLike);


                    if (viewModelIsLike != null) {
                        // read viewModel.isLike.get()
                        viewModelIsLikeGet = viewModelIsLike.get();
                    }
            }
            if ((dirtyFlags & 0x300800000L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.voteChoose
                        viewModelVoteChoose = viewModel.voteChoose;
                    }
                    updateRegistration(23, viewModelVoteChoose);


                    if (viewModelVoteChoose != null) {
                        // read viewModel.voteChoose.get()
                        viewModelVoteChooseGet = viewModelVoteChoose.get();
                    }
            }
            if ((dirtyFlags & 0x301000000L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.likeNum
                        viewModelLikeNum = viewModel.likeNum;
                    }
                    // handlerNum receives 0 when the likeNum field is null, so the count text is
                    // still computed instead of left null.
                    updateRegistration(24, viewModelLikeNum);


                    // read GlobalUtil.handlerNum(viewModel.likeNum.get())
                    viewModelLikeNumHandlerNum = GlobalUtil.handlerNum(viewModelLikeNum != null ? viewModelLikeNum.get() : 0);
            }
            if ((dirtyFlags & 0x302000000L) != 0) {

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
            if ((dirtyFlags & 0x304000000L) != 0) {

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
            if ((dirtyFlags & 0x308000000L) != 0) {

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
            if ((dirtyFlags & 0x310000000L) != 0) {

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
            // 0x340000000 is bit 30 plus bits 32 and 33. No block reads a bit 29 field, matching
            // the missing case in onFieldChange.
            if ((dirtyFlags & 0x340000000L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.voteOptionTwo
                        viewModelVoteOptionTwo = viewModel.voteOptionTwo;
                    }
                    updateRegistration(30, viewModelVoteOptionTwo);


                    if (viewModelVoteOptionTwo != null) {
                        // read viewModel.voteOptionTwo.get()
                        viewModelVoteOptionTwoGet = viewModelVoteOptionTwo.get();
                    }
            }
            // 0x380000000 is bit 31 plus bits 32 and 33, the last field read before the writes
            // begin.
            if ((dirtyFlags & 0x380000000L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.drawableLogo
                        viewModelDrawableLogo = viewModel.drawableLogo;
                    }
                    updateRegistration(31, viewModelDrawableLogo);


                    if (viewModelDrawableLogo != null) {
                        // read viewModel.drawableLogo.get()
                        viewModelDrawableLogoGet = viewModelDrawableLogo.get();
                    }
            }
        }
        // batch finished
        if ((dirtyFlags & 0x300800000L) != 0) {
            // Writes begin only after every read is done. Each write uses the same mask as its
            // read, so a view is set exactly when its value was re-read.
            TextViewBindingAdapter.setText(this.chooce, viewModelVoteChooseGet);
        }
        // Commands are set together on bit 32 or 33. onCommentClickCommand is shared by ivComment
        // and tvComment, and onHeadClickCommand by ivHeadImg and tvUsername.
        if ((dirtyFlags & 0x300000000L) != 0) {
            ViewAdapter.replyCurrentView(this.flowLayout, viewModelFlowlayout);
            ViewAdapter.onClickCommand(this.interpretBtn, viewModelInterpretBtnClick, false, null);
            ViewAdapter.onClickCommand(this.ivComment, viewModelOnCommentClickCommand, false, null);
            // ivHeadImg receives both its own view command and the head click command. ivLike gets
            // the same pairing just below.
            ViewAdapter.replyCurrentView(this.ivHeadImg, viewModelIvHeadImg);
            ViewAdapter.onClickCommand(this.ivHeadImg, viewModelOnHeadClickCommand, false, null);
            ViewAdapter.replyCurrentView(this.ivLike, viewModelIvLike);
            ViewAdapter.onClickCommand(this.ivLike, viewModelOnLikeClickCommand, false, null);
            // The whole row's root view carries the item click command.
            ViewAdapter.onClickCommand(this.mboundView0, viewModelItemClick, false, null);
            ViewAdapter.onClickCommand(this.rlVote, viewModelOnVoteClickCommand, false, null);
            TextViewBindingAdapter.setText(this.tvComment, viewModelCommentCount);
            ViewAdapter.onClickCommand(this.tvComment, viewModelOnCommentClickCommand, false, null);
            ViewAdapter.replyCurrentView(this.tvTitle, viewModelTitle);
            ViewAdapter.onClickCommand(this.tvUsername, viewModelOnHeadClickCommand, false, null);
        }
        if ((dirtyFlags & 0x300000001L) != 0) {
            // Text and color of gamenameColor come from separate bits, so a color change alone
            // leaves the text untouched.
            TextViewBindingAdapter.setText(this.gamenameColor, viewModelHeadGameNameGet);
        }
        if ((dirtyFlags & 0x300002000L) != 0) {
            com.misaza.basiclib.binding.viewadapter.textview.ViewAdapter.setTextColor(this.gamenameColor, viewModelHeadGameNameColorInt);
        }
        if ((dirtyFlags & 0x300000400L) != 0) {
            TextViewBindingAdapter.setText(this.interpretBtn, viewModelInterpretTvGet);
        }
        if ((dirtyFlags & 0x300000080L) != 0) {
            // ivFlag takes three values from three bits. On a full rebind they run in this order:
            // background from ivIden, then visibility, then the image from ivIdenUrl.
            ViewBindingAdapter.setBackground(this.ivFlag, viewModelIvIdenGet);
        }
        if ((dirtyFlags & 0x300000100L) != 0) {
            this.ivFlag.setVisibility(viewModelIvIdenVisibilityGet);
        }
        if ((dirtyFlags & 0x310000000L) != 0) {
            com.misaza.basiclib.binding.viewadapter.image.ViewAdapter.setImageUri(this.ivFlag, viewModelIvIdenUrlGet, null, 0, false, 0);
        }
        if ((dirtyFlags & 0x300400000L) != 0) {
            // setLiked receives false whenever isLike or the view model is null.
            this.ivLike.setLiked(viewModelIsLikeGet);
        }
        if ((dirtyFlags & 0x304000000L) != 0) {
            // ivOfficial is set in two steps: visibility from bit 26, then its background drawable
            // from bit 31.
            this.ivOfficial.setVisibility(viewModelDrawableLogoVisibilityGet);
        }
        if ((dirtyFlags & 0x380000000L) != 0) {
            ViewBindingAdapter.setBackground(this.ivOfficial, viewModelDrawableLogoGet);
        }
        if ((dirtyFlags & 0x300000004L) != 0) {
            TextViewBindingAdapter.setText(this.joinPeopleNum, viewModelVoteJoinnumGet);
        }
        if ((dirtyFlags & 0x300004000L) != 0) {
            // The header row and the no-header row get their visibilities independently. Nothing
            // here makes them exclusive; that is left to the view model's values.
            this.mboundView1.setVisibility(viewModelHeadVibilityGet);
        }
        if ((dirtyFlags & 0x302000000L) != 0) {
            // The no-header game name gets its text here and its color just below, each on its own
            // bit.
            TextViewBindingAdapter.setText(this.mboundView10, viewModelNoHeadGameNameGet);
        }
        if ((dirtyFlags & 0x300000008L) != 0) {
            com.misaza.basiclib.binding.viewadapter.textview.ViewAdapter.setTextColor(this.mboundView10, viewModelNoHeadGameNameColorInt);
        }
        if ((dirtyFlags & 0x300200000L) != 0) {
            this.mboundView8.setVisibility(viewModelNoheadVibilityGet);
        }
        if ((dirtyFlags & 0x308000000L) != 0) {
            this.moreOption.setVisibility(viewModelMoreOptionVibiltyGet);
        }
        if ((dirtyFlags & 0x300000040L) != 0) {
            TextViewBindingAdapter.setText(this.noHeadTime, viewModelNoHeadTimeGet);
        }
        if ((dirtyFlags & 0x300000800L) != 0) {
            this.rlVote.setVisibility(viewModelRlVoteVibiltyGet);
        }
        if ((dirtyFlags & 0x300100000L) != 0) {
            // tvContent gets its text here and its visibility just below, from bits 20 and 18.
            TextViewBindingAdapter.setText(this.tvContent, viewModelTvContentGet);
        }
        if ((dirtyFlags & 0x300040000L) != 0) {
            this.tvContent.setVisibility(viewModelContentVisibilityGet);
        }
        if ((dirtyFlags & 0x301000000L) != 0) {
            // tvLike shows the handlerNum result, not the raw likeNum value.
            TextViewBindingAdapter.setText(this.tvLike, viewModelLikeNumHandlerNum);
        }
        if ((dirtyFlags & 0x300000200L) != 0) {
            TextViewBindingAdapter.setText(this.tvOption, viewModelVoteOptionOneGet);
        }
        if ((dirtyFlags & 0x340000000L) != 0) {
            TextViewBindingAdapter.setText(this.tvOption2, viewModelVoteOptionTwoGet);
        }
        if ((dirtyFlags & 0x300000020L) != 0) {
            TextViewBindingAdapter.setText(this.tvTime, viewModelTvTimeGet);
        }
        if ((dirtyFlags & 0x300080000L) != 0) {
            TextViewBindingAdapter.setText(this.tvTitle, viewModelPostTitleGet);
        }
        if ((dirtyFlags & 0x300020000L) != 0) {
            // A null maxlength arrives here as 0, which gives tvUsername a max width of 0 pixels.
            this.tvUsername.setMaxWidth(viewModelMaxlengthInt);
        }
        if ((dirtyFlags & 0x300000010L) != 0) {
            TextViewBindingAdapter.setText(this.tvUsername, viewModelUserNameGet);
        }
        // voteEndTime gets its visibility from bit 1 and, just below, its text from bit 15.
        if ((dirtyFlags & 0x300000002L) != 0) {
            this.voteEndTime.setVisibility(viewModelVoteEndTimeVibiltyGet);
        }
        if ((dirtyFlags & 0x300008000L) != 0) {
            TextViewBindingAdapter.setText(this.voteEndTime, viewModelVoteEndtimeGet);
        }
        if ((dirtyFlags & 0x300001000L) != 0) {
            // The vote title is the last view written. A full rebind reaches this point with every
            // view set from the current view model.
            TextViewBindingAdapter.setText(this.voteTitle, viewModelVoteTitleGet);
        }
    }

}
