/*
 * Shows four privacy switches whose checked state is the inverse of the server's hidden flags.
 * Checked means shown, which is hidden value 0. initData fetches the state only when a login token
 * exists, and wires each switch to setSwitch with an inverted value and a type code. The state
 * observer sets the switches and makes them visible. The game-role row appears only when the
 * CONFIG_ROLESHOW_SWITCH preference is true.
 */
package com.valvatra.oversea.profile.ui.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.lifecycle.ViewModelProvider;

import com.misaza.basiclib.base.BaseActivity;
import com.misaza.basiclib.utils.SPUtils;
import com.misaza.librarycommon.common.Constants;
import com.misaza.librarycommon.usercenter.UserCenter;
import com.valvatra.oversea.BR;
import com.valvatra.oversea.R;
import com.valvatra.oversea.databinding.ActivityPrivacySetBinding;
import com.valvatra.oversea.profile.data.http.ProfileViewModelFactory;
import com.valvatra.oversea.profile.ui.viewmodel.PrivacySetViewModel;

public class PrivacySetActivity extends BaseActivity<ActivityPrivacySetBinding, PrivacySetViewModel> {

    @Override
    public PrivacySetViewModel initViewModel() {
        ProfileViewModelFactory factory = ProfileViewModelFactory.getInstance(getApplication());
        return new ViewModelProvider(this, factory).get(PrivacySetViewModel.class);
    }

    @Override
    public void initData() {
        super.initData();
        // With no login token, no request is made, so the state observer is not triggered from
        // here.
        if (!TextUtils.isEmpty(UserCenter.getInstance().getToken())) {
            viewModel.getState();
        }
        binding. ivCollectSwitch.setOnCheckedChangeListener((button, checked) -> {
            if (viewModel != null) {
                // The value is inverted: checked sends 0 (not hidden) and unchecked sends 1. Type
                // codes are follow 1, fans 2, collect 3 and game 4, which is not the order the
                // switches are wired in.
                viewModel.setSwitch(checked ? 0 : 1, 3);
            }
        });
        binding. ivFansSwitch.setOnCheckedChangeListener((button, checked) -> {
            if (viewModel != null) {
                viewModel.setSwitch(checked ? 0 : 1, 2);
            }
        });
        binding. ivFlowSwitch.setOnCheckedChangeListener((button, checked) -> {
            if (viewModel != null) {
                viewModel.setSwitch(checked ? 0 : 1, 1);
            }
        });
        binding. ivGameSwitch.setOnCheckedChangeListener((button, checked) -> {
            if (viewModel != null) {
                viewModel.setSwitch(checked ? 0 : 1, 4);
            }
        });
    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();
        viewModel.state.observe(this, entity -> {
            if (entity != null) {
                // A hidden flag of 0 shows as checked; any other value shows as unchecked.
                binding. ivCollectSwitch.setChecked(entity.getHiddenCollect() == 0);
                binding. ivFansSwitch.setChecked(entity.getHiddenFans() == 0);
                binding. ivFlowSwitch.setChecked(entity.getHiddenFollow() == 0);
                binding. ivGameSwitch.setChecked(entity.getHiddenRole() == 0);
            }
            // These three become visible even when the entity is null.
            binding. ivCollectSwitch.setVisibility(View.VISIBLE);
            binding. ivFansSwitch.setVisibility(View.VISIBLE);
            binding. ivFlowSwitch.setVisibility(View.VISIBLE);
            // The preference defaults to false, so without a stored value the game switch, its
            // description and its divider stay hidden.
            if (SPUtils.getInstance().getBoolean(Constants.CONFIG_ROLESHOW_SWITCH,false)) {
                binding. tvGameDes.setVisibility(View.VISIBLE);
                binding. ivGameSwitch.setVisibility(View.VISIBLE);
                binding. vLine4.setVisibility(View.VISIBLE);
            } else {
                binding. tvGameDes.setVisibility(View.GONE);
                binding. ivGameSwitch.setVisibility(View.GONE);
                binding. vLine4.setVisibility(View.GONE);
            }
        });
    }


    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_privacy_set;
    }

    @Override
    public int initVariableId() {
        return BR.viewModel;
    }
}
