/*
 * Binds one role item layout to a NewRoleViewPagerItemViewModel, putting text, a background
 * drawable, two container visibilities and three click or long-click commands onto its views.
 * Change tracking runs through one long bitmask, mDirtyFlags: setViewModel, invalidateAll and the
 * nine observable listeners each set their own bit and request a rebind. executeBindings then
 * snapshots and clears the mask, re-registers listeners on the observables it must reread, reads
 * their current values, and writes to a view only when a bit feeding that view is set.
 */
package com.valvatra.oversea.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;
import androidx.databinding.ViewDataBinding;

import com.valvatra.oversea.R;

/**
 * The superclass constructor receives most view fields; mboundView0, mboundView4 and mboundView7
 * have no public field and are held here instead.
 */
public class RoleViewpagerItemViewmodelBindingImpl extends RoleViewpagerItemViewmodelBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // These views have an id but no bound expression: R.id.line fills slot 11 and
        // R.id.itv_unbindd slot 12 of the bindings array, so the superclass still gets them as
        // fields.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.line, 11);
        sViewsWithIds.put(R.id.itv_unbindd, 12);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    @NonNull
    private final android.widget.ImageView mboundView4;
    @NonNull
    private final android.widget.TextView mboundView7;
    /**
     * Bits are 0x1 wp_gameName, 0x2 wp_gameId, 0x4 xq_gameName, 0x8 wpVibilty, 0x10 xq_lv, 0x20
     * drawable, 0x40 xqVibilty, 0x80 xq_galaxy, 0x100 xq_guild, 0x200 the view model reference and
     * 0x400 full invalidation. Starting at -1L sets every bit, so hasPendingBindings reports true
     * until the first executeBindings clears it.
     */
    private long mDirtyFlags = -1L;

    public RoleViewpagerItemViewmodelBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Collects 13 views, slots 0 to 12, into one array; slots 11 and 12 come from
        // sViewsWithIds and the rest from the layout's binding tags.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private RoleViewpagerItemViewmodelBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 9 is the number of observable listener slots, matching registration ids 0 to 8 used
        // in executeBindings and onFieldChange.
        super(bindingComponent, root, 9
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[12]
            , (android.view.View) bindings[11]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.RelativeLayout) bindings[1]
            , (android.widget.RelativeLayout) bindings[5]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[9]
            );
        // Each mapped view has its tag cleared, so the layout tag used to locate it does not stay
        // on the view.
        this.gameName.setTag(null);
        this.id.setTag(null);
        this.llUnbind.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView4 = (android.widget.ImageView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView7 = (android.widget.TextView) bindings[7];
        this.mboundView7.setTag(null);
        this.rlWp.setTag(null);
        this.rlXq.setTag(null);
        this.xqGalaxy.setTag(null);
        this.xqGameName.setTag(null);
        this.xqGuild.setTag(null);
        // setRootTag links the root view to this binding; invalidateAll then schedules a first
        // full pass, so views are filled even if setViewModel is never called.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning rather than or-ing replaces any pending bits with the single bit
                // 0x400. Every mask tested in executeBindings contains it, so the next pass
                // rereads and rewrites everything.
                mDirtyFlags = 0x400L;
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
        // Id 42 is the one setViewModel announces; any other id leaves the binding untouched and
        // returns false, telling the caller this layout has no such variable.
        if (42 == variableId) {
            setViewModel((com.valvatra.oversea.profile.ui.viewmodel.NewRoleViewPagerItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.valvatra.oversea.profile.ui.viewmodel.NewRoleViewPagerItemViewModel ViewModel) {
        // The field is written before the dirty bit is set, so the pass this bit triggers sees the
        // new reference. 0x200 is in every mask in executeBindings, so a new view model, or null,
        // rereads all nine observables and all three commands.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x200L;
        }
        notifyPropertyChanged(42);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration in executeBindings, so slot 3 is
        // always the wpVibilty ObservableInt; an unknown slot returns false and marks nothing
        // dirty.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelWpGameName((ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelWpGameId((ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModelXqGameName((ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeViewModelWpVibilty((ObservableInt) object, fieldId);
            case 4 :
                return onChangeViewModelXqLv((ObservableField<java.lang.String>) object, fieldId);
            case 5 :
                return onChangeViewModelDrawable((ObservableField<android.graphics.drawable.Drawable>) object, fieldId);
            case 6 :
                return onChangeViewModelXqVibilty((ObservableInt) object, fieldId);
            case 7 :
                return onChangeViewModelXqGalaxy((ObservableField<java.lang.String>) object, fieldId);
            case 8 :
                return onChangeViewModelXqGuild((ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelWpGameName(ObservableField<java.lang.String> ViewModelWpGameName, int fieldId) {
        // fieldId 0 is the whole-value change that ObservableField.set reports; returning true
        // makes the base class schedule a rebind, and any other fieldId is ignored.
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelWpGameId(ObservableField<java.lang.String> ViewModelWpGameId, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelXqGameName(ObservableField<java.lang.String> ViewModelXqGameName, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * The same pattern applies to ObservableInt; bit 0x8 feeds only the rlWp visibility write.
     */
    private boolean onChangeViewModelWpVibilty(ObservableInt ViewModelWpVibilty, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelXqLv(ObservableField<java.lang.String> ViewModelXqLv, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelDrawable(ObservableField<android.graphics.drawable.Drawable> ViewModelDrawable, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelXqVibilty(ObservableInt ViewModelXqVibilty, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelXqGalaxy(ObservableField<java.lang.String> ViewModelXqGalaxy, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelXqGuild(ObservableField<java.lang.String> ViewModelXqGuild, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The mask is copied and zeroed under the lock, so a change arriving during this pass sets
        // fresh bits and requests another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read once into a local, so the whole pass works from one reference.
        com.valvatra.oversea.profile.ui.viewmodel.NewRoleViewPagerItemViewModel viewModel = mViewModel;
        java.lang.String viewModelWpGameNameGet = null;
        java.lang.String viewModelWpGameIdGet = null;
        com.misaza.basiclib.binding.command.BindingCommand viewModelItemLongClick = null;
        com.misaza.basiclib.binding.command.BindingCommand viewModelUnBindClick = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelWpGameName = null;
        // Ints default to 0, which is View.VISIBLE, so with a null view model both rlWp and rlXq
        // are shown while texts and the drawable stay null.
        int viewModelWpVibiltyGet = 0;
        com.misaza.basiclib.binding.command.BindingCommand viewModelSelectClick = null;
        java.lang.String viewModelXqLvGet = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelXqGameName = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelWpGameId = null;
        androidx.databinding.ObservableInt viewModelWpVibilty = null;
        int viewModelXqVibiltyGet = 0;
        androidx.databinding.ObservableField<java.lang.String> viewModelXqLv = null;
        java.lang.String viewModelXqGalaxyGet = null;
        androidx.databinding.ObservableField<android.graphics.drawable.Drawable> viewModelDrawable = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelXqGuild = null;
        android.graphics.drawable.Drawable viewModelDrawableGet = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelXqGalaxy = null;
        java.lang.String viewModelXqGuildGet = null;
        androidx.databinding.ObservableInt viewModelXqVibilty = null;
        java.lang.String viewModelXqGameNameGet = null;

        // 0x7ff covers all eleven bits; when none is set, the reads are skipped and every write
        // test below also fails.
        if ((dirtyFlags & 0x7ffL) != 0) {


            // Each mask is the field's own bit plus 0x200 and 0x400. For example, a change to
            // xq_lv sets 0x10, so only tests against 0x610 pass and only the xq_lv read and the
            // mboundView7 text write run.
            if ((dirtyFlags & 0x601L) != 0) {
                if (viewModel != null) {
                        // read viewModel.wp_gameName
                        viewModelWpGameName = viewModel.wp_gameName;
                }
                // Slot 0 moves its listener from any previous ObservableField to the current one;
                // a null argument, when there is no view model, just drops the old listener.
                updateRegistration(0, viewModelWpGameName);
                }
            if ((dirtyFlags & 0x602L) != 0) {
                if (viewModel != null) {
                        // read viewModel.wp_gameId
                        viewModelWpGameId = viewModel.wp_gameId;
                }
                updateRegistration(1, viewModelWpGameId);
                }
            if ((dirtyFlags & 0x604L) != 0) {
                if (viewModel != null) {
                        // read viewModel.xq_gameName
                        viewModelXqGameName = viewModel.xq_gameName;
                }
                updateRegistration(2, viewModelXqGameName);
                }
            if ((dirtyFlags & 0x608L) != 0) {
                if (viewModel != null) {
                        // read viewModel.wpVibilty
                        viewModelWpVibilty = viewModel.wpVibilty;
                }
                updateRegistration(3, viewModelWpVibilty);
                }
            // The commands are plain fields, not observables, so they get no registration and no
            // bit of their own; they are reread only when the view model is replaced or everything
            // is invalidated.
            if ((dirtyFlags & 0x600L) != 0) {
                if (viewModel != null) {
                    // read viewModel.itemLongClick
                    viewModelItemLongClick = viewModel.itemLongClick;
                    // read viewModel.unBindClick
                    viewModelUnBindClick = viewModel.unBindClick;
                    // read viewModel.selectClick
                    viewModelSelectClick = viewModel.selectClick;
                }
            }
            if ((dirtyFlags & 0x610L) != 0) {
                if (viewModel != null) {
                        // read viewModel.xq_lv
                        viewModelXqLv = viewModel.xq_lv;
                }
                updateRegistration(4, viewModelXqLv);
                }
            if ((dirtyFlags & 0x620L) != 0) {
                if (viewModel != null) {
                        // read viewModel.drawable
                        viewModelDrawable = viewModel.drawable;
                }
                updateRegistration(5, viewModelDrawable);
                }
            if ((dirtyFlags & 0x640L) != 0) {
                if (viewModel != null) {
                        // read viewModel.xqVibilty
                        viewModelXqVibilty = viewModel.xqVibilty;
                }
                updateRegistration(6, viewModelXqVibilty);
                }
            if ((dirtyFlags & 0x680L) != 0) {
                if (viewModel != null) {
                        // read viewModel.xq_galaxy
                        viewModelXqGalaxy = viewModel.xq_galaxy;
                }
                updateRegistration(7, viewModelXqGalaxy);
                }
            if ((dirtyFlags & 0x700L) != 0) {
                if (viewModel != null) {
                        // read viewModel.xq_guild
                        viewModelXqGuild = viewModel.xq_guild;
                }
                updateRegistration(8, viewModelXqGuild);
                }


                // Values are read only after all registrations are updated, and only from non-null
                // observables; a missing field leaves its value at null or 0.
                if ((dirtyFlags & 0x601L) != 0 && viewModelWpGameName != null) {
                            // read viewModel.wp_gameName.get()
                            viewModelWpGameNameGet = viewModelWpGameName.get();
                    }
                if ((dirtyFlags & 0x602L) != 0 && viewModelWpGameId != null) {
                            // read viewModel.wp_gameId.get()
                            viewModelWpGameIdGet = viewModelWpGameId.get();
                    }
                if ((dirtyFlags & 0x604L) != 0 && viewModelXqGameName != null) {
                            // read viewModel.xq_gameName.get()
                            viewModelXqGameNameGet = viewModelXqGameName.get();
                    }
                if ((dirtyFlags & 0x608L) != 0 && viewModelWpVibilty != null) {
                            // read viewModel.wpVibilty.get()
                            viewModelWpVibiltyGet = viewModelWpVibilty.get();
                    }
                if ((dirtyFlags & 0x610L) != 0 && viewModelXqLv != null) {
                            // read viewModel.xq_lv.get()
                            viewModelXqLvGet = viewModelXqLv.get();
                    }
                if ((dirtyFlags & 0x620L) != 0 && viewModelDrawable != null) {
                            // read viewModel.drawable.get()
                            viewModelDrawableGet = viewModelDrawable.get();
                    }
                if ((dirtyFlags & 0x640L) != 0 && viewModelXqVibilty != null) {
                            // read viewModel.xqVibilty.get()
                            viewModelXqVibiltyGet = viewModelXqVibilty.get();
                    }
                if ((dirtyFlags & 0x680L) != 0 && viewModelXqGalaxy != null) {
                            // read viewModel.xq_galaxy.get()
                            viewModelXqGalaxyGet = viewModelXqGalaxy.get();
                    }
                if ((dirtyFlags & 0x700L) != 0 && viewModelXqGuild != null) {
                            // read viewModel.xq_guild.get()
                            viewModelXqGuildGet = viewModelXqGuild.get();
                    }
        }
        // Each write uses the same mask as the read that produced its value, so a view whose
        // source did not change is never touched.
        if ((dirtyFlags & 0x601L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.gameName, viewModelWpGameNameGet);
        }
        if ((dirtyFlags & 0x602L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.id, viewModelWpGameIdGet);
        }
        // The three commands share mask 0x600 and are rebound together: llUnbind and mboundView4
        // get click commands, and rlWp gets a long-click command.
        if ((dirtyFlags & 0x600L) != 0) {

            com.misaza.basiclib.binding.viewadapter.view.ViewAdapter.onClickCommand(this.llUnbind, viewModelUnBindClick, false, null);
            com.misaza.basiclib.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView4, viewModelSelectClick, false, null);
            com.misaza.basiclib.binding.viewadapter.view.ViewAdapter.onLongClickCommand(this.rlWp, viewModelItemLongClick, null);
        }
        if ((dirtyFlags & 0x620L) != 0) {

            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.mboundView4, viewModelDrawableGet);
        }
        if ((dirtyFlags & 0x610L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView7, viewModelXqLvGet);
        }
        if ((dirtyFlags & 0x608L) != 0) {

            // The int from wpVibilty goes straight to setVisibility, so it needs to hold a View
            // visibility constant.
            this.rlWp.setVisibility(viewModelWpVibiltyGet);
        }
        if ((dirtyFlags & 0x640L) != 0) {

            this.rlXq.setVisibility(viewModelXqVibiltyGet);
        }
        if ((dirtyFlags & 0x680L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.xqGalaxy, viewModelXqGalaxyGet);
        }
        if ((dirtyFlags & 0x604L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.xqGameName, viewModelXqGameNameGet);
        }
        if ((dirtyFlags & 0x700L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.xqGuild, viewModelXqGuildGet);
        }
    }
}
