/*
 * Holder for a recall row using the manage layout. bindingView adds nothing to the base binding,
 * so the row shows only what BaseRecyclerViewHolder binds and the layout itself.
 */
package com.misaza.librarytxim.communityserver.holder;

import com.misaza.librarytxim.R;
import com.misaza.librarytxim.communityserver.entity.CommunityChatEntity;
import com.misaza.librarytxim.databinding.ItemCommunityChatRecallManageBinding;
import com.misaza.librarytxim.main.adapter.BaseRecyclerViewHolder;

public class CommunityItemReCallManageHolder extends BaseRecyclerViewHolder<CommunityChatEntity, ItemCommunityChatRecallManageBinding> {

    public CommunityItemReCallManageHolder() {
        // The no-arg constructor fixes the layout. The int constructor takes any other layout id.
        this(R.layout.item_community_chat_recall_manage);
    }

    public CommunityItemReCallManageHolder(int id) {
        super(id);
    }

    @Override
    protected void bindingView() {
        super.bindingView();

    }
}
