/*
 * Item view model for one post row in a list. It keeps the post and the strings and visibilities
 * its layout binds to. The constructor derives every display value once. The commands read the
 * stored post when the row, the avatar or the more button is tapped, and when the avatar image is
 * bound. Row and more-button taps report to the ProfilePostViewModel passed to
 * setProfileViewModel, which must be set before either runs.
 */
package com.valvatra.oversea.home.ui.viewmodel;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CircleCrop;
import com.bumptech.glide.request.RequestOptions;
import com.misaza.basiclib.base.BaseViewModel;
import com.misaza.basiclib.base.MultiItemViewModel;
import com.misaza.basiclib.binding.command.BindingAction;
import com.misaza.basiclib.binding.command.BindingCommand;
import com.misaza.basiclib.binding.command.BindingConsumer;
import com.misaza.basiclib.utils.Utils;
import com.misaza.librarycommon.utils.DateUtil;
import com.misaza.librarycommon.utils.GlobalUtil;
import com.valvatra.oversea.R;
import com.valvatra.oversea.home.entity.HomeOffWaterResponse;
import com.valvatra.oversea.home.entity.MultiItemBean;
import com.valvatra.oversea.profile.ui.activity.ContainHeadActivity;
import com.valvatra.oversea.profile.ui.viewmodel.ProfilePostViewModel;

public class OffItemCleanCollectViewModel extends MultiItemViewModel<BaseViewModel> {
    public ObservableField<String> tv_time = new ObservableField<>();
    public String tv_username;
    public ObservableField<HomeOffWaterResponse.PostListBean> entity = new ObservableField<>();
    ProfilePostViewModel profilePostViewModel;
    public ObservableInt isUserVisibility = new ObservableInt();
    public ObservableInt moreVisibility = new ObservableInt();//更多点击按钮
    public ObservableField<Integer> maxlength = new ObservableField<>();
    /**
     * Copies only the post id, image count, forum id and, when present, game id into a new
     * MultiItemBean, and hands it to the profile model with this item's current position. A null
     * game id leaves the bean's game id unset.
     */
    public BindingCommand itemClick = new BindingCommand<>(new BindingAction() {
        @Override
        public void call() {
            MultiItemBean imageTextPostItemBean = new MultiItemBean();
            imageTextPostItemBean.setPostId(entity.get().getPostId());
            imageTextPostItemBean.setImgCount(entity.get().getImgCount());
            imageTextPostItemBean.setGameForumId(entity.get().getGameForumId());
            if (entity.get().getGameId() != null) {
                imageTextPostItemBean.setGameId(entity.get().getGameId());
            }
            profilePostViewModel.setClickItemSendMsg(imageTextPostItemBean, getProfilePosition());
        }
    });


    public OffItemCleanCollectViewModel(BaseViewModel viewModel, HomeOffWaterResponse.PostListBean response, boolean isPostEdit) {
        super(viewModel);
        this.entity.set(response);
        // Joins the formatted creation time and the game name with a middle dot, so a display time
        // T and game G give "T · G".
        this.tv_time.set(DateUtil.getDisplayTime(response.getCreateTimestamp()) + " · " + response.getGameName());
        // A post status of 4 shows the R.string.user_ban text instead of the poster's name.
        if (response.getPostStatus() == 4) {
            this.tv_username = viewModel.getApplication().getString(R.string.user_ban);
        } else {
            this.tv_username = response.getUserName();
        }
        // The more button shows only when isPostEdit is true; the identification icon shows only
        // when identificationUrl is non-empty.
        moreVisibility.set(isPostEdit ? View.VISIBLE : View.GONE);
        isUserVisibility.set(TextUtils.isEmpty(response.getIdentificationUrl()) ? View.GONE : View.VISIBLE);
        // Width left for text: the screen width in pixels minus 94dp as converted by
        // GlobalUtil.dip2px.
        maxlength.set(GlobalUtil.getScreenWidth() - GlobalUtil.dip2px(94));
    }

    public void setProfileViewModel(ProfilePostViewModel profilePostViewModel) {
        this.profilePostViewModel = profilePostViewModel;
    }

    /**
     * The index is looked up each call, so it follows later list changes; setProfileViewModel must
     * have been called first.
     */
    public int getProfilePosition() {
        return profilePostViewModel.getItemPosition(this);
    }

    /**
     * 点击头像
     */
    public BindingCommand onHeadClickCommand = new BindingCommand<>(new BindingAction() {
        @Override
        public void call() {
            Bundle bundle = new Bundle();
            bundle.putString("userId", entity.get().getUserId());
            // Opens ContainHeadActivity through the parent view model, passing the author's user
            // id under the "userId" key.
            viewModel.startActivity(ContainHeadActivity.class, bundle);
        }
    });


    /**
     * 点击更多
     */
    public BindingCommand onMoreCommand = new BindingCommand<>(new BindingAction() {
        @Override
        public void call() {
            // Post id, author id and position are written into the profile model before moreEvent
            // fires, so whoever observes that event reads this item's values.
            profilePostViewModel.postId = entity.get().getPostId();
            profilePostViewModel.toUserId = entity.get().getUserId();
            profilePostViewModel.clickMorePosition = getProfilePosition();
            profilePostViewModel.uc.moreEvent.call();
        }
    });
    public BindingCommand<ImageView> iv_head_img = new BindingCommand<>(new BindingConsumer<ImageView>() {
        @Override
        public void call(ImageView imageView) {
            // Loads the author's avatar URL into the bound ImageView, cropped to a circle.
            Glide.with(Utils.getContext())
                    .load(entity.get().getUserHeadUrl())
                    .apply(RequestOptions.bitmapTransform(new CircleCrop()))
                    .into(imageView);
        }
    });
}
