/*
 * Backs a settings menu with four commands: one closes the screen, and the other three each open
 * one activity (SettingPostShiledActivity, SettingMsgShiledActivity or
 * SettingBlackShiledActivity). No data is loaded here and no repository calls are made.
 */
package com.valvatra.oversea.profile.ui.viewmodel;

import android.app.Application;

import androidx.annotation.NonNull;

import com.misaza.basiclib.base.BaseViewModel;
import com.misaza.basiclib.binding.command.BindingAction;
import com.misaza.basiclib.binding.command.BindingCommand;
import com.valvatra.oversea.profile.data.http.ProfileRepository;
import com.valvatra.oversea.profile.ui.activity.SettingBlackShiledActivity;
import com.valvatra.oversea.profile.ui.activity.SettingMsgShiledActivity;
import com.valvatra.oversea.profile.ui.activity.SettingPostShiledActivity;

public class SettingShiledViewModel extends BaseViewModel<ProfileRepository> {
    public SettingShiledViewModel(@NonNull Application application, ProfileRepository repository) {
        super(application, repository);
    }

    public BindingCommand finishOnClickCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            // Closes the current screen through the base view model.
            finish();
        }
    });

    //屏蔽的帖子的命令
    public BindingCommand onPostShiledClickCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            // The activity is started with no Bundle, so the target screen gets no extras from
            // here.
            startActivity(SettingPostShiledActivity.class);
        }
    });

    //屏蔽人发出的私信的命令
    public BindingCommand onPostMessageClickCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            startActivity(SettingMsgShiledActivity.class);
        }
    });

    //已屏蔽用户
    public BindingCommand onPostBlackClickCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            startActivity(SettingBlackShiledActivity.class);
        }
    });

}
