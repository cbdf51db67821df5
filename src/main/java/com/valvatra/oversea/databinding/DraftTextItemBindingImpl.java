/*
 * Connects a draft text list item layout to a DraftTextItemViewModel. The constructor casts the
 * seven views found by mapBindings into fields, setViewModel stores the model, and each of the
 * model's nine observables reports through onFieldChange, which sets its own bit in mDirtyFlags.
 * executeBindings takes and clears those bits, re-registers and reads only the observables whose
 * groups are set, and writes texts, a text color, visibilities, an image URI and two click
 * commands. Bit 0x200 marks a new view model and 0x400 a full invalidation; every mask includes
 * both, so either one refreshes everything.
 */
package com.valvatra.oversea.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

/**
 * browseIv, content, gameName, time, title and mViewModel come from the parent
 * DraftTextItemBinding; this class adds the root layout and deleteIcon.
 */
public class DraftTextItemBindingImpl extends DraftTextItemBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // With no included layouts and no id-only views, each of the seven views is located by its
        // tag.
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    /**
     * Holds bindings[3]; it is only given the delete click command.
     */
    @NonNull
    private final android.widget.ImageView deleteIcon;

    /**
     * mapBindings fills a 7-slot array, indices 0 to 6, from the tags in the inflated layout.
     */
    public DraftTextItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private DraftTextItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 9 listener slots match the nine observables (slots 0 to 8). The parent's order
        // browseIv, content, gameName, time, title takes slots 6, 5, 2, 1 and 4.
        super(bindingComponent, root, 9
            , (com.misaza.librarycommon.ui.view.roundview.RoundedImageView) bindings[6]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[4]
            );
        // Clears the tag mapBindings used to locate each bound view.
        this.browseIv.setTag(null);
        this.content.setTag(null);
        this.gameName.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.deleteIcon = (android.widget.ImageView) bindings[3];
        this.deleteIcon.setTag(null);
        this.time.setTag(null);
        this.title.setTag(null);
        // Stores this binding on the root view for later lookup.
        setRootTag(root);
        // Sets only 0x400, so the first pass writes every view even before a view model is set.
        invalidateAll();
    }

    /**
     * 0x400 is contained in every mask (for example 0x601 and 0x700), so this single bit forces a
     * full refresh on the scheduled pass.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x400L;
        }
        requestRebind();
    }

    /**
     * True from any change until executeBindings zeroes mDirtyFlags.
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
     * Only variable id 42 is accepted, the same id setViewModel notifies; other ids return false.
     * A wrong object type under 42 fails the cast.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (42 == variableId) {
            setViewModel((com.valvatra.oversea.profile.ui.viewmodel.DraftTextItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Bit 0x200 is in every mask, so a new model, or null, re-registers all nine slots and
     * rewrites every view.
     */
    public void setViewModel(@Nullable com.valvatra.oversea.profile.ui.viewmodel.DraftTextItemViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x200L;
        }
        notifyPropertyChanged(42);
        super.requestRebind();
    }

    /**
     * Slot n from updateRegistration sets bit 1<<n: for example, slot 4 (gameNameColor) sets 0x10
     * and slot 8 (ivPostIvVisibility) sets 0x100. A true result makes the binding request a
     * rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelIsShowContentVisibility((androidx.databinding.ObservableInt) object, fieldId);
            case 1 :
                return onChangeViewModelGameName((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModelTime((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeViewModelContent((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeViewModelGameNameColor((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
            case 5 :
                return onChangeViewModelIvPostUrl((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 6 :
                return onChangeViewModelTitle((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 7 :
                return onChangeViewModelIsShowTitleVisibility((androidx.databinding.ObservableInt) object, fieldId);
            case 8 :
                return onChangeViewModelIvPostIvVisibility((androidx.databinding.ObservableInt) object, fieldId);
        }
        return false;
    }
    /**
     * An ObservableInt also reports fieldId 0 when its value is set; only that id marks bit 0x1,
     * which drives content's visibility.
     */
    private boolean onChangeViewModelIsShowContentVisibility(androidx.databinding.ObservableInt ViewModelIsShowContentVisibility, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x2 drives the gameName text.
     */
    private boolean onChangeViewModelGameName(androidx.databinding.ObservableField<java.lang.String> ViewModelGameName, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x4 drives the time text.
     */
    private boolean onChangeViewModelTime(androidx.databinding.ObservableField<java.lang.String> ViewModelTime, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x8 drives the content text.
     */
    private boolean onChangeViewModelContent(androidx.databinding.ObservableField<java.lang.String> ViewModelContent, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x10 drives gameName's text color.
     */
    private boolean onChangeViewModelGameNameColor(androidx.databinding.ObservableField<java.lang.Integer> ViewModelGameNameColor, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x20 drives the image URI loaded into browseIv.
     */
    private boolean onChangeViewModelIvPostUrl(androidx.databinding.ObservableField<java.lang.String> ViewModelIvPostUrl, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x40 drives the title text.
     */
    private boolean onChangeViewModelTitle(androidx.databinding.ObservableField<java.lang.String> ViewModelTitle, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x80 drives title's visibility.
     */
    private boolean onChangeViewModelIsShowTitleVisibility(androidx.databinding.ObservableInt ViewModelIsShowTitleVisibility, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x100 drives browseIv's visibility.
     */
    private boolean onChangeViewModelIvPostIvVisibility(androidx.databinding.ObservableInt ViewModelIvPostIvVisibility, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }

    /**
     * The flags are copied and zeroed under the lock first, so a change during the pass sets new
     * bits for another pass.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelGameNameGet = null;
        androidx.databinding.ObservableInt viewModelIsShowTitleVisibility = null;
        // The visibility values start at 0, which is View.VISIBLE, so a null model or null
        // visibility field leaves browseIv, content and title visible.
        int viewModelIvPostIvVisibilityGet = 0;
        com.misaza.basiclib.binding.command.BindingCommand viewModelItemClick = null;
        java.lang.String viewModelContentGet = null;
        java.lang.Integer viewModelGameNameColorGet = null;
        // Unboxed color for gameName; it stays 0 unless the color block runs.
        int viewModelGameNameColorGetViewDataBindingSafeUnboxViewModelGameNameColorGet = 0;
        androidx.databinding.ObservableField<java.lang.String> viewModelIvPostUrl = null;
        java.lang.String viewModelIvPostUrlGet = null;
        com.misaza.basiclib.binding.command.BindingCommand viewModelOnDeleteClickCommand = null;
        int viewModelIsShowContentVisibilityGet = 0;
        androidx.databinding.ObservableInt viewModelIvPostIvVisibility = null;
        androidx.databinding.ObservableInt viewModelIsShowContentVisibility = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelContent = null;
        androidx.databinding.ObservableField<java.lang.Integer> viewModelGameNameColor = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelGameName = null;
        java.lang.String viewModelTimeGet = null;
        int viewModelIsShowTitleVisibilityGet = 0;
        androidx.databinding.ObservableField<java.lang.String> viewModelTitle = null;
        com.valvatra.oversea.profile.ui.viewmodel.DraftTextItemViewModel viewModel = mViewModel;
        java.lang.String viewModelTitleGet = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelTime = null;

        // 0x7ff covers all eleven flag bits; the read phase is skipped when none is set.
        if ((dirtyFlags & 0x7ffL) != 0) {


            // 0x601 is invalidate 0x400, view model 0x200 and isShowContentVisibility 0x1; setting
            // only that field gives dirtyFlags 0x1, so just this read and content's setVisibility
            // run.
            if ((dirtyFlags & 0x601L) != 0) {

                    if (viewModel != null) {
                        // read ViewModel.isShowContentVisibility
                        viewModelIsShowContentVisibility = viewModel.isShowContentVisibility;
                    }
                    // Points slot 0's listener at the current field, releasing the one it watched
                    // before.
                    updateRegistration(0, viewModelIsShowContentVisibility);


                    if (viewModelIsShowContentVisibility != null) {
                        // read ViewModel.isShowContentVisibility.get()
                        viewModelIsShowContentVisibilityGet = viewModelIsShowContentVisibility.get();
                    }
            }
            if ((dirtyFlags & 0x602L) != 0) {

                    if (viewModel != null) {
                        // read ViewModel.gameName
                        viewModelGameName = viewModel.gameName;
                    }
                    updateRegistration(1, viewModelGameName);


                    if (viewModelGameName != null) {
                        // read ViewModel.gameName.get()
                        viewModelGameNameGet = viewModelGameName.get();
                    }
            }
            if ((dirtyFlags & 0x604L) != 0) {

                    if (viewModel != null) {
                        // read ViewModel.time
                        viewModelTime = viewModel.time;
                    }
                    updateRegistration(2, viewModelTime);


                    if (viewModelTime != null) {
                        // read ViewModel.time.get()
                        viewModelTimeGet = viewModelTime.get();
                    }
            }
            // 0x600 has no field bit: the commands are plain fields, reread only on a new model or
            // a full invalidation.
            if ((dirtyFlags & 0x600L) != 0) {

                    if (viewModel != null) {
                        // read ViewModel.onDeleteClickCommand
                        viewModelOnDeleteClickCommand = viewModel.onDeleteClickCommand;
                        // read ViewModel.itemClick
                        viewModelItemClick = viewModel.itemClick;
                    }
            }
            if ((dirtyFlags & 0x608L) != 0) {

                    if (viewModel != null) {
                        // read ViewModel.content
                        viewModelContent = viewModel.content;
                    }
                    updateRegistration(3, viewModelContent);


                    if (viewModelContent != null) {
                        // read ViewModel.content.get()
                        viewModelContentGet = viewModelContent.get();
                    }
            }
            // safeUnbox turns a null Integer into 0, and color 0 is fully transparent, so a null
            // gameNameColor makes the gameName text invisible instead of throwing on unboxing.
            if ((dirtyFlags & 0x610L) != 0) {

                    if (viewModel != null) {
                        // read ViewModel.gameNameColor
                        viewModelGameNameColor = viewModel.gameNameColor;
                    }
                    updateRegistration(4, viewModelGameNameColor);


                    if (viewModelGameNameColor != null) {
                        // read ViewModel.gameNameColor.get()
                        viewModelGameNameColorGet = viewModelGameNameColor.get();
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(ViewModel.gameNameColor.get())
                    viewModelGameNameColorGetViewDataBindingSafeUnboxViewModelGameNameColorGet = androidx.databinding.ViewDataBinding.safeUnbox(viewModelGameNameColorGet);
            }
            // The URL is read as a String and handed unchanged to the image adapter below.
            if ((dirtyFlags & 0x620L) != 0) {

                    if (viewModel != null) {
                        // read ViewModel.ivPostUrl
                        viewModelIvPostUrl = viewModel.ivPostUrl;
                    }
                    updateRegistration(5, viewModelIvPostUrl);


                    if (viewModelIvPostUrl != null) {
                        // read ViewModel.ivPostUrl.get()
                        viewModelIvPostUrlGet = viewModelIvPostUrl.get();
                    }
            }
            if ((dirtyFlags & 0x640L) != 0) {

                    if (viewModel != null) {
                        // read ViewModel.title
                        viewModelTitle = viewModel.title;
                    }
                    updateRegistration(6, viewModelTitle);


                    if (viewModelTitle != null) {
                        // read ViewModel.title.get()
                        viewModelTitleGet = viewModelTitle.get();
                    }
            }
            if ((dirtyFlags & 0x680L) != 0) {

                    if (viewModel != null) {
                        // read ViewModel.isShowTitleVisibility
                        viewModelIsShowTitleVisibility = viewModel.isShowTitleVisibility;
                    }
                    updateRegistration(7, viewModelIsShowTitleVisibility);


                    if (viewModelIsShowTitleVisibility != null) {
                        // read ViewModel.isShowTitleVisibility.get()
                        viewModelIsShowTitleVisibilityGet = viewModelIsShowTitleVisibility.get();
                    }
            }
            // 0x700 is 0x400, 0x200 and ivPostIvVisibility 0x100.
            if ((dirtyFlags & 0x700L) != 0) {

                    if (viewModel != null) {
                        // read ViewModel.ivPostIvVisibility
                        viewModelIvPostIvVisibility = viewModel.ivPostIvVisibility;
                    }
                    updateRegistration(8, viewModelIvPostIvVisibility);


                    if (viewModelIvPostIvVisibility != null) {
                        // read ViewModel.ivPostIvVisibility.get()
                        viewModelIvPostIvVisibilityGet = viewModelIvPostIvVisibility.get();
                    }
            }
        }
        // browseIv's visibility (0x100) and its image URI (0x20) have separate bits, so showing or
        // hiding it does not reload the picture.
        if ((dirtyFlags & 0x700L) != 0) {

            this.browseIv.setVisibility(viewModelIvPostIvVisibilityGet);
        }
        if ((dirtyFlags & 0x620L) != 0) {

            com.misaza.basiclib.binding.viewadapter.image.ViewAdapter.setImageUri(this.browseIv, viewModelIvPostUrlGet, null, 0, false, 0);
        }
        // The content text (0x8) and content's visibility (0x1) are likewise written
        // independently.
        if ((dirtyFlags & 0x608L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.content, viewModelContentGet);
        }
        if ((dirtyFlags & 0x601L) != 0) {

            this.content.setVisibility(viewModelIsShowContentVisibilityGet);
        }
        if ((dirtyFlags & 0x610L) != 0) {

            // Receives the unboxed color, 0 when the field or model is null.
            this.gameName.setTextColor(viewModelGameNameColorGetViewDataBindingSafeUnboxViewModelGameNameColorGet);
        }
        if ((dirtyFlags & 0x602L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.gameName, viewModelGameNameGet);
        }
        // The root row gets itemClick and deleteIcon gets onDeleteClickCommand, both only when the
        // model changes or everything is invalidated.
        if ((dirtyFlags & 0x600L) != 0) {

            com.misaza.basiclib.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView0, viewModelItemClick, false, null);
            com.misaza.basiclib.binding.viewadapter.view.ViewAdapter.onClickCommand(this.deleteIcon, viewModelOnDeleteClickCommand, false, null);
        }
        if ((dirtyFlags & 0x604L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.time, viewModelTimeGet);
        }
        if ((dirtyFlags & 0x640L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.title, viewModelTitleGet);
        }
        if ((dirtyFlags & 0x680L) != 0) {

            // Visibility ints pass straight to setVisibility, so the field must hold View.VISIBLE,
            // INVISIBLE or GONE.
            this.title.setVisibility(viewModelIsShowTitleVisibilityGet);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.isShowContentVisibility
        flag 1 (0x2L): viewModel.gameName
        flag 2 (0x4L): viewModel.time
        flag 3 (0x8L): viewModel.content
        flag 4 (0x10L): viewModel.gameNameColor
        flag 5 (0x20L): viewModel.ivPostUrl
        flag 6 (0x40L): viewModel.title
        flag 7 (0x80L): viewModel.isShowTitleVisibility
        flag 8 (0x100L): viewModel.ivPostIvVisibility
        flag 9 (0x200L): viewModel
        flag 10 (0x400L): null
    flag mapping end*/
}
