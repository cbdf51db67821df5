/*
 * Concrete binding for the C2C chat layout. It tracks pending work in mDirtyFlags, with one bit
 * for each source it reads: the sendContent field, the nickName field, the view model itself, and
 * a full rebind. Field callbacks and setViewModel only set bits and request a rebind.
 * executeBindings takes and clears the bits under the lock, then updates only the views whose mask
 * overlaps them. The post editor is two-way: sendContent flows into its text, and the inverse
 * listener writes typed text back into sendContent.
 */
package com.misaza.librarytxim.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.misaza.librarytxim.BR;
import com.misaza.librarytxim.R;

public class ActivityC2cChatBindingImpl extends ActivityC2cChatBinding  {

    /**
     * This layout has no included layouts, so nothing is nested in the bindings array.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views with an id but no binding expression get fixed slots 8 to 11 in the bindings
        // array. Slots 0 to 7 hold the views the expressions touch, with the root at 0.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.bt_back, 8);
        sViewsWithIds.put(R.id.cl_editor, 9);
        sViewsWithIds.put(R.id.cl_bottom, 10);
        sViewsWithIds.put(R.id.space_emoji_keyboard, 11);
    }
    // views
    @NonNull
    private final android.widget.TextView mboundView1;
    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener postContentandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Runs when the editor's text changes and copies that text into viewModel.sendContent.
        // mViewModel is read once into a local, so the null checks and the write see the same
        // object even if setViewModel runs in between. With no view model or no sendContent field,
        // the typed text is dropped.
        @Override
        public void onChange() {
            // Inverse of viewModel.sendContent.get()
            //         is viewModel.sendContent.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(postContent);
            // localize variables for thread safety
            // viewModel
            com.misaza.librarytxim.c2c.viewmodel.ChatC2CViewModel viewModel = mViewModel;
            // viewModel.sendContent != null
            boolean viewModelSendContentJavaLangObjectNull = false;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.sendContent
            androidx.databinding.ObservableField<java.lang.String> viewModelSendContent = null;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelSendContent = viewModel.sendContent;

                viewModelSendContentJavaLangObjectNull = (viewModelSendContent) != (null);
                if (viewModelSendContentJavaLangObjectNull) {




                    viewModel.sendContent.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };

    /**
     * Starts with every bit set; the constructor's invalidateAll then replaces it with 0x8.
     */
    private long mDirtyFlags = -1L;

    public ActivityC2cChatBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 12 is the size of the bindings array, covering slots 0 to 11.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private ActivityC2cChatBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 local fields match the registration ids 0 and 1 used in executeBindings and
        // onFieldChange.
        super(bindingComponent, root, 2
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[6]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[10]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.RelativeLayout) bindings[0]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.EditText) bindings[7]
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[3]
            , (androidx.legacy.widget.Space) bindings[11]
            );
        // Clears the lookup tags that mapBindings used to find these views.
        this.btPicture.setTag(null);
        this.btSend.setTag(null);
        this.clRoot.setTag(null);
        this.ivMore.setTag(null);
        // The nickname TextView has no id, so it is reached only through its slot and is kept
        // private.
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.postContent.setTag(null);
        this.rvMessage.setTag(null);
        this.smartRefreshLayout.setTag(null);
        setRootTag(root);
        // Schedules the first full bind, which also installs the text watcher.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs. 0x8 overlaps every mask in executeBindings (0xd, 0xe,
                // 0xc and 0x8), so any bits it replaces are covered anyway.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True while any source is waiting to be bound; there are no child bindings to ask.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // The viewModel variable is the only one in this layout; any other id returns false, so
        // the caller knows it was not applied.
        if (BR.viewModel == variableId) {
            setViewModel((com.misaza.librarytxim.c2c.viewmodel.ChatC2CViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.misaza.librarytxim.c2c.viewmodel.ChatC2CViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x4 makes every block that reads the model run again. Those blocks re-register
            // the two fields and re-read the commands and the adapter.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the id given to updateRegistration: 0 for sendContent and 1 for
        // nickName.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelSendContent((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelNickName((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelSendContent(androidx.databinding.ObservableField<java.lang.String> ViewModelSendContent, int fieldId) {
        // ObservableField.set notifies with BR._all, so a new value sets bit 0x1, and returning
        // true makes the base class schedule a rebind. Other property ids are ignored.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelNickName(androidx.databinding.ObservableField<java.lang.String> ViewModelNickName, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Takes and clears the bits together under the lock, so a change made while bindings
            // run sets fresh bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelSendContentGet = null;
        java.lang.String viewModelNickNameGet = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelNickName = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelSendContent = null;
        com.misaza.basiclib.binding.command.BindingCommand viewModelSendClickAndroidXDatabindingViewAdapterViewOnClickCommand = null;
        com.misaza.librarytxim.c2c.adapter.C2CChatAdapter viewModelChatAdapter = null;
        com.misaza.basiclib.binding.command.BindingCommand viewModelPictureClickAndroidXDatabindingViewAdapterViewOnClickCommand = null;
        com.misaza.basiclib.binding.command.BindingCommand viewModelOnMoreCommandAndroidXDatabindingViewAdapterViewOnClickCommand = null;
        com.misaza.librarytxim.c2c.viewmodel.ChatC2CViewModel viewModel = mViewModel;
        com.misaza.basiclib.binding.command.BindingCommand viewModelOnLoadMessageCommandAndroidxDatabindingAdapterOnRefreshAndLoadMoreCommand = null;

        // 0xd covers sendContent, the view model or a full rebind. Example: setViewModel sets 0x4,
        // and 0x4 & 0xd is nonzero, so the registration moves to the new model's sendContent. With
        // a null model, updateRegistration(0, null) drops the old field and the editor is given
        // null text.
        if ((dirtyFlags & 0xdL) != 0) {



                if (viewModel != null) {
                    // read viewModel.sendContent
                    viewModelSendContent = viewModel.sendContent;
                }
                updateRegistration(0, viewModelSendContent);


                if (viewModelSendContent != null) {
                    // read viewModel.sendContent.get()
                    viewModelSendContentGet = viewModelSendContent.get();
                }
        }
        // 0xe covers nickName, the view model or a full rebind, and refreshes the title text in
        // the same way.
        if ((dirtyFlags & 0xeL) != 0) {



                if (viewModel != null) {
                    // read viewModel.nickName
                    viewModelNickName = viewModel.nickName;
                }
                updateRegistration(1, viewModelNickName);


                if (viewModelNickName != null) {
                    // read viewModel.nickName.get()
                    viewModelNickNameGet = viewModelNickName.get();
                }
        }
        // 0xc covers the view model or a full rebind. The commands and the adapter are plain
        // fields, not observables, so they are read again only when the model object changes.
        if ((dirtyFlags & 0xcL) != 0) {



                if (viewModel != null) {
                    // read viewModel.mChatAdapter
                    viewModelChatAdapter = viewModel.mChatAdapter;
                    // read viewModel.onMoreCommand
                    viewModelOnMoreCommandAndroidXDatabindingViewAdapterViewOnClickCommand = viewModel.onMoreCommand;
                    // read viewModel.sendClick
                    viewModelSendClickAndroidXDatabindingViewAdapterViewOnClickCommand = viewModel.sendClick;
                    // read viewModel.pictureClick
                    viewModelPictureClickAndroidXDatabindingViewAdapterViewOnClickCommand = viewModel.pictureClick;
                    // read viewModel.onLoadMessageCommand
                    viewModelOnLoadMessageCommandAndroidxDatabindingAdapterOnRefreshAndLoadMoreCommand = viewModel.onLoadMessageCommand;
                }
        }
        if ((dirtyFlags & 0xcL) != 0) {

            com.misaza.basiclib.binding.viewadapter.view.ViewAdapter.onClickCommand(this.btPicture, viewModelPictureClickAndroidXDatabindingViewAdapterViewOnClickCommand, false, null);
            com.misaza.basiclib.binding.viewadapter.view.ViewAdapter.onClickCommand(this.btSend, viewModelSendClickAndroidXDatabindingViewAdapterViewOnClickCommand, false, null);
            com.misaza.basiclib.binding.viewadapter.view.ViewAdapter.onClickCommand(this.ivMore, viewModelOnMoreCommandAndroidXDatabindingViewAdapterViewOnClickCommand, false, null);
            // A null model leaves the list with no adapter and passes null commands to
            // ViewAdapter.
            this.rvMessage.setAdapter(viewModelChatAdapter);
            com.misaza.basiclib.binding.viewadapter.smartrefreshlayout.ViewAdapter.onRefreshAndLoadMoreCommand(this.smartRefreshLayout, viewModelOnLoadMessageCommandAndroidxDatabindingAdapterOnRefreshAndLoadMoreCommand, null);
        }
        if ((dirtyFlags & 0xeL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, viewModelNickNameGet);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            // TextViewBindingAdapter.setText returns early when the text is unchanged, so text
            // written back by the inverse listener does not reset the editor.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.postContent, viewModelSendContentGet);
        }
        if ((dirtyFlags & 0x8L) != 0) {

            // Installed only on a full rebind; the three null callbacks leave the inverse listener
            // as the only reaction to typing.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.postContent, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, postContentandroidTextAttrChanged);
        }
    }
    /* flag mapping
        flag 0 (0x1L): viewModel.sendContent
        flag 1 (0x2L): viewModel.nickName
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): null
    flag mapping end*/
}
