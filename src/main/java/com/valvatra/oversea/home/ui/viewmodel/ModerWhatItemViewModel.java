/*
 * Holds the single-paragraph intro section: its title and the description text taken from the
 * first WhichGame of the list.
 */
package com.valvatra.oversea.home.ui.viewmodel;

import androidx.annotation.NonNull;

import com.misaza.basiclib.base.MultiItemViewModel;
import com.valvatra.oversea.home.entity.ModerDescBean;

import java.util.List;

public class ModerWhatItemViewModel  extends MultiItemViewModel<ModeratorsViewModel> {
    public String desc;
    public String name;

    public ModerWhatItemViewModel(@NonNull ModeratorsViewModel viewModel,String name, List<ModerDescBean.Duty.WhichGame> whichGameList) {
        super(viewModel);
        this.name=name;
       // Only index 0 is read. An empty list throws IndexOutOfBoundsException, and
       // initWhatModerator supplies exactly one entry.
       desc=whichGameList.get(0).getTextDesc();
    }
}
