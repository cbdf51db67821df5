/*
 * Turns one titled group of duty lines into a bindable nested list. The constructor copies the
 * group's game name and wraps each GameBean, in list order, in a ModerDutyInnerGameItemViewModel.
 * These go into observableList, which itemBinding renders with the inner duty layout through the
 * viewModel variable.
 */
package com.valvatra.oversea.home.ui.viewmodel;

import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableList;

import com.valvatra.oversea.BR;
import com.valvatra.oversea.R;
import com.valvatra.oversea.home.entity.ModerDescBean;

import java.util.List;

import me.tatarka.bindingcollectionadapter2.ItemBinding;

public class ModerDutyInnerItemViewModel {

    public ObservableList<ModerDutyInnerGameItemViewModel> observableList = new ObservableArrayList<>();
    public ItemBinding<ModerDutyInnerGameItemViewModel> itemBinding = ItemBinding.of(BR.viewModel, R.layout.moderator_item_type_inner_duty);

    public String gameName;
    public ModerDutyInnerItemViewModel(ModerDescBean.Duty.WhichGame whichGame) {
        gameName=whichGame.getGameName();
       List<ModerDescBean.Duty.WhichGame.GameBean>list=whichGame.getGameBeanList();
         // A null GameBean list throws here, and an empty one leaves observableList empty, so the
         // group shows only its heading.
         for (int i = 0; i <list.size() ; i++) {
             ModerDescBean.Duty.WhichGame.GameBean gameBean=list.get(i);
             ModerDutyInnerGameItemViewModel itemViewModel=new ModerDutyInnerGameItemViewModel(gameBean);
             observableList.add(itemViewModel);
         }

    }
}
