/*
 * Backs one row of the fans list. The constructor copies a FansInfoBean into observable fields the
 * layout binds to, choosing the follow button drawable, red dot and button visibility from the
 * bean and the signed-in user. A row click opens that user's page and, in the user's own list,
 * clears the new-fan mark and lowers the unread count. The follow button goes through
 * FollowClickAction, which reads isFollowCheck; the parent flips that flag and calls setHeadFollow
 * after each successful follow response.
 */
package com.valvatra.oversea.profile.ui.viewmodel;

import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;

import com.misaza.basiclib.base.ItemViewModel;
import com.misaza.basiclib.binding.command.BindingAction;
import com.misaza.basiclib.binding.command.BindingCommand;
import com.misaza.basiclib.bus.Messenger;
import com.misaza.basiclib.utils.Utils;
import com.misaza.librarycommon.usercenter.UserCenter;
import com.misaza.librarycommon.utils.GlobalUtil;
import com.valvatra.oversea.R;
import com.valvatra.oversea.home.utils.PostSetImgUtils;
import com.valvatra.oversea.profile.entity.MineFansBean;
import com.valvatra.oversea.profile.ui.activity.ContainHeadActivity;

public class MineFansItemViewModel extends ItemViewModel<MineFansViewModel> {

    public ObservableField<String> headCodeUrl = new ObservableField<>();
    public ObservableField<MineFansBean.FansInfoBean> entity = new ObservableField<>();
    public ObservableField<Drawable> addBackGroundColor = new ObservableField<>();
    public ObservableInt attentionVibilty = new ObservableInt();
    public ObservableInt redDotVisibility = new ObservableInt();
    public ObservableField<String> postCount = new ObservableField<>();
    public ObservableField<String> fansCount = new ObservableField<>();

    public ObservableField<String> userName = new ObservableField<>();
    public ObservableField<Drawable> ivIden = new ObservableField<>();
    public ObservableField<String> ivIdenUrl = new ObservableField<>();
    public ObservableInt ivIdenVisibility = new ObservableInt();
    public ObservableField<Integer> maxlength = new ObservableField<>();


    public BindingCommand itemClick = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            Bundle bundle = new Bundle();
            bundle.putString("userId", entity.get().getUserId());
            viewModel.startActivity(ContainHeadActivity.class, bundle);
            // Only in the user's own list does a click clear the row's new mark on the server
            // (clean type 2 with this row's follow id) and store the row's index, which the
            // parent's onResume uses to hide the red dot.
            if (isFromMine) {
                if (entity.get().getIsNew() == 1) {
                    viewModel.cleanFansNew(2, entity.get().getUserFollowId());
                }
                viewModel.ItemClickIndex = viewModel.getItemPosition(MineFansItemViewModel.this);
                int unReadCount = UserCenter.getInstance().getUnreadAddFanCount();
                // unreadCounted stops repeated clicks on the same new row from lowering the count
                // twice, since isNew is not changed locally; e.g. count 3 and two clicks leave 2.
                // When the count goes from 1 to 0 the red dot refresh message is sent with false.
                if (entity.get().getIsNew() == 1 && !unreadCounted && unReadCount > 0) {
                    unreadCounted = true;
                    UserCenter.getInstance().setUnreadAddFanCount(unReadCount - 1);
                    if (unReadCount == 1) {
                        Messenger.getDefault().send(false,
                            "profile_red_dot_refresh");
                    }
                }
            }
        }
    });

    /**
     * True while the row shows as not followed, so the next tap sends a follow request; set from
     * isFollow here and toggled by the parent on each successful follow response.
     */
    boolean isFollowCheck;

    private boolean unreadCounted;

    /**
     * item点击 (关注)
     */
    public BindingCommand onRLAttenClickCommand = new BindingCommand(new FollowClickAction(this));

    boolean isFromMine;

    /**
     * For isFollow values other than 0, 1 and 2 no button drawable is set and isFollowCheck stays
     * false, so a tap takes the dialog path.
     */
    public MineFansItemViewModel(@NonNull MineFansViewModel viewModel, MineFansBean.FansInfoBean fansInfoBean, boolean isFromMine) {
        super(viewModel);
        entity.set(fansInfoBean);
        this.isFromMine = isFromMine;
        headCodeUrl.set(fansInfoBean.getUserUrl());
        // Counts go through GlobalUtil.handlerNum before the localized suffix; the fans label also
        // ends with a middle dot separator.
        postCount.set(GlobalUtil.handlerNum(fansInfoBean.getPostCount()) + Utils.getContext().getString(R.string.mine_post));
        fansCount.set(GlobalUtil.handlerNum(fansInfoBean.getFansCount()) + Utils.getContext().getString(R.string.fan_head) + " \u00b7");
        //是否关注1已关注0未关注2双方都有
        if (fansInfoBean.getIsFollow() == 1) {
            addBackGroundColor.set(AppCompatResources.getDrawable(Utils.getContext(), R.drawable.btn_have_follow));
            isFollowCheck = false;
        } else if (fansInfoBean.getIsFollow() == 0) {
            addBackGroundColor.set(AppCompatResources.getDrawable(Utils.getContext(), R.drawable.btn_add_follow));
            isFollowCheck = true;
        } else if (fansInfoBean.getIsFollow() == 2) {
            addBackGroundColor.set(AppCompatResources.getDrawable(Utils.getContext(), R.drawable.btn_all_follow));
            isFollowCheck = false;
        }
        /**
         * 只有我的粉丝，才显示小红点(isNew为1表示新增的粉丝，并且当前用户是被关注者)
         * 其他人传参isFromMine为false，都不显示小红点
         */
        if (UserCenter.getInstance().getUserId() != null) {
            if (UserCenter.getInstance().getUserId().equals(fansInfoBean.getFollowUserId())) {
                if (isFromMine) {
                    redDotVisibility.set(fansInfoBean.getIsNew() == 1 ? View.VISIBLE : View.GONE);
                } else {
                    redDotVisibility.set(View.GONE);
                }

            } else {
                redDotVisibility.set( View.GONE);
            }
            // The follow button is hidden on the signed-in user's own row.
            if (UserCenter.getInstance().getUserId().equals(fansInfoBean.getUserId())) {
                attentionVibilty.set(View.GONE);
            } else {
                attentionVibilty.set(View.VISIBLE);
            }
        }else {
            // With no signed-in user id, attentionVibilty keeps the ObservableInt default of 0,
            // which equals View.VISIBLE.
            redDotVisibility.set( View.GONE);
        }
        // userName, ivIden, ivIdenUrl, maxlength and ivIdenVisibility are not set in this class;
        // they are passed with the bean to PostSetImgUtils.
        PostSetImgUtils.setFollowFanUserName(null, fansInfoBean, null, userName, ivIden, ivIdenUrl, maxlength, ivIdenVisibility);
    }

    /**
     * Called from the parent's onResume for the last clicked row; it hides the dot but leaves the
     * bean's isNew value as it is.
     */
    public void UpdateItemRedDot() {
        redDotVisibility.set(View.GONE);
    }


    /**
     * 设置头像关注按钮状态
     *
     * @param isFollow
     */
    public void setHeadFollow(int isFollow) {
        // Uses the same drawable choice as the constructor but leaves isFollowCheck alone, since
        // the caller toggles it; other values change nothing.
        if (isFollow == 0) {
            addBackGroundColor.set(AppCompatResources.getDrawable(Utils.getContext(), R.drawable.btn_add_follow));
        } else if (isFollow == 1) {
            addBackGroundColor.set(AppCompatResources.getDrawable(Utils.getContext(), R.drawable.btn_have_follow));
        } else if (isFollow == 2) {
            addBackGroundColor.set(AppCompatResources.getDrawable(Utils.getContext(), R.drawable.btn_all_follow));
        }
    }

}
