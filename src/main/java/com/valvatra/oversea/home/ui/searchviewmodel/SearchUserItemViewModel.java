/*
 * Binds one user search result to its row: avatar, post and fan count labels, name and
 * verification badge, and a follow button whose drawable and click behaviour depend on the user's
 * isFollow value. The constructor derives every label once from the bean. The isFollowCheck value
 * chosen there is what FollowClickAction reads to choose between a follow request and the follow
 * dialog. setHeadFollow later changes only the button drawable.
 */
package com.valvatra.oversea.home.ui.searchviewmodel;

import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;

import com.misaza.basiclib.base.ItemViewModel;
import com.misaza.basiclib.binding.command.BindingAction;
import com.misaza.basiclib.binding.command.BindingCommand;
import com.misaza.basiclib.utils.Utils;
import com.misaza.librarycommon.usercenter.UserCenter;
import com.misaza.librarycommon.utils.GlobalUtil;
import com.valvatra.oversea.R;
import com.valvatra.oversea.home.entity.SearchUserBean;
import com.valvatra.oversea.home.utils.PostSetImgUtils;
import com.valvatra.oversea.profile.ui.activity.ContainHeadActivity;

/**
 * @des 热搜用户
 */

public class SearchUserItemViewModel extends ItemViewModel<SearchUserViewModel> {
    /**
     * 头像地址
     */
    public ObservableField<String> headCodeUrl = new ObservableField<>();
    /**
     * 发帖量
     */
    public ObservableField<String> postCount = new ObservableField<>();
    /**
     * 粉丝量
     */
    public ObservableField<String> fansCount = new ObservableField<>();
    /**
     * 实体
     */
    public ObservableField<SearchUserBean.UserListBean> entity = new ObservableField<>();
    /**
     * 判断背景颜色
     */
    public ObservableField<Drawable> addBackGroundColor = new ObservableField<>();
    /**
     * 显示场景
     */
    public ObservableInt attentionVibilty = new ObservableInt();
    /**
     * 矩阵用户名
     */
    public ObservableField<String> userName = new ObservableField<>();
    /**
     * 用户认证标识
     */
    public ObservableField<Drawable> ivIden = new ObservableField<>();
    /**
     * 用户认证标识Url
     */
    public ObservableField<String> ivIdenUrl = new ObservableField<>();
    /**
     * 用户认证标识Visibility
     */
    public ObservableInt ivIdenVisibility = new ObservableInt();
    /**
     * 名字长度
     */
    public ObservableField<Integer> maxlength = new ObservableField<>();

    /**
     * True only when isFollow is 0; it stays false for 1, 2, null or any other value.
     */
    boolean isFollowCheck;
    /**
     * 点击事件
     */
    public BindingCommand itemClick = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            Bundle bundle = new Bundle();
            // Opens ContainHeadActivity with the row's user id under "userId".
            bundle.putString("userId", entity.get().getUserId());
            viewModel.startActivity(ContainHeadActivity.class, bundle);
        }
    });
    /**
     * 关注按钮
     */
    public BindingCommand onRLAttenClickCommand = new BindingCommand(new FollowClickAction(this));





    public SearchUserItemViewModel(SearchUserViewModel viewModel, SearchUserBean.UserListBean data) {
        super(viewModel);
        //请求接口返回的实体数据
        entity.set(data);
        headCodeUrl.set(data.getHeadUrl());
        postCount.set(GlobalUtil.handlerNum(data.getPostCount()) + Utils.getContext().getString(R.string.mine_post));
        // Counts pass through GlobalUtil.handlerNum before the localized suffix is added; the fans
        // label also ends with " ·".
        fansCount.set(GlobalUtil.handlerNum(data.getFansCount()) + Utils.getContext().getString(R.string.fan_head) + " ·");
        // With no logged-in user id, attentionVibilty keeps its initial 0, which equals
        // View.VISIBLE. Only the current user's own row hides the button.
        if (UserCenter.getInstance().getUserId() != null) {
            if (UserCenter.getInstance().getUserId().equals(data.getUserId())) {
                attentionVibilty.set(View.GONE);
            } else {
                attentionVibilty.set(View.VISIBLE);
            }
        }

        // 1 selects btn_have_follow, 2 selects btn_all_follow and 0 selects btn_add_follow. A null
        // or other value leaves addBackGroundColor empty.
        if (data.getIsFollow() != null) {
            if (data.getIsFollow() == 1) {
                addBackGroundColor.set(AppCompatResources.getDrawable(Utils.getContext(), R.drawable.btn_have_follow));
                isFollowCheck = false;
            } else if (data.getIsFollow() == 0) {
                addBackGroundColor.set(AppCompatResources.getDrawable(Utils.getContext(), R.drawable.btn_add_follow));
                isFollowCheck = true;
            } else if (data.getIsFollow() == 2) {
                addBackGroundColor.set(AppCompatResources.getDrawable(Utils.getContext(), R.drawable.btn_all_follow));
                isFollowCheck = false;
            }

        }
        // Fills userName, ivIden, ivIdenUrl, maxlength and ivIdenVisibility from the bean through
        // PostSetImgUtils.
        PostSetImgUtils.setFollowFanUserName(null,null, data,userName, ivIden, ivIdenUrl, maxlength, ivIdenVisibility);


    }

    /**
     * Uses the same value-to-drawable mapping as the constructor; 1 gives btn_have_follow. Other
     * values leave the drawable unchanged, and isFollowCheck is not updated here.
     */
    public void setHeadFollow(int isFollow) {
        if (isFollow == 0) {
            addBackGroundColor.set(AppCompatResources.getDrawable(Utils.getContext(), R.drawable.btn_add_follow));
        } else if (isFollow == 1) {
            addBackGroundColor.set(AppCompatResources.getDrawable(Utils.getContext(), R.drawable.btn_have_follow));
        } else if (isFollow == 2) {
            addBackGroundColor.set(AppCompatResources.getDrawable(Utils.getContext(), R.drawable.btn_all_follow));
        }
    }

}
