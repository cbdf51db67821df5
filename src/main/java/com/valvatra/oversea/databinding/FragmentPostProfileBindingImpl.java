/*
 * Pushes ProfilePostViewModel state into the views: the comment list into postRecyclerview, the
 * linear item list into textImgRecyclerview, refresh and load-more commands into
 * smartRefreshLayout, and an observable int into the visibility of rlEmpty. setViewModel and
 * changes to the three registered observables each set a bit in mDirtyFlags and request a rebind.
 * executeBindings then takes the accumulated bits, re-reads only the view-model fields behind
 * them, moves listeners, and updates just the affected views. Bits 0x10 (new view model) and 0x20
 * (everything) reach every group.
 */
package com.valvatra.oversea.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.valvatra.oversea.R;

public class FragmentPostProfileBindingImpl extends FragmentPostProfileBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // There are no included layouts. Only slots 5 to 7 are found by id; slots 0 to 4 are the
        // root and four views located by tag in mapBindings.
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iv_empty, 5);
        sViewsWithIds.put(R.id.tv_havecontent, 6);
        sViewsWithIds.put(R.id.classics_footer, 7);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public FragmentPostProfileBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 8 slots, numbered 0 to 7: the highest listed index plus one.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private FragmentPostProfileBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Three local observable slots: 0 for observableListLinear, 1 for observableCommentList
        // and 2 for emptyPostListVibility, matching the updateRegistration calls in
        // executeBindings.
        super(bindingComponent, root, 3
            , (com.scwang.smart.refresh.footer.ClassicsFooter) bindings[7]
            , (android.widget.ImageView) bindings[5]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (android.widget.RelativeLayout) bindings[4]
            , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            , (android.widget.TextView) bindings[6]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        // These four views were found by their tags, and those tags are cleared once mapping is
        // done.
        this.postRecyclerview.setTag(null);
        this.rlEmpty.setTag(null);
        this.smartRefreshLayout.setTag(null);
        this.textImgRecyclerview.setTag(null);
        setRootTag(root);
        // Runs last, once all fields exist: it sets 0x20 and schedules the first full pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, so the all-ones start value becomes 0x20, the
                // rebind-everything bit.
                mDirtyFlags = 0x20L;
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
        // Ids 1 and 42 go to setAdapter and setViewModel, with the value cast to their types. Any
        // other id stores nothing and returns false.
        if (1 == variableId) {
            setAdapter((me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter) variable);
        }
        else if (42 == variableId) {
            setViewModel((com.valvatra.oversea.profile.ui.viewmodel.ProfilePostViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Only stores the reference; no flag or rebind follows.
     */
    public void setAdapter(@Nullable me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter Adapter) {
        this.mAdapter = Adapter;
    }
    public void setViewModel(@Nullable com.valvatra.oversea.profile.ui.viewmodel.ProfilePostViewModel ViewModel) {
        this.mViewModel = ViewModel;
        // Flag 0x10 is in every mask executeBindings checks, so a new view model re-reads all its
        // fields and rebinds every view. notifyPropertyChanged(42) informs listeners on this
        // binding, and requestRebind schedules the pass.
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(42);
        super.requestRebind();
    }

    /**
     * Maps a local slot to the handler for the observable registered there; an unknown slot marks
     * nothing and returns false.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelObservableListLinear((androidx.databinding.ObservableList<com.misaza.basiclib.base.MultiItemViewModel>) object, fieldId);
            case 1 :
                return onChangeViewModelObservableCommentList((androidx.databinding.ObservableList<com.valvatra.oversea.information.ui.viewmodel.CommentItemViewModel>) object, fieldId);
            case 2 :
                return onChangeViewModelEmptyPostListVibility((androidx.databinding.ObservableInt) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelObservableListLinear(androidx.databinding.ObservableList<com.misaza.basiclib.base.MultiItemViewModel> ViewModelObservableListLinear, int fieldId) {
        // Only fieldId 0, the whole-object change id, counts here: it sets 0x1, and returning true
        // requests a rebind. Any other id returns false.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelObservableCommentList(androidx.databinding.ObservableList<com.valvatra.oversea.information.ui.viewmodel.CommentItemViewModel> ViewModelObservableCommentList, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * A set() on the ObservableInt reports fieldId 0 and sets 0x4, which re-reads the int and
     * rebinds only the visibility of rlEmpty.
     */
    private boolean onChangeViewModelEmptyPostListVibility(androidx.databinding.ObservableInt ViewModelEmptyPostListVibility, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copies and clears the flags under the lock, so a change arriving during this pass sets
        // fresh bits and triggers a later pass rather than being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.databinding.ObservableList<com.misaza.basiclib.base.MultiItemViewModel> viewModelObservableListLinear = null;
        me.tatarka.bindingcollectionadapter2.ItemBinding viewModelItemBindingLinear = null;
        com.misaza.basiclib.binding.command.BindingCommand viewModelOnRefreshCommand = null;
        androidx.databinding.ObservableList<com.valvatra.oversea.information.ui.viewmodel.CommentItemViewModel> viewModelObservableCommentList = null;
        com.misaza.basiclib.binding.command.BindingCommand viewModelOnLoadMoreCommand = null;
        me.tatarka.bindingcollectionadapter2.ItemBinding viewModelItemCommentBinding = null;
        int viewModelEmptyPostListVibilityInt0 = 0;
        androidx.databinding.ObservableInt viewModelEmptyPostListVibility = null;
        com.valvatra.oversea.profile.ui.viewmodel.ProfilePostViewModel viewModel = mViewModel;

        // 0x37 is the union of every bit used below (0x1, 0x2, 0x4, 0x10, 0x20). With none set,
        // nothing is read, and no view update below runs either, since each of their masks lies
        // inside 0x37.
        if ((dirtyFlags & 0x37L) != 0) {


            // 0x31 covers an observableListLinear change (0x1), a new view model (0x10) or a full
            // rebind (0x20). For example, if only 0x1 is set, just this group and the
            // textImgRecyclerview update run.
            if ((dirtyFlags & 0x31L) != 0) {

                    // read viewModel != null
                    boolean viewModelJavaLangObjectNull = false;
                    // read viewModel
                    com.valvatra.oversea.profile.ui.viewmodel.ProfilePostViewModel viewModel_1 = null;


                    viewModelJavaLangObjectNull = (viewModel) != (null);
                    if (viewModelJavaLangObjectNull) {




                        viewModel_1 = viewModel;

                        viewModelObservableListLinear = viewModel_1.observableListLinear;
                        viewModelItemBindingLinear = viewModel_1.itemBindingLinear;
                    }

                // Moves the listener in slot 0 to the current list; with a null view model the
                // list is null and the slot ends up unregistered.
                updateRegistration(0, viewModelObservableListLinear);
            }
            // 0x30 has no observable bit, because the commands are plain fields, re-read only on a
            // new view model or a full rebind.
            if ((dirtyFlags & 0x30L) != 0) {

                    // read viewModel != null
                    boolean viewModelJavaLangObjectNull = false;
                    // read viewModel
                    com.valvatra.oversea.profile.ui.viewmodel.ProfilePostViewModel viewModel_2 = null;


                    viewModelJavaLangObjectNull = (viewModel) != (null);
                    if (viewModelJavaLangObjectNull) {




                        viewModel_2 = viewModel;

                        viewModelOnRefreshCommand = viewModel_2.onRefreshCommand;
                        viewModelOnLoadMoreCommand = viewModel_2.onLoadMoreCommand;
                    }
            }
            // 0x32 adds the comment-list bit 0x2, so a comment-list change re-reads both the list
            // and its item binding.
            if ((dirtyFlags & 0x32L) != 0) {

                    // read viewModel != null
                    boolean viewModelJavaLangObjectNull = false;
                    // read viewModel
                    com.valvatra.oversea.profile.ui.viewmodel.ProfilePostViewModel viewModel_3 = null;


                    viewModelJavaLangObjectNull = (viewModel) != (null);
                    if (viewModelJavaLangObjectNull) {




                        viewModel_3 = viewModel;

                        viewModelItemCommentBinding = viewModel_3.itemCommentBinding;
                        viewModelObservableCommentList = viewModel_3.observableCommentList;
                    }

                updateRegistration(1, viewModelObservableCommentList);
            }
            // 0x34 adds 0x4 for emptyPostListVibility. With a null view model or a null field the
            // int stays 0, which is View.VISIBLE, so rlEmpty shows.
            if ((dirtyFlags & 0x34L) != 0) {

                    // read viewModel != null
                    boolean viewModelJavaLangObjectNull = false;
                    // read viewModel
                    com.valvatra.oversea.profile.ui.viewmodel.ProfilePostViewModel viewModel_4 = null;


                    viewModelJavaLangObjectNull = (viewModel) != (null);
                    if (viewModelJavaLangObjectNull) {




                        viewModel_4 = viewModel;

                        viewModelEmptyPostListVibility = viewModel_4.emptyPostListVibility;
                    }

                updateRegistration(2, viewModelEmptyPostListVibility);


                if (viewModelEmptyPostListVibility != null) {
                    // read viewModel.emptyPostListVibility.get()
                    viewModelEmptyPostListVibilityInt0 = viewModelEmptyPostListVibility.get();
                }
            }
        }
        if ((dirtyFlags & 0x32L) != 0) {

            // The comment list and its item binding go to postRecyclerview, not
            // textImgRecyclerview.
            me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters.setAdapter(this.postRecyclerview, viewModelItemCommentBinding, viewModelObservableCommentList, null, null, null, null);
        }
        if ((dirtyFlags & 0x34L) != 0) {

            // The observable int goes straight to setVisibility, so it must hold a View visibility
            // constant.
            this.rlEmpty.setVisibility(viewModelEmptyPostListVibilityInt0);
        }
        if ((dirtyFlags & 0x30L) != 0) {

            // Both commands are set together and change only under flags 0x10 or 0x20.
            com.misaza.basiclib.binding.viewadapter.smartrefreshlayout.ViewAdapter.onRefreshAndLoadMoreCommand(this.smartRefreshLayout, viewModelOnRefreshCommand, viewModelOnLoadMoreCommand);
        }
        if ((dirtyFlags & 0x31L) != 0) {

            me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters.setAdapter(this.textImgRecyclerview, viewModelItemBindingLinear, viewModelObservableListLinear, null, null, null, null);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        0x1L: viewModel.observableListLinear
        0x2L: viewModel.observableCommentList
        0x4L: viewModel.emptyPostListVibility
        0x10L: viewModel
        0x20L: rebind everything
    flag mapping end*/
}
