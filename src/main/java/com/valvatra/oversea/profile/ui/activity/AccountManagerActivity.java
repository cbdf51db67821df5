package com.valvatra.oversea.profile.ui.activity;

import android.os.Bundle;

import androidx.lifecycle.ViewModelProvider;

import com.misaza.basiclib.base.BaseActivity;
import com.valvatra.oversea.R;
import com.valvatra.oversea.databinding.ActivityAccountManagerBinding;
import com.valvatra.oversea.profile.data.http.ProfileViewModelFactory;
import com.valvatra.oversea.profile.ui.viewmodel.AccountManagerViewModel;

/**
 * Account security: the account name, bound phone and email, and closing the account. The values
 * are read again on every resume, so a binding made meanwhile shows.
 */
public class AccountManagerActivity extends BaseActivity<ActivityAccountManagerBinding, AccountManagerViewModel> {

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_account_manager;
    }

    @Override
    public int initVariableId() {
        return 42;
    }

    @Override
    public AccountManagerViewModel initViewModel() {
        ProfileViewModelFactory factory = ProfileViewModelFactory.getInstance(getApplication());
        return new ViewModelProvider(this, factory).get(AccountManagerViewModel.class);
    }

    @Override
    protected void onResume() {
        super.onResume();
        viewModel.initView();
    }
}
