/*
 * Represents one moderator group returned by the server, with a header badge and a grid of member
 * avatars. The constructor sets the separator visibility from isBottom and chooses the official or
 * regular badge. It then builds one ModeratorGridItemViewModel per user in observableList. Child
 * cells send navigation back through setStartActivity to the owning ModeratorsViewModel.
 */
package com.valvatra.oversea.home.ui.viewmodel;

import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;
import androidx.databinding.ObservableList;

import com.misaza.basiclib.base.ItemViewModel;
import com.misaza.basiclib.utils.Utils;
import com.valvatra.oversea.BR;
import com.valvatra.oversea.R;
import com.valvatra.oversea.home.entity.ModeratorByGame;
import com.valvatra.oversea.profile.ui.activity.ContainHeadActivity;

import java.util.List;
import java.util.Random;

import me.tatarka.bindingcollectionadapter2.ItemBinding;

public class ModeratordItemViewModel  extends ItemViewModel<ModeratorsViewModel> {


    public ObservableList<ModeratorGridItemViewModel> observableList = new ObservableArrayList<>();
    public ItemBinding<ModeratorGridItemViewModel> itemBinding = ItemBinding.of(BR.viewModel, R.layout.moderator_content_item);
    public String gameName;

    public ObservableField<Drawable> drawable = new ObservableField<>();
    public ObservableInt viewVibilty = new ObservableInt();
    public ModeratordItemViewModel(ModeratorsViewModel viewModel, ModeratorByGame.ModeratorListBean moderatorListBean,boolean isBottom) {
        super(viewModel);
        // The caller passes isBottom true only for the last group, so only that group's separator
        // view is hidden.
        if(isBottom){
            viewVibilty.set(View.GONE);
        }else {
            viewVibilty.set(View.VISIBLE);
        }
        gameName=moderatorListBean.getModeratorName();
        // With an empty or null moderator name no badge is set, and drawable stays null.
        // Otherwise, getIsModeratorOfficial equal to 1 selects the official badge and any other
        // value selects the regular one.
        if(!TextUtils.isEmpty(moderatorListBean.getModeratorName())){
            if(moderatorListBean.getIsModeratorOfficial()==1){
                drawable.set(Utils.getContext().getDrawable(R.drawable.moderator_guan_game));
            }else {
                drawable.set(Utils.getContext().getDrawable(R.drawable.moderator_ban));
            }
        }
        List<ModeratorByGame.ModeratorListBean.UserInfoVosBean>list=moderatorListBean.getUserInfoVos();
        for (int i = 0; i <list.size() ; i++) {
            ModeratorByGame.ModeratorListBean.UserInfoVosBean usereinfo=list.get(i);
            // Each user gets a random ring number from 1 to 6, because nextInt(6) yields 0 to 5.
            // It is written back into the entity before the grid cell reads it, so ring choices
            // change on every reload.
            usereinfo.setHeadRingBg(new Random().nextInt(6)+1);
            ModeratorGridItemViewModel itemViewModel=new ModeratorGridItemViewModel(this,usereinfo);
            observableList.add(itemViewModel);
        }

    }

    /**
     * Delegates to the inherited viewModel reference, so the screen-level ModeratorsViewModel
     * performs the navigation.
     */
    public void setStartActivity(Class<ContainHeadActivity> cls, Bundle bundle) {
        viewModel.startActivity(cls, bundle);

    }
}
