/*
 * Binds one activity card in a list. It shows an optional module heading, an optional rounded
 * picture, a title, a description and an optional sub-description from the item's ad data, and
 * makes the whole row clickable. The click opens a post, a discussion area or an in-app web page,
 * depending on the ad's content type; the web case first sends users without a token to login when
 * the ad requires one.
 */
package com.valvatra.oversea.find.holder;

import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.ObjectUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.misaza.basiclib.base.AppManager;
import com.misaza.basiclib.utils.GlideEngine;
import com.misaza.librarycommon.usercenter.UserCenter;
import com.misaza.librarycommon.utils.StatisticsUtil;
import com.misaza.librarytxim.main.adapter.BaseRecyclerViewHolder;
import com.valvatra.oversea.R;
import com.valvatra.oversea.common.postmanager.webactivity.InternalTokenWebActivity;
import com.valvatra.oversea.databinding.ItemFindActivityBinding;
import com.valvatra.oversea.find.entity.FindActivityEntity;
import com.valvatra.oversea.find.entity.FindActivityItemEntity;
import com.valvatra.oversea.find.entity.FindInternalEntity;
import com.valvatra.oversea.home.ui.activity.HomeDiscuAreaActivity;
import com.valvatra.oversea.home.ui.activity.PostDetailActivity;
import com.valvatra.oversea.userlogin.ui.activity.LoginActivity;

public class FindItemActivityHolder extends BaseRecyclerViewHolder<FindInternalEntity, ItemFindActivityBinding> {

    /**
     * Set at construction and sent with discussion-area clicks.
     */
    private final int gameId;

    public FindItemActivityHolder(int gameId) {
        this(R.layout.item_find_activity, gameId);
    }

    public FindItemActivityHolder(int layoutID, int gameId) {
        super(layoutID);
        this.gameId = gameId;
    }

    @Override
    protected void bindingView() {
        super.bindingView();
        // Read once per bind and captured by the click listener, so the intents use the activity
        // that was current when the row was bound.
        Activity activity = AppManager.getAppManager().currentActivity();

        FindActivityItemEntity findActivityItemEntity = mData.getFindActivityItemEntity();
        // The heading and its separator line show or hide together; an empty module name hides
        // both.
        if (ObjectUtils.isNotEmpty(findActivityItemEntity.getModuleName())) {
            mBinding.lineViewTwo.setVisibility(View.VISIBLE);
            mBinding.tvActivity.setVisibility(View.VISIBLE);
            mBinding.tvActivity.setText(findActivityItemEntity.getModuleName());
        } else {
            mBinding.lineViewTwo.setVisibility(View.GONE);
            mBinding.tvActivity.setVisibility(View.GONE);
        }

        FindActivityEntity.AdsBean adsBean = findActivityItemEntity.getAdsBean();
        if (ObjectUtils.isNotEmpty(adsBean.getPicUrl())) {
            mBinding.ivImg.setVisibility(View.VISIBLE);
            GlideEngine.createGlideEngine().loadRoundImage(adsBean.getPicUrl(), mBinding.ivImg, SizeUtils.dp2px(8), SizeUtils.dp2px(8), 0, 0);
        } else {
            mBinding.ivImg.setVisibility(View.GONE);
        }

        mBinding.title.setText(adsBean.getTitle());
        mBinding.tvDes.setText(adsBean.getDescription());

        // The text is set before the check, so an empty value still replaces text left from an
        // earlier bind while the view and its line are hidden.
        mBinding.tvDes2.setText(adsBean.getSubDesc());
        if (ObjectUtils.isNotEmpty(adsBean.getSubDesc())) {
            mBinding.tvDes2.setVisibility(View.VISIBLE);
            mBinding.lineView.setVisibility(View.VISIBLE);
        } else {
            mBinding.tvDes2.setVisibility(View.GONE);
            mBinding.lineView.setVisibility(View.GONE);
        }

        // Replaces any listener from an earlier bind. Content types other than 1, 2 and 3 make the
        // tap do nothing.
        itemView.setOnClickListener(view -> {
            switch (adsBean.getContentType()) {
                case 1:
                    Intent intent = new Intent(activity, PostDetailActivity.class);
                    intent.putExtra("postId", adsBean.getPostId());
                    ActivityUtils.startActivity(intent);
                    StatisticsUtil.clickJumpPostDetail(13, adsBean.getPostId());
                    break;
                case 2:
                    Intent intent2 = new Intent(activity, HomeDiscuAreaActivity.class);
                    intent2.putExtra("topicId", adsBean.getTopicId());
                    intent2.putExtra("gameId", gameId);
                    ActivityUtils.startActivity(intent2);
                    break;
                case 3:
                    // Login is forced only when the ad asks for a token (value 1) and the stored
                    // token is empty. After that redirect the web page is not opened.
                    if (adsBean.getIsNeedToken() == 1 && TextUtils.isEmpty(UserCenter.getInstance().getToken())) {
                        ActivityUtils.startActivity(new Intent(activity, LoginActivity.class));
                        break;
                    }
                    boolean isNeedNav = false;
                    if (adsBean.getNeedNav() == 1) {
                        isNeedNav = true;
                    }
                    Intent intent3 = new Intent(activity, InternalTokenWebActivity.class);
                    intent3.putExtra("title", adsBean.getH5Title());
                    intent3.putExtra("url", adsBean.getH5Url());
                    // The URL overrides the ad flag: "needNav=0" anywhere in it gives false, else
                    // "needNav=1" gives true, else the flag decides. For example, flag 1 with a
                    // URL containing "needNav=0" gives false.
                    intent3.putExtra("isNativeTitle", adsBean.getH5Url().contains("needNav=0") ? false : (adsBean.getH5Url().contains("needNav=1") ? true : isNeedNav));
                    ActivityUtils.startActivity(intent3);
                    break;
                default:
                    break;
            }


        });

    }
}
