/*
 * Binds one text message to the left-side self text layout. On the first bind it records the text
 * view's layout background so that later binds can restore it. It then chooses the text bubble
 * drawable from the bubble type, tags the resend, header and content views with the entity, and
 * spins the resend icon while the status is 1.
 */
package com.misaza.librarytxim.communityserver.holder;

import android.graphics.drawable.Drawable;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;

import androidx.core.content.res.ResourcesCompat;

import com.misaza.basiclib.base.BaseApplication;
import com.misaza.librarytxim.R;
import com.misaza.librarytxim.communityserver.entity.CommunityChatEntity;
import com.misaza.librarytxim.databinding.ItemCommunityChatLeftSelfTextBinding;
import com.misaza.librarytxim.main.adapter.BaseRecyclerViewHolder;

/**
 * 社区消息 文本类型消息 拥有人 UI结构
 */
public class CommunityItemSelfTextLeftHolder extends BaseRecyclerViewHolder<CommunityChatEntity, ItemCommunityChatLeftSelfTextBinding> {

    /**
     * Holds the background that the layout gave the content view, taken once per holder instance.
     */
    private Drawable mDefaultBackground;
    /**
     * A separate flag is used because the saved background may itself be null, so a null check
     * could not tell "not saved yet" from "saved as null".
     */
    private boolean mDefaultBackgroundSaved;

    public CommunityItemSelfTextLeftHolder() {
        this(R.layout.item_community_chat_left_self_text);
    }

    public CommunityItemSelfTextLeftHolder(int layoutId) {
        super(layoutId);
    }

    @Override
    protected void bindingView() {
        super.bindingView();
        // This must run before the switch: on the first bind the view still has its layout
        // background, and the switch may replace it.
        if (!mDefaultBackgroundSaved) {
            mDefaultBackground = mBinding.tvSelfContent.getBackground();
            mDefaultBackgroundSaved = true;
        }
        //气泡风格
        switch (mData.getBubbleType()) {
            // Type 0 and any unknown type fall back to the saved layout background, so a recycled
            // view does not keep the previous message's bubble.
            case 0:
            default:
                //未知，恢复布局默认背景
                mBinding.tvSelfContent.setBackground(mDefaultBackground);
                break;
            case 1: {
                mBinding.tvSelfContent.setBackground(ResourcesCompat.getDrawable(BaseApplication.getInstance().getResources(),
                        R.drawable.community_chat_text_left_self_bg_all, null));
            }
            break;
            case 2: {
                mBinding.tvSelfContent.setBackground(ResourcesCompat.getDrawable(BaseApplication.getInstance().getResources(),
                        R.drawable.community_chat_text_left_self_bg_head, null));
            }
            break;
            case 3: {
                mBinding.tvSelfContent.setBackground(ResourcesCompat.getDrawable(BaseApplication.getInstance().getResources(),
                        R.drawable.community_chat_text_left_self_bg_center, null));
            }
            break;
            case 4: {
                mBinding.tvSelfContent.setBackground(ResourcesCompat.getDrawable(BaseApplication.getInstance().getResources(),
                        R.drawable.community_chat_text_left_self_bg_end, null));
            }
            break;
        }

        // These tags let code holding only one of these views reach the bound entity through
        // R.id.tag_object.
        mBinding.ivReSend.setTag(R.id.tag_object, mData);
        mBinding.ivSelfHeader.setTag(R.id.tag_object, mData);
        mBinding.tvSelfContent.setTag(R.id.tag_object, mData);


        // Status 1 starts the rotate animation on the resend icon; any other status clears it, so
        // recycled rows stop spinning.
        if (1 == mData.getMsgStatus()) {
            Animation rotateAnim = AnimationUtils.loadAnimation(BaseApplication.getInstance(), R.anim.rotate_anim);
            mBinding.ivReSend.startAnimation(rotateAnim);
        } else {
            mBinding.ivReSend.clearAnimation();
        }
    }
}
