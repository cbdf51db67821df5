/*
 * Represents one game's level in the levels list. It copies name, level, icon, progress and a
 * background from a level record, and on click asks the parent UserLevelViewModel to open
 * UserExperienceActivity for that game. The constructor stores userId and the isFromMine flag
 * before calling initData, because initData reads the flag.
 */
package com.valvatra.oversea.usergrowing.ui.viewmodel;

import android.os.Bundle;

import androidx.databinding.ObservableField;

import com.misaza.basiclib.base.ItemViewModel;
import com.misaza.basiclib.binding.command.BindingAction;
import com.misaza.basiclib.binding.command.BindingCommand;
import com.misaza.librarycommon.usercenter.UserCenter;
import com.valvatra.oversea.usergrowing.entity.UserGameLevelEntity;
import com.valvatra.oversea.usergrowing.ui.activity.UserExperienceActivity;

public class UserLevelItemViewModel extends ItemViewModel<UserLevelViewModel> {

    private int gameId;
    private String userId;
    public ObservableField<String> strName = new ObservableField<>();
    public ObservableField<String> strLevel = new ObservableField<>();
    public ObservableField<String> strImgUrl = new ObservableField<>();
    public ObservableField<Boolean> isMyLevel = new ObservableField<>();
    public ObservableField<Integer> expProgress = new ObservableField<>();
    public ObservableField<String> itemBgPic = new ObservableField<>();
    public boolean mIsFromMine;


    /**
     * The bundle carries the game id set in initData, the user id given by the parent, and the
     * game name currently displayed.
     */
    public BindingCommand itemClick = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            Bundle bundle = new Bundle();
            bundle.putInt("gameId", gameId);
            bundle.putString("userId", userId);
            bundle.putString("gameName", strName.get());
            viewModel.startActivity(UserExperienceActivity.class, bundle);
        }
    });

    public UserLevelItemViewModel(UserLevelViewModel viewModel, UserGameLevelEntity.gameLevelDetail levelEntity, String userId, boolean isFromMine) {
        super(viewModel);
        this.userId = userId;
        this.mIsFromMine = isFromMine;
        initData(levelEntity);
    }

    public void initData(UserGameLevelEntity.gameLevelDetail levelEntity) {

        // Set first because the background lookup below is keyed by it.
        gameId = levelEntity.getGameId();
        isMyLevel.set(mIsFromMine);
        strName.set(levelEntity.getGame());
        strLevel.set("Lv." + levelEntity.getLevel());
        strImgUrl.set(levelEntity.getIconUrl());
        // Truncated, not rounded, so 0.456 gives 45 here while the experience screen shows 46 for
        // the same value.
        expProgress.set((int) (levelEntity.getLevelProcess() * 100));
        // The background comes from the user-center colour settings for this game, not from the
        // level record.
        itemBgPic.set(UserCenter.getInstance().getBgColor(gameId).getTopicSearchBackground());
    }


}
