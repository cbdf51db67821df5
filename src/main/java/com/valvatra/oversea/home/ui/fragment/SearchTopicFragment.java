/*
 * Shows paged topic search results for a keyword, filtered by an optional game, and reloads them
 * through SearchTopicViewModel when the keyword or game changes. On lazy load it hides the empty
 * view, builds the game list with an "all games" entry first, restores the position shared with
 * the post tab, and requests the first page. A game picked here is saved and broadcast on
 * "search_pop_refresh" with 1 as its third value, so other tabs can call their refreshPopData.
 * Unlike the post tab, there is no sort mode, and list clicks are not handled here.
 */
package com.valvatra.oversea.home.ui.fragment;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;

import com.google.android.material.appbar.AppBarLayout;
import com.misaza.basiclib.base.BaseLazyFragment;
import com.misaza.basiclib.bus.Messenger;
import com.misaza.basiclib.utils.SPUtils;
import com.misaza.librarycommon.common.Constants;
import com.misaza.librarycommon.ui.dialog.DropDownPop;
import com.misaza.librarycommon.usercenter.GameConfigResponse;
import com.misaza.librarycommon.utils.GlobalUtil;
import com.valvatra.oversea.BR;
import com.valvatra.oversea.R;
import com.valvatra.oversea.app.AppApplication;
import com.valvatra.oversea.databinding.FragmentSearchTopicBinding;
import com.valvatra.oversea.home.data.http.HomeViewModelFactory;
import com.valvatra.oversea.home.entity.SearchPopBean;
import com.valvatra.oversea.home.ui.searchviewmodel.SearchTopicViewModel;

import java.util.ArrayList;
import java.util.List;

/**
 * 话题
 */
public class SearchTopicFragment extends BaseLazyFragment<FragmentSearchTopicBinding, SearchTopicViewModel> {

    List<GameConfigResponse> dataList;
    /**
     * Null means all games. It stays null for position 0 and for any saved game id of 0.
     */
    public Integer mGameId = null;
    private String keyword;


    @Override
    public int initContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return R.layout.fragment_search_topic;
    }

    @Override
    public int initVariableId() {
        return BR.viewModel;
    }

    public static SearchTopicFragment newInstance(String mSearchContent) {
        Bundle args = new Bundle();
        args.putString("search_content", mSearchContent);
        SearchTopicFragment fragment = new SearchTopicFragment();
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Replaces the keyword and reloads page 1 with the current game, even when the keyword is
     * empty.
     */
    public void refreshContent(String mSearchContent) {
        this.keyword = mSearchContent;
        viewModel.type = "refresh";
        viewModel.pageIndex = 1;
        viewModel.requestNetWork(keyword, mGameId);
    }

    /**
     * Applies a game chosen in another tab. It is ignored until a keyword exists. gameId is
     * kept in mGameId for later requests.
     */
    public void refreshPopData(Integer gameId, String gameName) {
        if (TextUtils.isEmpty(keyword)) return;
        mGameId = gameId;
        binding.tvPop.setText(gameName);
        viewModel.type = "refresh";
        viewModel.pageIndex = 1;
        viewModel.requestNetWork(this.keyword, gameId);
    }

    @Override
    public SearchTopicViewModel initViewModel() {
        //使用自定义的ViewModelFactory来创建ViewModel
        HomeViewModelFactory factory = HomeViewModelFactory.getInstance(AppApplication.getInstance());
        return new ViewModelProvider(this, factory).get(SearchTopicViewModel.class);
    }


    @Override
    protected void onLazyLoadData() {
        super.onLazyLoadData();
        // Hides the empty view before any request, so stale empty state from an earlier load is
        // not shown.
        binding.rlEmpty.setVisibility(View.GONE);
        dataList = SPUtils.getDataList(AppApplication.getInstance(), Constants.GAME_CONFIG, GameConfigResponse.class);
        GameConfigResponse gameConfigResponse = new GameConfigResponse();
        gameConfigResponse.setGameName(getString(R.string.all_game));
        // Index 0 is an entry without a game id, so dropdown positions match dataList, with 0
        // meaning all games.
        dataList.add(0, gameConfigResponse);
        List<String> mList = new ArrayList<>();
        for (GameConfigResponse h : dataList) {
            mList.add(h.getGameName());
        }
        // Shows or hides the whole searchFilter bar, whereas the post tab toggles only llPop. It
        // is shown only when at least two saved games exist, for example two games plus the added
        // entry give 3.
        binding.searchFilter.setVisibility(dataList.size() > 2 ? View.VISIBLE : View.GONE);
        if (dataList.size() > 2) {
            // A pick stores the position under the key shared with the post tab, updates mGameId
            // and the label, reloads page 1 and notifies other tabs.
            binding.llPop.setOnClickListener(v -> DropDownPop.show(binding.ivPop, SPUtils.getInstance().getInt(Constants.SEARCH_POP_POSITION), true, mList, position -> {
                SPUtils.getInstance().put(Constants.SEARCH_POP_POSITION, position);
                String name = dataList.get(position).getGameName();
                mGameId = (position == 0) ? null :dataList.get(position).getGameId();
                binding.tvPop.setText(name);
                viewModel.type = "refresh";
                viewModel.pageIndex = 1;
                viewModel.requestNetWork(keyword, mGameId);
                SearchPopBean searchPopBean = new SearchPopBean(mGameId, name, 1);
                Messenger.getDefault().send(searchPopBean, "search_pop_refresh");
            }));
        }
        // Restores the saved position. An index beyond the list leaves the label and mGameId
        // untouched.
        for (int i = 0;i<dataList.size();i++){
            if (i == SPUtils.getInstance().getInt(Constants.SEARCH_POP_POSITION)){
                binding.tvPop.setText(dataList.get(i).getGameName());
                mGameId = (dataList.get(i).getGameId() == 0) ? null :dataList.get(i).getGameId();
            }
        }
        Bundle bundle = getArguments();
        // The initial request needs arguments, which newInstance always sets. A keyword already
        // set by refreshContent is kept over the argument value.
        if (bundle != null) {
            if (TextUtils.isEmpty(keyword)) {
                keyword = bundle.getString("search_content");
            }
            viewModel.requestNetWork(keyword, mGameId);
        }
    }


    @Override
    public void initViewObservable() {
        super.initViewObservable();
        viewModel.uc.finishRefreshing.observe(this, new Observer() {
            @Override
            public void onChanged(Object v) {
                // Re-enables load-more and clears the no-more-data flag after a refresh. Unlike
                // the post tab, it does not call closeHeaderOrFooter.
                binding.smartRefreshLayout.setEnableLoadMore(true);
                binding.smartRefreshLayout.finishRefresh();
                binding.smartRefreshLayout.resetNoMoreData();
            }
        });
        //监听上拉加载完成
        viewModel.uc.finishLoadmore.observe(this, finish -> {
            // A true value means the last page was reached. An empty list also disables load-more;
            // otherwise the footer shows no more data.
            if (finish) {
                if (viewModel.observableList.size() == 0) {
                    binding.smartRefreshLayout.setEnableLoadMore(false);
                }
                binding.smartRefreshLayout.setNoMoreData(true);
            } else {
                binding.smartRefreshLayout.finishLoadMore();
            }
        });
        viewModel.isTop.observe(this, (top) -> {
            // Leaves the bottom 40 dp of the app bar visible by offsetting the bar by the rest of
            // its height, for example -80 for a 200 px bar when 40 dp is 120 px.
            final int headerHeight = (binding.appBarLayout.getHeight() - GlobalUtil.dip2px(40.0f));
            ViewGroup.LayoutParams layoutParams = binding.appBarLayout.getLayoutParams();
            CoordinatorLayout.LayoutParams params = (CoordinatorLayout.LayoutParams) layoutParams;
            CoordinatorLayout.Behavior behavior = params.getBehavior();
            if (behavior instanceof AppBarLayout.Behavior) {
                AppBarLayout.Behavior appBarLayoutBehavior = (AppBarLayout.Behavior) behavior;
                appBarLayoutBehavior.setTopAndBottomOffset(-headerHeight);
            }
        });
    }

}
