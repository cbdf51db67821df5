/*
 * Hosts the screen for one bound contact: it names its layout and binding variable, gets its view
 * model through ViewModelProvider with the profile factory, and once data setup starts hands the
 * intent's infoType to the view model, which does the rest.
 */
package com.valvatra.oversea.profile.ui.activity;

import android.os.Bundle;

import androidx.lifecycle.ViewModelProvider;

import com.misaza.basiclib.base.BaseActivity;
import com.valvatra.oversea.BR;
import com.valvatra.oversea.R;
import com.valvatra.oversea.databinding.ActivityAccountInfoManagerBinding;
import com.valvatra.oversea.profile.data.http.ProfileViewModelFactory;
import com.valvatra.oversea.profile.ui.viewmodel.AccountInfoManagerViewModel;

/**
 * Shows the bound phone number or email (extra "infoType": "phone" or "email") and leads on to
 * changing it.
 */
public class AccountInfoManagerActivity extends BaseActivity<ActivityAccountInfoManagerBinding, AccountInfoManagerViewModel> {

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_account_info_manager;
    }

    @Override
    public int initVariableId() {
        return BR.viewModel;
    }

    @Override
    public AccountInfoManagerViewModel initViewModel() {
        ProfileViewModelFactory factory = ProfileViewModelFactory.getInstance(getApplication());
        // Scoped to this activity, so the same view model comes back after a configuration change
        // instead of a new one.
        return new ViewModelProvider(this, factory).get(AccountInfoManagerViewModel.class);
    }

    @Override
    public void initData() {
        super.initData();
        // getExtras() is null when the intent carries no extras, which would throw here, so the
        // screen must be started with extras; a missing infoType key alone passes null to
        // initView.
        viewModel.initView(getIntent().getExtras().getString("infoType"));
    }
}
