/*
 * Binds a BrowseTextItemViewModel to the views of a list-item layout: text, images, visibility, a
 * maximum width and click commands. Progress is tracked in one long bitmask. Bits 0–9 each stand
 * for one observable field of the model, bit 10 for the model reference itself, and bit 11 for a
 * full invalidation. Change callbacks and setViewModel only set bits and request a rebind.
 * executeBindings later takes a snapshot of the bits and clears them, re-registers observers on
 * the current fields, reads their values, and touches only the views whose bits were set.
 */
package com.valvatra.oversea.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.ViewBindingAdapter;

import com.valvatra.oversea.R;

public class BrowseTextItemBindingImpl extends BrowseTextItemBinding {

    /**
     * No included layouts, so mapBindings gets nothing extra to resolve for includes.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Views that have an id but no binding expression still need a slot in the bindings array;
     * this table gives them slots 8 and 9.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Slot 8 reaches the parent constructor as the plain View and slot 9 as the
        // RelativeLayout; both indices must stay below the count of 10 passed to mapBindings.
        sViewsWithIds.put(R.id.line_view, 8);
        sViewsWithIds.put(R.id.rl_name, 9);
    }
    /**
     * Slot 0 of the bindings array; besides being the root, it is the view that receives the
     * itemClick command.
     */
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public BrowseTextItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 10 is the slot count, so mapBindings fills indices 0–9 from the view tree: bound
        // views by their layout tags, and id-only views through sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private BrowseTextItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The cast order must match the parameter order of the parent constructor; a slot that
        // lands on the wrong parameter fails here with a ClassCastException.
        super(bindingComponent, root, 10
            , (com.misaza.librarycommon.ui.view.roundview.RoundedImageView) bindings[7]
            , (android.widget.TextView) bindings[3]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[4]
            , (android.view.View) bindings[8]
            , (android.widget.RelativeLayout) bindings[9]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[5]
            );
        // Clears the tags the layout used to find each bound view during mapBindings, leaving the
        // views' tags free.
        this.browseIv.setTag(null);
        this.content.setTag(null);
        this.ivFlag.setTag(null);
        this.ivHeadImg.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.timeGame.setTag(null);
        this.title.setTag(null);
        this.userName.setTag(null);
        // Stores this binding on the root view so a later bind or lookup on the same view can find
        // it.
        setRootTag(root);
        // Schedules the first full bind; until it runs, the views show only what the layout
        // declares.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning rather than OR-ing replaces all pending bits with bit 11. That is
                // enough to refresh everything, because every read and apply mask below includes
                // 0x800.
                mDirtyFlags = 0x800L;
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
        // Only variable id 42 is accepted, and it is routed to setViewModel. Any other id returns
        // false and changes nothing. A non-null value of another type fails at the cast.
        boolean variableSet = true;
        if (42 == variableId) {
            setViewModel((com.valvatra.oversea.profile.ui.viewmodel.BrowseTextItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.valvatra.oversea.profile.ui.viewmodel.BrowseTextItemViewModel ViewModel) {
        this.mViewModel = ViewModel;
        // Bit 10 (0x400) is part of every group mask in executeBindings, so swapping the model, or
        // setting it to null, re-reads every field and rewrites every view.
        synchronized(this) {
            mDirtyFlags |= 0x400L;
        }
        // Tells observers of this binding that variable 42 changed, separately from the rebind
        // request that follows.
        notifyPropertyChanged(42);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelContent((androidx.databinding.ObservableField<android.text.SpannableStringBuilder>) object, fieldId);
            case 1 :
                return onChangeViewModelTimeGame((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModelIvIdenUrl((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeViewModelUserName((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeViewModelIvPostUrl((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 5 :
                return onChangeViewModelMaxlength((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
            case 6 :
                return onChangeViewModelIvIden((androidx.databinding.ObservableField<android.graphics.drawable.Drawable>) object, fieldId);
            case 7 :
                return onChangeViewModelIvIdenVisibility((androidx.databinding.ObservableInt) object, fieldId);
            case 8 :
                return onChangeViewModelTitle((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 9 :
                return onChangeViewModelIvPostIvVisibility((androidx.databinding.ObservableInt) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelContent(androidx.databinding.ObservableField<android.text.SpannableStringBuilder> ViewModelContent, int fieldId) {
        // fieldId 0 is the notification for the whole observable. Other ids are ignored and return
        // false. Returning true after the bit is set is what leads to a rebind. The handlers below
        // follow the same pattern, each with its own bit.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelTimeGame(androidx.databinding.ObservableField<java.lang.String> ViewModelTimeGame, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIvIdenUrl(androidx.databinding.ObservableField<java.lang.String> ViewModelIvIdenUrl, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelUserName(androidx.databinding.ObservableField<java.lang.String> ViewModelUserName, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIvPostUrl(androidx.databinding.ObservableField<java.lang.String> ViewModelIvPostUrl, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelMaxlength(androidx.databinding.ObservableField<java.lang.Integer> ViewModelMaxlength, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIvIden(androidx.databinding.ObservableField<android.graphics.drawable.Drawable> ViewModelIvIden, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIvIdenVisibility(androidx.databinding.ObservableInt ViewModelIvIdenVisibility, int fieldId) {
        // ObservableInt fields use the same fieldId 0 rule as the ObservableField handlers above;
        // only the bit (0x80) differs.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelTitle(androidx.databinding.ObservableField<java.lang.String> ViewModelTitle, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIvPostIvVisibility(androidx.databinding.ObservableInt ViewModelIvPostIvVisibility, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking a snapshot and clearing in one locked step means a change that arrives while
        // views are being updated sets a fresh bit and causes another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Defaults matter. When the model or a field is null, the matching view receives null
        // text, a null image, a null drawable or the int 0.
        androidx.databinding.ObservableInt viewModelIvPostIvVisibility = null;
        android.text.SpannableStringBuilder viewModelContentGet = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelUserName = null;
        int ViewModelIvIdenVisibilityGet = 0;
        java.lang.String viewModelTitleGet = null;
        int ViewModelMaxlengthInt0 = 0;
        int ViewModelIvPostIvVisibilityGet = 0;
        androidx.databinding.ObservableField<java.lang.String> viewModelIvIdenUrl = null;
        com.misaza.basiclib.binding.command.BindingCommand itemClickViewModel = null;
        java.lang.String viewModelIvPostUrlGet = null;
        androidx.databinding.ObservableField<android.text.SpannableStringBuilder> viewModelContent = null;
        com.valvatra.oversea.profile.ui.viewmodel.BrowseTextItemViewModel viewModel = mViewModel;
        androidx.databinding.ObservableField<java.lang.String> viewModelTimeGame = null;
        java.lang.String viewModelUserNameGet = null;
        androidx.databinding.ObservableField<java.lang.Integer> viewModelMaxlength = null;
        com.misaza.basiclib.binding.command.BindingCommand<ImageView> viewModelIvHeadImg = null;
        java.lang.String viewModelIvIdenUrlGet = null;
        androidx.databinding.ObservableField<android.graphics.drawable.Drawable> viewModelIvIden = null;
        java.lang.String viewModelTimeGameGet = null;
        androidx.databinding.ObservableInt viewModelIvIdenVisibility = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelIvPostUrl = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelTitle = null;
        android.graphics.drawable.Drawable viewModelIvIdenGet = null;

        // 0xfff covers all 12 bits; with no bit set, no values are read.
        if ((dirtyFlags & 0xfffL) != 0) {


            // 0xc00 is bits 10 and 11. itemClick and iv_head_img are plain fields with no
            // observer, so they are re-read only on a model swap or a full invalidation.
            if ((dirtyFlags & 0xc00L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.itemClick
                        itemClickViewModel = viewModel.itemClick;
                        // read viewModel.iv_head_img
                        viewModelIvHeadImg = viewModel.iv_head_img;
                    }
            }
            // Each group mask is one field bit plus 0xc00. For example, 0xc01 runs when content
            // alone changed (0x1) or when the model was replaced (0x400).
            if ((dirtyFlags & 0xc01L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.content
                        viewModelContent = viewModel.content;
                    }
                    // Moves the observer in slot 0 to the current content field, or drops it when
                    // that field is null. Without this, changes to a new model's field would never
                    // reach onFieldChange.
                    updateRegistration(0, viewModelContent);


                    if (viewModelContent != null) {
                        // read viewModel.content.get()
                        viewModelContentGet = viewModelContent.get();
                    }
            }
            if ((dirtyFlags & 0xc02L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.timeGame
                        viewModelTimeGame = viewModel.timeGame;
                    }
                    updateRegistration(1, viewModelTimeGame);


                    if (viewModelTimeGame != null) {
                        // read viewModel.timeGame.get()
                        viewModelTimeGameGet = viewModelTimeGame.get();
                    }
            }
            if ((dirtyFlags & 0xc04L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.ivIdenUrl
                        viewModelIvIdenUrl = viewModel.ivIdenUrl;
                    }
                    updateRegistration(2, viewModelIvIdenUrl);


                    if (viewModelIvIdenUrl != null) {
                        // read viewModel.ivIdenUrl.get()
                        viewModelIvIdenUrlGet = viewModelIvIdenUrl.get();
                    }
            }
            if ((dirtyFlags & 0xc08L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.userName
                        viewModelUserName = viewModel.userName;
                    }
                    updateRegistration(3, viewModelUserName);


                    if (viewModelUserName != null) {
                        // read viewModel.userName.get()
                        viewModelUserNameGet = viewModelUserName.get();
                    }
            }
            if ((dirtyFlags & 0xc10L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.ivPostUrl
                        viewModelIvPostUrl = viewModel.ivPostUrl;
                    }
                    updateRegistration(4, viewModelIvPostUrl);


                    if (viewModelIvPostUrl != null) {
                        // read viewModel.ivPostUrl.get()
                        viewModelIvPostUrlGet = viewModelIvPostUrl.get();
                    }
            }
            // If maxlength or its value is null, the width passed to setMaxWidth further down
            // becomes 0.
            if ((dirtyFlags & 0xc20L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.maxlength
                        viewModelMaxlength = viewModel.maxlength;
                    }
                    updateRegistration(5, viewModelMaxlength);


                    // read viewModel.maxlength.get(), a null value binds as 0
                    ViewModelMaxlengthInt0 = ViewDataBinding.safeUnbox(viewModelMaxlength != null ? viewModelMaxlength.get() : null);
            }
            if ((dirtyFlags & 0xc40L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.ivIden
                        viewModelIvIden = viewModel.ivIden;
                    }
                    updateRegistration(6, viewModelIvIden);


                    if (viewModelIvIden != null) {
                        // read viewModel.ivIden.get()
                        viewModelIvIdenGet = viewModelIvIden.get();
                    }
            }
            if ((dirtyFlags & 0xc80L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.ivIdenVisibility
                        viewModelIvIdenVisibility = viewModel.ivIdenVisibility;
                    }
                    updateRegistration(7, viewModelIvIdenVisibility);


                    if (viewModelIvIdenVisibility != null) {
                        // read viewModel.ivIdenVisibility.get()
                        ViewModelIvIdenVisibilityGet = viewModelIvIdenVisibility.get();
                    }
            }
            // 0xd00 is the title bit 0x100 plus 0xc00.
            if ((dirtyFlags & 0xd00L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.title
                        viewModelTitle = viewModel.title;
                    }
                    updateRegistration(8, viewModelTitle);


                    if (viewModelTitle != null) {
                        // read viewModel.title.get()
                        viewModelTitleGet = viewModelTitle.get();
                    }
            }
            // 0xe00 is the ivPostIvVisibility bit 0x200 plus 0xc00.
            if ((dirtyFlags & 0xe00L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.ivPostIvVisibility
                        viewModelIvPostIvVisibility = viewModel.ivPostIvVisibility;
                    }
                    updateRegistration(9, viewModelIvPostIvVisibility);


                    if (viewModelIvPostIvVisibility != null) {
                        // read viewModel.ivPostIvVisibility.get()
                        ViewModelIvPostIvVisibilityGet = viewModelIvPostIvVisibility.get();
                    }
            }
        }
        // The apply phase uses the same masks as the read phase. If only title changed, the
        // snapshot is 0x100, and among all the branches only 0xd00 matches, so only the title text
        // is rewritten.
        if ((dirtyFlags & 0xe00L) != 0) {

            // browseIv takes its visibility from bit 9 and its image from bit 4 in separate
            // branches, so either can change without redoing the other.
            this.browseIv.setVisibility(ViewModelIvPostIvVisibilityGet);
        }
        if ((dirtyFlags & 0xc10L) != 0) {

            com.misaza.basiclib.binding.viewadapter.image.ViewAdapter.setImageUri(this.browseIv, viewModelIvPostUrlGet, null, 0, false, 0);
        }
        if ((dirtyFlags & 0xc01L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.content, viewModelContentGet);
        }
        if ((dirtyFlags & 0xc40L) != 0) {

            // ivFlag receives three independent inputs: a background drawable from ivIden (bit 6),
            // a visibility (bit 7), and an image from ivIdenUrl (bit 2).
            ViewBindingAdapter.setBackground(this.ivFlag, viewModelIvIdenGet);
        }
        if ((dirtyFlags & 0xc80L) != 0) {

            this.ivFlag.setVisibility(ViewModelIvIdenVisibilityGet);
        }
        if ((dirtyFlags & 0xc04L) != 0) {

            com.misaza.basiclib.binding.viewadapter.image.ViewAdapter.setImageUri(this.ivFlag, viewModelIvIdenUrlGet, null, 0, false, 0);
        }
        if ((dirtyFlags & 0xc00L) != 0) {

            // Both commands are applied together under 0xc00. A null model passes null commands to
            // the view adapters.
            com.misaza.basiclib.binding.viewadapter.view.ViewAdapter.replyCurrentView(this.ivHeadImg, viewModelIvHeadImg);
            com.misaza.basiclib.binding.viewadapter.view.ViewAdapter.onClickCommand(this.rootLayout, itemClickViewModel, false, null);
        }
        if ((dirtyFlags & 0xc02L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.timeGame, viewModelTimeGameGet);
        }
        if ((dirtyFlags & 0xd00L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.title, viewModelTitleGet);
        }
        if ((dirtyFlags & 0xc20L) != 0) {

            // The Integer from maxlength is used directly as the TextView's maximum width in
            // pixels.
            this.userName.setMaxWidth(ViewModelMaxlengthInt0);
        }
        if ((dirtyFlags & 0xc08L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.userName, viewModelUserNameGet);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.content
        flag 1 (0x2L): viewModel.timeGame
        flag 2 (0x4L): viewModel.ivIdenUrl
        flag 3 (0x8L): viewModel.userName
        flag 4 (0x10L): viewModel.ivPostUrl
        flag 5 (0x20L): viewModel.maxlength
        flag 6 (0x40L): viewModel.ivIden
        flag 7 (0x80L): viewModel.ivIdenVisibility
        flag 8 (0x100L): viewModel.title
        flag 9 (0x200L): viewModel.ivPostIvVisibility
        flag 10 (0x400L): viewModel
        flag 11 (0x800L): null
    flag mapping end*/
}
