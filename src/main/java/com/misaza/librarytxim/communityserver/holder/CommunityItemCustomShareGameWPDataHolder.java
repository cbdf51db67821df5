/*
 * Renders a chat message that shares a game role's data in a second card layout. The resend icon,
 * avatar and card parent are tagged with the bound message for shared click handlers. A rounded
 * background is loaded with corners chosen by bubble type, the resend icon spins while the status
 * is 1, and the name, role ID, base combat, achievement, skin and blueprint fields are filled from
 * the role detail.
 */
package com.misaza.librarytxim.communityserver.holder;

import android.text.TextUtils;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;

import com.blankj.utilcode.util.ObjectUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.misaza.basiclib.base.BaseApplication;
import com.misaza.basiclib.utils.GlideEngine;
import com.misaza.librarycommon.common.entity.RoleInfoBean;
import com.misaza.librarytxim.R;
import com.misaza.librarytxim.communityserver.entity.CommunityChatEntity;
import com.misaza.librarytxim.databinding.ItemCommunityChatCustomShareGameDataWpBinding;
import com.misaza.librarytxim.main.adapter.BaseRecyclerViewHolder;

public class CommunityItemCustomShareGameWPDataHolder extends BaseRecyclerViewHolder<CommunityChatEntity, ItemCommunityChatCustomShareGameDataWpBinding> {

    public CommunityItemCustomShareGameWPDataHolder() {
        this(R.layout.item_community_chat_custom_share_game_data_wp);
    }

    public CommunityItemCustomShareGameWPDataHolder(int itemLayoutId) {
        super(itemLayoutId);
    }

    @Override
    protected void bindingView() {
        super.bindingView();

        mBinding.ivReSend.setTag(R.id.tag_object, mData);
        mBinding.ivHeader.setTag(R.id.tag_object, mData);
        mBinding.shareGameSelfParent.setTag(R.id.tag_object, mData);

        // Same radius pattern as the other share-game holder, but with a different drawable. Type
        // 1 uses 20dp on all four corners. Types 2, 3 and 4 set the third, the first and third,
        // and the first radius argument to 4dp. Other types leave ivBg unchanged.
        switch (mData.getBubbleType()) {
            case 1:
                GlideEngine.createGlideEngine().loadRoundImage(R.drawable.item_share_game_bg_wp, R.drawable.item_share_game_bg_wp, R.drawable.item_share_game_bg_wp, mBinding.ivBg, SizeUtils.dp2px(20), SizeUtils.dp2px(20), SizeUtils.dp2px(20), SizeUtils.dp2px(20));
                break;
            case 2:
                GlideEngine.createGlideEngine().loadRoundImage(R.drawable.item_share_game_bg_wp, R.drawable.item_share_game_bg_wp, R.drawable.item_share_game_bg_wp, mBinding.ivBg, SizeUtils.dp2px(20), SizeUtils.dp2px(20), SizeUtils.dp2px(4), SizeUtils.dp2px(20));
                break;
            case 3:
                GlideEngine.createGlideEngine().loadRoundImage(R.drawable.item_share_game_bg_wp, R.drawable.item_share_game_bg_wp, R.drawable.item_share_game_bg_wp, mBinding.ivBg, SizeUtils.dp2px(4), SizeUtils.dp2px(20), SizeUtils.dp2px(4), SizeUtils.dp2px(20));
                break;
            case 4:
                GlideEngine.createGlideEngine().loadRoundImage(R.drawable.item_share_game_bg_wp, R.drawable.item_share_game_bg_wp, R.drawable.item_share_game_bg_wp, mBinding.ivBg, SizeUtils.dp2px(4), SizeUtils.dp2px(20), SizeUtils.dp2px(20), SizeUtils.dp2px(20));
                break;
        }
        // Status 1 spins the resend icon, and any other status clears the animation.
        if (mData.getMsgStatus() == 1) {
            Animation rotateAnim = AnimationUtils.loadAnimation(BaseApplication.getInstance(), R.anim.rotate_anim);
            mBinding.ivReSend.startAnimation(rotateAnim);
        } else {
            mBinding.ivReSend.clearAnimation();
        }

        // A null or empty detail leaves every field untouched. Each field below is also written
        // only when its value is non-empty, so an empty value keeps the view's current text.
        RoleInfoBean.DetailBean detail = mData.getCommunityCustomMessageBean().getDetail();
        if (ObjectUtils.isNotEmpty(detail)) {
            if (!TextUtils.isEmpty(detail.getName())) {
                mBinding.rolename.setText(detail.getName());
            }
            if (!TextUtils.isEmpty(detail.getRoleId())) {
                // The role id is shown with a literal "ID: " prefix, for example "ID: 123".
                mBinding.id_2.setText("ID: "+detail.getRoleId());
            }
            if (!TextUtils.isEmpty(detail.getBaseCombat())) {
                mBinding.baseforceNum.setText(detail.getBaseCombat());
            }

            if (!TextUtils.isEmpty(detail.getTotalAchievement())) {
                mBinding.achievementNum.setText(detail.getTotalAchievement());
            }

            if (!TextUtils.isEmpty(detail.getSkinNum())) {
                mBinding.skincountNum.setText(detail.getSkinNum());
            }

            if (!TextUtils.isEmpty(detail.getBlueDraw())) {
                mBinding.blueprintsNum.setText(detail.getBlueDraw());
            }
        }
    }
}
