/*
 * Renders a chat message that shares a game role's data. The resend icon, avatar and card parent
 * are tagged with the bound message so shared click handlers can reach it. The card background is
 * loaded with corner radii chosen by bubble type, the resend icon spins while the status is 1, and
 * the level, galaxy and team lines are filled from the role detail.
 */
package com.misaza.librarytxim.communityserver.holder;

import android.text.TextUtils;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;

import com.blankj.utilcode.util.ObjectUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.misaza.basiclib.base.BaseApplication;
import com.misaza.basiclib.utils.GlideEngine;
import com.misaza.basiclib.utils.Utils;
import com.misaza.librarycommon.common.entity.RoleInfoBean;
import com.misaza.librarytxim.R;
import com.misaza.librarytxim.communityserver.entity.CommunityChatEntity;
import com.misaza.librarytxim.databinding.ItemCommunityChatCustomShareGameDataBinding;
import com.misaza.librarytxim.main.adapter.BaseRecyclerViewHolder;

public class CommunityItemCustomShareGameDataHolder extends BaseRecyclerViewHolder<CommunityChatEntity, ItemCommunityChatCustomShareGameDataBinding> {

    public CommunityItemCustomShareGameDataHolder() {
        this(R.layout.item_community_chat_custom_share_game_data);
    }

    public CommunityItemCustomShareGameDataHolder(int itemLayoutId) {
        super(itemLayoutId);
    }

    @Override
    protected void bindingView() {
        super.bindingView();

        mBinding.ivReSend.setTag(R.id.tag_object, mData);
        mBinding.ivHeader.setTag(R.id.tag_object, mData);
        mBinding.shareGameSelfParent.setTag(R.id.tag_object, mData);

        // All four radii are 20dp for type 1. Type 2 drops the third radius argument to 4dp, type
        // 3 drops the first and third, and type 4 drops the first. Any other type leaves ivBg
        // unchanged.
        switch (mData.getBubbleType()) {
            case 1:
                GlideEngine.createGlideEngine().loadRoundImage(R.drawable.community_chat_share_game_data_bg, R.drawable.community_chat_share_game_data_bg, R.drawable.community_chat_share_game_data_bg, mBinding.ivBg, SizeUtils.dp2px(20), SizeUtils.dp2px(20), SizeUtils.dp2px(20), SizeUtils.dp2px(20));
                break;
            case 2:
                GlideEngine.createGlideEngine().loadRoundImage(R.drawable.community_chat_share_game_data_bg, R.drawable.community_chat_share_game_data_bg, R.drawable.community_chat_share_game_data_bg, mBinding.ivBg, SizeUtils.dp2px(20), SizeUtils.dp2px(20), SizeUtils.dp2px(4), SizeUtils.dp2px(20));
                break;
            case 3:
                GlideEngine.createGlideEngine().loadRoundImage(R.drawable.community_chat_share_game_data_bg, R.drawable.community_chat_share_game_data_bg, R.drawable.community_chat_share_game_data_bg, mBinding.ivBg, SizeUtils.dp2px(4), SizeUtils.dp2px(20), SizeUtils.dp2px(4), SizeUtils.dp2px(20));
                break;
            case 4:
                GlideEngine.createGlideEngine().loadRoundImage(R.drawable.community_chat_share_game_data_bg, R.drawable.community_chat_share_game_data_bg, R.drawable.community_chat_share_game_data_bg, mBinding.ivBg, SizeUtils.dp2px(4), SizeUtils.dp2px(20), SizeUtils.dp2px(20), SizeUtils.dp2px(20));
                break;
        }
        // Status 1 starts the rotation. Other statuses clear it, so a row bound earlier with
        // status 1 stops spinning.
        if (mData.getMsgStatus() == 1) {
            Animation rotateAnim = AnimationUtils.loadAnimation(BaseApplication.getInstance(), R.anim.rotate_anim);
            mBinding.ivReSend.startAnimation(rotateAnim);
        } else {
            mBinding.ivReSend.clearAnimation();
        }

        // If the detail is null or empty, none of the text views are touched.
        RoleInfoBean.DetailBean detail = mData.getCommunityCustomMessageBean().getDetail();
        if (ObjectUtils.isNotEmpty(detail)) {
            // Level and galaxy are written only when non-empty, so an empty value leaves each
            // view's current text as it was.
            if (!TextUtils.isEmpty(detail.getLevel())) {
                // The level is passed as a format argument to str_lv rather than concatenated.
                mBinding.roleLevel.setText(Utils.getContext().getString(R.string.str_lv, detail.getLevel()));
            }
            if (!TextUtils.isEmpty(detail.getGalaxyName())) {
                mBinding.galaxyContent.setText(Utils.getContext().getString(R.string.str_galaxy) + detail.getGalaxyName());
            }
            // Unlike the other fields, an empty guild name still writes text: the team label
            // followed by the str_not string.
            if (!TextUtils.isEmpty(detail.getGuildName())) {
                mBinding.teamContent.setText(Utils.getContext().getString(R.string.str_team) + detail.getGuildName());
            } else {
                mBinding.teamContent.setText(Utils.getContext().getString(R.string.str_team) + Utils.getContext().getString(R.string.str_not));
            }
        }
    }
}
