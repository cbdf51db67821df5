/*
 * Binds a profile card layout to a `MineBean`, six click commands and a new-fans string, and
 * updates only the views whose inputs changed. Each setter stores its value, sets its own bit in
 * `mDirtyFlags` and requests a rebind. `executeBindings` then copies and clears those bits under
 * the lock, derives counts, drawables and visibilities from the data, and writes them to the
 * views. The two included layouts, the moderator item and the sign, are invalidated, checked for
 * pending work, given the lifecycle owner and executed together with this binding.
 */
package com.valvatra.oversea.databinding;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.ImageViewBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.misaza.basiclib.binding.viewadapter.image.ViewAdapter;
import com.misaza.librarycommon.utils.GlobalUtil;
import com.valvatra.oversea.R;

import java.util.List;

public class CommonProfileMaterialCardBindingImpl extends CommonProfileMaterialCardBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The layout has 21 binding slots. Slot 4 (`cons`) holds two included layouts, placed at
        // slots 15 and 16 with their layout ids.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(21);
        sIncludes.setIncludes(4, 
            new String[] {"fragment_homepage_moderator_item", "tv_sign"},
            new int[] {15, 16},
            new int[] { com.valvatra.oversea.R.layout.fragment_homepage_moderator_item,
                            com.valvatra.oversea.R.layout.tv_sign});
        // Views that carry ids but no binding expressions get slots 17 to 20, so `mapBindings` can
        // still place them in the array handed to the superclass.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.valvatra.oversea.R.id.user_msg_cl, 17);
        sViewsWithIds.put(com.valvatra.oversea.R.id.tvName, 18);
        sViewsWithIds.put(com.valvatra.oversea.R.id.ivIdentity, 19);
        sViewsWithIds.put(com.valvatra.oversea.R.id.tvLikesDes, 20);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * The gender icon. It gets a boy or girl drawable and is hidden when gender is 0 or 3.
     */
    @NonNull
    private final android.widget.ImageView mboundView2;
    /**
     * Badge for a new-fans string shorter than two characters. It shares its text with
     * `mboundView8`.
     */
    @NonNull
    private final android.widget.TextView mboundView7;
    /**
     * Badge for a new-fans string of two or more characters. Only one of the two badges can be
     * visible at once.
     */
    @NonNull
    private final com.misaza.basiclib.widget.roundview.RoundTextView mboundView8;

    public CommonProfileMaterialCardBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // `mapBindings` walks the root view and fills a 21-element array indexed by the slots
        // declared in the static block.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 21, sIncludes, sViewsWithIds));
    }
    private CommonProfileMaterialCardBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The count 2 is the number of local fields: the two included bindings, observed as fields
        // 0 and 1 in `onFieldChange`.
        super(bindingComponent, root, 2
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[19]
            , (android.widget.ImageView) bindings[14]
            , (android.widget.TextView) bindings[3]
            , (com.valvatra.oversea.databinding.FragmentHomepageModeratorItemBinding) bindings[15]
            , (androidx.legacy.widget.Space) bindings[12]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[18]
            , (com.valvatra.oversea.databinding.TvSignBinding) bindings[16]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[17]
            );
        // Clearing the tags removes the markers that `mapBindings` used to find each view, leaving
        // the views' tags unset for later use.
        this.cons.setTag(null);
        this.ivFollow.setTag(null);
        this.ivHead.setTag(null);
        this.ivMessage.setTag(null);
        this.levelTv.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.ImageView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView7 = (android.widget.TextView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (com.misaza.basiclib.widget.roundview.RoundTextView) bindings[8];
        this.mboundView8.setTag(null);
        // Registering the include makes its changes arrive through `onFieldChange` as local field
        // 0. `tvSign` below becomes field 1.
        setContainedBinding(this.moderatorInclude);
        this.spaceOne.setTag(null);
        this.tvFollower.setTag(null);
        this.tvFollowerDes.setTag(null);
        this.tvFollowing.setTag(null);
        this.tvFollowingDes.setTag(null);
        this.tvLikes.setTag(null);
        setContainedBinding(this.tvSign);
        // Tags the root with this binding so that a later bind lookup on the same root view
        // returns this instance.
        setRootTag(root);
        // Runs after every field is assigned, because it schedules the first full bind that
        // touches all views.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs. Bit `0x400` belongs to no variable, yet every mask
                // tested in `executeBindings` includes it, so a full invalidate makes every view
                // update run.
                mDirtyFlags = 0x400L;
        }
        // The includes are invalidated as well, so the full rebind also reaches their views
        // through `executeBindingsOn`.
        moderatorInclude.invalidateAll();
        tvSign.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Bindings are pending if any own flag is set or if either include still has work.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (moderatorInclude.hasPendingBindings()) {
            return true;
        }
        if (tvSign.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Maps a variable id to its typed setter and returns false for an id it does not know. A
        // value of the wrong type fails at the cast.
        boolean variableSet = true;
        if (32 == variableId) {
            setOnFollowingClick((com.misaza.basiclib.binding.command.BindingCommand) variable);
        }
        else if (31 == variableId) {
            setOnFollowersClick((com.misaza.basiclib.binding.command.BindingCommand) variable);
        }
        else if (35 == variableId) {
            setOnMessageClick((com.misaza.basiclib.binding.command.BindingCommand) variable);
        }
        else if (33 == variableId) {
            setOnHeadClick((com.misaza.basiclib.binding.command.BindingCommand) variable);
        }
        else if (30 == variableId) {
            setOnDoFollowClick((com.misaza.basiclib.binding.command.BindingCommand) variable);
        }
        else if (34 == variableId) {
            setOnLevelClick((com.misaza.basiclib.binding.command.BindingCommand) variable);
        }
        else if (39 == variableId) {
            setTheNewFansStr((java.lang.String) variable);
        }
        else if (29 == variableId) {
            setMineData((com.valvatra.oversea.profile.entity.ProfileResponse.MineBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setOnFollowingClick(@Nullable com.misaza.basiclib.binding.command.BindingCommand OnFollowingClick) {
        // Every setter follows the same pattern: store the value, OR its flag, notify, and rebind.
        // This flag (`0x4`) is tested as `0x404` before the following-count click handlers are
        // rebound.
        this.mOnFollowingClick = OnFollowingClick;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(32);
        super.requestRebind();
    }
    @Override
    public void setOnFollowersClick(@Nullable com.misaza.basiclib.binding.command.BindingCommand OnFollowersClick) {
        this.mOnFollowersClick = OnFollowersClick;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(31);
        super.requestRebind();
    }
    @Override
    public void setOnMessageClick(@Nullable com.misaza.basiclib.binding.command.BindingCommand OnMessageClick) {
        this.mOnMessageClick = OnMessageClick;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(35);
        super.requestRebind();
    }
    @Override
    public void setOnHeadClick(@Nullable com.misaza.basiclib.binding.command.BindingCommand OnHeadClick) {
        this.mOnHeadClick = OnHeadClick;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(33);
        super.requestRebind();
    }
    @Override
    public void setOnDoFollowClick(@Nullable com.misaza.basiclib.binding.command.BindingCommand OnDoFollowClick) {
        this.mOnDoFollowClick = OnDoFollowClick;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(30);
        super.requestRebind();
    }
    @Override
    public void setOnLevelClick(@Nullable com.misaza.basiclib.binding.command.BindingCommand OnLevelClick) {
        this.mOnLevelClick = OnLevelClick;
        synchronized(this) {
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(34);
        super.requestRebind();
    }
    @Override
    public void setTheNewFansStr(@Nullable java.lang.String TheNewFansStr) {
        // Flag `0x100` falls inside mask `0x500` (badge text) and mask `0x700` (badge visibility),
        // so a new string refreshes the badges without recomputing the profile data.
        this.mTheNewFansStr = TheNewFansStr;
        synchronized(this) {
            mDirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(39);
        super.requestRebind();
    }
    @Override
    public void setMineData(@Nullable com.valvatra.oversea.profile.entity.ProfileResponse.MineBean MineData) {
        // Flag `0x200` falls inside mask `0x600`, which gates almost every data-derived view
        // write.
        this.mMineData = MineData;
        synchronized(this) {
            mDirtyFlags |= 0x200L;
        }
        notifyPropertyChanged(29);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The owner is passed to both includes so that their own observers use the same lifecycle.
        moderatorInclude.setLifecycleOwner(lifecycleOwner);
        tvSign.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Field numbers follow the order of `setContainedBinding` calls in the constructor: 0 is
        // `moderatorInclude` and 1 is `tvSign`.
        switch (localFieldId) {
            case 0 :
                return onChangeModeratorInclude((com.valvatra.oversea.databinding.FragmentHomepageModeratorItemBinding) object, fieldId);
            case 1 :
                return onChangeTvSign((com.valvatra.oversea.databinding.TvSignBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeModeratorInclude(com.valvatra.oversea.databinding.FragmentHomepageModeratorItemBinding ModeratorInclude, int fieldId) {
        // A change with field id 0 from the include sets flag `0x1`. Any other field id is
        // reported as not handled.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeTvSign(com.valvatra.oversea.databinding.TvSignBinding TvSign, int fieldId) {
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
        // The flags are copied and cleared inside the lock. A setter that runs during this pass
        // then marks a fresh rebind instead of having its bit wiped.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // All inputs are read into locals once, so the whole pass works from one consistent set of
        // values.
        com.misaza.basiclib.binding.command.BindingCommand onFollowingClick = mOnFollowingClick;
        com.misaza.basiclib.binding.command.BindingCommand onFollowersClick = mOnFollowersClick;
        com.misaza.basiclib.binding.command.BindingCommand onMessageClick = mOnMessageClick;
        com.misaza.basiclib.binding.command.BindingCommand onHeadClick = mOnHeadClick;
        com.misaza.basiclib.binding.command.BindingCommand onDoFollowClick = mOnDoFollowClick;
        com.misaza.basiclib.binding.command.BindingCommand onLevelClick = mOnLevelClick;
        java.lang.String theNewFansStr = mTheNewFansStr;
        com.valvatra.oversea.profile.entity.ProfileResponse.MineBean mineData = mMineData;
        boolean notFollowing;
        boolean mineDataMine;
        int isFollowValue;
        int genderValue;
        Drawable genderDrawable;
        int mineOnlyGoneVisibility;
        int defaultHead;
        int headVisibility;
        java.lang.String headUrl;
        boolean genderThree;
        java.lang.String fansCountStr;
        boolean statusNotZero;
        java.lang.String likeCountStr;
        java.lang.String followCountStr;

        // Mask `0x700` means `theNewFansStr` changed, `mineData` changed, or a full invalidate
        // happened.
        if ((dirtyFlags & 0x700L) != 0) {
            // Mask `0x600` means `mineData` changed or a full invalidate happened. Only then are
            // counts, gender, follow state and status recomputed.
            if ((dirtyFlags & 0x600L) != 0) {
                int followCount;
                int likeCount;
                int status;
                java.lang.Integer fansCount;
                java.lang.Integer gender;
                java.lang.Integer isFollow;
                // With null `mineData`, counts, status and `defaultHead` become 0 and the boxed
                // values become null. The card then shows zero counts and a null head URL.
                if (mineData != null) {
                    followCount = mineData.getFollowCount();
                    likeCount = mineData.getLikeCount();
                    status = mineData.getStatus();
                    fansCount = mineData.getFansCount();
                    gender = mineData.getGender();
                    isFollow = mineData.getIsFollow();
                    defaultHead = mineData.defaultHead;
                    headUrl = mineData.getHeadUrl();
                }
                else {
                    defaultHead = 0;
                    followCount = 0;
                    likeCount = 0;
                    status = 0;
                    fansCount = null;
                    gender = null;
                    isFollow = null;
                    headUrl = null;
                }
                // Each count is turned into its display string by `GlobalUtil.handlerNum`.
                followCountStr = GlobalUtil.handlerNum(followCount);
                likeCountStr = GlobalUtil.handlerNum(likeCount);
                statusNotZero = status != 0;
                // `safeUnbox` turns a null `Integer` into 0. A missing fans count, gender or
                // follow state is therefore treated like 0.
                int fansCountValue = ViewDataBinding.safeUnbox(fansCount);
                genderValue = ViewDataBinding.safeUnbox(gender);
                isFollowValue = ViewDataBinding.safeUnbox(isFollow);
                if ((dirtyFlags & 0x600L) != 0) {
                    // The high bits ORed into the local `dirtyFlags` record which branch was
                    // taken. Later blocks test them: for example, `0x80000000000` (status 0) is
                    // what allows the blacklist value to be read.
                    if (statusNotZero) {
                            dirtyFlags |= 0x40000000000L;
                            dirtyFlags |= 0x100000000000L;
                    }
                    else {
                            dirtyFlags |= 0x20000000000L;
                            dirtyFlags |= 0x80000000000L;
                    }
                }
                // A nonzero status hides the avatar with `INVISIBLE`, so the view keeps its space
                // in the layout.
                headVisibility = statusNotZero ? View.INVISIBLE : View.VISIBLE;
                fansCountStr = GlobalUtil.handlerNum(fansCountValue);
                // Only gender 1 selects the boy drawable. Every other value, including 0 and 3,
                // selects the girl drawable, but 0 and 3 later hide the icon.
                boolean genderBoy = genderValue == 1;
                genderThree = genderValue == 3;
                // A follow state of 0 sets `0x40000`. Any other value sets `0x20000`, which
                // enables the follow-drawable choice below.
                notFollowing = isFollowValue == 0;
                if ((dirtyFlags & 0x600L) != 0) {
                    if (genderBoy) {
                            dirtyFlags |= 0x4000L;
                    }
                    else {
                            dirtyFlags |= 0x2000L;
                    }
                }
                if ((dirtyFlags & 0x600L) != 0) {
                    if (genderThree) {
                            dirtyFlags |= 0x400000000L;
                    }
                    else {
                            dirtyFlags |= 0x200000000L;
                    }
                }
                if ((dirtyFlags & 0x600L) != 0) {
                    if (notFollowing) {
                            dirtyFlags |= 0x40000L;
                    }
                    else {
                            dirtyFlags |= 0x20000L;
                    }
                }
                genderDrawable = AppCompatResources.getDrawable(mboundView2.getContext(),
                        genderBoy ? R.drawable.profile_icon_boy : R.drawable.profile_icon_girl);
            }
            else {
                // When only `theNewFansStr` changed, the profile-derived values get defaults. They
                // are never written, because the view writes are gated by `0x600`.
                genderDrawable = null;
                isFollowValue = 0;
                genderValue = 0;
                genderThree = false;
                headVisibility = 0;
                followCountStr = null;
                likeCountStr = null;
                statusNotZero = false;
                fansCountStr = null;
                defaultHead = 0;
                headUrl = null;
                notFollowing = false;
            }
            // `isMine` is read on any `0x700` change, because the fans badges depend on both the
            // string and ownership.
            if (mineData != null) {
                mineDataMine = mineData.isMine();
            }
            else {
                mineDataMine = false;
            }
            if ((dirtyFlags & 0x700L) != 0) {
                // On one's own profile, bits `0x1000` and `0x10000000` are set. These are the bits
                // that allow the long and short badges.
                if (mineDataMine) {
                        dirtyFlags |= 0x1000L;
                        dirtyFlags |= 0x10000000L;
                }
                else {
                        dirtyFlags |= 0x800L;
                        dirtyFlags |= 0x8000000L;
                }
            }
            if ((dirtyFlags & 0x600L) != 0) {
                dirtyFlags |= mineDataMine ? 0x40000000L : 0x20000000L;
            }
            if ((dirtyFlags & 0x600L) != 0) {
                // follow and message buttons are hidden on the user's own profile
                mineOnlyGoneVisibility = mineDataMine ? View.GONE : View.VISIBLE;
            }
            else {
                mineOnlyGoneVisibility = 0;
            }
        }
        else {
            isFollowValue = 0;
            followCountStr = null;
            likeCountStr = null;
            mineOnlyGoneVisibility = 0;
            defaultHead = 0;
            headVisibility = 0;
            genderDrawable = null;
            fansCountStr = null;
            headUrl = null;
            genderValue = 0;
            genderThree = false;
            statusNotZero = false;
            notFollowing = false;
            mineDataMine = false;
        }

        Drawable followDrawable;
        // This block runs only for a nonzero follow state. A state of 1 picks `icon_mine_follow`;
        // any other nonzero value, such as 2, picks `icon_mine_follow_too`.
        if ((dirtyFlags & 0x20000L) != 0) {
            boolean isFollowOne = isFollowValue == 1;
            if ((dirtyFlags & 0x20000L) != 0) {
                dirtyFlags |= isFollowOne ? 0x1000000000L : 0x800000000L;
            }
            Context context = ivFollow.getContext();
            int followRes = isFollowOne ? R.drawable.icon_mine_follow : R.drawable.icon_mine_follow_too;
            followDrawable = AppCompatResources.getDrawable(context, followRes);
        }
        else {
            followDrawable = null;
        }

        boolean shortFansStr;
        boolean longFansStr;
        // Badge size follows string length, with null counted as 0. For example, "5" can use the
        // short badge and "12" the long one, each only if the matching ownership bit is set.
        if ((dirtyFlags & 0x10001000L) != 0) {
            int fansStrLength;
            if (theNewFansStr != null) {
                fansStrLength = theNewFansStr.length();
            }
            else {
                fansStrLength = 0;
            }
            shortFansStr = (dirtyFlags & 0x10000000L) != 0 && fansStrLength < 2;
            longFansStr = (dirtyFlags & 0x1000L) != 0 && fansStrLength > 1;
        }
        else {
            longFansStr = false;
            shortFansStr = false;
        }

        java.lang.Integer black;
        boolean hideInfo;
        // The blacklist value is read only when status is 0. A nonzero value, or a null that
        // unboxes to 0 and so does not count, decides whether the info section is hidden.
        if ((dirtyFlags & 0x80000000000L) != 0) {
            if (mineData != null) {
                black = mineData.getBlack();
            }
            else {
                black = null;
            }
            hideInfo = ViewDataBinding.safeUnbox(black) != 0;
        }
        else {
            black = null;
            hideInfo = false;
        }

        // Gender 0 hides the icon only on the path where gender is not 3. Gender 3 sets
        // `hideGender` separately below.
        boolean hideGender = (dirtyFlags & 0x200000000L) != 0 && genderValue == 0;

        if ((dirtyFlags & 0x700L) != 0) {
            // On someone else's profile, neither badge can show, whatever the string is.
            if (!mineDataMine) {
                longFansStr = false;
                shortFansStr = false;
            }
            if ((dirtyFlags & 0x700L) != 0) {
                dirtyFlags |= longFansStr ? 0x400000000000L : 0x200000000000L;
            }
            if ((dirtyFlags & 0x700L) != 0) {
                dirtyFlags |= shortFansStr ? 0x100000000L : 0x80000000L;
            }
        }
        else {
            longFansStr = false;
            shortFansStr = false;
        }

        int genderVisibility;
        int consVisibility;
        if ((dirtyFlags & 0x600L) != 0) {
            // A follow state of 0 overrides with `icon_mine_followed`. So state 0 gives followed,
            // 1 gives follow, and 2 gives follow_too.
            if (notFollowing) {
                followDrawable = AppCompatResources.getDrawable(ivFollow.getContext(), R.drawable.icon_mine_followed);
            }
            if (genderThree) {
                hideGender = true;
            }
            // A nonzero status forces `hideInfo`. This hides `cons`, `levelTv` and the moderator
            // include, whatever the blacklist value is.
            if (statusNotZero) {
                hideInfo = true;
            }
            if ((dirtyFlags & 0x600L) != 0) {
                dirtyFlags |= hideGender ? 0x10000000000L : 0x8000000000L;
            }
            if ((dirtyFlags & 0x600L) != 0) {
                if (hideInfo) {
                        dirtyFlags |= 0x10000L;
                        dirtyFlags |= 0x4000000L;
                }
                else {
                        dirtyFlags |= 0x8000L;
                        dirtyFlags |= 0x2000000L;
                }
            }
            genderVisibility = hideGender ? View.GONE : View.VISIBLE;
            // One visibility value is shared by `cons` and `levelTv`.
            consVisibility = hideInfo ? View.GONE : View.VISIBLE;
        }
        else {
            genderVisibility = 0;
            followDrawable = null;
            consVisibility = 0;
            hideInfo = false;
        }

        boolean hasNewFans;
        // Mask `0x400100000000` means a long or short badge was chosen. Only the exact string "0"
        // counts as no new fans; null is not treated as "0".
        if ((dirtyFlags & 0x400100000000L) != 0) {
            boolean newFansZero = theNewFansStr != null ? theNewFansStr.equals("0") : false;
            hasNewFans = !newFansZero;
        }
        else {
            hasNewFans = false;
        }

        boolean notBlack;
        if ((dirtyFlags & 0x2000000L) != 0) {
            // Runs only when info is not hidden (`0x2000000`). It reads the blacklist value again
            // from `mineData`, with null unboxing to 0.
            notBlack = ViewDataBinding.safeUnbox(mineData != null ? mineData.getBlack() : black) == 0;
            if ((dirtyFlags & 0x2000000L) != 0) {
                if (notBlack) {
                        dirtyFlags |= 0x4000000000L;
                }
                else {
                        dirtyFlags |= 0x2000000000L;
                }
            }
        }
        else {
            notBlack = false;
        }

        int shortFansVisibility;
        int longFansVisibility;
        if ((dirtyFlags & 0x700L) != 0) {
            // A badge shows only if its length slot was chosen and the string is not "0". On one's
            // own profile, "3" shows `mboundView7`, "25" shows `mboundView8`, and "0" hides both.
            boolean showShortFans = shortFansStr ? hasNewFans : false;
            boolean showLongFans = longFansStr ? hasNewFans : false;
            if ((dirtyFlags & 0x700L) != 0) {
                dirtyFlags |= showShortFans ? 0x1000000L : 0x800000L;
            }
            if ((dirtyFlags & 0x700L) != 0) {
                dirtyFlags |= showLongFans ? 0x400000L : 0x200000L;
            }
            shortFansVisibility = showShortFans ? View.VISIBLE : View.GONE;
            longFansVisibility = showLongFans ? View.VISIBLE : View.GONE;
        }
        else {
            shortFansVisibility = 0;
            longFansVisibility = 0;
        }

        boolean showModerators;
        // The moderator include is shown only for a non-empty moderator list. Null or empty gives
        // false.
        if ((dirtyFlags & 0x4000000000L) != 0) {
            List<com.valvatra.oversea.profile.entity.ProfileResponse.MineBean.ModeratorVosBean> moderatorVos;
            if (mineData != null) {
                moderatorVos = mineData.getModeratorVos();
            }
            else {
                moderatorVos = null;
            }
            showModerators = (moderatorVos != null ? moderatorVos.size() : 0) > 0;
        }
        else {
            showModerators = false;
        }

        int moderatorVisibility;
        if ((dirtyFlags & 0x2000000L) != 0) {
            // A nonzero blacklist value forces the moderator include to be hidden even when the
            // list has entries.
            if (!notBlack) {
                showModerators = false;
            }
            if ((dirtyFlags & 0x2000000L) != 0) {
                dirtyFlags |= showModerators ? 0x100000L : 0x80000L;
            }
            moderatorVisibility = showModerators ? View.VISIBLE : View.GONE;
        }
        else {
            moderatorVisibility = 0;
        }

        // Hidden info overrides the moderator choice with `GONE`. Outside a `mineData` change the
        // value is 0, but it is not written in that case.
        int moderatorIncludeVisibility = (dirtyFlags & 0x600L) != 0 ? (hideInfo ? View.GONE : moderatorVisibility) : 0;

        // batch finished
        if ((dirtyFlags & 0x600L) != 0) {
            // These writes happen only when `mineData` changed or on a full invalidate. Otherwise
            // the views keep their last values.
            this.cons.setVisibility(consVisibility);
            ImageViewBindingAdapter.setImageDrawable(this.ivFollow, followDrawable);
            // `ivFollow`, `ivMessage` and `spaceOne` share one visibility, which is `GONE` on
            // one's own profile.
            this.ivFollow.setVisibility(mineOnlyGoneVisibility);
            this.ivHead.setVisibility(headVisibility);
            // The head URL and the `defaultHead` value are passed together to `setImageCirleUri`.
            // A null URL is passed through as it is.
            ViewAdapter.setImageCirleUri(this.ivHead, headUrl, defaultHead);
            this.ivMessage.setVisibility(mineOnlyGoneVisibility);
            this.levelTv.setVisibility(consVisibility);
            ImageViewBindingAdapter.setImageDrawable(this.mboundView2, genderDrawable);
            this.mboundView2.setVisibility(genderVisibility);
            this.moderatorInclude.getRoot().setVisibility(moderatorIncludeVisibility);
            this.spaceOne.setVisibility(mineOnlyGoneVisibility);
            TextViewBindingAdapter.setText(this.tvFollower, fansCountStr);
            TextViewBindingAdapter.setText(this.tvFollowing, followCountStr);
            TextViewBindingAdapter.setText(this.tvLikes, likeCountStr);
        }
        if ((dirtyFlags & 0x440L) != 0) {
            // Each click command is rebound when its own flag or the full-invalidate bit `0x400`
            // is set. This one uses `0x40` for `onDoFollowClick`.
            com.misaza.basiclib.binding.viewadapter.view.ViewAdapter.onClickCommand(this.ivFollow, onDoFollowClick, false, null);
        }
        if ((dirtyFlags & 0x420L) != 0) {
            com.misaza.basiclib.binding.viewadapter.view.ViewAdapter.onClickCommand(this.ivHead, onHeadClick, false, null);
        }
        if ((dirtyFlags & 0x410L) != 0) {
            com.misaza.basiclib.binding.viewadapter.view.ViewAdapter.onClickCommand(this.ivMessage, onMessageClick, false, null);
        }
        if ((dirtyFlags & 0x480L) != 0) {
            com.misaza.basiclib.binding.viewadapter.view.ViewAdapter.onClickCommand(this.levelTv, onLevelClick, false, null);
        }
        if ((dirtyFlags & 0x500L) != 0) {
            // Both badge views always get the same text. Visibility alone decides which one the
            // user sees.
            TextViewBindingAdapter.setText(this.mboundView7, theNewFansStr);
            TextViewBindingAdapter.setText(this.mboundView8, theNewFansStr);
        }
        if ((dirtyFlags & 0x700L) != 0) {
            this.mboundView7.setVisibility(shortFansVisibility);
            this.mboundView8.setVisibility(longFansVisibility);
        }
        if ((dirtyFlags & 0x408L) != 0) {
            // The follower count and its description view share one command, so tapping either one
            // runs `onFollowersClick`.
            com.misaza.basiclib.binding.viewadapter.view.ViewAdapter.onClickCommand(this.tvFollower, onFollowersClick, false, null);
            com.misaza.basiclib.binding.viewadapter.view.ViewAdapter.onClickCommand(this.tvFollowerDes, onFollowersClick, false, null);
        }
        if ((dirtyFlags & 0x404L) != 0) {
            com.misaza.basiclib.binding.viewadapter.view.ViewAdapter.onClickCommand(this.tvFollowing, onFollowingClick, false, null);
            com.misaza.basiclib.binding.viewadapter.view.ViewAdapter.onClickCommand(this.tvFollowingDes, onFollowingClick, false, null);
        }
        // The includes run their own pending bindings after this layout's views are set.
        executeBindingsOn(moderatorInclude);
        executeBindingsOn(tvSign);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): moderatorInclude
        flag 1 (0x2L): tvSign
        flag 2 (0x4L): onFollowingClick
        flag 3 (0x8L): onFollowersClick
        flag 4 (0x10L): onMessageClick
        flag 5 (0x20L): onHeadClick
        flag 6 (0x40L): onDoFollowClick
        flag 7 (0x80L): onLevelClick
        flag 8 (0x100L): theNewFansStr
        flag 9 (0x200L): mineData
        flag 10 (0x400L): null
    flag mapping end*/
}
