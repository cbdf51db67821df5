/*
 * Builds the list of post filter choices for a forum and restores the last chosen filter from
 * SPUtils, under a key made from the forum id. It pushes the chosen filter id into the owning
 * DiscussAreaViewModel. setFilterData runs once from the constructor to fill items and pick the
 * first selection; itemClick later moves the selection, saves its index and reports it. The owning
 * view model must be a DiscussAreaViewModel, since both paths cast to it.
 */
package com.valvatra.oversea.home.ui.viewmodel;

import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableList;
import androidx.recyclerview.widget.RecyclerView;

import com.misaza.basiclib.base.BaseViewModel;
import com.misaza.basiclib.base.MultiItemViewModel;
import com.misaza.basiclib.binding.command.BindingCommand;
import com.misaza.basiclib.utils.SPUtils;
import com.misaza.librarycommon.utils.StatisticsUtil;
import com.valvatra.oversea.BR;
import com.valvatra.oversea.R;
import com.valvatra.oversea.app.AppApplication;
import com.valvatra.oversea.home.entity.PostFilterBean;
import com.valvatra.oversea.home.ui.discussviewmodel.DiscussAreaViewModel;

import me.tatarka.bindingcollectionadapter2.ItemBinding;

public class FilterViewModel extends MultiItemViewModel<BaseViewModel> {
    private final String[] postFilterArray;
    /**
     * Paired by index with postFilterArray, so the resource array must not hold more entries than
     * this one.
     */
    private final int[] postFilterIds;
    public ObservableList<PostFilterBean> items;
    public BindingCommand<PostFilterBean> itemClick;
    public BindingCommand<RecyclerView> rv;
    public final ItemBinding<Object> itemBinding;
    private int mForumId;
    public int forumDataType;

    public FilterViewModel(BaseViewModel viewModel, int forumDataType, int forumId) {
        super(viewModel);
        this.postFilterArray = AppApplication.getInstance().getResources().getStringArray(R.array.post_filter_tab);
        this.postFilterIds = new int[]{2, 1, 3};
        this.items = new ObservableArrayList<>();
        // Marks only the item whose id equals the clicked bean's id. i ends as that item's index,
        // or -1 if none matched, and that value is what gets saved and reported.
        this.itemClick = new BindingCommand<>(bean -> {
            int i = -1;
            PostFilterBean clickBean;
            for (int j = 0; j < items.size(); j++) {
                clickBean = items.get(j);
                if (items.get(j).getId() == bean.getId()) {
                    clickBean.setSelect(true);
                    i = j;
                } else {
                    clickBean.setSelect(false);
                }
                // Setting the same object back makes the observable list announce a change at j,
                // so the bound row redraws its selection.
                items.set(j, clickBean);
            }
            SPUtils.getInstance().put("currentForumId" + mForumId, i);
            ((DiscussAreaViewModel) this.viewModel).filterId.setValue(bean.getId());
            ((DiscussAreaViewModel) this.viewModel).isMainDialog = false;
            StatisticsUtil.filterEvent(i, this.forumDataType);
        });
        this.rv = new BindingCommand<>(recyclerView -> {
            // Removes the item animator so these per-row change notifications do not animate.
            recyclerView.setItemAnimator(null);
        });
        this.itemBinding = ItemBinding.of(BR.listItem, R.layout.item_filter_list).bindExtra(BR.itemClick, itemClick);
        // Must be assigned before setFilterData, which builds its storage key from mForumId.
        this.mForumId = forumId;
        this.forumDataType = forumDataType;
        setFilterData(forumDataType);
    }

    private void setFilterData(int forumDataType) {
        items.clear();
        // Types 1 and 2 get every filter; any other type gets only the first two.
        if (forumDataType == 1 || forumDataType == 2) {
            for (int i = 0; i < postFilterArray.length; i++) {
                items.add(new PostFilterBean(postFilterArray[i], postFilterIds[i]));
            }
        } else {
            items.add(new PostFilterBean(postFilterArray[0], postFilterIds[0]));
            items.add(new PostFilterBean(postFilterArray[1], postFilterIds[1]));
        }
        int currindex = SPUtils.getInstance().getInt("currentForumId" + mForumId);
        // A saved index selects that row, sends its id and sets isMainDialog to true. If the saved
        // index is past the end, for example 2 with only two rows, no row is selected and filterId
        // is left unchanged.
        if (currindex != -1) {
            PostFilterBean bean2;
            for (int i = 0; i < items.size(); i++) {
                bean2 = items.get(i);
                bean2.setSelect(i == currindex);
                items.set(i, bean2);
                if (i == currindex) {
                    ((DiscussAreaViewModel) this.viewModel).filterId.setValue(items.get(i).getId());
                    ((DiscussAreaViewModel) this.viewModel).isMainDialog = true;
                }
            }
        } else {
            // A saved -1 falls back to selecting the first row.
            PostFilterBean bean2;
            for (int i = 0; i < items.size(); i++) {
                bean2 = items.get(i);
                bean2.setSelect(i == 0);
                items.set(i, bean2);
                if (i == 0) {
                    ((DiscussAreaViewModel) this.viewModel).filterId.setValue(items.get(0).getId());
                    ((DiscussAreaViewModel) this.viewModel).isMainDialog = true;
                }
            }
        }
    }
}
