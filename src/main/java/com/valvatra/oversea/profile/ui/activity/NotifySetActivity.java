/*
 * Shows five notification switches that mirror the server-side settings, plus a banner when system
 * notifications are off for the app. initData shows the banner if needed, requests the saved
 * state, and wires each switch to viewModel.setSwitch with a value of 1 or 0 and a type code from
 * 1 to 5. The state observer checks the switches from the returned entity, passes the entity to
 * PushImp, and then reveals the switches. On return from the system settings page, request code
 * 123 triggers a recheck of the banner.
 */
package com.valvatra.oversea.profile.ui.activity;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.provider.Settings;
import android.view.View;

import androidx.core.app.NotificationManagerCompat;
import androidx.lifecycle.ViewModelProvider;

import com.misaza.basiclib.base.BaseActivity;
import com.valvatra.oversea.BR;
import com.valvatra.oversea.R;
import com.valvatra.oversea.databinding.ActivityNotifySetBinding;
import com.valvatra.oversea.profile.data.http.ProfileViewModelFactory;
import com.valvatra.oversea.profile.ui.viewmodel.NotifySetViewModel;
import com.valvatra.oversea.push.PushImp;

public class NotifySetActivity extends BaseActivity<ActivityNotifySetBinding, NotifySetViewModel> {

    @Override
    public NotifySetViewModel initViewModel() {
        ProfileViewModelFactory factory = ProfileViewModelFactory.getInstance(getApplication());
        return new ViewModelProvider(this, factory).get(NotifySetViewModel.class);
    }

    @Override
    public void initData() {
        super.initData();
        // The banner and its overlay are made visible only when notifications are disabled;
        // otherwise they keep their layout visibility.
        if (!NotificationManagerCompat.from(this).areNotificationsEnabled()) {
            binding.ll.setVisibility(View.VISIBLE);
            binding.view.setVisibility(View.VISIBLE);
        }
        viewModel.getState();

        // An empty listener makes the overlay clickable, so it takes in taps instead of passing
        // them through.
        binding.view.setOnClickListener(view -> { });
        binding.ll.setOnClickListener(view -> {
            try {
                // The package URI opens this app's details page in system settings. If no activity
                // can handle the intent, the exception is swallowed and nothing happens.
                Uri localUri = Uri.parse("package:com.valvatra.oversea");
                Intent localIntent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, localUri);
                // Request code 123 is matched in onActivityResult to refresh the banner.
                startActivityForResult(localIntent, 123);
            } catch (Exception ignored) {

            }
        });
        // Checked sends 1 and unchecked sends 0. Type codes are reply 1, follow 2, message 3,
        // system 4 and activity 5.
        binding.ivReplySwitch.setOnCheckedChangeListener((button, checked) -> {
            if (viewModel != null) {
                viewModel.setSwitch(checked ? 1 : 0, 1);
            }
        });
        binding.ivFollowSwitch.setOnCheckedChangeListener((button, checked) -> {
            if (viewModel != null) {
                viewModel.setSwitch(checked ? 1 : 0, 2);
            }
        });
        binding.ivMsgSwitch.setOnCheckedChangeListener((button, checked) -> {
            if (viewModel != null) {
                viewModel.setSwitch(checked ? 1 : 0, 3);
            }
        });
        binding.ivSysSwitch.setOnCheckedChangeListener((button, checked) -> {
            if (viewModel != null) {
                viewModel.setSwitch(checked ? 1 : 0, 4);
            }
        });
        binding.ivActSwitch.setOnCheckedChangeListener((button, checked) -> {
            if (viewModel != null) {
                viewModel.setSwitch(checked ? 1 : 0, 5);
            }
        });
    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();
        viewModel.state.observe(this, entity -> {
            if (entity != null) {
                // The server value 1 means on; any other value leaves the switch unchecked.
                binding.ivReplySwitch.setChecked(entity.getComment() == 1);
                binding.ivFollowSwitch.setChecked(entity.getFollow() == 1);
                binding.ivMsgSwitch.setChecked(entity.getDialogMsg() == 1);
                binding.ivSysSwitch.setChecked(entity.getAssistant() == 1);
                binding.ivActSwitch.setChecked(entity.getActivity() == 1);
                PushImp.setNotifySwitch(entity);
            }
            // Runs even when the entity is null, so the switches appear once the request answers,
            // whatever it returned.
            binding.ivReplySwitch.setVisibility(View.VISIBLE);
            binding.ivFollowSwitch.setVisibility(View.VISIBLE);
            binding.ivMsgSwitch.setVisibility(View.VISIBLE);
            binding.ivSysSwitch.setVisibility(View.VISIBLE);
            binding.ivActSwitch.setVisibility(View.VISIBLE);
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 123) {
            NotificationManagerCompat manager = NotificationManagerCompat.from(this);
            // Notifications enabled hides the banner; still disabled keeps it visible.
            binding.ll.setVisibility(manager.areNotificationsEnabled() ? View.GONE : View.VISIBLE);
            binding. view.setVisibility(manager.areNotificationsEnabled() ? View.GONE : View.VISIBLE);
        }
    }

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_notify_set;
    }

    @Override
    public int initVariableId() {
        return BR.viewModel;
    }
}
