/*
 * Connects a chat screen's views to a CommunityChatViewModel. The view model and four observable
 * fields on it each own a bit in a dirty mask. Replacing the model or an observed field firing
 * sets the matching bit and requests a rebind. executeBindings then copies and clears the mask
 * under the lock, re-reads only the values whose bits are set, moves the field listeners to the
 * current observables, and pushes commands, the adapter, visibility and text to the views. The
 * post editor is two-way: sendContent sets its text, and its text watcher writes typed text back
 * into sendContent.
 */
package com.misaza.librarytxim.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.misaza.librarytxim.BR;
import com.misaza.librarytxim.R;

public class ActivityCommunityChatBindingImpl extends ActivityCommunityChatBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // Views with no binding expression are found by id and stored at slots 9 to 17. Slots 0 to
        // 8 hold views that carry binding tags, such as mboundView4 at slot 4.
        sViewsWithIds.put(R.id.community_topic_name, 9);
        sViewsWithIds.put(R.id.rlSlide, 10);
        sViewsWithIds.put(R.id.cl_editor, 11);
        sViewsWithIds.put(R.id.ivCloseSharePost, 12);
        sViewsWithIds.put(R.id.cl_bottom, 13);
        sViewsWithIds.put(R.id.btn_send, 14);
        sViewsWithIds.put(R.id.cl_emoji_keyboard, 15);
        sViewsWithIds.put(R.id.view_community_extension, 16);
        sViewsWithIds.put(R.id.alphaEmojiView, 17);
    }
    // views
    @NonNull
    private final android.widget.TextView mboundView4;
    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener postContentandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Runs when the user edits postContent. It copies the editor text into
        // viewModel.sendContent and does nothing if the model or the field is null. The set fires
        // onChangeViewModelSendContent, which marks bit 0x2, so a rebind follows and pushes
        // sendContent back into the editor.
        @Override
        public void onChange() {
            // Inverse of viewModel.sendContent.get()
            //         is viewModel.sendContent.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(postContent);
            // localize variables for thread safety
            // viewModel != null, then viewModel.sendContent != null
            boolean viewModelSendContentJavaLangObjectNull = false;
            // viewModel.sendContent
            androidx.databinding.ObservableField<java.lang.String> viewModelSendContent = null;
            // viewModel
            com.misaza.librarytxim.communityserver.viewmodel.CommunityChatViewModel viewModel = mViewModel;



            // mViewModel is read once into a local, so a setViewModel call on another thread
            // cannot swap the model between the null check and the write.
            viewModelSendContentJavaLangObjectNull = (viewModel) != (null);
            if (viewModelSendContentJavaLangObjectNull) {


                viewModelSendContent = viewModel.sendContent;

                viewModelSendContentJavaLangObjectNull = (viewModelSendContent) != (null);
                if (viewModelSendContentJavaLangObjectNull) {




                    viewModelSendContent.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };

    /**
     * Pending-update bits, guarded by synchronized(this). The flag mapping at the end of the class
     * names each bit. The constructor's invalidateAll replaces the starting all-ones value with
     * 0x20.
     */
    private long mDirtyFlags = -1L;

    public ActivityCommunityChatBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 18 is the size of the bindings array, one slot for each index from 0 to 17.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }
    private ActivityCommunityChatBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 4 is the number of observable listener slots. It matches the ids 0 to 3 used by
        // updateRegistration and onFieldChange.
        super(bindingComponent, root, 4
            , (android.view.View) bindings[17]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[14]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[13]
            , (android.widget.LinearLayout) bindings[11]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[15]
            , (android.widget.RelativeLayout) bindings[0]
            , (android.widget.TextView) bindings[9]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.LinearLayout) bindings[5]
            , (com.misaza.librarytxim.communityserver.ui.view.CommunityChatEditText) bindings[8]
            , (com.misaza.basiclib.widget.roundview.RoundRelativeLayout) bindings[10]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[2]
            , (android.widget.TextView) bindings[6]
            , (com.misaza.librarytxim.communityserver.ui.view.CommunityExtensionView) bindings[16]
            );
        // Clears the layout tags that mapBindings used to locate these views, which leaves getTag
        // on them free for other code.
        this.btBack.setTag(null);
        this.btnExtension.setTag(null);
        this.clRoot.setTag(null);
        this.llSharePostTitle.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.postContent.setTag(null);
        this.rvMessage.setTag(null);
        this.smartRefreshLayout.setTag(null);
        this.tvSharePostTitle.setTag(null);
        // Stores this binding on the root view so that later lookups on that view return this
        // instance.
        setRootTag(root);
        // Schedules the first full pass. Without it no view would get values and the editor's text
        // watcher would never be installed.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x20 belongs to no single field. Every mask tested in executeBindings
                // contains it, so a full pass refreshes every view, and it is the only bit that
                // installs the text watcher. It is assigned rather than ORed because a full pass
                // already covers every other bit.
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
        // Only the viewModel variable is accepted. Any other id returns false and leaves the
        // binding unchanged.
        if (BR.viewModel == variableId) {
            setViewModel((com.misaza.librarytxim.communityserver.viewmodel.CommunityChatViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.misaza.librarytxim.communityserver.viewmodel.CommunityChatViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x10 is part of the masks 0x30, 0x31, 0x32, 0x34 and 0x38. A new model, or null,
            // therefore makes every value be re-read and every field listener move to the new
            // model's observables.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration: 0 is showSharePostView, 1 is
        // sendContent, 2 is sharePostTitle and 3 is unreadCountStr. Returning true makes the base
        // class schedule a rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelShowSharePostView((androidx.databinding.ObservableBoolean) object, fieldId);
            case 1 :
                return onChangeViewModelSendContent((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModelSharePostTitle((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeViewModelUnreadCountStr((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelShowSharePostView(androidx.databinding.ObservableBoolean ViewModelShowSharePostView, int fieldId) {
        // Each handler reacts only to a BR._all notification, which a set on an ObservableBoolean
        // or ObservableField sends. Any other field id is ignored and returns false.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelSendContent(androidx.databinding.ObservableField<java.lang.String> ViewModelSendContent, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelSharePostTitle(androidx.databinding.ObservableField<java.lang.String> ViewModelSharePostTitle, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelUnreadCountStr(androidx.databinding.ObservableField<java.lang.String> ViewModelUnreadCountStr, int fieldId) {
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
        // Copying and zeroing the mask inside the lock means a change that arrives during this
        // pass sets fresh bits and triggers another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int viewModelShowSharePostViewViewVISIBLEViewGONE = 0;
        androidx.databinding.ObservableBoolean viewModelShowSharePostView = null;
        java.lang.String viewModelSendContentGet = null;
        com.misaza.librarytxim.communityserver.viewmodel.CommunityChatViewModel viewModel = mViewModel;
        androidx.databinding.ObservableField<java.lang.String> viewModelSharePostTitle = null;
        boolean viewModelShowSharePostViewGet = false;
        androidx.databinding.ObservableField<java.lang.String> viewModelSendContent = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelUnreadCountStr = null;
        com.misaza.librarytxim.communityserver.adapter.CommunityChatAdapter viewModelCommunityChatAdapter = null;
        com.misaza.basiclib.binding.command.BindingCommand viewModelOnLoadMessageCommand = null;
        java.lang.String viewModelUnreadCountStrGetStrNewUnreadMsg = null;
        com.misaza.basiclib.binding.command.BindingCommand viewModelBackClick = null;
        java.lang.String viewModelUnreadCountStrGet = null;
        com.misaza.basiclib.binding.command.BindingCommand viewModelExtensionBtnClick = null;
        java.lang.String viewModelUnreadCountStrGetAppendViewModelUnreadCountStrGetMboundView4AndroidStringStrNewUnreadMsg = null;
        java.lang.String viewModelSharePostTitleGet = null;
        java.lang.String viewModelUnreadCountStrGetAppendViewModelUnreadCountStrGetMboundView4AndroidStringStrNewUnreadMsgAppendStr = null;

        // 0x3f covers flags 0 to 5. Flags 6 and 7 are only ever set locally, further down.
        if ((dirtyFlags & 0x3fL) != 0) {



                // The adapter and the three commands are plain fields, so they are read on any
                // dirty bit but applied to views only under mask 0x30.
                if (viewModel != null) {
                    // read viewModel.communityChatAdapter
                    viewModelCommunityChatAdapter = viewModel.communityChatAdapter;
                    // read viewModel.backClick
                    viewModelBackClick = viewModel.backClick;
                    // read viewModel.extensionBtnClick
                    viewModelExtensionBtnClick = viewModel.extensionBtnClick;
                    // read viewModel.onLoadMessageCommand
                    viewModelOnLoadMessageCommand = viewModel.onLoadMessageCommand;
                }


                // 0x31 means showSharePostView fired, the model changed, or this is a full
                // refresh.
                if ((dirtyFlags & 0x31L) != 0) {
                        if (viewModel != null) {
                            // read viewModel.showSharePostView
                            viewModelShowSharePostView = viewModel.showSharePostView;
                        }
                        // Points listener slot 0 at the current observable and drops the listener
                        // from the previous one. If the model is null, the slot is left with no
                        // listener.
                        updateRegistration(0, viewModelShowSharePostView);


                        if (viewModelShowSharePostView != null) {
                            // read viewModel.showSharePostView.get()
                            viewModelShowSharePostViewGet = viewModelShowSharePostView.get();
                        }
                    // Flags 6 and 7 record which branch of the VISIBLE/GONE choice was taken.
                    // Nothing later in this method reads them.
                    if((dirtyFlags & 0x31L) != 0) {
                        if(viewModelShowSharePostViewGet) {
                                dirtyFlags |= 0x80L;
                        }
                        else {
                                dirtyFlags |= 0x40L;
                        }
                    }


                        // read viewModel.showSharePostView.get() ? View.VISIBLE : View.GONE
                        viewModelShowSharePostViewViewVISIBLEViewGONE = ((viewModelShowSharePostViewGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                }
                // 0x32 means sendContent fired, the model changed, or this is a full refresh. The
                // same pattern registers slot 1 and reads the string.
                if ((dirtyFlags & 0x32L) != 0) {



                        if (viewModel != null) {
                            // read viewModel.sendContent
                            viewModelSendContent = viewModel.sendContent;
                        }
                        updateRegistration(1, viewModelSendContent);


                        if (viewModelSendContent != null) {
                            // read viewModel.sendContent.get()
                            viewModelSendContentGet = viewModelSendContent.get();
                        }
                }
                // 0x34 means sharePostTitle fired, the model changed, or this is a full refresh.
                // Slot 2 is registered and the title string is read.
                if ((dirtyFlags & 0x34L) != 0) {



                        if (viewModel != null) {
                            // read viewModel.sharePostTitle
                            viewModelSharePostTitle = viewModel.sharePostTitle;
                        }
                        updateRegistration(2, viewModelSharePostTitle);


                        if (viewModelSharePostTitle != null) {
                            // read viewModel.sharePostTitle.get()
                            viewModelSharePostTitleGet = viewModelSharePostTitle.get();
                        }
                }
                // Builds the unread banner text. For example, unreadCountStr "5" gives "5 "
                // followed by the str_new_unread_msg resource string, read through mboundView4's
                // resources.
                if ((dirtyFlags & 0x38L) != 0) {



                        if (viewModel != null) {
                            // read viewModel.unreadCountStr
                            viewModelUnreadCountStr = viewModel.unreadCountStr;
                        }
                        updateRegistration(3, viewModelUnreadCountStr);


                        if (viewModelUnreadCountStr != null) {
                            // read viewModel.unreadCountStr.get()
                            viewModelUnreadCountStrGet = viewModelUnreadCountStr.get();
                        }


                        // read viewModel.unreadCountStr.get() + " "
                        viewModelUnreadCountStrGetAppendViewModelUnreadCountStrGetMboundView4AndroidStringStrNewUnreadMsg = (viewModelUnreadCountStrGet) + (" ");


                        // read mboundView4.getResources().getString(R.string.str_new_unread_msg)
                        viewModelUnreadCountStrGetStrNewUnreadMsg = mboundView4.getResources().getString(R.string.str_new_unread_msg);


                        // read viewModel.unreadCountStr.get() + " " + mboundView4.getResources().getString(R.string.str_new_unread_msg)
                        viewModelUnreadCountStrGetAppendViewModelUnreadCountStrGetMboundView4AndroidStringStrNewUnreadMsgAppendStr = (viewModelUnreadCountStrGetAppendViewModelUnreadCountStrGetMboundView4AndroidStringStrNewUnreadMsg) + (viewModelUnreadCountStrGetStrNewUnreadMsg);
                }
        }
        // Commands and the adapter change only when the model is replaced or on a full refresh,
        // because they are not observable.
        if ((dirtyFlags & 0x30L) != 0) {

            com.misaza.basiclib.binding.viewadapter.view.ViewAdapter.onClickCommand(this.btBack, viewModelBackClick, false, null);
            com.misaza.basiclib.binding.viewadapter.view.ViewAdapter.onClickCommand(this.btnExtension, viewModelExtensionBtnClick, false, null);
            this.rvMessage.setAdapter(viewModelCommunityChatAdapter);
            com.misaza.basiclib.binding.viewadapter.smartrefreshlayout.ViewAdapter.onRefreshAndLoadMoreCommand(this.smartRefreshLayout, viewModelOnLoadMessageCommand, null);
        }
        if ((dirtyFlags & 0x31L) != 0) {

            // A true showSharePostView shows the share-post title bar, and false removes it from
            // the layout with GONE.
            this.llSharePostTitle.setVisibility(viewModelShowSharePostViewViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x38L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, viewModelUnreadCountStrGetAppendViewModelUnreadCountStrGetMboundView4AndroidStringStrNewUnreadMsgAppendStr);
        }
        if ((dirtyFlags & 0x32L) != 0) {

            // Applies sendContent to the editor. This is the model-to-view half of the two-way
            // binding whose other half is postContentandroidTextAttrChanged.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.postContent, viewModelSendContentGet);
        }
        // The watcher is attached only on a full refresh. Replacing the model keeps the same
        // listener, which reads mViewModel again at each edit.
        if ((dirtyFlags & 0x20L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.postContent, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, postContentandroidTextAttrChanged);
        }
        if ((dirtyFlags & 0x34L) != 0) {

            // Shows sharePostTitle in the title text view when that field, the model or the whole
            // binding is refreshed.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvSharePostTitle, viewModelSharePostTitleGet);
        }
    }
    // dirty flag
    /* flag mapping
        flag 0 (0x1L): viewModel.showSharePostView
        flag 1 (0x2L): viewModel.sendContent
        flag 2 (0x4L): viewModel.sharePostTitle
        flag 3 (0x8L): viewModel.unreadCountStr
        flag 4 (0x10L): viewModel
        flag 5 (0x20L): null
        flag 6 (0x40L): viewModel.showSharePostView.get() ? View.VISIBLE : View.GONE
        flag 7 (0x80L): viewModel.showSharePostView.get() ? View.VISIBLE : View.GONE
    flag mapping end*/
}
