/*
 * Holds the three result fragments (post, user, topic) for a search keyword and the tab titles
 * shown over them. A Messenger subscription on "search_pop_refresh" forwards a game filter to the
 * post or topic fragment, and refreshData pushes a new keyword to all three. setFragment must run
 * before refreshData is called or a pop message arrives, because both dereference the fragment
 * fields it assigns.
 */
package com.valvatra.oversea.home.ui.searchviewmodel;

import android.app.Application;

import androidx.databinding.ObservableField;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.misaza.basiclib.base.BaseViewModel;
import com.misaza.basiclib.bus.Messenger;
import com.valvatra.oversea.R;
import com.valvatra.oversea.app.AppApplication;
import com.valvatra.oversea.home.data.http.HomeRepository;
import com.valvatra.oversea.home.entity.SearchPopBean;
import com.valvatra.oversea.home.ui.fragment.SearchPostFragment;
import com.valvatra.oversea.home.ui.fragment.SearchTopicFragment;
import com.valvatra.oversea.home.ui.fragment.SearchUserFragment;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * @des 搜索结果ViewModel
 */
public class SearchResultViewModel extends BaseViewModel<HomeRepository> {
    /**
     * fragment集合
     */

    public List<Fragment> items = new ArrayList<>();
    /**
     * vp
     */
    public ObservableField<ViewPager> viewPagerOb = new ObservableField<>();
    /**
     * 标签
     */
    public ObservableField<List<String>> tabs = new ObservableField<>();
    /**
     * 话题
     */
    private SearchTopicFragment mSearchTopicFragment;
    /**
     * 帖子
     */
    private SearchPostFragment mSearchPostFragment;
    /**
     * 用户
     */
    private SearchUserFragment mSearchUserFragment;

    public SearchResultViewModel(Application application, HomeRepository model) {
        super(application, model);
        // Source 1 targets the post fragment and source 2 the topic fragment, and any other source
        // is ignored. In both branches mGameId is assigned before refreshPopData is called.
        Messenger.getDefault().register(this, "search_pop_refresh", SearchPopBean.class, searchPop -> {
            if (searchPop.getSource() == 1) {
                mSearchPostFragment.mGameId = searchPop.getGameId();
                mSearchPostFragment.refreshPopData(searchPop.getGameId(), searchPop.getGameName());
            } else if (searchPop.getSource() == 2) {
                mSearchTopicFragment.mGameId = searchPop.getGameId();
                mSearchTopicFragment.refreshPopData(searchPop.getGameId(), searchPop.getGameName());
            }
        });
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // Tab titles come from the search_tab string array resource; Arrays.asList gives a
        // fixed-size list backed by that array.
        String[] StringArray = AppApplication.getInstance().getResources().getStringArray(R.array.search_tab);
        List<String> asList = Arrays.asList(StringArray);
        tabs.set(asList);
    }

    /**
     * Adds fragments in post, user, topic order. Each call appends three new fragments to items
     * without clearing it, so a second call leaves six.
     */
    public void setFragment(String keyword) {
        mSearchPostFragment = SearchPostFragment.newInstance(keyword);
        mSearchUserFragment = SearchUserFragment.newInstance(keyword);
        mSearchTopicFragment = SearchTopicFragment.newInstance(keyword);
        items.add(mSearchPostFragment);
        items.add(mSearchUserFragment);
        items.add(mSearchTopicFragment);
    }

    public void refreshData(String keyword) {
        mSearchPostFragment.refreshContent(keyword);
        mSearchUserFragment.refreshContent(keyword);
        mSearchTopicFragment.refreshContent(keyword);
    }
}
