/*
 * The view model is built with groupId and reports through a callback, first to show loading and
 * then with a list of GroupEntity groups. That list fills an expandable adapter in the popup's
 * recycler view. Tapping a child opens CommunityChatActivity with that child as
 * "serverCategoryTopic" and the stored share JSON as "postShareData", then dismisses the popup.
 * The one-argument constructor leaves groupId and the share JSON null.
 */
package com.misaza.librarytxim.communityserver.ui.dialog;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import com.misaza.librarytxim.R;
import com.misaza.librarytxim.communityserver.adapter.ExpandableAdapter;
import com.misaza.librarytxim.communityserver.entity.GroupEntity;
import com.misaza.librarytxim.communityserver.ui.activity.CommunityChatActivity;
import com.misaza.librarytxim.communityserver.ui.dialog.callback.CommunityChooseTopicCallBack;
import com.misaza.librarytxim.communityserver.ui.dialog.viewmodel.CommunityChooseTopicViewModel;
import com.misaza.librarytxim.databinding.DialogCommunityChooseTopicBinding;
import com.lxj.xpopup.core.BottomPopupView;

import java.util.ArrayList;

/**
 * 功能：发表帖子选择话题
 */
public class CommunityChooseTopicDialog extends BottomPopupView {

    /**
     * Kept for building the adapter and for starting the chat activity.
     */
    private final Context mContext;
    private DialogCommunityChooseTopicBinding mBinding;
    private String groupId, mPostShareJson;

    public CommunityChooseTopicDialog(Context context) {
        super(context);
        mContext = context;
    }

    public CommunityChooseTopicDialog(Context context, String groupId, String postShareJson) {
        super(context);
        this.mContext = context;
        this.groupId = groupId;
        this.mPostShareJson = postShareJson;
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.dialog_community_choose_topic;
    }


    @Override
    protected void onCreate() {
        super.onCreate();
        mBinding = DataBindingUtil.bind(getPopupImplView());
        if (mBinding == null){return;}

        // Tapping ivLine closes the popup without choosing a topic.
        mBinding.ivLine.setOnClickListener(v -> dismiss());

        // The callback is handed to the view model, so each data delivery from it replaces the
        // list shown here.
        CommunityChooseTopicViewModel viewModel = new CommunityChooseTopicViewModel(new CommunityChooseTopicCallBack() {

            @Override
            public void showLoadingDialog() {
                setDialogProgressVisible(true);
            }

            @Override
            public void topicToCategoryCallBack(ArrayList<GroupEntity> categoryEntityHashMap) {
                // The spinner is hidden before the adapter is built, so it never stays up once
                // data arrives.
                setDialogProgressVisible(false);
                // The "type_dialog" tag is passed through to the adapter as given.
                ExpandableAdapter adapter = new ExpandableAdapter(mContext, categoryEntityHashMap, "type_dialog");
                adapter.setOnChildClickListener((groupedRecyclerViewAdapter, holder, groupPosition, childPosition) -> {

                    Intent intent = new Intent(mContext, CommunityChatActivity.class);
                    // groupPosition indexes the outer list and childPosition indexes that group's
                    // children. For example, group 1 and child 0 send the first child of the
                    // second group.
                    intent.putExtra("serverCategoryTopic", categoryEntityHashMap.get(groupPosition).getChildren().get(childPosition));
                    intent.putExtra("postShareData", mPostShareJson);
                    mContext.startActivity(intent);

                    dismiss();
                });
                // Each delivery builds a new adapter and replaces the previous one instead of
                // updating it.
                mBinding.recyclerview.setAdapter(adapter);
            }
        }, groupId);

        mBinding.setViewModel(viewModel);

    }

    /**
     * GONE removes the progress overlay from layout entirely rather than just hiding it.
     */
    public void setDialogProgressVisible(boolean isVisible) {
        if (isVisible) {
            mBinding.progressRl.setVisibility(View.VISIBLE);
        } else {
            mBinding.progressRl.setVisibility(View.GONE);
        }
    }
}
