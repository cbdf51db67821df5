package com.misaza.basiclib.base;

import androidx.annotation.NonNull;

/**
 * A list item's model. It keeps the view model of the screen that owns the list.
 */
public class ItemViewModel<VM extends BaseViewModel> {

    public VM viewModel;

    public ItemViewModel(@NonNull VM viewModel) {
        this.viewModel = viewModel;
    }
}
