/*
 * Shows paged post search results for a keyword, filtered by an optional game and one of three
 * sort modes, and reloads them through SearchPostViewModel whenever the keyword, game or sort
 * changes. On lazy load it builds a game list from the saved config, puts an "all games" entry at
 * index 0, restores the last chosen position, and then asks for the first page. A game picked here
 * is saved and broadcast on "search_pop_refresh", so other tabs can apply it through
 * refreshPopData. Every reload first sets type to "refresh" and pageIndex to 1. Observers drive
 * the refresh layout, open post details and pin the app bar.
 */
package com.valvatra.oversea.home.ui.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.content.ContextCompat;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;

import com.google.android.material.appbar.AppBarLayout;
import com.misaza.basiclib.base.BaseLazyFragment;
import com.misaza.basiclib.bus.Messenger;
import com.misaza.basiclib.utils.SPUtils;
import com.misaza.basiclib.utils.Utils;
import com.misaza.librarycommon.common.Constants;
import com.misaza.librarycommon.ui.dialog.DropDownPop;
import com.misaza.librarycommon.usercenter.GameConfigResponse;
import com.misaza.librarycommon.utils.GlobalUtil;
import com.misaza.librarycommon.utils.StatisticsUtil;
import com.valvatra.oversea.BR;
import com.valvatra.oversea.R;
import com.valvatra.oversea.app.AppApplication;
import com.valvatra.oversea.databinding.FragmentSearchPostBinding;
import com.valvatra.oversea.home.data.http.HomeViewModelFactory;
import com.valvatra.oversea.home.entity.SearchPopBean;
import com.valvatra.oversea.home.ui.activity.PostDetailActivity;
import com.valvatra.oversea.home.ui.searchviewmodel.SearchPostViewModel;

import java.util.ArrayList;
import java.util.List;

/**
 * 帖子
 */
public class SearchPostFragment extends BaseLazyFragment<FragmentSearchPostBinding, SearchPostViewModel> {

    /**
     * Null means no game filter. It is null for the "all games" entry and for any saved game id of
     * 0.
     */
    public Integer mGameId = null;
    List<GameConfigResponse> dataList;
    private String keyword;
    /**
     * Holds the three sort tabs, filled by conditionData, so that setColor can tint the chosen one
     * dark and the other two grey.
     */
    private final List<TextView> mViewList = new ArrayList<>();
    /**
     * Sort mode sent with every request. It is 1 after tapping the newest tab, 2 for hot (the
     * default) and 3 for related.
     */
    private int searchType = 2;

    @Override
    public int initContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return R.layout.fragment_search_post;
    }

    @Override
    public int initVariableId() {
        return BR.viewModel;
    }

    /**
     * The keyword is stored under "search_content". onLazyLoadData reads it only while keyword is
     * still empty, so a value set earlier by refreshContent takes priority.
     */
    public static SearchPostFragment newInstance(String mSearchContent) {
        Bundle args = new Bundle();
        args.putString("search_content", mSearchContent);
        SearchPostFragment fragment = new SearchPostFragment();
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Replaces the keyword and reloads page 1 with the current game and sort. Unlike
     * refreshPopData, it does not skip an empty keyword.
     */
    public void refreshContent(String mSearchContent) {
        this.keyword = mSearchContent;
        viewModel.type = "refresh";
        viewModel.pageIndex = 1;
        viewModel.requestNetWork(this.keyword, mGameId, searchType);
    }

    /**
     * Applies a game chosen in another tab. It is ignored until a keyword exists. gameId is kept
     * in mGameId for later requests.
     */
    public void refreshPopData(Integer gameId, String gameName) {
        if (TextUtils.isEmpty(keyword)) return;
        mGameId = gameId;
        binding.tvPop.setText(gameName);
        viewModel.type = "refresh";
        viewModel.pageIndex = 1;
        viewModel.requestNetWork(this.keyword, gameId, searchType);
    }

    @Override
    public SearchPostViewModel initViewModel() {
        //使用自定义的ViewModelFactory来创建ViewModel
        HomeViewModelFactory factory = HomeViewModelFactory.getInstance(AppApplication.getInstance());
        return new ViewModelProvider(this, factory).get(SearchPostViewModel.class);
    }

    @Override
    protected void onLazyLoadData() {
        super.onLazyLoadData();
        // Prepends an entry with no game id, so dropdown positions line up with dataList. Position
        // 0 means all games and position n means the n-th saved game.
        dataList = SPUtils.getDataList(AppApplication.getInstance(), Constants.GAME_CONFIG, GameConfigResponse.class);
        GameConfigResponse gameConfigResponse = new GameConfigResponse();
        gameConfigResponse.setGameName(getString(R.string.all_game));
        dataList.add(0, gameConfigResponse);
        List<String> mList = new ArrayList<>();
        for (GameConfigResponse h : dataList) {
            mList.add(h.getGameName());
        }
        // Because of the added entry, a size above 2 means at least two saved games. For example,
        // two saved games give a size of 3, so the picker is shown; with one game there is nothing
        // to choose.
        binding.llPop.setVisibility(dataList.size() > 2 ? View.VISIBLE : View.GONE);
        if (dataList.size() > 2){
            // The dropdown opens at the saved position. A pick stores the new position, sets
            // mGameId (null at position 0), updates the label and reloads page 1.
            binding.llPop.setOnClickListener(v -> DropDownPop.show(binding.ivPop, SPUtils.getInstance().getInt(Constants.SEARCH_POP_POSITION), true, mList, position -> {
                SPUtils.getInstance().put(Constants.SEARCH_POP_POSITION, position);
                String name = dataList.get(position).getGameName();
                mGameId = (position == 0) ? null :dataList.get(position).getGameId();
                binding.tvPop.setText(dataList.get(position).getGameName());
                viewModel.type = "refresh";
                viewModel.pageIndex = 1;
                viewModel.requestNetWork(keyword, mGameId, searchType);
                // Sends 2 as the third value; the topic tab sends 1 in the same message.
                SearchPopBean searchPopBean = new SearchPopBean(mGameId, name, 2);
                Messenger.getDefault().send(searchPopBean, "search_pop_refresh");
            }));
        }
        // Restores the position saved under SEARCH_POP_POSITION, a key the topic tab writes too. A
        // saved index past the end of the list matches nothing, so the label and mGameId stay as
        // they were.
        for (int i = 0;i<dataList.size();i++){
            if (i == SPUtils.getInstance().getInt(Constants.SEARCH_POP_POSITION)){
                binding.tvPop.setText(dataList.get(i).getGameName());
                mGameId = (dataList.get(i).getGameId() == 0) ? null :dataList.get(i).getGameId();
            }
        }
        // The first request waits until lazy load. It runs only when arguments exist, and
        // newInstance always sets them.
        Bundle bundle = getArguments();
        if (bundle != null) {
            if (TextUtils.isEmpty(keyword)) {
                keyword = bundle.getString("search_content");
            }
            viewModel.requestNetWork(keyword, mGameId, searchType);
        }
        // Sort tabs are wired last, with hot shown as selected.
        conditionData();
    }


    @Override
    public void initViewObservable() {
        super.initViewObservable();
        //监听下拉刷新完成
        viewModel.uc.finishRefreshing.observe(this, new Observer() {
            @Override
            public void onChanged(Object v) {
                // Closes the header or footer, re-enables load-more and clears the no-more-data
                // flag, so paging can continue after a fresh first page.
                binding.smartRefreshLayout.closeHeaderOrFooter();
                binding.smartRefreshLayout.setEnableLoadMore(true);
                binding.smartRefreshLayout.finishRefresh();
                binding.smartRefreshLayout.resetNoMoreData();
            }
        });
        //监听上拉加载完成
        viewModel.uc.finishLoadmore.observe(this, finish -> {
            // A true value means no further pages. If the list is empty, load-more is switched
            // off; otherwise the footer shows the no-more-data state. A false value only ends the
            // current load.
            if (finish) {
                if (viewModel.observableList.size() == 0) {
                    binding.smartRefreshLayout.setEnableLoadMore(false);
                }
                binding.smartRefreshLayout.setNoMoreData(true);
            } else {
                binding.smartRefreshLayout.finishLoadMore();
            }
        });
        // Opens the clicked post with "searchPost" as its source, and adds isCommentImg when the
        // comment image was tapped. Request code 101 routes the result back to onActivityResult.
        viewModel.uc.sendPostIdEvent.observe(this, (id) -> {
            Intent intent = new Intent(viewModel.getApplication(), PostDetailActivity.class);
            Bundle bundle = new Bundle();
            bundle.putLong("postId", id);
            bundle.putString("likeFrom", "searchPost");
            if (viewModel.clickCommentImg) {
                bundle.putBoolean("isCommentImg", true);
            }
            intent.putExtras(bundle);
            startActivityForResult(intent, 101);
            StatisticsUtil.clickJumpPostDetail(23, id);
        });
        viewModel.isTop.observe(this, (top) -> {
            // Scrolls the app bar so only its bottom 40 dp stays visible. For example, a 200 px
            // bar with 40 dp equal to 120 px gives an offset of -80. Nothing happens unless the
            // bar's behavior is an AppBarLayout.Behavior.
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

    /**
     * Each click handler sets searchType before calling setColor, because setColor sends the
     * request using that value.
     */
    private void conditionData() {
        mViewList.add(binding.tvHot);
        mViewList.add(binding.tvRelated);
        mViewList.add(binding.tvBestNew);
        binding.tvRelated.setBackground(null);
        binding.tvBestNew.setBackground(null);
        binding.tvBestNew.setOnClickListener(v -> {
            searchType = 1;
            setColor(binding.tvBestNew);
            binding.tvHot.setBackground(null);
            binding.tvRelated.setBackground(null);
            binding.tvBestNew.setBackground(Utils.getContext().getDrawable(R.drawable.shape_search_hotbg_white));
        });
        binding.tvHot.setOnClickListener(v -> {
            searchType = 2;
            setColor(binding.tvHot);
            binding.tvHot.setBackground(Utils.getContext().getDrawable(R.drawable.shape_search_hotbg_white));
            binding.tvRelated.setBackground(null);
            binding.tvBestNew.setBackground(null);
        });
        binding.tvRelated.setOnClickListener(v -> {
            searchType = 3;
            setColor(binding.tvRelated);
            binding.tvHot.setBackground(null);
            binding.tvRelated.setBackground(Utils.getContext().getDrawable(R.drawable.shape_search_hotbg_white));
            binding.tvBestNew.setBackground(null);
        });
    }

    /**
     * Walks mViewList and tints the tapped tab dark and the others grey. The reload sits inside
     * the matching branch, so it uses the keyword, game and searchType current at the tap.
     */
    private void setColor(TextView view) {
        for (int i = 0; i < mViewList.size(); i++) {
            if (view == mViewList.get(i)) {
                view.setTextColor(ContextCompat.getColor(AppApplication.getInstance(), R.color.color_242321));
                viewModel.pageIndex = 1;
                viewModel.type = "refresh";
                viewModel.requestNetWork(keyword, mGameId, searchType);
            } else {
                mViewList.get(i).setTextColor(ContextCompat.getColor(AppApplication.getInstance(), R.color.color_6A6C71));
            }
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a 10002 result from the detail screen opened with code 101 is used. updateItemData
        // receives whether is_like equals 0 (a missing extra reads -1, giving false) and
        // like_count, which defaults to 0.
        if (requestCode == 101 &&
                resultCode == 10002 && null != data) {
            int isLike = data.getIntExtra("is_like", -1);
            int likeCount = data.getIntExtra("like_count", 0);
            viewModel.updateItemData(isLike == 0, likeCount);
        }
    }
}
