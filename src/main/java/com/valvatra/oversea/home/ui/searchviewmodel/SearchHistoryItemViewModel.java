/*
 * Binds one stored search-history entry in the search screen's list. A tap adds weight 1 to the
 * entry through the parent view model and posts its text to goResultPage. The delete tap asks the
 * parent to remove the row by its current position and text.
 */
package com.valvatra.oversea.home.ui.searchviewmodel;

import androidx.databinding.ObservableField;

import com.misaza.basiclib.base.ItemViewModel;
import com.misaza.basiclib.binding.command.BindingCommand;
import com.misaza.librarycommon.database.entity.HistorySearchEntity;

public class SearchHistoryItemViewModel extends ItemViewModel<SearchPreViewModel> {

    public ObservableField<HistorySearchEntity> entity = new ObservableField<>();

    public SearchHistoryItemViewModel(SearchPreViewModel viewModel, HistorySearchEntity historySearchEntity) {
        super(viewModel);
        entity.set(historySearchEntity);
    }

    /**
     * The position is asked from the parent on each call rather than stored in the row.
     */
    public int getPosition() {
        return viewModel.getItemPosition(this);
    }

    /**
     * A row without an entity yields an empty string, so the click and delete handlers never pass
     * null text.
     */
    public String getContent() {
        HistorySearchEntity searchEntity = entity.get();
        if (searchEntity != null) {
            return searchEntity.getContent();
        } else {
            return "";
        }
    }

    //item点击事件
    public BindingCommand itemClick = new BindingCommand<>(() -> {
        // Weight is added before the result-page event is posted; the entity is passed as held,
        // even if it is null.
        viewModel.addWeight(1, entity.get());
        //条目点击跳转
        viewModel.goResultPage.setValue(getContent());
    });

    //item删除点击事件
    public BindingCommand deleteClick = new BindingCommand<>(() ->
            viewModel.delete(getPosition(), getContent())
    );
}
