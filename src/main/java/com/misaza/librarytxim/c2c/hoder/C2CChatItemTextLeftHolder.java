/*
 * Binds a left-side text chat message: it chooses the content background from the bubble type and
 * tags the header and content views with the message entity.
 */
package com.misaza.librarytxim.c2c.hoder;

import androidx.core.content.res.ResourcesCompat;

import com.misaza.basiclib.base.BaseApplication;
import com.misaza.librarytxim.R;
import com.misaza.librarytxim.c2c.entity.C2CChatEntity;
import com.misaza.librarytxim.databinding.ItemC2cChatLeftTextBinding;
import com.misaza.librarytxim.main.adapter.BaseRecyclerViewHolder;

public class C2CChatItemTextLeftHolder extends BaseRecyclerViewHolder<C2CChatEntity, ItemC2cChatLeftTextBinding> {

    public C2CChatItemTextLeftHolder() {
        this(R.layout.item_c2c_chat_left_text);
    }

    public C2CChatItemTextLeftHolder(int layoutId) {
        super(layoutId);
    }

    @Override
    protected void bindingView() {
        super.bindingView();

        // Types 1 to 4 select the all, head, center and end left drawables. Any other value leaves
        // the background unchanged.
        switch (mData.getBubbleType()){
            case 2:
                mBinding.tvContent.setBackground(ResourcesCompat.getDrawable(BaseApplication.getInstance().getResources(), R.drawable.chat_text_left_bg_head, null));
                break;
            case 1:
                mBinding.tvContent.setBackground(ResourcesCompat.getDrawable(BaseApplication.getInstance().getResources(), R.drawable.chat_text_left_bg_all, null));
                break;
            case 4:
                mBinding.tvContent.setBackground(ResourcesCompat.getDrawable(BaseApplication.getInstance().getResources(), R.drawable.chat_text_left_bg_end, null));
                break;
            case 3:
                mBinding.tvContent.setBackground(ResourcesCompat.getDrawable(BaseApplication.getInstance().getResources(), R.drawable.chat_text_left_bg_center, null));
                break;
        }

        // Only the header and content are tagged here. This layout has no resend icon to tag or
        // animate.
        mBinding.ivHeader.setTag(R.id.tag_object, mData);
        mBinding.tvContent.setTag(R.id.tag_object, mData);
    }
}
