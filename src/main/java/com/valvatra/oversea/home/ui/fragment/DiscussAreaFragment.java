/*
 * Shows one game's forum as a pull-to-refresh post list, either a plain list or a two-column
 * staggered grid. The game entity and game id travel through the fragment arguments and are read
 * in onLazyLoadData, which also chooses the layout and starts the view model's first request.
 * initViewObservable turns view model events into post-detail navigation and refresh or load-more
 * state. Results coming back from the detail screen are passed to the view model so it can update
 * the item that was opened.
 */
package com.valvatra.oversea.home.ui.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.misaza.basiclib.base.BaseLazyFragment;
import com.misaza.basiclib.utils.Utils;
import com.misaza.librarycommon.usercenter.GameConfigResponse;
import com.misaza.librarycommon.utils.StatisticsUtil;
import com.valvatra.oversea.BR;
import com.valvatra.oversea.R;
import com.valvatra.oversea.app.AppApplication;
import com.valvatra.oversea.databinding.FragmentDiscussAreaBinding;
import com.valvatra.oversea.home.data.http.HomeViewModelFactory;
import com.valvatra.oversea.home.ui.activity.PostDetailActivity;
import com.valvatra.oversea.home.ui.discussviewmodel.DiscussAreaViewModel;
import com.valvatra.oversea.home.utils.dialog.ChoosePublishTypeDialog;
import com.lxj.xpopup.XPopup;

public class DiscussAreaFragment extends BaseLazyFragment<FragmentDiscussAreaBinding, DiscussAreaViewModel> {

    /**
     * Set from the entity in onLazyLoadData; 3 selects the staggered grid (rvStaggered), any other
     * value selects rvList.
     */
    private int mForumUiType;

    /**
     * Stays null until onLazyLoadData runs, so sendToPublishPost does nothing before the first
     * lazy load.
     */
    private GameConfigResponse.GameAllForumListBean gameEntity;

    /**
     * The "gameEntity" and "gameId" keys must match the reads in onLazyLoadData; the entity is
     * stored as a Serializable.
     */
    public static DiscussAreaFragment newInstance(int gameId, GameConfigResponse.GameAllForumListBean entity) {
        DiscussAreaFragment fragment = new DiscussAreaFragment();
        Bundle bundle = new Bundle();
        bundle.putSerializable("gameEntity", entity);
        bundle.putInt("gameId", gameId);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public int initContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return R.layout.fragment_discuss_area;
    }


    @Override
    public int initVariableId() {
        // data binding variable id of the view model
        return BR.viewModel;
    }

    @Override
    public DiscussAreaViewModel initViewModel() {
        //使用自定义的ViewModelFactory来创建ViewModel
        HomeViewModelFactory factory = HomeViewModelFactory.getInstance(getActivity().getApplication());
        // Passing this as the owner scopes the view model to this fragment, so each forum tab gets
        // its own instance.
        return new ViewModelProvider(this, factory).get(DiscussAreaViewModel.class);
    }

    public void sendToPublishPost() {
        if (viewModel != null && gameEntity != null) {
            // The choice is sent as a code, 0 for video and 1 for article, and the popup is closed
            // after either choice.
            ChoosePublishTypeDialog popup = new ChoosePublishTypeDialog(getActivity());
            popup.setChoosePublishTypeListener(new ChoosePublishTypeDialog.ChoosePublishTypeListener() {
                @Override
                public void videoClick() {
                    viewModel.onIconPublishClick(0);
                    popup.dismiss();
                }

                @Override
                public void articleClick() {
                    viewModel.onIconPublishClick(1);
                    popup.dismiss();
                }
            });
            new XPopup.Builder(Utils.getContext())
                    .enableDrag(false)
                    .dismissOnBackPressed(true)
                    .dismissOnTouchOutside(true)
                    .asCustom(popup).show();

        }
    }


    @Override
    protected void onLazyLoadData() {
        super.onLazyLoadData();
        // Reads back the arguments written by newInstance; if they were created some other way,
        // gameEntity is null and getId below throws.
        gameEntity = (GameConfigResponse.GameAllForumListBean) getArguments().getSerializable("gameEntity");
        int gameId = getArguments().getInt("gameId");

        int id = gameEntity.getId();
        mForumUiType = gameEntity.getForumUiType();
        String iconUrl = gameEntity.getIconUrl();
        String iconWhiteUrl = gameEntity.getIconWhiteUrl();
        String gameName = gameEntity.getName();
        int forumDataType = gameEntity.getForumDataType();

        // GAP_HANDLING_NONE stops the grid moving items on its own, so span assignments are
        // invalidated whenever the scroll state changes to let the two columns be laid out again.
        if (mForumUiType == 3) {
            StaggeredGridLayoutManager staggeredGridLayoutManager = new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL);
            binding.rvStaggered.setLayoutManager(staggeredGridLayoutManager);
            staggeredGridLayoutManager.setGapStrategy(StaggeredGridLayoutManager.GAP_HANDLING_NONE);
            binding.rvStaggered.addOnScrollListener(new RecyclerView.OnScrollListener() {
                @Override
                public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                    super.onScrollStateChanged(recyclerView, newState);
                    staggeredGridLayoutManager.invalidateSpanAssignments();
                }
            });
        }

        viewModel.requestIdAndGameName(id, mForumUiType, gameId, gameName, iconUrl, iconWhiteUrl, gameEntity, forumDataType);
        // The event name combines game id and forum id; for example, gameId 5 and forum id 12 give
        // "my_community_c5_f12_show".
        StatisticsUtil.reportNormalParams(AppApplication.getInstance(), "my_community_c" + gameId + "_f" + id + "_show", null);
    }

    @Override
    public void initData() {
        super.initData();
        // Casts rvStaggered's layout manager, so the listener needs it to be a
        // StaggeredGridLayoutManager when a scroll state change arrives.
        binding.rvStaggered.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                StaggeredGridLayoutManager layoutManager = (StaggeredGridLayoutManager) binding.rvStaggered.getLayoutManager();
                layoutManager.invalidateSpanAssignments();

            }
        });
    }

    /**
     * Does nothing until the view model exists; otherwise it starts a refresh and scrolls
     * whichever list mForumUiType made visible back to the top.
     */
    public void setAutoRefresh() {
        if (viewModel != null) {
            binding.smartRefreshLayout.autoRefresh();
            if (mForumUiType == 3) {
                binding.rvStaggered.scrollToPosition(0);
            } else {
                binding.rvList.scrollToPosition(0);
            }
        }
    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();
        //跳转到发帖
        viewModel.uc.sendToPostEvent.observe(this, it -> {
            startActivity(it);
        });

        // Plain list items open the detail screen with request code 104 and source "AreaPost"; a
        // vote-item click takes precedence over a comment-image click, so at most one of the two
        // flags is sent.
        viewModel.uc.sendPostIdEvent.observe(this, it -> {
            //跳转到详情页
            Intent intent = new Intent(getActivity(), PostDetailActivity.class);
            Bundle mBundle = new Bundle();
            mBundle.putLong("postId", it);
            mBundle.putString("likeFrom", "AreaPost");
            if (viewModel.clickVoteItem) {
                mBundle.putBoolean("isClickVoteItem", true);
            } else if (viewModel.clickCommentImg) {
                mBundle.putBoolean("isCommentImg", true);
            }
            intent.putExtras(mBundle);
            startActivityForResult(intent, 104);
            StatisticsUtil.clickJumpPostDetail(1, it);
        });

        // Grid items use request code 106 and source "DoujinPost", and send no click flags.
        viewModel.uc.sendStaggerPostIdEvent.observe(this, it -> {
            Intent intent = new Intent(getActivity(), PostDetailActivity.class);
            Bundle mBundle = new Bundle();
            mBundle.putLong("postId", it);
            mBundle.putString("likeFrom", "DoujinPost");
            intent.putExtras(mBundle);
            startActivityForResult(intent, 106);
            StatisticsUtil.clickJumpPostDetail(1, it);
        });

        viewModel.uc.finishRefreshing.observe(this, new Observer() {
            @Override
            public void onChanged(Object o) {
                // Re-enables load-more, which the empty-list case below may have switched off.
                binding.smartRefreshLayout.setEnableLoadMore(true);
                binding.smartRefreshLayout.finishRefresh();
            }
        });

        viewModel.uc.finishLoadmore.observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean integer) {
                // True means there is no more data; if the list is also empty, load-more is
                // disabled completely so the footer is not shown for an empty forum. False
                // finishes the load and clears the no-more-data state so paging can continue.
                if (integer) {
                    if (viewModel.postList.size() == 0)
                        binding.smartRefreshLayout.setEnableLoadMore(false);
                    binding.smartRefreshLayout.setNoMoreData(true);
                } else {
                    binding.smartRefreshLayout.finishLoadMore();
                    binding.smartRefreshLayout.resetNoMoreData();
                }
            }
        });

        // Each filter change is passed to setFilterType, which reloads from the first page.
        viewModel.filterId.observe(this, this::setFilterType);

    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Results without an Intent are ignored. Result code 10005 carries like state and 10008
        // carries a vote count, and both apply to the list item opened with 104.
        if (requestCode == 104 && data != null) {
            if (resultCode == 10005) {
                // Only an is_like value of 0 becomes true; a missing extra defaults to -1 and is
                // treated as false.
                int isLike = data.getIntExtra("is_like", -1);
                int likeNum = data.getIntExtra("like_count", 0);
                viewModel.updateItemData(isLike == 0, likeNum);
            } else if (resultCode == 10008) {
                String currPeopoleNum = data.getStringExtra("voteUserNum");
                viewModel.updateItemVoteData(currPeopoleNum);
            }
        } else if (requestCode == 106 && resultCode == 10007 && data != null) {
            int isLike = data.getIntExtra("is_like", -1);
            int likeNum = data.getIntExtra("like_count", 0);
            viewModel.updateStaggerItemData(isLike == 0, likeNum);
        }
    }

    public void setFilterType(int searchType) {
        if (viewModel != null) {
            viewModel.searchType = searchType;
            // Resets paging to page 1 in "refresh" mode before requesting, so the new filter
            // replaces the current list instead of being appended to it.
            viewModel.pageIndex = 1;
            viewModel.type = "refresh";
            viewModel.requestList(true);
        }
    }
}
