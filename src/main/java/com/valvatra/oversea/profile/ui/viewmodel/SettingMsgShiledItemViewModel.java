/*
 * A row in the blocked-messages list that shows one blocked user's avatar URL and name, and opens
 * a chat with that user when tapped. Before opening the chat it stores its own list index in the
 * parent's itemClickPosition. The parent deletes the row at that index when a "removeUserShiled"
 * message arrives.
 */
package com.valvatra.oversea.profile.ui.viewmodel;

import android.os.Bundle;

import androidx.databinding.ObservableField;

import com.misaza.basiclib.base.ItemViewModel;
import com.misaza.basiclib.binding.command.BindingAction;
import com.misaza.basiclib.binding.command.BindingCommand;
import com.misaza.librarytxim.c2c.activity.C2CChatActivity;
import com.valvatra.oversea.profile.entity.settingMsgShiledBean;

public class SettingMsgShiledItemViewModel extends ItemViewModel<SettingMsgShiledViewModel> {
    public ObservableField<String> headCodeUrl = new ObservableField<>();
    public ObservableField<settingMsgShiledBean.ImBlockListBean> entity = new ObservableField<>();
    public ObservableField<String> userName = new ObservableField<>();

    public BindingCommand itemClick = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            Bundle bundle = new Bundle();
            // The index is looked up at click time because earlier removals shift row positions.
            viewModel.itemClickPosition = getItemPosition();
            // The chat screen receives the user id and name under the "userId" and "name" keys.
            bundle.putString("userId", entity.get().getUserId());
            bundle.putString("name", entity.get().getUserName());
            viewModel.startActivity(C2CChatActivity.class,bundle);
        }
    });

    public SettingMsgShiledItemViewModel(SettingMsgShiledViewModel viewModel, settingMsgShiledBean.ImBlockListBean imBlockListBean) {
        super(viewModel);
        this.entity.set(imBlockListBean);
        headCodeUrl.set(imBlockListBean.getUserHeadUrl());
        userName.set(imBlockListBean.getUserName());
    }

    public  int getItemPosition(){
        return viewModel.getItemPosition(this);
    }
}
