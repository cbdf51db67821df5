/*
 * Shows the trend feed through a TrendViewModel and switches between a no-login placeholder and a
 * refreshable list, depending on whether UserCenter holds a token. onResume registers for the
 * "clickHeadJump" message and calls loadData. loadData either clears the view model's data and
 * disables pull gestures, or, when nothing is cached, asks for recommendations and the feed.
 * initViewObservable maps the view model's uc events onto the SmartRefreshLayout state,
 * post-detail navigation and an unfollow confirmation dialog. Like changes made on the post detail
 * screen come back through onActivityResult under request code 102.
 */
package com.valvatra.oversea.trend.ui.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;

import com.misaza.basiclib.base.BaseFragment;
import com.misaza.basiclib.binding.command.BindingConsumer;
import com.misaza.basiclib.bus.Messenger;
import com.misaza.basiclib.utils.ConvertUtils;
import com.misaza.basiclib.utils.NetUtils;
import com.misaza.basiclib.utils.StringUtils;
import com.misaza.librarycommon.ui.dialog.CommonDialog;
import com.misaza.librarycommon.usercenter.UserCenter;
import com.misaza.librarycommon.utils.StatisticsUtil;
import com.valvatra.oversea.BR;
import com.valvatra.oversea.R;
import com.valvatra.oversea.databinding.FragmentTrendBinding;
import com.valvatra.oversea.home.ui.activity.PostDetailActivity;
import com.valvatra.oversea.trend.data.http.TrendViewModelFactory;
import com.valvatra.oversea.trend.ui.viewmodel.TrendViewModel;
import com.valvatra.oversea.userlogin.ui.activity.LoginActivity;

public class TrendFragment extends BaseFragment<FragmentTrendBinding, TrendViewModel> {
    /**
     * Extra keys read from the result intent that the post detail screen returns.
     */
    public static final String IS_LIKE = "is_like";
    public static final String LIKE_COUNT = "like_count";
    /**
     * Holds the last Boolean sent on the "clickHeadJump" message.
     */
    private boolean mClickHeadJump = false;


    @Override
    public int initContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return R.layout.fragment_trend;
    }

    @Override
    public int initVariableId() {
        return BR.viewModel;
    }

    @Override
    public TrendViewModel initViewModel() {
        TrendViewModelFactory instance = TrendViewModelFactory.getInstance(getActivity().getApplication());
        return new ViewModelProvider(this, instance).get(TrendViewModel.class);
    }

    /**
     * With an empty token, this hides the list, shows the placeholder, disables refresh and
     * load-more, drops the cached feed and sends false on "trend_red_dot_refresh". With a token
     * and a non-empty user name, it shows the list. With a token but an empty user name, nothing
     * changes.
     */
    public void loadData() {
        String userName = UserCenter.getInstance().getLoginResponse().getUserName();
        if (StringUtils.isEmpty(UserCenter.getInstance().getToken())) {
            binding.rvList.setVisibility(View.GONE);
            binding.includeNoLogin.clNoLogin.setVisibility(View.VISIBLE);
            binding.smartRefreshLayout.setEnableLoadMore(false);
            binding.smartRefreshLayout.setEnableRefresh(false);
            viewModel.trendList = null;
            viewModel.observableList.clear();
            Messenger.getDefault().send(false, "trend_red_dot_refresh");
        } else if (!TextUtils.isEmpty(userName)) {
            binding.smartRefreshLayout.setEnableRefresh(true);
            binding.includeNoLogin.clNoLogin.setVisibility(View.GONE);
            binding.rvList.setVisibility(View.VISIBLE);
            // Fetches only when no feed is cached and isShowEmptyImg is set, so a resume with data
            // already loaded does not reload it.
            if ((viewModel.trendList == null || viewModel.trendList.size() == 0) && viewModel.isShowEmptyImg) {
                viewModel.type = "refresh";
                viewModel.isShowTowBlackMsg = false;
                viewModel.requestRecommend(false);
                viewModel.requestNetWork("attention_vertical");
            }
        }

    }

    @Override
    public void initData() {
        super.initData();
        if (!StringUtils.isEmpty(UserCenter.getInstance().getToken())) {
            viewModel.requestRecommend(false);
            // The feed request goes out 500 ms after the recommendation request, on the thread
            // that created this Handler.
            new Handler().postDelayed(() -> {
                viewModel.requestNetWork("attention_init");
            }, 500);
            // The placeholder's top padding depends on the login state at creation: 62 dp when
            // logged in, 170 dp when logged out.
            binding.includeNoLogin.clNoLogin.setPadding(0, ConvertUtils.dp2px(62f), 0, 0);
        } else {
            binding.includeNoLogin.clNoLogin.setPadding(0, ConvertUtils.dp2px(170f), 0, 0);
        }
        // The login prompt in the placeholder opens LoginActivity. The login state is read again
        // in onResume through loadData.
        binding.includeNoLogin.msgLogin.setOnClickListener(v -> {
            startActivity(LoginActivity.class);
        });
    }

    @Override
    public void initViewObservable() {
        // When a refresh ends, load-more is enabled again and the no-more-data state is reset, so
        // paging can start over.
        viewModel.uc.finishRefreshing.observe(this, new Observer() {
            @Override
            public void onChanged(Object o) {
                binding.smartRefreshLayout.setEnableLoadMore(true);
                binding.smartRefreshLayout.finishRefresh();
                binding.smartRefreshLayout.resetNoMoreData();
            }
        });
        viewModel.uc.finishLoadmore.observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean isEmpty) {
                //如果为空隐藏加载更多,保留adapter
                if (isEmpty) {
                    if (viewModel.observableList.size() == 0) {
                        binding.smartRefreshLayout.setEnableLoadMore(false);
                    }
                    binding.smartRefreshLayout.setNoMoreData(true);
                } else {
                    binding.smartRefreshLayout.finishLoadMore();
                }
            }
        });

        // The value is inverted: keep set to true disables load-more.
        viewModel.uc.keepLoadmore.observe(this, keep -> binding.smartRefreshLayout.setEnableLoadMore(!keep));
        viewModel.uc.emptyVisibleLoadMore.observe(this, isEmpty -> {
            //如果为空隐藏加载更多,保留adapter
            if (isEmpty) {
                // Same handling as finishLoadmore, but whether load-more is disabled depends on
                // the recommended-users list being empty.
                if (viewModel.newRecommendUsersList.size() == 0) {
                    binding.smartRefreshLayout.setEnableLoadMore(false);
                }
                binding.smartRefreshLayout.setNoMoreData(true);
            } else {
                binding.smartRefreshLayout.finishLoadMore();
            }
        });

        viewModel.uc.sendPostIdEvent.observe(this, new Observer<Long>() {
            @Override
            public void onChanged(Long v) {
                Intent intent = new Intent(getActivity(), PostDetailActivity.class);
                Bundle bundle = new Bundle();
                bundle.putLong("postId", v);
                bundle.putString("likeFrom", "TrendPost");
                // The view model sets clickCommentImg when the comment icon was the one tapped,
                // and it is passed on to the detail screen.
                if (viewModel.clickCommentImg) {
                    bundle.putBoolean("isCommentImg", true);
                }
                intent.putExtras(bundle);
                startActivityForResult(intent, 102);//requestCode 102表示点赞数和状态 从动态帖子详情中回传过来

                StatisticsUtil.clickJumpPostDetail(3, v);
            }
        });

        viewModel.uc.followDialogEvent.observe(this, new Observer<String>() {
            @Override
            public void onChanged(String userId) {
                // Asks the user to confirm the unfollow. Only the confirm button sends
                // requestIsFollow for this userId; both buttons dismiss the dialog.
                CommonDialog commonDialog = new CommonDialog(getActivity(), "", getString(R.string.ask_cancel_attention),
                        getString(R.string.confirm), getString(R.string.cancel), null);
                commonDialog.show();
                commonDialog.setClicklistener(new CommonDialog.ClickListenerInterface() {
                    @Override
                    public void doConfirm() {
                        viewModel.requestIsFollow(2, userId);
                        commonDialog.dismiss();
                    }

                    @Override
                    public void doCancle() {
                        commonDialog.dismiss();
                    }
                });
            }
        });

    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Applies only to results from the detail screen with result code 10003 and a non-null
        // intent. isLike == 0 is passed as the liked flag, so a missing extra (-1) gives false
        // with a like count of 0.
        if (requestCode == 102 && resultCode == 10003 && data != null) {
            int isLike = data.getIntExtra(IS_LIKE, -1);
            int likeCount = data.getIntExtra(LIKE_COUNT, 0);
            viewModel.updateItemData(isLike == 0, likeCount);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Registers on every resume, then calls loadData, so a login or logout done elsewhere
        // takes effect when the user returns here.
        Messenger.getDefault().register(this, "clickHeadJump", Boolean.class, new BindingConsumer<Boolean>() {
            @Override
            public void call(Boolean isClick) {
                mClickHeadJump = isClick;
            }
        });
        loadData();
    }

    /**
     * With no network connection this does nothing. Otherwise it starts the layout's refresh and
     * scrolls the list to the first item.
     */
    public void autoRefresh() {
        if (NetUtils.isNetworkConnected(getContext())) {
            binding.smartRefreshLayout.autoRefresh();
            binding.rvList.scrollToPosition(0);
        }
    }
}
