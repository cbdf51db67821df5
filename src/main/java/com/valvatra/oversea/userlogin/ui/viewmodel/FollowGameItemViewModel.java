/*
 * Backs one row of the follow-game list: it shows a game's name and icons and, on each tap, swaps
 * the button background and passes the game id to FollowGameViewModel.handleId.
 */
package com.valvatra.oversea.userlogin.ui.viewmodel;

import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.View;

import androidx.core.content.res.ResourcesCompat;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;

import com.misaza.basiclib.base.ItemViewModel;
import com.misaza.basiclib.binding.command.BindingCommand;
import com.misaza.basiclib.utils.Utils;
import com.misaza.librarycommon.usercenter.GameConfigResponse;
import com.valvatra.oversea.R;

public class FollowGameItemViewModel extends ItemViewModel<FollowGameViewModel> {
    public ObservableField<GameConfigResponse> entity = new ObservableField<>();
    public ObservableField<Drawable> drawable = new ObservableField<>();
    /**
     * Starts false to match the initial game_button_bg_d background. The parent preselects every
     * id, so the first tap switches to game_button_bg_s and removes the id.
     */
    boolean isClick = false;
    public ObservableField<String> subIcon = new ObservableField<>();
    public ObservableField<String> gameIcon = new ObservableField<>();
    public ObservableInt subIconVibility = new ObservableInt();
    public String gameName;

    public FollowGameItemViewModel(FollowGameViewModel viewModel, GameConfigResponse gameConfigResponse) {
        super(viewModel);
        drawable.set(ResourcesCompat.getDrawable(Utils.getContext().getResources(), R.drawable.game_button_bg_d, null));
        entity.set(gameConfigResponse);

        gameName = gameConfigResponse.getGameName();
        gameIcon.set(gameConfigResponse.getIconUrl());
        // The sub-icon is shown only for a non-empty URL; otherwise it is hidden and subIcon stays
        // null.
        if (!TextUtils.isEmpty(gameConfigResponse.getSubIconUrl())) {
            subIconVibility.set(View.VISIBLE);
            subIcon.set(gameConfigResponse.getSubIconUrl());
        }else {
            subIconVibility.set(View.GONE);
        }
    }

    public BindingCommand attenOnClickCommand = new BindingCommand(() -> {
        if (!isClick) {
            drawable.set(ResourcesCompat.getDrawable(Utils.getContext().getResources(), R.drawable.game_button_bg_s, null));
        }else {
            drawable.set(ResourcesCompat.getDrawable(Utils.getContext().getResources(), R.drawable.game_button_bg_d, null));
        }
        isClick = !isClick;
        // handleId toggles the id by itself, independent of isClick; background and selection stay
        // in step only because every tap runs both.
        viewModel.handleId(entity.get().getGameId());
    });
}
