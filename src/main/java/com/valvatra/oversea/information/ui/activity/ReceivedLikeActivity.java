/*
 * Lists the likes a user has received, using pull-to-refresh and load-more on a
 * SmartRefreshLayout. The view model reports refresh and paging results through LiveData, and the
 * activity maps them onto the layout's refresh and no-more-data states. Tapping an entry fires
 * jumpActivityEvent. The activity then opens either the post detail or the reply list, built from
 * the view model's current noticeVosBean. A mark-all-read request arrives through onKeyRead and is
 * confirmed in a dialog before cleanUpNotice runs.
 */
package com.valvatra.oversea.information.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;

import com.misaza.basiclib.base.BaseActivity;
import com.misaza.basiclib.utils.ConvertUtils;
import com.misaza.librarycommon.ui.dialog.CommonDialog;
import com.misaza.librarycommon.ui.view.RecyclerViewSpaceItemDecoration;
import com.misaza.librarycommon.utils.GlobalUtil;
import com.misaza.librarycommon.utils.StatisticsUtil;
import com.valvatra.oversea.BR;
import com.valvatra.oversea.R;
import com.valvatra.oversea.databinding.ActivityReceivedLikeBinding;
import com.valvatra.oversea.home.ui.activity.PostDetailActivity;
import com.valvatra.oversea.home.ui.activity.ReplyListActivity;
import com.valvatra.oversea.information.data.http.InfoViewModelFactory;
import com.valvatra.oversea.information.ui.viewmodel.ReceivedLikeViewModel;

/**
 * 玩友赞过
 */
public class ReceivedLikeActivity extends BaseActivity<ActivityReceivedLikeBinding, ReceivedLikeViewModel> {

    @Override
    public ReceivedLikeViewModel initViewModel() {
        InfoViewModelFactory factory = InfoViewModelFactory.getInstance(getApplication());
        return new ViewModelProvider(this, factory).get(ReceivedLikeViewModel.class);
    }

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_received_like;
    }

    @Override
    public void initData() {
        super.initData();
        StatisticsUtil.reportNormalParams(this, "msg_like", null);
        // This pushes the empty-state view 105dp down from the top.
        binding.commonEmpty.parentCl.setPadding(0, ConvertUtils.dp2px(105), 0, 0);
        // This adds 9dp of spacing between list items.
        binding.postRecyclerview.addItemDecoration(new RecyclerViewSpaceItemDecoration(GlobalUtil.dip2px(9)));

    }


    @Override
    public void initViewObservable() {
        super.initViewObservable();
        // After a refresh, load-more is re-enabled and the no-more-data flag is cleared. Paging
        // can then resume even if an earlier load hit the last page or turned load-more off.
        viewModel.finishRefreshing.observe(this, new Observer() {
            @Override
            public void onChanged(Object o) {
                binding.smartRefreshLayout.setEnableLoadMore(true);
                binding.smartRefreshLayout.finishRefresh();
                binding.smartRefreshLayout.resetNoMoreData();
            }
        });
        viewModel.finishLoadmore.observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean isLast) {
                // On the last page with an empty list, load-more is switched off entirely, so an
                // empty screen shows no load footer. Otherwise only the no-more-data state is set.
                // A page that is not the last simply ends the loading animation.
                if (isLast) {
                    if (viewModel.observableList.size() == 0) {
                        binding.smartRefreshLayout.setEnableLoadMore(false);
                    }
                    binding.smartRefreshLayout.setNoMoreData(true);
                } else {
                    binding.smartRefreshLayout.finishLoadMore();
                }

            }
        });
        // The target is chosen by the event value. true opens PostDetailActivity and reports a
        // statistics click, while false opens ReplyListActivity. Both read the view model's
        // noticeVosBean as it stands when the event fires.
        viewModel.jumpActivityEvent.observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean aBoolean) {
                Intent intent;
                Bundle bundle = new Bundle();
                if (aBoolean) {
                    intent = new Intent(ReceivedLikeActivity.this, PostDetailActivity.class);
                    if (!TextUtils.isEmpty(viewModel.noticeVosBean.getPostCommentReplyId())) {
                        // Every ID string must be decimal when present, because Long.parseLong
                        // throws NumberFormatException otherwise. Empty or null IDs are simply
                        // left out of the bundle.
                        bundle.putLong("postCommentReplyId", Long.parseLong(viewModel.noticeVosBean.getPostCommentReplyId()));
                    }
                    if(!TextUtils.isEmpty(viewModel.noticeVosBean.getPostId())){
                        StatisticsUtil.clickJumpPostDetail(19,Long.parseLong(viewModel.noticeVosBean.getPostId()));
                    }
                } else {
                    intent = new Intent(ReceivedLikeActivity.this, ReplyListActivity.class);
                    if (!TextUtils.isEmpty(viewModel.noticeVosBean.getPostCommentReplyId())) {
                        bundle.putLong("postCommentReplyId", Long.parseLong(viewModel.noticeVosBean.getPostCommentReplyId()));
                    }
                }
                // postId, postCommentId and numCount go to whichever activity was chosen above.
                if(!TextUtils.isEmpty(viewModel.noticeVosBean.getPostId())){
                    bundle.putLong("postId", Long.parseLong(viewModel.noticeVosBean.getPostId()));
                }
                if(!TextUtils.isEmpty(viewModel.noticeVosBean.getPostCommentId())){
                    bundle.putLong("postCommentId", Long.parseLong(viewModel.noticeVosBean.getPostCommentId()));
                }
                bundle.putInt("numCount", viewModel.noticeVosBean.getNumCount());
                intent.putExtras(bundle);
                startActivity(intent);
            }
        });
        viewModel.onKeyRead.observe(this, new Observer<Boolean>() {

            @Override
            public void onChanged(Boolean aBoolean) {
                // A false value is ignored. This covers the reset below, which triggers this
                // observer again.
                if (!aBoolean) {
                    return;
                }
                CommonDialog commonDialog = new CommonDialog(ReceivedLikeActivity.this, "", getResources().getString(R.string.str_one_key_read), getResources().getString(R.string.confirm_text),
                        getResources().getString(R.string.cancel), null);

                commonDialog.show();
                // Only confirming clears the notices. Both buttons dismiss the dialog.
                commonDialog.setClicklistener(new CommonDialog.ClickListenerInterface() {
                    @Override
                    public void doConfirm() {
                        viewModel.cleanUpNotice();
                        commonDialog.dismiss();
                    }

                    @Override
                    public void doCancle() {
                        commonDialog.dismiss();
                    }
                });
                // The trigger is reset to false once the dialog is shown. The LiveData then holds
                // false, and a re-delivered value, such as one sent to a new observer, does not
                // reopen the dialog.
                viewModel.onKeyRead.setValue(false);
            }
        });
    }

    @Override
    public int initVariableId() {
        return BR.viewModel;
    }
}
