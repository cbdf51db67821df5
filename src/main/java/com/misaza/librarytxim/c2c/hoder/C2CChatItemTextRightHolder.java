/*
 * Binds a right-side text chat message. It picks the content background for the bubble type and
 * tags the header, resend icon and content with the message. It also spins the resend icon while
 * the status is 1 and stops it otherwise.
 */
package com.misaza.librarytxim.c2c.hoder;

import android.view.animation.Animation;
import android.view.animation.AnimationUtils;

import androidx.core.content.res.ResourcesCompat;

import com.misaza.basiclib.base.BaseApplication;
import com.misaza.librarytxim.R;
import com.misaza.librarytxim.c2c.entity.C2CChatEntity;
import com.misaza.librarytxim.databinding.ItemC2cChatRightTextBinding;
import com.misaza.librarytxim.main.adapter.BaseRecyclerViewHolder;

public class C2CChatItemTextRightHolder extends BaseRecyclerViewHolder<C2CChatEntity, ItemC2cChatRightTextBinding> {

    public C2CChatItemTextRightHolder() {
        this(R.layout.item_c2c_chat_right_text);
    }

    public C2CChatItemTextRightHolder(int layoutId) {
        super(layoutId);
    }

    @Override
    protected void bindingView() {
        super.bindingView();

        // Types 1 to 4 select the all, head, center and end right drawables. Any other value
        // leaves the background unchanged.
        switch (mData.getBubbleType()){
            case 2:
                mBinding.tvContent.setBackground(ResourcesCompat.getDrawable(BaseApplication.getInstance().getResources(), R.drawable.chat_text_right_bg_head, null));
                break;
            case 1:
                mBinding.tvContent.setBackground(ResourcesCompat.getDrawable(BaseApplication.getInstance().getResources(), R.drawable.chat_text_right_bg_all, null));
                break;
            case 4:
                mBinding.tvContent.setBackground(ResourcesCompat.getDrawable(BaseApplication.getInstance().getResources(), R.drawable.chat_text_right_bg_end, null));
                break;
            case 3:
                mBinding.tvContent.setBackground(ResourcesCompat.getDrawable(BaseApplication.getInstance().getResources(), R.drawable.chat_text_right_bg_center, null));
                break;
        }

        // Tags under R.id.tag_object let code that holds any of these three views read back the
        // bound entity.
        mBinding.ivHeader.setTag(R.id.tag_object, mData);
        mBinding.ivReSend.setTag(R.id.tag_object, mData);
        mBinding.tvContent.setTag(R.id.tag_object, mData);

        //消息状态为1（发送中）时转动重发图标
        if (1 == mData.getMsgStatus()) {
            // The rotation is loaded fresh on each such bind, using the application instance as
            // context.
            Animation rotate = AnimationUtils.loadAnimation(BaseApplication.getInstance(), R.anim.rotate_anim);
            mBinding.ivReSend.startAnimation(rotate);
        } else {
            // Any status other than 1 clears the rotation, so a view bound earlier to a sending
            // message stops spinning.
            mBinding.ivReSend.clearAnimation();
        }
    }
}
