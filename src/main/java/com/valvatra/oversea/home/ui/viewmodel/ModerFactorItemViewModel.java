/*
 * Builds one factor section row. The constructor picks a header drawable and a divider visibility
 * by comparing the section name with a string resource. It then wraps the textDesc of each
 * WhichGame in a ModerFactorItemInnerViewModel. Data binding reads the resulting observableList
 * through itemBinding, and also reads topDrawable and lineVibilty.
 */
package com.valvatra.oversea.home.ui.viewmodel;

import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;
import androidx.databinding.ObservableList;

import com.misaza.basiclib.base.MultiItemViewModel;
import com.misaza.basiclib.utils.Utils;
import com.valvatra.oversea.BR;
import com.valvatra.oversea.R;
import com.valvatra.oversea.home.entity.ModerDescBean;

import java.util.List;

import me.tatarka.bindingcollectionadapter2.ItemBinding;

public class ModerFactorItemViewModel  extends MultiItemViewModel<ModeratorsViewModel> {
    public ObservableField<Drawable> topDrawable = new ObservableField<>();
    public ObservableList<ModerFactorItemInnerViewModel> observableList = new ObservableArrayList<>();
    public ItemBinding<ModerFactorItemInnerViewModel> itemBinding = ItemBinding.of(BR.viewModel, R.layout.moderator_item_type_inner);
    public String name;
    public ObservableInt lineVibilty=new ObservableInt();

    public ModerFactorItemViewModel(@NonNull ModeratorsViewModel viewModel,String name, List<ModerDescBean.Duty.WhichGame> whichGameList) {
        super(viewModel);
        // This is an exact, case-sensitive match against the localized moder_des6 text, which
        // initWhatModerator gives to its first type 3 section. The other type 3 section,
        // moder_des7, falls to the else branch and gets the fourth logo with the line hidden. A
        // null name throws here.
        if(  name.equals( Utils.getContext().getString(R.string.moder_des6))) {
            topDrawable.set(Utils.getContext().getDrawable(R.drawable.ban_desc_logo3));
            lineVibilty.set(View.VISIBLE);
        }else {
            topDrawable.set(Utils.getContext().getDrawable(R.drawable.ban_desc_logo4));
            lineVibilty.set(View.GONE);
        }

        this.name = name;
        // Only getTextDesc is read from each WhichGame; game names and GameBean lists are not used
        // for this row type, so each entry becomes one plain text line.
        for (int i = 0; i <whichGameList.size() ; i++) {
            ModerDescBean.Duty.WhichGame moderatorListBean=whichGameList.get(i);
            ModerFactorItemInnerViewModel itemViewModel=new ModerFactorItemInnerViewModel(this,moderatorListBean.getTextDesc());
            observableList.add(itemViewModel);
        }

    }
}
