/*
 * Row model for one followed user in the follow list, holding observable fields that the item
 * layout binds to. The constructor fills the counts, the name and the badge fields, and picks the
 * button drawable and isFollowCheck from the bean's follow state. onRLAttenClickCommand and
 * itemClick forward clicks to the parent MineFollowViewModel. After a follow request completes,
 * the parent calls setHeadFollow to swap the drawable and flips isFollowCheck itself.
 */
package com.valvatra.oversea.profile.ui.viewmodel;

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
import com.valvatra.oversea.home.utils.PostSetImgUtils;
import com.valvatra.oversea.profile.entity.MineFollowBean;
import com.valvatra.oversea.profile.ui.activity.ContainHeadActivity;

public class MineFollowItemViewModel extends ItemViewModel<MineFollowViewModel> {
    
    public ObservableField<String> headCodeUrl = new ObservableField<>();//头像
    public ObservableField<MineFollowBean.FollowInfoBean> entity = new ObservableField<>();//item中关注的人的所有信息
    public ObservableField<Drawable> addBackGroundColor = new ObservableField<>();//设置关注设置的颜色
    public ObservableInt attentionVibilty = new ObservableInt();//关注按钮是否显示
    public ObservableField<String> postCount = new ObservableField<>();//发贴数量
    public ObservableField<String> fansCount = new ObservableField<>();//粉丝数量
    public ObservableField<String> userName = new ObservableField<>();
    public ObservableField<Drawable> ivIden = new ObservableField<>();
    public ObservableField<String> ivIdenUrl = new ObservableField<>();
    public ObservableInt ivIdenVisibility = new ObservableInt();
    public ObservableField<Integer> maxlength = new ObservableField<>();
    
    //关注按钮点击事件
    public BindingCommand onRLAttenClickCommand = new BindingCommand(new MineFollowItemViewModel$2(this));
    
    /**
     * Package-private so MineFollowViewModel can flip it after a follow response; true means the
     * next click sends a follow request. It keeps its default false for follow states outside 0, 1
     * and 2.
     */
    boolean isFollowCheck;
    
    //点击按钮跳转他人主页
    public BindingCommand itemClick = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            Bundle bundle = new Bundle();
            // Opens ContainHeadActivity for the followed user through the parent view model,
            // passing the id under the key userId.
            bundle.putString("userId", entity.get().getFollowUserId());
            viewModel.startActivity(ContainHeadActivity.class, bundle);
        }
    });
    
    public MineFollowItemViewModel(MineFollowViewModel viewModel, MineFollowBean.FollowInfoBean model) {
        super(viewModel);
        entity.set(model);
        headCodeUrl.set(model.getFollowUserUrl());
        // Each count text is GlobalUtil.handlerNum's rendering of the raw number followed by a
        // localized label; the fans line ends with a space and a middle-dot separator.
        postCount.set(GlobalUtil.handlerNum(model.getPostCount()) + Utils.getContext().getString(R.string.mine_post));
        fansCount.set(GlobalUtil.handlerNum(model.getFansCount()) + Utils.getContext().getString(R.string.fan_head) + " \u00b7"); //粉丝
        //0未关注  1已关注  2互相关注
        if (model.getIsFollow() == 1) {
            addBackGroundColor.set(AppCompatResources.getDrawable(Utils.getContext(), R.drawable.btn_have_follow));
            // States 1 and 2 both leave isFollowCheck false, so clicks on those rows take the
            // dialog path instead of a direct request.
            isFollowCheck = false;
        } else if (model.getIsFollow() == 0) {
            addBackGroundColor.set(AppCompatResources.getDrawable(Utils.getContext(), R.drawable.btn_add_follow));
            isFollowCheck = true;
        } else if (model.getIsFollow() == 2) {
            addBackGroundColor.set(AppCompatResources.getDrawable(Utils.getContext(), R.drawable.btn_all_follow));
            isFollowCheck = false;
        }
        
        // With no signed-in user id, attentionVibilty keeps its ObservableInt default of 0, which
        // equals View.VISIBLE.
        if (UserCenter.getInstance().getUserId() != null) {
            // Hides the follow button on the signed-in user's own row.
            if (UserCenter.getInstance().getUserId().equals(model.getFollowUserId())) {
                attentionVibilty.set(View.GONE);
            } else {
                attentionVibilty.set(View.VISIBLE);
            }
        }
        // PostSetImgUtils fills userName, the badge fields and maxlength from the bean; the two
        // null arguments are passed as null on this screen.
        PostSetImgUtils.setFollowFanUserName(model,null,null,userName,ivIden,ivIdenUrl,maxlength,ivIdenVisibility);
    }
    
    
    /**
     * Only swaps the button drawable, and isFollowCheck is not touched here, so callers update it
     * separately. Values outside 0 to 2 leave the drawable as it was.
     */
    public void setHeadFollow(int isFollow) {
        //0未关注  1已关注  2互相关注
        if (isFollow == 0) {
            addBackGroundColor.set(AppCompatResources.getDrawable(Utils.getContext(), R.drawable.btn_add_follow));
        } else if (isFollow == 1) {
            addBackGroundColor.set(AppCompatResources.getDrawable(Utils.getContext(), R.drawable.btn_have_follow));
        } else if (isFollow == 2) {
            addBackGroundColor.set(AppCompatResources.getDrawable(Utils.getContext(), R.drawable.btn_all_follow));
        }
        
    }
}
