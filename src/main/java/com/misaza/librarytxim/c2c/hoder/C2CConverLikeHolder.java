/*
 * Binds a conversation-list row that uses the likes-list layout. Tapping the row opens the
 * received-like page through the router, with no extras.
 */
package com.misaza.librarytxim.c2c.hoder;

import com.misaza.librarycommon.router.RouterManager;
import com.misaza.librarytxim.R;
import com.misaza.librarytxim.c2c.entity.C2cConversationEntity;
import com.misaza.librarytxim.databinding.ItemLikesListBinding;
import com.misaza.librarytxim.main.adapter.BaseRecyclerViewHolder;

/**
 * 喜欢消息会话类
 *
 */
public class C2CConverLikeHolder extends BaseRecyclerViewHolder<C2cConversationEntity, ItemLikesListBinding> {
    public C2CConverLikeHolder() {
        this(R.layout.item_likes_list);
    }

    public C2CConverLikeHolder(int layoutResId) {
        super(layoutResId);
    }


    @Override
    protected void bindingView() {
        super.bindingView();

        // The listener sits on the root view, so the whole row opens the page, and the bound
        // entity is not read.
        mBinding.getRoot().setOnClickListener(v -> {
            RouterManager.startActivity("/the_business_page/received_like_activity");
        });
    }
}
