/*
 * Turns the settings view model's events into work that needs the activity: clearing the cache and
 * then telling the view model it succeeded, logging out, announcing it on Messenger under
 * "isLogout" and closing, and showing the theme dialog. Like AccountManagerActivity it listens on
 * RxBus for a finished account close, finishes itself on the main thread and disposes that
 * subscription in onDestroy.
 */
package com.valvatra.oversea.profile.ui.activity;

import android.os.Bundle;

import androidx.lifecycle.ViewModelProvider;

import com.lxj.xpopup.XPopup;
import com.misaza.basiclib.base.BaseActivity;
import com.misaza.basiclib.bus.Messenger;
import com.misaza.basiclib.bus.RxBus;
import com.misaza.librarycommon.utils.CleanDataUtils;
import com.valvatra.oversea.BR;
import com.valvatra.oversea.R;
import com.valvatra.oversea.databinding.ActivitySettingBinding;
import com.valvatra.oversea.information.entity.CloseAccountFinishEvent;
import com.valvatra.oversea.profile.data.http.ProfileViewModelFactory;
import com.valvatra.oversea.profile.ui.view.SelectUiModeDialog;
import com.valvatra.oversea.profile.ui.viewmodel.SettingViewModel;
import com.valvatra.oversea.userlogin.utils.LoginUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;

/**
 * The settings screen. Its rows and buttons live in SettingViewModel; this screen clears the
 * cache, logs out (telling the other screens through "isLogout") and offers the theme choice.
 * It closes once the account is deleted (CloseAccountFinishEvent(true) on RxBus).
 */
public class SettingActivity extends BaseActivity<ActivitySettingBinding, SettingViewModel> {

    private Disposable subscribe;

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_setting;
    }

    @Override
    public int initVariableId() {
        return BR.viewModel;
    }

    @Override
    public SettingViewModel initViewModel() {
        ProfileViewModelFactory factory = ProfileViewModelFactory.getInstance(getApplication());
        return new ViewModelProvider(this, factory).get(SettingViewModel.class);
    }

    @Override
    public void initData() {
        super.initData();
        // Only events whose isFinish is true pass, and finish() is switched to the main thread
        // whatever thread posted the event.
        subscribe = RxBus.getDefault().toObservable(CloseAccountFinishEvent.class)
                .filter(CloseAccountFinishEvent::isFinish)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(closeAccountFinishEvent -> finish());
    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();
        // Each observer is tied to this activity's lifecycle; the Boolean each event carries is
        // ignored, and the event only triggers its action.
        viewModel.getClearCacheEvent().observe(this, aBoolean -> {
            CleanDataUtils.clearAllCache(SettingActivity.this);
            // Called after clearAllCache returns, so the view model reports success only once the
            // clearing has run.
            viewModel.clearCacheSuccess();
        });
        viewModel.getLogoutEvent().observe(this, aBoolean -> {
            LoginUtils.logoutAction();
            // Sent after logoutAction, so any receiver of isLogout runs after the local logout
            // step.
            Messenger.getDefault().send(true, "isLogout");
            finish();
        });
        // Each event builds and shows a new SelectUiModeDialog through XPopup.
        viewModel.getUiModeEvent().observe(this, aBoolean ->
                new XPopup.Builder(SettingActivity.this).asCustom(new SelectUiModeDialog(SettingActivity.this)).show());
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The null and isDisposed checks make a repeated call harmless, and clearing the field
        // drops the reference.
        if (subscribe != null && !subscribe.isDisposed()) {
            subscribe.dispose();
            subscribe = null;
        }
    }
}
