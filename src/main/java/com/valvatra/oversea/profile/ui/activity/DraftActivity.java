/*
 * Shows the user's saved drafts in a paged list that can be refreshed, and reopens a chosen draft
 * in PublishPostActivity for editing. The activity only reacts to events that DraftViewModel emits
 * through its uc holder: refresh and load-more completion, item clicks, and delete requests. A
 * draft with a vote id takes two steps: it is kept in a field, its vote detail is requested, and
 * the editor opens only when setVoteBeanJumpEvent fires. Every editor launch uses request code 11,
 * and a result code of 11 reloads the list from the first page.
 */
package com.valvatra.oversea.profile.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;

import com.misaza.basiclib.base.BaseActivity;
import com.misaza.librarycommon.ui.dialog.CommonVertDialog;
import com.valvatra.oversea.BR;
import com.valvatra.oversea.R;
import com.valvatra.oversea.databinding.ActivityDraftBinding;
import com.valvatra.oversea.home.entity.VoteDetailEntity;
import com.valvatra.oversea.home.utils.HtmlPareUtils;
import com.valvatra.oversea.profile.data.http.ProfileViewModelFactory;
import com.valvatra.oversea.profile.entity.DraftBean;
import com.valvatra.oversea.profile.ui.viewmodel.DraftViewModel;
import com.valvatra.oversea.trend.ui.activity.PublishPostActivity;
import com.lxj.xpopup.XPopup;

import java.io.Serializable;

/**
 * 草稿箱
 */
public class DraftActivity extends BaseActivity<ActivityDraftBinding, DraftViewModel> {

    /**
     * The draft whose vote detail is being fetched. It is set just before voteDetail is called and
     * read later by the setVoteBeanJumpEvent observer, which relies on it having been assigned
     * first.
     */
    public DraftBean.DraftListBean draftBean;

    @Override
    public void initData() {
        super.initData();
        viewModel.requestNetWork(true);
    }

    @Override
    public DraftViewModel initViewModel() {
        ProfileViewModelFactory factory = ProfileViewModelFactory.getInstance(getApplication());
        return new ViewModelProvider(this, factory).get(DraftViewModel.class);
    }

    @Override
    public void initViewObservable() {
        viewModel.uc.finishRefreshing.observe(this, o -> {
            // After a refresh, load-more is turned back on and the no-more-data state is reset,
            // which undoes anything an earlier finishLoadmore with noMoreData set.
            binding.smartRefreshLayout.setEnableLoadMore(true);
            binding.smartRefreshLayout.finishRefresh();
            binding.smartRefreshLayout.resetNoMoreData();

        });
        viewModel.uc.finishLoadmore.observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean noMoreData) {
                // If noMoreData is true and the list is empty, load-more is switched off
                // altogether. If it is true and the list has items, the layout is only marked as
                // having no more data. If it is false, the current load-more simply ends.
                if (noMoreData) {
                    if (viewModel.observableList.size() == 0) {
                        binding.smartRefreshLayout.setEnableLoadMore(false);
                    }
                    binding.smartRefreshLayout.setNoMoreData(true);
                } else {
                    binding.smartRefreshLayout.finishLoadMore();
                }
            }
        });

        viewModel.uc.textItemClickJump.observe(this, new Observer<DraftBean.DraftListBean>() {
            @Override
            public void onChanged(DraftBean.DraftListBean draftBean) {
                // TextUtils.isEmpty covers both null and "", so a draft without a vote id opens
                // the editor directly. A draft with one waits for the vote detail request.
                if (!TextUtils.isEmpty(draftBean.getVoteId())) {
                    DraftActivity.this.draftBean = draftBean;
                    viewModel.voteDetail(draftBean.getVoteId());
                } else {
                    Intent intent = new Intent(DraftActivity.this, PublishPostActivity.class);
                    intent.putExtra("postTitle", draftBean.getPostTitle());
                    intent.putExtra("gameId", draftBean.getGameId());
                    intent.putExtra("draftId", draftBean.getId());
                    // The stored H5 content goes through HtmlPareUtils.getCanEditHtml before it is
                    // handed to the editor, rather than being passed raw.
                    intent.putExtra("publishContent", HtmlPareUtils.getCanEditHtml(draftBean.getPostH5Content()));
                    // Post type 4 adds the isFromVideoPost flag. The video payload is added only
                    // when it is non-null, and it is cast to Serializable so it can go into the
                    // Intent.
                    if(draftBean.getPostType() == 4){
                        intent.putExtra("isFromVideoPost", true);
                        if(draftBean.getPostContentVideoVo() != null) {
                            intent.putExtra("postContentVideoVoBean", (Serializable) draftBean.getPostContentVideoVo());
                        }
                    }
                    // Request code 11 is the one onActivityResult checks, so a save in the editor
                    // reloads this list.
                    startActivityForResult(intent, 11);
                }
            }
        });
        viewModel.uc.setVoteBeanJumpEvent.observe(this, new Observer<VoteDetailEntity>() {
            @Override
            public void onChanged(VoteDetailEntity voteDetailEntity) {
                // The extras come from the draftBean field, not from the event payload. The field
                // must still hold the draft that triggered voteDetail.
                Intent intent = new Intent(DraftActivity.this, PublishPostActivity.class);
                intent.putExtra("postTitle", draftBean.getPostTitle());
                intent.putExtra("gameId", draftBean.getGameId());
                intent.putExtra("draftId", draftBean.getId());
                intent.putExtra("publishContent", HtmlPareUtils.getCanEditHtml(draftBean.getPostH5Content()));
                // The extras are the same as on the direct path, plus the fetched vote detail.
                intent.putExtra("voteDetailBean", voteDetailEntity);
                if(draftBean.getPostType() == 4){
                    intent.putExtra("isFromVideoPost", true);
                    if(draftBean.getPostContentVideoVo() != null) {
                        intent.putExtra("postContentVideoVoBean", (Serializable) draftBean.getPostContentVideoVo());
                    }
                }
                startActivityForResult(intent, 11);
            }
        });

        viewModel.uc.imgItemClickJump.observe(this, new Observer<DraftBean.DraftListBean>() {
            @Override
            public void onChanged(DraftBean.DraftListBean draftBean) {


                // The image-item path sends only the title, draft id and content. It sends no game
                // id and no video extras.
                Intent intent = new Intent(DraftActivity.this, PublishPostActivity.class);
                intent.putExtra("postTitle", draftBean.getPostTitle());
                intent.putExtra("draftId", draftBean.getId());
                intent.putExtra("publishContent", HtmlPareUtils.getCanEditHtml(draftBean.getPostH5Content()));
                startActivityForResult(intent, 11);

            }
        });
        viewModel.uc.deleteItemEvent.observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean aBoolean) {
                // The Boolean payload is not used. draftDelete takes no argument, so the draft it
                // deletes is whatever the view model currently holds.
                CommonVertDialog dialog = new CommonVertDialog(DraftActivity.this,"",getResources().getString(R.string.delete_draft),
                        getString(R.string.delete),getString(R.string.cancel), new CommonVertDialog.OnClickListener() {
                    @Override
                    public void onOK() {
                        viewModel.draftDelete();
                    }

                    @Override
                    public void onCancel() {
                    }
                }, getColor(R.color.color_FF3B4B));
                new XPopup.Builder(DraftActivity.this).dismissOnBackPressed(true).dismissOnTouchOutside(true).asCustom(dialog).show();

            }
        });
    }



    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Both codes must be 11. The paging state is reset to page 1 with type "refresh" before
        // the request is made again.
        if (requestCode == 11 && resultCode == 11) {
            viewModel.pageIndex = 1;
            viewModel.type="refresh";
            viewModel.requestNetWork(true);
        }
    }

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_draft;
    }

    @Override
    public int initVariableId() {
        return BR.viewModel;
    }
}
