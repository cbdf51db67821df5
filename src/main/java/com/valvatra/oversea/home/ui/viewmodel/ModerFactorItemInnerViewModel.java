/*
 * Holds one text line of a factor section, with a back reference to the ModerFactorItemViewModel
 * that created it and the description shown by the inner layout.
 */
package com.valvatra.oversea.home.ui.viewmodel;

public class ModerFactorItemInnerViewModel {
    ModerFactorItemViewModel viewModel;
    public String desc;

    public ModerFactorItemInnerViewModel(ModerFactorItemViewModel viewModel, String textDesc) {
        this.viewModel=viewModel;
        this.desc=textDesc;

    }
}
