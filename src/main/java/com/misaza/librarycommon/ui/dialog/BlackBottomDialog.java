package com.misaza.librarycommon.ui.dialog;

import android.app.Activity;
import android.content.Context;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import com.lxj.xpopup.core.BottomPopupView;
import com.misaza.librarycommon.R;
import com.misaza.librarycommon.databinding.DialogBlackBottomManagerBinding;
import com.misaza.librarycommon.usercenter.UserCenter;

/**
 * Sheet on another user's homepage: block or unblock them, and lift their mute when they are
 * muted, or mute them (MuteBottomDialog) when the viewer moderates a game. Every row closes the
 * sheet.
 */
public class BlackBottomDialog extends BottomPopupView {
    private final ClickListenerInterface clickListenerInterface;
    /** 1 = the user is already blocked. */
    private final Integer black;
    /** 1 = the user is muted. */
    private final int isMute;

    public BlackBottomDialog(Context context, ClickListenerInterface clickListenerInterface, Integer black, int isMute) {
        super(context);
        this.clickListenerInterface = clickListenerInterface;
        this.black = black;
        this.isMute = isMute;
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.dialog_black_bottom_manager;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        DialogBlackBottomManagerBinding binding = DataBindingUtil.bind(getPopupImplView());
        Context context = getContext();
        getPopupImplView().setBackground(DialogViews.background(context, true));
        boolean blocked = black != null && black == 1;
        DialogViews.styleRow(binding.tvBlack, blocked ? R.string.str_remove_black : R.string.str_pull_black, R.color.color_FF3B4B);
        // a moderator may mute a user who is not muted, in the games they moderate
        boolean canMute = isMute != 1 && UserCenter.getInstance().getUserPermission() != null
                && !UserCenter.getInstance().getMuteRangList().isEmpty();
        DialogViews.styleRow(binding.tvMute, canMute ? R.string.str_mute : R.string.str_cancel_mute, R.color.color_333333);
        DialogViews.styleRow(binding.tvCancel, R.string.cancel, R.color.color_95969B);
        binding.tvMute.setVisibility(isMute == 1 || canMute ? View.VISIBLE : View.GONE);

        binding.tvBlack.setOnClickListener(v -> {
            dismiss();
            // 1 blocks, 0 unblocks
            clickListenerInterface.black(blocked ? 0 : 1);
        });
        binding.tvMute.setOnClickListener(v -> {
            dismiss();
            if (canMute) {
                new MuteBottomDialog((Activity) context).showDialog();
            } else {
                clickListenerInterface.mute();
            }
        });
        binding.tvCancel.setOnClickListener(v -> dismiss());
    }

    public interface ClickListenerInterface {
        /** blackType 1 blocks the user, 0 unblocks. */
        void black(int blackType);

        /** Lift the user's mute. */
        void mute();
    }
}
