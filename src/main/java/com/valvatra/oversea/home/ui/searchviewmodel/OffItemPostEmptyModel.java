/*
 * Multi-item list entry with no fields; it only hands the parent view model to its base class.
 */
package com.valvatra.oversea.home.ui.searchviewmodel;

import com.misaza.basiclib.base.BaseViewModel;
import com.misaza.basiclib.base.MultiItemViewModel;

public class OffItemPostEmptyModel extends MultiItemViewModel<BaseViewModel> {
    public OffItemPostEmptyModel(BaseViewModel viewModel) {
        super(viewModel);
    }
}
