/*
 * Binds a conversation-list row that uses the comment-list layout. Tapping anywhere on the row
 * opens the received-comment page through the router, tagging the request with "source" set to
 * "message".
 */
package com.misaza.librarytxim.c2c.hoder;

import com.misaza.librarycommon.router.RouterManager;
import com.misaza.librarytxim.R;
import com.misaza.librarytxim.c2c.entity.C2cConversationEntity;
import com.misaza.librarytxim.databinding.ItemCommentListBinding;
import com.misaza.librarytxim.main.adapter.BaseRecyclerViewHolder;

/**
 * 评论消息会话类
 *
 */
public class C2CConverCommentHolder extends BaseRecyclerViewHolder<C2cConversationEntity, ItemCommentListBinding> {
    /**
     * The no-argument constructor fixes the layout to the comment-list item, so the row always
     * inflates that layout.
     */
    public C2CConverCommentHolder() {
        this(R.layout.item_comment_list);
    }

    public C2CConverCommentHolder(int layoutResId) {
        super(layoutResId);
    }


    @Override
    protected void bindingView() {
        super.bindingView();
        // The click handler goes on the root view, so the whole row is the tap target, and it
        // opens the page without reading the bound entity.
        mBinding.getRoot().setOnClickListener(v -> {
            RouterManager.build("/the_business_page/received_comment_activity")
                    .withString("source", "message")
                    .navigation();
        });
    }
}
