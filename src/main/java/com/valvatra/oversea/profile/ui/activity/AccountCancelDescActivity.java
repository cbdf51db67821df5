/*
 * Hosts the account-cancellation description screen and closes itself when any
 * CloseAccountFinishEvent arrives on the RxBus, whatever the event's boolean holds. The cancel
 * button in AccountCancelNextActivity is one sender of that event. The subscription is opened in
 * initData and released in onDestroy.
 */
package com.valvatra.oversea.profile.ui.activity;

import android.os.Bundle;

import androidx.lifecycle.ViewModelProvider;

import com.misaza.basiclib.base.BaseActivity;
import com.misaza.basiclib.bus.RxBus;
import com.valvatra.oversea.BR;
import com.valvatra.oversea.R;
import com.valvatra.oversea.databinding.ActivityAccountCancleBinding;
import com.valvatra.oversea.information.entity.CloseAccountFinishEvent;
import com.valvatra.oversea.profile.data.http.ProfileViewModelFactory;
import com.valvatra.oversea.profile.ui.viewmodel.AccountCancelDescViewModel;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;

public class AccountCancelDescActivity extends BaseActivity<ActivityAccountCancleBinding, AccountCancelDescViewModel> {

    /**
     * Handle to the RxBus subscription, kept so onDestroy can dispose it.
     */
    private Disposable subscribe;

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_account_cancle;
    }

    @Override
    public int initVariableId() {
        return BR.viewModel;
    }

    @Override
    public AccountCancelDescViewModel initViewModel() {
        ProfileViewModelFactory factory = ProfileViewModelFactory.getInstance(getApplication());
        return new ViewModelProvider(this, factory).get(AccountCancelDescViewModel.class);
    }

    @Override
    public void initData() {
        super.initData();
        // observeOn moves the finish() call onto the main thread, no matter which thread posts the
        // event.
        subscribe = RxBus.getDefault().toObservable(CloseAccountFinishEvent.class).
                observeOn(AndroidSchedulers.mainThread())
                .subscribe(closeAccountFinishEvent -> finish());
    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();
    }

    @Override
    protected void onResume() {
        super.onResume();

    }

    @Override
    protected void onPause() {
        super.onPause();

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Disposing stops later events from calling finish() on a destroyed activity and releases
        // the subscription; nulling the field makes a repeated call a no-op.
        if (subscribe != null && !subscribe.isDisposed()) {
            subscribe.dispose();
            subscribe = null;
        }

    }
}
