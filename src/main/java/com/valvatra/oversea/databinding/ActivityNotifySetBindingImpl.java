/*
 * Binds the close command of a NotifySetViewModel to the close image of the notification settings
 * layout, tracked by a two-bit dirty mask: 0x1 for a new view model and 0x2 for a full refresh.
 * The constructor casts twelve slots into the parent's fields, clears tags on the root and the
 * close image, and calls invalidateAll. executeBindings drains the mask under the lock and, when
 * either bit is set, reads closeClickCommand and passes it to ViewAdapter.onClickCommand. The five
 * switches, both layouts and the covering view are only exposed as fields; no binding code writes
 * to them.
 */
package com.valvatra.oversea.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.valvatra.oversea.R;

/**
 * Binds NotifySetViewModel to the notification settings screen: the close button runs
 * closeClickCommand. The activity handles the switches and the banner.
 */
public class ActivityNotifySetBindingImpl extends ActivityNotifySetBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slots 2 to 11 are located by id only; only slots 0 and 1 carry binding tags.
        sViewsWithIds.put(R.id.rl_title, 2);
        sViewsWithIds.put(R.id.tv_title, 3);
        sViewsWithIds.put(R.id.ll, 4);
        sViewsWithIds.put(R.id.ll_switch, 5);
        sViewsWithIds.put(R.id.iv_reply_switch, 6);
        sViewsWithIds.put(R.id.iv_follow_switch, 7);
        sViewsWithIds.put(R.id.iv_msg_switch, 8);
        sViewsWithIds.put(R.id.iv_sys_switch, 9);
        sViewsWithIds.put(R.id.iv_act_switch, 10);
        sViewsWithIds.put(R.id.view, 11);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    @NonNull
    private final android.widget.ImageView mboundView1;
    // variables
    // values
    // listeners
    // Inverse Binding Event Handlers

    public ActivityNotifySetBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 12 slots: the root, the close image and the ten id-only views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private ActivityNotifySetBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Switch slots follow the layout order, reply 6, follow 7, msg 8, sys 9 and act 10, while
        // the parameters are alphabetical, which is why the indices jump.
        super(bindingComponent, root, 0
            , (com.misaza.librarycommon.ui.view.SwitchButton) bindings[10]
            , (com.misaza.librarycommon.ui.view.SwitchButton) bindings[7]
            , (com.misaza.librarycommon.ui.view.SwitchButton) bindings[8]
            , (com.misaza.librarycommon.ui.view.SwitchButton) bindings[6]
            , (com.misaza.librarycommon.ui.view.SwitchButton) bindings[9]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.RelativeLayout) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.view.View) bindings[11]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites instead of ORing; 0x2 alone passes the 0x3 test, so the next pass
                // re-reads the command.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                // True while any bit is set, including the all-ones value the field starts with.
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Other ids return false and store nothing; for 42, a value of another type fails the
        // cast.
        if (42 == variableId) {
            setViewModel((com.valvatra.oversea.profile.ui.viewmodel.NotifySetViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.valvatra.oversea.profile.ui.viewmodel.NotifySetViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // A null view model still sets the bit, so the next pass calls onClickCommand with a
            // null command.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(42);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Zeroing under the lock means a change during the pass sets a fresh bit, and another
            // pass runs.
            mDirtyFlags = 0;
        }
        com.valvatra.oversea.profile.ui.viewmodel.NotifySetViewModel viewModel = mViewModel;
        com.misaza.basiclib.binding.command.BindingCommand viewModelCloseClickCommand = null;

        if ((dirtyFlags & 0x3L) != 0) {

                if (viewModel != null) {
                    // read viewModel.closeClickCommand
                    viewModelCloseClickCommand = viewModel.closeClickCommand;
                }
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {

            com.misaza.basiclib.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView1, viewModelCloseClickCommand, false, null);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
    flag mapping end*/
    //end
}
