/*
 * Binds a profile homepage layout to a ProfileHomepageViewModel and to an embedded profile card
 * binding. The constructor locates 29 view slots in the inflated tree and then schedules a full
 * bind. Changes arrive through setViewModel or through listeners on five observable slots, and
 * each path ORs a bit into mDirtyFlags before asking for a rebind: 0x1 fan text, 0x2 card, 0x4
 * haveBindText, 0x8 mineData, 0x10 showBindCl, 0x40 view model and 0x80 everything.
 * executeBindings then takes and clears those bits under the object lock and recomputes only the
 * values whose mask matches. It pushes those values into views and the card binding, and finally
 * lets the card run its own pending bindings.
 */
package com.valvatra.oversea.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.valvatra.oversea.R;

/**
 * The super call in the private constructor fills the base class fields, such as blackOther,
 * clRole and includeInfoCard; this class adds private fields only for the views at slots 0, 17 and
 * 19.
 */
public class FragmentHomepageProfileBindingImpl extends FragmentHomepageProfileBinding  {

    /**
     * The view at slot 2 contains one include, tagged with the card layout name, and that
     * include's binding is stored at slot 20; 29 is the size of the slot array shared with
     * mapBindings.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Views that carry only an android:id are mapped here from id to slots 21 to 28; slots 0 to 19
     * are found through layout tags instead.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(29);
        sIncludes.setIncludes(2, 
            new String[] {"common_profile_material_card"},
            new int[] {20},
            new int[] {com.valvatra.oversea.R.layout.common_profile_material_card});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.valvatra.oversea.R.id.app_bar_layout, 21);
        sViewsWithIds.put(com.valvatra.oversea.R.id.collapsing_toolbar_layout, 22);
        sViewsWithIds.put(com.valvatra.oversea.R.id.mViewPager, 23);
        sViewsWithIds.put(com.valvatra.oversea.R.id.recyclerview, 24);
        sViewsWithIds.put(com.valvatra.oversea.R.id.rl_scroll_head, 25);
        sViewsWithIds.put(com.valvatra.oversea.R.id.view_divider, 26);
        sViewsWithIds.put(com.valvatra.oversea.R.id.tabs, 27);
        sViewsWithIds.put(com.valvatra.oversea.R.id.classics_footer, 28);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    /**
     * mboundView17 receives the same close listener as btnClose and scrollBtnClose.
     */
    @NonNull
    private final android.widget.ImageView mboundView17;
    /**
     * mboundView19 shows either the banned text or the user-not-found text, depending on the
     * MineBean status.
     */
    @NonNull
    private final android.widget.TextView mboundView19;

    /**
     * mapBindings walks the inflated root once and returns an array of 29 slots, indexed as in
     * sIncludes and sViewsWithIds, which the private constructor then unpacks.
     */
    public FragmentHomepageProfileBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 29, sIncludes, sViewsWithIds));
    }
    private FragmentHomepageProfileBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 5 is the count of observable listener slots, matching cases 0 to 4 in onFieldChange;
        // each argument after it casts one slot of the array to the view type the base class
        // declares.
        super(bindingComponent, root, 5
            , (com.google.android.material.appbar.AppBarLayout) bindings[21]
            , (android.widget.TextView) bindings[14]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.TextView) bindings[15]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
            , (com.scwang.smart.refresh.footer.ClassicsFooter) bindings[28]
            , (com.google.android.material.appbar.CollapsingToolbarLayout) bindings[22]
            , (com.valvatra.oversea.databinding.CommonProfileMaterialCardBinding) bindings[20]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[18]
            , (android.widget.RelativeLayout) bindings[11]
            , (androidx.viewpager.widget.ViewPager) bindings[23]
            , (android.widget.TextView) bindings[9]
            , (androidx.recyclerview.widget.RecyclerView) bindings[24]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (android.widget.RelativeLayout) bindings[13]
            , (android.widget.RelativeLayout) bindings[6]
            , (android.widget.RelativeLayout) bindings[16]
            , (androidx.appcompat.widget.Toolbar) bindings[25]
            , (android.widget.ImageView) bindings[7]
            , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[1]
            , (com.misaza.librarycommon.ui.view.tabLayout.SlidingTabLayout) bindings[27]
            , (android.view.View) bindings[26]
            , (androidx.viewpager.widget.ViewPager) bindings[12]
            );
        // Clearing the tags that mapBindings used to find each bound view keeps those lookup
        // markers from staying on the views.
        this.blackOther.setTag(null);
        this.btnClose.setTag(null);
        this.btnManage.setTag(null);
        this.btnManage2.setTag(null);
        this.cancleBlack.setTag(null);
        this.clRole.setTag(null);
        // Registers the card binding as a child of this binding, so the two are rebound as one
        // tree.
        setContainedBinding(this.includeInfoCard);
        this.ivHead2.setTag(null);
        this.ivNoexit.setTag(null);
        this.llTab.setTag(null);
        // Slot 0 is the root RelativeLayout itself.
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView17 = (android.widget.ImageView) bindings[17];
        this.mboundView17.setTag(null);
        this.mboundView19 = (android.widget.TextView) bindings[19];
        this.mboundView19.setTag(null);
        this.nickName2.setTag(null);
        this.rlBgHead.setTag(null);
        this.rlBlack.setTag(null);
        this.rlHaveRoles.setTag(null);
        this.rlNoexit.setTag(null);
        this.scrollBtnClose.setTag(null);
        this.smartRefreshLayout.setTag(null);
        this.viewPager.setTag(null);
        // Tags the root with this binding so it can be looked up from the view; invalidateAll then
        // schedules a first pass, which runs even if setViewModel is never called.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Assigns rather than ORs the 0x80 bit, so other pending bits are replaced. Nothing is
        // lost, because 0x80 is part of every mask executeBindings tests. This also overwrites the
        // all-ones starting value of mDirtyFlags before the first pass.
        synchronized(this) {
                mDirtyFlags = 0x80L;
        }
        includeInfoCard.invalidateAll();
        requestRebind();
    }

    /**
     * Reports pending work if either this binding's bits or the card binding has any; the lock
     * only guards the read of mDirtyFlags.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (includeInfoCard.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Id 42 is the same id setViewModel reports through notifyPropertyChanged. Any id other than 1
     * or 42 is ignored and reported as false.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (1 == variableId) {
            setAdapter((me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter) variable);
        }
        else if (42 == variableId) {
            setViewModel((com.valvatra.oversea.profile.ui.viewmodel.ProfileHomepageViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setAdapter(@Nullable me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter Adapter) {
        this.mAdapter = Adapter;
    }
    @Override
    public void setViewModel(@Nullable com.valvatra.oversea.profile.ui.viewmodel.ProfileHomepageViewModel ViewModel) {
        // The view model is stored before bit 0x40 is set, so the pass the rebind request triggers
        // reads the new instance. Null is accepted, and the next pass then binds default values
        // and clears every listener and command.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(42);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwards the owner to the card binding too, so both bindings observe against the same
        // lifecycle.
        includeInfoCard.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration (0 fan text, 2 haveBindText, 3
        // mineData, 4 showBindCl) or 1 for the card. Returning true tells the base class to
        // request a rebind; an unknown slot returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelTheNewFansStr((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeIncludeInfoCard((com.valvatra.oversea.databinding.CommonProfileMaterialCardBinding) object, fieldId);
            case 2 :
                return onChangeViewModelHaveBindText((androidx.databinding.ObservableInt) object, fieldId);
            case 3 :
                return onChangeViewModelMineData((androidx.databinding.ObservableField<com.valvatra.oversea.profile.entity.ProfileResponse.MineBean>) object, fieldId);
            case 4 :
                return onChangeViewModelShowBindCl((androidx.databinding.ObservableInt) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelTheNewFansStr(androidx.databinding.ObservableField<java.lang.String> ViewModelTheNewFansStr, int fieldId) {
        // Only fieldId 0, the id data binding uses for a change to the whole observable, sets a
        // bit; any other id returns false. The three handlers below follow the same pattern, each
        // with its own bit.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeIncludeInfoCard(com.valvatra.oversea.databinding.CommonProfileMaterialCardBinding IncludeInfoCard, int fieldId) {
        // Bit 0x2 is outside the 0xdd mask and every group mask in executeBindings. A card change
        // therefore recomputes nothing here and only reaches the closing executeBindingsOn call.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelHaveBindText(androidx.databinding.ObservableInt ViewModelHaveBindText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelMineData(androidx.databinding.ObservableField<com.valvatra.oversea.profile.entity.ProfileResponse.MineBean> ViewModelMineData, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelShowBindCl(androidx.databinding.ObservableInt ViewModelShowBindCl, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and zeroing the bits inside one lock means a change that lands while views are
        // being updated sets fresh bits for the next pass, instead of being wiped at the end of
        // this one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Each local starts at null, false or 0, so an absent view model or absent MineBean falls
        // through to these defaults. For example, 0 equals View.VISIBLE for the raw visibility
        // ints, and status 0 hides the not-found row.
        boolean viewModelMIsFromMine = false;
        androidx.databinding.ObservableField<java.lang.String> viewModelTheNewFansStr = null;
        android.view.View.OnClickListener viewModelBtnClose = null;
        com.valvatra.oversea.profile.ui.viewmodel.ProfileHomepageViewModel viewModel = mViewModel;
        java.lang.String viewModelTheNewFansStrGet = null;
        com.misaza.basiclib.binding.command.BindingCommand viewModelOnLevelClick = null;
        android.graphics.drawable.Drawable viewModelMIsFromMineDrawableEditDrawableMore = null;
        androidx.databinding.ObservableInt viewModelHaveBindText = null;
        android.graphics.drawable.Drawable viewModelMIsFromMineDrawableProfileIconEditBlackDrawableIconMore = null;
        com.misaza.basiclib.binding.command.BindingCommand viewModelOnFollowersClick = null;
        androidx.databinding.ObservableField<com.valvatra.oversea.profile.entity.ProfileResponse.MineBean> viewModelMineData = null;
        com.misaza.basiclib.binding.command.BindingCommand viewModelOnFollowingClick = null;
        com.misaza.basiclib.binding.command.BindingCommand viewModelOnDoFollowClick = null;
        com.misaza.basiclib.binding.command.BindingCommand viewModelCancleBlackClick = null;
        int viewModelHaveBindTextGet = 0;
        androidx.databinding.ObservableInt viewModelShowBindCl = null;
        int viewModelShowBindClGet = 0;
        com.misaza.basiclib.binding.command.BindingCommand viewModelOnHeadClick = null;
        com.misaza.basiclib.binding.command.BindingCommand viewModelOnRefreshCommand = null;
        com.misaza.basiclib.binding.command.BindingCommand viewModelOnMessageClick = null;
        java.lang.Integer viewModelMineDataGetBlack = null;
        int viewModelMineDataGetStatus = 0;
        com.valvatra.oversea.profile.entity.ProfileResponse.MineBean viewModelMineDataGet = null;
        int androidxDatabindingViewDataBindingSafeUnboxViewModelMineDataGetBlack = 0;
        java.lang.String viewModelMineDataGetHeadUrl = null;
        java.lang.String viewModelMineDataGetUserName = null;
        boolean viewModelMineDataGetStatusNotEqual0 = false;
        boolean viewModelMineDataGetStatusEqual1 = false;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelMineDataGetBlackNotEqual2 = false;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelMineDataGetBlackEqual2 = false;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelMineDataGetBlackNotEqual0 = false;
        boolean viewModelMineDataGetStatusNotEqual0OrBlackNotEqual0 = false;
        int viewModelMineDataGetStatusNotEqual0ViewVISIBLEViewGONE = 0;
        int androidxDatabindingViewDataBindingSafeUnboxViewModelMineDataGetBlackNotEqual2ViewVISIBLEViewGONE = 0;
        int androidxDatabindingViewDataBindingSafeUnboxViewModelMineDataGetBlackNotEqual0ViewVISIBLEViewGONE = 0;
        int viewModelMineDataGetStatusNotEqual0OrBlackNotEqual0ViewGONEViewVISIBLE = 0;
        android.graphics.drawable.Drawable noexitIcon = null;
        java.lang.String mboundView19ResourcesGetStringViewModelMineDataGetStatusEqual1UserBanStrUserNoExist = null;
        java.lang.String blackOtherResourcesGetStringSafeUnboxViewModelMineDataGetBlackEqual2ToBlackOtherBlackOther = null;

        // 0xdd is the union of the group masks below (0xc0, 0xc1, 0xc4, 0xc8, 0xd0), so all reads
        // are skipped when only the card bit 0x2 is pending.
        if ((dirtyFlags & 0xddL) != 0) {


            // Runs on a new view model or a full invalidate. The fields read here are plain fields
            // rather than observables, so later changes to them appear only on those events.
            if ((dirtyFlags & 0xc0L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.mIsFromMine
                        viewModelMIsFromMine = viewModel.mIsFromMine;
                        // read viewModel.onRefreshCommand
                        viewModelOnRefreshCommand = viewModel.onRefreshCommand;
                        // read viewModel.onMessageClick
                        viewModelOnMessageClick = viewModel.onMessageClick;
                        // read viewModel.btnClose
                        viewModelBtnClose = viewModel.btnClose;
                        // read viewModel.onDoFollowClick
                        viewModelOnDoFollowClick = viewModel.onDoFollowClick;
                        // read viewModel.cancleBlackClick
                        viewModelCancleBlackClick = viewModel.cancleBlackClick;
                        // read viewModel.onFollowersClick
                        viewModelOnFollowersClick = viewModel.onFollowersClick;
                        // read viewModel.onFollowingClick
                        viewModelOnFollowingClick = viewModel.onFollowingClick;
                        // read viewModel.onLevelClick
                        viewModelOnLevelClick = viewModel.onLevelClick;
                        // read viewModel.onHeadClick
                        viewModelOnHeadClick = viewModel.onHeadClick;
                    }
                // The bits ORed here and in the later branch blocks go into the local copy only,
                // recording which branch was taken; they never reach mDirtyFlags.
                if((dirtyFlags & 0xc0L) != 0) {
                    if(viewModelMIsFromMine) {
                            dirtyFlags |= 0x200L;
                            dirtyFlags |= 0x800L;
                    }
                    else {
                            dirtyFlags |= 0x100L;
                            dirtyFlags |= 0x400L;
                    }
                }


                    // read viewModel.mIsFromMine ? @drawable/profile_icon_edit : @drawable/profile_icon_more
                    viewModelMIsFromMineDrawableEditDrawableMore = ((viewModelMIsFromMine) ? (androidx.appcompat.content.res.AppCompatResources.getDrawable(btnManage.getContext(), R.drawable.profile_icon_edit)) : (androidx.appcompat.content.res.AppCompatResources.getDrawable(btnManage.getContext(), R.drawable.profile_icon_more)));
                    // read viewModel.mIsFromMine ? @drawable/profile_icon_edit_black : @drawable/icon_more
                    viewModelMIsFromMineDrawableProfileIconEditBlackDrawableIconMore = ((viewModelMIsFromMine) ? (androidx.appcompat.content.res.AppCompatResources.getDrawable(btnManage2.getContext(), R.drawable.profile_icon_edit_black)) : (androidx.appcompat.content.res.AppCompatResources.getDrawable(btnManage2.getContext(), R.drawable.icon_more)));
            }
            if ((dirtyFlags & 0xc1L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.theNewFansStr
                        viewModelTheNewFansStr = viewModel.theNewFansStr;
                    }
                    // updateRegistration moves listener slot 0 onto the view model's current
                    // observable, or drops it when that is null, so a replaced view model stops
                    // reporting into this binding.
                    updateRegistration(0, viewModelTheNewFansStr);


                    if (viewModelTheNewFansStr != null) {
                        // read viewModel.theNewFansStr.get()
                        viewModelTheNewFansStrGet = viewModelTheNewFansStr.get();
                    }
            }
            if ((dirtyFlags & 0xc4L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.haveBindText
                        viewModelHaveBindText = viewModel.haveBindText;
                    }
                    // Same slot swap for haveBindText in slot 2; its int value is later passed
                    // unchanged to setVisibility.
                    updateRegistration(2, viewModelHaveBindText);


                    if (viewModelHaveBindText != null) {
                        // read viewModel.haveBindText.get()
                        viewModelHaveBindTextGet = viewModelHaveBindText.get();
                    }
            }
            if ((dirtyFlags & 0xd0L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.showBindCl
                        viewModelShowBindCl = viewModel.showBindCl;
                    }
                    // showBindCl uses slot 4 and, like haveBindText, becomes a visibility value
                    // without conversion.
                    updateRegistration(4, viewModelShowBindCl);


                    if (viewModelShowBindCl != null) {
                        // read viewModel.showBindCl.get()
                        viewModelShowBindClGet = viewModelShowBindCl.get();
                    }
            }
            if ((dirtyFlags & 0xc8L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.mineData
                        viewModelMineData = viewModel.mineData;
                    }
                    // MineBean getters are read without listeners of their own. Changes made
                    // inside a bean that stays in place therefore show only after mineData fires
                    // or the view model is reset.
                    updateRegistration(3, viewModelMineData);


                    if (viewModelMineData != null) {
                        // read viewModel.mineData.get()
                        viewModelMineDataGet = viewModelMineData.get();
                    }


                    // When get() returns null the getters are skipped: black stays null, which
                    // safeUnbox turns into 0, status stays 0, and the name and head URL stay null.
                    if (viewModelMineDataGet != null) {
                        // read viewModel.mineData.get().black
                        viewModelMineDataGetBlack = viewModelMineDataGet.getBlack();
                        // read viewModel.mineData.get().headUrl
                        viewModelMineDataGetHeadUrl = viewModelMineDataGet.getHeadUrl();
                        // read viewModel.mineData.get().userName
                        viewModelMineDataGetUserName = viewModelMineDataGet.getUserName();
                        // read viewModel.mineData.get().status
                        viewModelMineDataGetStatus = viewModelMineDataGet.getStatus();
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.mineData.get().black)
                    androidxDatabindingViewDataBindingSafeUnboxViewModelMineDataGetBlack = androidx.databinding.ViewDataBinding.safeUnbox(viewModelMineDataGetBlack);
                    // read viewModel.mineData.get().status != 0
                    viewModelMineDataGetStatusNotEqual0 = (viewModelMineDataGetStatus) != (0);
                    // read viewModel.mineData.get().status == 1
                    viewModelMineDataGetStatusEqual1 = (viewModelMineDataGetStatus) == (1);
                if((dirtyFlags & 0xc8L) != 0) {
                    if(viewModelMineDataGetStatusNotEqual0) {
                            dirtyFlags |= 0x2000L;
                            dirtyFlags |= 0x80000L;
                    }
                    else {
                            dirtyFlags |= 0x1000L;
                            dirtyFlags |= 0x40000L;
                    }
                }
                if((dirtyFlags & 0xc8L) != 0) {
                    if(viewModelMineDataGetStatusEqual1) {
                            dirtyFlags |= 0x200000L;
                            dirtyFlags |= 0x8000000L;
                    }
                    else {
                            dirtyFlags |= 0x100000L;
                            dirtyFlags |= 0x4000000L;
                    }
                }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.mineData.get().black) != 2
                    androidxDatabindingViewDataBindingSafeUnboxViewModelMineDataGetBlackNotEqual2 = (androidxDatabindingViewDataBindingSafeUnboxViewModelMineDataGetBlack) != (2);
                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.mineData.get().black) == 2
                    androidxDatabindingViewDataBindingSafeUnboxViewModelMineDataGetBlackEqual2 = (androidxDatabindingViewDataBindingSafeUnboxViewModelMineDataGetBlack) == (2);
                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.mineData.get().black) != 0
                    androidxDatabindingViewDataBindingSafeUnboxViewModelMineDataGetBlackNotEqual0 = (androidxDatabindingViewDataBindingSafeUnboxViewModelMineDataGetBlack) != (0);
                    // read viewModel.mineData.get().status != 0 ? View.VISIBLE : View.GONE
                    viewModelMineDataGetStatusNotEqual0ViewVISIBLEViewGONE = ((viewModelMineDataGetStatusNotEqual0) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                    // read viewModel.mineData.get().status == 1 ? @drawable/empty_img_ban_light : @drawable/empty_img_logout_light
                    noexitIcon = ((viewModelMineDataGetStatusEqual1) ? (androidx.appcompat.content.res.AppCompatResources.getDrawable(ivNoexit.getContext(), R.drawable.empty_img_ban_light)) : (androidx.appcompat.content.res.AppCompatResources.getDrawable(ivNoexit.getContext(), R.drawable.empty_img_logout_light)));
                    // read viewModel.mineData.get().status == 1 ? @string/user_ban : @string/str_user_no_exist
                    mboundView19ResourcesGetStringViewModelMineDataGetStatusEqual1UserBanStrUserNoExist = ((viewModelMineDataGetStatusEqual1) ? (mboundView19.getResources().getString(R.string.user_ban)) : (mboundView19.getResources().getString(R.string.str_user_no_exist)));
                if((dirtyFlags & 0xc8L) != 0) {
                    if(androidxDatabindingViewDataBindingSafeUnboxViewModelMineDataGetBlackNotEqual2) {
                            dirtyFlags |= 0x800000L;
                    }
                    else {
                            dirtyFlags |= 0x400000L;
                    }
                }
                // Example: status 0 with black 2 picks the to_black_other text, hides cancleBlack
                // because 2 != 2 is false, shows rlBlack and hides rlNoexit. Black 1 shows both
                // rlBlack and cancleBlack with the black_other text.
                if((dirtyFlags & 0xc8L) != 0) {
                    if(androidxDatabindingViewDataBindingSafeUnboxViewModelMineDataGetBlackEqual2) {
                            dirtyFlags |= 0x8000L;
                    }
                    else {
                            dirtyFlags |= 0x4000L;
                    }
                }
                if((dirtyFlags & 0xc8L) != 0) {
                    if(androidxDatabindingViewDataBindingSafeUnboxViewModelMineDataGetBlackNotEqual0) {
                            dirtyFlags |= 0x20000L;
                    }
                    else {
                            dirtyFlags |= 0x10000L;
                    }
                }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.mineData.get().black) != 2 ? View.VISIBLE : View.GONE
                    androidxDatabindingViewDataBindingSafeUnboxViewModelMineDataGetBlackNotEqual2ViewVISIBLEViewGONE = ((androidxDatabindingViewDataBindingSafeUnboxViewModelMineDataGetBlackNotEqual2) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.mineData.get().black) == 2 ? @string/to_black_other : @string/black_other
                    blackOtherResourcesGetStringSafeUnboxViewModelMineDataGetBlackEqual2ToBlackOtherBlackOther = ((androidxDatabindingViewDataBindingSafeUnboxViewModelMineDataGetBlackEqual2) ? (blackOther.getResources().getString(R.string.to_black_other)) : (blackOther.getResources().getString(R.string.black_other)));
                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.mineData.get().black) != 0 ? View.VISIBLE : View.GONE
                    androidxDatabindingViewDataBindingSafeUnboxViewModelMineDataGetBlackNotEqual0ViewVISIBLEViewGONE = ((androidxDatabindingViewDataBindingSafeUnboxViewModelMineDataGetBlackNotEqual0) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
        }

        // Computed outside the 0xdd block, but 0xc8 lies inside 0xdd, so its inputs were already
        // set. Example: status 1 with black null (unboxed to 0) yields true, hiding tabs and pager
        // while the ban icon and user_ban text appear. Status 0 with black 0 yields false, so both
        // stay visible.
        if ((dirtyFlags & 0xc8L) != 0) {

                // read viewModel.mineData.get().status != 0 ? true : safeUnbox(viewModel.mineData.get().black) != 0
                viewModelMineDataGetStatusNotEqual0OrBlackNotEqual0 = ((viewModelMineDataGetStatusNotEqual0) ? (true) : (androidxDatabindingViewDataBindingSafeUnboxViewModelMineDataGetBlackNotEqual0));
            if((dirtyFlags & 0xc8L) != 0) {
                if(viewModelMineDataGetStatusNotEqual0OrBlackNotEqual0) {
                        dirtyFlags |= 0x2000000L;
                }
                else {
                        dirtyFlags |= 0x1000000L;
                }
            }


                // tabs and pager are hidden for blacklisted or unavailable users
                viewModelMineDataGetStatusNotEqual0OrBlackNotEqual0ViewGONEViewVISIBLE = ((viewModelMineDataGetStatusNotEqual0OrBlackNotEqual0) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }
        // batch finished

        if ((dirtyFlags & 0xc8L) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.blackOther, blackOtherResourcesGetStringSafeUnboxViewModelMineDataGetBlackEqual2ToBlackOtherBlackOther);
            this.cancleBlack.setVisibility(androidxDatabindingViewDataBindingSafeUnboxViewModelMineDataGetBlackNotEqual2ViewVISIBLEViewGONE);
            // The card receives the same MineBean, possibly null, and binds it in its own pass at
            // the end.
            this.includeInfoCard.setMineData(viewModelMineDataGet);
            // With no MineBean, ivHead2 gets a null URL and nickName2 a null name.
            com.misaza.basiclib.binding.viewadapter.image.ViewAdapter.setImageCirleUri(this.ivHead2, viewModelMineDataGetHeadUrl, 0);
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.ivNoexit, noexitIcon);
            this.llTab.setVisibility(viewModelMineDataGetStatusNotEqual0OrBlackNotEqual0ViewGONEViewVISIBLE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView19, mboundView19ResourcesGetStringViewModelMineDataGetStatusEqual1UserBanStrUserNoExist);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nickName2, viewModelMineDataGetUserName);
            this.rlBlack.setVisibility(androidxDatabindingViewDataBindingSafeUnboxViewModelMineDataGetBlackNotEqual0ViewVISIBLEViewGONE);
            this.rlNoexit.setVisibility(viewModelMineDataGetStatusNotEqual0ViewVISIBLEViewGONE);
            this.viewPager.setVisibility(viewModelMineDataGetStatusNotEqual0OrBlackNotEqual0ViewGONEViewVISIBLE);
        }
        // Listeners and commands are reattached only on a view model change or a full invalidate.
        // With a null view model they are all set to null, and both manage icons use the non-owner
        // drawables because mIsFromMine stays false.
        if ((dirtyFlags & 0xc0L) != 0) {
            // api target 1

            this.btnClose.setOnClickListener(viewModelBtnClose);
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.btnManage, viewModelMIsFromMineDrawableEditDrawableMore);
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.btnManage2, viewModelMIsFromMineDrawableProfileIconEditBlackDrawableIconMore);
            com.misaza.basiclib.binding.viewadapter.view.ViewAdapter.onClickCommand(this.cancleBlack, viewModelCancleBlackClick, false, null);
            this.includeInfoCard.setOnDoFollowClick(viewModelOnDoFollowClick);
            this.includeInfoCard.setOnFollowersClick(viewModelOnFollowersClick);
            this.includeInfoCard.setOnFollowingClick(viewModelOnFollowingClick);
            this.includeInfoCard.setOnHeadClick(viewModelOnHeadClick);
            this.includeInfoCard.setOnLevelClick(viewModelOnLevelClick);
            this.includeInfoCard.setOnMessageClick(viewModelOnMessageClick);
                // The same listener object serves all three close controls, so replacing
                // viewModel.btnClose takes effect on all of them only after setViewModel or
                // invalidateAll.
                this.mboundView17.setOnClickListener(viewModelBtnClose);
                this.scrollBtnClose.setOnClickListener(viewModelBtnClose);
            com.misaza.basiclib.binding.viewadapter.smartrefreshlayout.ViewAdapter.onRefreshAndLoadMoreCommand(this.smartRefreshLayout, viewModelOnRefreshCommand, null);
        }
        // Runs for bit 0x10 or the view model or full bits. The raw int goes straight to
        // setVisibility, so the view model must hold one of the View visibility constants.
        if ((dirtyFlags & 0xd0L) != 0) {
            // api target 1

            this.clRole.setVisibility(viewModelShowBindClGet);
        }
        // The new-fans text is handed only to the card; this layout does not display it itself.
        if ((dirtyFlags & 0xc1L) != 0) {
            // api target 1

            this.includeInfoCard.setTheNewFansStr(viewModelTheNewFansStrGet);
        }
        // rlHaveRoles takes haveBindText's int as its visibility in the same way clRole takes
        // showBindCl.
        if ((dirtyFlags & 0xc4L) != 0) {
            // api target 1

            this.rlHaveRoles.setVisibility(viewModelHaveBindTextGet);
        }
        // Runs the card's own pending bindings last, after this pass has pushed its data and
        // commands into it, so the card renders values from this same pass.
        executeBindingsOn(includeInfoCard);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
