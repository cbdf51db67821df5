/*
 * Binds a right-side recall row: it chooses the content background from the bubble type and tags
 * the header with the message entity.
 */
package com.misaza.librarytxim.c2c.hoder;

import androidx.core.content.res.ResourcesCompat;

import com.misaza.basiclib.base.BaseApplication;
import com.misaza.librarytxim.R;
import com.misaza.librarytxim.c2c.entity.C2CChatEntity;
import com.misaza.librarytxim.databinding.ItemChatRecallRightBinding;
import com.misaza.librarytxim.main.adapter.BaseRecyclerViewHolder;

public class C2CChatRecallRightHolder extends BaseRecyclerViewHolder<C2CChatEntity, ItemChatRecallRightBinding> {

    public C2CChatRecallRightHolder(int layoutId) {
        super(layoutId);
    }

    public C2CChatRecallRightHolder() {
        this(R.layout.item_chat_recall_right);
    }

    @Override
    protected void bindingView() {
        super.bindingView();
        // Types 1 to 4 select the all, head, center and end right recall drawables. Any other
        // value leaves the background unchanged.
        switch (mData.getBubbleType()){
            case 2:
                mBinding.tvContent.setBackground(ResourcesCompat.getDrawable(BaseApplication.getInstance().getResources(), R.drawable.chat_recall_right_bg_head, null));
                break;
            case 1:
                mBinding.tvContent.setBackground(ResourcesCompat.getDrawable(BaseApplication.getInstance().getResources(), R.drawable.chat_recall_right_bg_all, null));
                break;
            case 4:
                mBinding.tvContent.setBackground(ResourcesCompat.getDrawable(BaseApplication.getInstance().getResources(), R.drawable.chat_recall_right_bg_end, null));
                break;
            case 3:
                mBinding.tvContent.setBackground(ResourcesCompat.getDrawable(BaseApplication.getInstance().getResources(), R.drawable.chat_recall_right_bg_center, null));
                break;
        }
        // Only the header is tagged, and this right-side row has no resend icon to tag or animate.
        mBinding.ivHeader.setTag(R.id.tag_object, mData);
    }
}
