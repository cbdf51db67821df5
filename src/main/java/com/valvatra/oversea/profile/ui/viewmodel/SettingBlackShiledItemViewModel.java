/*
 * Row model for one blocked user in the block list: the constructor copies the avatar URL and
 * nickname from the supplied entry into bound fields and keeps the entry itself. Clicking the row
 * stores its index on the parent view model, then opens ContainHeadActivity with that user's ID
 * and fromSettingBlack set.
 */
package com.valvatra.oversea.profile.ui.viewmodel;

import android.os.Bundle;

import androidx.databinding.ObservableField;

import com.misaza.basiclib.base.ItemViewModel;
import com.misaza.basiclib.binding.command.BindingAction;
import com.misaza.basiclib.binding.command.BindingCommand;
import com.valvatra.oversea.profile.entity.settingBlackBean;
import com.valvatra.oversea.profile.ui.activity.ContainHeadActivity;

/**
 * 屏蔽黑名单列表子项 viewModel
 */
public class SettingBlackShiledItemViewModel extends ItemViewModel<SettingBlackShiledViewModel> {

    public ObservableField<String> headCodeUrl = new ObservableField<>(); //被屏蔽用户头像
    public ObservableField<String> userName = new ObservableField<>();  //被屏蔽用户昵称
    public ObservableField<settingBlackBean.BlackListBean> entity = new ObservableField<>(); //屏蔽用户信息

    public BindingCommand itemClick = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            //item点击查看详情
            Bundle bundle=new Bundle();
            // Stored on the parent before the screen opens; the index comes from the parent's own
            // lookup through getItemPosition.
            viewModel.itemClickPosition =  getItemPosition();  //记录点击的item位置
            bundle.putBoolean("fromSettingBlack",true);
            // entity is always set in the constructor, so get() returns the entry passed there.
            bundle.putString("userId",entity.get().getUserId());
            viewModel.startActivity(ContainHeadActivity.class,bundle);
        }
    });

    public SettingBlackShiledItemViewModel(SettingBlackShiledViewModel viewModel, settingBlackBean.BlackListBean data) {
        super(viewModel);
        this.entity.set(data);
        this.headCodeUrl.set(data.getUserHeadUrl());
        this.userName.set(data.getUserName());
    }

    public int getItemPosition() {
        // Delegates to the parent's list, so the result follows the row's current place in that
        // list.
        return viewModel.getItemPosition(this);
    }
}
