/*
 * Binds the profile screen's views to a ProfileViewModel. The constructor maps the inflated layout
 * into a 30-slot array, hands the named views to the base class, links three included layouts and
 * marks everything dirty. Each observable field of the view model reports changes through
 * onFieldChange, which sets one bit in mDirtyFlags per field. setViewModel and invalidateAll set
 * the two high bits that force every field to be read again. executeBindings then takes and clears
 * those bits under the lock, reads only the dirty values, moves listeners onto them and writes
 * text, images, visibility, click commands and a RecyclerView adapter into the views, and then
 * runs the included bindings.
 */
package com.valvatra.oversea.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.valvatra.oversea.R;

/**
 * The only shared mutable state is mDirtyFlags, guarded by synchronized(this); the view references
 * are fixed once the constructor finishes.
 */
public class FragmentProfileBindingImpl extends FragmentProfileBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Thirty slots hold every tracked view: indexes 0 to 19 come from the layout's bound views
        // and includes, and 20 to 29 come from the id table built below.
        sIncludes = new ViewDataBinding.IncludedLayouts(30);
        // The root at slot 0 contains the no-login include, which mapBindings stores at slot 19.
        sIncludes.setIncludes(0, 
            new String[] {"multiple_status_no_login_view"},
            new int[] {19},
            new int[] {R.layout.multiple_status_no_login_view});
        // The ConstraintLayout at slot 1 contains two includes stored at slots 17 and 18, and the
        // three parallel arrays must stay in the same order.
        sIncludes.setIncludes(1, 
            new String[] {"fragment_homepage_moderator_item", "tv_sign"},
            new int[] {17, 18},
            new int[] {R.layout.fragment_homepage_moderator_item,
                R.layout.tv_sign});
        // Views that have an id but no expression get fixed slots 20 to 29, so the constructor can
        // pass them to the base class by index.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.logo_iv, 20);
        sViewsWithIds.put(R.id.red_view, 21);
        sViewsWithIds.put(R.id.nick_name, 22);
        sViewsWithIds.put(R.id.ivIdentity, 23);
        sViewsWithIds.put(R.id.rl_homepage, 24);
        sViewsWithIds.put(R.id.str_like_num, 25);
        sViewsWithIds.put(R.id.rl_have_roles, 26);
        sViewsWithIds.put(R.id.mViewPager, 27);
        sViewsWithIds.put(R.id.recyclerview, 28);
        sViewsWithIds.put(R.id.login_group, 29);
    }
    /**
     * Slot 1 view: only its binding tag is cleared, so it is held here rather than exposed by the
     * base class.
     */
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView1;
    /**
     * Root view at slot 0; its tag is cleared like the others before setRootTag marks the whole
     * tree.
     */
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    /**
     * Slot 12 TextView that shows fansNewCount and takes its visibility from
     * doublefanNewCountVibilty.
     */
    @NonNull
    private final android.widget.TextView mboundView12;

    /**
     * mapBindings walks root once and fills the 30-slot array that the private constructor unpacks
     * by index.
     */
    public FragmentProfileBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 30, sIncludes, sViewsWithIds));
    }
    private FragmentProfileBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 12 is the number of observable local fields, matching slots 0 to 11 in onFieldChange;
        // each cast must match the view type at its slot or construction fails with
        // ClassCastException.
        super(bindingComponent, root, 12
            , (android.widget.TextView) bindings[8]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[15]
            , (android.widget.TextView) bindings[3]
            , (android.widget.FrameLayout) bindings[10]
            , (android.widget.TextView) bindings[11]
            , (com.misaza.librarycommon.databinding.MultipleStatusNoLoginViewBinding) bindings[19]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[23]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[14]
            , (androidx.constraintlayout.widget.Group) bindings[29]
            , (android.widget.ImageView) bindings[20]
            , (androidx.viewpager.widget.ViewPager) bindings[27]
            , (com.valvatra.oversea.databinding.FragmentHomepageModeratorItemBinding) bindings[17]
            , (android.widget.TextView) bindings[22]
            , (com.valvatra.oversea.databinding.TvSignBinding) bindings[18]
            , (androidx.recyclerview.widget.RecyclerView) bindings[28]
            , (android.view.View) bindings[21]
            , (android.widget.RelativeLayout) bindings[26]
            , (android.widget.ImageView) bindings[24]
            , (androidx.recyclerview.widget.RecyclerView) bindings[16]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[25]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            );
        // Clears the binding tags that mapBindings used to locate each bound view.
        this.attenNum.setTag(null);
        this.clRole.setTag(null);
        this.creatorCenter.setTag(null);
        this.fansFl.setTag(null);
        this.fansNum.setTag(null);
        // Makes this binding the container of the include, so the include is tied to this
        // binding's rebind cycle.
        setContainedBinding(this.includeNoLogin);
        this.ivHead.setTag(null);
        this.ivSet.setTag(null);
        this.levelTv.setTag(null);
        this.likeNum.setTag(null);
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView12 = (android.widget.TextView) bindings[12];
        this.mboundView12.setTag(null);
        setContainedBinding(this.moderatorInclude);
        setContainedBinding(this.profileIntroduce);
        this.rvList.setTag(null);
        this.sexImg.setTag(null);
        this.strAttenNum.setTag(null);
        this.strFansNum.setTag(null);
        this.userMsgCl.setTag(null);
        // Tags the root with this binding so a later lookup of the binding from the same view
        // finds it.
        setRootTag(root);
        // Starts with everything dirty so the first executeBindings fills every view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning 0x4000 instead of OR-ing also drops pending per-field bits, which is
                // fine because every read mask in executeBindings includes 0x4000 and the next
                // pass refreshes all fields anyway.
                mDirtyFlags = 0x4000L;
        }
        // Each include keeps its own dirty state, so each one is invalidated separately before a
        // single rebind is requested.
        moderatorInclude.invalidateAll();
        profileIntroduce.invalidateAll();
        includeNoLogin.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including the view-model and invalidate-all bits, means a pass is due;
            // the includes are checked after the lock is released.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (moderatorInclude.hasPendingBindings()) {
            return true;
        }
        if (profileIntroduce.hasPendingBindings()) {
            return true;
        }
        if (includeNoLogin.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            // Only ids 1 and 42 are handled; any other id returns false so the caller knows this
            // layout has no such variable.
            if (1 == variableId) {
                setAdapter((me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter) variable);
            }
            else if (42 == variableId) {
                setViewModel((com.valvatra.oversea.profile.ui.viewmodel.ProfileViewModel) variable);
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
    public void setViewModel(@Nullable com.valvatra.oversea.profile.ui.viewmodel.ProfileViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x2000 marks the view model as replaced; together with 0x4000 it forms the 0x6000
            // part of every mask, so every field of the new model is read and registered again.
            mDirtyFlags |= 0x2000L;
        }
        // Uses the same id that setVariable maps to setViewModel, so property listeners see the
        // view model change.
        notifyPropertyChanged(42);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        // Passes the owner to the included bindings so they observe with the same lifecycle.
        super.setLifecycleOwner(lifecycleOwner);
        moderatorInclude.setLifecycleOwner(lifecycleOwner);
        profileIntroduce.setLifecycleOwner(lifecycleOwner);
        includeNoLogin.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot the changed object was registered under, and each case sets bit
        // 1 << slot; for example, fanNum at slot 5 sets 0x20.
        switch (localFieldId) {
            case 0 :
                return onChangeIncludeNoLogin((com.misaza.librarycommon.databinding.MultipleStatusNoLoginViewBinding) object, fieldId);
            case 1 :
                return onChangeViewModelHeadUrl((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModelSexImg((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
            case 3 :
                return onChangeViewModelAttenNum((androidx.databinding.ObservableField<android.text.SpannableString>) object, fieldId);
            case 4 :
                return onChangeProfileIntroduce((com.valvatra.oversea.databinding.TvSignBinding) object, fieldId);
            case 5 :
                return onChangeViewModelFanNum((androidx.databinding.ObservableField<android.text.SpannableString>) object, fieldId);
            case 6 :
                return onChangeViewModelShowBindCl((androidx.databinding.ObservableInt) object, fieldId);
            case 7 :
                return onChangeViewModelLikeNum((androidx.databinding.ObservableField<android.text.SpannableString>) object, fieldId);
            case 8 :
                return onChangeViewModelFansNewCount((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 9 :
                return onChangeViewModelDoublefanNewCountVibilty((androidx.databinding.ObservableInt) object, fieldId);
            case 10 :
                return onChangeViewModelObservableList((androidx.databinding.ObservableList<com.valvatra.oversea.profile.ui.viewmodel.MineBottomItemViewModel>) object, fieldId);
            case 11 :
                return onChangeModeratorInclude((com.valvatra.oversea.databinding.FragmentHomepageModeratorItemBinding) object, fieldId);
        }
        // Unknown slots report no change, so no rebind is requested.
        return false;
    }
    private boolean onChangeIncludeNoLogin(com.misaza.librarycommon.databinding.MultipleStatusNoLoginViewBinding IncludeNoLogin, int fieldId) {
        // fieldId 0 stands for a change to the whole observable; any other id is ignored, and
        // returning true tells the base class a rebind is needed.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x2 makes executeBindings read head_url again and reload the circular head image.
     */
    private boolean onChangeViewModelHeadUrl(androidx.databinding.ObservableField<java.lang.String> ViewModelHeadUrl, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x4 drives both the sex icon drawable and its visibility.
     */
    private boolean onChangeViewModelSexImg(androidx.databinding.ObservableField<java.lang.Integer> ViewModelSexImg, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelAttenNum(androidx.databinding.ObservableField<android.text.SpannableString> ViewModelAttenNum, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeProfileIntroduce(com.valvatra.oversea.databinding.TvSignBinding ProfileIntroduce, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelFanNum(androidx.databinding.ObservableField<android.text.SpannableString> ViewModelFanNum, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelShowBindCl(androidx.databinding.ObservableInt ViewModelShowBindCl, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelLikeNum(androidx.databinding.ObservableField<android.text.SpannableString> ViewModelLikeNum, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelFansNewCount(androidx.databinding.ObservableField<java.lang.String> ViewModelFansNewCount, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelDoublefanNewCountVibilty(androidx.databinding.ObservableInt ViewModelDoublefanNewCountVibilty, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x400 reruns the RecyclerView adapter binding, which also reads itemBinding again.
     */
    private boolean onChangeViewModelObservableList(androidx.databinding.ObservableList<com.valvatra.oversea.profile.ui.viewmodel.MineBottomItemViewModel> ViewModelObservableList, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }
    /**
     * The include writes its own views in executeBindingsOn, so this bit only marks that a pass is
     * pending.
     */
    private boolean onChangeModeratorInclude(com.valvatra.oversea.databinding.FragmentHomepageModeratorItemBinding ModeratorInclude, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and clear under the lock: a change that arrives while views are being
            // written sets fresh bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // These defaults apply when the view model or a field is null: null text and commands, and
        // 0 for int visibilities, which equals View.VISIBLE.
        int viewModelDoublefanNewCountVibiltyGet = 0;
        android.text.SpannableString viewModelAttenNumGet = null;
        android.text.SpannableString viewModelLikeNumGet = null;
        androidx.databinding.ObservableField<android.text.SpannableString> viewModelAttenNum = null;
        android.text.SpannableString viewModelFanNumGet = null;
        java.lang.String viewModelHeadUrlGet = null;
        androidx.databinding.ObservableField<android.text.SpannableString> viewModelFanNum = null;
        boolean viewModelSexImgInt3 = false;
        boolean viewModelSexImgInt1 = false;
        boolean viewModelSexImgInt0 = false;
        boolean viewModelSexImgInt3ViewModelSexImgInt0 = false;
        java.lang.Integer viewModelSexImgGet = null;
        int viewModelSexImgSafeUnbox = 0;
        int viewModelSexImgVisibility = 0;
        android.graphics.drawable.Drawable viewModelSexImgDrawable = null;
        me.tatarka.bindingcollectionadapter2.ItemBinding viewModelItemBinding = null;
        // Read once, so the whole pass works on one view model even if setViewModel runs on
        // another thread meanwhile.
        com.valvatra.oversea.profile.ui.viewmodel.ProfileViewModel viewModel = mViewModel;
        java.lang.String viewModelFansNewCountGet = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelHeadUrl = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelFansNewCount = null;
        androidx.databinding.ObservableField<android.text.SpannableString> viewModelLikeNum = null;
        androidx.databinding.ObservableField<java.lang.Integer> viewModelSexImg = null;
        int viewModelShowBindClGet = 0;
        androidx.databinding.ObservableList<com.valvatra.oversea.profile.ui.viewmodel.MineBottomItemViewModel> viewModelObservableList = null;
        androidx.databinding.ObservableInt viewModelDoublefanNewCountVibilty = null;
        androidx.databinding.ObservableInt viewModelShowBindCl = null;
        com.misaza.basiclib.binding.command.BindingCommand myAttenClick = null;
        com.misaza.basiclib.binding.command.BindingCommand setClick = null;
        com.misaza.basiclib.binding.command.BindingCommand levelClick = null;
        com.misaza.basiclib.binding.command.BindingCommand creatorClick = null;
        com.misaza.basiclib.binding.command.BindingCommand myFansClick = null;
        com.misaza.basiclib.binding.command.BindingCommand onHomepageClick = null;

        // 0x67ee covers 0x2000, 0x4000 and each view-model field bit (0x2, 0x4, 0x8 and 0x20 to
        // 0x400); when only the include bits 0x1, 0x10 or 0x800 are set, all reads are skipped.
        if ((dirtyFlags & 0x67eeL) != 0) {


            // The commands are plain fields, not observables, so they are read again only when the
            // view model is replaced or everything is invalidated.
            if ((dirtyFlags & 0x6000L) != 0) {

                // read viewModel.myAttenClick
                myAttenClick = ((viewModel != null) ? viewModel.myAttenClick : null);
                // read viewModel.setClick
                setClick = ((viewModel != null) ? viewModel.setClick : null);
                // read viewModel.levelClick
                levelClick = ((viewModel != null) ? viewModel.levelClick : null);
                // read viewModel.creatorClick
                creatorClick = ((viewModel != null) ? viewModel.creatorClick : null);
                // read viewModel.myFansClick
                myFansClick = ((viewModel != null) ? viewModel.myFansClick : null);
                // read viewModel.onHomepageClick
                onHomepageClick = ((viewModel != null) ? viewModel.onHomepageClick : null);
            }


            // Each block pairs one field bit with 0x6000: a head_url change alone (0x2) reads only
            // this value again, while a new view model reads every value again.
            if ((dirtyFlags & 0x6002L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.head_url
                        viewModelHeadUrl = viewModel.head_url;
                    }
                    // Registering under slot 1 moves the change listener to the current
                    // ObservableField, so later set calls on it reach onFieldChange.
                    updateRegistration(1, viewModelHeadUrl);


                if (viewModelHeadUrl != null) {
                    // read viewModel.head_url.get()
                    viewModelHeadUrlGet = viewModelHeadUrl.get();
                }
            }
            // A null field or null value unboxes to 0 through safeUnbox, so the comparisons below
            // never throw.
            if ((dirtyFlags & 0x6004L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.sexImg
                        viewModelSexImg = viewModel.sexImg;
                    }
                    updateRegistration(2, viewModelSexImg);


                if (viewModelSexImg != null) {
                    // read viewModel.sexImg.get()
                    viewModelSexImgGet = viewModelSexImg.get();
                }


                // read safeUnbox(viewModel.sexImg.get())
                viewModelSexImgSafeUnbox = androidx.databinding.ViewDataBinding.safeUnbox(viewModelSexImgGet);


                // read viewModel.sexImg.get() == 3
                viewModelSexImgInt3 = (viewModelSexImgSafeUnbox) == (3);
                // read viewModel.sexImg.get() == 1
                viewModelSexImgInt1 = (viewModelSexImgSafeUnbox) == (1);
                // The branch bits record which way each test went; 0x8000 means the value is not
                // 3, and only then is the == 0 test computed further down.
                if((dirtyFlags & 0x6004L) != 0) {
                    if(viewModelSexImgInt3) {
                            dirtyFlags |= 0x10000L;
                    }
                    else {
                            dirtyFlags |= 0x8000L;
                    }
                }
                if((dirtyFlags & 0x6004L) != 0) {
                    if(viewModelSexImgInt1) {
                            dirtyFlags |= 0x100000L;
                    }
                    else {
                            dirtyFlags |= 0x80000L;
                    }
                }


                // read viewModel.sexImg.get() == 1 ? @drawable/profile_icon_boy : @drawable/profile_icon_girl
                viewModelSexImgDrawable = ((viewModelSexImgInt1) ? (androidx.appcompat.content.res.AppCompatResources.getDrawable(this.sexImg.getContext(), R.drawable.profile_icon_boy))
                   : (androidx.appcompat.content.res.AppCompatResources.getDrawable(this.sexImg.getContext(), R.drawable.profile_icon_girl)));
            }
            // attenNum is a SpannableString, so any styling it carries is kept when it is set on
            // the TextView.
            if ((dirtyFlags & 0x6008L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.attenNum
                        viewModelAttenNum = viewModel.attenNum;
                    }
                    updateRegistration(3, viewModelAttenNum);


                if (viewModelAttenNum != null) {
                    // read viewModel.attenNum.get()
                    viewModelAttenNumGet = viewModelAttenNum.get();
                }
            }
            if ((dirtyFlags & 0x6020L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.fanNum
                        viewModelFanNum = viewModel.fanNum;
                    }
                    updateRegistration(5, viewModelFanNum);


                if (viewModelFanNum != null) {
                    // read viewModel.fanNum.get()
                    viewModelFanNumGet = viewModelFanNum.get();
                }
            }
            // showBindCl holds a raw visibility value that is applied to clRole unchanged.
            if ((dirtyFlags & 0x6040L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.showBindCl
                        viewModelShowBindCl = viewModel.showBindCl;
                    }
                    updateRegistration(6, viewModelShowBindCl);


                if (viewModelShowBindCl != null) {
                    // read viewModel.showBindCl.get()
                    viewModelShowBindClGet = viewModelShowBindCl.get();
                }
            }
            if ((dirtyFlags & 0x6080L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.likeNum
                        viewModelLikeNum = viewModel.likeNum;
                    }
                    updateRegistration(7, viewModelLikeNum);


                if (viewModelLikeNum != null) {
                    // read viewModel.likeNum.get()
                    viewModelLikeNumGet = viewModelLikeNum.get();
                }
            }
            // fansNewCount goes straight to the text of the slot 12 view.
            if ((dirtyFlags & 0x6100L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.fansNewCount
                        viewModelFansNewCount = viewModel.fansNewCount;
                    }
                    updateRegistration(8, viewModelFansNewCount);


                if (viewModelFansNewCount != null) {
                    // read viewModel.fansNewCount.get()
                    viewModelFansNewCountGet = viewModelFansNewCount.get();
                }
            }
            // itemBinding is not observed; it is read together with the list whenever the list
            // slot or the view model is dirty.
            if ((dirtyFlags & 0x6400L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.itemBinding
                        viewModelItemBinding = viewModel.itemBinding;
                        // read viewModel.observableList
                        viewModelObservableList = viewModel.observableList;
                    }
                    updateRegistration(10, viewModelObservableList);
            }
            // doublefanNewCountVibilty supplies the visibility of the same slot 12 view that shows
            // fansNewCount.
            if ((dirtyFlags & 0x6200L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.doublefanNewCountVibilty
                        viewModelDoublefanNewCountVibilty = viewModel.doublefanNewCountVibilty;
                    }
                    updateRegistration(9, viewModelDoublefanNewCountVibilty);


                if (viewModelDoublefanNewCountVibilty != null) {
                    // read viewModel.doublefanNewCountVibilty.get()
                    viewModelDoublefanNewCountVibiltyGet = viewModelDoublefanNewCountVibilty.get();
                }
            }
        }

        // Skipped when sexImg is 3, because the combined test below is already true in that case.
        if ((dirtyFlags & 0x8000L) != 0) {
                // read viewModel.sexImg.get() == 0
                viewModelSexImgInt0 = (viewModelSexImgSafeUnbox) == (0);
        }

        // Worked cases: 2 fails both tests, so the icon is VISIBLE with the girl drawable; 0 or a
        // null value gives true and hides it; 1 shows the boy drawable.
        if ((dirtyFlags & 0x6004L) != 0) {

                // read viewModel.sexImg.get() == 3 ? true : viewModel.sexImg.get() == 0
                viewModelSexImgInt3ViewModelSexImgInt0 = ((viewModelSexImgInt3) ? (true) : (viewModelSexImgInt0));
            if((dirtyFlags & 0x6004L) != 0) {
                if(viewModelSexImgInt3ViewModelSexImgInt0) {
                        dirtyFlags |= 0x40000L;
                }
                else {
                        dirtyFlags |= 0x20000L;
                }
            }


                // the sex icon is hidden for the values 3 and 0
                viewModelSexImgVisibility = ((viewModelSexImgInt3ViewModelSexImgInt0) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }
        // Writes start here, after all reads, each guarded by the same mask as its read.
        if ((dirtyFlags & 0x6008L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.attenNum, viewModelAttenNumGet);
        }
        // A count and its label share one command, so a tap on attenNum or strAttenNum runs
        // myAttenClick, and a tap on fansFl or strFansNum runs myFansClick; with no view model,
        // every command is null.
        if ((dirtyFlags & 0x6000L) != 0) {

            com.misaza.basiclib.binding.viewadapter.view.ViewAdapter.onClickCommand(this.attenNum, myAttenClick, false, null);
            com.misaza.basiclib.binding.viewadapter.view.ViewAdapter.onClickCommand(this.creatorCenter, creatorClick, false, null);
            com.misaza.basiclib.binding.viewadapter.view.ViewAdapter.onClickCommand(this.fansFl, myFansClick, false, null);
            com.misaza.basiclib.binding.viewadapter.view.ViewAdapter.onClickCommand(this.ivSet, setClick, false, null);
            com.misaza.basiclib.binding.viewadapter.view.ViewAdapter.onClickCommand(this.levelTv, levelClick, false, null);
            com.misaza.basiclib.binding.viewadapter.view.ViewAdapter.onClickCommand(this.strAttenNum, myAttenClick, false, null);
            com.misaza.basiclib.binding.viewadapter.view.ViewAdapter.onClickCommand(this.strFansNum, myFansClick, false, null);
            com.misaza.basiclib.binding.viewadapter.view.ViewAdapter.onClickCommand(this.userMsgCl, onHomepageClick, false, null);
        }
        if ((dirtyFlags & 0x6040L) != 0) {

            // clRole visibility comes straight from showBindCl, so the view model must hold
            // View.VISIBLE, INVISIBLE or GONE there.
            this.clRole.setVisibility(viewModelShowBindClGet);
        }
        if ((dirtyFlags & 0x6020L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.fansNum, viewModelFanNumGet);
        }
        if ((dirtyFlags & 0x6002L) != 0) {

            // Loads head_url as a circular image into ivHead through the image ViewAdapter,
            // passing a null URL on as is.
            com.misaza.basiclib.binding.viewadapter.image.ViewAdapter.setImageCirleUri(this.ivHead, viewModelHeadUrlGet, 0);
        }
        if ((dirtyFlags & 0x6080L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.likeNum, viewModelLikeNumGet);
        }
        if ((dirtyFlags & 0x6100L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView12, viewModelFansNewCountGet);
        }
        if ((dirtyFlags & 0x6200L) != 0) {

            this.mboundView12.setVisibility(viewModelDoublefanNewCountVibiltyGet);
        }
        if ((dirtyFlags & 0x6400L) != 0) {

            // Hands the item layout mapping and the observable list to the collection adapter
            // helper, with null for the four optional arguments.
            me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters.setAdapter(this.rvList, viewModelItemBinding, viewModelObservableList, null, null, null, null);
        }
        if ((dirtyFlags & 0x6004L) != 0) {

            // Drawable and visibility are applied together from the same snapshot, so a hidden
            // icon still receives the girl drawable.
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.sexImg, viewModelSexImgDrawable);
            this.sexImg.setVisibility(viewModelSexImgVisibility);
        }
        // Included layouts run their own pending bindings only after this layout's views have been
        // written.
        executeBindingsOn(moderatorInclude);
        executeBindingsOn(profileIntroduce);
        executeBindingsOn(includeNoLogin);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
