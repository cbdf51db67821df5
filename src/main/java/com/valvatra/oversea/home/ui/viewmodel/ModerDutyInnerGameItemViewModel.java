/*
 * Holds the game-name description taken once from a duty game bean, for display.
 */
package com.valvatra.oversea.home.ui.viewmodel;

import com.valvatra.oversea.home.entity.ModerDescBean;

public class ModerDutyInnerGameItemViewModel {
    public String desc;

    public ModerDutyInnerGameItemViewModel(ModerDescBean.Duty.WhichGame.GameBean bean) {
        desc = bean.getGameNameDesc();
    }
}
