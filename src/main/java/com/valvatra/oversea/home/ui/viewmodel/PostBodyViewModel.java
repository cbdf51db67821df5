/*
 * Item view model holding a post's detail and the PostView that renders it. It relays the view's
 * load, vote and login-check callbacks to the parent PostDetailViewModel.
 */
package com.valvatra.oversea.home.ui.viewmodel;

import android.text.TextUtils;

import com.misaza.basiclib.base.MultiItemViewModel;
import com.misaza.basiclib.binding.command.BindingCommand;
import com.misaza.librarycommon.usercenter.UserCenter;
import com.valvatra.oversea.home.entity.PostDetailResponse;
import com.valvatra.oversea.home.entity.VoteDetailEntity;
import com.valvatra.oversea.home.ui.view.postview.PostView;

public class PostBodyViewModel extends MultiItemViewModel<PostDetailViewModel> {
    PostView mPostView = null;
    public PostDetailResponse mPostDetail;

    public PostBodyViewModel(PostDetailViewModel viewModel, PostDetailResponse postDetail) {
        super(viewModel);
        mPostDetail = postDetail;
    }

    /**
     * Each newly bound view gets initData and the listener. Binding the same view again just
     * keeps the stored reference.
     */
    public BindingCommand<PostView> postView = new BindingCommand<>((PostView view) -> {
        // For a new view, initData runs with the stored detail before the listener is set. Load
        // finish triggers setCommentData, vote results go out through postValue on the parent's uc
        // events, and voteLoginEvent fires only when the user token is empty.
        if (mPostView != view) {
            mPostView = view;
            mPostView.initData(mPostDetail);
            mPostView.setOnLoadFinishListener(new PostView.OnLoadFinishListener() {
                @Override
                public void onFinish() {
                    viewModel.setCommentData();
                }

                @Override
                public void appendVoteFinish(VoteDetailEntity voteDetailEntity) {
                    viewModel.uc.setVoteDetailBeanEvent.postValue(voteDetailEntity);
                }

                @Override
                public void voteFinish(String voteOptionId) {
                    viewModel.uc.voteFinishEvent.postValue(voteOptionId);
                }

                @Override
                public void handLoginState() {
                    if (TextUtils.isEmpty(UserCenter.getInstance().getToken())) {
                        viewModel.uc.voteLoginEvent.postValue(true);
                    }
                }
            });

        }
        mPostView = view;
    });

    /**
     * refreshWeb and reloadWeb do nothing until a PostView has been bound. refreshWeb hands the
     * given detail to the view without replacing mPostDetail.
     */
    public void refreshWeb(PostDetailResponse mPostDetail) {
        if (mPostView != null) {
            mPostView.refreshData(mPostDetail);
        }
    }

    public void reloadWeb() {
        if (mPostView != null) {
            mPostView.reloadWebData();
        }
    }

}
