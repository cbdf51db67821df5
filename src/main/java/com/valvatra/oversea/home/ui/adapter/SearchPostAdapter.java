/*
 * After the normal binding, an adapter for mixed search-result items reads the card id and module
 * type from the entity of each OffItemCardModel item into a Bundle. Items of other types get only
 * the base binding.
 */
package com.valvatra.oversea.home.ui.adapter;

import android.os.Bundle;

import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;

import com.misaza.basiclib.base.MultiItemViewModel;
import com.valvatra.oversea.home.entity.SearchCardBean;
import com.valvatra.oversea.home.ui.searchviewmodel.OffItemCardModel;

import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter;

public class SearchPostAdapter extends BindingRecyclerViewAdapter<MultiItemViewModel> {

    @Override
    public void onBindBinding(ViewDataBinding binding, int variableId, int layoutRes, int position, MultiItemViewModel item) {
        super.onBindBinding(binding, variableId, layoutRes, position, item);

        if (item instanceof OffItemCardModel) {
            // Any exception raised while reading the entity, such as a null value in the
            // ObservableField, is swallowed. The row stays bound as the base class left it.
            try {
                ObservableField<SearchCardBean> cardBeanObservableField = ((OffItemCardModel) item).entity;

                Bundle bundle = new Bundle();
                bundle.putLong("cardId", cardBeanObservableField.get().getId());
                bundle.putInt("cardType", cardBeanObservableField.get().getModuleType());

            } catch (Exception e) {

            }

        }
    }
}
