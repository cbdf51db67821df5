/*
 * Binds one text-post list item to a SettingPostShiledTextItemViewModel. It uses the same
 * dirty-bit scheme as the image item, with seven observable slots instead of six. Field changes
 * and view-model swaps set bits in mDirtyFlags under the instance lock. executeBindings takes and
 * clears those bits, re-registers listeners on the current observables and applies the values.
 * Beyond text, it drives the card's visibility from an int, colors gameName from a boxed Integer
 * and hands three commands to the root layout and two image views.
 */
package com.valvatra.oversea.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.valvatra.oversea.R;

public class PostshiledTextItemBindingImpl extends PostshiledTextItemBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Only the view named view is found by id, at index 9; indexes 0 to 8 are tagged views.
        sViewsWithIds.put(R.id.view, 9);
    }
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    /**
     * mboundView6 is the image view that receives the icon command; the base class has no public
     * field for it.
     */
    @NonNull
    private final android.widget.ImageView mboundView6;
    // bits 0x1-0x40: observable fields of the view model, 0x80: view model, 0x100: invalidate all
    private long mDirtyFlags = -1L;

    public PostshiledTextItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 10 sizes the bindings array for indexes 0 to 9.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private PostshiledTextItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 7 matches the seven cases in onFieldChange. view at index 9 is passed up but is not
        // retagged below, because it was found by id.
        super(bindingComponent, root, 7
            , (androidx.cardview.widget.CardView) bindings[5]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[2]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[8]
            , (android.view.View) bindings[9]
            );
        this.cardview.setTag(null);
        this.content.setTag(null);
        this.gameName.setTag(null);
        this.ivHeadImg.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView6 = (android.widget.ImageView) bindings[6];
        this.mboundView6.setTag(null);
        this.timeGame.setTag(null);
        this.title.setTag(null);
        this.tvUsername.setTag(null);
        setRootTag(root);
        // Replaces the initial all-bits -1 with only the invalidate-all bit and schedules the
        // first pass, so the views are filled even before a view model is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x100 appears in every mask in executeBindings, so assigning it alone still
                // refreshes every view.
                mDirtyFlags = 0x100L;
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
        // Only variable id 42 is accepted, and the cast throws ClassCastException for any other
        // type; other ids return false.
        if (42 == variableId) {
            setViewModel((com.valvatra.oversea.profile.ui.viewmodel.SettingPostShiledTextItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.valvatra.oversea.profile.ui.viewmodel.SettingPostShiledTextItemViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Every mask also contains 0x80, so a new model re-reads and re-registers all seven
            // observables and re-reads the three commands.
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(42);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slots pair with updateRegistration calls in executeBindings: 0 content, 1 timeGame, 2
        // GameNameColor, 3 title, 4 cardView, 5 GameName, 6 name. Each slot's bit is 1 shifted
        // left by the slot number; for example, slot 4 sets 0x10.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelContent((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelTimeGame((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModelGameNameColor((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
            case 3 :
                return onChangeViewModelTitle((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeViewModelCardView((androidx.databinding.ObservableInt) object, fieldId);
            case 5 :
                return onChangeViewModelGameName((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 6 :
                return onChangeViewModelName((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    /**
     * Marks its bit only for fieldId 0, the id an observable sends on set(); other ids return
     * false. The six handlers below follow the same rule.
     */
    private boolean onChangeViewModelContent(androidx.databinding.ObservableField<java.lang.String> ViewModelContent, int fieldId) {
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
    private boolean onChangeViewModelGameNameColor(androidx.databinding.ObservableField<java.lang.Integer> ViewModelGameNameColor, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelTitle(androidx.databinding.ObservableField<java.lang.String> ViewModelTitle, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * cardView is an ObservableInt rather than an ObservableField, but the same fieldId 0 rule
     * applies.
     */
    private boolean onChangeViewModelCardView(androidx.databinding.ObservableInt ViewModelCardView, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelGameName(androidx.databinding.ObservableField<java.lang.String> ViewModelGameName, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelName(androidx.databinding.ObservableField<java.lang.String> ViewModelName, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking and zeroing the flags in one locked step lets a change that arrives mid-pass set
        // fresh bits for another pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.databinding.ObservableField<java.lang.String> ViewModelContent = null;
        androidx.databinding.ObservableField<java.lang.Integer> ViewModelGameNameColor = null;
        androidx.databinding.ObservableField<java.lang.String> ViewModelTimeGame = null;
        androidx.databinding.ObservableField<java.lang.String> ViewModelTitle = null;
        com.misaza.basiclib.binding.command.BindingCommand ViewModelItemClick = null;
        androidx.databinding.ObservableField<java.lang.String> ViewModelName = null;
        com.valvatra.oversea.profile.ui.viewmodel.SettingPostShiledTextItemViewModel viewModel = mViewModel;
        java.lang.String viewModelContentGet = null;
        androidx.databinding.ObservableInt ViewModelCardView = null;
        int viewModelGameNameColorGetColor = 0;
        java.lang.String viewModelTimeGameGet = null;
        java.lang.String viewModelTitleGet = null;
        java.lang.String viewModelNameGet = null;
        int viewModelCardViewGet = 0;
        androidx.databinding.ObservableField<java.lang.String> ViewModelGameName = null;
        com.misaza.basiclib.binding.command.BindingCommand ViewModelIv_head_img = null;
        com.misaza.basiclib.binding.command.BindingCommand ViewModelIcon = null;
        java.lang.String viewModelGameNameGet = null;
        java.lang.Integer viewModelGameNameColorGet = null;

        // 0x1ff covers all nine bits; when none is set, nothing is read or re-registered.
        if ((dirtyFlags & 0x1ffL) != 0) {


            if ((dirtyFlags & 0x181L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.content
                        ViewModelContent = viewModel.content;
                    }
                    updateRegistration(0, ViewModelContent);


                    if (ViewModelContent != null) {
                        // read viewModel.content.get()
                        viewModelContentGet = ViewModelContent.get();
                    }
            }
            if ((dirtyFlags & 0x182L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.timeGame
                        ViewModelTimeGame = viewModel.timeGame;
                    }
                    updateRegistration(1, ViewModelTimeGame);


                    if (ViewModelTimeGame != null) {
                        // read viewModel.timeGame.get()
                        viewModelTimeGameGet = ViewModelTimeGame.get();
                    }
            }
            // viewModelGameNameColorGet stays null when the model or field is missing, and
            // safeUnbox turns that null into 0. setTextColor below therefore always receives an
            // int.
            if ((dirtyFlags & 0x184L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.GameNameColor
                        ViewModelGameNameColor = viewModel.GameNameColor;
                    }
                    updateRegistration(2, ViewModelGameNameColor);


                    if (ViewModelGameNameColor != null) {
                        // read viewModel.GameNameColor.get()
                        viewModelGameNameColorGet = ViewModelGameNameColor.get();
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.GameNameColor.get())
                    viewModelGameNameColorGetColor = androidx.databinding.ViewDataBinding.safeUnbox(viewModelGameNameColorGet);
            }
            if ((dirtyFlags & 0x188L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.title
                        ViewModelTitle = viewModel.title;
                    }
                    updateRegistration(3, ViewModelTitle);


                    if (ViewModelTitle != null) {
                        // read viewModel.title.get()
                        viewModelTitleGet = ViewModelTitle.get();
                    }
            }
            // itemClick, iv_head_img and icon have no listener slot, so they are re-read only when
            // the model is replaced or everything is invalidated.
            if ((dirtyFlags & 0x180L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.itemClick
                        ViewModelItemClick = viewModel.itemClick;
                        // read viewModel.iv_head_img
                        ViewModelIv_head_img = viewModel.iv_head_img;
                        // read viewModel.icon
                        ViewModelIcon = viewModel.icon;
                    }
            }
            if ((dirtyFlags & 0x1c0L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.name
                        ViewModelName = viewModel.name;
                    }
                    // Slot numbers, not the order of these blocks, tie each observable to its
                    // listener, so name can be registered before cardView and GameName.
                    updateRegistration(6, ViewModelName);


                    if (ViewModelName != null) {
                        // read viewModel.name.get()
                        viewModelNameGet = ViewModelName.get();
                    }
            }
            if ((dirtyFlags & 0x190L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.cardView
                        ViewModelCardView = viewModel.cardView;
                    }
                    // For example, a cardView change sets only 0x10: 0x190 matches, so the new int
                    // is read here and applied to the card's visibility, and the other blocks are
                    // skipped.
                    updateRegistration(4, ViewModelCardView);


                    if (ViewModelCardView != null) {
                        // read viewModel.cardView.get()
                        viewModelCardViewGet = ViewModelCardView.get();
                    }
            }
            if ((dirtyFlags & 0x1a0L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.GameName
                        ViewModelGameName = viewModel.GameName;
                    }
                    updateRegistration(5, ViewModelGameName);


                    if (ViewModelGameName != null) {
                        // read viewModel.GameName.get()
                        viewModelGameNameGet = ViewModelGameName.get();
                    }
            }
        }
        if ((dirtyFlags & 0x190L) != 0) {

            // The int goes straight to setVisibility, so it must be View.VISIBLE, INVISIBLE or
            // GONE. With no view model it stays 0, which is View.VISIBLE.
            this.cardview.setVisibility(viewModelCardViewGet);
        }
        if ((dirtyFlags & 0x181L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.content, viewModelContentGet);
        }
        if ((dirtyFlags & 0x1a0L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.gameName, viewModelGameNameGet);
        }
        if ((dirtyFlags & 0x184L) != 0) {

            // gameName gets its text and its color on separate bits: a color change (0x4) re-runs
            // only this block and leaves the text as it is.
            com.misaza.basiclib.binding.viewadapter.textview.ViewAdapter.setTextColor(this.gameName, viewModelGameNameColorGetColor);
        }
        if ((dirtyFlags & 0x180L) != 0) {

            // The three commands are applied together: iv_head_img to ivHeadImg, itemClick to the
            // root layout and icon to mboundView6.
            com.misaza.basiclib.binding.viewadapter.view.ViewAdapter.replyCurrentView(this.ivHeadImg, ViewModelIv_head_img);
            com.misaza.basiclib.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView0, ViewModelItemClick, false, null);
            com.misaza.basiclib.binding.viewadapter.view.ViewAdapter.replyCurrentView(this.mboundView6, ViewModelIcon);
        }
        if ((dirtyFlags & 0x182L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.timeGame, viewModelTimeGameGet);
        }
        if ((dirtyFlags & 0x188L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.title, viewModelTitleGet);
        }
        if ((dirtyFlags & 0x1c0L) != 0) {

            // Whatever was read is passed to setText, including null when the view model or the
            // name field is missing.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvUsername, viewModelNameGet);
        }
    }
}
