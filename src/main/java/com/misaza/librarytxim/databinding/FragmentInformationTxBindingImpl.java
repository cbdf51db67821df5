/*
 * Maps the inflated information layout into an array of fourteen views, tracks what needs
 * refreshing in a bit mask, and pushes InfoViewModel state onto the views. setViewModel and the
 * observable callbacks only set bits and request a rebind. executeBindings later takes and clears
 * the mask, rereads only the view model fields whose bits are set, and re-registers observers on
 * them. It then writes login visibility, the unread-count texts and the community list adapter.
 * The included no-login binding shares the lifecycle owner, invalidation, pending state and bind
 * pass with this one.
 */
package com.misaza.librarytxim.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.misaza.librarytxim.BR;
import com.misaza.librarytxim.R;

import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters;

public class FragmentInformationTxBindingImpl extends FragmentInformationTxBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Fourteen binding slots, indexes 0 to 13; the include lives inside slot 5 (the
        // RelativeLayout) and its binding is stored in slot 6.
        sIncludes = new ViewDataBinding.IncludedLayouts(14);
        sIncludes.setIncludes(5, 
            new String[] {"multiple_status_no_login_view"},
            new int[] {6},
            new int[] {com.misaza.librarycommon.R.layout.multiple_status_no_login_view});
        // Views that have ids but no expressions are looked up by id into slots 7 to 13, so the
        // base class fields can receive them.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.con_drawer, 7);
        sViewsWithIds.put(R.id.ivLine, 8);
        sViewsWithIds.put(R.id.rl_message, 9);
        sViewsWithIds.put(R.id.iv_message, 10);
        sViewsWithIds.put(R.id.iv_short_line, 11);
        sViewsWithIds.put(R.id.view_select, 12);
        sViewsWithIds.put(R.id.line, 13);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final android.widget.RelativeLayout mboundView5;

    public FragmentInformationTxBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root once and fills the array that the private constructor then
        // reads by index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private FragmentInformationTxBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 4 is the number of observable slots, matching the four cases of onFieldChange; every
        // array index here must agree with sIncludes and sViewsWithIds.
        super(bindingComponent, root, 4
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[7]
            , (com.misaza.librarycommon.databinding.MultipleStatusNoLoginViewBinding) bindings[6]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[10]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[11]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[13]
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[9]
            , (android.widget.TextView) bindings[2]
            , (com.misaza.basiclib.widget.roundview.RoundTextView) bindings[3]
            , (android.view.View) bindings[12]
            , (androidx.viewpager2.widget.ViewPager2) bindings[4]
            );
        // Makes the included binding a child of this one, so the two are bound together.
        setContainedBinding(this.includeNoLogin);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clearing the tags removes the layout markers on views that carry expressions; setRootTag
        // then ties the root view to this binding so it can be found from the view later.
        this.mboundView0.setTag(null);
        this.mboundView5 = (android.widget.RelativeLayout) bindings[5];
        this.mboundView5.setTag(null);
        this.recyclerView.setTag(null);
        this.tvUnDot1.setTag(null);
        this.tvUnDot2.setTag(null);
        this.viewpager.setTag(null);
        setRootTag(root);
        // Starts with every expression dirty, so the first bind pass fills all the views.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Flag 5 alone is enough: each section of executeBindings tests a mask that
                // contains 0x20, so all of them run.
                mDirtyFlags = 0x20L;
        }
        // The included layout is invalidated separately because its flags live in its own binding.
        includeNoLogin.invalidateAll();
        requestRebind();
    }

    /**
     * Reports true while either this binding or the included one still has changes that have not
     * been applied.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (includeNoLogin.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Only BR.viewModel is accepted; any other id returns false and changes nothing, and a value
     * that is not an InfoViewModel fails at the cast.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((com.misaza.librarytxim.main.viewmodel.InfoViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.misaza.librarytxim.main.viewmodel.InfoViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Flag 4 marks every view model read dirty, since the masks 0x32, 0x34 and 0x38 all
            // include 0x10.
            mDirtyFlags |= 0x10L;
        }
        // Notifies observers of this binding that viewModel changed, then schedules the rebind.
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passed on to the include so both bindings observe with the same owner.
        this.includeNoLogin.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Called when an observable registered through updateRegistration changes; the slot number
     * picks the handler, and true means a rebind is needed.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeIncludeNoLogin((com.misaza.librarycommon.databinding.MultipleStatusNoLoginViewBinding) object, fieldId);
            case 1 :
                return onChangeViewModelIsLogin((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onChangeViewModelMessageUnreadCount((androidx.databinding.ObservableInt) object, fieldId);
            case 3 :
                return onChangeViewModelGroupItems((androidx.databinding.ObservableList<com.misaza.librarytxim.communityserver.entity.CommunityServerBean>) object, fieldId);
        }
        return false;
    }
    /**
     * Each handler reacts only to BR._all, a change of the whole value, by setting its own flag;
     * any other field id returns false and triggers nothing.
     */
    private boolean onChangeIncludeNoLogin(com.misaza.librarycommon.databinding.MultipleStatusNoLoginViewBinding IncludeNoLogin, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsLogin(androidx.databinding.ObservableField<java.lang.Boolean> ViewModelIsLogin, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelMessageUnreadCount(androidx.databinding.ObservableInt ViewModelMessageUnreadCount, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelGroupItems(androidx.databinding.ObservableList<com.misaza.librarytxim.communityserver.entity.CommunityServerBean> ViewModelGroupItems, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The mask is copied and cleared under the lock, so a change arriving during this pass
            // sets fresh bits and gets its own later pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelMessageUnreadCountJavaLangStringValueOf = null;
        java.lang.String viewModelMessageUnreadCountText = null;
        androidx.databinding.ObservableInt viewModelMessageUnreadCount = null;
        int viewModelMessageUnreadCountInt = 0;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelIsLogingetValue = false;
        androidx.databinding.ObservableField<java.lang.Boolean> viewModelIsLogin = null;
        me.tatarka.bindingcollectionadapter2.ItemBinding<com.misaza.librarytxim.communityserver.entity.CommunityServerBean> viewModelGroupItemBinding = null;
        androidx.databinding.ObservableList<com.misaza.librarytxim.communityserver.entity.CommunityServerBean> viewModelGroupItems = null;
        com.misaza.librarytxim.main.viewmodel.InfoViewModel viewModel = mViewModel;
        java.lang.Boolean viewModelIsLoginGetValue = null;
        int viewModelIsLoginViewViewModelSCommunityToolsFALSEVIEWVISIBLEViewViewModelSCommunityToolsFALSEVIEWGONE = 0;
        int viewModelIsLoginViewViewModelSCommunityToolsFALSEVIEWGONEViewViewModelSCommunityToolsFALSEVIEWVISIBLE = 0;

        // 0x3e covers flags 1 to 5; flag 0 (the include) is handled by executeBindingsOn at the
        // end.
        if ((dirtyFlags & 0x3eL) != 0) {


            // 0x32 means invalidateAll ran, the view model was replaced, or viewModel.isLogin
            // changed.
            if ((dirtyFlags & 0x32L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.isLogin
                        viewModelIsLogin = viewModel.isLogin;
                    }
                    // Points slot 1 at the current isLogin field, so its later changes come back
                    // through case 1 of onFieldChange.
                    updateRegistration(1, viewModelIsLogin);


                    // A null view model or a null isLogin value unboxes to false, so the
                    // logged-out state is chosen: mboundView5 becomes VISIBLE and viewpager GONE.
                    if (viewModelIsLogin != null) {
                        // read viewModel.isLogin.get()
                        viewModelIsLoginGetValue = viewModelIsLogin.get();
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.isLogin.get())
                    androidxDatabindingViewDataBindingSafeUnboxViewModelIsLogingetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsLoginGetValue);
                if((dirtyFlags & 0x32L) != 0) {
                    if(androidxDatabindingViewDataBindingSafeUnboxViewModelIsLogingetValue) {
                            dirtyFlags |= 0x80L;
                            dirtyFlags |= 0x200L;
                    }
                    else {
                            dirtyFlags |= 0x40L;
                            dirtyFlags |= 0x100L;
                    }
                }
                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.isLogin.get()) ? View.VISIBLE : View.GONE
                    viewModelIsLoginViewViewModelSCommunityToolsFALSEVIEWVISIBLEViewViewModelSCommunityToolsFALSEVIEWGONE = ((androidxDatabindingViewDataBindingSafeUnboxViewModelIsLogingetValue) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.isLogin.get()) ? View.GONE : View.VISIBLE
                    viewModelIsLoginViewViewModelSCommunityToolsFALSEVIEWGONEViewViewModelSCommunityToolsFALSEVIEWVISIBLE = ((androidxDatabindingViewDataBindingSafeUnboxViewModelIsLogingetValue) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
            }
            // 0x34 means invalidateAll ran, the view model was replaced, or messageUnreadCount
            // changed; with no view model the count stays 0 and both texts show "0".
            if ((dirtyFlags & 0x34L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.messageUnreadCount
                        viewModelMessageUnreadCount = viewModel.messageUnreadCount;
                    }
                    updateRegistration(2, viewModelMessageUnreadCount);


                    if (viewModelMessageUnreadCount != null) {
                        // read viewModel.messageUnreadCount.get()
                        viewModelMessageUnreadCountInt = viewModelMessageUnreadCount.get();
                    }


                    // read String.valueOf(viewModel.messageUnreadCount.get())
                    viewModelMessageUnreadCountJavaLangStringValueOf = java.lang.String.valueOf(viewModelMessageUnreadCountInt);
                if((dirtyFlags & 0x34L) != 0) {
                    if(viewModelMessageUnreadCountInt > 99) {
                            dirtyFlags |= 0x800L;
                    }
                    else {
                            dirtyFlags |= 0x400L;
                    }
                }



                    // read viewModel.messageUnreadCount.get() > 99 ? "99+" : String.valueOf(viewModel.messageUnreadCount.get())
                    viewModelMessageUnreadCountText = ((viewModelMessageUnreadCountInt > 99) ? ("99+") : (viewModelMessageUnreadCountJavaLangStringValueOf));
            }
            // 0x38 means invalidateAll ran, the view model was replaced, or groupItems changed;
            // groupItemBinding itself is not observed, so a new item binding only takes effect on
            // one of these.
            if ((dirtyFlags & 0x38L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.groupItemBinding
                        viewModelGroupItemBinding = viewModel.groupItemBinding;
                        // read viewModel.groupItems
                        viewModelGroupItems = viewModel.groupItems;
                    }
                    // Only groupItems is registered, in slot 3; its changes lead back here and the
                    // adapter below is set again.
                    updateRegistration(3, viewModelGroupItems);

            }
        }
        if ((dirtyFlags & 0x32L) != 0) {

            // Login state switches between the two views: when logged in, viewpager shows and the
            // no-login container in mboundView5 hides; when logged out, the reverse.
            this.mboundView5.setVisibility(viewModelIsLoginViewViewModelSCommunityToolsFALSEVIEWGONEViewViewModelSCommunityToolsFALSEVIEWVISIBLE);
            this.viewpager.setVisibility(viewModelIsLoginViewViewModelSCommunityToolsFALSEVIEWVISIBLEViewViewModelSCommunityToolsFALSEVIEWGONE);
        }
        if ((dirtyFlags & 0x38L) != 0) {

            // Hands the item binding and the list to the binding-collection-adapter helper for the
            // RecyclerView; the four nulls leave the remaining adapter options unset.
            BindingRecyclerViewAdapters.setAdapter(this.recyclerView, viewModelGroupItemBinding, viewModelGroupItems, null, null, null, null);
        }
        if ((dirtyFlags & 0x34L) != 0) {

            // tvUnDot1 always gets the exact count, while tvUnDot2 caps it: a count of 120 gives
            // "120" and "99+", and 99 gives "99" on both.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvUnDot1, viewModelMessageUnreadCountJavaLangStringValueOf);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvUnDot2, viewModelMessageUnreadCountText);
        }
        // Runs the include's own pending bindings as part of this pass, whether or not flag 0 was
        // set.
        executeBindingsOn(includeNoLogin);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): includeNoLogin
        flag 1 (0x2L): viewModel.isLogin
        flag 2 (0x4L): viewModel.messageUnreadCount
        flag 3 (0x8L): viewModel.groupItems
        flag 4 (0x10L): viewModel
        flag 5 (0x20L): invalidateAll
        flag 6 (0x40L), flag 8 (0x100L): viewModel.isLogin.get() is false
        flag 7 (0x80L), flag 9 (0x200L): viewModel.isLogin.get() is true
        flag 10 (0x400L): viewModel.messageUnreadCount.get() <= 99
        flag 11 (0x800L): viewModel.messageUnreadCount.get() > 99
    flag mapping end*/
}
