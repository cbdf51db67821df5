/*
 * One row for a blocked post in a multi-type list. It shows the title, the content, the author
 * name, a display time that may be followed by the game name, and either the post cover URL or a
 * fallback drawable. Tapping stores the row's index in the parent's itemClickPosition, then opens
 * the post detail screen with the post id and a flag marking that it came from this settings list.
 * The avatar is loaded by a binding command that receives the ImageView and draws the user head
 * URL with Glide, cropped to a circle.
 */
package com.valvatra.oversea.profile.ui.viewmodel;

import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.widget.ImageView;

import androidx.core.content.ContextCompat;
import androidx.databinding.ObservableField;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CircleCrop;
import com.bumptech.glide.request.RequestOptions;
import com.misaza.basiclib.base.MultiItemViewModel;
import com.misaza.basiclib.binding.command.BindingAction;
import com.misaza.basiclib.binding.command.BindingCommand;
import com.misaza.basiclib.binding.command.BindingConsumer;
import com.misaza.basiclib.utils.SPUtils;
import com.misaza.basiclib.utils.Utils;
import com.misaza.librarycommon.common.Constants;
import com.misaza.librarycommon.usercenter.GameConfigResponse;
import com.misaza.librarycommon.utils.DateUtil;
import com.valvatra.oversea.R;
import com.valvatra.oversea.app.AppApplication;
import com.valvatra.oversea.home.ui.activity.PostDetailActivity;
import com.valvatra.oversea.profile.entity.settingPostShiledBean;

import java.util.List;

public class SettingPostShiledImgItemViewModel extends MultiItemViewModel<SettingPostShiledViewModel> {
    public ObservableField<String> title = new ObservableField<>();
    public ObservableField<String> content = new ObservableField<>();
    public ObservableField<String> name = new ObservableField<>();
    public ObservableField<String> timeGame = new ObservableField<>();
    public ObservableField<String> drawableImg = new ObservableField<>();
    public ObservableField<Drawable> defaultDrawable = new ObservableField<>();
    public ObservableField<settingPostShiledBean.PostBlockListBean> entity = new ObservableField<>();

    public BindingCommand itemClick = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            Bundle bundle = new Bundle();
            // Stored before navigation so the parent can locate this row by index afterwards.
            viewModel.itemClickPosition = getItemPosition();
            // The "fromSettingPostShiled" flag lets the detail screen know it was opened from this
            // list.
            bundle.putBoolean("fromSettingPostShiled",true);
            bundle.putLong("postId",Long.valueOf(entity.get().getPostId()));
            viewModel.startActivity(PostDetailActivity.class,bundle);
        }
    });

    /**
     * Invoked by the binding with the row's ImageView; it reads entity, which the constructor
     * sets.
     */
    public BindingCommand<ImageView>iv_head_img = new BindingCommand<>(new BindingConsumer<ImageView>() {
        @Override
        public void call(ImageView view) {
            Glide.with(Utils.getContext())
                    .load(entity.get().getUserHeadUrl())
                    .apply(RequestOptions.bitmapTransform(new CircleCrop()))
                    .into(view);
        }
    });

    public SettingPostShiledImgItemViewModel(SettingPostShiledViewModel viewModel, settingPostShiledBean.PostBlockListBean postBlockListBean) {
        super(viewModel);
        this.entity.set(postBlockListBean);
        this.title.set(postBlockListBean.getPostTitle());
        this.content.set(postBlockListBean.getPostContent());
        this.name.set(postBlockListBean.getUserName());
        // Game configs are read from shared preferences. With two or more configs the text becomes
        // the display time, a middle dot, then the game name; with none or one it is the display
        // time alone.
        List<GameConfigResponse> gameConfigResponses = SPUtils.getDataList(Utils.getContext(),Constants.GAME_CONFIG,GameConfigResponse.class);
        if(gameConfigResponses !=null && gameConfigResponses.size()>1){
            // The creation timestamp is converted with Long.valueOf before it is formatted, so it
            // must be numeric.
            this.timeGame.set(DateUtil.getDisplayTime(Long.valueOf(postBlockListBean.getCreateTimeStamp()))+" \u00b7 "+postBlockListBean.getGameName());
        }else {
            this.timeGame.set(DateUtil.getDisplayTime(Long.valueOf(postBlockListBean.getCreateTimeStamp())));
        }
        // Only one of drawableImg and defaultDrawable is set for a given post: the cover URL for a
        // normal post, the local drawable for an abnormal one.
        if(!postBlockListBean.isAbnormal()){
            this.drawableImg.set(entity.get().getPostCover());
        }else {
            this.defaultDrawable.set(ContextCompat.getDrawable(AppApplication.getInstance(), R.drawable.history_weijin));
        }
    }

    /**
     * The row's index in the parent list, or -1 if the row has already been removed.
     */
    public  int getItemPosition(){
        return viewModel.getItemPosition(this);
    }
}
