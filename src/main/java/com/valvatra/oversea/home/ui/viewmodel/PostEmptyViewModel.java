/*
 * List row view model tied to its parent PostDetailViewModel, adding nothing to the base class.
 */
package com.valvatra.oversea.home.ui.viewmodel;

import com.misaza.basiclib.base.MultiItemViewModel;

public class PostEmptyViewModel extends MultiItemViewModel<PostDetailViewModel> {

    public PostEmptyViewModel(PostDetailViewModel viewModel) {
        super(viewModel);
    }
}
