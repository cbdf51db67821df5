/*
 * Keeps the recent-search list: on creation it loads the saved history from HistorySearchDaoUtil
 * into observableList. handlerDatabase records a searched keyword, keeping at most MAX_COUNT
 * entries by deleting one before inserting. addWeight gives the recorded entry a search count one
 * above the largest stored count. Every database call answers through a callback, so each step
 * runs only after the previous one has returned.
 */
package com.valvatra.oversea.home.ui.searchviewmodel;

import android.app.Application;

import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableList;
import androidx.lifecycle.MutableLiveData;

import com.misaza.basiclib.base.BaseViewModel;
import com.misaza.basiclib.database.ResultCallBack;
import com.misaza.librarycommon.database.daoutil.HistorySearchDaoUtil;
import com.misaza.librarycommon.database.entity.HistorySearchEntity;
import com.valvatra.oversea.BR;
import com.valvatra.oversea.R;
import com.valvatra.oversea.home.data.http.HomeRepository;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import me.tatarka.bindingcollectionadapter2.ItemBinding;

public class SearchPreViewModel extends BaseViewModel<HomeRepository> {
    /**
     * The most history entries handlerDatabase keeps; at this size one is deleted before a new one
     * is added.
     */
    public static final int MAX_COUNT = 5;
    public ObservableList<SearchHistoryItemViewModel> observableList = new ObservableArrayList<>();
    public ItemBinding<SearchHistoryItemViewModel> itemBinding = ItemBinding.of(BR.viewModel, R.layout.item_search_history);
    public MutableLiveData<String> goResultPage = new MutableLiveData<>();

    public SearchPreViewModel(Application application, HomeRepository repository) {
        super(application, repository);
        // Fills the list as soon as the view model exists.
        getHistory();
    }

    public int getItemPosition(SearchHistoryItemViewModel itemViewModel) {
        return observableList.indexOf(itemViewModel);
    }

    /**
     * 从数据库中查询历史记录，添加到页面中
     */
    public void getHistory() {
        // Cleared right away; the rows appear only when the callback delivers the stored entries.
        observableList.clear();
        HistorySearchDaoUtil.getList(new ResultCallBack<List<HistorySearchEntity>>() {
            @Override
            public void result(List<HistorySearchEntity> data) {
                for (HistorySearchEntity entity : data) {
                    observableList.add(new SearchHistoryItemViewModel(SearchPreViewModel.this, entity));
                }
            }
        });
    }

    /**
     * 查询搜索的关键字是否在数据库中存在，如果有就更新它的计数，如果没有就新建一条；
     * 数据库中少于5条直接添加，否则先删除第5条，删除成功后再添加
     *
     * @注意删除，添加到数据库是异步操作
     */
    public void handlerDatabase(String content) {
        //先请求数据库把数据给拿过来
        HistorySearchDaoUtil.getList(new ResultCallBack<List<HistorySearchEntity>>() {
            @Override
            public void result(List<HistorySearchEntity> data) {
                // Only the database changes here; observableList is not updated.
                boolean isContain = false;
                for (HistorySearchEntity entity : data) {
                    //如果有包含的，并且权重计算 更新操作
                    if (content.equals(entity.getContent())) {
                        isContain = true;
                        addWeight(1, entity);
                        break;
                    }
                }
                if (!isContain) {
                    HistorySearchEntity entity = new HistorySearchEntity();
                    entity.setContent(content);
                    // Example: with 4 stored entries the new one is inserted at once; with 5, the
                    // entry at index 4 of the returned list is deleted first, and the insert
                    // happens only if the delete reports a nonzero count.
                    if (data.size() < MAX_COUNT) {
                        addWeight(2, entity);
                    } else {
                        HistorySearchDaoUtil.delete(data.get(MAX_COUNT - 1).getContent(), new ResultCallBack<Integer>() {
                            @Override
                            public void result(Integer o) {
                                if(o != 0){
                                    addWeight(2, entity);
                                }
                            }
                        });
                    }
                }
            }
        });
    }

    /**
     * 从数据库中删除该关键字，回调后移除对应位置的条目
     */
    public void delete(int position, String name) {
        HistorySearchDaoUtil.delete(name, new ResultCallBack<Integer>() {
            @Override
            public void result(Integer o) {
                // Removes the row at the caller's position once the delete returns, whatever count
                // it reports.
                observableList.remove(position);
            }
        });
    }

    /**
     * 将词条的计数设为数据库中最大计数+1，addOrUpdate为1时更新，否则添加
     */
    public void addWeight(int addOrUpdate, HistorySearchEntity entity) {
        // Example: stored counts 3, 7 and 2 give the entry a count of 8. With no stored entries
        // the entry keeps whatever count it already had. addOrUpdate 1 updates, any other value
        // inserts.
        final List<Integer> weightList = new ArrayList<>();
        HistorySearchDaoUtil.getList(new ResultCallBack<List<HistorySearchEntity>>() {
            @Override
            public void result(List<HistorySearchEntity> data) {
                for (HistorySearchEntity historySearchEntity : data) {
                    weightList.add(historySearchEntity.getSearchCount());
                }
                if (!weightList.isEmpty()) {
                    Integer safeMax = Collections.max(weightList);
                    entity.setSearchCount(safeMax + 1);
                }
                if (addOrUpdate == 1) {
                    HistorySearchDaoUtil.update(entity);
                } else {
                    HistorySearchDaoUtil.insert(entity);
                }
            }
        });
    }

}
