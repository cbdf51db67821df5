/*
 * Wraps one entry of the post block list for data binding in a single list row. The constructor
 * copies the title, content, user name and a display time from the bean into observable fields,
 * and adds a game name and color only when the cached game config lists more than one game. The
 * click command stores this row's current index on the parent view model and then opens
 * PostDetailActivity, so that the parent can later remove the row at that index. The two ImageView
 * commands load the round avatar and the first picture, and the picture command also sets
 * cardView.
 */
package com.valvatra.oversea.profile.ui.viewmodel;

import android.graphics.Color;
import android.os.Bundle;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CircleCrop;
import com.bumptech.glide.request.RequestOptions;
import com.misaza.basiclib.base.MultiItemViewModel;
import com.misaza.basiclib.binding.command.BindingAction;
import com.misaza.basiclib.binding.command.BindingCommand;
import com.misaza.basiclib.binding.command.BindingConsumer;
import com.misaza.basiclib.utils.GlideEngine;
import com.misaza.basiclib.utils.SPUtils;
import com.misaza.basiclib.utils.Utils;
import com.misaza.librarycommon.common.Constants;
import com.misaza.librarycommon.usercenter.GameConfigResponse;
import com.misaza.librarycommon.usercenter.UserCenter;
import com.misaza.librarycommon.utils.DateUtil;
import com.valvatra.oversea.home.ui.activity.PostDetailActivity;
import com.valvatra.oversea.profile.entity.settingPostShiledBean;

import java.util.List;

public class SettingPostShiledTextItemViewModel extends MultiItemViewModel<SettingPostShiledViewModel> {
    public ObservableField<String> title = new ObservableField<>();
    public ObservableField<String> content = new ObservableField<>();
    public ObservableField<String> name = new ObservableField<>();
    public ObservableField<String> timeGame = new ObservableField<>();
    /**
     * Keeps the bean itself so that commands running later (click, image binding) can read the
     * post id and URLs from it.
     */
    public ObservableField<settingPostShiledBean.PostBlockListBean> entity = new ObservableField<>();
    /**
     * Holds 0 or 8 (the values of View.VISIBLE and View.GONE), set by the icon command.
     */
    public ObservableInt cardView = new ObservableInt();
    /**
     * GameName and GameNameColor stay null unless more than one game is configured.
     */
    public ObservableField<String> GameName = new ObservableField<>();
    public ObservableField<Integer> GameNameColor = new ObservableField<>();

    public SettingPostShiledTextItemViewModel(@NonNull SettingPostShiledViewModel viewModel, settingPostShiledBean.PostBlockListBean bean) {
        super(viewModel);
        entity.set(bean);
        title.set(bean.getPostTitle());
        content.set(bean.getPostContent());
        name.set(bean.getUserName());
        // The game config list is read again from shared preferences each time an item is built.
        List<GameConfigResponse> gameList = SPUtils.getDataList(Utils.getContext(), Constants.GAME_CONFIG, GameConfigResponse.class);
        // With no cached list, or a list of only one game, no game name is shown.
        if (gameList != null && gameList.size() > 1) {
            GameName.set(" · " + bean.getGameName());
            // The color string comes from UserCenter by game id, and Color.parseColor throws if it
            // cannot parse it.
            GameNameColor.set(Color.parseColor(UserCenter.getInstance().getBgColor(bean.getGameId()).getGameNameColor()));
        }
        // The timestamp arrives as a string, so a non-numeric value makes Long.valueOf throw here.
        timeGame.set(DateUtil.getDisplayTime(Long.valueOf(bean.getCreateTimeStamp())));
    }

    public BindingCommand itemClick = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            //跳转到帖子详情
            Bundle bundle = new Bundle();
            // The index must be saved before navigating, because the parent's "removeShiled"
            // handler removes the row at itemClickPosition.
            viewModel.itemClickPosition = getItemPosition();
            bundle.putLong("postId", Long.valueOf(entity.get().getPostId()));
            // Tells the detail screen it was opened from this list.
            bundle.putBoolean("fromSettingPostShiled", true);
            viewModel.startActivity(PostDetailActivity.class, bundle);
        }
    });
    /**
     * Finds the index with indexOf on the parent's list, so it gives -1 if this item is no longer
     * in the list.
     */
    public int getItemPosition() {
        return viewModel.getItemPosition(this);
    }

    public BindingCommand<ImageView> iv_head_img = new BindingCommand<>(new BindingConsumer<ImageView>() {
        @Override
        public void call(ImageView imageview) {
            Glide.with(Utils.getContext()).load(entity.get().getUserHeadUrl()).apply(RequestOptions.bitmapTransform(new CircleCrop())).into(imageview);
        }
    });
    public BindingCommand<ImageView> icon = new BindingCommand<>(new BindingConsumer<ImageView>() {
        @Override
        public void call(ImageView imageview) {
            settingPostShiledBean.PostBlockListBean.NoticeContentBean jsonObject = entity.get().getNoticeContent();
            // A null or empty pics list hides the card. Otherwise only pics.get(0) is loaded, so
            // with three pictures just the first is shown.
            if (jsonObject.getPics() != null && jsonObject.getPics().size() > 0) {
                cardView.set(0);
                List<settingPostShiledBean.PostBlockListBean.NoticeContentBean.PicsBean> pics = jsonObject.getPics();
                GlideEngine.createGlideEngine().loadImage(Utils.getContext(), pics.get(0).getUrl(), imageview);
            } else {
                cardView.set(8);
            }
        }
    });
}
