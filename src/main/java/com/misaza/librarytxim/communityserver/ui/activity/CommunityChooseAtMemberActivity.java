/*
 * Lets the user pick a group member to mention and returns the pick to the caller. Group id, topic
 * id, role and an official flag read from the intent go to the view model, whose callback drives
 * the progress overlay, the load-more state, the switch between main and search lists, and the
 * final choice. A chosen member is returned as JSON under extra_contact_item_bean with result code
 * 1112. Chat messages delivered through receiveMessage while the page is open are buffered, and
 * every close path sends them as one JSON list under "community_add_new_chat_message".
 */
package com.misaza.librarytxim.communityserver.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.lifecycle.ViewModelProviders;

import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.ObjectUtils;
import com.misaza.basiclib.base.BaseActivity;
import com.misaza.basiclib.bus.Messenger;
import com.misaza.librarytxim.BR;
import com.misaza.librarytxim.R;
import com.misaza.librarytxim.communityserver.entity.CommunityChatEntity;
import com.misaza.librarytxim.communityserver.entity.ContactItemBean;
import com.misaza.librarytxim.communityserver.ui.dialog.callback.CommunityChooseAtCallBack;
import com.misaza.librarytxim.communityserver.viewmodel.CommunityChooseAtMemberViewModel;
import com.misaza.librarytxim.databinding.ActivityCommunityChooseAtMemberBinding;
import com.misaza.librarytxim.http.data.CommunityChatInform;
import com.misaza.librarytxim.http.data.TxImViewModelFactory;

import java.util.ArrayList;
import java.util.List;

public class CommunityChooseAtMemberActivity extends BaseActivity<ActivityCommunityChooseAtMemberBinding, CommunityChooseAtMemberViewModel> implements CommunityChatInform {

    private String groupId;
    /**
     * Defaults to 1 when the extra is absent; 1 shows search results in searchRefreshLayout, any
     * other value in searchRecycler.
     */
    private int isCommunityOfficial;
    private String role;
    public String topicId;
    //本页面打开期间收到的新消息，关闭时一并发送出去
    private final List<CommunityChatEntity> mDataList = new ArrayList<>();

    @Override
    public void initData() {
        super.initData();
        Intent intent = getIntent();
        isCommunityOfficial = intent.getIntExtra("extra_is_community_official", 1);
        groupId = intent.getStringExtra("extra_group_id");
        topicId = intent.getStringExtra("extra_topic_id");
        role = intent.getStringExtra("extra_role");
        initView();
    }

    private void initView() {
        // Tapping the outer layout, like ivLine and back, closes through finishActivity so
        // buffered messages are forwarded.
        binding.parentCl.setOnClickListener(v -> finishActivity());
        // The callback is set before viewModel.initData runs below, so it is in place when loading
        // starts.
        viewModel.setCommunityChooseAtCallBack(new CommunityChooseAtCallBack() {
            @Override
            public void showDialogProgress(boolean show) {
                setDialogProgressVisible(show);
            }

            @Override
            public void finishLoadMore(boolean noMoreData) {
                // With no more data, an empty member list also disables load-more entirely;
                // otherwise only the running load-more is finished.
                if (noMoreData) {
                    if (viewModel.items.size() == 0) {
                        binding.smartRefreshLayout.setEnableLoadMore(false);
                    }
                    binding.smartRefreshLayout.setNoMoreData(true);
                } else {
                    binding.smartRefreshLayout.finishLoadMore();
                }
            }

            @Override
            public void searchContentChange(boolean searching) {
                // Search mode hides the main list and shows the search view chosen by
                // isCommunityOfficial; leaving search reverses both.
                if (searching) {
                    binding.smartRefreshLayout.setVisibility(View.GONE);
                    if (isCommunityOfficial == 1) {
                        binding.searchRefreshLayout.setVisibility(View.VISIBLE);
                    } else {
                        binding.searchRecycler.setVisibility(View.VISIBLE);
                    }
                } else {
                    binding.smartRefreshLayout.setVisibility(View.VISIBLE);
                    if (isCommunityOfficial == 1) {
                        binding.searchRefreshLayout.setVisibility(View.GONE);
                    } else {
                        binding.searchRecycler.setVisibility(View.GONE);
                    }
                }
            }

            @Override
            public void memberItemClick(ContactItemBean contactItemBean) {
                Intent intent = new Intent();
                intent.putExtra("extra_contact_item_bean", GsonUtils.toJson(contactItemBean));
                // 1112 is the result code the caller receives together with the JSON member.
                setResult(1112, intent);
                finishActivity();
            }
        });
        binding.ivLine.setOnClickListener(v -> finishActivity());
        viewModel.initData(groupId, isCommunityOfficial, role);
    }

    public void finishActivity() {
        // Messages are sent only when at least one arrived, serialized together as one JSON array.
        if (ObjectUtils.isNotEmpty(mDataList)) {
            Messenger.getDefault().send(GsonUtils.toJson(mDataList), "community_add_new_chat_message");
        }
        finish();
    }

    @Override
    public void onBackPressed() {
        // Back goes through finishActivity so buffered messages are not dropped.
        finishActivity();
    }

    public void setDialogProgressVisible(boolean visible) {
        if (visible) {
            binding.progressFl.setVisibility(View.VISIBLE);
        } else {
            binding.progressFl.setVisibility(View.GONE);
        }
    }

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_community_choose_at_member;
    }

    @Override
    public int initVariableId() {
        return BR.viewModel;
    }

    @Override
    public CommunityChooseAtMemberViewModel initViewModel() {
        return ViewModelProviders.of(this, TxImViewModelFactory.getInstance(getApplication())).get(CommunityChooseAtMemberViewModel.class);
    }

    @Override
    public void receiveMessage(CommunityChatEntity entity) {
        // Each delivered message is only buffered here; it is forwarded when the page closes.
        mDataList.add(entity);
    }
}
