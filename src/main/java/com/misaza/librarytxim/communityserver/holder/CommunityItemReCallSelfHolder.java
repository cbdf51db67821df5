/*
 * Binds a recalled-message row. The text background is chosen by the entity's bubble type, and the
 * header view is tagged with the bound entity so code holding only that view can reach the
 * message.
 */
package com.misaza.librarytxim.communityserver.holder;

import androidx.core.content.res.ResourcesCompat;

import com.misaza.basiclib.base.BaseApplication;
import com.misaza.librarytxim.R;
import com.misaza.librarytxim.communityserver.entity.CommunityChatEntity;
import com.misaza.librarytxim.databinding.ItemCommunityChatRecallSelfBinding;
import com.misaza.librarytxim.main.adapter.BaseRecyclerViewHolder;

public class CommunityItemReCallSelfHolder extends BaseRecyclerViewHolder<CommunityChatEntity, ItemCommunityChatRecallSelfBinding> {

    public CommunityItemReCallSelfHolder() {
        this(R.layout.item_community_chat_recall_self);
    }

    public CommunityItemReCallSelfHolder(int id) {
        super(id);
    }

    @Override
    protected void bindingView() {
        super.bindingView();
        // Types 1 to 4 map to the all, head, center and end recall backgrounds. Any other value
        // sets nothing, so a recycled row keeps its background from the last bind or from the
        // layout.
        switch (mData.getBubbleType()) {
            case 1:
                mBinding.tvContent.setBackground(ResourcesCompat.getDrawable(BaseApplication.getInstance().getResources(), R.drawable.chat_recall_left_bg_all, null));
                break;
            case 2:
                mBinding.tvContent.setBackground(ResourcesCompat.getDrawable(BaseApplication.getInstance().getResources(), R.drawable.chat_recall_left_bg_head, null));
                break;
            case 3:
                mBinding.tvContent.setBackground(ResourcesCompat.getDrawable(BaseApplication.getInstance().getResources(), R.drawable.chat_recall_left_bg_center, null));
                break;
            case 4:
                mBinding.tvContent.setBackground(ResourcesCompat.getDrawable(BaseApplication.getInstance().getResources(), R.drawable.chat_recall_left_bg_end, null));
                break;
        }

        // The tag is set again on every bind, so a recycled header never points at a previously
        // bound entity.
        mBinding.ivHeader.setTag(R.id.tag_object, mData);
    }
}
