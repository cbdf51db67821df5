/*
 * Builds the duty section row of the moderator description list. It keeps the parent
 * ModeratorsViewModel through MultiItemViewModel and stores the section title. It creates one
 * ModerDutyInnerItemViewModel per WhichGame, and each of those builds its own GameBean rows, which
 * gives a two-level nested list bound through itemBinding.
 */
package com.valvatra.oversea.home.ui.viewmodel;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableList;

import com.misaza.basiclib.base.MultiItemViewModel;
import com.valvatra.oversea.BR;
import com.valvatra.oversea.R;
import com.valvatra.oversea.home.entity.ModerDescBean;

import java.util.List;

import me.tatarka.bindingcollectionadapter2.ItemBinding;

public class ModerDutyItemViewModel  extends MultiItemViewModel<ModeratorsViewModel> {

    public ObservableList<ModerDutyInnerItemViewModel> observableList = new ObservableArrayList<>();
    public ItemBinding<ModerDutyInnerItemViewModel> itemBinding = ItemBinding.of(BR.viewModel, R.layout.moderator_item_duty_inner);
    public String name;

    public ModerDutyItemViewModel(@NonNull ModeratorsViewModel viewModel,String name, List<ModerDescBean.Duty.WhichGame> whichGameList) {
        super(viewModel);
        this.name = name;
        // List order is kept. With the data from initWhatModerator this yields three titled groups
        // holding four, four and three duty lines.
        for (int i = 0; i <whichGameList.size() ; i++) {
            ModerDescBean.Duty.WhichGame whichGame=whichGameList.get(i);
            ModerDutyInnerItemViewModel itemViewModel=new ModerDutyInnerItemViewModel(whichGame);
            observableList.add(itemViewModel);
        }

    }



}
