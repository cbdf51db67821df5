/*
 * Hosts the account security screen. Data setup subscribes to RxBus for close-account events,
 * keeps only those whose isFinish is true and finishes the screen on the main thread. Every
 * onResume asks the view model to load its values again, and onDestroy disposes the bus
 * subscription.
 */
package com.valvatra.oversea.profile.ui.activity;

import android.os.Bundle;

import androidx.lifecycle.ViewModelProvider;

import com.misaza.basiclib.base.BaseActivity;
import com.misaza.basiclib.bus.RxBus;
import com.valvatra.oversea.BR;
import com.valvatra.oversea.R;
import com.valvatra.oversea.databinding.ActivityAccountManagerBinding;
import com.valvatra.oversea.information.entity.CloseAccountFinishEvent;
import com.valvatra.oversea.profile.data.http.ProfileViewModelFactory;
import com.valvatra.oversea.profile.ui.viewmodel.AccountManagerViewModel;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;

/**
 * Account security: the account name, bound phone and email, and closing the account. The values
 * are read again on every resume, so a binding made meanwhile shows. It closes once the account is
 * deleted (CloseAccountFinishEvent(true) on RxBus).
 */
public class AccountManagerActivity extends BaseActivity<ActivityAccountManagerBinding, AccountManagerViewModel> {

    /**
     * Held so onDestroy can dispose it; the subscriber's lambda calls finish() and so refers to
     * this activity, which the bus could otherwise keep reachable after the screen closes.
     */
    private Disposable subscribe;

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_account_manager;
    }

    @Override
    public int initVariableId() {
        return BR.viewModel;
    }

    @Override
    public AccountManagerViewModel initViewModel() {
        ProfileViewModelFactory factory = ProfileViewModelFactory.getInstance(getApplication());
        return new ViewModelProvider(this, factory).get(AccountManagerViewModel.class);
    }

    @Override
    public void initData() {
        super.initData();
        // Events with isFinish false are dropped by the filter, so only a completed account close
        // ends this screen.
        subscribe = RxBus.getDefault().toObservable(CloseAccountFinishEvent.class)
                .filter(CloseAccountFinishEvent::isFinish)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(closeAccountFinishEvent -> finish());
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs on every resume, including the first, so a value changed on another screen shows
        // when the user comes back.
        viewModel.initView();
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
