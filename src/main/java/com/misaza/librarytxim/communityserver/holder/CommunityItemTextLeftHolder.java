/*
 * Binds one text message to the left-side text layout of the other party. It keeps the content
 * view's layout background from the first bind, replaces it with a bubble drawable chosen by
 * bubble type, and tags the header and content views with the entity. Unlike the self variant, it
 * has no resend icon or status animation.
 */
package com.misaza.librarytxim.communityserver.holder;

import android.graphics.drawable.Drawable;

import androidx.core.content.res.ResourcesCompat;

import com.misaza.basiclib.base.BaseApplication;
import com.misaza.librarytxim.R;
import com.misaza.librarytxim.communityserver.entity.CommunityChatEntity;
import com.misaza.librarytxim.databinding.ItemCommunityChatLeftTextBinding;
import com.misaza.librarytxim.main.adapter.BaseRecyclerViewHolder;

/**
 * 社区消息 文本类型消息 对方UI结构
 */
public class CommunityItemTextLeftHolder extends BaseRecyclerViewHolder<CommunityChatEntity, ItemCommunityChatLeftTextBinding> {

    /**
     * Holds the content view's original background from the layout, captured once per holder.
     */
    private Drawable mDefaultBackground;
    /**
     * A flag is used instead of a null check because the layout background itself may be null.
     */
    private boolean mDefaultBackgroundSaved;

    public CommunityItemTextLeftHolder() {
        this(R.layout.item_community_chat_left_text);
    }

    public CommunityItemTextLeftHolder(int layoutId) {
        super(layoutId);
    }

    @Override
    protected void bindingView() {
        super.bindingView();


        // The capture happens before the switch, which may overwrite the background on this same
        // bind.
        if (!mDefaultBackgroundSaved) {
            mDefaultBackground = mBinding.tvContent.getBackground();
            mDefaultBackgroundSaved = true;
        }
        //气泡风格
        switch (mData.getBubbleType()) {
            // Type 0 and any unknown type restore the saved background, so a recycled row does not
            // keep the previous bubble.
            case 0:
            default:
                //未知，恢复布局默认背景
                mBinding.tvContent.setBackground(mDefaultBackground);
                break;
            case 1: {
                mBinding.tvContent.setBackground(ResourcesCompat.getDrawable(BaseApplication.getInstance().getResources(), R.drawable.chat_text_left_bg_all, null));
            }
            break;
            case 2: {
                mBinding.tvContent.setBackground(ResourcesCompat.getDrawable(BaseApplication.getInstance().getResources(), R.drawable.chat_text_left_bg_head, null));
            }
            break;
            case 3: {
                mBinding.tvContent.setBackground(ResourcesCompat.getDrawable(BaseApplication.getInstance().getResources(), R.drawable.chat_text_left_bg_center, null));
            }
            break;
            case 4: {
                mBinding.tvContent.setBackground(ResourcesCompat.getDrawable(BaseApplication.getInstance().getResources(), R.drawable.chat_text_left_bg_end, null));
            }
            break;
        }


        // The header and content views carry the bound entity under R.id.tag_object for code that
        // has only the view.
        mBinding.ivHeader.setTag(R.id.tag_object, mData);
        mBinding.tvContent.setTag(R.id.tag_object, mData);
    }
}
