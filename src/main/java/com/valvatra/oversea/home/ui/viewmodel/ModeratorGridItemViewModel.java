/*
 * Represents one moderator avatar cell inside a group's grid. The constructor shortens the user
 * name for display and maps the user's head ring number to one of six ring drawables. On its two
 * binding commands, one loads the avatar into an ImageView as a circle-cropped image. The other,
 * on a name click, asks the owning ModeratordItemViewModel to open ContainHeadActivity with the
 * user's id. Both commands read entity when they run, which is after the constructor has assigned
 * it.
 */
package com.valvatra.oversea.home.ui.viewmodel;

import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.widget.ImageView;

import androidx.databinding.ObservableField;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CircleCrop;
import com.bumptech.glide.request.RequestOptions;
import com.misaza.basiclib.binding.command.BindingAction;
import com.misaza.basiclib.binding.command.BindingCommand;
import com.misaza.basiclib.binding.command.BindingConsumer;
import com.misaza.basiclib.utils.Utils;
import com.valvatra.oversea.R;
import com.valvatra.oversea.home.entity.ModeratorByGame;
import com.valvatra.oversea.profile.ui.activity.ContainHeadActivity;

public class ModeratorGridItemViewModel {


    ModeratordItemViewModel viewModel;
    public ObservableField<Drawable> drawableBg=new ObservableField<>();
    public  String username;
    public ModeratorGridItemViewModel(ModeratordItemViewModel viewModel, ModeratorByGame.ModeratorListBean.UserInfoVosBean usereinfo) {
        this.viewModel=viewModel;
        this.entity=usereinfo;
        // Names longer than seven characters are cut to their first seven plus "...". For example,
        // the 10-character "ModeratorX" becomes "Moderat...", while names of seven or fewer
        // characters show unchanged. A null name throws here.
        if(entity.getUserName().length()>7){
            username=entity.getUserName().substring(0,7)+"...";
        }else {
            username=entity.getUserName();
        }
        // Although default is listed first, it only handles values other than 2 through 6. So 1,
        // and any out-of-range number, gets custom_ring1. ModeratordItemViewModel sets a value
        // from 1 to 6 before building this cell.
        switch (usereinfo.getHeadRingBg()){
            default:
                drawableBg.set(Utils.getContext().getDrawable(R.drawable.custom_ring1));
                break;
            case 2:
                drawableBg.set(Utils.getContext().getDrawable(R.drawable.custom_ring2));
                break;
            case 3:
                drawableBg.set(Utils.getContext().getDrawable(R.drawable.custom_ring3));
                break;
            case 4:
                drawableBg.set(Utils.getContext().getDrawable(R.drawable.custom_ring4));
                break;
            case 5:
                drawableBg.set(Utils.getContext().getDrawable(R.drawable.custom_ring5));
                break;
            case 6:
                drawableBg.set(Utils.getContext().getDrawable(R.drawable.custom_ring6));
                break;
        }
    }

    ModeratorByGame.ModeratorListBean.UserInfoVosBean entity;


    /**
     * Called by the binding layer with the target ImageView. Glide loads the head URL using the
     * application context and applies a CircleCrop transform.
     */
    public BindingCommand<ImageView> iv_head_img = new BindingCommand<>(new BindingConsumer<ImageView>() {
        @Override
        public void call(ImageView s) {
            Glide.with(Utils.getContext()).load(entity.getUserHeadUrl()).apply(RequestOptions.bitmapTransform(new CircleCrop())).into(s);

        }
    });
    /**
     * The user id is passed under the "userId" key. The parent item forwards the bundle to
     * ModeratorsViewModel, which starts the activity.
     */
    public BindingCommand onNameClickCommand = new BindingCommand<>(new BindingAction() {
        @Override
        public void call() {
            Bundle bundle = new Bundle();
            bundle.putString("userId", entity.getUserId());
            viewModel.setStartActivity(ContainHeadActivity.class, bundle);

        }
    });
}
