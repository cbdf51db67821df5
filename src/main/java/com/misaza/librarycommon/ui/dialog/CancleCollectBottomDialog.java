/*
 * Bottom popup inflated from dialog_cancle_bottom_manager. onCreate binds the layout, styles the
 * remove row red and the cancel row grey, and wires both rows to close the popup; the remove row
 * then calls the listener.
 */
package com.misaza.librarycommon.ui.dialog;

import android.content.Context;

import androidx.databinding.DataBindingUtil;

import com.lxj.xpopup.core.BottomPopupView;
import com.misaza.librarycommon.R;
import com.misaza.librarycommon.databinding.DialogCancleBottomManagerBinding;

/**
 * Sheet offering to remove a post from the user's favorites, or cancel.
 */
public class CancleCollectBottomDialog extends BottomPopupView {
    /**
     * Called without a null check when the remove row is clicked, so it must be supplied.
     */
    private final OnCancleCollectListener listener;

    public CancleCollectBottomDialog(Context context, OnCancleCollectListener listener) {
        super(context);
        this.listener = listener;
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.dialog_cancle_bottom_manager;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        // Binds to the popup's implementation view, which holds the layout from getImplLayoutId.
        DialogCancleBottomManagerBinding binding = DataBindingUtil.bind(getPopupImplView());
        getPopupImplView().setBackground(DialogViews.background(getContext(), true));
        DialogViews.styleRow(binding.tvCancleCollect, R.string.str_cancel_collect, R.color.color_FF3B4B);
        DialogViews.styleRow(binding.tvCancel, R.string.cancel, R.color.color_95969B);
        binding.tvCancleCollect.setOnClickListener(v -> {
            // Dismissed first, so the callback runs with the sheet already closing.
            dismiss();
            listener.cancleCollect();
        });
        binding.tvCancel.setOnClickListener(v -> dismiss());
    }

    public interface OnCancleCollectListener {
        void cancleCollect();
    }
}
